/*
 * Binds an ItemKnowledgeBaseName to a row of two texts and a plain View. It shows the name, then
 * the manufacturer, which is hidden when empty, and makes the plain View invisible for the last
 * entry. Only setName (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty. All four view
 * updates share the 0x3 mask, so executeBindings rereads every value whenever either bit is set.
 * Nothing inside the name object is observed.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;

import com.module.entities.BR;

public class ItemKnowledgeBaseNameBindingImpl extends ItemKnowledgeBaseNameBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final View mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemKnowledgeBaseNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root layout at 0, the name text at 1, the manufacturer text
        // at 2 and the plain View at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so later edits to the name object only show after another setName or
        // invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, which together with the name bit forms mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((ItemKnowledgeBaseName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(ItemKnowledgeBaseName Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x1 alone is enough for every update below, since each one tests mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String manufacturer = null;
        java.lang.String nameString = null;
        java.lang.String nameText = null;
        boolean nameStringIsNull = false;
        int manufacturerIsEmptyGoneMboundView2AndroidVisibilityVisibleMboundView2None = 0;
        int mboundView3AndroidVisibilityVisibleView = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.knowledge_base.ItemKnowledgeBaseName itemKnowledgeBaseName = name;
        boolean manufacturerIsEmpty = false;
        boolean ItemKnowledgeBaseNameIsLast = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null name leaves manufacturer and name null and isLast false: the manufacturer
                // view becomes GONE, the name text becomes "", and the plain View stays VISIBLE.
                if (itemKnowledgeBaseName != null) {
                    // read name.manufacturer
                    manufacturer = itemKnowledgeBaseName.getManufacturer();
                    // read name.name
                    nameString = itemKnowledgeBaseName.getName();
                    // read name.isLast()
                    ItemKnowledgeBaseNameIsLast = itemKnowledgeBaseName.isLast();
                }

                // read TextUtils.isEmpty(name.manufacturer)
                manufacturerIsEmpty = TextUtils.isEmpty(manufacturer);
                // read name.name == null
                nameStringIsNull = (nameString) == (null);
                if(nameStringIsNull) {
                        // Branch bits 0x4 to 0x80 only record which side of each condition was
                        // taken; no later mask tests them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(!ItemKnowledgeBaseNameIsLast) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read !name.isLast() ? View.VISIBLE : View.INVISIBLE
                mboundView3AndroidVisibilityVisibleView = ((!ItemKnowledgeBaseNameIsLast) ? (View.VISIBLE) : (View.INVISIBLE));
                if(!manufacturerIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read TextUtils.isEmpty(name.manufacturer) ? View.GONE : View.VISIBLE
                manufacturerIsEmptyGoneMboundView2AndroidVisibilityVisibleMboundView2None = ((manufacturerIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read name.name ?: ""
                nameText = ((nameStringIsNull) ? ("") : (nameString));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, nameText);
                // The raw manufacturer is set with no null-to-empty fallback; an empty value is
                // hidden by the visibility call that follows.
                TextViewBindingAdapter.setText(this.mboundView2, manufacturer);
                this.mboundView2.setVisibility(manufacturerIsEmptyGoneMboundView2AndroidVisibilityVisibleMboundView2None);
                this.mboundView3.setVisibility(mboundView3AndroidVisibilityVisibleView);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
