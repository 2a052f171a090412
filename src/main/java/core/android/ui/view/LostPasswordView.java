/*
 * Lost-password screen: inflates view_lost_password and returns it from getView; the ButterKnife
 * inject call has no annotated fields here to fill.
 */
package core.android.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import core.android.shanglian.R;
import core.android.support.base.Vu;

public class LostPasswordView implements Vu {

    private View contentView;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.view_lost_password, container, false);
        ButterKnife.inject(this, contentView);
    }

    @Override
    public View getView() {
        return contentView;
    }

}
