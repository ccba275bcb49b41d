/*
 * Counts orders through a helper whose value is discarded, then sets one fixed layout.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rbtlsrh2Activity extends Activity {

    /**
     * Returns the same positive int for any total, paid and shipped flags, and discount.
     */
    public static int countOrders(double total, boolean paid, boolean shipped, float discount) {
        return 1288176239;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countOrders(0.4331025589876024, true, false, 0.020942211f);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_rbtlsrh2);
    }

}
