/*
 * Binds the four settings rows of SettingsFragment. inject looks up each required view by id in
 * the source, in the order feedback, help and service, about us, logout, and assigns it to the
 * matching field. reset sets all four fields back to null.
 */
package core.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class SettingsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SettingsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback'");
    target.feedback = view;
    view = finder.findRequiredView(source, R.id.help_and_service, "field 'helpAndService'");
    target.helpAndService = view;
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs'");
    target.aboutUs = view;
    view = finder.findRequiredView(source, R.id.logout, "field 'logout'");
    target.logout = view;
  }

  public static void reset(SettingsFragment target) {
    target.feedback = null;
    target.helpAndService = null;
    target.aboutUs = null;
    target.logout = null;
  }
}
