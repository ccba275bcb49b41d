package ad.express.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The express ad result forwarder: the ad service's answer reaches the screen; the other events are no-ops. */
public class ExpressAdCallbackTest {

    @Test
    public void responseReachesTheTarget() {
        List<String> results = new ArrayList<>();
        ExpressAdCallback callback = new ExpressAdCallback((success, message) -> results.add(success + " " + message));
        callback.onVideoShow("csj");
        callback.onRewardVerify();
        callback.onResponse(true, "done");
        assertEquals(Arrays.asList("true done"), results);
    }
}
