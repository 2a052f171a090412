/*
 * Fills the RecyclerView built by FamilyTreeListFragment with a FamilyTreeInitiateAdapter in a
 * vertical list, with a Decoration of height 1 between rows.
 */
package core.android.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import core.android.support.view.Decoration;
import core.android.ui.adapter.FamilyTreeInitiateAdapter;

public class FamilyTreeInitiateFragment extends FamilyTreeListFragment {


    /**
     * This runs after initRecycleView, so recyclerView exists. It replaces the base
     * FamilyFamousAdapter setup.
     */
    @Override
    protected void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new FamilyTreeInitiateAdapter(getActivity()));

        Decoration decoration = new Decoration();
        decoration.setDecorationHeight(1);
        recyclerView.addItemDecoration(decoration);
    }
}
