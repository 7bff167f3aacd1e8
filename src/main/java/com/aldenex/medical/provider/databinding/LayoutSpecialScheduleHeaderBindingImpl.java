/*
 * Binds a schedule header whose root includes the common warning layout, setting the warning's
 * message once from a string resource. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding so that both refresh in the same pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.aldenex.medical.provider.R;

public class LayoutSpecialScheduleHeaderBindingImpl extends LayoutSpecialScheduleHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the included warning binding in 1 (included under slot 0),
        // and tv_add_special in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"std_layout_warning"},
            new int[] {1},
            new int[] {com.module.common.ui.R.layout.std_layout_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_special, 2);
    }
    public final StdLayoutWarningBinding mboundView01;

    public LayoutSpecialScheduleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSpecialScheduleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so localFieldCount is 0 and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.headerLayout.setTag(null);
        this.mboundView01 = (StdLayoutWarningBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and only invalidateAll sets it.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the edit variable id is accepted; the Boolean is unboxed when passed to setEdit, so
        // a null value fails there.
        if (401 == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The text is read from resources on each full invalidation, so it follows the
                // current configuration at that time.
                this.mboundView01.setMessage(getRoot().getResources().getString(R.string.schedule_special_warning));
        }
        // Runs the included binding's own pending work after its message has been set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
