package loading;

import android.app.Activity;

import com.drama.lovebrush.R;

import dialog.BaseDialog;

/**
 * A loading dialog: a spinner and a message (messageView).
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_av_loading_progress_view2;
    }

    @Override
    public void initView() {
        super.initView();
        initDialog();
    }

    /** Sets the dialog up once its views exist; subclasses add to it. */
    public void initDialog() {
        setCanceledOnTouchOutside(false);
    }
}
