/*
 * Taps the content view and checks that a decodable image was saved, MainActivity was started
 * again, and the activity is finishing.
 */
package com.telvoto.photoframes.butterfly.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tapSavesFrameThenOpensMainActivity() {
        // Running AsyncTasks inline makes the save happen during performClick rather than on a
        // background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(android.R.id.content).performClick();
        // Idling the main looper runs whatever the task posted back to the main thread before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(BitmapFactory.decodeFile(
                activity.getExternalFilesDir(null).listFiles()[0].getPath()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
