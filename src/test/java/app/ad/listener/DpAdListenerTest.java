package app.ad.listener;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.loader.impl.EventReporter;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * Short-drama ad listener: the content SDK's ad events go to the statistics and report loaders
 * (as the ad core installs them).
 */
@RunWith(RobolectricTestRunner.class)
public class DpAdListenerTest {

    @After
    public void tearDown() {
        QfqStatistics.init(null);
        QfqReportEvent.init(null);
    }

    @Test
    public void shownClickedAndFailedAdsAreCounted() {
        List<JSONObject> sent = new ArrayList<>();
        QfqStatistics.init((event, params) -> sent.add(params));
        QfqReportEvent.init(new EventReporter());
        Map<String, Object> ad = new HashMap<>();
        ad.put("ad_id", "7");
        DpAdListener listener = new DpAdListener();
        listener.onDPAdShow(ad);
        listener.onDPAdClicked(ad);
        listener.onDPAdRequestFail(3, "no fill", ad);
        // each event is counted, and reported (the report is counted too)
        assertEquals(6, sent.size());
    }
}
