/*
 * Uses ContentProvider start-up, which Android runs for a declared provider as the app process
 * starts and before Application.onCreate. It stores the application context and runs
 * SdkInitializer before other code needs them. The data operations do nothing: query, getType and
 * insert return null, and delete and update report zero rows.
 */
package app.sdk.core.splash.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reflect.AppContextHolder;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Fills the context holder first, so SdkInitializer and anything it calls can already read
        // the context.
        AppContextHolder.init(getContext());
        checkEnvironment(true, 0.2654876F, 0.010793376395299314, 0.0058149695F);
        SdkInitializer.initialize(getContext());
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    public static boolean checkEnvironment(boolean enabled, float factor, double ratio, float threshold) {
        return true;
    }

    public static String buildKey(String prefix, int code, float factor, int group) {
        return "";
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] strings, String selection, String[] strings1, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
