package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device and identity utilities: the device id is made once and kept; ad network names fall back to
 * the lower-cased custom name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtils2Test {

    @Test
    public void deviceIdIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceUtils2.getDeviceId(context);
        assertFalse(DeviceUtils2.isNullOrEmpty(id));
        assertEquals(id, DeviceUtils2.getDeviceId(context));
    }

    @Test
    public void unknownNetworkNameFallsBackToTheCustomName() {
        assertEquals("mynet", DeviceUtils2.normalizeBrand("other", "MyNet"));
        assertNull(DeviceUtils2.normalizeBrand(null, null));
    }
}
