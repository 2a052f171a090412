/*
 * Drives the login screens from the splash screen and checks what the test expects each step to
 * show. The helpers keep a fixed order: build an activity, let the main looper run, click, then
 * take the intent the click recorded and build the activity it names, because Robolectric only
 * records started activities and never launches them. BridgeActivity screens are identified by
 * their action bar title and the fragment in android.R.id.content. The last test feeds two answers
 * into a WrapperCallback subclass and checks which callbacks run and in what order.
 */
package core.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import core.android.shanglian.R;
import core.android.support.bean.User;
import core.android.support.bean.UserDao;
import core.android.support.network.service.WrapperCallback;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.SplashActivity;
import core.android.ui.fragment.LoginFragment;
import core.android.ui.fragment.LostPassword;
import core.android.ui.fragment.RegFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import retrofit.RetrofitError;
import retrofit.client.Response;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static BridgeActivity openLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // StartTest shows the splash buttons only become visible after 3 s of looper time, so the
        // clock is advanced before clicking.
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        splash.findViewById(R.id.login).performClick();
        // getNextStartedActivity removes the recorded intent from the queue and returns null if no
        // start was recorded.
        return started(shadowOf(splash).getNextStartedActivity());
    }

    private static BridgeActivity started(Intent intent) {
        // The intent's extras reach the new BridgeActivity, so it picks the fragment and title the
        // caller asked for; the idle then runs queued work such as pending fragment transactions.
        BridgeActivity activity = Robolectric.buildActivity(BridgeActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(BridgeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void splashLoginOpensTheLoginScreen() {
        BridgeActivity login = openLogin();
        assertEquals("登陆", login.getSupportActionBar().getTitle());
        assertTrue(shown(login) instanceof LoginFragment);
        assertTrue(login.findViewById(R.id.userName).isShown());
    }

    @Test
    public void loginScreenAnswersEachButton() {
        BridgeActivity login = openLogin();

        login.findViewById(R.id.loginButton).performClick();
        // This returns the most recently shown dialog, so it must be read right after the click
        // that opens it.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(notice).getTitle());
        assertEquals("很抱歉，暂时不能登陆，请点击演示按钮。", shadowOf(notice).getMessage());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the button queued before isShowing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(notice.isShowing());

        login.findViewById(R.id.regButton).performClick();
        // The registration button opens a second dialog, which replaces the first as the latest
        // one.
        AlertDialog hotline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(hotline.isShowing());
        assertTrue(shadowOf(hotline).getMessage().toString().contains("服务热线"));

        login.findViewById(R.id.lostPassword).performClick();
        // The lost-password click is recorded on the login activity, not on the splash, so that
        // shadow is the one queried.
        BridgeActivity lost = started(shadowOf(login).getNextStartedActivity());
        assertEquals("找回密码", lost.getSupportActionBar().getTitle());
        assertTrue(shown(lost) instanceof LostPassword);
    }

    @Test
    public void registrationLoginButtonClosesTheScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The static helper takes a fragment name and a title; it only records an intent on the
        // splash, which is then built by started().
        BridgeActivity.startActivity(splash, "RegFragment", "注册");
        BridgeActivity reg = started(shadowOf(splash).getNextStartedActivity());
        assertTrue(shown(reg) instanceof RegFragment);

        reg.findViewById(R.id.loginButton).performClick();
        assertTrue(reg.isFinishing());
    }

    @Test
    public void loginCallbackCompletesAfterEveryAnswer() {
        // Every callback appends a word, so one string comparison checks both which callbacks ran
        // and their order.
        final StringBuilder calls = new StringBuilder();
        WrapperCallback<UserDao> callback = new WrapperCallback<UserDao>() {
            @Override
            public void onSuccess(UserDao userDao, Response response) {
                calls.append("success ");
            }

            @Override
            public void onFailed(RetrofitError error, String errorMsg) {
                calls.append("failed:").append(errorMsg).append(' ');
            }

            @Override
            public void onComplete() {
                calls.append("complete ");
            }
        };
        UserDao answer = new UserDao();
        answer.information = "无此用户";
        answer.datas = new ArrayList<>();
        // With an empty datas list the test expects onFailed carrying the answer's information
        // text, followed by onComplete; the null Response is accepted on this path.
        callback.success(answer, null);
        // The same answer is reused with one User added, so the second call differs only in the
        // list's size and should reach onSuccess, then onComplete.
        answer.datas.add(new User());
        callback.success(answer, null);
        // First call gives "failed:无此用户 " and "complete ", second call gives "success " and
        // "complete ", in that order.
        assertEquals("failed:无此用户 complete success complete ", calls.toString());
    }
}
