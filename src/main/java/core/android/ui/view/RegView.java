/*
 * Registration screen: init inflates view_reg and binds its two buttons. setButtonEvent, which
 * must follow init, hands one listener to both, so the caller branches on the clicked view.
 */
package core.android.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.base.Vu;

public class RegView implements Vu {

    @InjectView(R.id.loginButton)
    protected View loginButton;
    @InjectView(R.id.regButton)
    protected View regButton;

    private View contentView;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.view_reg, container, false);
        ButterKnife.inject(this, contentView);
    }

    @Override
    public View getView() {
        return contentView;
    }

    public void setButtonEvent(View.OnClickListener buttonEvent) {
        loginButton.setOnClickListener(buttonEvent);
        regButton.setOnClickListener(buttonEvent);
    }

}
