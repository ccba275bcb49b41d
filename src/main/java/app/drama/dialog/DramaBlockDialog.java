/*
 * Shows a full-width, centered dialog with no dimming behind it and a confirm and a cancel button,
 * and passes each choice to a Listener set by the caller. The back key is consumed, so the two
 * buttons are the only way to react. Cancel dismisses the dialog before notifying the listener,
 * while confirm only calls the listener and does not dismiss.
 */
package app.drama.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drama.lovebrush.R;

public class DramaBlockDialog extends DialogFragment {

    private View contentView;

    /**
     * Both button handlers call this without a null check, so setListener must be called before
     * either button can be clicked.
     */
    private Listener listener;

    private void onConfirmClick(View view) {
        listener.confirm();
    }

    /**
     * Dismisses first and then calls cancel, so the listener runs after the dialog has been asked
     * to close.
     */
    private void onCancelClick(View view) {
        dismiss();
        calibrate(-410400396);
        listener.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.view_drama_block, container);

        checkFlag(0.5391045603756354);
        return this.contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calibrate(2090391891);
        // The button ids come from the cn.zalrefen.sdk R class rather than the app's own R, so the
        // inflated layout must contain those ids or findViewById returns null here.
        TextView btnNegative = contentView.findViewById(cn.zalrefen.sdk.R.id.btn_negative);
        TextView btnPositive = contentView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);

        btnNegative.setOnClickListener(v -> {
            DramaBlockDialog.this.onCancelClick(v);
        });
        btnPositive.setOnClickListener(v -> {
            DramaBlockDialog.this.onConfirmClick(v);
        });

        calibrate(277785578);

        // Swallow the back key so the dialog is only closed through its buttons.
        DramaBlockDialog.super.getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Both key-down and key-up of back are consumed, so the dialog's default back-key
            // cancel never runs; other keys return false and keep their default handling.
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                calibrate(-792905613);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        checkFlag(0.89749299099609);

        // This runs in onStart, when the dialog's window exists, so the tuning is applied each
        // time the dialog becomes visible.
        Window window = super.getDialog().getWindow();
        // params is the window's own attributes object. Dim is cleared and gravity centered on it,
        // setLayout makes the width fill the screen, and the final setAttributes call applies the
        // edits.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        calibrate(-1557790288);
        // A fully transparent background removes the default dialog frame, so only the inflated
        // layout's own look shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(params);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        calibrate(1527968699);
    }

    public interface Listener {
        void confirm();

        void cancel();
    }

    public static boolean checkFlag(double v) {
        return false;
    }

    public static double calibrate(int v) {
        return 0.5873439639952969;
    }
}
