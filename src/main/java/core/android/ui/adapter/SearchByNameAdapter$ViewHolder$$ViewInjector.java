/*
 * Fills and clears the five view fields of a SearchByNameAdapter.ViewHolder. inject looks up each
 * id through the Finder and casts the result to the field's widget type; reset sets every field
 * back to null so the holder stops referencing those views.
 */
package core.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class SearchByNameAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchByNameAdapter.ViewHolder target, Object source) {
    View view;
    // The description string is handed to findRequiredView for its error when the id is missing; a
    // view of another type instead fails at the cast below with a ClassCastException.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) view;
    view = finder.findRequiredView(source, R.id.steps, "field 'steps'");
    target.steps = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.btnMore = (TextView) view;
  }

  public static void reset(SearchByNameAdapter.ViewHolder target) {
    target.avatar = null;
    target.name = null;
    target.status = null;
    target.steps = null;
    target.btnMore = null;
  }
}
