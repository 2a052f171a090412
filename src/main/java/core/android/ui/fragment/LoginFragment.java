/*
 * Login screen fragment bound to a LoginView: it registers itself as the view's click listener and
 * routes taps by view id. The login and register buttons each show a notice dialog with one
 * dismiss button, and the lost-password link opens BridgeActivity with a fragment name and a
 * title. doLogin holds the credential path: local checks, then an asynchronous login call through
 * ApiServiceSupport, then the returned user and token are stored in the shared Config singleton,
 * and finally the host activity is replaced with MainActivity.
 */
package core.android.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import core.android.shanglian.R;
import core.android.support.base.BaseFragment;
import core.android.support.bean.User;
import core.android.support.bean.UserDao;
import core.android.support.network.service.ApiServiceSupport;
import core.android.support.network.service.WrapperCallback;
import core.android.support.util.Config;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;
import core.android.ui.view.LoginView;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginFragment extends BaseFragment<LoginView> implements View.OnClickListener {

    @Override
    protected Class<LoginView> getVuClass() {
        // Supplies LoginView as the view class for the base fragment.
        return LoginView.class;
    }

    @Override
    protected void onBindVu() {
        // Routes taps on the view's login controls to onClick below.
        vu.setLoginEvent(this);
    }


    @Override
    public void onClick(View v) {
        // Ids not listed fall through the switch with no action.
        switch (v.getId()) {

            case R.id.loginButton:
                AlertDialog.Builder bui = new AlertDialog.Builder(getActivity());
                bui.setTitle("提示");
                bui.setMessage("很抱歉，暂时不能登陆，请点击演示按钮。");
                bui.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
                bui.show();
                break;
            case R.id.lostPassword:
                BridgeActivity.startActivity(getActivity(), "LostPassword", "找回密码");
                break;
            case R.id.regButton:
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            	builder.setTitle("提示");
            	builder.setMessage("很抱歉，暂时不能对个人进行注册，请联系客服。服务热线：4000000000.");
            	builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
            	builder.show();
            	break;
        }
    }

    private void doLogin() {
        // Empty fields are rejected first, so the length check below never sees an empty value.
        if (TextUtils.isEmpty(vu.getUserName()) || TextUtils.isEmpty(vu.getPassword())) {
            Toast.makeText(getActivity(), "用户名和密码不能为", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both limits must hold: an 11-character user name with a 4-character password is
        // rejected, and so is a 10-character name with any password.
        if (!(vu.getUserName().length() >= 11 && vu.getPassword().length() >= 5)) {
            Toast.makeText(getActivity(), "手机号不少于11位 且 密码不能少于5位", Toast.LENGTH_SHORT).show();
            return;
        }

        ApiServiceSupport.getInstance().getUserAction().login(vu.getUserName(), vu.getPassword(), new WrapperCallback<UserDao>() {
            @Override
            public void onSuccess(UserDao userDao, Response response) {
                Log.i("BaseFragment", "mobile : " + userDao.getEntity().cellphone);

                // User and token are saved before startMainActivity runs, so the next screen can
                // read them from Config.
                Config.getInstance().setUser(userDao.getEntity());
                Config.getInstance().setAccessToken(userDao.getEntity().token);

                startMainActivity();
            }

            @Override
            public void onFailed(RetrofitError error, String msg) {
                Log.e("BaseFragment", "error", error);
                // Shows the message passed in by the callback, and the user stays on this screen
                // to try again.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startMainActivity() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MainActivity.class);
        startActivity(intent);
        // Finishing the host removes it from the back stack, so Back from MainActivity does not
        // return to the login screen.
        getActivity().finish();
    }

}
