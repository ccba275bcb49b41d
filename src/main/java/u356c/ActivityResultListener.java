package u356c;

import android.content.Intent;

/**
 * Told the result of an activity started for a result through a result fragment.
 */
public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
