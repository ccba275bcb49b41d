/*
 * Checks the app's signing certificate against an expected digest and, on a mismatch, closes all
 * of the app's tasks and kills its process. verifySignature hashes the first signature with
 * digestToHex and compares the result, ignoring case, with the expected string after a decoded
 * substring is removed from it.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import util.StringDecoder;

import java.security.MessageDigest;

public class SignatureUtils {

	/**
	 * Does nothing when the expected value is empty, when no signatures are returned or when the
	 * lookup throws; only a definite mismatch calls exitApp.
	 */
	public static void verifySignature(Context context, String sign) {
		try {
			if (TextUtils.isEmpty(sign)) {
				return;
			}
			Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures != null && signatures.length > 0 && !digestToHex(signatures[0].toByteArray()).equalsIgnoreCase(sign.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
				exitApp(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes and removes every task before killing its own pid; System.exit only has an effect
	 * if the process is still running after killProcess.
	 */
	public static void exitApp(Context context) {
		ActivityManager am = (ActivityManager) context.getApplicationContext()
			.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		for (ActivityManager.AppTask task : am.getAppTasks()) {
			task.finishAndRemoveTask();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	///////////////////////////////////////////////////////////////////////////
	// Verify to Signature
	///////////////////////////////////////////////////////////////////////////
	public static String digestToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		try {
			// If the digest algorithm cannot be created, the exception is printed and the builder
			// stays empty, so an empty string is returned.
			MessageDigest mdTemp = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
			mdTemp.reset();
			mdTemp.update(bytes);
			bytes = mdTemp.digest();
			int digital;
			for (byte aByte : bytes) {
				digital = aByte;
				// Widens the signed byte to 0..255, so byte -1 becomes 255 and prints as "ff".
				if (digital < 0) {
					digital += 256;
				}
				// A one-digit value, such as 10 printing as "a", gets an extra decoded piece
				// appended before it, so each byte is written with padding.
				if (Integer.toHexString(digital).length() == 1) {
					sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
					sb.append(Integer.toHexString(digital));
				} else {
					sb.append(Integer.toHexString(digital));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static int dummyInt(int seed, boolean flag, long value, String text) {
		return -1734952653;
	}
}
