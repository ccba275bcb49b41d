/*
 * Process-wide singleton that picks one status-bar strategy from the SDK level and device checks.
 * It then routes portrait or landscape styling, immersive mode, hiding, restoring, height and
 * visibility queries to that strategy. The strategy is chosen lazily by the first call that needs
 * it and is then kept. The OnAttach variants register a decor-view listener so the work runs once
 * the window is attached. Only instance creation is synchronized; strategy and the visibility
 * cache are plain fields, and the noop helpers do nothing.
 */
package app.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.statusbar.impl.AppConfig;
import app.statusbar.impl.DefaultStatusBarImpl;
import app.statusbar.impl.GlideOptions;
import app.statusbar.impl.ItemTypeProvider;
import app.statusbar.impl.JsonParser;
import app.statusbar.impl.KeepAnnotation;
import app.statusbar.impl.LegacyStatusBarImpl;
import app.statusbar.impl.RefreshEvent;

import app.statusbar.core.StatusBarCallback;
import app.statusbar.core.StatusBarStrategy;

import app.ui.DeviceChecker;
import app.ui.StatusBarUtils;

import app.codec.StringDecoder;

public class ImmersiveManager {
    public static final String STRING_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int ANDROID_P_SDK = 28;
    /**
     * Read once at class load; every strategy choice compares against this copy.
     */
    private static final int sdkVersion;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile ImmersiveManager instance;
    /**
     * Null until initStrategy runs; every method that needs it initializes it lazily first.
     */
    private StatusBarStrategy strategy;
    /**
     * Together with cachedVisible, this memoizes isStatusBarVisible; that method shows when the
     * cache freezes.
     */
    private boolean initialized;
    private boolean cachedVisible;

    static {
        noopMeasure(0.241082338894956, 2666958060047602619L);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private ImmersiveManager() {
        noopLog("", "", true, 0.8518581f);
        this.strategy = null;

    }

    /**
     * Orientation value 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined both
     * return false, so applyStatusBar takes the landscape path for them.
     */
    private boolean isPortrait(Activity activity) {
        if (activity.getResources().getConfiguration().orientation == 1) {
            noopMeasure(0.6917036604488479, -8729004585605581119L);
            return true;
        }
        return false;
    }

    // Picks the strategy once, by SDK level and device checks.
    private void initStrategy(Window window) {
        // The first matching check wins and every branch assigns a strategy. For example, SDK 27
        // on a device where hasManufacturerMatch is false but both hasSystemProperty and
        // hasNonEmptyProperty are true gets LegacyStatusBarImpl. SDK 28 or later tests only
        // hasManufacturerMatch, choosing AppConfig or RefreshEvent, and below 26 the result is
        // always ItemTypeProvider.
        if (this.strategy != null) {
            noopTrace(true, 7468523366088503016L, 0.46306247f);
        } else {
            noopTrace(false, -7958907224465789397L, 0.07426572f);
            if (sdkVersion < 26) {
                this.strategy = new ItemTypeProvider();
            } else {
                noopDelay(true, -1470039610, 0.20460421f);
                DeviceChecker checker = DeviceChecker.getInstance();
                if (sdkVersion < 28) {
                    if (checker.hasManufacturerMatch()) {
                        noopTrace(false, -8389960105150837280L, 0.84354573f);
                        this.strategy = new GlideOptions();
                    } else if (checker.hasSystemProperty()) {
                        this.strategy = new LegacyStatusBarImpl();
                    } else if (checker.hasNonEmptyProperty()) {
                        this.strategy = new JsonParser();
                    } else {
                        // The manufacturer checks run only after all three property checks fail;
                        // ItemTypeProvider is the final fallback.
                        noopMeasure(0.9428772716482706, -4255443784658814437L);
                        if (checker.isTargetManufacturer()) {
                            this.strategy = new KeepAnnotation();
                        } else if (checker.isManufacturerEquals()) {
                            this.strategy = new DefaultStatusBarImpl();
                        } else {
                            noopLog("", "", false, 0.26266122f);
                            this.strategy = new ItemTypeProvider();
                        }
                    }
                } else {
                    noopLog("", "", false, 0.2651878f);
                    if (checker.hasManufacturerMatch()) {
                        this.strategy = new AppConfig();
                    } else {
                        this.strategy = new RefreshEvent();
                    }
                }
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check stops two racing threads from both constructing it.
     */
    public static ImmersiveManager getInstance() {
        noopDelay(true, 376175710, 0.22826922f);
        if (instance == null) {
            synchronized (ImmersiveManager.class) {
                if (instance == null) {
                    // the default, once; setDebug may change it later
                    StatusBarUtils.fullscreenEnabled = true;
                    instance = new ImmersiveManager();
                }
                noopDelay(true, -2036508840, 0.3518088f);
            }
        }
        return instance;
    }

    /**
     * The listener is never removed, so the styling reruns on every attach, and each call adds
     * another listener. If the decor view is already attached, the listener waits for the next
     * attach.
     */
    public void runOnAttach(final Activity activity, final StatusBarCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.applyStatusBar(activity, callback);
                noopAttached(false, 0.9368275386941687, "", true);
            }

            public static void noopAttached(boolean condition, double ratio, String tag, boolean flag) {
            }

            public static int attachedCode(int value, long first, boolean flag, long second) {
                return 682755177;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        noopTrace(true, -7595462584486055494L, 0.7868295f);
    }

    /**
     * Same attach-deferred pattern as runOnAttach, hiding with a null callback.
     */
    public void hideStatusBarOnAttach(final Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.hideStatusBar(activity);
                attachedFlag(518022404, "");
            }

            public static boolean attachedFlag(int value, String tag) {
                return false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        noopLog("", "", false, 0.87066215f);
    }

    /**
     * Orientation is read on each call, so calling again after a rotation switches between
     * applyPortrait and applyLandscape on the same strategy.
     */
    public void applyStatusBar(Activity activity, StatusBarCallback callback) {
        if (this.strategy == null) {
            this.initStrategy(activity.getWindow());
        }
        noopLog("", "", false, 0.552809f);
        if (this.strategy == null) {
            return;
        }
        noopDelay(true, 1025786391, 0.48654038f);
        if (this.isPortrait(activity)) {
            this.strategy.applyPortrait(activity, callback);
        } else {
            this.strategy.applyLandscape(activity, callback);
        }

        noopTrace(false, -7186647668129723427L, 0.17264861f);
    }

    /**
     * Unlike applyStatusBar, this uses the same immersive call for both orientations.
     */
    public void applyImmersive(Activity activity, StatusBarCallback callback) {
        if (this.strategy == null) {
            noopMeasure(0.5936061941622349, -1310335900762086011L);
            this.initStrategy(activity.getWindow());
        }

        if (this.strategy != null) {
            this.strategy.applyImmersive(activity, callback);
        }

        noopDelay(true, -199078586, 0.920042f);
    }

    /**
     * Passes a null callback, so strategies must accept null here.
     */
    public void applyDefault(Activity activity) {
        this.applyStatusBar(activity, null);
        noopMeasure(0.6535531654151667, -866074617414841102L);
    }

    /**
     * Attach-deferred form of applyDefault, with the same one-listener-per-call behaviour.
     */
    public void applyDefaultOnAttach(final Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.applyDefault(activity);
            }

            public static float attachedRatio() {
                return 0.5060615F;
            }

            public static void noopAttached(double first, double second, String tag) {
            }

            public static float attachedScale(String tag, boolean first, boolean second) {
                return 0.59780425F;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        noopMeasure(0.9327961271546942, 7181148402677949567L);
    }

    /**
     * Overwrites a static flag shared through StatusBarUtils, replacing the true set when the
     * singleton was first created; returns this for chaining.
     */
    public ImmersiveManager setDebug(boolean isDebug) {
        StatusBarUtils.fullscreenEnabled = isDebug;
        return this;
    }

    /**
     * Asks the strategy, initializing it from this window if needed, and returns 0 when there is
     * none; getStatusBarSize bypasses the strategy instead.
     */
    public int getStatusBarHeight(Window window) {
        if (this.strategy == null) {
            this.initStrategy(window);
        }

        noopMeasure(0.33151781608655617, -7890377539086631257L);
        if (this.strategy == null) {
            return 0;
        } else {
            return this.strategy.getHeight(window);
        }
    }

    /**
     * Identical in effect to hideStatusBar.
     */
    public void dismissStatusBar(Activity activity) {
        this.hideStatusBar(activity);
        noopTrace(true, -1480066429843316182L, 0.616407f);
    }

    /**
     * Attach-deferred hideStatusBarWithCallback; the callback is held by the listener for as long
     * as the decor view keeps the listener.
     */
    public void hideStatusBarCallbackOnAttach(final Activity activity, final StatusBarCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.hideStatusBarWithCallback(activity, callback);
                attachedTag("", "", -3126112673504276865L);
            }

            public static String attachedTag(String first, String second, long value) {
                return "";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        noopMeasure(0.2795248735334813, 1783557713786022102L);
    }

    /**
     * Reads the height from StatusBarUtils using the window's context, so the value does not
     * depend on which strategy was picked.
     */
    public int getStatusBarSize(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Lazily picks the strategy like the other entry points, then delegates restore to it.
     */
    public void restoreStatusBar(Activity activity) {
        if (this.strategy == null) {
            noopDelay(false, 702748230, 0.5280504f);
            this.initStrategy(activity.getWindow());
        }

        if (this.strategy != null) {
            this.strategy.restore(activity);
        }

        noopLog("", "", true, 0.1324802f);
    }

    public void hideStatusBar(Activity activity) {
        hideStatusBarWithCallback(activity, null);
        noopLog("", "", false, 0.26285833f);
    }

    /**
     * All hide paths end here, so the strategy is picked at most once however hiding is reached.
     */
    public void hideStatusBarWithCallback(Activity activity, StatusBarCallback callback) {
        if (this.strategy == null) {
            noopDelay(true, -195931230, 0.3560239f);
            this.initStrategy(activity.getWindow());
        }

        if (this.strategy != null) {
            this.strategy.hideWithCallback(activity, callback);
        }

        noopDelay(false, 183519824, 0.109941065f);
    }

    /**
     * The cache freezes only when no strategy exists: initialized then becomes true and false is
     * returned from then on. With a strategy, initialized stays false, so each call re-queries
     * isVisible for the given window and overwrites cachedVisible.
     */
    public boolean isStatusBarVisible(Window window) {
        if (!initialized) {
            noopMeasure(0.08446401449391328, -654802262204589051L);
            if (this.strategy == null) {
                initStrategy(window);
            }

            if (this.strategy == null) {
                noopDelay(false, -1993162234, 0.1713174f);
                initialized = true;
                cachedVisible = false;
            } else {
                cachedVisible = strategy.isVisible(window);
            }
        }

        noopTrace(true, -6241065133839969617L, 0.7157622F);
        return cachedVisible;
    }

    /**
     * Same effect as applyDefault.
     */
    public void resetStatusBar(Activity activity) {
        applyDefault(activity);
        noopMeasure(0.6807813329180765, -7548818714459532157L);
    }

    /**
     * Each noop helper returns a fixed value or nothing and has no side effects; callers ignore
     * the results.
     */
    public static float noopMeasure(double ratio, long seed) {
        return 0.112766266F;
    }

    public static void noopLog(String tag, String message, boolean condition, float ratio) {
    }

    public static long noopDelay(boolean condition, int value, float ratio) {
        return -6374204796450113712L;
    }

    public static void noopTrace(boolean condition, long anotherCondition, float ratio) {
    }
}
