/*
 * Hands out ids from View.generateViewId for views built in code without an XML id.
 */
package util;

import android.view.View;

/**
 * 视图 id
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static int generateId() {
        return View.generateViewId();
    }
}
