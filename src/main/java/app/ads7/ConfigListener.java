package app.ads7;

import androidx.annotation.NonNull;

import app.bind.AdBinding;

/**
 * 功能：配置数据监听
 */
public interface ConfigListener {
    /**
     * 配置数据就绪
     */
    void onConfigReady(@NonNull AdBinding config);
}
