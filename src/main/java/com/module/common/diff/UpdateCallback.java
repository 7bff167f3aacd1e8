/*
 * Forwards each list change event to the wrapped RecyclerView adapter as the matching range
 * notification, after logging the positions. Positions and counts pass through unchanged, so
 * onRemoved(3, 2) becomes notifyItemRangeRemoved(3, 2) and covers rows 3 and 4.
 */
package com.module.common.diff;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public class UpdateCallback implements ListUpdateCallback {

    public final RecyclerView.Adapter adapter;

    public UpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        Log.d("UpdateCallback", "onInserted: p " + position + " c " + count);
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        Log.d("UpdateCallback", "onRemoved: p " + position + " c " + count);
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        Log.d("UpdateCallback", "onMoved: f " + fromPosition + " t " + toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        Log.d("UpdateCallback", "onChanged: p " + position + " c " + count + " l " + payload);
        // The payload is passed on as given, and with a null payload RecyclerView rebinds those
        // rows in full.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
