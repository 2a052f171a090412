/*
 * Search-by-name list screen. It inflates its layout and binds the RecyclerView through
 * ButterKnife. It then gives the list a vertical linear layout, a SearchByNameAdapter and a
 * one-unit divider decoration.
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.view.Decoration;
import core.android.ui.adapter.SearchByNameAdapter;

public class SearchByNameFragment extends Fragment {

    @InjectView(R.id.listView)
    protected RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.view_search_by_name, container, false);
        // This must run before initRecyclerView, which dereferences the injected recyclerView
        // field.
        ButterKnife.inject(this, contentView);
        initRecyclerView();
        return contentView;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        SearchByNameAdapter adapter = new SearchByNameAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        final Decoration decoration = new Decoration();
        // Sets the divider height to 1, in whatever unit Decoration applies.
        decoration.setDecorationHeight(1);
        recyclerView.addItemDecoration(decoration);
    }
}
