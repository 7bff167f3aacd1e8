package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemBaseTag;

/**
 * Views and variables of tag_insert.xml, the chip that PatientLabelEditFragment puts last in a
 * personal tag group to create a tag.
 */
public abstract class TagInsertBinding extends ViewDataBinding {
    @Bindable
    protected ItemBaseTag mTag;

    public TagInsertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemBaseTag getTag() {
        return mTag;
    }
}
