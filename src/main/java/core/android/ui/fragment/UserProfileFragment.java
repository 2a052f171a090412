/*
 * Profile screen that inflates its layout and loads a fixed remote image into the avatar ImageView
 * through Util.displayImage before returning the view.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import core.android.shanglian.R;
import core.android.support.util.Util;

public class UserProfileFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.fragment_user_profile, container, false);
        // Assumes the layout's avatar view is an ImageView; the cast fails otherwise.
        Util.displayImage((ImageView) contentView.findViewById(R.id.avatar),
                "http://img0.imgtn.bdimg.com/it/u=4103130088,2567396922&fm=21&gp=0.jpg");
        return contentView;
    }
}
