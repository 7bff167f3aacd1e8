/*
 * Binds a visit note point row that contains an included multiple-select layout. setItem stores an
 * ItemCheckVisitNotePoint, sets bit 0x1L and requests a rebind. executeBindings writes the item's
 * title and content into two text views and then runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to selectLayout as well, so
 * the included layout is refreshed, reported and tied to a lifecycle together with this row.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;
import com.module.entities.BR;

/**
 * Binds item_see_visit_note_point.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemSeeVisitNotePointBindingImpl extends ItemSeeVisitNotePointBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside slot 0, the root LinearLayout, and its binding is placed in slot
        // 1 of the bindings array, which the constructor hands to the base class as selectLayout.
        sIncludes.setIncludes(0, new String[] {"layout_visit_note_function_multiple_select"}, new int[] {1}, new int[] {com.module.data.R.layout.layout_visit_note_function_multiple_select});
    }

    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;

    /**
     * Holds every bit until the constructor's invalidateAll call sets it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemSeeVisitNotePointBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSeeVisitNotePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutVisitNoteFunctionMultipleSelectBinding) bindings[1]
        );
        // Marks the included binding as contained in this one, so a rebind it requests is routed
        // through this binding. selectLayout is already set, because the super call stored it.
        setContainedBinding(this.selectLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means that a full rebind here also redraws the included
        // layout.
        selectLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included layout still has work, even when this
        // binding's own flags are 0.
        if (selectLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemCheckVisitNotePoint) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemCheckVisitNotePoint item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes on the same lifecycle as the row.
        selectLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an item set during the pass queues another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCheckVisitNotePoint item = mItem;
        // 0x3L takes the item bit and the full-rebind bit 0x2L. With a null item, the two texts
        // are left as they were.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item.getContent());
        }
        // Runs after the row's own texts even when none of this binding's bits are set, so the
        // included layout's pending bindings are flushed in the same pass.
        executeBindingsOn(selectLayout);
    }
}
