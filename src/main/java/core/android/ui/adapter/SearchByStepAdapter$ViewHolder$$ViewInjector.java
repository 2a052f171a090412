/*
 * Looks up the three child views of a SearchByStepAdapter row by resource id and stores each, cast
 * to its field type, in the row's ViewHolder, and sets those fields back to null on reset.
 */
package core.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class SearchByStepAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup fails at once if the id is missing from the row layout, and the quoted field name
   * identifies the field in that failure, so a renamed layout id breaks here rather than later in
   * onBindViewHolder.
   */
  public static void inject(ButterKnife.Finder finder, final core.android.ui.adapter.SearchByStepAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stepUsersList, "field 'stepUsersList'");
    target.stepUsersList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.steps, "field 'steps'");
    target.steps = (TextView) view;
    view = finder.findRequiredView(source, R.id.surname, "field 'surname'");
    target.surname = (TextView) view;
  }

  public static void reset(core.android.ui.adapter.SearchByStepAdapter.ViewHolder target) {
    target.stepUsersList = null;
    target.steps = null;
    target.surname = null;
  }
}
