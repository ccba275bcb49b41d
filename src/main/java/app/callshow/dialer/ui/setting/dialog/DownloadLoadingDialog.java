/*
 * Shows the download loading layout in a frameless, transparent bottom dialog that ignores outside
 * touches; it holds no state or logic, so whoever shows it must also dismiss it.
 */
package app.callshow.dialer.ui.setting.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class DownloadLoadingDialog extends BaseBottomDialog {

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_download_loading;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }
}
