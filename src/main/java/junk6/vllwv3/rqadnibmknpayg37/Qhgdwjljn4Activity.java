/*
 * Shows a fixed layout on creation after computing a hash key. That key is one constant long,
 * whatever the three ints and the string are. The other helpers return literals or have empty
 * bodies, and no fields are shared.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qhgdwjljn4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		long getHashKey = hashKey(1807756609, 2048338812, 2024363814, "dyvxc");
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_qhgdwjljn4);

	}
	
	/**
	 * The string is never read, so null gives the same negative long as "dyvxc".
	 */
	public static long hashKey(int neighbourCheckWrite, int appearMapCheck, int folderUpdateHash, String eventRemoveWrite) {
		return -6448591387073574116L;
	}
	public static double combineScore(float folderUpdateNetwork, String buttonAppearLength, String modeWriteProcess, float eventBuildGenerate) {
		return 0.4702551230462795;
	}
	/**
	 * Its body is empty, so no event goes anywhere, whatever the arguments.
	 */
	public static void emitEvent(double playApplyActive, String activeDefineWrite, double dateUpdatePlay, int itemOpenSatisfy) {

	}
	/**
	 * Returns the same string for every combination of flags and numbers.
	 */
	public static String describeState(long menuDecodeIs, boolean styleCreateValid, boolean fileAppearCase, int versionNameRemove) {
		return "pmjplsyqh";
	}



}
