/*
 * Parses a table of id-to-byte-range records from a reader and keeps them in a concurrent map for
 * lookup by id. Each record is an int id, a short length and that many bytes. Each CodeEntry is
 * built from the reader's buffer, offset and length.
 */
package app.strings;

import java.util.concurrent.ConcurrentHashMap;

import code.CodeEntry;
import app.log.Diagnostics;

public class CodeManager {
    private static final String TAG = "CodeManager_TMTEST";
    private ConcurrentHashMap<Integer,CodeEntry> codes = new ConcurrentHashMap<>();
    /**
     * Returns false when a record's length runs past the reader's limit, and entries parsed before
     * that point stay in the map. The version argument is not read.
     */
    public boolean parseFrom(ItemTypeProvider reader, int version){
        boolean success = true;
        int limit = reader.getLimit();
        int numStrings = reader.readInt();
        for (int i=0;i<numStrings;i++){
            int id = reader.readInt();
            short strLen = reader.readShort();

            int pos = reader.getPosition();
            // Example: limit 100, position 90 and length 20 give 110 > 100, so parsing stops at
            // that record.
            if (pos + strLen > limit){
                success = false;
                Diagnostics.warn(TAG,"read string over");
                break;
            }

            byte[] buffer = reader.getBuffer();
            CodeEntry entry = new CodeEntry(buffer, pos, strLen);
            // A repeated id replaces the earlier entry.
            codes.put(id,entry);

            // Skips the string bytes so the next readInt lands on the following record's id.
            reader.skip(strLen);
        }

        return success;
    }

    public CodeEntry getCode(int id){
        return codes.get(id);
    }

    public void reset() {

    }
}
