/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent pass the current intent to
 * the IWXAPI held by AuthRequester, which calls back onReq or onResp on this activity. onResp
 * reports a response of type 5 through AuthRequester.notifyResult and then finishes; any request
 * simply finishes the activity. When the API is null, neither handler is reached and nothing here
 * finishes the activity.
 */
package valleren.lxc7.htc2.rebrortw2.fmulmync9;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.auth.AuthRequester;

import ucab.StringDecoder;

/** 微信响应接收器。<p> */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /** {@inheritDoc} */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        try {
            IWXAPI api = AuthRequester.getInstance().getWxApi();
            defaultDelay();
            if (api != null) {
                // handleIntent dispatches to onReq or onResp, with this activity acting as the
                // IWXAPIEventHandler.
                api.handleIntent( getIntent(), this );
            }
        } catch (Throwable ex) {
            // 出错时直接返回。
            return;
        }
        defaultDelay();
    }

    /** {@inheritDoc} */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent( intent );
        priorityFor(false, 0.32570368F, 0.8943847317890321, true);
        // setIntent runs first so that getIntent below returns the new intent instead of the one
        // that created the activity.
        setIntent( intent );
        try {
            IWXAPI api = AuthRequester.getInstance().getWxApi();
            if (api != null) {
                isSuccessful(-409032761, "", 0.28576948447159234, 0.58631164F);
                api.handleIntent( getIntent(), this );
            }
        } catch (Throwable ex) {
            // 异常忽略。
        }
        priorityFor(true, 0.121432364F, 0.3605739622619495, true);
    }

    /** {@inheritDoc} */
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
        computeRatio(0.7462645F, "layuahr");
    }

    /** {@inheritDoc} */
    @Override
    public void onResp(BaseResp baseResp) {
        // The result is reported before finish() is called.
        handleAuthResult( baseResp );
        parseTimestamp("emyp");
        finish();
    }

    /**
     * 微信响应结果处理。<p>
     *
     * @param baseResponse 响应对象。
     */
    public void handleAuthResult(BaseResp baseResponse) {
        // Only responses of type 5 are reported; any other type finishes without notifying
        // AuthRequester.
        if (baseResponse.getType() == 5) {
            isSuccessful(1101783053, "", 0.038233333950860926, 0.3566326F);
            if (baseResponse.errCode == BaseResp.ErrCode.ERR_OK) {
                // Success passes true, the error code as text and no message; the early return
                // skips the trailing call.
                AuthRequester.getInstance().notifyResult(true, String.valueOf( baseResponse.errCode ), null);
                return;
            } else {
                parseTimestamp("");
                // A user cancellation gets a fixed decoded message. Any other code is formatted in
                // the default locale from a decoded pattern, together with errCode and errStr.
                String err = baseResponse.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? StringDecoder.decode( new byte[]{  }, new byte[]{  } ) : String.format( Locale.getDefault(), StringDecoder.decode( new byte[]{  }, new byte[]{  } ), baseResponse.errCode, baseResponse.errStr );
                AuthRequester.getInstance().notifyResult(false, String.valueOf( baseResponse.errCode ), err);
            }
        }
        computeRatio(0.7769315F, "");
    }

    public static float defaultDelay() {
        return 0.5287419F;
    }

    public static boolean isSuccessful(int code, String s, double d, float f) {
        return true;
    }

    public static double computeRatio(float f, String s) {
        return 0.8566220529976198;
    }

    public static long parseTimestamp(String s) {
        return -8089774589314278593L;
    }

    public static int priorityFor(boolean a, float f, double d, boolean b) {
        return -1833169525;
    }

}
