/*
 * Binds a dosage form to a HisChineseOrderDosageViewModel in both directions. The view model's
 * dosage text LiveData fills dosageEdit, and text typed there is written back into that LiveData.
 * A Boolean LiveData from getShowExtra drives the visibility of dosageRow and quantityLabel.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the flags under the object lock and refreshes only the
 * views whose bits are set. Bit 0x1 marks the text LiveData, 0x2 the Boolean LiveData, 0x4 a new
 * view model and 0x8 a full invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutShopChineseMedicationOrderBindingImpl extends LayoutShopChineseMedicationOrderBinding {

    /**
     * No included layouts, so mapBindings only has to place plain views into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array built by mapBindings; slot 0 is the root
        // and slots 1 to 3 are absent here, so those views are located by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvPreDayDosePrefix, 4);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvDoseTypePrefix, 5);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvPreDosePrefix, 6);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvUseDrugMethodPrefix, 7);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvTakeTimePrefix, 8);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvTakeRequirementPrefix, 9);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.horBarrier, 10);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.llPreDayDose, 11);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.etPreDayDose, 12);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvDoseType, 13);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.llPreDose, 14);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.etPreDose, 15);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvPreDoseUnit, 16);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvUseDrugMethod, 17);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvTakeTime, 18);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvTakeRequirement, 19);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Inverse half of the two-way text binding, attached to dosageEdit by executeBindings; a
        // null view model or a null text LiveData drops the edit without effect.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.getDosageText()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dosageEdit);
            // Copying mViewModel into a local means the null check and the getDosageText call use
            // the same instance.
            com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> textLiveData = viewModel.getDosageText();
                if (textLiveData != null) {
                    // If the LiveData is being observed, this write comes back through
                    // onTextChanged, sets bit 0x1 and reruns setText;
                    // TextViewBindingAdapter.setText returns without touching the view when the
                    // text is unchanged, so the round trip does not loop.
                    textLiveData.setValue(text);
                }
            }
        }
    };

    public LayoutShopChineseMedicationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of slots, indices 0 to 19, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutShopChineseMedicationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slot 0 for the dosage text LiveData and
        // slot 1 for the Boolean visibility LiveData; the casts must follow the parameter order of
        // the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // These views were found by tag rather than by id, so their tags are cleared once they are
        // stored.
        this.dosageEdit.setTag(null);
        this.dosageRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityLabel.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass sets the text, attaches the text
        // watcher and applies visibility; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings (0xd, 0xe and 0x8)
                // contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id routed to setViewModel is accepted; any other id returns false so the caller
        // knows it was not applied here.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both LiveData objects from the new view model
            // and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the text LiveData
        // and 1 for the Boolean one; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSwitchChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports; returning true tells the
            // base class that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSwitchChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Switch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 lies inside mask 0xe but not 0xd, so only the visibility part of
                        // executeBindings reruns.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switchOnLiveDataRead0 = null;
        java.lang.String textLiveDataReadviewModelY = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> javaLangBooleanswitchOnLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> textLiveData = null;
        boolean switchOnLiveDataGetValue = false;
        // With a null view model both LiveData locals stay null, so the text becomes null and both
        // rows receive false.
        com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8. Example: setViewModel sets only 0x4, and 0x4 & 0xd = 0x4, so
            // the text is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.getDosageText() : null
                    textLiveData = (viewModel != null) ? viewModel.getDosageText() : null;

                    // Re-registering slot 0 drops the observer on any previous LiveData and
                    // observes the new one; null just unregisters.
                    updateLiveDataRegistration(0, textLiveData);


                    if (textLiveData != null) {
                        // read viewModel.getDosageText().getValue()
                        textLiveDataReadviewModelY = textLiveData.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8; a text-only change (0x1) skips this block and also the
            // visibility update below, which uses the same mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.getDosageShown() : null
                    javaLangBooleanswitchOnLiveData = (viewModel != null) ? viewModel.getShowExtra() : null;

                    updateLiveDataRegistration(1, javaLangBooleanswitchOnLiveData);


                    // safeUnbox later turns a null value into false, so both rows get false until
                    // the LiveData holds true.
                    if (javaLangBooleanswitchOnLiveData != null) {
                        // read viewModel.getDosageShown().getValue()
                        switchOnLiveDataRead0 = javaLangBooleanswitchOnLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.getDosageShown().getValue())
                    switchOnLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(switchOnLiveDataRead0);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageEdit, textLiveDataReadviewModelY);
        }
        // Only a full invalidation sets 0x8, so textChangeListener is attached after invalidateAll
        // and not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dosageEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)this.textChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            colorbinding.ViewBindingAdapters.setVisible(this.dosageRow, switchOnLiveDataGetValue);
            colorbinding.ViewBindingAdapters.setVisible(this.quantityLabel, switchOnLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
