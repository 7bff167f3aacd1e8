/*
 * Holds four included sub-bindings for a visit note item: one edit layout, one select layout and
 * two of the multiple-select kind. It also declares two attribute records and two int limits as
 * bindable variables. Subclasses implement the setters. The object getters return null, and the
 * int getters 0, until a setter runs.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;

/**
 * Views and variables of item_upload_visit_note.xml that its callers use.
 */
public abstract class ItemUploadVisitNoteBinding extends ViewDataBinding {
    public final LayoutVisitNoteFunctionEditBinding editLayout;
    public final LayoutVisitNoteFunctionSelectBinding selectLayout;
    public final LayoutVisitNoteFunctionMultipleSelectBinding multipleSelectLayout;
    /**
     * Shares its type with multipleSelectLayout. The two are separate includes of the same layout,
     * each with its own binding instance.
     */
    public final LayoutVisitNoteFunctionMultipleSelectBinding multiSelectLayout;

    @Bindable
    protected ItemMedicalRecordAttributeTypeVoList mData;

    /**
     * A primitive int, so it reads 0 rather than null before setMaxLength is called.
     */
    @Bindable
    protected int mMaxLength;

    @Bindable
    protected ItemMedicalRecordAttributeTypeVoList mItem;

    @Bindable
    protected int mMaxCount;

    public ItemUploadVisitNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVisitNoteFunctionEditBinding editLayout, LayoutVisitNoteFunctionSelectBinding selectLayout, LayoutVisitNoteFunctionMultipleSelectBinding multipleSelectLayout, LayoutVisitNoteFunctionMultipleSelectBinding multiSelectLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.selectLayout = selectLayout;
        this.multipleSelectLayout = multipleSelectLayout;
        this.multiSelectLayout = multiSelectLayout;
    }

    public abstract void setData(ItemMedicalRecordAttributeTypeVoList data);

    public ItemMedicalRecordAttributeTypeVoList getData() {
        return mData;
    }

    public abstract void setMaxLength(int maxLength);

    public int getMaxLength() {
        return mMaxLength;
    }

    public abstract void setItem(ItemMedicalRecordAttributeTypeVoList item);

    public ItemMedicalRecordAttributeTypeVoList getItem() {
        return mItem;
    }

    public abstract void setMaxCount(int maxCount);

    public int getMaxCount() {
        return mMaxCount;
    }
}
