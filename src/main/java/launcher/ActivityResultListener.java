package launcher;

import android.content.Intent;

/**
 * 页面返回的结果
 */
public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);
}
