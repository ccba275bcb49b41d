/*
 * Singleton that asks a server whether a red packet can be received. On success it opens
 * RedPacketDialog with the pending count; otherwise it reports the failure code to the registered
 * listeners. show registers the caller's listener, runs fetchRedPacket and routes the result
 * through handleResult. pendingCount is written by the request callbacks and read by startDialog,
 * so the dialog shows the count from the latest response. A separate LiveData carries a visibility
 * flag that lifecycle owners can observe.
 */
package redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.common2.ApiRequest;
import app.common2.LazyValue;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;


import codec.StringCodec;

public class RedPacketManager {
    /** Told how a red packet ended: received or not, the code, the message. */
    public interface ItemTypeProvider {
        void onResult(boolean ok, int code, String msg);
    }

    /**
     * The single instance is created on the first getInstance call.
     */
    private static final LazyValue<RedPacketManager> instanceHolder = new LazyValue<RedPacketManager>() {
        @Override
        public RedPacketManager create() {
            return new RedPacketManager();
        }
    };

    /**
     * Positive only after a response that allows receiving. It is reset to 0 on every failure
     * path, so a stale count never reaches the dialog.
     */
    private int pendingCount;
    private MutableLiveData<Boolean> visibility = new MutableLiveData<>();
    /**
     * Holds each listener at most once and is emptied as listeners are notified.
     */
    private final List<ItemTypeProvider> listeners = new ArrayList<>();

    public static RedPacketManager getInstance() {
        return instanceHolder.get();
    }

    public void show(Context context, ItemTypeProvider listener) {
        if (listener != null) {
            addListener(listener);
        }
        // A successful fetch opens the dialog. Any failure passes its code and message to every
        // registered listener.
        fetchRedPacket((success, code, msg) ->
                handleResult(context, success, code, msg));
    }

    public void fetchRedPacket(ItemTypeProvider listener) {
        // With no listener, the request is not sent at all.
        if (listener == null) {
            return;
        }
        ApiRequest.getInstance(ServiceLocator.getUrlService().getBaseUrl(), StringCodec.decode(new byte[]{}, new byte[]{})).enqueue(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A missing body is reported with the same -3 code as a network failure.
                if (json == null) {
                    pendingCount = 0;
                    listener.onResult(false, -3, StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // org.json optInt and optBoolean return 0 and false when the key is absent, so a
                // partial response falls into the -4 branch.
                pendingCount = json.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
                boolean canReceive = json.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));

                // Both conditions are required. For example, canReceive true with a count of 0
                // gives -4.
                if (canReceive && pendingCount > 0) {
                    listener.onResult(true, 0, null);
                } else {
                    pendingCount = 0;
                    listener.onResult(false, -4, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(int code, String error, JSONObject json) {
                // The server's code and error are ignored; callers always see -3 here.
                pendingCount = 0;
                listener.onResult(false, -3, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        visibility.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        visibility.removeObservers(owner);
    }

    public void setVisible(boolean visible) {
        // LiveData allows setValue only on the main thread; from other threads, postValue delivers
        // the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            visibility.setValue(visible);
        } else {
            visibility.postValue(visible);
        }
    }

    public void addListener(ItemTypeProvider listener) {
        if (listener == null) {
            return;
        }

        // The contains check uses equals, so registering the same listener twice has no effect.
        if (listeners.contains(listener)) {
            return;
        }

        getClass().getSimpleName();
        StringCodec.decode(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    // Each listener is notified once and then dropped
    public void notifyListeners(int code, String msg) {
        // Removing through the iterator avoids a ConcurrentModificationException. ok is true only
        // when code is 1, so -3 or -4 arrive as ok false.
        for (Iterator<ItemTypeProvider> it = listeners.iterator(); it.hasNext(); ) {
            ItemTypeProvider l = it.next();
            l.onResult(code == 1, code, msg);
            it.remove();
        }
    }

    public void startDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);

        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), pendingCount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starting an activity from a non-Activity context requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void handleResult(Context context, boolean success, int code, String msg) {
        if (success) {
            startDialog(context);
        } else {
            notifyListeners(code, msg);
        }
    }
}
