/*
 * Sets signed-in SDK info on QfqService, calls SolveVikManager.init and checks who hears success.
 * The first test makes two init calls before the start completes and expects both to hear in call
 * order. It then expects a third caller to be told synchronously. The second test puts a privacy
 * block into customConfig and reads the started SDK's static config by reflection. It checks that
 * the privacy controller refuses both the Android id and the phone state.
 */
package solvevik.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static server.TestSupport.until;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPPrivacyController;

import callback.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The short-drama content SDK setup: with the signed-in SDK info it starts the SDK and tells its callers once. */
@RunWith(RobolectricTestRunner.class)
public class SolveVikManagerTest {

    @After
    public void signOut() {
        // Clearing the info after each test keeps the singleton service from carrying one test's
        // config into the next.
        QfqService.getInstance().setSdkInfo(null);
    }

    @Test
    public void startsTheContentSdkForEveryCaller() throws Exception {
        QfqService.getInstance().setSdkInfo(new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        List<String> heard = new ArrayList<>();
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                heard.add("first");
            }
        });
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                heard.add("second");
            }
        });
        // Both early callers are waited for together, and the list order shows they are called in
        // registration order.
        until(() -> heard.size() == 2);
        assertEquals("[first, second]", heard.toString());
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                heard.add("later");
            }
        });
        // There is no wait here: the third callback must already have run inside init itself.
        assertEquals("a caller after the start hears at once", 3, heard.size());
    }

    @Test
    public void theConfiguredPrivacyControlReachesTheSdk() throws Exception {
        // the privacy-control object and its keys are hidden names (""); it allows no device ids
        JSONObject custom = new JSONObject().put("", new JSONObject().put("", false));
        QfqService.getInstance().setSdkInfo(new QfqSdkInfo(new JSONObject().put("appOpen", true).put("customConfig", custom), false));
        boolean[] started = {false};
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }
        });
        until(() -> started[0]);
        // Reads DPSdk's static config and its privacyController field by reflection, to see what
        // the start passed in.
        IDPPrivacyController privacy = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(DPSdk.class, "config"), "privacyController");
        assertFalse(privacy.isCanUseAndroidId());
        assertFalse(privacy.isCanUsePhoneState());
    }
}
