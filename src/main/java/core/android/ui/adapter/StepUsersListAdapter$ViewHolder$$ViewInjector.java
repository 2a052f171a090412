/*
 * Looks up the avatar image and the four text views of one member card by resource id, casts each
 * into the matching StepUsersListAdapter ViewHolder field, and nulls all five fields on reset.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class StepUsersListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final core.android.ui.adapter.StepUsersListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.mom, "field 'mom'");
    target.mom = (TextView) view;
    view = finder.findRequiredView(source, R.id.dad, "field 'dad'");
    target.dad = (TextView) view;
    // This field's id is R.id.id, so renaming the view in the card layout also means changing the
    // @InjectView annotation and this lookup.
    view = finder.findRequiredView(source, R.id.id, "field 'id'");
    target.id = (TextView) view;
  }

  public static void reset(core.android.ui.adapter.StepUsersListAdapter.ViewHolder target) {
    target.avatar = null;
    target.name = null;
    target.mom = null;
    target.dad = null;
    target.id = null;
  }
}
