/*
 * Fills the four text fields of ChangeFamilyTreeAdapter.ViewHolder from an item view; reset sets
 * all four back to null.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class ChangeFamilyTreeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, core.android.ui.adapter.ChangeFamilyTreeAdapter.ViewHolder target, Object source) {
    View view;
    // findOptionalView returns null for an absent id instead of failing, so any of these fields
    // can be null after injection.
    view = finder.findOptionalView(source, R.id.name);
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.title);
    target.title = (TextView) view;
    view = finder.findOptionalView(source, R.id.address);
    target.address = (TextView) view;
    view = finder.findOptionalView(source, R.id.count);
    target.count = (TextView) view;
  }

  public static void reset(core.android.ui.adapter.ChangeFamilyTreeAdapter.ViewHolder target) {
    target.name = null;
    target.title = null;
    target.address = null;
    target.count = null;
  }
}
