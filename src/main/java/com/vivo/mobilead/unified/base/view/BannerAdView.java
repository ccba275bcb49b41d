/*
 * Builds and fills a banner ad view sized to a fixed ratio of the shorter screen side. The
 * constructor calls initViews once to create every child view; bindData then reads an AdModel and
 * chooses a layout. The choice is a full background image, or an icon with title and description,
 * depending on the ad's style and kind. GIF material is downloaded first and applied on the UI
 * thread later, while other images come straight from a bitmap cache. updateLayout moves the inner
 * frame and close button to the top or bottom edge, and attachToGroup reapplies that choice. Root,
 * close and label clicks are routed to one BannerClickListener.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import loader.JsonParser;

import androidx.annotation.NonNull;

import util.AdTypeUtil;
import util.IdGenerator;
import util.ImageLoader;
import util.Md5Util;
import util.ResourceHelper;
import util.SettingUtils;
import util.TextUtil;

import task.PostedTask;
import download.FileDownloadCallback;

import widget.AdWidgetListener;

import listener.ViewClickListener;

import banner.BannerClickListener;

import com.vivo.ad.event.AdEventListener;
import com.vivo.ad.model.AdDescInfo;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.AdModel;
import com.vivo.ad.view.AdLabelView;
import com.vivo.ad.view.AdWidgetButton;
import com.vivo.ad.view.AppInfoView;
import com.vivo.ad.view.RoundImageView;
import com.vivo.mobilead.model.click.ClickArea;
import com.vivo.mobilead.unified.base.view.common.BaseAdView;

/**
 * 模版 banner 广告视图
 */
public class BannerAdView extends BaseAdView {

    // 关联控件、视图的id
    private static final int mediaViewId = IdGenerator.generateId();
    /**
     * Like mediaViewId, this id is generated once per class and shared by every instance; the text
     * column's RIGHT_OF and LEFT_OF rules look these ids up among rootLayout's children.
     */
    private static final int adWidgetLayoutId = IdGenerator.generateId();

    // 容器布局
    private RelativeLayout rootLayout;
    /**
     * Holds the inherited frameLayout's alignment, top-left by default. setTopLayout and
     * setBottomLayout replace it, and attachToGroup applies whichever instance is current.
     */
    private RelativeLayout.LayoutParams topLayoutParams;
    /**
     * Set at the start of bindData; applyBitmapLayout and resetAwView read it, so neither may run
     * before a model is bound.
     */
    private AdModel adModel;
    // 展示视图层控件
    private ImageView bgImage;
    private RoundImageView mediaView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView descView;
    private AppInfoView appInfoView;
    private AdLabelView adLabelView;
    private RelativeLayout closeContainer;
    private RelativeLayout adWidgetLayout;
    private ImageView closeImage;
    private AdWidgetButton closeWidget;
    private AdWidgetButton adWidgetView;
    /**
     * Label area on the right. bindAdWidget may stop its clicks in favour of an AdWidgetButton
     * added next to it.
     */
    private AdWidgetView awView;

    /**
     * Initial 20dp size of the close icon; bindCloseWidget may later resize the icon from the
     * close material.
     */
    private int closeWidth;
    private int closeHeight;

    /**
     * The same object is passed to rootLayout for the text column, so applyBitmapLayout changes
     * its margins and rules in place.
     */
    private RelativeLayout.LayoutParams textLayoutParams;
    // 是否显示图片
    private boolean imageEnabled = true;

    /**
     * Horizontal row that holds the title and subtitle; hiding it hides both.
     */
    private LinearLayout titleRow;

    /**
     * May stay null; every listener checks it before forwarding, so clicks are silently dropped
     * until it is set.
     */
    private BannerClickListener bannerClickListener;

    /**
     * imageEnabled is assigned after this(context) has already run initViews, so it only affects
     * later bindData calls, not view construction.
     */
    public BannerAdView(Context context, boolean imageEnabled) {
        this(context);
        this.imageEnabled = imageEnabled;
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each instance builds its full view tree exactly once.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 设置模版广告监听事件
     */
    @Override
    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        // Receives all clicks routed by mediaView, adWidgetClickListener and clickListener.
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * 初始化 banner 视图
     */
    private void initViews(Context context) {

        // rootLayout holds every visible child and gets the fixed default size; it sits inside a
        // plain wrapper added directly to this view.
        rootLayout = new RelativeLayout(context);

        rootLayout.setBackgroundColor(Color.WHITE);
        // Width is the shorter screen side and height follows from it. For a 1080 by 2340 screen
        // this gives 1080 by 170 pixels.
        int width = getDefaultWidth();
        int height = getDefaultHeight();
        RelativeLayout framelayout = new RelativeLayout(context);
        addView(framelayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        framelayout.addView(rootLayout, params);

        // 背景图片
        bgImage = new ImageView(context);
        // FIT_XY stretches the background to the banner's exact bounds and ignores the image's
        // aspect ratio.
        bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(bgImage, bgParams);

        // 左侧 icon
        mediaView = new RoundImageView(context, Md5Util.dp2px(context, 7.67f));
        // 40dp square icon, vertically centred 17dp from the left edge; its id anchors the text
        // column's RIGHT_OF rule.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                Md5Util.dp2px(context, 40.00f), Md5Util.dp2px(context, 40.00f));
        rllp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        rllp.leftMargin = Md5Util.dp2px(context, 17);
        mediaView.setId(mediaViewId);
        // Icon clicks go to onAdClick with the coordinates and area reported by the widget, not to
        // clickListener.
        mediaView.setOnADWidgetClickListener(new AdWidgetListener() {
            @Override
            public void onWidgetClick(View view, int x, int y, int width, int height, boolean isCpc, ClickArea clickArea) {
                if (bannerClickListener != null) {
                    bannerClickListener.onAdClick(x, y, width, height, clickArea);
                }
            }
        });
        rootLayout.addView(mediaView, rllp);

        // 广告标签
        adWidgetLayout = new RelativeLayout(getContext());
        // The label container matches its parent, but it is added below with awViewLay: wrap
        // content, right-aligned and 23.33dp from the right edge.
        RelativeLayout.LayoutParams adWidgetLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        adWidgetLayout.setLayoutParams(adWidgetLayoutParams);

        awView = new AdWidgetView(context);
        RelativeLayout.LayoutParams awViewLay = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        awViewLay.addRule(RelativeLayout.CENTER_VERTICAL);
        awViewLay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        awViewLay.rightMargin = Md5Util.dp2px(context, 23.33f);
        // The id must be set before the text column's LEFT_OF rule is used, or the text would not
        // stop short of the label area.
        adWidgetLayout.setId(adWidgetLayoutId);
        adWidgetLayout.addView(awView);
        rootLayout.addView(adWidgetLayout, awViewLay);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        // 外散标题行
        titleRow = new LinearLayout(context);
        LinearLayout.LayoutParams titleRowLayoutParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleRow.setLayoutParams(titleRowLayoutParams);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams titleRowTitleTvLayoutParams;

        // 标题
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.67f);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setIncludeFontPadding(false);
        titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        titleView.setSingleLine(true);

        // 副标题
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.67f);
        subTitleView.setTextColor(Color.parseColor("#333333"));
        subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        subTitleView.setIncludeFontPadding(false);
        subTitleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        subTitleView.setSingleLine(true);

        // Weight 1 gives the title the row's leftover width, so a long title is ellipsized before
        // the subtitle is pushed out.
        titleRowTitleTvLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        titleRow.addView(titleView, titleRowTitleTvLayoutParams);
        titleRow.addView(subTitleView);

        // 描述
        descView = new TextView(context);
        descView.setSingleLine(true);
        descView.setTextColor(Color.parseColor("#999999"));
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
        // These match-parent, zero-weight params go to appInfoView, not to descView, which keeps
        // its default params.
        ViewGroup.LayoutParams descParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) descParams).weight = 0;


        // 下载信息视图
        appInfoView = new AppInfoView(getContext());
        // App info and label are created hidden; applyBitmapLayout sets both to GONE in each
        // branch.
        appInfoView.setVisibility(View.GONE);

        // 广告标签
        adLabelView = new AdLabelView(getContext());
        adLabelView.setVisibility(View.GONE);

        layout.addView(titleRow);
        layout.addView(descView);
        layout.addView(appInfoView, descParams);
        layout.addView(adLabelView);
        textLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        textLayoutParams.leftMargin = Md5Util.dp2px(context, 6.67f);
        textLayoutParams.rightMargin = Md5Util.dp2px(context, 11.67f);
        // The text column spans between the icon and the label area; when the icon is GONE,
        // RelativeLayout aligns to the parent edge instead.
        textLayoutParams.addRule(RelativeLayout.RIGHT_OF, mediaViewId);
        textLayoutParams.addRule(RelativeLayout.LEFT_OF, adWidgetLayoutId);
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rootLayout.addView(layout, textLayoutParams);

        // dip2px is used here while other sizes use dp2px; both take dp values for the 20dp close
        // icon.
        closeWidth = Md5Util.dip2px(context, 20);
        closeHeight = Md5Util.dip2px(context, 20);
        closeContainer = new RelativeLayout(context);
        closeImage = new ImageView(context);
        RelativeLayout.LayoutParams closeImgLayoutParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        // The close icon is a bundled asset bitmap loaded synchronously while the view is built.
        closeImage.setImageBitmap(ImageLoader.loadAssetBitmap(context, "vivo_module_biz_ui_banner_close_bg_normal.png"));
        closeContainer.addView(closeImage, closeImgLayoutParams);

        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Top-right by default; updateLayout may later move the close button to the bottom-right.
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLayoutParams.rightMargin = Md5Util.dp2px(getContext(), 4);
        rootLayout.addView(closeContainer, closeLayoutParams);

        // Default top-left alignment, applied to the inherited frameLayout when attachToGroup
        // runs.
        topLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // Root and close icon share clickListener, which tells them apart by identity. The label
        // area uses adWidgetClickListener, which reports a separate widget click.
        rootLayout.setOnClickListener(clickListener);
        awView.setOnAWClickListener(adWidgetClickListener);
        closeImage.setOnClickListener(clickListener);
    }

    /**
     * Height keeps a 108:17 ratio to the default width, truncated to an int; for a width of 720
     * this gives 113.
     */
    @Override
    public int getDefaultHeight() {
        return (int) (getDefaultWidth() * 17f / 108);
    }

    /**
     * The smaller of the two screen dimensions, so the banner width stays the same in portrait and
     * landscape.
     */
    @Override
    public int getDefaultWidth() {
        int screenWidth = ResourceHelper.getScreenHeight();
        int screenHeight = ResourceHelper.getScreenWidth();
        return Math.min(screenWidth, screenHeight);
    }

    /**
     * Fills the parent in both directions; the actual banner size comes from the fixed params
     * given to rootLayout.
     */
    @Override
    public void applyDefaultLayoutParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
    }

    /**
     * 展示
     *
     * @param bitmap 背景图片，可为空
     */
    private void showBitmap(Bitmap bitmap) {

        // A null bitmap leaves any image set earlier in place and only changes visibility.
        if (bitmap != null) {
            bgImage.setImageBitmap(bitmap);
        }
        bgImage.setVisibility(View.VISIBLE);
        awView.setVisibility(View.GONE);
        mediaView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindData(@NonNull AdModel adModel, int overlayColor) {
        // The model is stored first because resetAwView and applyBitmapLayout read the field
        // rather than the parameter.
        this.adModel = adModel;
        AdDescInfo desc = adModel.getAdDescInfo();

        // 重置
        resetAwView();

        // 关闭广告标
        bindCloseWidget(adModel);

        // 填充数据
        if (desc != null) {
            // Non-GIF ads prefer the first entry of the image list and fall back to the settings
            // URL when the list is null or empty. GIF ads always use the settings URL.
            final String title = desc.getTitle();
            final String description = desc.getDesc();
            String imageUrl = SettingUtils.getImageUrl(adModel);
            if (!adModel.isGifAd()) {
                List<String> imgs = desc.getImageUrls();
                if (imgs != null && !imgs.isEmpty()) {
                    imageUrl = imgs.get(0);
                }
            } else {
                imageUrl = SettingUtils.getImageUrl(adModel);
            }

            // Gif 动画
            if (adModel.isGifAd() && !TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
                // The GIF path runs only when the URL ends in ".gif"; otherwise even a GIF ad goes
                // through the cache branch below. The callback posts its UI work to the view's
                // handler, so child views are touched on the main thread.
                JsonParser.getInstance().download(imageUrl, new FileDownloadCallback() {
                    @Override
                    public void onDownloaded(String downloadUrl, final byte[] swfBytes, final File swfFile) {
                        super.onDownloaded(downloadUrl, swfBytes, swfFile);
                        post(new PostedTask() {
                            @Override
                            public void safeRun() {
                                // overlayColor is captured from bindData's argument and applied
                                // before any GIF layout.
                                mediaView.setGifRoundWithOverlayColor(overlayColor);
                                // With images on, app, quick-app and web ads get the styled layout
                                // and all other kinds show only the background. With images off,
                                // every kind gets the styled layout and the close icon is hidden.
                                if (imageEnabled) {
                                    if (adModel.isAppAd() || adModel.isQuickAppAd() || adModel.isWebAd()) {
                                        applyBitmapLayout(null, swfBytes, swfFile, title, description);
                                    } else {
                                        showBitmap(null);
                                    }
                                } else {
                                    applyBitmapLayout(null, swfBytes, swfFile, title, description);
                                    closeImage.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
            } else {
                // Cache lookup only; a miss gives a null bitmap, which the layouts handle by
                // keeping any earlier image.
                Bitmap bitmap = cache.BitmapCache.getInstance().getBitmap(imageUrl);
                if (imageEnabled) {
                    if (adModel.isAppAd() || adModel.isQuickAppAd() || adModel.isWebAd()) {
                        applyBitmapLayout(bitmap, null, null, title, description);
                    } else {
                        showBitmap(bitmap);
                    }
                } else {
                    applyBitmapLayout(bitmap, null, null, title, description);
                    closeImage.setVisibility(GONE);
                }
            }
            // Runs at once, even in the GIF branch where the download may still be pending; no
            // attach happens when the model has no description info.
            attachToGroup(rootLayout, adModel);
        }
    }

    /**
     * Returns early when the label material is absent, leaving awView as applyBitmapLayout already
     * set it.
     */
    private void bindAdWidget(AdModel adModel) {
        AdMaterial adMaterial = adModel.getAdLabelMaterial();
        if (adMaterial == null) {
            return;
        }

        // Removes the button from any earlier bind so repeated bindData calls do not stack label
        // buttons.
        if (null != adWidgetView) {
            adWidgetLayout.removeView(adWidgetView);
        }

        awView.bindAdModel(adModel, 1);
        awView.setOnAWClickListener(adWidgetClickListener);
        // When the material is enabled, the new button takes over label clicks and awView's
        // listener is cleared, so only one of them reports a click.
        if (adMaterial.isEnabled()) {
            adWidgetView = new AdWidgetButton(getContext());
            awView.setOnAWClickListener(null);
            adWidgetView.setOnADWidgetClickListener(adWidgetClickListener);
            adWidgetView.setDataToView(adMaterial);
            adWidgetLayout.addView(adWidgetView);
        }
    }

    /**
     * Clears and rewrites the label view from the freshly stored adModel before the layout is
     * chosen.
     */
    private void resetAwView() {
        if (null != awView) {
            awView.resetIcon();   //重置图标
            awView.clearView();    //不清空view，不会重画
            awView.setText(adModel);    //重写text
        }
    }

    /**
     * Does nothing when the close material is null, and acts only on the first call with a
     * non-null material; later models cannot change the close control.
     */
    private void bindCloseWidget(AdModel adModel) {

        AdMaterial adMaterial = adModel.getCloseMaterial();
        if (adMaterial == null) {
            return;
        }

        if (null == closeWidget) {
            closeWidget = new AdWidgetButton(getContext());
            ViewGroup.LayoutParams imageViewLayoutParams = closeImage.getLayoutParams();
            closeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            if (imageViewLayoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViewLayoutParams;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                // The material provides the size, with 20 passed as the default value to both
                // calls.
                params.width = adMaterial.getWidth(getContext(), 20f);
                params.height = adMaterial.getHeight(getContext(), 20f);
                closeImage.setLayoutParams(params);
            }

            // An enabled material moves close handling from the icon to closeWidget; clickListener
            // treats any AdWidgetButton as a close.
            if (adMaterial.isEnabled()) {
                closeImage.setOnClickListener(null);
                closeWidget.setDataToView(adMaterial);
                closeWidget.setOnClickListener(clickListener);
                closeContainer.addView(closeWidget);
            }
        }
    }

    /**
     * banner 广告布局定位调整（顶部、底部）
     */
    @Override
    public void updateLayout() {
        // Reads the view's window position and the shorter screen side; it returns without changes
        // if either is unusable.
        int[] locationInWindow = ResourceHelper.getViewLocation(this);
        int screenHeight = ResourceHelper.getScreenWidth();
        int screenWidth = ResourceHelper.getScreenHeight();
        int screen = Math.min(screenHeight, screenWidth);
        if (locationInWindow.length <= 1) {
            return;
        }
        if (screen <= 0) {
            return;
        }
        // Compares twice the y position with the shorter side. With a side of 1080 and y = 300,
        // 600 < 1080 picks setBottomLayout; with y = 600 it picks setTopLayout.
        boolean isTop = ((locationInWindow[1] * 2) < screen);
        if (isTop) {
            setBottomLayout();
        } else {
            setTopLayout();
        }
    }

    /**
     * Pins the frame bottom-left and replaces the close button's params with new bottom-right
     * ones, dropping the top rule.
     */
    private void setBottomLayout() {
        topLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // frameLayout may still be null before attachToGroup; topLayoutParams is then kept and
        // applied when attaching.
        if (frameLayout != null) {
            frameLayout.setLayoutParams(topLayoutParams);
        }

        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLayoutParams.rightMargin = Md5Util.dp2px(getContext(), 4);
        closeContainer.setLayoutParams(closeLayoutParams);
    }

    /**
     * Pins the frame top-left and edits the close button's existing params, clearing the bottom
     * rule before adding top.
     */
    private void setTopLayout() {
        topLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        if (frameLayout != null) {
            frameLayout.setLayoutParams(topLayoutParams);
        }

        ViewGroup.LayoutParams closeLayoutParams = closeContainer.getLayoutParams();
        if (closeLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeLayoutParams;
            // Passing 0 removes the rule; RelativeLayout would otherwise keep top and bottom
            // together and stretch the container.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Md5Util.dp2px(getContext(), 4);
            closeContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reapplies the alignment chosen by initViews or updateLayout after the base class attaches.
     * Unlike the layout setters, this line has no null check on frameLayout.
     */
    @Override
    public AdEventListener attachToGroup(ViewGroup container, AdModel adModel) {
        AdEventListener adListener = super.attachToGroup(container, adModel);
        frameLayout.setLayoutParams(topLayoutParams);
        return adListener;
    }

    /**
     * 广片标签区域点击监听
     */
    private AdWidgetListener adWidgetClickListener = new AdWidgetListener() {
        // Forwards label clicks as widget clicks with the reported coordinates and area.
        @Override
        public void onWidgetClick(View view, int x, int y, int width, int height, boolean isCpc, ClickArea clickArea) {
            if (bannerClickListener != null) {
                bannerClickListener.onAdWidgetClick(x, y, width, height, clickArea);
            }
        }
    };

    /**
     * Root clicks report the inherited adX, adY, adWidth and adHeight as a plain CLICK; the close
     * icon or any AdWidgetButton ends in onClose, and other views are ignored.
     */
    private ViewClickListener clickListener = new ViewClickListener() {

        @Override
        public void onViewClick(View view) {
            if (bannerClickListener != null) {
                if (view != null) {
                    if (view == rootLayout) {
                        bannerClickListener.onAdClick(adX, adY, adWidth, adHeight, ClickArea.CLICK);
                    } else if (view == closeImage || view instanceof AdWidgetButton) {
                        bannerClickListener.onClose();
                    }
                }
            }
        }
    };

    /**
     * 模板、下载、appIcon展示处理
     *
     * @param bitmap   图片
     * @param swfBytes gif 字节流
     * @param swfFile  gif 字节流 对应文件
     */
    private void applyBitmapLayout(Bitmap bitmap, byte[] swfBytes, File swfFile, String title, String desc) {
        // Download ads show the app name as the title instead of the truncated ad title.
        boolean isDownload = AdTypeUtil.isDownloadAd(adModel);
        // 样式 20：左侧图标加文字，否则以背景图展示
        if (adModel.getAdStyle() == 20) {

            // Style 20 shows the icon with a title and description. GIF bytes or file take
            // priority over the bitmap, and the description is cut to 15 and the title to 8 by
            // TextUtil.
            if (swfBytes != null || swfFile != null) {
                mediaView.setGifData(swfBytes, swfFile);
            } else {
                mediaView.setImageBitmap(bitmap);
            }
            descView.setText(truncateText(desc, 15));
            textLayoutParams.leftMargin = Md5Util.dp2px(getContext(), 6.67f);
            textLayoutParams.topMargin = 0;
            textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleView.setText(isDownload ? adModel.getAppInfo().getName() : truncateText(title, 8));
            titleRow.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            appInfoView.setVisibility(View.GONE);
            subTitleView.setVisibility(View.GONE);
            descView.setVisibility(View.VISIBLE);
            adLabelView.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.GONE);
        } else {
            // All other styles show only the background, with the text column moved to 18dp left
            // and 30dp top and no longer centred.
            if (bitmap != null) {
                bgImage.setImageBitmap(bitmap);
            }
            textLayoutParams.leftMargin = Md5Util.dp2px(getContext(), 18);
            textLayoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            textLayoutParams.topMargin = Md5Util.dp2px(getContext(), 30f);
            bgImage.setVisibility(View.VISIBLE);
            mediaView.setVisibility(View.GONE);
            titleRow.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
            adLabelView.setVisibility(View.GONE);
            appInfoView.setVisibility(View.GONE);
        }

        // 类型 6 不展示广告标
        if (6 == adModel.getAdType()) {
            // Ad type 6 hides the label. Other types get the label reset and rebound, which may
            // add an AdWidgetButton.
            awView.setVisibility(View.GONE);
        } else {
            awView.setVisibility(View.VISIBLE);
            awView.clearView();            // 不清空view，不会重画
            awView.setText(adModel);        //重写text
            bindAdWidget(adModel);
        }
    }

    /**
     * Delegates to TextUtil.truncate with the given length limit.
     */
    private String truncateText(String title, int length) {
        return TextUtil.truncate(title, length);
    }
}
