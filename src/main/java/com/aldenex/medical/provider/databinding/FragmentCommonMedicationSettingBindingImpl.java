/*
 * Binds the medication settings screen's views: it locates the views once, wraps two included
 * layouts as nested bindings, and on the first bind pushes fixed resource text and color into
 * them. Control runs from the constructor through mapBindings to invalidateAll, which sets the
 * initial-bind bit and requests a rebind. executeBindings later reads and clears mDirtyFlags under
 * the object lock, then flushes the nested bindings. No variables are bound, so apart from
 * invalidateAll, only whole-object changes reported by the empty layout set a dirty bit.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutYellowWarningBinding;
import com.module.imlite.R;

public class FragmentCommonMedicationSettingBindingImpl extends FragmentCommonMedicationSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover every mapped view: slot 0 (root) includes the yellow warning layout
        // into slot 2, and slot 1 (content layout) includes the empty layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_yellow_warning"},
            new int[] {2},
            new int[] {R.layout.layout_yellow_warning});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Views with ids but no binding expression get the fixed slots 4 to 6, which must match
        // the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_common_medication_setting_title_text, 4);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.add_button, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @Nullable
    public final LayoutYellowWarningBinding layoutYellowWarning;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;

    public FragmentCommonMedicationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings must equal the size of sIncludes and cover the highest slot
        // index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCommonMedicationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for the empty layout as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (LayoutEmptyBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        this.layoutYellowWarning = (LayoutYellowWarningBinding) bindings[2];
        setContainedBinding(this.layoutYellowWarning);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll must run after every field is assigned, because it dereferences both
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit; 0x2 alone is enough because
                // it triggers the full resource bind in executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutYellowWarning.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either nested one still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutYellowWarning.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutYellowWarning.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty layout; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any other field id returns false and sets
        // nothing.
        if (fieldId == com.module.entities.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a bit set during this pass is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text and color come only from resources, so they are set on the initial bind or
        // after invalidateAll; a pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutEmpty.setColor(Integer.valueOf(getColorFromResource(getRoot(), R.color.color_medication_setting_empty_text)));
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_common_medication_setting_empty_016a));
            this.layoutYellowWarning.setWarningText(getRoot().getResources().getString(R.string.fragment_common_medication_setting_warning_016e));
        }
        // Nested bindings are flushed on every pass, even when this binding had no dirty bits.
        executeBindingsOn(layoutYellowWarning);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flags: 0x1 layoutEmpty changed, 0x2 initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
