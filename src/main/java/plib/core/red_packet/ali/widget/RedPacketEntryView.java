/*
 * Shows a red packet entry that stays hidden until the red packet manager reports a successful
 * event while the SDK is enabled. It then makes itself visible and observes the manager's state,
 * hiding again and stopping observation once that state turns true. The view is its own
 * LifecycleOwner: window attach, visibility and detach drive a LifecycleRegistry, and that
 * lifecycle is what it hands to the manager's observe call. A click opens the manager's dialog.
 */
package plib.core.red_packet.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;

import plib.core.red_packet.ali.R;

import redpacket.RedPacketManager;

import annotations.MainThread2;

import app.sdk2.ServiceLocator;

import text.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketEntryView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;

    public RedPacketEntryView(@NonNull Context context) {
        this(context, null);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Built before anything else runs, since the manager's observe call may ask for
        // getLifecycle.
        lifecycleRegistry = new LifecycleRegistry(this);

        // An attribute on the inflating tag may name a different layout; with no attributes, or no
        // such attribute, the default entry layout is inflated into this view.
        LayoutInflater.from(getContext()).inflate(attrs != null
                ? attrs.getAttributeResourceValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.layout.pub_red_packet_4_view_entry)
                : R.layout.pub_red_packet_4_view_entry, this);
        // Hidden from the start; only a successful packet event makes it visible.
        setVisibility(GONE);

        // The red packet singleton holds the view only weakly, so a view whose screen is gone can be collected.
        final WeakReference<RedPacketEntryView> viewRef = new WeakReference<>(this);
        RedPacketManager.getInstance().addListener((success, code, msg) -> {
            // Null once the view has been collected, in which case the event is dropped.
            RedPacketEntryView view = viewRef.get();
            if (view != null) {
                view.onPacketEvent(success, code, msg);
            }
        });

        // The click opens the dialog with the context given to the constructor.
        QfqFunctionUtil.setClickEvent(this, () -> RedPacketManager.getInstance().startDialog(context));
    }

    /**
     * A null state is ignored and false leaves the view as it is; only true hides the entry and
     * stops observing.
     */
    private void onStateChanged(Boolean state) {
        if (state == null) {
            return;
        }
        if (state) {
            setVisibility(GONE);
            unregisterListener();
        }
    }

    /**
     * A failed event, or any event while the SDK is disabled, leaves visibility unchanged; only
     * success with the SDK enabled starts observing and shows the entry.
     */
    private void onPacketEvent(boolean success, int code, String msg) {
        if (!success) {
            return;
        }
        if (!ServiceLocator.getSdkInfo().isEnabled()) {
            return;
        }

        registerListener();

        // 显示入口
        setVisibility(VISIBLE);
    }

    private void registerListener() {
        RedPacketManager.getInstance().observe(this, this::onStateChanged);
    }

    private void unregisterListener() {
        RedPacketManager.getInstance().unobserve(this);
    }

    @MainThread2
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching only reaches CREATED; START and RESUME come from window visibility.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        // Observation is dropped before the registry is moved to DESTROYED.
        unregisterListener();
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The registry steps through states in order, so START precedes RESUME when visible, and
        // PAUSE precedes STOP when hidden.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
