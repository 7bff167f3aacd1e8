/*
 * Declares the visit-note display row: the binding of an included function-select layout and two
 * variables of the attribute-type list type. Only mList has an abstract setter for the
 * implementation to fill; mAttributeTypeVoList is read through getAttributeTypeVoList.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemDisplayVisitNoteBindingImpl binds.
 */
public abstract class ItemDisplayVisitNoteBinding extends ViewDataBinding {
    /**
     * Bindable and readable through getAttributeTypeVoList; as a protected field it takes whatever
     * value a subclass assigns.
     */
    @Bindable
    protected com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList mAttributeTypeVoList;
    /**
     * Binding of the included function-select layout, passed in by the constructor's caller rather
     * than looked up here.
     */
    public final com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBinding functionSelectBinding;

    /**
     * Same type as mAttributeTypeVoList but a separate variable, written through setList.
     */
    @Bindable
    protected com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList mList;

    public ItemDisplayVisitNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBinding functionSelectBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.functionSelectBinding = functionSelectBinding;
    }

    public abstract void setList(com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList list);

    public com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList getList() {
        return mList;
    }

  public com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList getAttributeTypeVoList() {
    return mAttributeTypeVoList;
  }
}
