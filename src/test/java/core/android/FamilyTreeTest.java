/*
 * Robolectric tests of the family tree screens: MainActivity's tabs, the four-page pager with its
 * tab strip, and the options menu items that open BridgeActivity screens. Helpers read what a user
 * would see: texts collects shown TextViews depth-first, rows joins each list row's texts with |,
 * and select builds the options menu and picks an item as the framework does. Each screen reached
 * is built from the intent its predecessor started, so the tests also check titles, fragment
 * classes and which activities finish.
 */
package core.android;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.android.shanglian.R;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;
import core.android.ui.fragment.ChangeFamilyTreeFragment;
import core.android.ui.fragment.ConfirmFragment;
import core.android.ui.fragment.ConfirmJoinFamilyTreeFragment;
import core.android.ui.fragment.DonateListFragment;
import core.android.ui.fragment.FamilyTreeFragment;
import core.android.ui.fragment.FamilyTreeInitiateFragment;
import core.android.ui.fragment.FamilyTreeListFragment;
import core.android.ui.fragment.FamilyTreeSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyTreeTest {

    @Test
    public void familyTreeTabShowsItsPagesAndTabsFollowThePager() {
        MainActivity main = openTab(1);
        assertEquals("我的家谱", main.getSupportActionBar().getTitle());
        LinearLayout tabs = tabs(main);
        assertEquals(Arrays.asList("名人录", "发起人", "全谱查询", "修谱乐捐"), texts(tabs));
        assertSelected(tabs, 0);
        List<String> famous = rows(page(main, FamilyTreeListFragment.class));
        assertEquals(4, famous.size());
        // Row 0 must yield the empty string, and the other three rows are compared only by their
        // start.
        assertTrue(famous.get(0).isEmpty() && famous.get(1).startsWith("曹操|1978-至今|伟大的无产阶级革命家")
                && famous.get(2).startsWith("曹知章|1954-至今|字季真") && famous.get(3).startsWith("曹子修|1985-至今|原名桂圆"));

        // A tab click must move the pager, and the tab strip must follow.
        tabs.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertSelected(tabs, 1);
        assertEquals(Arrays.asList(
                "姓名： 曹权|辈分：  第二代|身份：  曹坚的二儿子",
                "姓名： 曹丽|辈分：  第二代|身份：  曹坚的大儿子",
                "姓名： 曹坚|辈分：  第一代|身份：  曹家的开创者",
                "姓名： 曹娟|辈分：  第三代|身份：  曹权的七儿子",
                "姓名： 曹休|辈分：  第三代|身份：  曹权的六儿子",
                "以上为家谱发起人"), rows(page(main, FamilyTreeInitiateFragment.class)));

        // Moving the pager directly checks the other direction, where the strip follows the pager.
        pager(main).setCurrentItem(2); // where a swipe ends
        shadowOf(getMainLooper()).idle();
        assertSelected(tabs, 2);
        // Only the page's class and visibility are checked here.
        page(main, FamilyTreeSearchFragment.class);

        tabs.getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        assertSelected(tabs, 3);
        assertDonors(main);
    }

    @Test
    public void donateTabOpensTheSameScreenOnItsFourthPage() {
        // Child 2 of the main tab bar opens the same screen, already on page 3, the donation list.
        MainActivity main = openTab(2);
        assertEquals("我的家谱", main.getSupportActionBar().getTitle());
        assertSelected(tabs(main), 3);
        assertDonors(main);
    }

    @Test
    public void joinOpensAddMemberWhoseConfirmClosesBothScreens() {
        MainActivity main = openTab(1);
        assertEquals("加入家谱", select(main, R.id.join));
        BridgeActivity join = follow(main, "加入家谱", ConfirmJoinFamilyTreeFragment.class);
        join.findViewById(R.id.join).performClick();
        BridgeActivity add = follow(join, "新增成员", ConfirmFragment.class);
        // Picking the menu item with id 0, titled 确认, must finish both the add and the join
        // screens while main stays open.
        assertEquals("确认", select(add, 0));
        assertTrue(add.isFinishing());
        assertTrue(join.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void changeFamilyTreeListsFiveTrees() {
        MainActivity main = openTab(1);
        select(main, R.id.changeFamilyTree);
        BridgeActivity change = follow(main, "查询结果", ChangeFamilyTreeFragment.class);
        assertEquals(Arrays.asList(
                "曹氏家谱|姓氏：曹氏|住址：上海市浦东区|家谱当前人数：55",
                "林氏家谱|姓氏：林氏|住址：合肥包河区|家谱当前人数：66",
                "王氏家谱|姓氏：王氏|住址：北京市海淀区|家谱当前人数：100",
                "李氏家谱|姓氏：李氏|住址：南京市雨花区|家谱当前人数：15",
                "马氏家谱|姓氏：马氏|住址：合肥市高新区|家谱当前人数：35"),
                rows(change.getSupportFragmentManager().findFragmentById(android.R.id.content)));
    }

    @Test
    public void addMemberOpensAddMemberWhoseConfirmClosesIt() {
        MainActivity main = openTab(1);
        assertEquals("新增成员", select(main, R.id.addMember));
        BridgeActivity add = follow(main, "新增成员", ConfirmFragment.class);
        // With no join screen in between, confirming finishes only the add screen.
        assertEquals("确认", select(add, 0));
        assertTrue(add.isFinishing());
        assertFalse(main.isFinishing());
    }

    private static MainActivity openTab(int index) {
        // setup takes the activity through create, resume and visible before the tab click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.tabHost)).getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static LinearLayout tabs(MainActivity main) {
        // The page's tab strip is looked up under R.id.container, which keeps it apart from the
        // main tab bar that shares the id tabHost.
        return (LinearLayout) main.findViewById(R.id.container).findViewById(R.id.tabHost);
    }

    private static ViewPager pager(MainActivity main) {
        return (ViewPager) main.findViewById(R.id.viewPager);
    }

    private static void assertSelected(LinearLayout tabs, int index) {
        // The tabs' context is the MainActivity; the pager must be on index, with exactly that
        // child selected and every other child not.
        assertEquals(index, pager((MainActivity) tabs.getContext()).getCurrentItem());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertEquals(i == index, tabs.getChildAt(i).isSelected());
        }
    }

    /** The pager's current page, checked to be of the given class. */
    private static Fragment page(MainActivity main, Class<? extends Fragment> type) {
        ViewPager pager = pager(main);
        // instantiateItem at the current position is used to get that position's fragment; the
        // page counts only if it is of exactly the given class and its view is shown.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertSame(type, page.getClass());
        assertTrue(page.getView().isShown());
        return page;
    }

    private static void assertDonors(MainActivity main) {
        assertEquals(Arrays.asList(
                "修谱乐捐名单",
                "姓名： 曹权|辈分：  第二代|身份：  曹坚的二儿子|¥5000",
                "姓名： 曹贞|辈分：  第二代|身份：  曹坚的大女儿|¥4000",
                "姓名： 曹坚|辈分：  第一代|身份：  曹家的开创者|¥3000",
                "姓名： 曹亮|辈分：  第三代|身份：  曹权的七儿子|¥6000",
                "姓名： 曹休|辈分：  第三代|身份：  曹权的六儿子|¥2000"), rows(page(main, DonateListFragment.class)));
    }

    /** Builds the options menu and picks the item as the framework does; returns its title. */
    private static String select(AppCompatActivity activity, int itemId) {
        Menu menu = new RoboMenu(activity);
        // onCreatePanelMenu fills the menu through the activity's own menu creation, and
        // onMenuItemSelected passes the item on as a real click would.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        // A missing id gives null here, and the lines below then fail.
        MenuItem item = menu.findItem(itemId);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        return item.getTitle().toString();
    }

    /** Opens the BridgeActivity just started and checks its title and fragment. */
    private static BridgeActivity follow(AppCompatActivity from, String title, Class<? extends Fragment> type) {
        // The next started intent must target BridgeActivity; building from it carries the title
        // and fragment extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), intent.getComponent().getClassName());
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(title, bridge.getSupportActionBar().getTitle());
        // assertSame on the class demands that exact fragment class, not a subclass.
        assertSame(type, bridge.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
        return bridge;
    }

    /** Texts of each row of the fragment's list, scrolled into view one by one. */
    private static List<String> rows(Fragment fragment) {
        // The fragment's root view must itself be the RecyclerView.
        RecyclerView list = (RecyclerView) fragment.getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and the looper idled, so findViewByPosition has
            // a laid-out row to read.
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            StringBuilder text = new StringBuilder();
            for (String s : texts(row)) {
                // A separator goes before a text only when something precedes it: texts a and b
                // give a|b, but an empty first text and b give just b.
                text.append(text.length() > 0 ? "|" : "").append(s);
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views are skipped, and Button counts because it is a TextView; children are
        // visited in order, so texts come out depth-first.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
