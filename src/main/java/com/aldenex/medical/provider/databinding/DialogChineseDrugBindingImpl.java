/*
 * Binds a dialog that shows a Chinese drug's name, a specification label and an editable dose to
 * four variables: a dose string, a drug object, a medication-fields section and a specification
 * string. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. The
 * drug and medication-fields objects are also observed, so their change notifications arrive
 * through onFieldChange and set the same bits. executeBindings takes and clears the flags under
 * the lock, then recomputes and writes only the views whose bits are present. Edits typed into the
 * dose field flow back through doseChangeListener, which is attached on the full-invalidation
 * pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class DialogChineseDrugBindingImpl extends DialogChineseDrugBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.tvDoseUnit is given slot 6 so that mapBindings places that view in bindings[6] even
        // though no expression binds it; it becomes the third TextView handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDoseUnit, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    public InverseBindingListener doseChangeListener = new InverseBindingListener() {
        // Runs when the dose EditText's text changes, because executeBindings registered it as the
        // text watcher's attribute-change callback.
        @Override
        public void onChange() {
            // Inverse of dose: writes the edited text back into the binding
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // Going through setDose rather than assigning mDose marks bit 0x4 and notifies id 389,
            // so the next pass rebinds inputText with the value just read.
            setDose(callbackArg_0);
        }
    };

    public DialogChineseDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indices 0 to 6, that mapBindings fills from the inflated
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the drug object and 1 for the
        // medication-fields section, matching the updateRegistration calls in their setters.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared after mapping so the tag used to find it is not left on
        // the view.
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.specificationLabel.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings write every view and attach the dose
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings (0x21, 0x32, 0x28,
                // 0x24, 0x20) contains 0x20, so a full invalidation refreshes all views.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 389, 395, 251 and 1488 select dose, chineseDrug, medicationFields and
            // specification; any other id returns false so the caller knows this layout has no
            // such variable, and a value of the wrong type fails the cast.
            if (389 == variableId) {
                setDose((java.lang.String) variable);
            }
            else if (395 == variableId) {
                setChineseDrug((com.module.data.model.prescription.BaseChineseDrug) variable);
            }
            else if (251 == variableId) {
                setMedicationFields((com.module.data.model.prescription.ItemMedicationFieldsSection) variable);
            }
            else if (1488 == variableId) {
                setSpecification((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDose(@Nullable java.lang.String Dose) {
        // Bit 0x4 is tested only by mask 0x24, so a dose change refreshes just inputText.
        this.mDose = Dose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }
    @Override
    public void setChineseDrug(@Nullable com.module.data.model.prescription.BaseChineseDrug ChineseDrug) {
        // Moves observation in slot 0 to the new drug, so later notifications from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ChineseDrug);
        this.mChineseDrug = ChineseDrug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setMedicationFields(@Nullable com.module.data.model.prescription.ItemMedicationFieldsSection MedicationFields) {
        updateRegistration(1, MedicationFields);
        this.mMedicationFields = MedicationFields;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setSpecification(@Nullable java.lang.String Specification) {
        this.mSpecification = Specification;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1488);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the drug and 1 the
        // medication-fields section.
        switch (localFieldId) {
            case 0 :
                return onChangeChineseDrug((com.module.data.model.prescription.BaseChineseDrug) object, fieldId);
            case 1 :
                return onChangeMedicationFields((com.module.data.model.prescription.ItemMedicationFieldsSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChineseDrug(com.module.data.model.prescription.BaseChineseDrug ChineseDrug, int fieldId) {
        // fieldId 0 is the whole-object notification; it re-marks the drug as dirty, and any other
        // field id of the drug is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedicationFields(com.module.data.model.prescription.ItemMedicationFieldsSection MedicationFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dose = this.mDose;
        com.module.data.model.prescription.BaseChineseDrug chineseDrug = mChineseDrug;
        com.module.data.model.prescription.ItemMedicationFieldsSection medicationFields = mMedicationFields;
        java.lang.String uIDisplayName = null;
        java.lang.String specification = this.mSpecification;
        boolean chineseDrugSpecificationMore = false;
        java.lang.String chineseDrugComplexDisplayDrugName = null;
        boolean chineseDrugShowDialogSpecification = false;
        boolean medicationFieldsUIDisplayNameNull = false;
        android.graphics.drawable.Drawable chineseDrugChineseDrugSpecificationMoreMboundView1AndroidDrawableStdIconArrowRightMboundView2AndroidDrawableNull = null;
        boolean chineseDrugChineseDrugComplexDisplayDrugNameNull = false;
        boolean specificationNull = false;


        // With a null drug the defaults stand: specificationMore and showDialogSpecification stay
        // false and the name stays null, later turned into "".
        if ((dirtyFlags & 0x21L) != 0) {



                if (chineseDrug != null) {
                    // read chineseDrug.specificationMore
                    chineseDrugSpecificationMore = chineseDrug.isSpecificationMore();
                    // read chineseDrug.complexDisplayDrugName
                    chineseDrugComplexDisplayDrugName = chineseDrug.getComplexDisplayDrugName();
                    // read chineseDrug.showDialogSpecification()
                    chineseDrugShowDialogSpecification = chineseDrug.showDialogSpecification();
                }


                if((dirtyFlags & 0x21L) != 0) {
                    // The right-arrow drawable is loaded with specificationLabel's context only
                    // when specificationMore is true; otherwise the end drawable is null.
                    if(chineseDrugSpecificationMore) {
                            dirtyFlags |= 0x200L;
                        chineseDrugChineseDrugSpecificationMoreMboundView1AndroidDrawableStdIconArrowRightMboundView2AndroidDrawableNull = AppCompatResources.getDrawable(specificationLabel.getContext(), R.drawable.std_icon_arrow_right);
                    } else {
                            dirtyFlags |= 0x100L;
                        chineseDrugChineseDrugSpecificationMoreMboundView1AndroidDrawableStdIconArrowRightMboundView2AndroidDrawableNull = null;
                    }
                }


                // read chineseDrug.complexDisplayDrugName == null
                chineseDrugChineseDrugComplexDisplayDrugNameNull = (chineseDrugComplexDisplayDrugName) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(chineseDrugChineseDrugComplexDisplayDrugNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {



                if (medicationFields != null) {
                    // read medicationFields.UIDisplayName
                    uIDisplayName = medicationFields.getUIDisplayName();
                }


                // read medicationFields.UIDisplayName == null
                medicationFieldsUIDisplayNameNull = (uIDisplayName) == (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(medicationFieldsUIDisplayNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // A null display name becomes "" so titleText is set to empty text.
                if (medicationFieldsUIDisplayNameNull) {
                    uIDisplayName = "";
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {





                // read specification == null
                specificationNull = (specification) == (null);

                if((dirtyFlags & 0x28L) != 0) {
                    if(specificationNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // A null specification is shown as empty text in specificationLabel.
                if (specificationNull) {
                    specification = "";
                }
        }


        if ((dirtyFlags & 0x21L) != 0) {

                // read chineseDrug.complexDisplayDrugName == null ? "" : chineseDrug.complexDisplayDrugName
            if (chineseDrugChineseDrugComplexDisplayDrugNameNull) {
                // The null check from the earlier block is reused here, so a drug without a
                // display name puts "" into mboundView1.
                chineseDrugComplexDisplayDrugName = "";
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.inputText, dose);
        }
        // The watcher is attached only when 0x20 is present, meaning on the first pass or after
        // invalidateAll, not on every dose change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputText
                , null
                , null
                , null
                , doseChangeListener
                );
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, chineseDrugComplexDisplayDrugName);
            // For example, a drug with showDialogSpecification true and specificationMore false
            // shows mboundView3 and specificationLabel, gives the label no end arrow and disables
            // it.
            ViewBindingAdapters.setVisible(this.mboundView3, chineseDrugShowDialogSpecification);
            ViewBindingAdapters.setVisible(this.specificationLabel, chineseDrugShowDialogSpecification);
            TextViewBindingAdapter.setDrawableEnd(this.specificationLabel, chineseDrugChineseDrugSpecificationMoreMboundView1AndroidDrawableStdIconArrowRightMboundView2AndroidDrawableNull);
            this.specificationLabel.setEnabled(chineseDrugSpecificationMore);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, uIDisplayName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The label's text comes from the specification variable under mask 0x28, while its
            // visibility, arrow and enabled state come from the drug under 0x21, so each part
            // updates on its own.
            TextViewBindingAdapter.setText(this.specificationLabel, specification);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores the section; it sets no dirty bit, requests no rebind and is not reached through
     * setVariable, and executeBindings never reads it, so calling it changes no view.
     */
    public void setDecoction(com.module.data.model.prescription.ItemMedicationFieldsSection decoction) {
        this.mDecoction = decoction;
    }

    /**
     * Like setDecoction, this only stores the value, and no view depends on it.
     */
    public void setDrug(com.module.data.model.prescription.shop.ItemChineseDrug drug) {
        this.mDrug = drug;
    }
}
