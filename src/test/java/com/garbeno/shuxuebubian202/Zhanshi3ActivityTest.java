/*
 * Robolectric tests of Zhanshi3Activity, each started by start with a fixed wall clock and the
 * extras a tap on list position 1 sends. They check the lesson name and answer image, that the
 * static interstitial field iad is set only at the later clock time, and the back and up
 * navigation. start clears iad first because the field is static and would otherwise carry over
 * from an earlier start in the same test.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

// Instrumenting the app's package lets SystemClock.setCurrentTimeMillis reach its System.currentTimeMillis().
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.garbeno.shuxuebubian202")
public class Zhanshi3ActivityTest {

    private static final long AFTER_AD_TIME = 1700000000000L; // 2023-11-14
    private static final long BEFORE_AD_TIME = 1600000000000L; // 2020-09-13

    @Test
    public void showsTheRowsAnswer() {
        Zhanshi3Activity activity = start(BEFORE_AD_TIME);
        assertEquals("时、分、秒", ((TextView) activity.findViewById(R.id.kebenName)).getText().toString());
        ImageView photo = activity.findViewById(R.id.displayPhoto);
        assertEquals(R.mipmap.daan_a2, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void interstitialOnlyAfterAdTime() {
        start(BEFORE_AD_TIME);
        assertNull(Zhanshi3Activity.iad);

        start(AFTER_AD_TIME);
        assertNotNull(Zhanshi3Activity.iad);
        List<String> logged = new ArrayList<>();
        // The stub's show() calls onADOpened and onADExposure at once, so these log lines under
        // the tag ContentValues show that the ad was loaded and shown during setup.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            logged.add(item.msg);
        }
        assertTrue(logged.contains("onADOpened"));
        assertTrue(logged.contains("onADExposure"));
    }

    @Test
    public void upFinishesAndBackOpensTheList() {
        Zhanshi3Activity activity = start(BEFORE_AD_TIME);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(CeyanActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags());
        // clickMenuItem with android.R.id.home goes through onOptionsItemSelected, the same path
        // as the action bar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    private static Zhanshi3Activity start(long now) {
        // The clock is set before the activity is built because the ad decision is checked right
        // after setup; the fake time reaches the app's code only through the instrumentedPackages
        // config.
        SystemClock.setCurrentTimeMillis(now);
        Zhanshi3Activity.iad = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Zhanshi3Activity.class)
                .putExtra("kebenNum", "1").putExtra("kebenName", "时、分、秒").putExtra("shengziOr", "yes");
        return Robolectric.buildActivity(Zhanshi3Activity.class, intent).setup().get();
    }
}
