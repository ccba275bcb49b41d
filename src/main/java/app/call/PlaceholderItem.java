/*
 * Empty list item whose only behavior is reporting item type 1.
 */
package app.call;

import java.io.Serializable;

import model.MultiItem;

public class PlaceholderItem implements Serializable, MultiItem {
    @Override
    public int getItemType() {
        return 1;
    }
}
