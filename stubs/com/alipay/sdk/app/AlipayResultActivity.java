package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's result activity (payment is not rebuilt here): only its name is
 * used, for the splash white list.
 */
public class AlipayResultActivity extends Activity {
}
