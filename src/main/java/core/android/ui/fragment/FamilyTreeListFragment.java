/*
 * Base for list screens. onCreateView builds a full-size RecyclerView in code and then calls
 * initAdapter, which subclasses override to choose the adapter and any decoration. The order
 * matters because initAdapter writes to recyclerView. Used on its own, it shows a vertical list
 * backed by FamilyFamousAdapter with no decoration.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.android.ui.adapter.FamilyFamousAdapter;

public class FamilyTreeListFragment extends Fragment {

    /**
     * Set by initRecycleView and returned as the fragment's whole view; it is null until
     * onCreateView runs.
     */
    protected RecyclerView recyclerView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initRecycleView();
        initAdapter();


        return recyclerView;
    }
    protected void initRecycleView(){
        recyclerView = new RecyclerView(getActivity());
        // FrameLayout params with MATCH_PARENT in both directions make the list fill its
        // container.
        ViewGroup.LayoutParams params =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
    }

    protected void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new FamilyFamousAdapter(getActivity()));
    }
}
