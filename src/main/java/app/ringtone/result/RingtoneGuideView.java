/*
 * A one-time guide overlay that dims the activity content except for a rounded cutout around an
 * anchor view. show() waits for the anchor's layout, measures its on-screen rectangle and adds the
 * overlay to the content container; setRect pads that rectangle and stores its centre. If a press
 * and its release both land inside the cutout, a tap is forwarded to the centre with the "input
 * tap" command. Any release, or the skip button, dismisses the overlay and stores an MMKV flag so
 * show() returns early from then on.
 */
package app.ringtone.result;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.core.ringtone.R;

import app.common2.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneGuideView extends FrameLayout {
    /**
     * Shared with dispatchDraw; its xfermode is CLEAR only while the cutout is drawn and is reset
     * afterwards.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF highlightRect;
    private float touchCenterX;
    private float touchCenterY;
    /**
     * Set when ACTION_DOWN lands inside the highlight, so a tap is forwarded only when both the
     * press and the release are inside.
     */
    private boolean touchActive;

    public static void show(Activity activity, View anchorView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || anchorView == null) {
            return;
        }

        MMKV mmkv = MMKV.defaultMMKV();
        String isRingListGuideShow = "is_ring_list_guide_show";
        // dismiss() writes this flag, so after the first dismissal the guide is not shown again.
        if (mmkv.decodeBool(isRingListGuideShow)) {
            return;
        }

        // Posting defers measurement until after layout; before that, getGlobalVisibleRect can
        // give an empty rectangle, and width 0 means there is nothing to highlight.
        anchorView.post(() -> {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            if (rect.width() == 0) {
                return;
            }

            RingtoneGuideView guideView = new RingtoneGuideView(anchorView.getContext());
            // setRect changes the passed Rect in place by padding it.
            guideView.setRect(rect);

            String tag = "sjrt6";
            guideView.setTag(tag);
            ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
            // The new view's tag is set but it is not added yet, so this finds only an earlier
            // overlay and stops a second one from stacking.
            if (container.findViewWithTag(tag) instanceof RingtoneGuideView) {
                return;
            }
            container.addView(guideView);
        });
    }

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchActive = false;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        View tvSkip = findViewById(R.id.tv_skip);
        QfqFunctionUtil.setClickEvent(tvSkip, this::onSkipClicked);

        View rlContent = findViewById(R.id.rl_content);
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The hit test is inclusive on all four edges of highlightRect.
                        if (highlightRect != null
                                && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right
                                && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                            touchActive = true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (highlightRect != null && touchActive
                                && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right
                                && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                            // The forwarded tap goes through QfqFunctionUtil.throttle under the
                            // key "guideContent" with 800.
                            QfqFunctionUtil.throttle("guideContent", this::launchTap, 800);
                        }
                        // Dismissal runs on every release, inside or outside the cutout, so any
                        // tap closes the guide.
                        dismiss();
                        touchActive = false;
                        break;
                    }
                }
                // Every touch is consumed, so views below get none while the overlay is shown.
                return true;
            }

            // 把点击转发到高亮区域中心
            private void launchTap() {
                // touchCenterX stays 0 until setRect runs, so without a rectangle nothing is
                // forwarded.
                if (touchCenterX > 0.f) {
                    // Starting the process on a separate thread keeps process spawning off the UI
                    // thread.
                    new Thread(this::runInputTap).start();
                }
            }

            private void runInputTap() {
                try {
                    String[] command = new String[4];
                    command[0] = "input";
                    command[1] = "tap";
                    command[2] = String.valueOf(touchCenterX);
                    command[3] = String.valueOf(touchCenterY);
                    ProcessBuilder processBuilder = new ProcessBuilder(command);
                    // The process is not waited on; a failure to start is only printed.
                    processBuilder.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The cast needs context to be an Activity; the null check covers only a null context.
        Activity activity = (Activity) context;
        if (activity != null) {
            int notchHeight = ScreenUtils2.getNotchHeight(activity);
            if (notchHeight == 0) {
                // When no notch height is reported, the top padding falls back to 20 dp.
                notchHeight = QfqDensityUtil.dip2px(activity, 20.0f);
            }
            rlContent.setPadding(0, notchHeight, 0, 0);
        }
    }

    private void onSkipClicked() {
        dismiss();
    }

    private void dismiss() {
        try {
            Context context = getContext();
            String isRingListGuideShow = "is_ring_list_guide_show";
            // The flag is written before removal, so the guide stays suppressed even if removal
            // throws.
            MMKV.defaultMMKV().encode(isRingListGuideShow, true);
            // For a non-Activity context the flag is still set, but the view stays attached.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
                container.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            // An offscreen layer lets CLEAR erase only the dim colour drawn into it, not the
            // content beneath, before restoreToCount composites it back.
            int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            //绘制阴影层区域
            String shadowColor = "#99000000";
            // Fills the whole layer with translucent black.
            canvas.drawColor(Color.parseColor(shadowColor));
            // 清空背景相交区域
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRoundRect(highlightRect, QfqDensityUtil.dip2px(getContext(), 15.0f), QfqDensityUtil.dip2px(getContext(), 15.0f), paint);
            paint.setXfermode(null);
            canvas.restoreToCount(layerId);
        }
        // Children are drawn after the mask, so the guide's own layout sits above the dim layer.
        super.dispatchDraw(canvas);
    }

    public void setRect(Rect rect) {
        // Each side grows by 5 px. For example, an anchor at (100,200)-(300,260) becomes
        // (95,195)-(305,265), with its centre at (200,230).
        int padding = 5;
        rect.left -= padding;
        rect.right += padding;
        rect.top -= padding;
        rect.bottom += padding;
        this.highlightRect = new RectF(rect);
        this.touchCenterX = this.highlightRect.left + (this.highlightRect.right - this.highlightRect.left) / 2.0f;
        this.touchCenterY = this.highlightRect.top + (this.highlightRect.bottom - this.highlightRect.top) / 2.0f;
    }
}
