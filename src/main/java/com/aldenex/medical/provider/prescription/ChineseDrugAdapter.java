/*
 * Adapter for Chinese drug items that holds the edit flag read by the drag callback and moves one
 * item to a new position during a drag.
 */
package com.aldenex.medical.provider.prescription;

import android.util.Log;

import com.module.common.RecyclerAdapter;
import com.module.data.model.prescription.shop.ItemChineseDrug;

import java.util.Collections;

public class ChineseDrugAdapter extends RecyclerAdapter<ItemChineseDrug> {

    public boolean editMode;

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * 拖动交换
     */
    public void moveItem(int from, int to) {
        Log.e("ChineseDrugAdapter", "itemMoved: from---" + from + ";to---" + to);
        // Adjacent swaps move one item and shift the others by one step. Example: [a,b,c,d] with
        // from 1 and to 3 gives [a,c,d,b].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(from, to);

    }
}
