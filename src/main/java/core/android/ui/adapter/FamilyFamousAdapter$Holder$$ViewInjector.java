/*
 * Binds the views of a FamilyFamousAdapter.Holder. inject looks up six ids under source through
 * the Finder and casts each view into its matching field. reset nulls those same fields.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class FamilyFamousAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final core.android.ui.adapter.FamilyFamousAdapter.Holder target, Object source) {
    View view;
    // findOptionalView returns null for an id the inflated layout lacks, so a missing id leaves
    // its field null instead of failing. This lets one holder serve both the header layout and the
    // item layout.
    view = finder.findOptionalView(source, R.id.avatar);
    target.avatar = (ImageView) view;
    view = finder.findOptionalView(source, R.id.name);
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.date);
    target.date = (TextView) view;
    view = finder.findOptionalView(source, R.id.desc);
    target.desc = (TextView) view;
    view = finder.findOptionalView(source, R.id.cover);
    target.cover = (ImageView) view;
    view = finder.findOptionalView(source, R.id.coverBackground);
    target.coverBackground = (ImageView) view;
  }
  public static void reset(core.android.ui.adapter.FamilyFamousAdapter.Holder target) {
    target.avatar = null;
    target.name = null;
    target.date = null;
    target.desc = null;
    target.cover = null;
    target.coverBackground = null;
  }
}
