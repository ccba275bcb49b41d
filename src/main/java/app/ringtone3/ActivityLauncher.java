/*
 * Static helpers that build an explicit Intent for a target activity class and start it,
 * optionally with flags, a bundle extra or a request code for a result.
 */
package app.ringtone3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {

	public static void startActivityWithFlags(Context context, Class activityClass, int flags) {
		Intent intent = new Intent(context, activityClass);
		prepareLaunch();
		intent.setFlags(flags);
		context.startActivity(intent);
	}

	public static void startActivityForResult(AppCompatActivity activity, Class activityClass) {
		Intent intent = new Intent(activity, activityClass);
		prepareLaunch();
		// The result comes back to the activity's onActivityResult with request code 10001, so the
		// receiving code must check for that same number.
		activity.startActivityForResult(intent, 10001);

	}

	public static void startActivityWithBundle(Context context, Class activityClass, Bundle bundle) {
		Intent intent = new Intent(context, activityClass);
		prepareLaunch();
		// The target activity must read its arguments from the "argument_bundle" extra key to get
		// this bundle back.
		intent.putExtra("argument_bundle", bundle);
		context.startActivity(intent);
	}

	public static void startActivity(Context context, Class activityClass) {
		Intent intent = new Intent(context, activityClass);
		context.startActivity(intent);
	}
	public static void prepareLaunch() {
	}
}
