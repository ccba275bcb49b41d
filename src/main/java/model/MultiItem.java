package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An entry of a multi-type list; its type picks the item layout.
 */
@FunctionalInterface
public interface MultiItem extends MultiItemEntity {

    @Override
    int getItemType();
}
