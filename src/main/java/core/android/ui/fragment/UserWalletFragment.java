/*
 * Shows the wallet screen by inflating fragment_user_wallet with no further setup; passing false
 * leaves attaching the view to the fragment manager.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;

/**
 * 我的钱包
 */
public class UserWalletFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_wallet, container, false);
    }
}
