/*
 * Home tab that fills a MainHomepageView with fixed demo content: a grid of six member entries and
 * an auto-playing banner of five images. getUsers and getBanner build both lists locally, and
 * onBindVu wraps them in adapters and hands them to the view, with no network access. It also
 * enables an options menu and, when MainActivity is the host, sets the action bar title.
 */
package core.android.ui.fragment;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;

import core.android.shanglian.R;
import core.android.support.base.BaseFragment;
import core.android.support.bean.Banner;
import core.android.support.bean.User;
import core.android.ui.activity.MainActivity;
import core.android.ui.adapter.BannerAdapter;
import core.android.ui.adapter.FamilyMemberAdapter2;
import core.android.ui.view.MainHomepageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainHomepageFragment extends BaseFragment<MainHomepageView> {
    @Override
    protected void onBindVu() {
        super.onBindVu();

        // Without this call, the fragment's onCreateOptionsMenu below is never invoked.
        setHasOptionsMenu(true);

        final FamilyMemberAdapter2 adapter = new FamilyMemberAdapter2(getUsers(),getActivity());
        vu.setGridAdapter(adapter);
        Activity act = getActivity();
        // Other hosts may lack the support action bar, so the title is set only inside
        // MainActivity.
        if (act instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) act;
            mainActivity.getSupportActionBar().setTitle("同城家谱");
        }

        vu.setBannerAdapter(new BannerAdapter(getBanner(),getActivity()));
        // Runs after the banner adapter is set, so playback starts with all five items in place.
        vu.autoPlay();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected Class<MainHomepageView> getVuClass() {
        return MainHomepageView.class;
    }

    /**
     * Returns a new LinkedList of six users on each call. Each entry is its own User object with a
     * name, a month.day date string and one avatar URL.
     */
    private List<User> getUsers() {
        List<User> users;

        users = new LinkedList<User>();
        final String[] images = new String[6];
        for (int i = 0; i < images.length; i++) {
            // The placeholder takes i + 1, so index 0 becomes file 1 and index 5 becomes file 6.
            images[i] = "http://www.demo-site.example/familytree/image/head/m{index}.jpg".replace("{index}", String.valueOf(i + 1));
        }
        
        User model = new User();
        model.username = "曹武";
        model.date = "01.20";
        model.avatar = images[0];
        users.add(model);

        model = new User();
        model.username = "曹羽";
        model.date = "02.22";
        model.avatar = images[1];
        users.add(model);

        model = new User();
        model.username = "曹飞";
        model.date = "05.11";
        model.avatar = images[2];
        users.add(model);

        model = new User();
        model.username = "曹布";
        model.date = "09.11";
        model.avatar = images[3];
        users.add(model);

        model = new User();
        model.username = "曹备";
        model.date = "11.01";
        model.avatar = images[4];
        users.add(model);

        model = new User();
        model.username = "曹操";
        model.date = "12.14";
        model.avatar = images[5];
        users.add(model);

        return users;
    }


    /**
     * Builds one Banner per URL, in array order, and all of them share the same title.
     */
    private List<Banner> getBanner() {
        List<Banner> list = new ArrayList<>();
        String[] images = new String[5];
        images[0] = "http://d.hiphotos.baidu.com/image/h%3D220/sign=5118d638758da977512f81298050f872/9922720e0cf3d7ca60432a7df41fbe096b63a907.jpg";
        images[1] = "http://f.hiphotos.baidu.com/image/h%3D220/sign=c3e0df02396d55fbdac671245d234f40/a044ad345982b2b735d58a1835adcbef77099ba0.jpg";
        images[2] = "http://img0.imgtn.bdimg.com/it/u=1542564080,1048348486&fm=21&gp=0.jpg";
        images[3] = "http://img4.imgtn.bdimg.com/it/u=1677231067,1822069083&fm=21&gp=0.jpg";
        images[4] = "http://img4.imgtn.bdimg.com/it/u=3016084765,2903256295&fm=21&gp=0.jpg";
        for (int i = 0; i < images.length; i++) {
            Banner banner = new Banner();
            banner.url = images[i];
            banner.title = "test";
            list.add(banner);
        }
        return list;
    }

}
