/*
 * Callback that receives a long-pressed item's view holder, position and view.
 */
package com.valriren.smarttravel.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int pos, View view);
}
