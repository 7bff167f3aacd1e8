/*
 * Declares the binding for one managed visit note row: a patient line, details and message board
 * buttons, the bound ItemVisitNoteManageList and a toBeSorted flag. The subclass implements both
 * setters, which store the value and schedule a rebind. The getters hand back the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageList;

/**
 * A managed visit note: the patient and the detail and message board actions.
 */
public abstract class ItemVisitNoteManageListBinding extends ViewDataBinding {
    /**
     * Receives the combined name, gender and age text whenever a non-null item is bound.
     */
    public final TextView patientText;
    public final TextView detailsButton;
    public final TextView messageBoardButton;

    @Bindable
    protected ItemVisitNoteManageList mItem;

    @Bindable
    protected boolean mToBeSorted;

    public ItemVisitNoteManageListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView patientText, TextView detailsButton, TextView messageBoardButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientText = patientText;
        this.detailsButton = detailsButton;
        this.messageBoardButton = messageBoardButton;
    }

    public abstract void setItem(ItemVisitNoteManageList item);

    public ItemVisitNoteManageList getItem() {
        return mItem;
    }

    public abstract void setToBeSorted(boolean toBeSorted);

    public boolean isToBeSorted() {
        return mToBeSorted;
    }
}
