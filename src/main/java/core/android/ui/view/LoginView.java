/*
 * Login form. init inflates view_login and binds its fields. After that, one listener is shared by
 * the login, register and lost-password controls, and the entered credentials are read back as
 * strings.
 */
package core.android.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.base.Vu;

public class LoginView implements Vu {

    @InjectView(R.id.loginButton)
    protected View loginButton;
    @InjectView(R.id.regButton)
    protected View regButton;
    @InjectView(R.id.lostPassword)
    protected View lostPassword;
    @InjectView(R.id.userName)
    protected EditText userName;
    @InjectView(R.id.password)
    protected EditText password;

    private View contentView;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.view_login, container, false);
        ButterKnife.inject(this, contentView);
    }

    @Override
    public View getView() {
        return contentView;
    }

    /**
     * The same listener receives all three clicks and has to branch on the clicked view's id.
     */
    public void setLoginEvent(View.OnClickListener loginEvent) {
        loginButton.setOnClickListener(loginEvent);
        regButton.setOnClickListener(loginEvent);
        lostPassword.setOnClickListener(loginEvent);
    }

    public String getUserName() {
        // Returns the current text, so an empty field yields an empty string.
        return userName.getText().toString();
    }

    public String getPassword() {
        return password.getText().toString();
    }

}
