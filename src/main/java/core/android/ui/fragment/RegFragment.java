/*
 * Registration fragment over a RegView. Its only handled tap, the login button, finishes the host
 * activity to leave the screen.
 */
package core.android.ui.fragment;

import android.view.View;

import core.android.shanglian.R;
import core.android.support.base.BaseFragment;
import core.android.ui.view.RegView;

public class RegFragment extends BaseFragment<RegView> implements View.OnClickListener{
    @Override
    protected void onBindVu() {
        super.onBindVu();
        // Registers this fragment for the view's button taps after the base binding step.
        vu.setButtonEvent(this);
    }

    @Override
    protected Class<RegView> getVuClass() {
        return RegView.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.loginButton:
                getActivity().finish();
                break;
        }
    }
}
