/*
 * Runs the main screen, a row of tab items inside tabHost, each of which swaps a fragment into
 * R.id.container. onCreate shows the home fragment, injects tabHost, tags each child with its
 * index, wires its clicks and then selects the first item. A click reads that tag back to
 * highlight the item and choose the fragment. Between onCreate and onDestroy the activity is
 * registered on the default EventBus, so another screen can close it with a MAIN finish event.
 */
package core.android.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.ui.fragment.FamilyTreeFragment;
import core.android.ui.fragment.MainHomepageFragment;
import core.android.ui.fragment.MineFragment;

import de.greenrobot.event.EventBus;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";

    @InjectView(R.id.tabHost)
    protected LinearLayout tabHost;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        resetActionbar();
        initHomepageFragment();
        // tabHost is null until this injection, so the tab loop below must follow it.
        ButterKnife.inject(this);
        for (int i = 0; i < tabHost.getChildCount(); ++i) {
            resetTabTitleAndIcon(tabHost.getChildAt(i), i);
        }
        tabHost.getChildAt(0).setSelected(true);
        EventBus.getDefault().register(this);
    }

    private void resetActionbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("同城家谱");
    }

    private void initHomepageFragment() {
        // Fragments are replaced without a back stack, so Back leaves the activity rather than
        // returning to an earlier tab.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new MainHomepageFragment())
                .commit();
    }

    private void initFamilyTreeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new FamilyTreeFragment())
                .commit();
    }

    private void initDonateFragment() {
        FamilyTreeFragment fragment = new FamilyTreeFragment();
        Bundle bundle = new Bundle();
        // The family tree fragment with a DEFAULT_SELECTED_INDEX argument of 3 stands in as the
        // donate tab.
        bundle.putInt(FamilyTreeFragment.DEFAULT_SELECTED_INDEX, 3);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    private void initMineFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new MineFragment())
                .commit();
    }

    private void resetTabTitleAndIcon(View tabItem, int index) {
        TextView title = (TextView) tabItem.findViewById(R.id.title);
        View icon = tabItem.findViewById(R.id.icon);

        // The index is stored under the R.id.tabHost key and onClick unboxes it, so every
        // clickable tab item must pass through here first.
        tabItem.setTag(R.id.tabHost, index);

        // Only indexes 0 to 3 get a title and icon; any further child keeps its layout content but
        // still gets the tag and the listener.
        switch (index) {
            case 0:
                title.setText("首页");
                icon.setBackgroundResource(R.drawable.tab_icon_home);
                break;
            case 1:
                title.setText("家谱");
                icon.setBackgroundResource(R.drawable.tab_icon_family_tree);
                break;
            case 2:
                title.setText("修谱乐捐");
                icon.setBackgroundResource(R.drawable.tab_icon_donate);
                break;
            case 3:
                title.setText("我的");
                icon.setBackgroundResource(R.drawable.tab_icon_mine);
                break;
        }

        tabItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For example, tapping the third item yields 2, which highlights it and runs
        // initDonateFragment.
        int index = (Integer) v.getTag(R.id.tabHost);
        selectTabItem(index);
        switch (index) {
            case 0:
                initHomepageFragment();
                break;
            case 1:
                initFamilyTreeFragment();
                break;
            case 2:
                initDonateFragment();
                break;
            case 3:
                initMineFragment();
                break;
        }
    }

    private void selectTabItem(int index) {
        for (int i = 0; i < tabHost.getChildCount(); ++i) {
            View tabItem = tabHost.getChildAt(i);
            if (index == i)
                tabItem.setSelected(true);
            else
                tabItem.setSelected(false);
        }
    }

    /**
     * EventBus delivers this on the main thread by its method-name convention; JOIN events are
     * ignored here.
     */
    public void onEventMainThread(FinishActivityEvent event) {
        if (event.getEventType() == FinishActivityEvent.Type.MAIN)
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subclasses supply the type, and only MAIN closes this activity.
     */
    public abstract static class FinishActivityEvent {
        public static enum Type {MAIN, JOIN};
        public abstract Type getEventType();
    }
}
