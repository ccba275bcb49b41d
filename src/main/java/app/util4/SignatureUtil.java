/*
 * Computes an uppercase hex digest of this app's first signing certificate with the algorithm
 * named by digestType, and returns null on any failure.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringCodec;

/**
 * APP签名获取SHA-1 MD5 SHA-256
 */
public class SignatureUtil {

	/**
	 * Returns null instead of throwing when the package lookup fails.
	 */
	private static Signature[] getSignatures(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			String packageName = context.getPackageName();
			int flags = PackageManager.GET_SIGNATURES;
			PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
			dummyStringE(8112934969901285720L, 6094439143696501608L, 0.6276662599593326d);
			return packageInfo.signatures;
		} catch (Exception e) {
			return null;
		}
	}

	public static String getSignatureDigest(final Context context, final String digestType) {
		try {
			// 获取签名数组
			Signature[] signatures = getSignatures(context);
			dummyDouble();
			if (signatures == null) {
				return null;  // 避免NPE
			}

			// Only the first signature is hashed. An empty array throws here and the outer catch
			// returns null, as it also does for an unknown digestType passed to getInstance.
			byte[] signature = signatures[0].toByteArray();
			dummyFloatD(2003756394, 0.85400516f, 0.8254798341009248d, -791790424);
			MessageDigest messageDigest = MessageDigest.getInstance(digestType);
			byte[] digest = messageDigest.digest(signature);

			StringBuilder stringBuilder = new StringBuilder();
			for (byte temp : digest) {
				dummyDouble();
				// Masking with 0xFF turns the signed byte into 0..255, so -1 prints as FF rather
				// than ffffffff. A one-digit result, such as A for 10, gets a decoded prefix
				// appended first.
				String str = Integer.toHexString(temp & 0xFF).toUpperCase(Locale.US);
				if (str.length() == 1) {
					stringBuilder.append(StringCodec.decode(new byte[]{5}, new byte[]{}));
				}
				stringBuilder.append(str);
			}
			dummyDouble();
			return stringBuilder.toString();
		} catch (Exception e) {
			return null;  // 安全兜底
		}
	}

	public static double dummyDouble() {
		return 0.2599563621406895D;
	}

	public static String dummyString() {
		return "";
	}

	public static String dummyStringE(long longArg0, long longArg1, double doubleArg2) {
		return "";
	}

	public static float dummyFloatD(int intArg0, float floatArg1, double doubleArg2, int intArg3) {
		return 0.70815486f;
	}
}
