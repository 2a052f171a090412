/*
 * Personal-centre tab built directly from a layout, without a view class. It sets the action bar
 * title when MainActivity is the host, loads a fixed avatar image, and wires four rows that each
 * open BridgeActivity with a fragment name and a screen title. An options menu adds a settings
 * item that opens the settings screen the same way.
 */
package core.android.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;
import core.android.support.util.Util;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must be set for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        final View contentView = inflater.inflate(R.layout.fragment_mine, container, false);
        Activity act = getActivity();
        if (act instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) act;
            mainActivity.getSupportActionBar().setTitle("个人中心");
        }
        // The cast assumes the avatar view in this layout is a CircleImageView.
        Util.displayImage((CircleImageView) contentView.findViewById(R.id.avatar),
                "http://www.demo-site.example/familytree/image/head/w3.jpg");
        // Each row listener calls getActivity() at tap time, so it uses whichever activity hosts
        // the fragment at that moment.
        contentView.findViewById(R.id.user_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BridgeActivity.startActivity(getActivity(), "UserSpaceFragment", "个人空间");
            }
        });
        contentView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BridgeActivity.startActivity(getActivity(), "UserProfileFragment", "个人资料");
            }
        });
        contentView.findViewById(R.id.userInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BridgeActivity.startActivity(getActivity(), "UserInfoFragment", "个人简介");
            }
        });
        contentView.findViewById(R.id.wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BridgeActivity.startActivity(getActivity(), "UserWalletFragment", "个人账户");
            }
        });
        return contentView;
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_setting, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            BridgeActivity.startActivity(getActivity(), "SettingsFragment", "设置");
        }
        // The settings case still returns the superclass result rather than returning true itself.
        return super.onOptionsItemSelected(item);
    }
}
