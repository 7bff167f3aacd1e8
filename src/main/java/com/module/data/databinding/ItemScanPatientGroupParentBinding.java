/*
 * Declares the group parent row's binding: the child RecyclerView that the implementing
 * constructor hands in, and three bindable variables. Getters return the stored fields and setters
 * stay abstract. emptyChildren is typed Object, so the implementation decides which values count
 * as empty.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient_manager.ItemGroupNode;

/**
 * Views and variables of item_scan_patient_group_parent.xml that its callers use.
 */
public abstract class ItemScanPatientGroupParentBinding extends ViewDataBinding {
    /**
     * The nested list of sub groups, assigned once in the constructor; the implementation sets its
     * visibility from emptyChildren.
     */
    public final RecyclerView childList;

    @Bindable
    protected boolean mShowDivider;

    @Bindable
    protected ItemGroupNode mNode;

    @Bindable
    protected Object mEmptyChildren;

    public ItemScanPatientGroupParentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView childList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childList = childList;
    }

    public abstract void setShowDivider(boolean showDivider);

    public boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setNode(ItemGroupNode node);

    public ItemGroupNode getNode() {
        return mNode;
    }

    public abstract void setEmptyChildren(Object emptyChildren);

    public Object getEmptyChildren() {
        return mEmptyChildren;
    }
}
