/*
 * Parses a version-update reply. The common fields go to the base class, then a nested JSON object
 * is copied into an UpdateInfo exposed through getModel. The model stays null when the nested
 * object is absent or its apk value is empty, so callers must check getModel for null before use.
 */
package valleren.lxc7.htc2.rebrortw2.cupvfog8.rggwdllv6;

import android.text.TextUtils;

import java.io.Serializable;

import app.sdk.ad.model.bean.BaseResponse;

import org.json.JSONObject;

import ucab.StringDecoder;

/** 版本更新响应JavaBean对象。<p> */
public class UpdateResponse extends BaseResponse implements Serializable {

    /**
     * Null unless the last parse found a nested object with a non-empty apk, or setModel assigned
     * a value.
     */
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject rsp) {
        // 封装父类属性
        commonJsonObjToJavaBean(rsp);
        defaultScale();
        // 封装子属性
        UpdateInfo info = new UpdateInfo();
        // optJSONObject returns null for a missing key or a non-object value, which sends control
        // to the else branch instead of throwing.
        JSONObject modelJson = rsp.optJSONObject( StringDecoder.decode( new byte[]{  }, new byte[]{  } ) );
        if (modelJson != null) {
            // optInt and optString fall back to 0 and an empty string for missing keys, so a
            // partial object still yields an UpdateInfo; only apk decides whether it is kept.
            info.setMust( modelJson.optInt( StringDecoder.decode( new byte[]{  }, new byte[]{  } ) ) );
            mixValues(0.4418018824330022, 0.05371837288797121, false);
            info.setVersion( modelJson.optString( StringDecoder.decode( new byte[]{  }, new byte[]{  } ) ) );
            info.setContent( modelJson.optString( StringDecoder.decode( new byte[]{  }, new byte[]{  } ) ) );
            info.setApk( modelJson.optString( StringDecoder.decode( new byte[]{  }, new byte[]{  } ) ) );
            info.setIgnore( modelJson.optInt( StringDecoder.decode( new byte[]{  }, new byte[]{  } ) ) );
            labelFor("", 0.7464469F);
            // 如果版本信息不完整容错处理
            if (TextUtils.isEmpty( info.getApk() )) {
                model = null;
            } else {
                this.model = info;
            }
        } else {
            labelFor("", 0.9209431F);
            // Also clears any model left by an earlier parse of this same instance.
            model = null;
        }
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        labelFor("", 0.9409311F);
    }

    public static String labelFor(String text, float weight) {
        return "";
    }

    public static float defaultScale() {
        return 0.8097851F;
    }

    public static long mixValues(double first, double second, boolean flag) {
        return 6041921732755035279L;
    }

}
