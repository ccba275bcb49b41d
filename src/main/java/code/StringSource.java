package code;

/**
 * The strings that compiled code names by id.
 */
public interface StringSource {

    String getString(int id);

    boolean containsString(String str);

    int getId(String str);

    int lookupId(String str, boolean useLoaded);

    /** Whether the id is one of the built-in strings. */
    boolean hasId(int id);
}
