/*
 * Maps string ids to strings in both directions, combining a built-in set taken from the base
 * table's arrays with a set parsed from a reader. Lookup by id prefers the built-in string. Lookup
 * by string prefers the built-in id and falls back to loaded ids only when the result is 0, so 0
 * means not found or filtered. containsString and hasId check only the built-in maps.
 */
package app.strings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import code.StringSource;
import app.log.Diagnostics;
import app.table.BaseTable;
import app.text.KeyFilter;

/**
 * 字符串表
 */
public class StringTable extends BaseTable implements StringSource{
    private static final String TAG = "StringLoader_TMTEST";
    /**
     * Set by setVersion or parseFrom and not otherwise read in this class.
     */
    private int version;

    // 解析得到的数据
    private Map<String,Integer> loadedStringIds = new ConcurrentHashMap<>();
    private Map<Integer,String> loadedStrings = new ConcurrentHashMap<>();

    // 本地数据
    private Map<String,Integer> builtinIds = new ConcurrentHashMap<>();
    private Map<Integer,String> builtinStrings = new ConcurrentHashMap<>();


    /**
     * Copies the first count entries of the inherited parallel arrays strings and ids into both
     * built-in maps; a later duplicate overwrites an earlier one.
     */
    public StringTable(){
        for (int i=0;i<count;i++){
            builtinIds.put(strings[i], ids[i]);
            builtinStrings.put(ids[i], strings[i]);
        }
    }

    public void setVersion(int version){
        this.version = version;
    }

    /**
     * Uses the same record layout as CodeManager: an int count, then for each record an int id, a
     * short byte length and the bytes, decoded with the platform default charset.
     */
    public boolean parseFrom(ItemTypeProvider reader,int version){
        this.version = version;
        boolean success = true;
        int limit = reader.getLimit();
        int numStrings = reader.readInt();
        for (int i=0;i<numStrings;i++){
            int id = reader.readInt();
            short strLen = reader.readShort();
            // If a length passes the limit, parsing stops and false is returned; records already
            // read are kept.
            if (reader.getPosition() + strLen > limit){
                success = false;
                Diagnostics.warn(TAG,"read string over");
                break;
            }

            String str = new String(reader.getBuffer(), reader.getPosition(), strLen);
            loadedStrings.put(id,str);
            // The reverse map keeps the last id seen for a repeated string.
            loadedStringIds.put(str,id);
            reader.skip(strLen);
        }

        return success;
    }

    @Override
    public String getString(int id) {
        String str = null;

        // Example: if id 7 is in both maps, the built-in string is returned; if it is in neither,
        // the result is null.
        if (builtinStrings.containsKey(id)){
            str = builtinStrings.get(id);
        }
        else if(loadedStrings.containsKey(id)){
            str = loadedStrings.get(id);
        }
        return str;
    }

    public void setCapacity(int capacity) {

    }

    @Override
    public boolean containsString(String str) {
        return builtinIds.containsKey(str);
    }

    @Override
    public int getId(String str) {
        return lookupId(str,true);
    }

    /**
     * The useLoaded flag is not consulted, so loaded ids are searched either way.
     */
    @Override
    public int lookupId(String str, boolean useLoaded) {
        // A filtered key returns 0 before any map is checked.
        if (KeyFilter.isFiltered(str)){
            return 0;
        }

        int id = 0;
        if (builtinIds.containsKey(str)){
            id = builtinIds.get(str);
        }
        // A built-in id of 0 is treated as missing and also falls through to the loaded map.
        if (id == 0 && loadedStringIds.containsKey(str)){
            id = loadedStringIds.get(str);
        }

        return id;
    }

    @Override
    public boolean hasId(int id) {
        return builtinStrings.containsKey(id);
    }

    /**
     * Empties the built-in maps too, so afterwards even base-table strings resolve to null or 0.
     */
    public void clear() {
        loadedStringIds.clear();
        loadedStrings.clear();
        builtinIds.clear();
        builtinStrings.clear();
    }

    public void reset() {

    }
}
