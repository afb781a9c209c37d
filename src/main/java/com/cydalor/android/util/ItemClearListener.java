/*
 * Single-method callback that hands a RecyclerView view holder to an implementer.
 */
package com.cydalor.android.util;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClearListener {

    void onItemClear(RecyclerView.ViewHolder viewHolder);

}
