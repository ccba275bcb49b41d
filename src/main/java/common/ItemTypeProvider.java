package common;

import android.content.res.Resources;

/**
 * A view that turns Base64 encoded text (literal or from string resources) into plain text.
 */
public interface ItemTypeProvider {
    Resources getResources4IBase();

    String decodeBase64(String base64);

    String getBase64String(int stringId);

    String formatBase64(String base64Format, Object... args);
}
