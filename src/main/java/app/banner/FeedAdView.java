/*
 * Hosts a banner ad loaded through AdManager2, paints a white rounded rectangle behind its
 * children and forces its own width to a value derived from the screen. The constructor reads XML
 * attributes for corner radius, centering, ad code, padding and loading flags, and may start a
 * load right away. Every load goes through loadAd. loadAd is skipped unless ignoreAppOpen is set
 * or ServiceDelegate reports active, and it needs an Activity context. Ad events go to whatever
 * listener is set at the moment they fire.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ads.manager.AdManager2;
import app.core.ResourceIds;

import adkit.AdLoader;
import adkit.AdViewBase;

import app.common.ServiceDelegate;
import app.common.DimenUtil;

import app.ads7.BannerAdLoader;

public class FeedAdView extends FrameLayout {
    private BannerAdLoader.BannerAdListener listener;
    private final int radius;
    /**
     * Used both for measuring and for the backdrop. With a 1080 px screen at density 3 and the 5
     * dp default padding, it is 1080 - 228 + 15 + 15 = 882 px. It is computed once at
     * construction, so later padding changes do not alter it.
     */
    private final int maxWidth;
    private final Paint paint;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.QfqFeedAdView);
        // The corner radius defaults to 6 dp when the attribute is absent.
        radius = typedArray.getDimensionPixelSize(ResourceIds.styleable.QfqFeedAdView_qfq_radius, DimenUtil.dpToPx(context, 6.0F));

        centerHorizontal = typedArray.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(ResourceIds.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The padding attribute defaults to 5 dp, so the else branch below runs only when it is
        // explicitly set to zero or less.
        int padding = typedArray.getDimensionPixelSize(ResourceIds.styleable.QfqFeedAdView_android_padding, DimenUtil.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        if(padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding from the individual padding attributes symmetric. For example,
            // start 4, end 10, top 0, bottom 2 becomes 10 on both sides and 2 on top and bottom.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());

            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // 最大宽度 = 屏幕宽度 - 76dp + 水平padding
        maxWidth = DimenUtil.getScreenWidth(context) - DimenUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Runs after all fields are set. No listener can be attached yet, so events from this
        // first load are forwarded only if setListener is called before they fire.
        if(autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 画白色圆角背景
        int imageHeight = getHeight();

        // Skips the backdrop while there is no content height. For example, a 10 px tall view with
        // 5 px top and bottom padding draws nothing, so an empty slot shows no white bar.
        if((imageHeight - (getPaddingTop() + getPaddingBottom())) > 0) {
            canvas.drawRoundRect(0, 0, maxWidth, imageHeight, radius, radius, paint);
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drops any background once it has been drawn, leaving the rounded rectangle as the only
        // backdrop.
        if(getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to maxWidth whatever the parent offers, while the height keeps the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Mutates the caller's params object before storing it. Types other than the three handled
        // in centerLayout pass through unchanged.
        if(centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayout(ViewGroup.LayoutParams params) {
        if(params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if(params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if(params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces both settings and starts a new load request.
     */
    public void configure(String adCode, boolean autoCache) {
        this.autoCache = autoCache;

        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Returns silently when gated, so no listener callback fires either.
        if(!ignoreAppOpen && !ServiceDelegate.isActive()) {
            return;
        }

        Context context = getContext();

        // A non-Activity context, such as an application context, loads nothing and reports
        // nothing.
        if (context instanceof Activity) {
            AdViewBase adViewBase = new AdViewBase()
                    .setContainer(this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup);

            AdManager2.loadBannerAd((Activity) context, adViewBase, new AdLoader() {
                @Override
                public void onAdShow() {
                    // Base handling runs before forwarding. The listener field is read at event
                    // time, so a listener set after loading began still receives events.
                    super.onAdShow();

                    if(FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    if(FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);

                    if(FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onError(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Leaves autoCache as it was, unlike configure.
     */
    public void reload(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

}
