/*
 * Reuses the RecyclerView built by FamilyTreeListFragment, but sets a ChangeFamilyTreeAdapter in a
 * vertical list and adds a Decoration of height 1 between rows.
 */
package core.android.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import core.android.support.view.Decoration;
import core.android.ui.adapter.ChangeFamilyTreeAdapter;

public class ChangeFamilyTreeFragment extends FamilyTreeListFragment {


    /**
     * This runs after initRecycleView in onCreateView, so recyclerView already exists. It replaces
     * the base class's FamilyFamousAdapter setup instead of adding to it.
     */
    @Override
    protected void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ChangeFamilyTreeAdapter(getActivity()));

        Decoration decoration = new Decoration();
        decoration.setDecorationHeight(1);
        recyclerView.addItemDecoration(decoration);
    }
}
