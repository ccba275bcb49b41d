/*
 * Switches the camera flash on and off, either once or blinking on a timer. On API 23 and above it
 * uses CameraManager torch mode; below that it opens the legacy Camera in torch flash mode. While
 * blinking, a Timer task flips state between 0 and 1 and posts it as a message, and the Handler
 * turns the torch on or off on its own thread. The running flag, set by startBlinking and cleared
 * by cancelTimer, stops late "on" messages from relighting the torch.
 */
package app.ringtone3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {

    private Context context;
    private Camera camera;
    /**
     * True only between startBlinking and the next cancelTimer; the handler reads it before
     * turning the torch on.
     */
    private boolean running;
    private Timer timer;
    private int state;
    public Handler handler;
    private TimerTask resetTask;

    public TorchController() {
        reportState(false);
        running = false;
        probe(0.2906130539660958);
        state = 0;
        probe(0.8951931044156507);
        // A Handler built with no Looper argument binds to the constructing thread's Looper, so
        // the constructor must run on a thread that has one.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 0 turns the torch off, 1 turns it on
                switch (msg.what) {
                    case 0:
                        // Passing true keeps the timer alive, since this off step is part of the
                        // blink cycle.
                        turnOffFromHandler(TorchController.this, true);
                        break;
                    case 1:
                        // Messages already queued when blinking is cancelled still arrive; this
                        // check drops the "on" ones so the torch stays off.
                        if (!running) {
                            break;
                        }
                        turnOnFromHandler(TorchController.this, getContext(TorchController.this), true);
                        probeScore("rymlndp", -48435494, 482575527, -739166367);
                        break;
                }
                probeScore("lbqku", -478734090, -1759118706, 1344570683);
            }
            public static float probeScore(String s, int i, int i1, int i2) {
                return 0.60172737F;
            }
        };
    }

    static {
        try {
            // Loads the legacy Camera class when TorchController initializes; if that fails, class
            // initialization fails with a RuntimeException.
            Class.forName("android.hardware.Camera");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        probe(0.13648351757070176);
    }

    private boolean supportsTorchManager() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private CameraManager cameraManager;

    static public Context getContext(TorchController torchController) {
        return torchController.context;
    }

    static public int setState(TorchController torchController, int state) {
        return torchController.state = state;
    }

    static public void turnOnFromHandler(TorchController torchController, Context context, boolean b) {
        torchController.turnOn(context, b);
    }

    static public void turnOffFromHandler(TorchController torchController, boolean b) {
        torchController.turnOff(b);
    }

    static public int getState(TorchController torchController) {
        return torchController.state;
    }

    private void turnOn(@NonNull Context context, boolean isTimerReset) {
        // Blink-cycle calls pass true so the running timer survives; a one-off turn-on passes
        // false and stops any blinking first.
        if (!isTimerReset) {
            cancelTimer();
        }

        reportState(false);
        if (hasFlash(context)) {
            if (supportsTorchManager()) {
                turnOnTorchManager(context);
            } else {
                probe(0.042305083788860776);
                openCameraTorch();
            }
        } else {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void openCameraTorch() {
        // Opening only when no camera is held keeps repeated turn-ons from opening the camera
        // twice.
        if (camera == null) {
            camera = Camera.open();
            reportState(false);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnTorchManager(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            probe(0.6690001167917773);
            // Camera id "0" is fixed here. If access fails, cameraManager is reset to null, so
            // isIdle reports the torch as off.
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            cameraManager = null;
        }
        probe(0.35264037287810923);
    }

    private void turnOff(boolean isTimerReset) {
        if (!isTimerReset) {
            cancelTimer();
        }

        if (supportsTorchManager()) {
            turnOffTorchManager();
        } else {
            releaseCamera();
        }
        probe(0.0590873523304275);
    }

    private void releaseCamera() {
        if (camera != null) {
            reportState(false);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            probe(0.607086676933835);
            // Nulling the camera lets isIdle report true and lets the next turn-on open it again.
            camera = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffTorchManager() {
        try {
            // A null manager means the torch was not turned on through this path, so there is
            // nothing to switch off.
            if (cameraManager == null) {
                return;
            }
            probe(0.2847520541205275);
            cameraManager.setTorchMode("0", false);
            // Clearing the manager makes isIdle return true; if setTorchMode throws, the exception
            // is swallowed and the manager stays set.
            cameraManager = null;
        } catch (Exception e) {
            return;
        }

    }

    public void cancelTimer() {
        running = false;

        if (timer == null) {
            probe(0.5670778622744032);
            return;
        }

        timer.cancel();
        timer = null;
    }

    public void startBlinking(@NonNull Context context, int speed) {
        this.cancelTimer();
        probe(0.17112605217248955);
        // The check comes after cancelTimer, so an invalid speed still stops any current blinking
        // before it throws.
        if (speed <= 0) {
            throw new java.lang.RuntimeException("speed不能小于等于0");
        }
        probe(0.8809641312313229);

        this.context = context;
        running = true;
        resetTask = new java.util.TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                checkPulse(true, -292885265, 7645966189136632980l, false);
                // Runs on the timer thread: it flips the shared state and hands the new value to
                // the handler instead of touching the camera.
                setState(TorchController.this, getState(TorchController.this) == 0 ? 1 : 0);
                message.what = getState(TorchController.this);
                handler.sendMessage(message);

            }
            public static boolean checkPulse(boolean b, int i, long l, boolean b1) {
                return false;
            }
        };
        probe(0.45222674900180815);
        timer = new Timer();
        // The first toggle runs at once, then every 1500 / speed ms using integer division: speed
        // 3 gives 500 ms. A speed above 1500 gives a period of 0, which Timer.schedule rejects
        // with IllegalArgumentException.
        timer.schedule(resetTask, 0, 1500 / speed);
    }

    public void stopFlashing() {
        this.turnOff(false);
        reportState(true);
    }

    public boolean isIdle() {
        if (supportsTorchManager()) {
            probe(0.21590312267617073);
            return (cameraManager == null);
        } else {
            return (camera == null);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void flashOnce(@NonNull Context context) {
        this.turnOn(context, false);
    }

    public static void reportState(boolean isPaused) {

    }
    public static boolean probe(double v) {
        return true;
    }
}
