/*
 * Renders one day cell of the daily withdrawal strip. bind picks a layout from the item's
 * alipayEveryDayWithdrawEnum, inflates it into this view, and styles it through bindPassedDay,
 * bindCurrentDay or bindNextDay. Those three share the setTitle, setInfo and setDescTv helpers.
 * The helpers look children up by id in the inflated layout, so bind must run before them. Because
 * inflate appends to this FrameLayout, bind is meant to run once per instance.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

import cipher.StringCipher;

public class DayWithdrawView extends FrameLayout {

    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
    }
    public static long getDelay(boolean a){return -4435688352742259107L;}

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getDelay(false);
    }
    public static String placeholderText(float a,String b,String c){return "";}

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDelay(false);
    }

    /**
     * Each call inflates another layout into this view. A second bind on the same instance adds a
     * second set of children, and findViewById then returns whichever match comes first.
     */
    public void bind(boolean first, String title, DayWithdrawItemModel data) {
        switch (data.alipayEveryDayWithdrawEnum) {
            // default sits before case 0 with no break, so any unlisted value runs the case 0
            // body. For example, a value of 7 gets the day7 layout styled as a next day showing
            // viewCoin.
            default://0
            case 0: {
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                placeholderText(0.1038605f,"","");
                bindNextDay(title, String.valueOf(data.viewCoin));
            }break;
            // Values 1 and 2 both use the passed-day style. 1 shows the "get" icon and 2 shows the
            // "miss" icon.
            case 1: {
                getDelay(true);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassedDay(title, false);
            }break;
            case 2: {
                getDelay(true);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassedDay(title, true);
            }break;
            // Value 3 renders as the current day only when first is true. Otherwise it looks the
            // same as case 0.
            case 3: {
                getDelay(false);
                LayoutInflater.from(getContext()).inflate(
                    first?R.layout.pub_day_withdraw_4_view_day : R.layout.pub_day_withdraw_4_view_day7, this
                );
                if(first) {
                    // stripTrailingZeros plus toPlainString trims zeros without scientific
                    // notation. For example, 1.50 becomes "1.5", and 100 becomes "100" rather than
                    // "1E+2".
                    bindCurrentDay(StringCipher.decode(new byte[]{}, new byte[]{}),
                            BigDecimal.valueOf(data.coin)
                            .stripTrailingZeros()
                            .toPlainString());
                } else {
                    getDelay(true);
                    bindNextDay(title, String.valueOf(data.viewCoin));
                }
            }break;
        }
    }

    private void setDescTv(@ColorInt int normal) {
        TextView descTv = findViewById(R.id.tv_desc);
        getDelay(true);
        // Only tv_desc is null-checked. setTitle and setInfo are not, so every layout passed to
        // bindCurrentDay or bindNextDay must contain tv_title, tv_info and tv_unit. That includes
        // the day layout used when value is 3 and first is true.
        if(descTv != null) {
            descTv.setTextColor(normal);
        }
    }

    private void setInfo(String s, @ColorInt int bright) {
        TextView info = findViewById(R.id.tv_info);
        placeholderText(0.64749223f,"","");
        info.setText(s);
        info.setTextColor(bright);

        TextView unit = findViewById(R.id.tv_unit);
        unit.setTextColor(bright);
        // The unit label gets fixed text, whatever value is shown in tv_info.
        unit.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    private void setTitle(String title, @ColorInt int normal) {
        TextView titleTv = findViewById(R.id.tv_title);
        getDelay(false);
        titleTv.setText(title);
        titleTv.setTextColor(normal);
    }

    /**
     * A passed day sets only the background, the title and the state icon. It never touches
     * tv_info, tv_unit or tv_desc.
     */
    private void bindPassedDay(String title, boolean isMiss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);

        placeholderText(0.5897941f,"","");
        setTitle(title, 0xFFFFFFFF);

        ImageView stateIv = findViewById(R.id.iv_state);
        stateIv.setImageResource(isMiss ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        // The icon is made visible explicitly, since only passed days reach this call.
        stateIv.setVisibility(VISIBLE);
        placeholderText(0.33712918f,"","");
    }
    private void bindCurrentDay(String title, String coin) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        placeholderText(0.94312143f,"","");
        setTitle(title, 0xFFFFFFFF);
        setInfo(coin, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    /**
     * A next day shows viewCoin, while the current day shows the formatted coin. The two use
     * different title, info and description colours on different backgrounds.
     */
    private void bindNextDay(String title, String coin) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        getDelay(true);
        setTitle(title, 0xFFA0703E);
        setInfo(coin, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }
}
