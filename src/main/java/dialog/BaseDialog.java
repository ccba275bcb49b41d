/*
 * onCreate inflates the layout named by getLayoutResId, makes the window transparent and full
 * width, binds the optional views by id, wires the two buttons, and then runs the init hooks in a
 * fixed order. show() calls onShowing and then onShown once the window is up. A subclass has to
 * give a layout id; every other hook may stay empty.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.drama.lovebrush.R;

import java.lang.ref.WeakReference;

/**
 * A dialog built from a layout. The positive button (btn_positive) and the cancel button
 * (btn_negative) dismiss it and call onPositiveClick/onShow/reportClick or onCancelClick. A subclass
 * fills in the hooks it needs; each has an empty default.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Held weakly, so a dialog that outlives its activity does not keep the activity in memory.
     */
    public WeakReference<Activity> activityRef;
    public View rootView;
    public TextView titleView;
    public TextView contentView;
    public TextView messageView;
    public View closeView;

    public BaseDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Subclasses must override this, because inflating id 0 throws a resource-not-found error.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's own layout_ sizes are dropped; the size comes
        // from getWindowParams.
        rootView = getLayoutInflater().inflate(getLayoutResId(), null);
        setContentView(rootView);
        if (getWindow() != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().setAttributes(getWindowParams());
        }
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        // A subclass may set messageView before onCreate runs; this lookup fills it only when it
        // is still null.
        if (messageView == null) {
            messageView = findViewById(R.id.tv_message);
        }
        View positive = findViewById(R.id.btn_positive);
        if (positive != null) {
            // The dialog is dismissed first, and then the three hooks run in this order.
            positive.setOnClickListener(v -> {
                dismiss();
                onPositiveClick();
                onShow();
                reportClick();
            });
        }
        closeView = findViewById(R.id.btn_negative);
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                dismiss();
                onCancelClick();
            });
        }
        // Sends every dismissal, whether by button, back key or code, to the onDismiss hook.
        setOnDismissListener(d -> onDismiss());
        // These hooks run after all views and listeners are bound, always in this order.
        initView();
        initViews();
        onInitView();
        onCreate();
        initData();
    }

    public WindowManager.LayoutParams getWindowParams() {
        // Changes the window's current attributes in place and returns them; it is only called
        // when a window exists.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void show() {
        // super.show() creates the dialog on first show, so onCreate and its hooks have run before
        // these two.
        super.show();
        onShowing();
        onShown();
    }

    public void setTextById(int id, CharSequence text) {
        View view = findViewById(id);
        // An id that is missing, or that is not a text view, is skipped.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void onInitView() {
    }

    public void onCreate() {
    }

    public void initData() {
    }

    public void onShowing() {
    }

    public void onShown() {
    }

    public void onPositiveClick() {
    }

    public void onShow() {
    }

    public void reportClick() {
    }

    public void onCancelClick() {
    }

    public void onDismiss() {
    }
}
