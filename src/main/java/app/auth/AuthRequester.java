package app.auth;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import valleren.lxc7.htc2.rebrortw2.fmulmync9.ChannelInfo;

/**
 * Stand-in for the payment service (Alipay and WeChat pay): billing can't be had here, so a payment
 * is never made and every one answers unpaid. The WeChat pay result screen (WxEntryActivity) reports
 * through {@link #notifyResult}.
 */
public class AuthRequester {
    private static final AuthRequester INSTANCE = new AuthRequester();

    private final List<ChannelInfo> channels = new ArrayList<>();
    private PayListener listener;
    private IWXAPI wxApi;

    private AuthRequester() {
        for (String platform : new String[]{PayListener.Channel.ALIPAY, PayListener.Channel.WECHAT}) {
            ChannelInfo info = new ChannelInfo();
            info.setChannel(platform);
            info.setPlatform(platform);
            channels.add(info);
        }
    }

    public static AuthRequester getInstance() {
        return INSTANCE;
    }

    public List<ChannelInfo> getChannels() {
        return channels;
    }

    /** The channel of a payment platform, or null if it isn't offered. */
    public String getChannel(String payType) {
        for (ChannelInfo info : channels) {
            if (info.getPlatform().equals(payType)) {
                return info.getChannel();
            }
        }
        return null;
    }

    /** The WeChat API that handles WeChat's answers; none is registered here (no WeChat app id). */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    /** Pays an order; the stand-in answers unpaid. */
    public void pay(Activity activity, String payType, JSONObject order, PayListener listener) {
        this.listener = listener;
        notifyResult(false, "-1", null);
    }

    public void notifyResult(boolean success, String code, String msg) {
        PayListener current = listener;
        listener = null;
        if (current != null) {
            current.onResult(success, code, msg);
        }
    }
}
