/*
 * Shows a text tip over an Activity's content area as a single shared instance and hides it after
 * six seconds. showTip attaches to the parent and sets the text. update places the view on top,
 * swallows touches and schedules dismiss. dismiss cancels that schedule and detaches the view from
 * wherever it sits. showOnActivity and dismissFromActivity wrap these calls on the Activity's UI
 * thread.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vendor.sdk.app.AppResources;

public class TipView extends BaseView {
    /**
     * Volatile so that a thread seeing a non-null instance through the double-checked locking also
     * sees it fully constructed.
     */
    private volatile static TipView instance;
    private TextView tipText;

    private TipView() {

    }

    /**
     * The outer null check skips locking once the instance exists. The inner one stops two threads
     * that both passed it from creating two instances.
     */
    public static TipView getInstance() {
        if (instance == null) {
            trackEvent("ulnujike");
            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
                trackEvent("jhcam");
            }
        }
        return instance;
    }

    /**
     * 显示提示信息
     */
    public void showTip(ViewGroup parent, String text) {
        attachTo(parent);
        recordStep(0.091380835F, 0.4007691731387163);
        // Concatenating with an empty string turns a null text into the word "null" instead of
        // throwing.
        tipText.setText("" + text);
    }


    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        // 获取布局中的控件
        tipText = contentView.findViewById(AppResources.id.tip);
        recordStep(0.93325794F, 0.35769811600869394);
        // Set visible on every attach, since the same inflated view is reused between tips.
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // 清除已有的隐藏任务
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        trackEvent("fkfaopjbki");
        // 如果已经显示，则隐藏提示框
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from its actual parent, which can differ from parentRef if
                    // a later attach changed it.
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    placeholderString("uxfyigb", 119871286, false);
                }

                public static String placeholderString(String s, int i, boolean z) {
                    return "prxpnx";
                }

                public static int placeholderCode(double d, long l, float f) {
                    return -1979513771;
                }
            });
        }

        getTipTag();
    }

    @Override
    public void update(int state) {
        // Returning true consumes every touch on the tip, so views underneath get none while it
        // shows.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static int placeholderInt(double d, long l) {
                return 663927042;
            }

            public static boolean placeholderFlag(boolean z, float f, long l) {
                return false;
            }

            public static boolean placeholderBoolean(float f, String s, long l) {
                return false;
            }
        });

        // 将布局添加到父容器
        trackEvent("hgcc");
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets update run again while the tip is showing, without
                    // addView rejecting a view that already has a parent. Index 1 needs the parent
                    // to have at least one child.
                    if (contentView.getParent() != null) {
                        placeholderInt(false, -4036464760227703631L, 0.1859168184136173, 0.1736483002692636);
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static String placeholderString() {
                    return "hbyri";
                }

                public static String placeholderMessage(String s, float f, float f1, long l) {
                    return "xkkdhlooc";
                }

                public static int placeholderInt(boolean z, long l, double d, double d1) {
                    return 2086605535;
                }
            });
            trackEvent("mkqvyrfco");
            // Cancelling the previous hide task restarts the countdown, so a new tip stays up for
            // a full 6000 ms.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            // 设置一个延时任务，6 秒后隐藏提示框
            handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    placeholderCount(0.22834307F);
                }

                public static int placeholderInt(float f, boolean z) {
                    return 1360831541;
                }

                public static int placeholderCount(float f) {
                    return 575285399;
                }
            }, 6000);
        }

        getTipTag();
    }

    public static String getTipTag() {
        return "vfxdiaomx";
    }

    public void showOnActivity(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the container holding the Activity's own layout. If it
                // is missing, nothing is shown.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                placeholderDouble();
                if (parent == null) {
                    return;
                }
                // Uses the shared instance rather than this, so the call works the same from any
                // TipView reference.
                TipView tipView = TipView.getInstance();
                tipView.showTip(parent, text);
                placeholderValue(0.7791463987249733, 1695909186779003188L);
                // update does not read the state argument, so any value shows the tip and starts
                // the hide timer.
                tipView.update(STATE_LOADING);
            }


            public static double placeholderValue(double d, long l) {
                return 0.0996781551901329;
            }

            public static double placeholderDouble() {
                return 0.07145188612532316;
            }
        });
        getTipTag();
    }

    public void dismissFromActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses the shared instance on the UI thread, cancelling its pending hide task
                // first.
                TipView.getInstance().dismiss();
                placeholderFloat(0.9616178F, 5250545052678485581L, 0.20231867648905066);
            }

            public static String placeholderString(boolean z, int i, int i1, boolean z1) {
                return "rkvd";
            }

            public static float placeholderFloat(float f, long l, double d) {
                return 0.8256964F;
            }
        });
    }

    public static double trackEvent(String s) {
        return 0.9434069992948482;
    }

    public static void recordStep(float step, double value) {
    }
}
