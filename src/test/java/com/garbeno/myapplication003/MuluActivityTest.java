/*
 * Robolectric test that starts MuluActivity through resume and expects the first child of the
 * content frame to be a TextView reading 目录; any other view type there fails with a cast error.
 */
package com.garbeno.myapplication003;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuluActivityTest {

    @Test
    public void opensWithTheMuluLayout() {
        MuluActivity activity = Robolectric.setupActivity(MuluActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("目录", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
