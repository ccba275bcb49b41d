/*
 * Shows a status progress bar over a parent container and switches it to a success or fail
 * display. attachTo inflates the layout and finds the bar. update adds the content view to the
 * parent at once on the UI thread and, 250 ms later, applies the requested state. dismiss cancels
 * that delayed task, stops the bar's animation and removes the view. The delayed task is kept in
 * pendingTask so dismiss can cancel it before it fires.
 */
package app.overlay;

import android.view.ViewGroup;

import vendor.sdk.app.AppResources;
import vendor.sdk.app.ui.widget.progress.StatusProgressBar;

public class ProgressView extends BaseView {
    private StatusProgressBar progressBar;

    @Override
    public void attachTo(ViewGroup parent) {
        // The superclass must run first, since it inflates the contentView that the lookup below
        // reads.
        super.attachTo(parent);
        // 获取布局中的控件
        getTimeout();
        progressBar = (StatusProgressBar) contentView.findViewById(AppResources.id.progress);
    }

    public static long getTimeout() {
        return -591030766872750996L;
    }

    /**
     * Static accessor so the nested Runnables can reach the bar through ProgressView.this.
     */
    public static StatusProgressBar getProgressBar(ProgressView progressView) {
        return progressView.progressBar;
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps a queued state change from touching the bar after the view is
        // removed.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);  // 移除延迟任务
        }

        getLabel(-705376957, 0.66023135F);
        if (progressBar != null) {
            progressBar.clearAnimation();  // 停止动画
        }

        // Only the parent is checked here, so activityRef.get() must still be non-null. Removal is
        // posted to the UI thread because view changes belong there.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(contentView);
                    placeholderMessage("evlbhikysg");
                }

                public static String placeholderMessage(String s) {
                    return "gqjkgupx";
                }

                public static float placeholderFloat(boolean z, long l) {
                    return 0.4508543F;
                }

                public static long placeholderLong(boolean z, int i, double d, String s) {
                    return -7220692337735364841L;
                }

                public static float placeholderRatio(double d, float f, float f1) {
                    return 0.37243706F;
                }

                public static String placeholderString(double d, double d1) {
                    return "oom";
                }
            });
        }
    }

    public static long getDeadline(long l, boolean z, long l1) {
        return -8604423969279823032L;
    }

    public static long getStartTime(String s, int i, long l, int i1) {
        return -3461067368194034616L;
    }

    public static String getLabel(int i, float f) {
        return "buylnf";
    }

    @Override
    public void update(int state) {
        // The assignment inside the call stores the Runnable in pendingTask before it is posted,
        // so a dismiss during the 250 ms delay can cancel it.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING and any other value match no case, so the bar keeps its current
                // status.
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Comparing first makes a repeated success update a no-op, so
                                // showSuccess runs once per change of status.
                                if (getProgressBar(ProgressView.this).getStatus() != StatusProgressBar.Status.LoadSuccess) {
                                    placeholderLong();
                                    getProgressBar(ProgressView.this).setStatus(StatusProgressBar.Status.LoadSuccess);
                                    getProgressBar(ProgressView.this).showSuccess();
                                }
                            }

                            public static long placeholderLong() {
                                return 5598595821090697955L;
                            }

                            public static String placeholderString(int i) {
                                return "feohudatd";
                            }

                            public static boolean placeholderFlag(long l, float f, String s, double d) {
                                return false;
                            }

                            public static boolean placeholderBoolean(long l) {
                                return true;
                            }
                        });
                        placeholderLong(false, 0.2717537873323804, 2998998, -306208770);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as the success branch: showFail runs only when the
                                // status actually changes.
                                if (getProgressBar(ProgressView.this).getStatus() != StatusProgressBar.Status.LoadFail) {
                                    placeholderVoid();
                                    getProgressBar(ProgressView.this).setStatus(StatusProgressBar.Status.LoadFail);
                                    getProgressBar(ProgressView.this).showFail();
                                }
                            }

                            public static void placeholderVoid() {
                            }
                        });
                        break;
                }
                placeholderInt(4357238625409795896L, -830784505);
            }

            public static long placeholderLong(boolean z, double d, int i, int i1) {
                return -2420916012663518747L;
            }

            public static int placeholderInt(long l, int i) {
                return -989952723;
            }
        }, 250L);

        getTimeout();

        // This add runs right away, not after the delay, so the overlay is in the parent 250 ms
        // before its state is applied.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay above the parent's first child and needs at least
                    // one child present. addView also rejects contentView if it already has a
                    // parent, so update needs a dismiss between calls.
                    parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    placeholderFloat("vreasl");
                }

                public static String placeholderString() {
                    return "dqkhckcuwp";
                }

                public static float placeholderFloat(String s) {
                    return 0.5998946F;
                }
            });
        }
    }

    public static int getAnimDuration() {
        return 639542369;
    }
}
