package com.vivo.mobilead.unified.base.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.event.AdEventListener;
import com.vivo.ad.model.AdModel;

import banner.BannerClickListener;

/**
 * Stand-in for the vivo ad SDK's template ad view base (ad service): holds the ad's content frame,
 * records where the last touch fell, and reports the show once the content is attached.
 */
public abstract class BaseAdView extends RelativeLayout {

    protected FrameLayout frameLayout;
    protected int adX;
    protected int adY;
    protected int adWidth;
    protected int adHeight;

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setBannerClickListener(BannerClickListener listener);

    public abstract int getDefaultWidth();

    public abstract int getDefaultHeight();

    public abstract void applyDefaultLayoutParams();

    public abstract void bindData(AdModel adModel, int overlayColor);

    public abstract void updateLayout();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adX = (int) event.getX();
            adY = (int) event.getY();
            adWidth = getWidth();
            adHeight = getHeight();
        }
        return super.dispatchTouchEvent(event);
    }

    /** Moves the content into this view's frame. */
    public AdEventListener attachToGroup(ViewGroup container, AdModel adModel) {
        if (frameLayout == null) {
            frameLayout = new FrameLayout(getContext());
            addView(frameLayout);
        }
        if (container.getParent() instanceof ViewGroup && container.getParent() != frameLayout) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        if (container.getParent() == null) {
            frameLayout.addView(container);
        }
        return null;
    }
}
