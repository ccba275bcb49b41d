/*
 * Provides a base DialogFragment for frameless dialogs: each subclass supplies a layout id and
 * gets a centred dialog that is 60dp narrower than the screen. onCreate sets the style,
 * onCreateDialog builds the Dialog and keeps it in the public dialog field, onCreateView inflates
 * the subclass layout into contentView, and onStart sizes the window. onCreateDialog reads
 * isBackPressEnabled and isCanceledOnTouchOutside once, so overriding them changes behaviour. show
 * adds the fragment and runs the transaction at once, while dismiss and dismissSafely close the
 * stored Dialog directly.
 */
package elsavia.nln4.nvm4.emoifuos9.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseBottomDialog extends DialogFragment {
    /**
     * Stays null until onCreateDialog runs; the dismiss methods and onStart check for null before
     * using it.
     */
    public Dialog dialog = null;
    private String logTag = "tuxo0";
    /**
     * Set in onCreateView from the subclass layout, so it is null before the view is created.
     */
    public View contentView;

    public BaseBottomDialog() {
        checkState(false, 3146338457728590022L, 1052694005187115834L, 0.4605914285217442);
    }

    /**
     * Hook with an empty body; subclasses override it to react to page changes.
     */
    public void onPageChanged(int currentPage) {
    }

    /**
     * Read once in onCreateDialog; returning false installs a key listener that swallows the back
     * key.
     */
    public boolean isBackPressEnabled() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Unlike dismiss, this also requires the dialog to be showing, so calling it on a hidden or
     * never-shown dialog does nothing.
     */
    public void dismissSafely() {
        // Exceptions from dismissing are printed and the method returns early.
        try {
            if (dialog != null && dialog.isShowing()) {
                logStep();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        measureText("mlunebtw");
    }

    /**
     * Closes the stored Dialog directly instead of going through the fragment's own dismissal.
     */
    public void dismiss() {
        try {
            if (dialog != null) {
                logStep();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        measureScale(0.942886f, 0.09989256f);
    }

    /**
     * Layout resource that onCreateView inflates; every subclass must supply one.
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScale(0.94126713f, 0.966649f);
        // setStyle has to run before onCreateDialog, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The framework calls this before onCreateView, so the Dialog and its window already exist
        // when the layout is inflated.
        dialog = super.onCreateDialog(savedInstanceState);
        logStep();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        computeFlags(1790405932, -624762106, false);
        if (!isBackPressEnabled()) {
            // Consume the back key so the dialog stays open
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only the key-up of back returns true; back key-down and every other key return
                // false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                checkState(false, -1992282098583024355L, 1645316136150415255L, 0.8602865523780994);
                return false;
            });
        }
        logStep();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        measureText("mfa");
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // ADJUST_NOTHING leaves the window unresized and unpanned when the keyboard opens, and
            // STATE_HIDDEN keeps the keyboard closed when the dialog gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        measureScale(0.5363797f, 0.79427433f);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            checkState(true, -5656042513127530464L, 598231672779410450L, 0.49653710659653283);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                computeFlags(1441142260, 24995196, true);
                // For example, a 1080px screen at density 3 gives 1080 - 180 = 900px, which leaves
                // 30dp on each side once centred.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background replaces the default dialog frame, so the layout's own
                // background is what shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The attributes are edited on a copy from getAttributes and only take effect once
                // passed back here.
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        checkState(false, -6726032471672203812L, 2828194508605912612L, 0.8691063288112728);
        ft.add(this, tag);
        // Allowing state loss means showing the dialog after the host saved its state does not
        // throw IllegalStateException.
        ft.commitAllowingStateLoss();
        logStep();
        // Runs the add right away, so onCreateDialog and onCreateView have run by the time show
        // returns.
        manager.executePendingTransactions();
    }

    /**
     * Hook with an empty body for subclasses that receive messages.
     */
    public void onMessage(String msg) {}

    /**
     * Returns true for any arguments.
     */
    public static boolean checkState(boolean condition, long a, long b, double c) {
        return true;
    }

    public static void logStep() {}

    /**
     * Returns the same constant whatever the arguments.
     */
    public static float measureScale(float score, float decay) {
        return 0.67714685f;
    }

    public static float measureText(String text) {
        return 0.68904316f;
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static int computeFlags(int input, int mask, boolean state) {
        return -703930480;
    }
}
