/*
 * Declares the views and the two bindable variables, a visit and a note, that the layout's
 * implementation fills and redraws. The constructor receives each view already looked up and keeps
 * it in a final field. The setters are left to the implementation, while the getters return
 * mItemVisit and mNote.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemVisit;

/**
 * Views and variables of the layout that ActivityPatientVisitInfoDetailBindingImpl binds.
 */
public abstract class ActivityPatientVisitInfoDetailBinding extends ViewDataBinding {
    /**
     * Field order and types follow the constructor parameters, which the implementation passes by
     * position.
     */
    public final RecyclerView recyclerView12;
    public final RecyclerView recyclerView11;
    public final RecyclerView recyclerView13;
    public final RecyclerView recyclerView15;
    public final TextView secondEmptyText;
    public final TextView fourthEmptyText;
    public final TextView textView7;
    public final TextView textView14;

    @Bindable
    protected ItemVisit mItemVisit;

    @Bindable
    protected String mNote;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the
     * implementation tracks.
     */
    public ActivityPatientVisitInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView12
        , RecyclerView recyclerView11
        , RecyclerView recyclerView13
        , RecyclerView recyclerView15
        , TextView secondEmptyText
        , TextView fourthEmptyText
        , TextView textView7
        , TextView textView14
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView12 = recyclerView12;
        this.recyclerView11 = recyclerView11;
        this.recyclerView13 = recyclerView13;
        this.recyclerView15 = recyclerView15;
        this.secondEmptyText = secondEmptyText;
        this.fourthEmptyText = fourthEmptyText;
        this.textView7 = textView7;
        this.textView14 = textView14;
    }

    public abstract void setItemVisit(ItemVisit itemVisit);

    public ItemVisit getItemVisit() {
        return mItemVisit;
    }

    public abstract void setNote(String note);

    public String getNote() {
        return mNote;
    }
}
