/*
 * Gives a ViewPager one ImageView page per Banner. Pages are made when the pager asks for a
 * position, filled from that banner's url through Util.displayImage, and removed when the pager
 * drops them.
 */
package core.android.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import core.android.shanglian.R;
import core.android.support.bean.Banner;
import core.android.support.util.Util;

import java.util.List;

/**
 * One image page a banner.
 */
public class BannerAdapter extends PagerAdapter {

    private List<Banner> banners;

    private Context context;

    public BannerAdapter(List<Banner> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Read from the stored list on each call, so the count follows that list's current size.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // shows until the picture arrives
        imageView.setBackgroundResource(R.drawable.placeholder_cover);
        Util.displayImage(imageView, banners.get(position).url);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
