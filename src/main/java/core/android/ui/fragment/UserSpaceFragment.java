/*
 * Builds the personal-space screen in code instead of from a layout. A full-screen FrameLayout
 * holds a vertical list backed by UserSpaceAdapter, with a 48dp title bar stacked on top of it.
 * onCreateView runs three builders in a fixed order: the list must exist before the adapter is
 * attached and before the content view adds it as a child. When the host is a BridgeActivity, its
 * action bar is hidden so this title bar takes its place.
 */
package core.android.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.android.shanglian.R;
import core.android.support.util.Util;
import core.android.support.view.Decoration;
import core.android.support.view.IconTextView;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.adapter.UserSpaceAdapter;

/**
 * 用户空间
 */
public class UserSpaceFragment extends Fragment {

    /**
     * Root view returned from onCreateView; it is created in initContentView.
     */
    private FrameLayout frameLayout;
    private RecyclerView recyclerView;
    private LinearLayout titleBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The action bar is hidden only for a BridgeActivity host; other hosts keep theirs.
        if (getActivity() instanceof BridgeActivity) {
            ((BridgeActivity) getActivity()).getSupportActionBar().hide();
        }
        // Order matters: initAdapter uses recyclerView and initContentView adds it to the frame,
        // so initRecycleView must run first.
        initRecycleView();
        initAdapter();
        initContentView();
        return frameLayout;
    }

    private void initContentView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        frameLayout = new FrameLayout(getActivity());
        frameLayout.setLayoutParams(params);
        // The list is added before the title bar, so the FrameLayout draws the title bar over the
        // top 48dp of the list.
        frameLayout.addView(recyclerView);
        titleBar = new LinearLayout(getActivity());
        titleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pixel(48)));
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        frameLayout.addView(titleBar);
        IconTextView iconTextView = new IconTextView(getActivity());
        iconTextView.setWidth(Util.dp2pixel(48));
        iconTextView.setHeight(Util.dp2pixel(48));
        iconTextView.setGravity(Gravity.CENTER);
        iconTextView.setText(R.string.icon_right_arrow);
        // Rotating the arrow glyph 180 degrees makes it point the other way, and it serves as a
        // back button.
        iconTextView.setRotation(180);
        iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        iconTextView.setTextColor(Color.WHITE);
        titleBar.addView(iconTextView);
        iconTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        TextView textView = new TextView(getActivity());
        textView.setText("个人空间");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(Color.WHITE);
        titleBar.addView(textView);
    }

    protected void initRecycleView() {
        recyclerView = new RecyclerView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
    }

    protected void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new UserSpaceAdapter());
        Decoration decoration = new Decoration();
        // Divider height is 1, with 10dp converted to pixels as padding on each side.
        decoration.setDecorationHeight(1);
        decoration.setPaddingLeftAndRight(Util.dp2pixel(10));
        recyclerView.addItemDecoration(decoration);
    }

}
