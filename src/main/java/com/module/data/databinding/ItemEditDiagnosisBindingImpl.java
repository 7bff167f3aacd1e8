/*
 * Binds an ItemDiagnosis to an edit-list row. The row shows the diagnosis display name and tints
 * the status container by the diagnosis's workspace flag. The same flag shows or hides an included
 * work-station row, and the diagnosis is handed down to that row's binding. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, updates just the views whose inputs changed, then runs the included binding's pending
 * work. Invalidation and the lifecycle owner are passed on to the included binding.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.model.visit.ItemDiagnosis;

import com.module.entities.BR;

public class ItemEditDiagnosisBindingImpl extends ItemEditDiagnosisBinding {

    public final LinearLayout rootContainer;
    public final LinearLayout statusLayout;
    /**
     * Slot 1 (statusLayout) includes the work-station row layout, whose binding lands at index 3
     * of the bindings array; six slots are mapped in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        sIncludes.setIncludes(1,
            new String[] {"item_edit_diagnosis_work_station_item"},
            new int[] {3},
            new int[] {R.layout.item_edit_diagnosis_work_station_item});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression are mapped at the fixed indices 4 and 5,
        // so the base class receives them in its constructor.
        sViewsWithIds.put(R.id.tv_dot, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }

    public ItemEditDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the six views and bindings, indexed
        // as set up in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEditDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included binding and 1 for the
        // diagnosis, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ItemEditDiagnosisWorkStationItemBinding) bindings[3]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.rootContainer.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.nameText.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.workStationItem);
        setRootTag(root);
        // Starts with a full pass, so every view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; every mask tested in executeBindings contains
                // it, so all views are recomputed.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included row as well keeps it from showing stale values when this row
        // is fully refreshed.
        workStationItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here, because executeBindings runs
        // it.
        if (workStationItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the diagnosis variable is recognised; any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.diagnosis == variableId) {
            setDiagnosis((ItemDiagnosis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiagnosis(ItemDiagnosis Diagnosis) {
        // Observes the new diagnosis as local field 1, so its property notifications reach
        // onDiagnosisChanged.
        updateRegistration(1, Diagnosis);
        this.mDiagnosis = Diagnosis;
        synchronized(this) {
            // Bit 0x2 marks a new diagnosis object and is in every diagnosis-driven mask, so all
            // derived views refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diagnosis);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        workStationItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWorkStationItemChanged((ItemEditDiagnosisWorkStationItemBinding) object, fieldId);
            case 1 :
                return onDiagnosisChanged((ItemDiagnosis) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the included binding sets bit 0x1; any other field id returns
     * false.
     */
    public final boolean onWorkStationItemChanged(ItemEditDiagnosisWorkStationItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Maps diagnosis notifications to their own bits so executeBindings can refresh narrowly: 0x4
     * for workspace, 0x8 for displayName and 0x2 for a change to everything.
     */
    private boolean onDiagnosisChanged(ItemDiagnosis Diagnosis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.workspace) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int workStationVisibility = 0;
        String diagnosisDisplayName = null;
        boolean diagnosisIsWorkspace = false;
        boolean displayNameNull = false;
        int statusLayoutTint = 0;
        String nameTextValue = null;
        ItemDiagnosis diagnosis = mDiagnosis;

        // Mask 0x1e covers the new-diagnosis, workspace, displayName and full-refresh bits. For
        // example, a displayName notification sets only 0x8: it passes 0x1e and 0x1a but not 0x16,
        // so only the name is read and only setText runs below.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                // A null diagnosis leaves workspace false, so the row falls back to the
                // non-workspace tint and visibility.
                if (diagnosis != null) {
                    diagnosisIsWorkspace = diagnosis.isWorkspace();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (diagnosisIsWorkspace) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                // workspace diagnoses get a darker background and show the work station item
                statusLayoutTint = getColorFromResource(statusLayout,
                        diagnosisIsWorkspace ? R.color.color_F6F6F6 : R.color.std_bg_color_F7F8F9);
                // 0 and 8 are View.VISIBLE and View.GONE.
                workStationVisibility = diagnosisIsWorkspace ? 0 : 8;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (diagnosis != null) {
                    diagnosisDisplayName = diagnosis.getDisplayName();
                }
                // A missing display name is later shown as an empty string.
                displayNameNull = diagnosisDisplayName == null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (displayNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            nameTextValue = displayNameNull ? "" : diagnosisDisplayName;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setBackgroundTintList exists only from API 21, so older platforms keep the layout's
            // own background.
            if(getBuildSdkInt() >= 21) {
                this.statusLayout.setBackgroundTintList(Converters.convertColorToColorStateList(statusLayoutTint));
            }
            this.workStationItem.getRoot().setVisibility(workStationVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        // Mask 0x12 passes the diagnosis down only when the object itself changed or on a full
        // refresh. Property changes reach the included row through its own registration on the
        // same object.
        if ((dirtyFlags & 0x12L) != 0) {
            this.workStationItem.setDiagnosis(diagnosis);
        }
        // Runs the included row's pending bindings now, in the same pass, so both rows update
        // together.
        executeBindingsOn(workStationItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
