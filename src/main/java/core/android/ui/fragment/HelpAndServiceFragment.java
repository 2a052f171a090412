/*
 * Shows the fragment_help_and_service layout and nothing more; inflating with attachToRoot false
 * leaves attaching the view to the container to the fragment manager.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;

public class HelpAndServiceFragment extends Fragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_and_service, container, false);
    }
}
