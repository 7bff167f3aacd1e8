/*
 * Declares the recycler view and the nullable point variable shared by visit-note point rows; the
 * view is stored from the constructor, and getPoint returns mPoint, which setPoint in
 * ItemItemVisitNoteHistoryPointBindingImpl assigns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemItemVisitNoteHistoryPointBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ItemItemVisitNoteHistoryPointBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint getPoint() {
        return mPoint;
    }

    /**
     * Null until a point is set, so readers must handle null.
     */
    @Nullable
    public com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint mPoint;
}
