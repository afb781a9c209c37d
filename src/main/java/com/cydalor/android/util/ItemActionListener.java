/*
 * Callback for a tapped or long-pressed list item, given its view, position and item.
 */
package com.cydalor.android.util;

import android.view.View;

public interface ItemActionListener<T> {

    void onItemClick(View view, int position, T t);

    void onItemLongClick(View view, int position, T t);

}
