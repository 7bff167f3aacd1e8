/*
 * Recycler adapter for Chinese medicine items that records whether the list is editable and
 * reorders its items when a drag moves one.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.util.Log;

import com.module.common.RecyclerAdapter;
import com.module.data.model.prescription.BaseChineseDrug;

import java.util.Collections;

/**
 * 中药
 */
public class ChineseDrugAdapter<T extends BaseChineseDrug> extends RecyclerAdapter<T> {

    public boolean editable;

    public boolean isEditable() {
        return editable;
    }

    //在此方法中处理数据交换
    public void moveItem(int fromPosition, int toPosition) {
        Log.e("ChineseDrugAdapter", "itemMoved: from---" + fromPosition + ";to---" + toPosition);
        // Adjacent swaps carry the item one step at a time. For items A,B,C,D moved from 1 to 3,
        // the list becomes A,C,B,D and then A,C,D,B, so B lands at 3 and C and D each shift up
        // one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getItems(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getItems(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
