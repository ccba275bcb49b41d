/*
 * Shows one screen by inflating its layout in onCreate after calling mapLevel and dropping its
 * float. readOffset, quantize and mapLevel each return a constant, so quantize gives the same int
 * even for NaN or infinite input.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qxldenpq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevel(-1745782708);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_qxldenpq8);
    }

    public static long readOffset(String a) {
        return 2174685462764550796L;
    }

    public static int quantize(double a) {
        return 1601225545;
    }

    public static float mapLevel(int a) {
        return 0.26554197f;
    }
}
