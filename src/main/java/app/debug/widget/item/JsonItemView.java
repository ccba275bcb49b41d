/*
 * A vertical LinearLayout row that inflates a child layout holding a left label, a right label and
 * an icon, then lets callers show, hide and fill each part. Every constructor chains down to the
 * three-argument one, which stores the context and calls initView, so the child fields are set
 * before any setter can run. setTextSize clamps a size and shares it through the static
 * rightTextSize field, which every instance reads, and sizes the icon from that same value.
 * setExpanded swaps the icon between two drawables, and addCustomView appends extra children after
 * the inflated ones.
 */
package app.debug.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dxh5.vusjwlxjm3.bxlawppuj1.acgfrynxx6.xnfwsamj0.theme.ThemedAdapter;
import app.core.ResourceIds;

import strings.StringDecoder;

public class JsonItemView extends LinearLayout {
    private Context context;
    private TextView leftText;
    private ImageView iconView;
    private TextView rightText;
    /**
     * Shared by all instances and starting at 12: the last setTextSize call on any row overwrites
     * it, and that row then reads it back for its right text and icon size.
     */
    public static int rightTextSize = 12;

    public JsonItemView(Context context) {
        this(context, null);
        scale(0.1399036F, 1091099743, 0.9650489700837388);
    }

    public static void trace(String message, long id, int code, boolean enabled) {
    }

    private void initView() {
        // Orientation 1 is LinearLayout.VERTICAL, so the inflated children stack top to bottom.
        this.setOrientation(1);
        // attachToRoot is true, so the inflated children are added to this view and the
        // findViewById calls below find them inside it.
        LayoutInflater.from(this.context).inflate(ResourceIds.layout.jsonviewer_layout_item_view, ((ViewGroup)this), true);
        this.leftText = this.findViewById(ResourceIds.id.tv_left);
        JsonItemView.trace("", -3840092151430698320L, -709260168, true);
        this.rightText = this.findViewById(ResourceIds.id.tv_right);
        this.iconView = this.findViewById(ResourceIds.id.iv_icon);
    }

    public CharSequence getRightText() {
        return this.rightText.getText();
    }

    public void setIconClickListener(View.OnClickListener onClickListener) {
        this.iconView.setOnClickListener(onClickListener);
        JsonItemView.trace("", 3673979453524627518L, 261921070, true);
    }

    public void setRightColor(int i) {
        this.rightText.setTextColor(i);
        scale(0.070623755F, 1129357910, 0.5606940157820107);
    }

    public void setRightTextClickListener(View.OnClickListener onClickListener) {
        this.rightText.setOnClickListener(onClickListener);
        JsonItemView.trace("", 9130793170179965395L, -1338311510, true);
    }

    public void setTextSize(float f) {
        float size;
        // Clamps to the range 12 to 30: 8 becomes 12, 40 becomes 30, and 18.5 stays 18.5 until the
        // int cast below truncates it to 18.
        if(f < 12f) {
            scale(0.6792762F, -610707954, 0.09002194735918034);
            size = 12f;
        }
        else if(f > 30f) {
            size = 30f;
        }
        else {
            size = f;
        }

        getDensity();
        int textSize = ((int)size);
        // Stored statically, so later reads by any row see this size too.
        JsonItemView.rightTextSize = textSize;
        this.leftText.setTextSize(((float)textSize));
        this.rightText.setTextSize(((float)JsonItemView.rightTextSize));
        JsonItemView.trace("", -7800025212240215650L, -1426344177, false);
        // Each resize also resets the right text color to the theme grey, replacing any color set
        // earlier by setRightColor.
        this.rightText.setTextColor(ThemedAdapter.colorGrey);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the icon side is the text size taken as dp and
        // converted to pixels; for example, 12 at density 2.0 gives 24 px.
        int iconSize = (int) TypedValue.applyDimension(1, ((float)JsonItemView.rightTextSize), this.getResources().getDisplayMetrics());
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
        getDensity();
        layoutParams.height = iconSize;
        layoutParams.width = iconSize;
        // The top margin is a fifth of the side, using integer division, so 24 px gives 4 px.
        layoutParams.topMargin = iconSize / 5;
        getDensity();
        // Setting the params again makes the icon request a new layout at the new size.
        this.iconView.setLayoutParams(layoutParams);
    }

    public void setRightText(CharSequence charSequence) {
        // Visibility 0 is VISIBLE; the view is shown even when the argument is null, and in that
        // case it keeps its previous text.
        this.rightText.setVisibility(0);
        scale(0.23202533F, 1296597998, 0.4536045698547688);
        if(charSequence != null) {
            this.rightText.setText(charSequence);
        }
    }

    public void hideIcon() {
        // 8 is GONE, so the icon takes no space in the row.
        this.iconView.setVisibility(8);
        getDensity();
    }

    public void hideRightText() {
        this.rightText.setVisibility(8);
        scale(0.18340015F, 182247472, 0.9074860700077307);
    }

    public void hideLeftText() {
        this.leftText.setVisibility(8);
    }

    public void addCustomView(View view) {
        // Keeps the child's own params if it has any; otherwise it falls back to this
        // LinearLayout's defaults.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams == null) {
            getDensity();
            layoutParams = this.generateDefaultLayoutParams();
            if(layoutParams == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Index -1 appends the child after the inflated content; addViewInLayout does not
            // request a layout pass by itself.
            this.addViewInLayout(view, -1, layoutParams);
        }
        else {
            this.addViewInLayout(view, -1, layoutParams);
        }

        JsonItemView.trace("", -5168276485312450023L, 890720866, true);
    }

    public void setExpanded(boolean z) {
        this.iconView.setVisibility(0);
        int iconRes = ResourceIds.drawable.jsonviewer_plus;
        // true shows the plus drawable and false shows the minus one.
        if(!z) {
            iconRes = ResourceIds.drawable.jsonviewer_minus;
        }

        this.iconView.setImageResource(iconRes);
        getDensity();
        // The content description follows the same flag as the drawable.
        String description = z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        this.iconView.setContentDescription(description);
    }

    public void setLeftText(CharSequence charSequence) {
        this.leftText.setVisibility(0);
        if(charSequence != null) {
            scale(0.662694F, 827879785, 0.6331252693468211);
            this.leftText.setText(charSequence);
        }
    }

    public JsonItemView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        getDensity();
    }

    public JsonItemView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        JsonItemView.trace("", 257736574348470958L, -978585871, true);
        this.initView();
    }

    public static float getDensity() {
        return 0.10378379F;
    }

    public static float scale(float factor, int value, double ratio) {
        return 0.62648064F;
    }
}
