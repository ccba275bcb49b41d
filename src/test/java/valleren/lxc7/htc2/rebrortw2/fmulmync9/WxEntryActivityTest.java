/*
 * Checks that a WeChat pay response handed to WxEntryActivity settles the payment waiting in
 * AuthRequester, and that the activity then finishes.
 */
package valleren.lxc7.htc2.rebrortw2.fmulmync9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthRequester;

@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {

    @Test
    public void weChatsPayAnswerIsHandedToThePaymentAndTheScreenCloses() {
        // setup() runs the activity through create, start and resume.
        WxEntryActivity activity = Robolectric.buildActivity(WxEntryActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // a payment waits for its answer; the billing stand-in answers unpaid at once
        AuthRequester.getInstance().pay(activity, "wechat", null, (ok, code, msg) -> answers.add(ok + " " + code));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Calls the handler directly, as the WeChat SDK does with a response, here a user cancel.
        activity.onResp(resp);

        // The callback must have run exactly once, unpaid with code -1.
        assertEquals(List.of("false -1"), answers);
        assertTrue(activity.isFinishing());
    }
}
