/*
 * Opens MainActivity on its fourth tab and follows clicks into the user screens, each a
 * BridgeActivity recognised by its title and the exact class of the fragment in
 * android.R.id.content. The open helper takes the intent the last click recorded, builds it and
 * runs the looper, so every open call must follow exactly one click that starts an activity. The
 * tests cover the user-space list with its own bar, the settings screen and its children, the
 * feedback submit message, and logout, which must close both activities, clear the stored access
 * token and restart the splash screen in a fresh task.
 */
package core.android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.android.shanglian.R;
import core.android.support.util.Config;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;
import core.android.ui.activity.SplashActivity;
import core.android.ui.fragment.AboutUsFragment;
import core.android.ui.fragment.FeedBackFragment;
import core.android.ui.fragment.HelpAndServiceFragment;
import core.android.ui.fragment.MineFragment;
import core.android.ui.fragment.SettingsFragment;
import core.android.ui.fragment.UserInfoEditExpFragment;
import core.android.ui.fragment.UserInfoFragment;
import core.android.ui.fragment.UserProfileFragment;
import core.android.ui.fragment.UserSpaceFragment;
import core.android.ui.fragment.UserWalletFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Tab index 3 is expected to be the mine tab; asserting here makes every test fail early if
     * the wrong fragment is shown.
     */
    private static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.tabHost)).getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineFragment);
        return main;
    }

    /** Builds the BridgeActivity the given activity just started and checks its title and fragment. */
    private static BridgeActivity open(Activity from, String title, Class<? extends Fragment> shown) {
        // The intent is removed from the queue, so two opens after one click would get null on the
        // second and fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(title, bridge.getSupportActionBar().getTitle());
        // getClass() equality is exact, so a subclass of the expected fragment would not pass.
        assertEquals(shown, bridge.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
        return bridge;
    }

    private static BridgeActivity settings(MainActivity main) {
        Menu bar = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertEquals("设置", bar.findItem(R.id.action_settings).getTitle().toString());
        // performIdentifierAction invokes the item as if it were selected, without drawing the
        // menu; flags 0 means no extra behaviour.
        bar.performIdentifierAction(R.id.action_settings, 0);
        return open(main, "设置", SettingsFragment.class);
    }

    @Test
    public void mineTabShowsTitleAvatarAndOpensTheUserScreens() {
        MainActivity main = mine();
        assertEquals("个人中心", main.getSupportActionBar().getTitle());
        assertTrue(main.findViewById(R.id.avatar) instanceof CircleImageView);

        // Each click is on MainActivity, which stays current, so every started screen is read from
        // main's shadow in turn.
        main.findViewById(R.id.user_space).performClick();
        open(main, "个人空间", UserSpaceFragment.class);
        main.findViewById(R.id.edit).performClick();
        open(main, "个人资料", UserProfileFragment.class);
        main.findViewById(R.id.userInfo).performClick();
        open(main, "个人简介", UserInfoFragment.class);
        main.findViewById(R.id.wallet).performClick();
        open(main, "个人账户", UserWalletFragment.class);
    }

    @Test
    public void userSpaceHasItsOwnBarWithBackAndListsHeaderAndFivePosts() {
        MainActivity main = mine();
        main.findViewById(R.id.user_space).performClick();
        BridgeActivity space = open(main, "个人空间", UserSpaceFragment.class);
        // The action bar is hidden because the fragment draws its own bar, found below as the
        // root's second child.
        assertFalse(space.getSupportActionBar().isShowing());

        // The layout is read by child index, so the list must stay first and the bar second.
        ViewGroup root = (ViewGroup) space.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        RecyclerView list = (RecyclerView) root.getChildAt(0);
        ViewGroup bar = (ViewGroup) root.getChildAt(1);
        assertEquals("个人空间", ((TextView) bar.getChildAt(1)).getText().toString());

        // Six items means one header at position 0, which carries the cover, followed by five
        // posts.
        assertEquals(6, list.getAdapter().getItemCount());
        assertNotNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cover));
        String[] days = {"今天", "昨天", "前天", "三天前", "4天前"};
        String[] descs = {"天气不错呢", "天气不怎么好", "天气一般般", "今天玩英雄联盟，超神了", "今天玩英雄联盟，5杀了"};
        for (int i = 1; i <= 5; i++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so each row is
            // scrolled to and the looper idled before reading it.
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Positions are offset by the header: position 1 is days[0] and descs[0].
            assertEquals(days[i - 1], ((TextView) row.findViewById(R.id.day)).getText().toString());
            assertEquals(descs[i - 1], ((TextView) row.findViewById(R.id.desc)).getText().toString());
        }

        // The bar's first child acts as the back button and finishes the activity.
        bar.getChildAt(0).performClick();
        assertTrue(space.isFinishing());
    }

    @Test
    public void userInfoEditOpensExperience() {
        MainActivity main = mine();
        main.findViewById(R.id.userInfo).performClick();
        BridgeActivity info = open(main, "个人简介", UserInfoFragment.class);
        // Here the experience screen is started from the info screen, so the intent is read from
        // that activity's shadow.
        info.findViewById(R.id.edit).performClick();
        open(info, "个人经历", UserInfoEditExpFragment.class);
    }

    @Test
    public void settingsOpensFeedbackWhoseSubmitShowsSnackbarAndHelpAndAbout() {
        BridgeActivity settings = settings(mine());

        settings.findViewById(R.id.feedback).performClick();
        BridgeActivity feedback = open(settings, "在线反馈", FeedBackFragment.class);
        Menu bar = ((Toolbar) feedback.findViewById(R.id.action_bar)).getMenu();
        assertEquals("提交", bar.getItem(0).getTitle().toString());
        // The submit item is invoked through the menu of the Toolbar with id action_bar, then the
        // looper runs so the message can be shown.
        bar.performIdentifierAction(bar.getItem(0).getItemId(), 0);
        shadowOf(getMainLooper()).idle();
        String done = feedback.getString(R.string.submit_success);
        ArrayList<View> found = new ArrayList<>();
        // Searching from the decor view finds the message text wherever in the window it was
        // added.
        feedback.getWindow().getDecorView().findViewsWithText(found, done, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());

        settings.findViewById(R.id.help_and_service).performClick();
        open(settings, "帮助与服务", HelpAndServiceFragment.class);
        settings.findViewById(R.id.about_us).performClick();
        open(settings, "关于我们", AboutUsFragment.class);
    }

    @Test
    public void logoutClosesSettingsAndMainClearsConfigAndStartsSplashAsNewTask() {
        MainActivity main = mine();
        BridgeActivity settings = settings(main);
        // A token is set first so that the null read after logout proves logout cleared it.
        Config.getInstance().setAccessToken("t");

        settings.findViewById(R.id.logout).performClick();
        // Idling lets work posted by the logout click reach MainActivity before both activities
        // are checked.
        shadowOf(getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(Config.getInstance().getAccessToken());
        // The splash intent is recorded on the settings activity, so settings is the one that
        // starts it.
        Intent splash = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags requires both to be set while other flags are allowed.
        assertEquals(flags, splash.getFlags() & flags);
    }
}
