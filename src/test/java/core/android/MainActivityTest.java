/*
 * Reaches MainActivity through the splash screen's demo button and checks the home page: toolbar
 * title, the tab row, a six-member grid and a five-page banner whose page indicator width and
 * auto-advance timing are derived from the page count. Other tests click each tab and check which
 * one is selected and which fragment sits in R.id.container. A last test posts finish events on
 * the default EventBus to check that only one event type closes the activity. Virtual time only
 * moves when the main looper is idled, so each wait is explicit.
 */
package core.android;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import core.android.shanglian.R;
import core.android.support.view.viewpager.FixCirclePageIndicator;
import core.android.ui.activity.MainActivity;
import core.android.ui.activity.SplashActivity;
import core.android.ui.fragment.FamilyTreeFragment;
import core.android.ui.fragment.MainHomepageFragment;
import core.android.ui.fragment.MineFragment;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity openDemo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The demo button is only clicked after the splash's 3 s of delayed work has run.
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        splash.findViewById(R.id.present).performClick();
        // The intent recorded by the click is built into a MainActivity, passing along whatever
        // extras the splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /**
     * Fails with the tab's index if any tab other than index is selected or the tab at index is
     * not; a row with no children passes.
     */
    private static void assertOnlySelected(ViewGroup tabs, int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertEquals("tab " + i, i == index, tabs.getChildAt(i).isSelected());
        }
    }

    private static Fragment shown(MainActivity main) {
        // Unlike BridgeActivity, whose fragment sits in android.R.id.content, MainActivity's
        // fragments are looked up in R.id.container.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void demoShowsTheHomePageWithMembersAndAnAutoPlayingBanner() {
        MainActivity main = openDemo();
        assertEquals("同城家谱", main.getSupportActionBar().getTitle());
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tabHost);
        assertOnlySelected(tabs, 0);
        assertEquals("首页", ((TextView) tabs.getChildAt(0).findViewById(R.id.title)).getText());

        GridView grid = (GridView) main.findViewById(R.id.gridView);
        // getChildCount counts rows laid out on screen, not the adapter's size, so this also
        // checks that all six members fit.
        assertEquals(6, grid.getChildCount());
        assertEquals("曹武", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText());
        assertEquals("01.20", ((TextView) grid.getChildAt(0).findViewById(R.id.date)).getText());
        assertEquals("曹操", ((TextView) grid.getChildAt(5).findViewById(R.id.name)).getText());
        assertEquals("12.14", ((TextView) grid.getChildAt(5).findViewById(R.id.date)).getText());

        ViewPager banner = (ViewPager) main.findViewById(R.id.viewPager);
        assertEquals(5, banner.getAdapter().getCount());
        FixCirclePageIndicator indicator = (FixCirclePageIndicator) main.findViewById(R.id.circlePageIndicator);
        float r = indicator.getRadius();
        // Five circles of diameter 2r plus four gaps of r between them, plus padding and one
        // pixel, truncated: with r = 3 and no padding that is 30 + 12 + 1 = 43.
        assertEquals((int) (indicator.getPaddingLeft() + indicator.getPaddingRight() + 5 * 2 * r + 4 * r + 1), indicator.getWidth());

        // the first tick shows page 0, then a page every 3 s, back to 0 after the last
        shadowOf(getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(1, banner.getCurrentItem());
        // Ticks at 3 s and 6 s showed pages 0 and 1, so the tick at 9 s shows page 2.
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(2, banner.getCurrentItem());
        // Ticks at 12 s and 15 s show pages 3 and 4, and the tick at 18 s wraps back to page 0;
        // the extra second passes with no tick.
        shadowOf(getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void eachTabSelectsItselfAndShowsItsFragment() {
        MainActivity main = openDemo();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tabHost);

        tabs.getChildAt(1).performClick();
        // Fragment transactions commit asynchronously, so the looper is idled before checking the
        // container.
        shadowOf(getMainLooper()).idle();
        assertOnlySelected(tabs, 1);
        assertTrue(shown(main) instanceof FamilyTreeFragment);
        // Tabs 1 and 2 both show FamilyTreeFragment; only the starting page of its inner
        // ViewPager, 0 here and 3 for tab 2, tells them apart.
        assertEquals(0, ((ViewPager) shown(main).getView().findViewById(R.id.viewPager)).getCurrentItem());

        tabs.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertOnlySelected(tabs, 2);
        assertTrue(shown(main) instanceof FamilyTreeFragment);
        assertEquals(3, ((ViewPager) shown(main).getView().findViewById(R.id.viewPager)).getCurrentItem());

        tabs.getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        assertOnlySelected(tabs, 3);
        assertTrue(shown(main) instanceof MineFragment);

        tabs.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertOnlySelected(tabs, 0);
        assertTrue(shown(main) instanceof MainHomepageFragment);
    }

    @Test
    public void onlyAMainFinishEventClosesMainActivity() {
        // Built directly without a splash intent, since only the event handling is under test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An anonymous event returns JOIN, which the test expects MainActivity to ignore.
        EventBus.getDefault().post(new MainActivity.FinishActivityEvent() {
            @Override
            public Type getEventType() {
                return Type.JOIN;
            }
        });
        // Idling lets any delivery the bus posted to the main thread run before isFinishing is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(main.isFinishing());

        EventBus.getDefault().post(new MainActivity.FinishActivityEvent() {
            @Override
            public Type getEventType() {
                return Type.MAIN;
            }
        });
        shadowOf(getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
