/*
 * Shows one recent search as a text label and a delete icon whose visibility follows the entry's
 * showDelete flag. setSearch, also reached through setVariable, stores the entry and observes it
 * under local field 0. onFieldChange maps a showDelete event to bit 0x2 and a whole-object event
 * to 0x1. executeBindings rewrites the label for bits in 0x5 and sets the icon's visibility for
 * any bit in 0x7, so toggling showDelete leaves the text alone.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.knowledge_base.ItemRecentSearch;

import com.module.entities.BR;

public class ItemRecentSearchTextBindingImpl extends ItemRecentSearchTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;

    public ItemRecentSearchTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, label 1 and delete icon 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecentSearchTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the search entry at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Triggers the first pass. With no entry, the label is "" and the icon is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings accept.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than BR.search.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.search == variableId) {
            setSearch((com.module.data.model.knowledge_base.ItemRecentSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((com.module.data.model.knowledge_base.ItemRecentSearch) object, fieldId);
        }
        return false;
    }
    /**
     * A showDelete event sets 0x2, which updates only the icon; any other named property returns
     * false.
     */
    public final boolean onSearchChanged(ItemRecentSearch Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showDelete) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setSearch(ItemRecentSearch Search) {
        // Registers the entry under local field 0 so its showDelete events reach onFieldChange.
        updateRegistration(0, Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRecentSearch search = this.mSearch;
        int searchShowDeleteViewVisibleViewGone = 0;
        java.lang.String searchText = null;
        boolean searchShowDelete = false;
        java.lang.String searchTextEmpty = null;
        boolean searchTextNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (search != null) {
                    searchText = search.getText();
                }

                searchTextNull = (searchText)==(null);
            if((dirtyFlags & 0x5L) != 0) {
                if(searchTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }

                // showDelete is read again for any bit in 0x7, including a showDelete event alone.
                if (search != null) {
                    searchShowDelete = search.isShowDelete();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(searchShowDelete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: showDelete true gives VISIBLE. False gives GONE, so the icon also gives
                // up its space in the layout.
                searchShowDeleteViewVisibleViewGone = ((searchShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null text becomes "", so the label never receives null.
                searchTextEmpty = ((searchTextNull) ? ("") : (searchText));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, searchTextEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(searchShowDeleteViewVisibleViewGone);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
