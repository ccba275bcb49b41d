package com.elravo.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for what the Noah ad SDK's ads share (ad service): a fixed price and the win notice. */
public abstract class NoahAd {

    /** The stand-in's fixed price, in cents. */
    public static final double PRICE = 110;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String slotId;
    protected boolean destroyed;

    NoahAd(String slotId) {
        this.slotId = slotId;
    }

    public double getPrice() {
        return PRICE;
    }

    /** The stand-in has no auction to settle: the notice is taken and dropped. */
    public void sendWinNotification(int price) {
    }

    public void destroy() {
        destroyed = true;
    }

    /** Runs the task once the view is on screen. */
    static void onShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            MAIN.post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MAIN.post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
