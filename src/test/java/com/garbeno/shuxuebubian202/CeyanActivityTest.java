/*
 * Robolectric tests of CeyanActivity: the chapter list's data and rows, the answer intent of a row
 * tap, the screens opened by buttons and the menu, and the double-back exit. @Before first commits
 * yingsiOk so the consent screen is not started, then builds the activity through resume and keeps
 * its ListView. title reads itemTitle from the adapter's map at a position, so rows are checked
 * against the list's own data.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CeyanActivityTest {

    /**
     * Positions of the unit-heading rows; the scroll check expects a background on exactly these
     * rows and on no others.
     */
    private static final List<Integer> HEADINGS = Arrays.asList(0, 2, 5, 9, 12, 14, 19, 23, 28, 30);

    private CeyanActivity activity;
    private ListView list;

    @Before
    public void startAfterConsent() {
        RuntimeEnvironment.getApplication().getSharedPreferences("yingsi", Context.MODE_PRIVATE).edit()
                .putString("yingsiOk", "true").commit();
        activity = Robolectric.setupActivity(CeyanActivity.class);
        list = activity.findViewById(R.id.MyListView);
    }

    @Test
    public void listsTheChaptersInOrderWithHeadingsApartWhileScrolling() {
        assertEquals(34, list.getCount());
        assertEquals("第一单元 时、分、秒", title(0));
        assertEquals("时、分、秒", title(1));
        assertEquals("领域三 图形与几何", title(33));
        // Jumping to the top, middle, bottom, then the top again makes the list recycle views of
        // both types; idling the main looper lets layout run before the visible children are
        // checked.
        for (int first : new int[] {0, 20, 33, 0}) {
            list.setSelection(first);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getFirstVisiblePosition() + i;
                TextView row = (TextView) list.getChildAt(i);
                assertEquals(title(position), row.getText().toString());
                // A background only on heading rows shows that a recycled view kept its type; for
                // example, position 2 must have one and position 3 must not.
                assertEquals("row " + position, HEADINGS.contains(position), row.getBackground() != null);
            }
        }
    }

    @Test
    public void tappingARowOpensItsAnswer() {
        // Position 1 is the first lesson row; a null view still fires the list's item click
        // listener.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Zhanshi3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("kebenNum"));
        assertEquals("时、分、秒", next.getStringExtra("kebenName"));
        assertEquals("yes", next.getStringExtra("shengziOr"));
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() {
        activity.findViewById(R.id.radioButton2).performClick();
        assertStarted(LianxiActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.findViewById(R.id.radioButton3).performClick();
        assertStarted(GushiActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A PopupMenu's empty Menu is what onCreateOptionsMenu fills here, so the item's title can
        // be read.
        Menu menu = new PopupMenu(activity, list).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals("关于", menu.findItem(R.id.action_cart).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_cart);
        assertStarted(AboutActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        back();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press comes 2000 ms after the first and counts as a new first press; the
        // third comes 1900 ms later, inside two seconds, and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        back();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        back();
        assertTrue(activity.isFinishing());
    }

    private String title(int position) {
        return ((Map<?, ?>) list.getItemAtPosition(position)).get("itemTitle").toString();
    }

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void assertStarted(Class<?> screen, int flags) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Flags are compared whole, so any extra flag on the intent fails.
        assertEquals(flags, next.getFlags());
    }
}
