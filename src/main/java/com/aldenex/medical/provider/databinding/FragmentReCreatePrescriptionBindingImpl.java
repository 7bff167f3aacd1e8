/*
 * Binds the re-create-prescription screen to its view model's LiveData and to the shared UI
 * singleton. The order entity's pharmacy name shows or hides the pharmacy row and fills its text.
 * The description goes into the included medication layout, and the Chinese-medicine flag picks
 * the review title. Seven local fields are observed: the UI instance (0), three LiveData (1, 2,
 * 4), the two includes (3, 5) and the order entity itself (6). Each callback ORs a bit into
 * mDirtyFlags, and executeBindings reruns only the branches whose mask matches the snapshot. Both
 * includes are invalidated, lifecycle-scoped and executed with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.prescription.RelationMedicationOrderEntity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.ReCreatePrescriptionViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentReCreatePrescriptionBindingImpl extends FragmentReCreatePrescriptionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The root (slot 0) hosts the diagnosis and medication includes, which are
        // placed in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_diagnosis", "layout_add_medication"},
            new int[] {7, 8},
            new int[] {R.layout.layout_add_diagnosis, R.layout.layout_add_medication});
        // Every view kept here has a binding expression and so a binding tag, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView pharmacyLabel;
    public final TextView reviewTitle;
    public final LinearLayoutCompat pharmacyLayout;
    public final TextView startTextView;
    public final TextView pharmacyNameView;
    /**
     * Shown and hidden together with pharmacyLayout.
     */
    public final View pharmacyDivider;

    /**
     * Local field 3; bit 0x8 asks for a rebind when the diagnosis include changes as a whole.
     */
    private boolean accessDiagnosisBinding(LayoutAddDiagnosisBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5; bit 0x20 does the same for the medication include.
     */
    private boolean accessMedicationBinding(LayoutAddMedicationBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0. Field 0 (0x1) and field 159 (0x100) both lie in the 0x301 mask, so either one
     * re-reads the button color and retints both labels.
     */
    private boolean accessStartButton(UI object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
            case 159:
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReCreatePrescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so that changes made during binding schedule a new
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReCreatePrescriptionViewModel viewModel = mViewModel;
        Integer startButtonBtnColor = null;
        String pharmacyName1 = null;
        boolean pharmacyNameNull = false;
        String reviewTitleText = null;
        String viewModelDescription = null;
        boolean hasPharmacy = false;

        // 0x301 covers full invalidation (0x200) and the two UI bits.
        if ((dirtyFlags & 0x301L) != 0) {
                UI startButton = UI.getInstance();
                updateRegistration(0, startButton);
                if (startButton != null) {
                        startButtonBtnColor = startButton.getBtnColor();
                }
        }
        // Union of the three LiveData masks, so this block is skipped when only UI or include bits
        // are set.
        if ((dirtyFlags & 0x2d6L) != 0) {

                if ((dirtyFlags & 0x2c2L) != 0) {
                        LiveData pharmacyName = null;
                        if (viewModel != null) {
                                pharmacyName = viewModel.getOrderEntity();
                        }
                        // The LiveData is observed as field 1 and the entity as field 6. Both a
                        // new value and a change inside the current entity therefore rerun this
                        // branch, through bits 0x2 and 0x40.
                        updateLiveDataRegistration(1, pharmacyName);

                        RelationMedicationOrderEntity orderEntity = null;
                        if (pharmacyName != null) {
                                orderEntity = (RelationMedicationOrderEntity) pharmacyName.getValue();
                        }
                        updateRegistration(6, orderEntity);

                        if (orderEntity != null) {
                                pharmacyName1 = orderEntity.getPharmacyName();
                        }
                        pharmacyNameNull = (pharmacyName1) == (null);
                        // Example: a null or "" name gives hasPharmacy false, which hides the row
                        // and divider; a non-empty name shows them.
                        boolean empty = TextUtils.isEmpty(pharmacyName1);
                    if((dirtyFlags & 0x2c2L) != 0) {
                        if(pharmacyNameNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        hasPharmacy = !empty;
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        LiveData description = null;
                        if (viewModel != null) {
                                description = viewModel.getDescription();
                        }
                        // Registered as field 2. Its changes arrive through accessTitle, which
                        // sets 0x4, part of the 0x284 mask.
                        updateLiveDataRegistration(2, description);

                        if (description != null) {
                                viewModelDescription = (String) description.getValue();
                        }
                }
                if ((dirtyFlags & 0x290L) != 0) {
                        LiveData chineseMedicine = null;
                        if (viewModel != null) {
                                chineseMedicine = viewModel.isChineseMedicine();
                        }
                        // Registered as field 4. Its changes arrive through
                        // accessSaveStateLiveData, which sets 0x10, part of the 0x290 mask.
                        updateLiveDataRegistration(4, chineseMedicine);

                        // A missing LiveData or a null value unboxes to false, so the
                        // western-medicine title is chosen.
                        boolean booleanTrue = ViewDataBinding.safeUnbox((chineseMedicine != null) ? ((Boolean) chineseMedicine.getValue()) : (null));
                    if((dirtyFlags & 0x290L) != 0) {
                        if(booleanTrue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // chinese or western medicine title
                        reviewTitleText = ((booleanTrue) ? (reviewTitle.getResources().getString(R.string.review_prescription_chinese_medicine)) : (reviewTitle.getResources().getString(R.string.review_prescription_western_medicine)));
                }
        }
        // Outside this mask the name is not shown, so it is reset to null. Inside it, a null name
        // is shown as an empty string.
        if ((dirtyFlags & 0x2c2L) != 0) {
                // pharmacy name, or "" when there is none
                if (pharmacyNameNull) {
                    pharmacyName1 = "";
                }
        }
        else {
                pharmacyName1 = null;
        }
        // Bit 0x200 is set only by invalidateAll, so the fixed setup of the includes runs once per
        // full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            diagnosisBinding.setDiagnosisName(getRoot().getResources().getString(R.string.diagnosis_edit));
            diagnosisBinding.setSelected(true);
            medicationBinding.setRootVisible(true);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            medicationBinding.setDescription(viewModelDescription);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A null color is passed on when UI.getInstance returns null.
            ViewBindingAdapters.setBackgroundTintColor(this.pharmacyLabel, startButtonBtnColor);
            ViewBindingAdapters.setBackgroundTintColor(this.startTextView, startButtonBtnColor);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.reviewTitle, reviewTitleText);
        }
        if ((dirtyFlags & 0x2c2L) != 0) {
            ViewBindingAdapters.setVisible(this.pharmacyLayout, hasPharmacy);
            TextViewBindingAdapter.setText(this.pharmacyNameView, pharmacyName1);
            ViewBindingAdapters.setVisible(this.pharmacyDivider, hasPharmacy);
        }
        // The includes rebind after the parent has pushed its values into them.
        ViewDataBinding.executeBindingsOn(diagnosisBinding);
        ViewDataBinding.executeBindingsOn(medicationBinding);
    }

    /**
     * Local field 4, the Chinese-medicine LiveData; bit 0x10 reruns the title branch.
     */
    public final boolean accessSaveStateLiveData(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the description LiveData; bit 0x4 reruns the description branch.
     */
    public final boolean accessTitle(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (diagnosisBinding.hasPendingBindings()) {
            return true;
        }
        if (medicationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        diagnosisBinding.invalidateAll();
        medicationBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 1, the order-entity LiveData; bit 0x2 reruns the pharmacy branch.
     */
    public final boolean accessPharmacyName(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the entity itself; bit 0x40 reruns the pharmacy branch.
     */
    public final boolean accessOrderEntity(RelationMedicationOrderEntity object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return accessStartButton((UI) object, fieldId);
            case 1 :
                return accessPharmacyName((MutableLiveData) object, fieldId);
            case 2 :
                return accessTitle((MutableLiveData) object, fieldId);
            case 3 :
                return accessDiagnosisBinding((LayoutAddDiagnosisBinding) object, fieldId);
            case 4 :
                return accessSaveStateLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return accessMedicationBinding((LayoutAddMedicationBinding) object, fieldId);
            case 6 :
                return accessOrderEntity((RelationMedicationOrderEntity) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        diagnosisBinding.setLifecycleOwner(lifecycleOwner);
        medicationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1741 == variableId) {
            setViewModel((ReCreatePrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FragmentReCreatePrescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the nine slots using the include table; no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentReCreatePrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observed local field count, ids 0 to 6. Slots 1 to 6 are the plain views
        // assigned below.
        super(bindingComponent, root, 7
            , (LayoutAddDiagnosisBinding) bindings[7]
            , (LayoutAddMedicationBinding) bindings[8]
            );
        // Links the includes so their notifications reach onFieldChange as fields 3 and 5.
        setContainedBinding(this.diagnosisBinding);
        setContainedBinding(this.medicationBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pharmacyLabel = (TextView) bindings[1];
        this.pharmacyLabel.setTag(null);
        this.reviewTitle = (TextView) bindings[2];
        this.reviewTitle.setTag(null);
        this.pharmacyLayout = (LinearLayoutCompat) bindings[3];
        this.pharmacyLayout.setTag(null);
        this.startTextView = (TextView) bindings[4];
        this.startTextView.setTag(null);
        this.pharmacyNameView = (TextView) bindings[5];
        this.pharmacyNameView.setTag(null);
        this.pharmacyDivider = (View) bindings[6];
        this.pharmacyDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested.
     */
    public void setPharmacyName(String pharmacyName) {
        this.mPharmacyName = pharmacyName;
    }

    /**
     * Likewise only stores the value.
     */
    public void setHealthShop(boolean healthShop) {
        this.mHealthShop = healthShop;
    }

    /**
     * Likewise only stores the value.
     */
    public void setPrescription(com.module.data.model.prescription.RelationMedicationOrderEntity prescription) {
        this.mPrescription = prescription;
    }

    /**
     * Likewise only stores the value.
     */
    public void setMobileCode(String mobileCode) {
        this.mMobileCode = mobileCode;
    }
}
