/*
 * Fills the RecyclerView built by FamilyTreeListFragment with a DonateAdapter in a vertical list,
 * with a Decoration of height 1 between rows.
 */
package core.android.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import core.android.support.view.Decoration;
import core.android.ui.adapter.DonateAdapter;

public class DonateListFragment extends FamilyTreeListFragment {


    /**
     * Replaces the base setup; unlike the sibling list fragments, this adapter is built without an
     * activity argument.
     */
    @Override
    protected void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new DonateAdapter());

        Decoration decoration = new Decoration();
        decoration.setDecorationHeight(1);
        recyclerView.addItemDecoration(decoration);
    }
}
