/*
 * A page of charge records, plus a flag saying whether more records follow.
 */
package bean;

import java.util.List;

public class ChargeRecordPage {

    public List<ChargeRecord> list;

    public boolean hasMore;
}
