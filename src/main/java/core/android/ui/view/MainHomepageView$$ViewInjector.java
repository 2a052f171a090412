/*
 * Assigns MainHomepageView's grid, banner pager and page indicator from the source by id, casting
 * each to its own view class, and reset nulls them. The banner field is bound to the viewPager id,
 * and every lookup is required.
 */
package core.android.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import core.android.shanglian.R;
import core.android.support.view.AutoHeightGridView;
import core.android.support.view.viewpager.ChildViewPager;
import core.android.support.view.viewpager.FixCirclePageIndicator;

public class MainHomepageView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainHomepageView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = (AutoHeightGridView) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'banner'");
    target.banner = (ChildViewPager) view;
    view = finder.findRequiredView(source, R.id.circlePageIndicator, "field 'pageIndicator'");
    target.pageIndicator = (FixCirclePageIndicator) view;
  }

  public static void reset(MainHomepageView target) {
    target.gridView = null;
    target.banner = null;
    target.pageIndicator = null;
  }
}
