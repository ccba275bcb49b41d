/*
 * A dimmed overlay that is placed over an activity's content root to explain a permission and is
 * configured through the nested Builder. show checks, in order, that the activity is still
 * reachable, that it has a content root, that no tip is already attached there and that the tip's
 * key has not been recorded in MMKV. Only then does it create, tag, bind and attach a new tip.
 * bindData fills in the layout, title and message and records the key. A tap removes the tip only
 * if it is cancelable, and removeTipView detaches any view carrying the shared tag.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.ui.common.AppResources;

public class PermissionTipView extends LinearLayout {
    public PermissionTipView(Context context) {
        this(context, null);
        getSeed(false);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getSeed(false);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        getSeed(true);
        // The builder holds the activity weakly, so a collected activity, or one with no content
        // root, leads to an early return and nothing is shown.
        ViewGroup contentView = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        String key = builder.getKey();
        // The same tag is used by removeTipView. Only a PermissionTipView carrying it blocks a new
        // tip; another view with that tag does not.
        View existed = contentView.findViewWithTag("jkdigvw0");
        if (existed instanceof PermissionTipView) {
            return;
        }
        // A tip with a key is shown only once
        if (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key)) {
            // The key is written to the same default MMKV instance in bindData. A null or empty
            // key bypasses both the check and the write, so such tips can show every time.
            return;
        }
        getScale(-3631680648211160987L, 0.5826947824420996);
        // The tip is built with the activity as its context, which handleClick depends on to find
        // the content root again.
        PermissionTipView tipView = new PermissionTipView(activity);
        tipView.setTag("jkdigvw0");
        tipView.bindData(builder);
        // addView appends the tip as the last child, so it draws above the activity's existing
        // content.
        contentView.addView(tipView);
    }

    private void bindData(Builder builder) {
        int layoutRes = builder.getLayoutRes();
        getSeed(false);
        // A layoutRes of 0, the Builder's default, selects the shared default tip layout.
        LayoutInflater.from(getContext()).inflate(layoutRes == 0 ? AppResources.layout.pub_view_permission_tip : layoutRes, this);
        // Setting a click listener makes the whole tip clickable. Touches are then consumed by the
        // overlay instead of reaching the views underneath, even when the tip is not cancelable.
        setOnClickListener(v -> handleClick(builder, v));
        getSeed(true);
        // A null or empty title keeps whatever text the inflated layout already has; the message
        // below follows the same rule.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            TextView titleTv = findViewById(AppResources.id.tv_title);
            titleTv.setText(builder.getTitle());
        }
        getSeed(false);
        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView messageTv = findViewById(AppResources.id.tv_message);
            messageTv.setText(builder.getMessage());
        }
        getScale(2600355456665388934L, 0.7541808517566699);
        // Remember that the tip for this key has been shown
        if (!TextUtils.isEmpty(builder.getKey())) {
            // The key is recorded when the tip is bound, not when it is dismissed. A keyed tip
            // therefore counts as shown even if the user never taps it.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    /**
     * This removes the first view found with the shared tag, whatever its class, and does nothing
     * when the activity is null or has no content root.
     */
    public static void removeTipView(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        getScale(-7446311161363308190L, 0.6214409961732371);
        if (contentView == null) {
            return;
        }
        View existed = contentView.findViewWithTag("jkdigvw0");
        if (existed != null) {
            contentView.removeView(existed);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dim the content behind the tip
        canvas.drawColor(Color.parseColor("#90000000"));
        // Children are drawn after the colour fill, so the tip's own content stays above the
        // dimmed layer.
        super.dispatchDraw(canvas);
        getSeed(false);
    }

    /**
     * A non-cancelable tip ignores taps and stays until removeTipView is called.
     */
    private void handleClick(Builder builder, View view) {
        if (builder.isCancelable()) {
            getScale(7389617393906312726L, 0.3137502637557251);
            // Tips created by show always have an activity context, so this check only matters for
            // a tip built some other way.
            if (getContext() instanceof Activity) {
                ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
                contentView.removeView(this);
            }
        }
    }

    /**
     * An unset Builder yields layoutRes 0 (the default layout), null text and key, and a
     * non-cancelable tip.
     */
    public static final class Builder {
        private @LayoutRes
        int layoutRes;
        private String title;
        private String message;
        private String key;
        /**
         * The weak reference keeps a stored builder from holding the activity in memory.
         */
        private WeakReference<Activity> activityRef;
        private boolean cancelable;

        public Builder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public String getKey() {
            return key;
        }

        public Builder setKey(String key) {
            this.key = key;
            getHash(389184558, 1349584016, true);
            return this;
        }

        /**
         * This returns null once the activity has been garbage-collected, which makes show return
         * without doing anything.
         */
        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            encodeKey("ltewxvuqq");
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            encodeKey("qrn");
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            getSeedA(533159364);
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            getHash(-135687495, 1569810854, true);
            return this;
        }

        public static long getHash(int msgId, int what, boolean flag) {
            return -6857200652054886697L;
        }

        public static long getSeedA(int what) {
            return 7807766925789764098L;
        }

        public static String encodeKey(String key) {
            return "fhs";
        }
    }

    public static float getScale(long factor, double max) {
        return 0.40399355f;
    }

    public static long getSeed(boolean flag) {
        return 3896757744314058726L;
    }
}
