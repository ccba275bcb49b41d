/*
 * Supplies no extras: each lookup returns a fresh empty HashMap and ignores the id.
 */
package extras.provider;

import java.util.HashMap;
import java.util.Map;

public class EmptyExtrasProvider implements ExtrasProvider {
    @Override
    public Map lookup(String unique_id) {
        return new HashMap();
    }
}
