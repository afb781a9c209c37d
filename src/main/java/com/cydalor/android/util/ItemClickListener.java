/*
 * Callback for a tapped list item, passing its view, position and item.
 */
package com.cydalor.android.util;

import android.view.View;

public interface ItemClickListener<T> {

    void onItemClick(View view, int position, T t);

}
