/*
 * Renders one day cell of a check-in strip in an unchecked state (bind) or a checked state
 * (showChecked or markChecked), and records in checked which state was applied. The checked flag
 * only ever changes to true, and showClaimHint picks its message from it. markChecked keeps the
 * title that bind set earlier, while showChecked sets the title itself.
 */
package app.module.feature.drama.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import app.common2.Logger;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDayItemView extends FrameLayout {
    /**
     * Set by markChecked and showChecked and never reset; it selects which message showClaimHint
     * passes to Logger.log.
     */
    private boolean checked;

    public CheckInDayItemView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInDayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInDayItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInDayItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every later method looks up the inflated children by id, so this must run before any
        // bind or mark call.
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        QfqFunctionUtil.setClickEvent(this, () -> showClaimHint());
    }

    /**
     * 签到领取的提示（已领取/明天来领取）
     */
    private void showClaimHint() {
        Logger.log(checked ? "今日已领取" : "请明天再来领取");
    }

    public void bind(String title, String coin, boolean isBox) {
        TextView tvCoin = findViewById(R.id.tv_coin);

        // A box cell swaps the image and hides the coin amount; a non-box cell does not set the
        // image, so it keeps whatever the layout supplies.
        if (isBox) {
            ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        } else {
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(coin);
        }

        TextView tvTitle = findViewById(cn.zalrefen.sdk.R.id.tv_title);
        // Unchecked titles are drawn in opaque grey; both checked paths switch the title to
        // 0xFFFF990F instead.
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(title);

        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    public void markChecked() {
        // Unlike showChecked, this leaves the title text from bind unchanged; CheckInMissionView
        // calls it on today's cell after a successful claim, while showChecked is used for days
        // already checked when the row is built.
        checked = true;
        findViewById(R.id.tv_coin).setVisibility(GONE);
        ((TextView) findViewById(cn.zalrefen.sdk.R.id.tv_title)).setTextColor(0xFFFF990F);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    public void showChecked(String title) {
        checked = true;
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        findViewById(R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.zalrefen.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFFFF990F);
        tvTitle.setText(title);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }
}
