/*
 * Binds one option object's eight DrugInfo entries to a form. The entries are approval number,
 * batch number, generic name, manufacturer, product name, reason for medication, usage and dosage,
 * and a start~end time, and each shows a label, a required marker and an answer. Setters and
 * observable callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the entries once, and updates only the
 * views whose bits are set. Eight inverse listeners copy typed text back into the matching
 * DrugInfo answers, while the edit and first flags decide hints, single-line mode and which
 * controls are enabled.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.adr.ItemADROption;
import com.module.entities.adr.ADROption;
import com.module.entities.adr.DrugInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * The view fields and the first, edit, mSelected and mOption fields used here are not declared in
 * this class, so they come from the superclass; this class wires them to the layout and computes
 * what each view shows.
 */
public class ItemAdrDrugOptionBindingImpl extends ItemAdrDrugOptionBinding  {

    /**
     * Both tables are null, so the layout includes no other binding layouts and has no views known
     * only by id; mapBindings finds all 29 views through the tags set in the layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * secondaryLayout is bindings[22] and is kept in this class rather than passed to the base
     * constructor; executeBindings enables it only while edit is true.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondaryLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener approvalNumberListener = new InverseBindingListener() {
        // Runs when editText1's text changes: it reads the current text and stores it as the
        // answer of the option's approval-number entry. When mOption or that entry is null, the
        // text stays only in the view. The listener is attached as a TextWatcher only on a full
        // rebind, under bit 0x1000 in executeBindings.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // option
            ADROption option = mOption;
            // option.getApprovalNumber()
            DrugInfo oldAdrDrugApprovalNumberOption = null;
            // option != null
            boolean optionJavaLangObjectNull = false;

            // The null check runs on the local copy, so a setOption arriving during this call
            // cannot make the reference null between the check and the getter.
            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugApprovalNumberOption = option.getApprovalNumber();

                // A missing entry has nowhere to hold the answer, so nothing is written and no
                // error is raised.
                if (oldAdrDrugApprovalNumberOption != null) {
                    oldAdrDrugApprovalNumberOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path for editText2 into the batch-number entry's answer; a null option or
     * entry makes it a no-op.
     */
    public InverseBindingListener batchNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, which becomes the stored
            // answer unchanged, including an empty string when the field is cleared.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // option.getBatchNumber()
            DrugInfo oldAdrDrugBatchNumberOption = null;
            // option != null
            boolean optionJavaLangObjectNull = false;
            // option
            ADROption option = mOption;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugBatchNumberOption = option.getBatchNumber();

                if (oldAdrDrugBatchNumberOption != null) {
                    oldAdrDrugBatchNumberOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editText3's text into the generic-name entry's answer, only when both the option and
     * that entry exist.
     */
    public InverseBindingListener genericNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // option.getGenericName()
            DrugInfo oldAdrDrugGenericNameOption = null;
            // option != null
            boolean optionJavaLangObjectNull = false;
            // option
            ADROption option = mOption;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugGenericNameOption = option.getGenericName();

                if (oldAdrDrugGenericNameOption != null) {
                    oldAdrDrugGenericNameOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editText4's text into the manufacturer entry's answer; a null option or entry drops
     * the text.
     */
    public InverseBindingListener manufacturerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // option.getManufacturer()
            DrugInfo oldAdrDrugManufacturerOption = null;
            // option != null
            boolean optionJavaLangObjectNull = false;
            // option
            ADROption option = mOption;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugManufacturerOption = option.getManufacturer();

                if (oldAdrDrugManufacturerOption != null) {
                    oldAdrDrugManufacturerOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editText5's text into the product-name entry's answer, guarded by the same two null
     * checks.
     */
    public InverseBindingListener productNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // option
            ADROption option = mOption;
            // option != null
            boolean optionJavaLangObjectNull = false;
            // option.getProductName()
            DrugInfo oldAdrDrugProductNameOption = null;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugProductNameOption = option.getProductName();

                if (oldAdrDrugProductNameOption != null) {
                    oldAdrDrugProductNameOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editText6's text into the reason-for-medication entry's answer, guarded by the same
     * two null checks.
     */
    public InverseBindingListener reasonForMedicationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText6);
            // localize variables for thread safety
            // option.getReasonForMedication()
            DrugInfo oldAdrDrugReasonForMedicationOption = null;
            // option
            ADROption option = mOption;
            // option != null
            boolean optionJavaLangObjectNull = false;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugReasonForMedicationOption = option.getReasonForMedication();

                if (oldAdrDrugReasonForMedicationOption != null) {
                    oldAdrDrugReasonForMedicationOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies textView1's whole text, still in start~end form, into the time entry's answer; the
     * split into start and end happens only on the next bind that has bit 0x4 set.
     */
    public InverseBindingListener startingAndEndingTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView1);
            // localize variables for thread safety
            // option != null
            boolean optionJavaLangObjectNull = false;
            // option
            ADROption option = mOption;
            // option.getStartingAndEndingTimeOfMedication()
            DrugInfo oldAdrDrugStartingAndEndingTimeOption = null;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugStartingAndEndingTimeOption = option.getStartingAndEndingTimeOfMedication();

                if (oldAdrDrugStartingAndEndingTimeOption != null) {
                    oldAdrDrugStartingAndEndingTimeOption.setAnswer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editText7's text into the usage-and-dosage entry's answer, guarded by the same two
     * null checks.
     */
    public InverseBindingListener usageAndDosageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText7);
            // localize variables for thread safety
            // option.getUsageAndDosage()
            DrugInfo oldAdrDrugUsageAndDosageOption = null;
            // option != null
            boolean optionJavaLangObjectNull = false;
            // option
            ADROption option = mOption;

            optionJavaLangObjectNull = (option) != (null);
            if (optionJavaLangObjectNull) {
                oldAdrDrugUsageAndDosageOption = option.getUsageAndDosage();

                if (oldAdrDrugUsageAndDosageOption != null) {
                    oldAdrDrugUsageAndDosageOption.setAnswer(callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects the layout's 29 views into an array indexed by their binding position and passes it
     * to the main constructor.
     */
    public ItemAdrDrugOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observable slots, which matches registration
     * ids 0 to 8 used by updateRegistration and onFieldChange; each array entry is then cast to
     * the view type the base constructor expects.
     */
    public ItemAdrDrugOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry the
        // layout's binding markers.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editText6.setTag(null);
        this.textView1.setTag(null);
        this.editText7.setTag(null);
        // Index 0 is the root layout; together with secondaryLayout it is assigned here because
        // the base constructor does not take either one.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.secondaryLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.button.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the field
        // initializer's -1 with 0x1000 and schedules the first full bind, which also attaches the
        // text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1000 instead of ORing them. Every mask in executeBindings
     * contains that bit, so the next pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including bits from field callbacks. With no included
     * layouts there is nothing else to check.
     */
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
     * Sends a variable id to its typed setter and returns false for ids this layout does not
     * declare. The Boolean casts are unboxed into boolean parameters, so passing null for first,
     * selected or edit throws NullPointerException; only option accepts null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.first == variableId) {
            setFirst((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((ItemADROption) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, sets bit 0x200 and requests a rebind. In executeBindings that bit affects only
     * the button's enabled state, through mask 0x1a00.
     */
    @Override
    public void setFirst(boolean First) {
        this.first = First;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mSelected, so no view depends on it.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }
    /**
     * updateRegistration(5, ...) moves the property listener from the previous option to this one,
     * so its notifications reach onFieldChange case 5. Bit 0x20 is in every per-entry mask in
     * executeBindings, so a new option rereads all eight entries and re-registers them in slots 0
     * to 4 and 6 to 8.
     */
    public void setOption(@Nullable ItemADROption Option) {
        updateRegistration(5, Option);
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    /**
     * Bit 0x800 recomputes hints, single-line mode and enabled states, but not answers or labels,
     * because text masks such as 0x1030 leave it out.
     */
    @Override
    public void setEdit(boolean Edit) {
        this.edit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object to its handler by registration slot. Slots 0 to 8
     * map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 for reason, usage,
     * time, manufacturer, approval, option, product, generic and batch. Returning true makes the
     * base class schedule a rebind, and false drops the notification.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReasonForMedicationChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 1 :
                return onUsageAndDosageChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 2 :
                return onStartingAndEndingTimeChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 3 :
                return onManufacturerChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 4 :
                return onApprovalNumberChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 5 :
                return onOptionChange((com.module.data.model.adr.ItemADROption) object, fieldId);
            case 6 :
                return onProductNameChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 7 :
                return onGenericNameChange((com.module.entities.adr.DrugInfo) object, fieldId);
            case 8 :
                return onBatchNumberChange((com.module.entities.adr.DrugInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the reason entry dirty. A notification for a
     * single property id returns false and leaves the views unchanged.
     */
    public final boolean onReasonForMedicationChange(com.module.entities.adr.DrugInfo OptionReasonForMedication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rereads the usage-and-dosage label, answer and required flag, and through mask
     * 0x1822 it also refreshes that field's hint.
     */
    public final boolean onUsageAndDosageChange(com.module.entities.adr.DrugInfo OptionUsageAndDosage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the time entry. It drives the label, the required marker and the split into
     * start and end text, and no hint depends on it.
     */
    public final boolean onStartingAndEndingTimeChange(com.module.entities.adr.DrugInfo OptionStartingAndEndingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebinds the manufacturer text, label and marker, and through mask 0x1828 it also
     * refreshes the manufacturer hint.
     */
    public final boolean onManufacturerChange(com.module.entities.adr.DrugInfo OptionManufacturer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebinds the approval-number text, label and marker, and through mask 0x1830 it also
     * refreshes the approval-number hint.
     */
    public final boolean onApprovalNumberChange(com.module.entities.adr.DrugInfo OptionApprovalNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the option sets 0x20, which rereads every entry. A change reported for
     * adrRaw sets 0x4 instead, so only the time entry, with its label, required marker and split
     * start and end text, is rebound.
     */
    public final boolean onOptionChange(com.module.data.model.adr.ItemADROption Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.adrRaw) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebinds the product-name text, label and marker, and through mask 0x1860 it also
     * refreshes the product-name hint.
     */
    public final boolean onProductNameChange(com.module.entities.adr.DrugInfo OptionProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rebinds the generic-name text, label and marker, and through mask 0x18a0 it also
     * refreshes the generic-name hint.
     */
    public final boolean onGenericNameChange(com.module.entities.adr.DrugInfo OptionGenericName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rebinds the batch-number text, label and marker, and through mask 0x1920 it also
     * refreshes the batch-number hint.
     */
    public final boolean onBatchNumberChange(com.module.entities.adr.DrugInfo OptionBatchNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, then computes every value it needs before touching any view. The
     * views are updated last, each under its own mask.
     */
    @Override
    public void executeBindings() {
        // The bits are swapped out under the lock before any view work. A change that lands during
        // binding therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bound value is read into a local once, so every view in one pass sees the same
        // first, option and edit.
        boolean first = this.first;
        ADROption option = mOption;
        boolean edit = this.edit;
        String productNameAnswer;
        DrugInfo genericName;
        boolean usageAndDosageRequired;
        String textView19;
        String usageAndDosageAnswer;
        DrugInfo approvalNumber;
        DrugInfo manufacturer;
        DrugInfo usageAndDosage;
        boolean approvalNumberRequired;
        boolean batchNumberRequired;
        String textView8;
        DrugInfo productName;
        String textView7;
        boolean productNameRequired;
        String reasonForMedicationAnswer;
        DrugInfo reasonForMedication;
        String batchNumberAnswer;
        String textView3;
        String startingAndEndingTimeAnswer;
        String approvalNumberAnswer;
        String textView6;
        String endTime;
        String startTime;
        boolean manufacturerRequired;
        boolean startingAndEndingTimeRequired;
        String textView18;
        String textView2;
        boolean reasonForMedicationRequired;
        String manufacturerAnswer;
        boolean genericNameRequired;
        String textView5;
        DrugInfo batchNumber;
        String genericNameAnswer;
        // 0x11ff is the union of the eight entry bits, the option bit 0x20 and 0x1000. If none of
        // them is set, every entry value stays null or false, and the matching view updates below
        // are skipped by their own masks.
        if ((0x11ffL & dirtyFlags) != 0L) {
            // 0x1021 is 0x1000, 0x20 and 0x1. The reason entry is reread on a full rebind, when
            // the option is replaced, or when the reason DrugInfo itself reports a change.
            if ((dirtyFlags & 0x1021L) != 0L) {
                if (option != null) {
                    reasonForMedication = option.getReasonForMedication();
                } else {
                    reasonForMedication = null;
                }
                // Re-registering slot 0 with the current entry moves the listener off a DrugInfo
                // that was replaced. Registering null drops the old listener, so a removed entry
                // no longer triggers rebinds.
                updateRegistration(0, reasonForMedication);
                if (reasonForMedication != null) {
                    textView8 = reasonForMedication.getLabel();
                    reasonForMedicationRequired = reasonForMedication.isRequired();
                    reasonForMedicationAnswer = reasonForMedication.getAnswer();
                } else {
                    reasonForMedicationRequired = false;
                    textView8 = null;
                    reasonForMedicationAnswer = null;
                }
            } else {
                reasonForMedicationRequired = false;
                reasonForMedication = null;
                textView8 = null;
                reasonForMedicationAnswer = null;
            }
            // Same pattern for usage and dosage, with mask 0x1022 and slot 1.
            if ((dirtyFlags & 0x1022L) != 0L) {
                if (option != null) {
                    usageAndDosage = option.getUsageAndDosage();
                } else {
                    usageAndDosage = null;
                }
                updateRegistration(1, usageAndDosage);
                if (usageAndDosage != null) {
                    usageAndDosageRequired = usageAndDosage.isRequired();
                    textView19 = usageAndDosage.getLabel();
                    usageAndDosageAnswer = usageAndDosage.getAnswer();
                } else {
                    usageAndDosageRequired = false;
                    textView19 = null;
                    usageAndDosageAnswer = null;
                }
            } else {
                usageAndDosageRequired = false;
                usageAndDosage = null;
                textView19 = null;
                usageAndDosageAnswer = null;
            }
            // This branch also runs when the option reports adrRaw, because that sets bit 0x4 in
            // onOptionChange.
            if ((dirtyFlags & 0x1024L) != 0L) {
                DrugInfo startingAndEndingTime;
                if (option != null) {
                    startingAndEndingTime = option.getStartingAndEndingTimeOfMedication();
                } else {
                    startingAndEndingTime = null;
                }
                updateRegistration(2, startingAndEndingTime);
                if (startingAndEndingTime != null) {
                    textView18 = startingAndEndingTime.getLabel();
                    startingAndEndingTimeRequired = startingAndEndingTime.isRequired();
                    startingAndEndingTimeAnswer = startingAndEndingTime.getAnswer();
                } else {
                    startingAndEndingTimeRequired = false;
                    startingAndEndingTimeAnswer = null;
                    textView18 = null;
                }
                // the answer is stored as "start~end"
                String[] timeParts;
                // split("~") separates the two halves: "A~B" gives start "A" and end "B".
                // getFromArray returns null for a missing index, so "A" gives a null end. "A~"
                // also gives a null end because split drops trailing empty strings, and "~B" gives
                // an empty start.
                if (startingAndEndingTimeAnswer != null) {
                    timeParts = startingAndEndingTimeAnswer.split("~");
                } else {
                    timeParts = null;
                }
                if (timeParts != null) {
                    endTime = ViewDataBinding.getFromArray(timeParts, 1);
                    startTime = ViewDataBinding.getFromArray(timeParts, 0);
                } else {
                    startTime = null;
                    endTime = null;
                }
            } else {
                startingAndEndingTimeRequired = false;
                startingAndEndingTimeAnswer = null;
                textView18 = null;
                startTime = null;
                endTime = null;
            }
            // Same pattern for the manufacturer, with mask 0x1028 and slot 3.
            if ((dirtyFlags & 0x1028L) != 0L) {
                if (option != null) {
                    manufacturer = option.getManufacturer();
                } else {
                    manufacturer = null;
                }
                updateRegistration(3, manufacturer);
                if (manufacturer != null) {
                    manufacturerRequired = manufacturer.isRequired();
                    textView6 = manufacturer.getLabel();
                    manufacturerAnswer = manufacturer.getAnswer();
                } else {
                    manufacturerRequired = false;
                    textView6 = null;
                    manufacturerAnswer = null;
                }
            } else {
                manufacturer = null;
                manufacturerRequired = false;
                textView6 = null;
                manufacturerAnswer = null;
            }
            // Same pattern for the approval number, with mask 0x1030 and slot 4.
            if ((dirtyFlags & 0x1030L) != 0L) {
                if (option != null) {
                    approvalNumber = option.getApprovalNumber();
                } else {
                    approvalNumber = null;
                }
                updateRegistration(4, approvalNumber);
                if (approvalNumber != null) {
                    approvalNumberAnswer = approvalNumber.getAnswer();
                    textView2 = approvalNumber.getLabel();
                    approvalNumberRequired = approvalNumber.isRequired();
                } else {
                    approvalNumberAnswer = null;
                    textView2 = null;
                    approvalNumberRequired = false;
                }
            } else {
                approvalNumber = null;
                approvalNumberAnswer = null;
                textView2 = null;
                approvalNumberRequired = false;
            }
            // Same pattern for the product name, with mask 0x1060 and slot 6.
            if ((dirtyFlags & 0x1060L) != 0L) {
                if (option != null) {
                    productName = option.getProductName();
                } else {
                    productName = null;
                }
                updateRegistration(6, productName);
                if (productName != null) {
                    productNameAnswer = productName.getAnswer();
                    productNameRequired = productName.isRequired();
                    textView7 = productName.getLabel();
                } else {
                    productNameAnswer = null;
                    productNameRequired = false;
                    textView7 = null;
                }
            } else {
                productName = null;
                productNameAnswer = null;
                productNameRequired = false;
                textView7 = null;
            }
            // Same pattern for the generic name, with mask 0x10a0 and slot 7.
            if ((dirtyFlags & 0x10a0L) != 0L) {
                if (option != null) {
                    genericName = option.getGenericName();
                } else {
                    genericName = null;
                }
                updateRegistration(7, genericName);
                if (genericName != null) {
                    textView5 = genericName.getLabel();
                    genericNameRequired = genericName.isRequired();
                    genericNameAnswer = genericName.getAnswer();
                } else {
                    textView5 = null;
                    genericNameRequired = false;
                    genericNameAnswer = null;
                }
            } else {
                genericName = null;
                textView5 = null;
                genericNameRequired = false;
                genericNameAnswer = null;
            }
            // Same pattern for the batch number, with mask 0x1120 and slot 8.
            if ((dirtyFlags & 0x1120L) != 0L) {
                if (option != null) {
                    batchNumber = option.getBatchNumber();
                } else {
                    batchNumber = null;
                }
                updateRegistration(8, batchNumber);
                if (batchNumber != null) {
                    batchNumberAnswer = batchNumber.getAnswer();
                    textView3 = batchNumber.getLabel();
                    batchNumberRequired = batchNumber.isRequired();
                } else {
                    textView3 = null;
                    batchNumberRequired = false;
                    batchNumberAnswer = null;
                }
            } else {
                textView3 = null;
                batchNumberRequired = false;
                batchNumberAnswer = null;
                batchNumber = null;
            }
        } else {
            // None of the entry, option or full-rebind bits is set, so every entry value is
            // defaulted. Only the edit- and first-driven blocks below can still have work.
            manufacturerAnswer = null;
            textView3 = null;
            batchNumberAnswer = null;
            textView5 = null;
            genericNameAnswer = null;
            batchNumberRequired = false;
            approvalNumberRequired = false;
            approvalNumberAnswer = null;
            textView2 = null;
            genericNameRequired = false;
            productName = null;
            batchNumber = null;
            reasonForMedication = null;
            approvalNumber = null;
            manufacturer = null;
            usageAndDosage = null;
            textView18 = null;
            startTime = null;
            startingAndEndingTimeRequired = false;
            endTime = null;
            startingAndEndingTimeAnswer = null;
            reasonForMedicationRequired = false;
            textView8 = null;
            reasonForMedicationAnswer = null;
            productNameRequired = false;
            textView7 = null;
            productNameAnswer = null;
            manufacturerRequired = false;
            textView6 = null;
            genericName = null;
            usageAndDosageRequired = false;
            textView19 = null;
            usageAndDosageAnswer = null;
        }
        boolean notEdit;
        // 0x1bfb contains every input bit except 0x4, because the time entry has no hint. Each
        // sub-block turns edit into one of two derived bits above 0x1000, and only the edit-true
        // bits are tested later to choose which placeholders to read.
        if ((dirtyFlags & 0x1bfbL) != 0L) {
            // Mask 0x18a0 combines the generic-name entry, the option, edit and full rebind. With
            // edit true it sets 0x100000, which selects the placeholder read for editText3.
            if ((dirtyFlags & 0x18a0L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The same step for usage and dosage: 0x1822 with edit true sets 0x1000000.
            if ((dirtyFlags & 0x1822L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The same step for the reason: 0x1821 with edit true sets 0x4000000.
            if ((dirtyFlags & 0x1821L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // 0x1a00 is first, edit or full rebind. Edit true sets 0x10000000, the only bit that
            // lets notFirst be computed.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                dirtyFlags |= edit ? 0x10000000L : 0x8000000L;
            }
            // Batch number 0x1920, manufacturer 0x1828, product name 0x1860 and approval number
            // 0x1830 follow, each setting its own edit-true bit when edit holds.
            if ((dirtyFlags & 0x1920L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x1828L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x1830L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // notEdit is only used for textView1's enabled state, which is applied under mask
            // 0x1800.
            if ((dirtyFlags & 0x1800L) != 0L) {
                notEdit = !edit;
            } else {
                notEdit = false;
            }
        } else {
            notEdit = false;
        }
        boolean notFirst;
        // 0x10000000 is set only when edit is true, so with edit false notFirst stays false.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            notFirst = !first;
        } else {
            notFirst = false;
        }
        boolean hasReasonForMedicationPlaceHolder;
        boolean hasUsageAndDosagePlaceHolder;
        boolean hasManufacturerPlaceHolder;
        boolean hasApprovalNumberPlaceHolder;
        boolean hasProductNamePlaceHolder;
        boolean hasBatchNumberPlaceHolder;
        boolean hasGenericNamePlaceHolder;
        String usageAndDosageHint;
        String reasonForMedicationHint;
        String batchNumberHint;
        String genericNameHint;
        String manufacturerHint;
        String productNameHint;
        String approvalNumberHint;
        // placeholders are only read while editing
        if ((dirtyFlags & 0x51105100000L) != 0L) {
            // Each field's placeholder is read only when its edit-true bit is set; 0x51105100000
            // is the union of those seven bits.
            long reasonForMedicationFlags = dirtyFlags & 0x4000000L;
            if (reasonForMedicationFlags != 0L) {
                // The option is reread here because, when only edit changed, the first block left
                // the local null. Registering slot 0 again keeps the listener on the same entry.
                DrugInfo info = option != null ? option.getReasonForMedication() : reasonForMedication;
                updateRegistration(0, info);
                if (info != null) {
                    reasonForMedicationHint = info.getPlaceHolder();
                } else {
                    reasonForMedicationHint = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so an entry with no placeholder
                // falls through to the default hint below.
                hasReasonForMedicationPlaceHolder = !TextUtils.isEmpty(reasonForMedicationHint);
                if (reasonForMedicationFlags != 0L) {
                    dirtyFlags |= hasReasonForMedicationPlaceHolder ? 0x10000L : 0x8000L;
                }
            } else {
                hasReasonForMedicationPlaceHolder = false;
                reasonForMedicationHint = null;
            }
            // The same read for usage and dosage, gated by 0x1000000, with slot 1 re-registered.
            long usageAndDosageFlags = dirtyFlags & 0x1000000L;
            if (usageAndDosageFlags != 0L) {
                DrugInfo info = option != null ? option.getUsageAndDosage() : usageAndDosage;
                updateRegistration(1, info);
                if (info != null) {
                    usageAndDosageHint = info.getPlaceHolder();
                } else {
                    usageAndDosageHint = null;
                }
                hasUsageAndDosagePlaceHolder = !TextUtils.isEmpty(usageAndDosageHint);
                if (usageAndDosageFlags != 0L) {
                    dirtyFlags |= hasUsageAndDosagePlaceHolder ? 0x4000L : 0x2000L;
                }
            } else {
                usageAndDosageHint = null;
                hasUsageAndDosagePlaceHolder = false;
            }
            // The same read for the manufacturer, gated by 0x1000000000, with slot 3
            // re-registered.
            long manufacturerFlags = dirtyFlags & 0x1000000000L;
            if (manufacturerFlags != 0L) {
                DrugInfo info = option != null ? option.getManufacturer() : manufacturer;
                updateRegistration(3, info);
                if (info != null) {
                    manufacturerHint = info.getPlaceHolder();
                } else {
                    manufacturerHint = null;
                }
                hasManufacturerPlaceHolder = !TextUtils.isEmpty(manufacturerHint);
                if (manufacturerFlags != 0L) {
                    dirtyFlags |= hasManufacturerPlaceHolder ? 0x400000000L : 0x200000000L;
                }
            } else {
                manufacturerHint = null;
                hasManufacturerPlaceHolder = false;
            }
            // The same read for the approval number, gated by 0x40000000000, with slot 4
            // re-registered.
            long approvalNumberFlags = dirtyFlags & 0x40000000000L;
            if (approvalNumberFlags != 0L) {
                DrugInfo info = option != null ? option.getApprovalNumber() : approvalNumber;
                updateRegistration(4, info);
                if (info != null) {
                    approvalNumberHint = info.getPlaceHolder();
                } else {
                    approvalNumberHint = null;
                }
                hasApprovalNumberPlaceHolder = !TextUtils.isEmpty(approvalNumberHint);
                if (approvalNumberFlags != 0L) {
                    dirtyFlags |= hasApprovalNumberPlaceHolder ? 0x400000L : 0x200000L;
                }
            } else {
                approvalNumberHint = null;
                hasApprovalNumberPlaceHolder = false;
            }
            // The same read for the product name, gated by 0x10000000000, with slot 6
            // re-registered.
            long productNameFlags = dirtyFlags & 0x10000000000L;
            if (productNameFlags != 0L) {
                DrugInfo info = option != null ? option.getProductName() : productName;
                updateRegistration(6, info);
                if (info != null) {
                    productNameHint = info.getPlaceHolder();
                } else {
                    productNameHint = null;
                }
                hasProductNamePlaceHolder = !TextUtils.isEmpty(productNameHint);
                if (productNameFlags != 0L) {
                    dirtyFlags |= hasProductNamePlaceHolder ? 0x40000000L : 0x20000000L;
                }
            } else {
                productNameHint = null;
                hasProductNamePlaceHolder = false;
            }
            // The same read for the generic name, gated by 0x100000, with slot 7 re-registered.
            long genericNameFlags = dirtyFlags & 0x100000L;
            if (genericNameFlags != 0L) {
                DrugInfo info = option != null ? option.getGenericName() : genericName;
                updateRegistration(7, info);
                if (info != null) {
                    genericNameHint = info.getPlaceHolder();
                } else {
                    genericNameHint = null;
                }
                hasGenericNamePlaceHolder = !TextUtils.isEmpty(genericNameHint);
                if (genericNameFlags != 0L) {
                    dirtyFlags |= hasGenericNamePlaceHolder ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                genericNameHint = null;
                hasGenericNamePlaceHolder = false;
            }
            long batchNumberFlags = dirtyFlags & 0x100000000L;
            if (batchNumberFlags != 0L) {
                // Unlike the other fields, batchNumber is replaced only when the option is
                // non-null. Otherwise it keeps the value from the first block, which is null when
                // the option is null.
                if (option != null) {
                    batchNumber = option.getBatchNumber();
                }
                updateRegistration(8, batchNumber);
                if (batchNumber != null) {
                    batchNumberHint = batchNumber.getPlaceHolder();
                } else {
                    batchNumberHint = null;
                }
                hasBatchNumberPlaceHolder = !TextUtils.isEmpty(batchNumberHint);
                if (batchNumberFlags != 0L) {
                    dirtyFlags |= hasBatchNumberPlaceHolder ? 0x40000L : 0x20000L;
                }
            } else {
                batchNumberHint = null;
                hasBatchNumberPlaceHolder = false;
            }
        } else {
            // No edit-true bit is set, so no placeholder is read and every hint starts out null.
            reasonForMedicationHint = null;
            batchNumberHint = null;
            hasBatchNumberPlaceHolder = false;
            usageAndDosageHint = null;
            hasProductNamePlaceHolder = false;
            hasApprovalNumberPlaceHolder = false;
            productNameHint = null;
            genericNameHint = null;
            hasManufacturerPlaceHolder = false;
            hasGenericNamePlaceHolder = false;
            approvalNumberHint = null;
            hasReasonForMedicationPlaceHolder = false;
            manufacturerHint = null;
            hasUsageAndDosagePlaceHolder = false;
        }
        // The button is enabled only while editing and not first: edit true with first false gives
        // notFirst true, and any other combination gives false.
        long containerFlags = dirtyFlags & 0x1a00L;
        boolean containerVisible;
        if (containerFlags != 0L) {
            containerVisible = edit ? notFirst : false;
        } else {
            containerVisible = false;
        }
        // The edit-mode hint is the entry's placeholder when it is non-empty, otherwise the
        // please_input string. For example, placeholder "mg" keeps "mg", while null or "" gives
        // please_input.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (!hasUsageAndDosagePlaceHolder) {
                usageAndDosageHint = editText7.getResources().getString(R.string.please_input);
            }
        } else {
            usageAndDosageHint = null;
        }
        // The same fallback for the reason, batch number, approval number, product name,
        // manufacturer and generic name follows, each using its own EditText's resources.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (!hasReasonForMedicationPlaceHolder) {
                reasonForMedicationHint = editText6.getResources().getString(R.string.please_input);
            }
        } else {
            reasonForMedicationHint = null;
        }
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (!hasBatchNumberPlaceHolder) {
                batchNumberHint = editText2.getResources().getString(R.string.please_input);
            }
        } else {
            batchNumberHint = null;
        }
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (!hasApprovalNumberPlaceHolder) {
                approvalNumberHint = editText1.getResources().getString(R.string.please_input);
            }
        } else {
            approvalNumberHint = null;
        }
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (!hasProductNamePlaceHolder) {
                productNameHint = editText5.getResources().getString(R.string.please_input);
            }
        } else {
            productNameHint = null;
        }
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (!hasManufacturerPlaceHolder) {
                manufacturerHint = editText4.getResources().getString(R.string.please_input);
            }
        } else {
            manufacturerHint = null;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (!hasGenericNamePlaceHolder) {
                genericNameHint = editText3.getResources().getString(R.string.please_input);
            }
        } else {
            genericNameHint = null;
        }
        // outside edit mode every hint shows the "not filled in" text
        long genericNameHintFlags = dirtyFlags & 0x18a0L;
        // This override runs after the edit-mode hints. When edit is false, un_write_info replaces
        // whatever was computed; when edit is true, the edit-mode hint from above is kept.
        if (genericNameHintFlags != 0L) {
            if (!edit) {
                genericNameHint = editText3.getResources().getString(R.string.un_write_info);
            }
        } else {
            // This null is never applied, because setHint for editText3 runs under the same mask.
            genericNameHint = null;
        }
        // The same override follows for usage and dosage (0x1822), reason (0x1821), batch number
        // (0x1920), manufacturer (0x1828), product name (0x1860) and approval number (0x1830).
        long usageAndDosageHintFlags = dirtyFlags & 0x1822L;
        if (usageAndDosageHintFlags != 0L) {
            if (!edit) {
                usageAndDosageHint = editText7.getResources().getString(R.string.un_write_info);
            }
        } else {
            usageAndDosageHint = null;
        }
        long reasonForMedicationHintFlags = dirtyFlags & 0x1821L;
        if (reasonForMedicationHintFlags != 0L) {
            if (!edit) {
                reasonForMedicationHint = editText6.getResources().getString(R.string.un_write_info);
            }
        } else {
            reasonForMedicationHint = null;
        }
        long batchNumberHintFlags = dirtyFlags & 0x1920L;
        if (batchNumberHintFlags != 0L) {
            if (!edit) {
                batchNumberHint = editText2.getResources().getString(R.string.un_write_info);
            }
        } else {
            batchNumberHint = null;
        }
        long manufacturerHintFlags = dirtyFlags & 0x1828L;
        if (manufacturerHintFlags != 0L) {
            if (!edit) {
                manufacturerHint = editText4.getResources().getString(R.string.un_write_info);
            }
        } else {
            manufacturerHint = null;
        }
        long productNameHintFlags = dirtyFlags & 0x1860L;
        if (productNameHintFlags != 0L) {
            if (!edit) {
                productNameHint = editText5.getResources().getString(R.string.un_write_info);
            }
        } else {
            productNameHint = null;
        }
        long approvalNumberHintFlags = dirtyFlags & 0x1830L;
        if (approvalNumberHintFlags != 0L) {
            if (!edit) {
                approvalNumberHint = editText1.getResources().getString(R.string.un_write_info);
            }
        } else {
            approvalNumberHint = null;
        }
        // Each hint is set only under its own mask, so a field whose inputs did not change keeps
        // its current hint.
        if (approvalNumberHintFlags != 0L) {
            this.editText1.setHint(approvalNumberHint);
        }
        // Answer fields are single-line while editing and may wrap otherwise. textView1 is enabled
        // as the inverse of edit, and secondaryLayout follows edit.
        if ((0x1800L & dirtyFlags) != 0L) {
            this.editText1.setSingleLine(edit);
            this.editText2.setSingleLine(edit);
            this.editText3.setSingleLine(edit);
            this.editText4.setSingleLine(edit);
            this.editText5.setSingleLine(edit);
            this.editText6.setSingleLine(edit);
            ViewBindingAdapters.setViewEnable(this.textView1, notEdit);
            this.editText7.setSingleLine(edit);
            ViewBindingAdapters.setViewEnable(this.secondaryLayout, edit);
        }
        // Answer, label and required marker are pushed together under the entry's mask. The hint
        // for the same field is set just before them.
        if ((dirtyFlags & 0x1030L) != 0L) {
            TextViewBindingAdapter.setText(this.editText1, approvalNumberAnswer);
            TextViewBindingAdapter.setText(this.textView2, textView2);
            ViewBindingAdapters.setRequiredIndicator(this.textView9, approvalNumberRequired);
        }
        // Watchers are attached only on a full rebind (0x1000), which happens in the constructor
        // and on later invalidateAll calls. Ordinary rebinds leave them in place.
        if ((0x1000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, approvalNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, batchNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, genericNameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, manufacturerListener);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, productNameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText6, null, null, null, reasonForMedicationListener);
            TextViewBindingAdapter.setTextWatcher(this.textView1, null, null, null, startingAndEndingTimeListener);
            TextViewBindingAdapter.setTextWatcher(this.editText7, null, null, null, usageAndDosageListener);
        }
        // Batch-number hint first, then its answer, label and marker under 0x1120; the remaining
        // fields follow the same order.
        if (batchNumberHintFlags != 0L) {
            this.editText2.setHint(batchNumberHint);
        }
        if ((0x1120L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editText2, batchNumberAnswer);
            TextViewBindingAdapter.setText(this.textView3, textView3);
            ViewBindingAdapters.setRequiredIndicator(this.textView10, batchNumberRequired);
        }
        if (genericNameHintFlags != 0L) {
            this.editText3.setHint(genericNameHint);
        }
        if ((0x10a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editText3, genericNameAnswer);
            TextViewBindingAdapter.setText(this.textView5, textView5);
            ViewBindingAdapters.setRequiredIndicator(this.textView11, genericNameRequired);
        }
        if (manufacturerHintFlags != 0L) {
            this.editText4.setHint(manufacturerHint);
        }
        if ((dirtyFlags & 0x1028L) != 0L) {
            TextViewBindingAdapter.setText(this.editText4, manufacturerAnswer);
            TextViewBindingAdapter.setText(this.textView6, textView6);
            ViewBindingAdapters.setRequiredIndicator(this.textView12, manufacturerRequired);
        }
        if (productNameHintFlags != 0L) {
            this.editText5.setHint(productNameHint);
        }
        if ((0x1060L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editText5, productNameAnswer);
            TextViewBindingAdapter.setText(this.textView7, textView7);
            ViewBindingAdapters.setRequiredIndicator(this.textView13, productNameRequired);
        }
        if (reasonForMedicationHintFlags != 0L) {
            this.editText6.setHint(reasonForMedicationHint);
        }
        if ((dirtyFlags & 0x1021L) != 0L) {
            TextViewBindingAdapter.setText(this.editText6, reasonForMedicationAnswer);
            TextViewBindingAdapter.setText(this.textView8, textView8);
            ViewBindingAdapters.setRequiredIndicator(this.textView14, reasonForMedicationRequired);
        }
        if ((dirtyFlags & 0x1024L) != 0L) {
            // textView1 gets the raw start~end answer, while textView17 and textView4 show the
            // start and end halves split above.
            TextViewBindingAdapter.setText(this.textView1, startingAndEndingTimeAnswer);
            TextViewBindingAdapter.setText(this.textView4, endTime);
            ViewBindingAdapters.setRequiredIndicator(this.textView15, startingAndEndingTimeRequired);
            TextViewBindingAdapter.setText(this.textView17, startTime);
            TextViewBindingAdapter.setText(this.textView18, textView18);
        }
        if (usageAndDosageHintFlags != 0L) {
            this.editText7.setHint(usageAndDosageHint);
        }
        if ((dirtyFlags & 0x1022L) != 0L) {
            // The usage-and-dosage answer, marker and label are applied under 0x1022, after its
            // hint.
            TextViewBindingAdapter.setText(this.editText7, usageAndDosageAnswer);
            ViewBindingAdapters.setRequiredIndicator(this.textView16, usageAndDosageRequired);
            TextViewBindingAdapter.setText(this.textView19, textView19);
        }
        // The button's enabled state changes only when first, edit or a full rebind is pending,
        // and it is set from containerVisible.
        if (containerFlags != 0L) {
            ViewBindingAdapters.setViewEnable(this.button, containerVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
