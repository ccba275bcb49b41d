/*
 * Contract for fetching a raw map of extra values for a unique id.
 */
package extras.provider;

import java.util.Map;

public interface ExtrasProvider {
    Map lookup(String unique_id);
}
