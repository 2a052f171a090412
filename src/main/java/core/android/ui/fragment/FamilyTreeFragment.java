/*
 * Hosts a tabbed pager in a FamilyTreeView. onBindVu gives the pager a FamilyTreePagerAdapter,
 * tags each tab child with its index and sends tab clicks to onClick, which selects that index in
 * both the tab strip and the pager. An optional argument picks the starting page. The options menu
 * has three entries, and each opens BridgeActivity with a fragment's simple class name and a
 * title.
 */
package core.android.ui.fragment;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import core.android.shanglian.R;
import core.android.support.base.BaseFragment;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;
import core.android.ui.adapter.FamilyTreePagerAdapter;
import core.android.ui.view.FamilyTreeView;

public class FamilyTreeFragment extends BaseFragment<FamilyTreeView> implements View.OnClickListener {

    /**
     * Argument key for the starting page index; when arguments exist but lack this key, page 0 is
     * used.
     */
    public static final String DEFAULT_SELECTED_INDEX = "default_selected";

    @Override
    protected void onBindVu() {
        super.onBindVu();
        setHasOptionsMenu(true);
        Activity activity = getActivity();
        // The title is set only when the host is MainActivity, because getSupportActionBar is
        // reached through that cast.
        if (activity instanceof MainActivity)
            ((MainActivity) activity).getSupportActionBar().setTitle("我的家谱");//更换bar title
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        vu.setViewPagerAdapter(new FamilyTreePagerAdapter(getChildFragmentManager()));
        LinearLayout layout = vu.getTabHost();

        for (int i = 0; i < layout.getChildCount(); i++) {
            View item = layout.getChildAt(i);
            // The index is stored under the R.id.tabHost key so other tags on the view are kept;
            // for example, child 2 gets tag 2.
            item.setTag(R.id.tabHost, i);
            item.setOnClickListener(this);
        }

        if (getArguments() != null) {
            int defaultIndex = getArguments().getInt(DEFAULT_SELECTED_INDEX, 0);
            // Only the pager is moved here, while onClick also calls setSelectedItem.
            vu.setViewPagerSelected(defaultIndex);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_family_tree, menu);

    }

    @Override
    //menuItem click event
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the three handled ids; any other id returns the base class's result.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.join:
                BridgeActivity.startActivity(getActivity(), ConfirmJoinFamilyTreeFragment.class.getSimpleName(), "加入家谱");
                break;
            case R.id.changeFamilyTree:
                BridgeActivity.startActivity(getActivity(), ChangeFamilyTreeFragment.class.getSimpleName(), "查询结果");
                break;
            case R.id.addMember:
                BridgeActivity.startActivity(getActivity(), ConfirmFragment.class.getSimpleName(), "新增成员");
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected Class<FamilyTreeView> getVuClass() {
        return FamilyTreeView.class;
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener was tagged with an Integer in onBindVu, so the unboxing
        // cast holds.
        int index = (int) v.getTag(R.id.tabHost);
        vu.setSelectedItem(index);
        vu.setViewPagerSelected(index);
    }
}
