/*
 * Fills the avatar and the four text fields of DonateAdapter.Holder from an item view; reset sets
 * all five back to null.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class DonateAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, core.android.ui.adapter.DonateAdapter.Holder target, Object source) {
    View view;
    // Every lookup is optional, so injection also succeeds for the header layout wrapped by the
    // same Holder class, leaving null any field whose id that layout lacks.
    view = finder.findOptionalView(source, R.id.avatar);
    target.avatar = (ImageView) view;
    view = finder.findOptionalView(source, R.id.name);
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.money);
    target.money = (TextView) view;
    view = finder.findOptionalView(source, R.id.id);
    target.id = (TextView) view;
    view = finder.findOptionalView(source, R.id.steps);
    target.steps = (TextView) view;
  }

  public static void reset(core.android.ui.adapter.DonateAdapter.Holder target) {
    target.avatar = null;
    target.name = null;
    target.money = null;
    target.id = null;
    target.steps = null;
  }
}
