/*
 * Entry view that starts hidden and becomes visible only when AppConfig's state check calls back
 * with true and the login service also returns true. It then subscribes to withdraw state, with
 * itself as the LifecycleOwner, and hides itself again once that state turns true. Its own
 * LifecycleRegistry is driven from window attach, detach and visibility callbacks, so observation
 * follows the view's time on screen. A click anywhere on the view asks AppConfig to open the
 * withdraw flow.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import config.AppConfig;

import annotation.MainThread2;

import cipher.StringCipher;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {

    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
        logEvent("");
    }
    public static void recordSample(float a,double b,float c,double d){}
    public static double computeRatio(float a,long b,float c,boolean d){
        return 0.7822575953621181;
    }public static boolean updateLifecycleState(boolean a,boolean b){return true;}

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public static void logEvent(String a){}
    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        updateLifecycleState(false, false);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("");
        // Built from XML (attrs present), the layout id is read from an attribute and falls back
        // to the default layout when the attribute is missing. Built in code (attrs null), the
        // default layout is used directly. Either way, the layout is attached as this
        // FrameLayout's child.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_day_withdraw_4_view_entry
                : attrs.getAttributeResourceValue(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}),
                R.layout.pub_day_withdraw_4_view_entry), this);

        // Hidden from the start, so nothing shows until refreshVisibility decides.
        setVisibility(View.GONE);

        // Only the boolean argument of the callback is used, and the int and String are ignored.
        AppConfig.getInstance().checkState(true,this::refreshVisibility);
        logEvent("");
        QfqFunctionUtil.setClickEvent(this, ()->{
            AppConfig.getInstance().openWithdraw(context);
        });
    }

    private void refreshVisibility(boolean b, int i1, String s) {
        // Both conditions must hold. Otherwise visibility is left unchanged, which is still GONE
        // on first use.
        if(b && ServiceLocator.getSdkInfo().getLoginService()) {
            logEvent("");
            observeWithdrawState();
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Field initializers run after super() returns and before the rest of the constructor body.
     * The registry therefore already exists if checkState calls refreshVisibility during
     * construction.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private void observeWithdrawState() {
        // Passing this as owner ties the subscription to the registry that the window callbacks
        // below drive.
        AppConfig.getInstance().observeState(this, this::onWithdrawStateChanged);
        logEvent("");
    }

    private void onWithdrawStateChanged(Boolean b) {
        // Null and false are ignored. Only true hides the view and unsubscribes, so this path
        // never makes it visible again.
        if(b != null && b) {
            setVisibility(View.GONE);
            stopObservingState();
        }
        computeRatio(0.21921277f,8074811323967029679L,0.07194096f,false);
    }

    private void stopObservingState() {
        AppConfig.getInstance().stopObserving(this);
        logEvent("");
    }

    @Override @NonNull @MainThread2
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        computeRatio(0.38782853f,3760625418160891586L,0.96710885f,true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Observation is dropped before the registry reaches DESTROYED. This also runs when
        // observeWithdrawState was never called.
        stopObservingState();
        updateLifecycleState(false, true);
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        logEvent("");
        // START then RESUME on showing, and PAUSE then STOP on hiding. LifecycleRegistry expects
        // events in that stepwise order.
        if(visibility==VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            updateLifecycleState(true, true);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
