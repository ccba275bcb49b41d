/*
 * Implementers write only onActivityResult; the inherited onResult forwards the result code and
 * data to it unchanged.
 */
package launcher;

import android.content.Intent;

/**
 * 页面返回的结果（结果片段经 onResult 转交）
 */
public interface ActivityResultListener extends u356c.ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);

    @Override
    default void onResult(int resultCode, Intent data) {
        onActivityResult(resultCode, data);
    }
}
