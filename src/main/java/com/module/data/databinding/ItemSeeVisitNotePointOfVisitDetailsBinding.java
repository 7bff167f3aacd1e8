/*
 * Declares a visit note point shown in visit details. rvDetails holds the row's recycler view,
 * which is passed in through the constructor and stored as given, and mPoint holds the
 * ItemCheckVisitNotePoint that the subclass's setPoint fills. getPoint returns the last value set,
 * or null before any call.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;

/**
 * Views and variables of the layout that ItemSeeVisitNotePointOfVisitDetailsBindingImpl binds.
 */
public abstract class ItemSeeVisitNotePointOfVisitDetailsBinding extends ViewDataBinding {
    public final RecyclerView rvDetails;

    @Bindable
    protected ItemCheckVisitNotePoint mPoint;

    public ItemSeeVisitNotePointOfVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetails = rvDetails;
    }

    public abstract void setPoint(ItemCheckVisitNotePoint point);

    public ItemCheckVisitNotePoint getPoint() {
        return mPoint;
    }
}
