/*
 * Popup showing a notification layout whose close button first runs the VoidCallback given at
 * construction, when there is one, and then dismisses the popup.
 */
package callshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.support.VoidCallback;

public class NotiPopup extends BasePopupWindow {
    private VoidCallback callback;
    private Button closeButton;

    public NotiPopup(Context context, VoidCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback=callback;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        closeButton = view.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);
        return view;
    }

    private void onCloseClick(View view) {
        // The callback runs before dismiss, so it acts while the popup is still showing.
        if(callback!=null){
            callback.onComplete();
        }
        dismiss();

    }


}
