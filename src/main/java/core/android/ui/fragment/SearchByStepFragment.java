/*
 * Step-wise search list that opens scrolled to an item its caller chooses. The position
 * constructor stores the index in the fragment arguments. onCreateView reads it back, binds the
 * list and two icon buttons, sets up the list and the scroll buttons, and then scrolls. The order
 * matters, because the scroll needs the layout manager and adapter that initListView installs.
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
import core.android.support.view.IconTextView;
import core.android.ui.adapter.SearchByStepAdapter;

public class SearchByStepFragment extends Fragment {
    @InjectView(R.id.listView)
    protected RecyclerView recyclerView;
    /**
     * Raw text of the target index, read from the arguments in onCreateView.
     */
    private String position;
    protected IconTextView up;
    protected IconTextView down;
    /**
     * Leaves the arguments unset. onCreateView expects a position argument, and only the other
     * constructor stores one.
     */
    public SearchByStepFragment() {
    }

    /**
     * The position is kept as text in the arguments, so that it survives re-creation, and parsed
     * in onCreateView, so it must hold an integer.
     */
    public SearchByStepFragment(String position) {
        Bundle arguments = new Bundle();
        arguments.putString("position", position);
        setArguments(arguments);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_search_by_step, container, false);
        ButterKnife.inject(this, contentView);
        position = getArguments().getString("position");

        down =(IconTextView) contentView.findViewById(R.id.clikdown);
        up = (IconTextView) contentView.findViewById(R.id.clikup);
        initListView();
        initButton();
        // Scrolls one past the stored index, so a position of "3" targets item 4. parseInt throws
        // NumberFormatException for text that is not an integer.
        recyclerView.smoothScrollToPosition(Integer.parseInt(position)+1);
        return contentView;
    }

    private void initButton() {
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The down control scrolls by -300 pixels, moving the content toward its start.
                recyclerView.smoothScrollBy(0,-300);
            }
        });
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up control scrolls by +300 pixels, moving the content toward its end.
                recyclerView.smoothScrollBy(0,300);
            }
        });
    }

    private void initListView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        SearchByStepAdapter adapter=new SearchByStepAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        final Decoration decoration = new Decoration();
        decoration.setDecorationHeight(1);
        recyclerView.addItemDecoration(decoration);


    }
}
