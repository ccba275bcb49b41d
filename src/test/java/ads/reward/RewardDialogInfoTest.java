package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward dialog's request: the JSON the reward page is given. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogInfoTest {

    @Test
    public void rewardDialogJsonCarriesTheRewardAndButtons() throws Exception {
        JSONObject json = new JSONObject(new RewardDialogInfo().setType(1).setRewardValue("50").setRewardUnit("coin")
                .setCoinDesc("coins").setMultipleCount(2).setVideo(true).setBottomButtonEnabled(true).setCloseTime(3).toString());
        assertEquals("恭喜获得", json.getString("title"));
        assertEquals(1, json.getInt("hasReward"));
        assertEquals("50", json.getString("rewardCount"));
        // the top button doubles by one more than the stored count
        assertEquals(3, json.getJSONObject("topButtonInfo").getInt("multipleCount"));
        assertEquals(1, json.getJSONObject("topButtonInfo").getInt("isVideo"));
        assertEquals("inherit", json.getJSONObject("bottomButtonInfo").getString("data"));
        assertEquals(3, json.getJSONObject("closeButton").getInt("time"));
        assertFalse(json.has("topCloseButton"));
    }
}
