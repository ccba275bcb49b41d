/*
 * Entry screen that opens one of three upload activities. Each button first hashes the entered
 * validation code and compares it with a fixed digest, stopping with a message on a mismatch. The
 * code is then passed on as the "code" extra. The two app-id flows also require a non-blank app id
 * and pass the trimmed value as "appId". The KS app id field is prefilled from KsSdkHolder.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import app.client.core.ui.base.BaseActivity2;

import util.HashUtil;
import app.common2.Logger;

import kssdk.KsSdkHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseActivity2 {

    /**
     * Set by verifyCode and read by the open methods, so it must be filled before any Intent is
     * built.
     */
    private String validateCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_main;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> openCdpUpload());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> openCsjUpload());
        EditText etAppId = findViewById(R.id.et_ks_app_id);
        etAppId.setText(String.valueOf(KsSdkHolder.getInstance().getAppId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> openKsUpload(etAppId));
    }

    /**
     * Returns true when the check fails, which tells callers to stop. It stores the raw input even
     * when the check fails.
     */
    private boolean verifyCode() {
        validateCode = ((EditText) findViewById(R.id.et_validate)).getText().toString();
        if (!"c090b0e779f0417e502cc371a392489a".equals(HashUtil.hash(validateCode))) {
            Logger.showMessage("校验错误");
            return true;
        }
        return false;
    }

    private void openCsjUpload() {
        if (verifyCode()) {
            return;
        }
        // This flow needs no app id, only the validation code.
        startActivity(new Intent(hostRef.get(), DramaUploadActivity2.class).putExtra("code",validateCode));
    }

    private void openCdpUpload() {
        if (verifyCode()) {
            return;
        }
        String appId = ((EditText) findViewById(R.id.et_cdp_app_id)).getText().toString();
        // A blank or whitespace-only id is rejected. Otherwise the trimmed value is sent, so " 42
        // " arrives as "42".
        if (appId == null || appId.trim().length() == 0) {
            Logger.showMessage("请输入容量appId");
            return;
        }
        startActivity(new Intent(hostRef.get(), DramaUploadActivity.class).putExtra("appId", appId.trim()).putExtra("code",validateCode));
    }

    private void openKsUpload(EditText appIdView) {
        if (verifyCode()) {
            return;
        }
        String value = appIdView.getText().toString();
        if (value == null || value.trim().length() == 0) {
            Logger.showMessage("请输入快手内容appId");
            return;
        }
        // The trimmed id reaches KsDramaUploadActivity, which uses 0 when the id is not all
        // digits.
        startActivity(new Intent(hostRef.get(), KsDramaUploadActivity.class).putExtra("appId", value.trim()).putExtra("code",validateCode));
    }
}
