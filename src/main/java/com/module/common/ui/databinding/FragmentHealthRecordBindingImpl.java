/*
 * Binds the health-record fragment: a scroll root, an inner LinearLayout and eight included
 * section bindings, with two LiveData objects from the view model pushed into two of those
 * sections. Setters and LiveData callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings swaps the mask to zero, runs only the blocks whose bits are
 * set, then executes every section so nested views update in the same pass. The order returned by
 * sections() is shared by construction, invalidation, lifecycle propagation and the title loop.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_history_record.PatientHealthRecordViewModel;
import com.module.data.model.sugar_file.SugarFileBean;
import com.module.entities.BR;
import com.module.entities.health_record.VitalSignRecord;

/**
 * Binds fragment_health_record.xml: the eight section cards, in screen order height and weight (4),
 * present problems (8), past problems (7), immunization (5), allergy (1), personal history (6),
 * family history (3) and diabetes file (2). Dirty bits: 0x1 vital sign, 0x2 sugar file (the view
 * model's LiveData), 0x4 view model, 0x8 editable (kept for the fragment, no view shows it), 0x10
 * full rebind.
 */
public class FragmentHealthRecordBindingImpl extends FragmentHealthRecordBinding {

    /**
     * Eight includes of the same item layout hang off slot 1, the inner LinearLayout, and fill
     * binding slots 2 to 9; the size 10 covers slots 0 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id; every bound view is the root, the tagged LinearLayout or an
     * include.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        int item = R.layout.layout_health_record_item;
        String name = "layout_health_record_item";
        sIncludes.setIncludes(1,
            new String[] {name, name, name, name, name, name, name, name},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {item, item, item, item, item, item, item, item});
    }

    public final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentHealthRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentHealthRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the vital-sign LiveData and 1 for the sugar-file LiveData,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutHealthRecordItemBinding) bindings[6]
            , (LayoutHealthRecordItemBinding) bindings[2]
            , (LayoutHealthRecordItemBinding) bindings[9]
            , (LayoutHealthRecordItemBinding) bindings[8]
            , (LayoutHealthRecordItemBinding) bindings[5]
            , (LayoutHealthRecordItemBinding) bindings[7]
            , (LayoutHealthRecordItemBinding) bindings[4]
            , (LayoutHealthRecordItemBinding) bindings[3]
            , (NestedScrollView) bindings[0]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.scrollContainer.setTag(null);
        // Contained includes forward their rebind requests to this binding, so they are bound from
        // its executeBindings.
        for (LayoutHealthRecordItemBinding section : sections()) {
            setContainedBinding(section);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** The section cards in screen order. */
    private LayoutHealthRecordItemBinding[] sections() {
        // Built fresh on each call, so callers may not keep or change the array expecting an
        // effect.
        return new LayoutHealthRecordItemBinding[] {recordItem4, recordItem8, recordItem7, recordItem5, recordItem1, recordItem6, recordItem3, recordItem2};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only the full-rebind bit remains; 0x10 is in every mask
            // in executeBindings, so every block runs.
            mDirtyFlags = 0x10L;
        }
        for (LayoutHealthRecordItemBinding section : sections()) {
            section.invalidateAll();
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
        // A section with its own pending work also keeps this binding pending.
        for (LayoutHealthRecordItemBinding section : sections()) {
            if (section.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only editable is accepted here; every other id returns false so the caller knows it was
        // not applied.
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecordViewModel(PatientHealthRecordViewModel recordViewModel) {
        this.mRecordViewModel = recordViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model re-reads and re-registers both
            // LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so this change updates no view; it only makes
            // the binding pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so each section uses the same lifecycle owner as this binding.
        for (LayoutHealthRecordItemBinding section : sections()) {
            section.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) from slots 0 and 1 count; anything else is ignored
        // with false.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Slot 0 maps to 0x1 and slot 1 to 0x2; returning true asks the base class to schedule
            // a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientHealthRecordViewModel viewModel = mRecordViewModel;
        // 0x15 is full rebind, view model or vital sign: a mask of 0x2 alone skips this block,
        // while 0x4 runs it.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<VitalSignRecord> vitalSign = viewModel != null ? viewModel.getVitalSignRecord() : null;
            // Moves observation in slot 0 to the current LiveData; with no view model nothing is
            // observed there.
            updateLiveDataRegistration(0, vitalSign);
            // Until the LiveData holds a value the section receives null.
            recordItem4.setHeightWeightRecord(vitalSign != null ? vitalSign.getValue() : null);
        }
        // 0x16 is full rebind, view model or sugar file.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<SugarFileBean> sugarFile = viewModel != null ? viewModel.getSugarFile() : null;
            updateLiveDataRegistration(1, sugarFile);
            recordItem2.setSugarFile(sugarFile != null ? sugarFile.getValue() : null);
        }
        // Titles come from resources, not variables, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // titles[i] goes to sections()[i]; reordering either array alone gives a section the
            // wrong title.
            int[] titles = {R.string.height_and_weight, R.string.his_patient_info_problem_modern, R.string.his_patient_info_problem_history,
                R.string.his_patient_info_immunization, R.string.his_patient_info_allergy, R.string.his_patient_info_personal_history,
                R.string.his_patient_info_family, R.string.health_record_diabetes};
            LayoutHealthRecordItemBinding[] sections = sections();
            for (int i = 0; i < sections.length; i++) {
                sections[i].setTitle(getRoot().getResources().getString(titles[i]));
            }
        }
        // Runs after the sections' variables are set, so those values apply in this pass.
        for (LayoutHealthRecordItemBinding section : sections()) {
            executeBindingsOn(section);
        }
    }
}
