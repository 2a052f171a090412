/*
 * Fills RegView's loginButton and regButton with the views found by id in the source, with no cast
 * since both fields are plain View, and reset sets both to null.
 */
package core.android.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class RegView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginButton, "field 'loginButton'");
    target.loginButton = view;
    view = finder.findRequiredView(source, R.id.regButton, "field 'regButton'");
    target.regButton = view;
  }

  public static void reset(RegView target) {
    target.loginButton = null;
    target.regButton = null;
  }
}
