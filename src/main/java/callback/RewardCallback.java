package callback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ads2.AdCallbacks;
import app.drama.mission.daily.ui.MissionListAdapter;
import app.signin.SignInActivity;
import model.MissionItem;

/**
 * Hands the end of a reward video to the mission list (to claim the mission's award) or to the
 * sign-in page (which then closes).
 */
public class RewardCallback implements AdCallbacks.VideoCallback {

    private MissionListAdapter adapter;
    private BaseViewHolder holder;
    private MissionItem item;
    private SignInActivity signIn;

    public RewardCallback(MissionListAdapter adapter, BaseViewHolder holder, MissionItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public RewardCallback(SignInActivity signIn) {
        this.signIn = signIn;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (adapter != null) {
            adapter.onVideoResult(holder, item, success, msg);
        } else if (signIn != null) {
            signIn.exitPage();
        }
    }
}
