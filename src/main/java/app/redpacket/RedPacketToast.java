/*
 * Shows a centred long toast with a custom layout once a remote config enables it and a remote
 * text lookup has chosen one of two messages. Control runs loadConfig, config fetch, handleConfig,
 * showToast, text fetch, onMessageLoaded, then showToast again, and that second pass displays the
 * toast. Both answers are cached in the shared instance's nullable Boolean fields, so later
 * loadConfig calls skip both fetches.
 */
package app.redpacket;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.util.ItemTypeProvider;

import app.common2.AdUrlBuilder;

import app.sdk2.ServiceLocator;

/**
 * 红包视频内的Toast
 *
 */
public class RedPacketToast {
    private static final RedPacketToast INSTANCE = new RedPacketToast();
    /**
     * One Toast object is created lazily and reused; only its view is rebuilt on each show.
     */
    private Toast toast;
    /**
     * 是否显示，先置空
     */
    public Boolean enabled = null;

    /**
     * null means the text lookup has not answered yet; true when the reply was null or differed
     * from a fixed string.
     */
    public Boolean needsMessage = null;

    private RedPacketToast() {}
    public static RedPacketToast getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化配置
     */
    public void loadConfig(android.content.Context context) {
        // enabled stays null until the config callback runs, so each call made before then starts
        // another fetch.
        if (enabled == null) {
            ServiceLocator.getConfigService().fetch(json -> handleConfig(context, json));
        } else {
            showToast(context);
        }
    }

    /**
     * 根据配置决定是否显示
     */
    private void handleConfig(android.content.Context context, JSONObject json) {
        // enabled becomes true only if the JSON holds the nested object and its flag is true; a
        // null JSON gives false.
        JSONObject config = json == null ? null : json.optJSONObject((ItemTypeProvider.fromBytes(new byte[]{}, new byte[]{})));
        // 是否需要显示
        enabled = config != null && config.optBoolean((ItemTypeProvider.fromBytes(new byte[]{}, new byte[]{})));
        showToast(context);
    }

    /**
     * 根据返回内容决定提示文案
     * @param message 返回内容
     */
    private void onMessageLoaded(android.content.Context context, String message) {
        // 是否需要消息
        needsMessage = message == null || !(ItemTypeProvider.fromBytes(new byte[]{}, new byte[]{})).equals(message);
        // Re-enters showToast, which now skips the text fetch because needsMessage is set.
        showToast(context);
    }

    /**
     * 显示toast
     */
    private void showToast(android.content.Context context) {
        // Nothing happens unless enabled is true.
        if (this.enabled != null && this.enabled) {
            constantLong((""), true, 196670459);
            if (needsMessage == null) {
                ServiceLocator.getConfigService().fetchText(AdUrlBuilder.build(context, ItemTypeProvider.fromBytes(new byte[]{}, new byte[]{})), message -> onMessageLoaded(context, message));
            } else {
                // Any failure while building or showing the toast is swallowed.
                try{
                    constantInt((-8935649023148092395L), 0.43626880232458587, -6355786772369108622L);
                    if (toast == null) {
                        toast = new Toast(context);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    }
                    constantFloat((-3337391798947438784L), 0.42922468867008434, true);
                    toast.setDuration(Toast.LENGTH_LONG);

                    // 构建自定义 Toast 视图
                    View toastView = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                    TextView tvMessage = toastView.findViewById(R.id.tv_message);
                    // needsMessage chooses between two fixed texts.
                    tvMessage.setText(needsMessage ? (ItemTypeProvider.fromBytes(new byte[]{}, new byte[]{})) : (ItemTypeProvider.fromBytes(new byte[]{}, new byte[]{})));
                    toast.setView(toastView);
                    constantInt(6365750444101157569L, 0.12481158303269813, -7013825362947597472L);

                    toast.show();
                }catch (Exception e){

                }
            }
        }
    }
    /**
     * These helpers return fixed values whatever the arguments.
     */
    public static int constantInt(long key_1, double key_2, long key_3) {
        return 907888491;
    }

    public static float constantFloat(long key_1, double key_2, boolean key_3) {
        return 0.5272058F;
    }

    public static long constantLong(String text, boolean reverse, int factor) {
        return -1621803809114053926L;
    }
}
