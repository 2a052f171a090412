/*
 * Binds and clears the recyclerView field of SearchByNameFragment: inject looks up the required
 * listView in the given source and assigns it, and reset sets the field back to null.
 */
package core.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import core.android.shanglian.R;

public class SearchByNameFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SearchByNameFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(SearchByNameFragment target) {
    target.recyclerView = null;
  }
}
