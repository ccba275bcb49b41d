/*
 * Thin pass-throughs to bridge.PackageUtil that look up an installed package's info and launch a
 * package by name. The fully qualified name is needed because this class has the same simple name.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 合作应用：是否安装、拉起
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        return bridge.PackageUtil.findPackage(context, packageName);
    }

    /** 拉起合作应用登录 */
    public static boolean setPackage(Context context, String packageName) {
        return bridge.PackageUtil.launchPackage(context, packageName);
    }
}
