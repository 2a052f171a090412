/*
 * Shows a fixed screen by inflating one layout, with no state or menu.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;

public class AboutUsFragment extends Fragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // With a null parent the root comes back unattached, and its layout_ attributes are not
       // applied.
       return View.inflate(getActivity(), R.layout.about_us_fragment, null);
    }
}
