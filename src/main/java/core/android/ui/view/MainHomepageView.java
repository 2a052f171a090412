/*
 * Home page with a banner pager and circle page indicator above a grid of family members.
 * setBannerAdapter stores the adapter for autoPlay. autoPlay then moves the banner every three
 * seconds by reposting itself on the banner.
 */
package core.android.ui.view;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.base.Vu;
import core.android.support.view.AutoHeightGridView;
import core.android.support.view.viewpager.ChildViewPager;
import core.android.support.view.viewpager.FixCirclePageIndicator;
import core.android.ui.adapter.FamilyMemberAdapter2;

public class MainHomepageView implements Vu {

    private static final String TAG = "MainHomepageView";
    /**
     * Delay between banner steps in milliseconds, three seconds.
     */
    private static final long AUTO_PLAY_PERIOD = 3 * 1000;
    private PagerAdapter adapter;
    /**
     * Step counter that only grows; its remainder modulo the page count picks the next page.
     */
    private int currentCount;

    @InjectView(R.id.gridView)
    protected AutoHeightGridView gridView;
    @InjectView(R.id.viewPager)
    protected ChildViewPager banner;
    @InjectView(R.id.circlePageIndicator)
    protected FixCirclePageIndicator pageIndicator;

    private View contentView;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.view_main_homepage, container, false);
        ButterKnife.inject(this, contentView);
    }

    @Override
    public View getView() {
        return contentView;
    }

    public void setGridAdapter(FamilyMemberAdapter2 gridAdapter) {
        gridView.setAdapter(gridAdapter);
    }

    public void setBannerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        banner.setAdapter(adapter);
        // The indicator is tied to the pager after the adapter is set, so it can read the page
        // count.
        pageIndicator.setViewPager(banner);
    }

    /**
     * Each run reposts itself, so every call starts a separate chain; a chain stops once the
     * adapter is null or empty or an exception is thrown.
     */
    public void autoPlay() {
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (adapter != null && adapter.getCount() > 0) {
                        // With 3 pages, counts 0, 1, 2, 3 show pages 0, 1, 2, 0; the first page
                        // set after the first delay is 0.
                        int position = currentCount % adapter.getCount();
                        currentCount++;
                        banner.setCurrentItem(position);
                        autoPlay();
                    }
                } catch (Exception e) {
                    // Because autoPlay is not reached after an exception, the chain ends here.
                    Log.e(TAG, "auto scroll pager error.", e);
                }
            }
        }, AUTO_PLAY_PERIOD);
    }

}
