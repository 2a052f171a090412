/*
 * Binds a FamilyTreeInitiateAdapter.Holder. inject copies the views for ids avatar, name, setps
 * and id into the avatar, name, steps and id fields, and reset nulls them. Every lookup is
 * optional, so a holder whose layout lacks these ids still binds, with null fields.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class FamilyTreeInitiateAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final core.android.ui.adapter.FamilyTreeInitiateAdapter.Holder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.avatar);
    target.avatar = (ImageView) view;
    view = finder.findOptionalView(source, R.id.name);
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.setps);
    target.steps = (TextView) view;
    view = finder.findOptionalView(source, R.id.id);
    target.id = (TextView) view;
  }
  public static void reset(core.android.ui.adapter.FamilyTreeInitiateAdapter.Holder target) {
    target.avatar = null;
    target.name = null;
    target.steps = null;
    target.id = null;
  }
}
