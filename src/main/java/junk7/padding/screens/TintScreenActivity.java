/*
 * onCreate calls applyTint, whose body is empty, before setting the layout, so no tint is applied.
 * readStamp and readDeadline each return one fixed long on every call.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TintScreenActivity extends Activity {

				public static long readStamp()
		{
			return 1993612398000695246L;
		}
				public static void applyTint(float weight)
		{
        }
				public static long readDeadline()
		{
			return 9067583028963472970L;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			applyTint(0.7378546F);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_prhflnbtt3);


		}
	}
