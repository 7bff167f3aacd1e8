/*
 * Base binding type that holds only the bound visit note media entity in mEntity; the
 * implementation class owns the views and reads this field when binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;

public abstract class ItemSmallRoundedRemarkImageBinding extends ViewDataBinding {

    public ItemVisitNoteMediaEntity mEntity;

    public ItemSmallRoundedRemarkImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
