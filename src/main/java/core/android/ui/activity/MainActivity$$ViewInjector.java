/*
 * Looks up the required tabHost layout in a MainActivity layout source and stores it in the
 * activity's field; reset sets that field back to null.
 */
package core.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, core.android.ui.activity.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = (LinearLayout) view;
  }

  public static void reset(core.android.ui.activity.MainActivity target) {
    target.tabHost = null;
  }
}
