/*
 * Loads a small ad config into the AdConfigStore singleton before each test and checks
 * AdManager2's lookups against it. A place with a csj id yields that id with render type 0, and a
 * place or code without a usable slot yields null. An unloaded config yields style 0 and no place
 * ad. Weighted picks never choose a key of weight 0, and show counts move for type 4 but not for
 * type 0.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.model.bean.AdInfo;
import config.AdConfigStore;

/**
 * Ad-source selection: the server config's ad places decide which slot an ad code gets.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceSelectionTest {

    @Before
    public void config() throws Exception {
        // Both places are type 4: reward_pos has csj id r and a priority list naming csj, and
        // unit_pos has top_unEnable 1 with top_un u.
        AdConfigStore.getInstance().update(new JSONObject(
                "{\"position\":[{\"code\":\"reward_pos\",\"type\":4,\"csj\":\"r\",\"priority2020\":{\"csj\":1}},"
                        + "{\"code\":\"unit_pos\",\"type\":4,\"top_unEnable\":1,\"top_un\":\"u\"}],"
                        + "\"platform\":[{\"channel\":\"x\",\"reward\":\"p\"}]}"));
    }

    @Test
    public void placeOfTheCodeGivesItsSlot() {
        AdInfo info = AdManager2.getAd("reward_pos", 4);
        assertEquals("r", info.getAdId());
        assertEquals(0, info.getRenderType());
        // a united place whose channel name is hidden (empty) has no slot
        assertNull(AdManager2.getAd("unit_pos", 4));
        // an unknown code without a priority list has none either
        assertNull(AdManager2.getAd("nowhere", 4));
    }

    @Test
    public void beforeTheConfigIsLoadedThereIsNoStyleAndNoPlacesAd() throws Exception {
        // configModel is cleared by reflection so the store looks never loaded; the @Before method
        // reloads it for the next test.
        Field model = AdConfigStore.class.getDeclaredField("configModel");
        model.setAccessible(true);
        model.set(AdConfigStore.getInstance(), null);
        assertEquals(0, AdManager2.getOriginalityStyle("reward_pos", "x"));
        assertNull(AdManager2.getAdForPosition("reward_pos", "x", 4));
    }

    @Test
    public void weightsPickOnlyWeightedKeys() {
        Map<String, String> rule = new HashMap<>();
        rule.put("a", "1");
        rule.put("b", "0");
        // Twenty draws over weights 1 and 0 must all give a, since a key of weight 0 is never
        // picked.
        for (int i = 0; i < 20; i++) {
            assertEquals("a", AdManager2.weightedRandomKey(rule));
        }
    }

    @Test
    public void showsAreCountedForVideoTypesOnly() {
        // The count persists between tests, so it is read before and after; saving for type 4 adds
        // exactly one.
        int before = AdManager2.loadShowCount(4);
        AdManager2.saveShowCount(4);
        assertEquals(before + 1, AdManager2.loadShowCount(4));
        // For type 0, saving does not count, and loading answers -1.
        AdManager2.saveShowCount(0);
        assertEquals(-1, AdManager2.loadShowCount(0));
    }
}
