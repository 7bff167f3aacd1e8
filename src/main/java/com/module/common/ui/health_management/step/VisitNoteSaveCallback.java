/*
 * Handles the response to adding a visit note. onStart sets the view model's submitting flag,
 * which makes the fragment fold the input bar away. onSuccess replaces the note list of the record
 * at the fragment's selectedPosition with the returned notes and rebinds the whole list. When the
 * result reports success and the intervention id is not empty, it also posts an EventBus message
 * with what 35000.
 */
package com.module.common.ui.health_management.step;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import app.core.BaseErrorHandler;

import com.module.data.model.health_record.ItemMotionRecord;

import app.net.HttpResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VisitNoteSaveCallback extends BaseErrorHandler {
    private final ManualRecordListFragment fragment;
    
    VisitNoteSaveCallback(ManualRecordListFragment fragment,
                          Context context) {
        super(context);
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(HttpResult result) {
        // The returned notes replace the record's notes entirely instead of being appended.
        List visitNotes =
                (List) result.getData();
        List<ItemMotionRecord> items =
                fragment.getListComponent().getAdapter().getItems();
        
        // If the list has shrunk below the stored position, or the record has no note list,
        // nothing is written, but the adapter is still notified.
        if (items.size() > ManualRecordListFragment.getSelectedPosition(fragment)) {
            if (items.get(ManualRecordListFragment.getSelectedPosition(fragment)).getVisitNoteList() != null) {
                items.get(ManualRecordListFragment.getSelectedPosition(fragment)).getVisitNoteList().clear();
                items.get(ManualRecordListFragment.getSelectedPosition(fragment)).getVisitNoteList().addAll(visitNotes);
            }
        }
        // Rebinding every row makes bindRecordItem build new nested adapters, including one for
        // the updated note list.
        fragment.getListComponent().getAdapter().notifyDataSetChanged();
        // The list has already been updated by this point; the success flag only controls the
        // 35000 broadcast.
        if (result.isSuccess()) {
            if (!TextUtils.isEmpty(ManualRecordListFragment.getInterventionId(fragment))) {
                Message message = Message.obtain();
                message.what = 35000;
                EventBus.getDefault().post(message);
            }
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        ManualRecordListFragment.getViewModel(fragment).setSubmitting(true);
    }
}
