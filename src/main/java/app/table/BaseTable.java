package app.table;

/**
 * The built-in strings of compiled code, each with its id (the string's hash code).
 */
public class BaseTable {
    public static final String THIS = "this";
    public static final String DATA = "data";
    public static final String MODULE = "module";

    protected static final String[] strings = {THIS, DATA, MODULE};
    protected static final int[] ids = {THIS.hashCode(), DATA.hashCode(), MODULE.hashCode()};
    protected static final int count = strings.length;
}
