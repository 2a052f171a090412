/*
 * Tabbed family-tree screen made of a LinearLayout of tabs and a ViewPager. The view listens to
 * its own pager, so a page swipe marks the matching tab as selected. Tabs are exposed through
 * getTabHost so callers can attach their own handling and drive the pager with
 * setViewPagerSelected.
 */
package core.android.ui.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.base.Vu;

public class FamilyTreeView implements Vu, ViewPager.OnPageChangeListener {

    @InjectView(R.id.tabHost)
    protected LinearLayout tabHost;
    @InjectView(R.id.viewPager)
    protected ViewPager viewPager;

    private View contentView;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.view_main_family_tree, container, false);
        ButterKnife.inject(this, contentView);
        // The first tab is highlighted at start, before any adapter is set.
        setSelectedItem(0);
    }

    @Override
    public View getView() {
        return contentView;
    }

    public void setSelectedItem(int index) {
        // Selects only the child at index and clears the rest; with 4 tabs and index 2, children
        // 0, 1 and 3 become unselected and child 2 selected, while an out-of-range index clears
        // every tab.
        for (int i=0;i<tabHost.getChildCount();i++) {
            tabHost.getChildAt(i).setSelected(i == index);
        }
    }

    public LinearLayout getTabHost() {
        return tabHost;
    }

    public void setViewPagerAdapter(PagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
        // Registered here, so onPageSelected fires only after an adapter has been set; each call
        // adds another listener.
        viewPager.addOnPageChangeListener(this);
    }

    public void setViewPagerSelected(int index) {
        // Scrolls smoothly; onPageSelected then updates the tab highlight.
        viewPager.setCurrentItem(index,true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setSelectedItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
