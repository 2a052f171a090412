/*
 * Robolectric tests of family search. Each one starts MainActivity, opens its 家谱 tab and the 全谱查询
 * page of that tab's strip, then clicks a button there and builds FamilySearchActivity from the
 * intent the click started. The tests check which of the two tab buttons is selected, the rows of
 * the name and generation lists, the scroll buttons' offsets, survival of a recreation, and the
 * back icon. Helpers share no state; each test builds its own activities and runs pending
 * main-looper work after every click.
 */
package core.android;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import core.android.shanglian.R;
import core.android.ui.activity.FamilySearchActivity;
import core.android.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilySearchTest {

    /**
     * Expected text of the steps field in generation rows, indexed by row: row 2 shows 第三代.
     */
    private static final String[] STEPS = {"第一代", "第二代", "第三代", "第四代", "第五代"};

    /**
     * Advances the main looper's clock by five seconds, so tasks posted with a delay up to that
     * long run, along with those already due, before the next assertion.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    private static String text(View parent, int id) {
        // A missing id makes getText throw a NullPointerException, and a view that isn't a
        // TextView gives a ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** MainActivity, tab 家谱, then the third page of its strip: 全谱查询. */
    private static ActivityController<MainActivity> searchPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Child 1 of the main tab bar, clicked next, is the 家谱 tab.
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(1).performClick();
        idle();
        // main.findViewById(R.id.tabHost) gives the tab bar clicked above, so the page's strip,
        // which uses the same id, is found by searching from the pager's parent instead.
        ViewGroup strip = (ViewGroup) ((View) main.findViewById(R.id.viewPager).getParent()).findViewById(R.id.tabHost);
        strip.getChildAt(2).performClick();
        idle();
        return controller;
    }

    private static FamilySearchActivity open(MainActivity main, int viewId) {
        main.findViewById(viewId).performClick();
        // Takes the intent the click started off the shadow's queue; if the click started nothing
        // it is null and the next line fails.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FamilySearchActivity.class.getName(), intent.getComponent().getClassName());
        // Built from that intent so its extras reach FamilySearchActivity, as a real launch would.
        FamilySearchActivity search = Robolectric.buildActivity(FamilySearchActivity.class, intent).setup().get();
        idle();
        return search;
    }

    private static RecyclerView list(FamilySearchActivity search) {
        return (RecyclerView) search.findViewById(R.id.listView);
    }

    private static void assertNameList(FamilySearchActivity search) {
        RecyclerView list = list(search);
        // Nine names: the first row is checked field by field, then the list scrolls so that the
        // last row, position 8, has a view to read.
        assertEquals(9, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("名字：曹备", text(first, R.id.name));
        assertEquals("父母：父亲：未知，母亲也未知", text(first, R.id.steps));
        assertEquals("身份：庶出", text(first, R.id.status));
        list.scrollToPosition(8);
        idle();
        assertEquals("名字：曹雯", text(list.getLayoutManager().findViewByPosition(8), R.id.name));
    }

    private static void assertSelected(FamilySearchActivity search, boolean byName) {
        assertEquals(byName, search.findViewById(R.id.findByName).isSelected());
        assertEquals(!byName, search.findViewById(R.id.findByStep).isSelected());
    }

    @Test
    public void searchPageOpensTheNameTabAndTheGenerationTabScrolledToTheGeneration() {
        ActivityController<MainActivity> controller = searchPage();
        MainActivity main = controller.get();
        Button byName = (Button) main.findViewById(R.id.findByName);
        Button byStep = (Button) main.findViewById(R.id.findByStep);
        // On the page itself the generation button starts selected and is drawn in a different
        // text colour from the name button.
        assertTrue(byStep.isShown() && byStep.isSelected() && !byName.isSelected());
        assertNotEquals(byName.getCurrentTextColor(), byStep.getCurrentTextColor());

        FamilySearchActivity search = open(main, R.id.findByName);
        assertSelected(search, true);
        assertNameList(search);

        int[] views = {R.id.findByStep, R.id.steps1, R.id.steps2, R.id.steps3, R.id.steps4, R.id.steps5};
        // Expected row for each view above, taken pairwise: findByStep and steps1 both land on row
        // 0, and steps3 lands on row 2, whose label is STEPS[2], 第三代.
        int[] generation = {0, 0, 1, 2, 3, 4};
        for (int i = 0; i < views.length; i++) {
            search = open(main, views[i]);
            assertSelected(search, false);
            RecyclerView list = list(search);
            LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
            int g = generation[i];
            // The row must be within the visible range, and then, judged by its bounds, actually
            // overlap the list's height.
            assertTrue("row " + g + " on screen", manager.findFirstVisibleItemPosition() <= g
                    && g <= manager.findLastVisibleItemPosition());
            View row = manager.findViewByPosition(g);
            assertEquals(STEPS[g], text(row, R.id.steps));
            assertTrue(row.getBottom() > 0 && row.getTop() < list.getHeight());
        }
        controller.destroy();
    }

    @Test
    public void generationTabShowsFiveGenerationsAndItsButtonsScroll() {
        ActivityController<MainActivity> controller = searchPage();
        FamilySearchActivity search = open(controller.get(), R.id.steps1);
        controller.destroy();
        RecyclerView list = list(search);
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        TextView up = (TextView) search.findViewById(R.id.clikup);
        TextView down = (TextView) search.findViewById(R.id.clikdown);
        // Both scroll buttons must use a typeface other than the default.
        assertTrue(up.getTypeface() != Typeface.DEFAULT && down.getTypeface() != Typeface.DEFAULT);

        // SearchByStepFragment: clikup scrolls by +300, clikdown by -300
        int offset = list.computeVerticalScrollOffset();
        // Down must exactly undo up, returning to the offset read before the clicks.
        up.performClick();
        idle();
        assertEquals(offset + 300, list.computeVerticalScrollOffset());
        down.performClick();
        idle();
        assertEquals(offset, list.computeVerticalScrollOffset());

        // SearchByStepAdapter: clikleft scrolls the members by +180, clikright by -180
        View row = manager.findViewByPosition(1);
        // Row 1 holds the second generation; its member list must start unscrolled before the
        // clicks.
        RecyclerView members = (RecyclerView) row.findViewById(R.id.stepUsersList);
        assertEquals(0, members.computeHorizontalScrollOffset());
        row.findViewById(R.id.clikleft).performClick();
        idle();
        assertEquals(180, members.computeHorizontalScrollOffset());
        row.findViewById(R.id.clikright).performClick();
        idle();
        assertEquals(0, members.computeHorizontalScrollOffset());

        String[] surnames = {"文", "武", "镇", "家", "式"};
        int[] counts = {3, 4, 5, 6, 7};
        // Per generation, in order: surname, member count, and the first member's name, mother,
        // father and identity; for example, generation 1 expects 武, four members and 曹武阳 first.
        String[][] firstMember = {
                {"曹文文", "母亲：未知", "父亲：曹操", "身份：魏国第一代皇帝"},
                {"曹武阳", "母亲：大明明", "父亲：大明", "身份：我是小明"},
                {"曹镇镇", "母亲：大大大", "父亲：大大", "身份：我是小小"},
                {"曹家家", "母亲：未知", "父亲：曹操", "身份：我是小强"},
                {"曹式强", "母亲：未知", "父亲：曹式个", "身份：我是小强"}};
        assertEquals(5, list.getAdapter().getItemCount());
        for (int g = 0; g < 5; g++) {
            list.scrollToPosition(g);
            idle();
            row = manager.findViewByPosition(g);
            assertEquals(STEPS[g], text(row, R.id.steps));
            assertEquals(surnames[g], text(row, R.id.surname));
            members = (RecyclerView) row.findViewById(R.id.stepUsersList);
            assertEquals(counts[g], members.getAdapter().getItemCount());
            View member = members.getLayoutManager().findViewByPosition(0);
            // Same order as the columns of firstMember.
            int[] ids = {R.id.name, R.id.mom, R.id.dad, R.id.id};
            for (int k = 0; k < ids.length; k++) {
                assertEquals(firstMember[g][k], text(member, ids[k]));
            }
        }
    }

    @Test
    public void generationTabKeepsItsGenerationWhenRecreated() {
        ActivityController<MainActivity> controller = searchPage();
        controller.get().findViewById(R.id.steps4).performClick();
        // Captured before main is destroyed; steps4 asks for row 3, 第四代.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        controller.destroy();
        ActivityController<FamilySearchActivity> search = Robolectric.buildActivity(FamilySearchActivity.class, intent).setup();
        // recreate tears the activity down and rebuilds it from saved state, so both the selected
        // tab and the scroll to row 3 must survive.
        search.recreate();
        idle();
        assertSelected(search.get(), false);
        LinearLayoutManager manager = (LinearLayoutManager) list(search.get()).getLayoutManager();
        assertTrue(manager.findFirstVisibleItemPosition() <= 3 && 3 <= manager.findLastVisibleItemPosition());
    }

    @Test
    public void tabButtonsSwitchTheListsAndBackCloses() {
        ActivityController<MainActivity> controller = searchPage();
        FamilySearchActivity search = open(controller.get(), R.id.findByName);
        controller.destroy();

        // Switching lists happens inside the same activity; the generation list shows five rows,
        // starting with 第一代.
        search.findViewById(R.id.findByStep).performClick();
        idle();
        assertSelected(search, false);
        RecyclerView list = list(search);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(STEPS[0], text(list.getLayoutManager().findViewByPosition(0), R.id.steps));

        search.findViewById(R.id.findByName).performClick();
        idle();
        assertSelected(search, true);
        assertEquals("名字：曹备", text(list(search).getLayoutManager().findViewByPosition(0), R.id.name));

        search.findViewById(R.id.iconBack).performClick();
        assertTrue(search.isFinishing());
    }
}
