package app.solvevik;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import callback.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/** The asset-configured content SDK manager: without its asset config (its name is hidden) listeners hear 404. */
@RunWith(RobolectricTestRunner.class)
public class SolveVikManagerTest {

    @Test
    public void listenersHearTheMissingConfig() throws Exception {
        List<Integer> codes = new ArrayList<>();
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), true,
                new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        SolveVikManager.getInstance().addListener(new InitCallback() {
            @Override
            public void onError(int code, String msg) {
                codes.add(code);
            }
        });
        until(() -> !codes.isEmpty());
        assertEquals("[404]", codes.toString());
    }
}
