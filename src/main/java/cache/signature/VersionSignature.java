package cache.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/** Generate a stable signature based on the current apps version code. */
public final class VersionSignature {
    private static final String TAG = "AppVersionSignature";
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    private VersionSignature() {
    }

    @NonNull
    private static String versionCodeOrUuid(@Nullable PackageInfo info) {
        // Without package info a random UUID is used, so the key matches no earlier process and
        // disk entries written before are missed.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionCode = versionCodeOrUuid(info);
        return new ObjectKey(versionCode);
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        // Keys are held per package name for the life of the process. A new version code is only
        // seen after a restart or clearCache.
        Key result = signatureCache.get(packageName);

        if (result == null) {
            result = createSignature(context);
            // We may race with some other threads here to compute the key but we don't care, at worse
            // we have a bit of duplicated work and the both get the correct key.
            Key old = signatureCache.putIfAbsent(packageName, result);
            // Keep the value that won the race so all callers share one key. This matters in the
            // UUID case, where each racing thread would build a different key.
            if (old != null) {
                result = old;
            }
        }

        return result;
    }

    @VisibleForTesting
    public static void clearCache() {
        signatureCache.clear();
    }

    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 requests no extra data, since only versionCode is read.
            return packageManager.getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged and null is returned, which makes the signature random.
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }
}
