/*
 * Reads every activity declared in the app's package info and opens each one whose class name
 * starts with junk. For each, it checks that the content root's first child has the id junk_root.
 * It counts the screens opened and requires more than 1000.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyDeclaredFillerScreenOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            // The intent names the class explicitly, so each activity is built from the component
            // it was declared as.
            Intent intent = new Intent().setClassName(context, info.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The activity name is the assertion message, so a failure names the screen whose
            // layout differs.
            assertEquals(info.name, R.id.junk_root, content.getChildAt(0).getId());
            opened++;
        }
        // The count keeps the test from passing when the prefix filter matches few or no
        // activities; the message reports how many were opened.
        assertTrue("filler screens declared: " + opened, opened > 1000);
    }
}
