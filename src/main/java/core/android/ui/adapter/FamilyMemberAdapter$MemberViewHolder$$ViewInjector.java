/*
 * Binds a FamilyMemberAdapter.MemberViewHolder. inject fetches the name, date and avatar views by
 * id with findRequiredView and casts them into the holder's fields, and reset clears them. A
 * required lookup fails with the given field description when the layout lacks the id, so the
 * inflated layout must contain all three.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class FamilyMemberAdapter$MemberViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final core.android.ui.adapter.FamilyMemberAdapter.MemberViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (ImageView) view;
  }
  public static void reset(core.android.ui.adapter.FamilyMemberAdapter.MemberViewHolder target) {
    target.name = null;
    target.date = null;
    target.avatar = null;
  }
}
