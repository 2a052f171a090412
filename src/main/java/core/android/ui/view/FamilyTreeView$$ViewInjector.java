/*
 * Binds FamilyTreeView's tab strip and pager from the given source by id, and reset sets both back
 * to null; both views are required, so a missing id makes inject fail.
 */
package core.android.ui.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class FamilyTreeView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyTreeView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  public static void reset(FamilyTreeView target) {
    target.tabHost = null;
    target.viewPager = null;
  }
}
