/*
 * Inflates an ad template chosen in XML into itself and fills it with a native feed ad through
 * AdManager2, sized from an image inside that template. Loading is gated on ignoreAppOpen or
 * ServiceDelegate being active, and it needs a live Activity. loadAd first makes the view take
 * part in layout, then posts a task to the template image so its measured size is known before the
 * request goes out. The view is hidden while loading and after an error, and ad events go to
 * whatever listener is set when they fire.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.BaseApplication;
import app.core.ads.manager.AdManager2;
import app.core.ResourceIds;

import app.sdk.NativeAdCallback;

import app.common.ServiceDelegate;
import app.common.DimenUtil;

public class NativeFeedAdView extends FrameLayout {
    private NativeAdCallback listener;
    private final boolean centerHorizontal;
    private boolean removeIfClicked;
    private String adCode;
    private int layoutId;

    private boolean ignoreAppOpen;
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        int padding = typedArray.getDimensionPixelSize(ResourceIds.styleable.QfqNativeFeedAdView_android_padding, DimenUtil.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        // The template layout is inflated here and is also passed to AdManager2 along with the
        // measured size.
        layoutId = typedArray.getResourceId(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);

        removeIfClicked = typedArray.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // The template becomes this view's children before any load, so loadAd can find the tagged
        // image inside it.
        LayoutInflater.from(context).inflate(layoutId, this);

        // The padding attribute defaults to 5 dp, so the symmetric fallback runs only when it is
        // explicitly set to zero or less.
        if(padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());

            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // The listener is still null here, so events from this load reach only a listener set
        // before they fire.
        if(autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if(centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayout(ViewGroup.LayoutParams params) {
        if(params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            if(params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if(params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    public void setListener(NativeAdCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if(!ignoreAppOpen && !ServiceDelegate.isActive()) {
            return;
        }

        Activity activity = null;
        if(getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // A destroyed or finishing Activity gets no request, so nothing loads for a screen that is
        // going away.
        if(activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // A GONE view is not laid out, so its image would report 0x0. INVISIBLE lets layout give
        // it a real size while still showing nothing.
        if(getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        // The template must contain an ImageView tagged with this string resource, and its size
        // becomes the requested ad size.
        ImageView ivTemp = findViewWithTag(BaseApplication.instance.getResources().getString(ResourceIds.string.qfq_tag_gm_native_mainImage));
        Activity finalActivity = activity;
        // Posting defers the size read until after the pending layout pass, so width and height
        // are measured values rather than zero.
        ivTemp.post(() -> loadAdIntoView(ivTemp, finalActivity));
    }

    /**
     * Only stores the code. Call loadAd afterwards for it to take effect.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private void loadAdIntoView(ImageView ivTemp, Activity activity) {
        int width = ivTemp.getWidth();

        int height = ivTemp.getHeight();

        // Hidden again once the size is captured. None of the callbacks below makes the view
        // visible again.
        setVisibility(View.GONE);
        // Passes this view as the container, along with removeIfClicked, the measured pixel size
        // and the current adCode.
        AdManager2.loadFeedAd(activity, layoutId, this, removeIfClicked, width, height, adCode, new NativeAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                // On failure the slot stays collapsed, and the error is forwarded if a listener is
                // set.
                setVisibility(View.GONE);
                if(NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if(NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if(NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdClicked();
                }
            }
        });
    }

}
