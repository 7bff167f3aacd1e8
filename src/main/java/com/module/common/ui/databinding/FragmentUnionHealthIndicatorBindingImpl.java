/*
 * Wires the union health indicator page: a root linear layout, a refresh layout, and ten included
 * copies of one entry layout, each running as its own child binding. The parent observes nothing
 * itself. Its job is to pass each lifecycle call on to the ten children, so invalidating, checking
 * for pending work, attaching a lifecycle owner and executing bindings each visit all of them in
 * one fixed order. Setting the entity marks the parent dirty and schedules a rebind, and that
 * rebind then runs each child's pending bindings.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.data.model.health_record.UnionHealthIndicatorEntity;
import com.module.entities.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_union_health_indicator.xml. Dirty bits: 0x1L entity; 0x2L rebinds everything.
 */
public class FragmentUnionHealthIndicatorBindingImpl extends FragmentUnionHealthIndicatorBinding {

    /**
     * Describes the included layouts by binding slot; its size of 12 matches the slot count passed
     * to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Each call registers one include of the entry layout on the root (index 0) at its own
        // slot, so slots 1 through 10 come back from mapBindings as child bindings rather than
        // plain views.
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {1}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {2}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {3}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {4}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {5}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {6}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {7}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {8}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {9}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        sIncludes.setIncludes(0, new String[] {"layout_union_health_indicator_entry"}, new int[] {10}, new int[] {com.module.common.ui.R.layout.layout_union_health_indicator_entry});
        // Slot 11 is the only plain view looked up by id; with the root in slot 0 and the ten
        // includes, this fills all 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 11);
    }

    /**
     * The root linear layout from slot 0, kept only so its tag can be cleared.
     */
    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1;

    public FragmentUnionHealthIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 12-element array indexed by the slots declared above, then
        // hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentUnionHealthIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered here; the views follow as
        // positional arguments, slot 11 first and then slots 1 through 10.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[11]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[1]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[2]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[3]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[4]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[5]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[6]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[7]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[8]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[9]
            , (LayoutUnionHealthIndicatorEntryBinding) bindings[10]
        );
        // Links each of the ten children to this binding as its container, so a child's own rebind
        // request is routed up to this binding.
        setContainedBinding(this.pageEntry0);
        setContainedBinding(this.pageEntry1);
        setContainedBinding(this.pageEntry2);
        setContainedBinding(this.pageEntry3);
        setContainedBinding(this.pageEntry4);
        setContainedBinding(this.pageEntry5);
        setContainedBinding(this.pageEntry6);
        setContainedBinding(this.pageEntry7);
        setContainedBinding(this.pageEntry8);
        setContainedBinding(this.ecgEntry);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also invalidates every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any pending entity bit is folded into the full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full rebind of the page also redraws all ten
        // entries.
        pageEntry0.invalidateAll();
        pageEntry1.invalidateAll();
        pageEntry2.invalidateAll();
        pageEntry3.invalidateAll();
        pageEntry4.invalidateAll();
        pageEntry5.invalidateAll();
        pageEntry6.invalidateAll();
        pageEntry7.invalidateAll();
        pageEntry8.invalidateAll();
        ecgEntry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first under the lock; the children are then
        // asked one by one, and the first one with pending work ends the check early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageEntry0.hasPendingBindings()) {
            return true;
        }
        if (pageEntry1.hasPendingBindings()) {
            return true;
        }
        if (pageEntry2.hasPendingBindings()) {
            return true;
        }
        if (pageEntry3.hasPendingBindings()) {
            return true;
        }
        if (pageEntry4.hasPendingBindings()) {
            return true;
        }
        if (pageEntry5.hasPendingBindings()) {
            return true;
        }
        if (pageEntry6.hasPendingBindings()) {
            return true;
        }
        if (pageEntry7.hasPendingBindings()) {
            return true;
        }
        if (pageEntry8.hasPendingBindings()) {
            return true;
        }
        if (ecgEntry.hasPendingBindings()) {
            return true;
        }
        // False only when neither this binding nor any of the ten children has work left.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the entity variable is accepted; any other id returns false, so the caller knows it
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((UnionHealthIndicatorEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(UnionHealthIndicatorEntity entity) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new entity.
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the entity changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child as well, so each entry binding observes with the same
        // owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        pageEntry0.setLifecycleOwner(lifecycleOwner);
        pageEntry1.setLifecycleOwner(lifecycleOwner);
        pageEntry2.setLifecycleOwner(lifecycleOwner);
        pageEntry3.setLifecycleOwner(lifecycleOwner);
        pageEntry4.setLifecycleOwner(lifecycleOwner);
        pageEntry5.setLifecycleOwner(lifecycleOwner);
        pageEntry6.setLifecycleOwner(lifecycleOwner);
        pageEntry7.setLifecycleOwner(lifecycleOwner);
        pageEntry8.setLifecycleOwner(lifecycleOwner);
        ecgEntry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no change can arrive here and none is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnionHealthIndicatorEntity entity = mEntity;
        // Each child's pending bindings run now, in the same order used everywhere else, so all
        // entries are current when this bind returns.
        executeBindingsOn(pageEntry0);
        executeBindingsOn(pageEntry1);
        executeBindingsOn(pageEntry2);
        executeBindingsOn(pageEntry3);
        executeBindingsOn(pageEntry4);
        executeBindingsOn(pageEntry5);
        executeBindingsOn(pageEntry6);
        executeBindingsOn(pageEntry7);
        executeBindingsOn(pageEntry8);
        executeBindingsOn(ecgEntry);
    }
}
