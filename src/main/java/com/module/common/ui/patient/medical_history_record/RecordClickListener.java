/*
 * Opens the personal-history option dialog for one record when its row is clicked, with repeat
 * clicks filtered by the debounced base class.
 */
package com.module.common.ui.patient.medical_history_record;

import android.view.View;

import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;

import app.common.util.DebouncedClickListener;

// 点击记录项时打开选项对话框
public class RecordClickListener extends DebouncedClickListener {
    /**
     * Both are fixed at construction, so each listener always acts on the record it was created
     * with.
     */
    public final PersonalHistoryRecordFragment fragment;
    public final ItemStructureMedicalHistoryRecord record;

    public RecordClickListener(PersonalHistoryRecordFragment fragment, ItemStructureMedicalHistoryRecord record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void onSafeClick(View v) {
        PersonalHistoryRecordFragment.openOptionDialog(fragment, record);
    }
}
