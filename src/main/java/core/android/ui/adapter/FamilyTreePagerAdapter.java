/*
 * Supplies the fragment pages for a pager, one new fragment per position from 0 to 3.
 */
package core.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import core.android.ui.fragment.DonateListFragment;
import core.android.ui.fragment.FamilyTreeInitiateFragment;
import core.android.ui.fragment.FamilyTreeListFragment;
import core.android.ui.fragment.FamilyTreeSearchFragment;

public class FamilyTreePagerAdapter extends FragmentStatePagerAdapter {

    public FamilyTreePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0, and any position outside 0 to 3, yields FamilyTreeListFragment. Each call
        // builds a fresh fragment, which FragmentStatePagerAdapter asks for when a page is created
        // or restored.
        switch (position) {
            case 0:
            default:
                fragment = new FamilyTreeListFragment();
                break;
            case 1:
                fragment = new FamilyTreeInitiateFragment();
                break;
            case 2:
                fragment = new FamilyTreeSearchFragment();
                break;
            case 3:
                fragment = new DonateListFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; a higher count would fill the extra pages through the
        // default branch.
        return 4;
    }

}
