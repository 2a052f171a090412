/*
 * Looks up LoginView's three clickable views and two text fields by id in the source and assigns
 * them. Only the EditText fields are cast, since the others are declared as plain View. reset
 * nulls all five. Every lookup is required, so the layout must contain all five ids.
 */
package core.android.ui.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class LoginView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginButton, "field 'loginButton'");
    target.loginButton = view;
    view = finder.findRequiredView(source, R.id.regButton, "field 'regButton'");
    target.regButton = view;
    view = finder.findRequiredView(source, R.id.lostPassword, "field 'lostPassword'");
    target.lostPassword = view;
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = (EditText) view;
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) view;
  }

  public static void reset(LoginView target) {
    target.loginButton = null;
    target.regButton = null;
    target.lostPassword = null;
    target.userName = null;
    target.password = null;
  }
}
