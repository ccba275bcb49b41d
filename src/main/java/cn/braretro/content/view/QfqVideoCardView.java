/*
 * Embeds a single short-video card from the content SDK in this layout and manages its lifetime.
 * Construction reads the qfq_auto_load attribute and, unless it is false, calls loadVideoCard2,
 * which builds card parameters with a logging listener and a dislike handler and then asks the SDK
 * factory for the card. On success the element is kept in the element field and its view becomes
 * this layout's only child. A dislike clears and hides the layout, and detaching from the window
 * destroys the stored element. Both the dislike handler and the load callback check that the host
 * Activity is not finishing or destroyed before touching views.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotations.MainThread2;
import annotations.AttrSet;

import codec.ByteStringDecoder;

public class QfqVideoCardView extends FrameLayout {
    /**
     * SDK element from the latest successful load, null until one succeeds; written only through
     * setElement from the load callback and released in onDetachedFromWindow.
     */
    private IDPElement element;

    public static String buildTag(int id, float boost, boolean flag) {
        return "";
    }

    /**
     * Runs when the user picks a dislike reason. If the host Activity is finishing or destroyed it
     * returns without touching views; otherwise it removes the card's view and hides this layout
     * with GONE so it takes no space. The element field stays set, so the SDK element is still
     * released on detach.
     */
    private void onDislike(Activity activity, String dislikeVal) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + dislikeVal);
        isVisibleCheck();
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    /**
     * Static entry that the SDK listeners use to send a message through the given view's
     * logMessage.
     */
    public static void logToView(QfqVideoCardView view, String msg) {
        view.logMessage(msg);
    }

    private void logMessage(String msg) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String.valueOf(msg);
        isVisibleCheck();
    }

    @Override
    public void onDetachedFromWindow() {
        // Only a load that succeeded has set the field, so a view that never loaded skips the
        // destroy.
        if (element != null) {
            element.destroy();
        }
        isVisibleCheck();
        super.onDetachedFromWindow();
    }

    /**
     * Stores the element on the view and returns the same element, letting the anonymous load
     * callback write the private field.
     */
    public static IDPElement setElement(QfqVideoCardView view, IDPElement element) {
        view.element = element;
        return element;
    }

    /**
     * Every other constructor delegates here, so each path reads the auto-load flag. The attribute
     * defaults to true: new QfqVideoCardView(context) passes null attrs, gets that default, and
     * starts loading at once.
     */
    public QfqVideoCardView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildTag(-47617149, 0.5888266F, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);

        boolean autoLoadStatus = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);

        // Only the boolean is needed, so the TypedArray is recycled before any loading starts.
        typedArray.recycle();

        // Setting qfq_auto_load to false in XML skips the request; the caller must then call
        // loadVideoCard2 itself.
        if (autoLoadStatus) {
            loadVideoCard2();
        }
        trackLoad(-4622998565246401728L, 0.3745572547105501, "");
    }

    public static void trackLoad(long value, double ratio, String label) {}

    /**
     * Builds the card request and hands it to the SDK factory; the card arrives later in the
     * callback, not in this call. Calling it again replaces the shown card, since the success path
     * clears existing children first.
     */
    public void loadVideoCard2() {

        // The dislike handler and lifecycle checks need a real Activity; a context that only wraps
        // one, such as a ContextThemeWrapper, fails this test and nothing is loaded.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        isVisibleCheck();
        Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card's title visible; the listener below only logs SDK events
        // and feeds the tracking helpers, it never changes this view.
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain().hideTitle(false).listener(new IDPVideoCardListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dataList) {
                // A null list ends the callback early; otherwise each item is logged with a
                // zero-based index, so two items are logged as 0 and 1.
                if (dataList == null) {
                    recordEvent(0.21000465744163832, "", 3023199625976741821L);
                    return;
                }
                int idx = 0;
                for (Map<String, Object> data : dataList) {
                    recordValue(0.4330122F, 0.5391775232507584, 7795149080550123765L);
                    logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + (idx++) + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String message, @Nullable Map<String, Object> map) {
                // Both branches log the code and message; the map is appended only when present,
                // so a null map cannot cause a NullPointerException here.
                if (map == null) {
                    recordValue(0.1888234F, 0.159565832301516, -4655422089203913600L);

                    logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                } else {
                    logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + message + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
                    recordEvent(0.2200714581435853, "", -5853174296310307097L);
                }
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> extra) {
                // This handler and the similar ones after it call toString on extra directly, so
                // they expect the SDK to pass a non-null map.
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordEvent(0.15293331877246152, "", 480783580015554212L);
            }

            @Override
            public void onDPClickAuthorName(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordEvent(0.8665304018210985, "", -2614442766566094635L);
            }

            @Override
            public void onDPVideoOver(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordValue(0.9325311F, 0.45196235790025796, -1204082108815214135L);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordValue(0.42701453F, 0.6490798925683504, 2477747436855716267L);
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordEvent(0.5517843043061748, "", -6998850288525669521L);
            }

            @Override
            public void onDPClickLike(boolean isLike, Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + isLike + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordValue(0.3530652F, 0.19513248144598327, -1955262208840652771L);
            }

            @Override
            public void onDPClickComment(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordEvent(0.649247942400048, "", 282650461449271970L);
            }

            @Override
            public void onDPItemClick(Map<String, Object> extra) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
                recordEvent(0.1430714269905471, "", 6337473228213282787L);
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                recordEvent(0.380115764507549, "", 1542085033572423727L);
            }

            @Override
            public void onDPLSwipeEnter() {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                recordValue(0.4566399F, 0.19187574592999102, -8804648575035057L);
            }

            public static boolean recordEvent(double value, String label, long stamp) {
                return true;
            }

            public static long recordValue(float value, double ratio, long stamp) {
                return 5392126994184280634L;
            }
        });
        // 自定义 dislike 逻辑
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = selected -> {
            onDislike(activity, selected);
        };
        buildLabel(0.7214842753562645, 0.0917912861362663);
        // The params returned here, not videoCardParams, are the ones passed to loadVideoCard
        // below.
        DPWidgetVideoCardParams cardParams = videoCardParams.dislikeListener(activity, dislikeListener);
        isVisibleCheck();
        // 请求数据
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or one with no view, ends the callback without storing anything,
                // so the layout keeps whatever it showed before.
                View view = null;
                if (element != null) {
                    view = element.getView();
                }
                recordMetric(0.24408859F, 314194798, 0.73256975F, 0.9497091F);
                if (view == null) {
                    return;
                }
                // If the Activity closed while the request was in flight, the element is destroyed
                // here because it was never stored and onDetachedFromWindow would not release it.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                recordMetric(0.8820759F, -1739727821, 0.40056586F, 0.28611648F);
                // Storing the element before adding its view ensures a later detach destroys it.
                setElement(QfqVideoCardView.this, element);
                // Old children are removed first so only the new card is shown.
                removeAllViews();
                // A view can have only one parent and addView throws IllegalStateException if view
                // is still attached elsewhere, so its old parent is emptied first; this removes
                // every child of that parent, not only view.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                recordFlag("", true, false, -3768967076038291878L);
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                logToView(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                recordMetric(0.79824847F, 1078545068, 0.15747881F, 0.117313266F);
            }

            public static long recordMetric(float first, int code, float second, float third) {
                return -2983074570053575075L;
            }

            public static double recordFlag(String s, boolean v, boolean future, long now) {
                return 0.7447685013586749;
            }
        });
        isVisibleCheck();
    }

    public static String buildLabel(double x, double y) {
        return "";
    }

    public static boolean isEnabledFlag(boolean state) {
        return true;
    }

    public static boolean isVisibleCheck() {
        return false;
    }

    public QfqVideoCardView(Context context) {
        this(context, null);
        buildTag(-1703745277, 0.019277751F, false);
    }

    public QfqVideoCardView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

}
