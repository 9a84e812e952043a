/*
 * Robolectric tests of the consent flow through the yingsi preferences. A fresh start of
 * CeyanActivity must open DialogActivity. Agreeing must finish the dialog and keep a later
 * CeyanActivity from asking again. Disagreeing must finish the dialog without writing yingsiOk.
 * Each test relies on starting with empty preferences, which Robolectric gives every test.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    private final SharedPreferences yingsi = RuntimeEnvironment.getApplication().getSharedPreferences("yingsi", Context.MODE_PRIVATE);

    @Test
    public void firstStartAsksForConsent() {
        CeyanActivity list = Robolectric.setupActivity(CeyanActivity.class);
        assertEquals(DialogActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingIsRemembered() {
        DialogActivity dialog = Robolectric.setupActivity(DialogActivity.class);
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(dialog.isFinishing());
        CeyanActivity list = Robolectric.setupActivity(CeyanActivity.class);
        // Null means CeyanActivity started nothing, so the stored consent from the click was
        // already visible when it was created.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void disagreeingClosesAndStoresNothing() {
        DialogActivity dialog = Robolectric.setupActivity(DialogActivity.class);
        dialog.findViewById(R.id.disagree).performClick();
        assertTrue(dialog.isFinishing());
        assertFalse(yingsi.contains("yingsiOk"));
    }
}
