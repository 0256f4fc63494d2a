// Stand-in for BaseRecyclerViewAdapterHelper (not served): the item-child click callback under its
// listener package name; it is the adapter's own callback type.
package com.chad.library.adapter.base.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
}
