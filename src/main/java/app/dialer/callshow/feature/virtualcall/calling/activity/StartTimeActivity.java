/*
 * Shows five start delays in minutes (5, 10, 20, 30, 40) and returns the one the user taps to the
 * screen that launched it. The starting selection comes from the launching intent's
 * "startTimePosition" extra. initWithBundle builds one TimerItem per option, checking the item at
 * that index, and hands the list to StartTimeAdapter. A tapped row reaches onTimeSelected, which
 * sets result code 2001 with the tapped position and the seconds value the adapter passes, then
 * finishes. The back button finishes without setting a result.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.ui.virtualcall.setting.adapter.StartTimeAdapter;
import app.call.bean.TimerItem;
import ui.decoration.LinearSpacingDecoration;

public class StartTimeActivity extends BaseActivity2 {
    private ImageView ivBack;
    private StartTimeAdapter timeAdapter;
    private List<TimerItem> timeItems;
    /**
     * Minute values in display order; an item's index here is the position sent and received
     * through the intent extras.
     */
    private int[] minuteOptions;
    private int startTimePosition;

    public StartTimeActivity() {
        ignore("clfnx", 3772631906883295161L, 0.42282248900559427);
        minuteOptions = new int[]{
                5, 10, 20, 30, 40
        };
        constantStamp(0.2537035908139167, 0.49423456F, 1529195498);
        startTimePosition = 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public void initWithBundle(@Nullable @NullableParam Bundle savedInstanceState) {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        alwaysFalse();
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            closeActivity();
        });
        ignore("gyex", 7802535255592072858L, 0.383366033209913);

        if (getIntent() != null) {
            // Defaults to 0, the 5-minute entry, when the extra is absent. An out-of-range value
            // such as 7 matches no index in the loop below, so no item is checked.
            startTimePosition = getIntent().getIntExtra("startTimePosition", 0);
        }

        // Creates the list once; later calls to this method add to the same list.
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        alwaysFalse();

        if (minuteOptions != null) {
            for (int i = 0; i < minuteOptions.length; i++) {
                // Example: with startTimePosition 2, only the item for 20 minutes is created
                // checked.
                if (startTimePosition == i) {
                    timeItems.add(new TimerItem(this.minuteOptions[i], true));
                } else {
                    constantStamp(0.30879541675006084, 0.8914285F, -1196503096);
                    timeItems.add(new TimerItem(this.minuteOptions[i], false));
                }
            }
        }
        ignore("ophhwyguq", 3751442505405703929L, 0.4285110766679404);

        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Adds a 12 dp gap between rows; the other two arguments are passed unchanged to
        // LinearSpacingDecoration.
        rvContent.addItemDecoration(
                new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false)
        );
        // The adapter receives the same start position for its own selection state and calls back
        // with the tapped position and that row's seconds value.
        timeAdapter = new StartTimeAdapter(timeItems, activityRef.get(),
                startTimePosition, (position, contentSeconds) -> {
            onTimeSelected(position, contentSeconds);
        });
        rvContent.setAdapter(timeAdapter);
        constantScale(5750765120778844129L, true);
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    private void onTimeSelected(int position, int contentSeconds) {
        Intent intent = new Intent();
        alwaysFalse();
        intent.putExtra("callbackPosition", position);
        intent.putExtra("contentSeconds", contentSeconds);
        // 2001 is the result code the launching screen must check before reading
        // "callbackPosition" and "contentSeconds" from this intent.
        setResult(2001, intent);
        finish();
    }

    private void closeActivity() {
        // Leaves without calling setResult, so the caller receives the default cancelled result.
        finish();
        constantScale(3388560706748009456L, false);
    }

    public static float constantScale(long l, boolean z) {
        return 0.34841943F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void ignore(String s, long l, double d) {}

    public static long constantStamp(double d, float f, int i) {
        return 7755297095726599198L;
    }
}
