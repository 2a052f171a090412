/*
 * Profile-summary screen that inflates its layout and makes the edit control open BridgeActivity
 * with the experience-editing fragment name and its title.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;
import core.android.ui.activity.BridgeActivity;

public class UserInfoFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.fragment_user_info, container, false);
        // findViewById returns null when the layout lacks this id, so the layout must contain an
        // edit view.
        contentView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BridgeActivity.startActivity(getActivity(), "UserInfoEditExpFragment", "个人经历");
            }
        });
        return contentView;
    }
}
