package solvevik.wrapper;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import callback.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The short-drama content SDK setup: with the signed-in SDK info it starts the SDK and tells its callers once. */
@RunWith(RobolectricTestRunner.class)
public class SolveVikManagerTest {

    @After
    public void signOut() {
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
        until(() -> heard.size() == 2);
        assertEquals("[first, second]", heard.toString());
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                heard.add("later");
            }
        });
        assertEquals("a caller after the start hears at once", 3, heard.size());
    }
}
