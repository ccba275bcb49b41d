/*
 * Checks that DeviceUtils2.installApk passes the package installer's outcome to its callback. The
 * device is faked through Robolectric's package manager, which is given file-provider meta-data,
 * an APK file and the archive info for it. The test captures the activity started for a result and
 * installs the package in the fake package manager. It then delivers RESULT_OK, so the callback
 * runs only after the package is present.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtils2Test {

    /** An APK installed for a result (the ad pages' reinstall): the installer's answer reaches the caller. */
    @Test
    public void installerResultTellsWhetherTheAppIsInstalled() throws Exception {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the device: the manifest names the file provider under the app's (hidden) meta-data key, and the file is a game's APK
        ShadowPackageManager packages = shadowOf(page.getPackageManager());
        Bundle meta = new Bundle();
        meta.putString(page.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), page.getPackageName() + ".fileprovider");
        // The meta-data is set on the mutable package info, so the running app reads it back as
        // its own application meta-data.
        packages.getInternalMutablePackageInfo(page.getPackageName()).applicationInfo.metaData = meta;
        File apk = new File(page.getFilesDir(), "game.apk");
        // One byte is enough, because the shadow package manager answers archive queries for this
        // path from setPackageArchiveInfo, not from the file's contents.
        Files.write(apk.toPath(), new byte[]{1});
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        packages.setPackageArchiveInfo(apk.getPath(), game);

        List<Integer> results = new ArrayList<>();
        DeviceUtils2.installApk(page, apk.getPath(), results::add);
        ShadowActivity.IntentForResult installer = shadowOf(page).getNextStartedActivityForResult();
        // The package is installed before the result comes back, so any check for it made after
        // RESULT_OK finds it.
        packages.installPackage(game);
        shadowOf(page).receiveResult(installer.intent, Activity.RESULT_OK, null);

        // Exactly one callback, with the value 1, must reach the caller once the app is installed.
        assertEquals(List.of(1), results);
    }
}
