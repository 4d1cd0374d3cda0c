// Replaces BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the multi-type row contract.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
