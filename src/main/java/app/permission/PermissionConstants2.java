/*
 * Lists the phone-state and external-storage-write Android permissions as one shared array.
 */
package app.permission;

import android.Manifest;

public class PermissionConstants2 {
    public static final String[] requiredPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
