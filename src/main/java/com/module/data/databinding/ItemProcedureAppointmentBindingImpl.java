/*
 * Binds an ItemProcedureAppointment and the shared UI singleton to the views of a procedure
 * appointment item. Setting the appointment, or a registered property change on either object, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bits 0x1 to 0x40 name the inputs, and
 * executeBindings adds higher bits that record the outcome of each null or boolean test, so later
 * steps can tell which branch ran. Local field 0 is the UI instance and local field 1 is the
 * appointment.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.medical_appointment.ItemProcedureAppointment;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Holds the three views it does not pass to the base constructor, plus all the change-tracking
 * state.
 */
public class ItemProcedureAppointmentBindingImpl extends ItemProcedureAppointmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression. mapBindings stores them at indices 16 to
     * 18, which the constructor hands to the base class as the two barriers and the divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_barrier, 16);
        sViewsWithIds.put(R.id.divider_barrier, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x40. The bits are 0x1 UI replaced, 0x2 appointment set or all its
     * properties changed, 0x4 tintColor, 0x8 hasAppointment, 0x10 canAppointment, 0x20 statusId
     * and 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root layout and two unnamed text views at indices 13 and 14. Index 13 shows the bill amount
     * and index 14 is toggled by the schedulable check.
     */
    public final ConstraintLayout mboundView0;
    public final TextView mboundView13;
    public final TextView mboundView14;

    public ItemProcedureAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and collects 19 views into an array indexed by their
        // position in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemProcedureAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for UI and slot 1 for the
        // appointment, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[15]
            , (Barrier) bindings[16]
            , (View) bindings[18]
            , (Barrier) bindings[17]
            , (AppCompatImageView) bindings[3]
            , (KeyValueLayout) bindings[11]
            , (KeyValueLayout) bindings[10]
            , (KeyValueLayout) bindings[9]
            , (KeyValueLayout) bindings[7]
            , (KeyValueLayout) bindings[8]
            , (KeyValueLayout) bindings[4]
            , (KeyValueLayout) bindings[5]
            , (KeyValueLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, now that each view has been found.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.fifthItem.setTag(null);
        this.sixthItem.setTag(null);
        this.seventhItem.setTag(null);
        this.eighthItem.setTag(null);
        this.itemsLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.noteText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before an appointment is set. With no appointment they get empty strings, hidden
        // items and "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is part of every mask that
                // executeBindings tests, so it already forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change arrived after the last executeBindings cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.appointment is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.appointment == variableId) {
            setAppointment((ItemProcedureAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(ItemProcedureAppointment Appointment) {
        // Moves the slot-1 listener to the new appointment, so its later property changes reach
        // onChangeAppointment and the previous object is no longer watched.
        updateRegistration(1, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings. The 0x2 bit
        // makes that pass re-read every appointment value.
        notifyPropertyChanged(BR.appointment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives property changes from the objects registered in slots 0 and 1. Returning true
        // marks the change as relevant so a rebind follows; an unknown slot or property returns
        // false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeAppointment((ItemProcedureAppointment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Both cases lead to the same work, because mask 0x45 tests either bit and re-reads the
        // tint color from UI.getInstance().
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppointment(ItemProcedureAppointment Appointment, int fieldId) {
        // Each property maps to its own bit so that only the views depending on it are updated.
        // hasAppointment reaches the three visibility calls through mask 0x4a, canAppointment
        // reaches mboundView14 through 0x52, and statusId reaches titleText through 0x62. _all
        // uses 0x2, the same bit as setting a new appointment.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hasAppointment) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.canAppointment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.statusId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every step of this pass sees the same appointment.
        ItemProcedureAppointment appointment = mAppointment;
        int appointmentStatusId = 0;
        Integer uiTintColor = null;
        String appointmentRoom = null;
        String appointmentAddress = null;
        String orderingDepartmentName = null;
        String createDateTime = null;
        String appointmentDateTimePeriod = null;
        String procedureName = null;
        String displayProcedureTypePrefix = null;
        String organizationUnitName = null;
        String initialDiagnosisName = null;
        String statusName = null;
        String orderingProviderName = null;
        String patientFullName = null;
        boolean roomNull = false;
        boolean addressNull = false;
        boolean departmentNull = false;
        boolean createTimeNull = false;
        boolean periodNull = false;
        boolean procedureNameNull = false;
        boolean prefixNull = false;
        boolean organizationNull = false;
        boolean diagnosisNull = false;
        boolean statusNameNull = false;
        boolean providerNull = false;
        boolean patientNull = false;
        boolean hasDepartment = false;
        boolean hasOrganization = false;
        boolean hasDiagnosis = false;
        boolean hasProvider = false;
        boolean hasPatient = false;
        boolean hasAppointment = false;
        boolean noAppointment = false;
        String operateTitle = null;
        boolean operateTitleNull = false;
        boolean hasOperateTitle = false;
        boolean canAppointment = false;
        boolean payable = false;
        String billAmountText = null;

        // The UI singleton is fetched and registered in slot 0 whenever a UI bit or full
        // invalidation is pending. A null instance leaves uiTintColor null.
        if ((dirtyFlags & 0x45L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    uiTintColor = ui.getTintColor();
                }
        }
        // The bits above 0x40 record which branch each value took, so the reads below only run where needed.
        if ((dirtyFlags & 0x7aL) != 0) {
            // When the appointment is null, every string stays null and billAmount stays 0.0, so
            // all texts below become empty and the amount shows "0.0".
            if ((dirtyFlags & 0x42L) != 0) {
                double billAmount = 0.0;
                if (appointment != null) {
                    appointmentRoom = appointment.getAppointmentRoom();
                    appointmentAddress = appointment.getAppointmentAddress();
                    orderingDepartmentName = appointment.getOrderingDepartmentName();
                    createDateTime = appointment.getCreateDateTime();
                    appointmentDateTimePeriod = appointment.getAppointmentDateTimePeriod();
                    procedureName = appointment.getProcedureName();
                    displayProcedureTypePrefix = appointment.getDisplayProcedureTypePrefix(getRoot().getContext());
                    organizationUnitName = appointment.getOrganizationUnitName();
                    initialDiagnosisName = appointment.getInitialDiagnosisName();
                    payable = appointment.isPayable();
                    statusName = appointment.getStatusName();
                    orderingProviderName = appointment.getOrderingProviderName();
                    patientFullName = appointment.getPatientFullName();
                    billAmount = appointment.getBillAmount();
                }
                roomNull = appointmentRoom == null;
                addressNull = appointmentAddress == null;
                // The has flags use TextUtils.isEmpty, so an empty string hides its item, while
                // the null flags only decide whether "" replaces the value. For example, a
                // department of "" hides fourthItem and binds "".
                hasDepartment = !TextUtils.isEmpty(orderingDepartmentName);
                departmentNull = orderingDepartmentName == null;
                createTimeNull = createDateTime == null;
                periodNull = appointmentDateTimePeriod == null;
                procedureNameNull = procedureName == null;
                prefixNull = displayProcedureTypePrefix == null;
                hasOrganization = !TextUtils.isEmpty(organizationUnitName);
                organizationNull = organizationUnitName == null;
                diagnosisNull = initialDiagnosisName == null;
                hasDiagnosis = !TextUtils.isEmpty(initialDiagnosisName);
                statusNameNull = statusName == null;
                providerNull = orderingProviderName == null;
                hasProvider = !TextUtils.isEmpty(orderingProviderName);
                patientNull = patientFullName == null;
                hasPatient = !TextUtils.isEmpty(patientFullName);
                // String.valueOf on a double always has a decimal part: 150 gives "150.0" and 12.5
                // gives "12.5".
                billAmountText = String.valueOf(billAmount);

                // Each inner test repeats the enclosing 0x42 test, so every one runs. Each null
                // outcome picks one of two bits; for example, a null room sets 0x40000000 and a
                // present room sets 0x20000000.
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= roomNull ? 0x40000000L : 0x20000000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= addressNull ? 0x1000000000L : 0x800000000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= departmentNull ? 0x1000000L : 0x800000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= createTimeNull ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= periodNull ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= procedureNameNull ? 0x4000000000L : 0x2000000000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= prefixNull ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= organizationNull ? 0x400000000L : 0x200000000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= diagnosisNull ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= statusNameNull ? 0x1000L : 0x800L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= providerNull ? 0x100000000L : 0x80000000L;
                }
                if((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= patientNull ? 0x400L : 0x200L;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                // hasAppointment is read in this block rather than the 0x42 one, so a change to
                // that property alone refreshes the visibility without re-reading the other
                // fields.
                if (appointment != null) {
                    hasAppointment = appointment.isHasAppointment();
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    // Each outcome sets two bits. The true pair is later tested by the firstItem
                    // check (0x10000000) and the period check (0x10000000000).
                    dirtyFlags |= hasAppointment ? 0x10010000000L : 0x8008000000L;
                }
                noAppointment = !hasAppointment;
                // noAppointment true sets 0x100, which later enables the create-time lookup. False
                // sets 0x80, which no later mask tests.
                if((dirtyFlags & 0x4aL) != 0) {
                    if(noAppointment) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (appointment != null) {
                    // statusId is fetched only to pass to getOperateTitle. With no appointment,
                    // operateTitle stays null, and titleText ends up hidden with an empty text.
                    appointmentStatusId = appointment.getStatusId();
                }
                if (appointment != null) {
                    operateTitle = appointment.getOperateTitle(getRoot().getContext(), appointmentStatusId);
                }
                hasOperateTitle = !TextUtils.isEmpty(operateTitle);
                operateTitleNull = operateTitle == null;
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= operateTitleNull ? 0x40000L : 0x20000L;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // canAppointment true sets 0x4000000, which enables the isSchedulable lookup
                // below. False sets 0x2000000, which no later mask tests.
                if (appointment != null) {
                    canAppointment = appointment.isCanAppointment();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(canAppointment) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }

        boolean hasAddress = false;
        // Re-reads the firstItem when it is non-null or when hasAppointment is true. hasAddress is
        // needed only in the second case.
        if ((dirtyFlags & 0x810000000L) != 0) {
                // This read matters when only hasAppointment changed. The 0x42 block did not run
                // then, so without it the address would still be null here. When bit 0x800000000
                // is the trigger, the read repeats the earlier one.
                if (appointment != null) {
                    appointmentAddress = appointment.getAppointmentAddress();
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    hasAddress = !TextUtils.isEmpty(appointmentAddress);
                }
        }
        String addressKeyText = null;
        String roomText = null;
        String departmentText = null;
        String procedureNameText = null;
        String organizationText = null;
        String diagnosisText = null;
        String statusNameText = null;
        String providerText = null;
        String patientText = null;
        // Every value below replaces null with "", so under this mask the bound texts are strings
        // rather than null.
        if ((dirtyFlags & 0x42L) != 0) {
                patientText = patientNull ? "" : patientFullName;
                statusNameText = statusNameNull ? "" : statusName;
                diagnosisText = diagnosisNull ? "" : initialDiagnosisName;
                String prefixText = prefixNull ? "" : displayProcedureTypePrefix;
                departmentText = departmentNull ? "" : orderingDepartmentName;
                roomText = roomNull ? "" : appointmentRoom;
                providerText = providerNull ? "" : orderingProviderName;
                organizationText = organizationNull ? "" : organizationUnitName;
                procedureNameText = procedureNameNull ? "" : procedureName;
                // A null prefix becomes "" before it is formatted into the firstItem key string.
                addressKeyText = String.format(this.firstItem.getResources().getString(R.string.procedure_appointment_address_prefix), prefixText);
        }
        boolean hasCreateTime = false;
        // Follows the same pattern as the address: bit 0x100 (no appointment) forces a fresh read
        // when the 0x42 block was skipped, and only that bit lets hasCreateTime be computed.
        if ((dirtyFlags & 0x80100L) != 0) {
                if (appointment != null) {
                    createDateTime = appointment.getCreateDateTime();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    hasCreateTime = !TextUtils.isEmpty(createDateTime);
                }
        }
        boolean hasPeriod = false;
        // Bit 0x10000000000 comes from hasAppointment being true, and only that bit enables
        // hasPeriod, so the period is tested only when there is an appointment.
        if ((dirtyFlags & 0x10000008000L) != 0) {
                if (appointment != null) {
                    appointmentDateTimePeriod = appointment.getAppointmentDateTimePeriod();
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    hasPeriod = !TextUtils.isEmpty(appointmentDateTimePeriod);
                }
        }
        // When dateText, appointment and invalidate are all clean, operateTitle is null. Whenever it
        // is bound, a null value becomes "".
        if ((dirtyFlags & 0x62L) != 0) {
                // operateTitleNull is set only inside the earlier 0x62 block, so this replacement
                // applies only when that block ran.
                if (operateTitleNull) {
                    operateTitle = "";
                }
        }
        else {
                operateTitle = null;
        }
        boolean notSchedulable = false;
        // Bit 0x4000000 means canAppointment was true. A null appointment counts as not
        // schedulable, so in that case notSchedulable becomes true.
        if ((dirtyFlags & 0x4000000L) != 0) {
                notSchedulable = !(appointment != null ? appointment.isSchedulable() : false);
        }
        boolean showCreateTime = false;
        boolean showPeriod = false;
        boolean showAddress = false;
        if ((dirtyFlags & 0x4aL) != 0) {
                // Create time shows only when there is no appointment. Period and firstItem show
                // only when there is one.
                showCreateTime = noAppointment ? hasCreateTime : false;
                showPeriod = hasAppointment ? hasPeriod : false;
                showAddress = hasAppointment ? hasAddress : false;
        }
        String addressText = null;
        String periodText = null;
        String createTimeText = null;
        if ((dirtyFlags & 0x42L) != 0) {
                // Null values become "" here too, so secondItem and thirdItem receive strings
                // under the 0x42 mask.
                periodText = periodNull ? "" : appointmentDateTimePeriod;
                createTimeText = createTimeNull ? "" : createDateTime;
                // The firstItem and room are joined with no separator, so "A" and "12" give "A12".
                // When both are null the result is "".
                addressText = (addressNull ? "" : appointmentAddress) + roomText;
        }
        // Forces false whenever canAppointment was not rechecked or is false, so mboundView14
        // shows only when canAppointment is true and isSchedulable is false.
        if ((dirtyFlags & 0x52L) == 0 || !canAppointment) {
                notSchedulable = false;
        }

        if ((dirtyFlags & 0x62L) != 0) {
                // Visibility follows isEmpty while the text follows the null check, so an empty or
                // null title is bound as "" and hidden.
                ViewBindingAdapters.setVisible(this.titleText, hasOperateTitle);
                TextViewBindingAdapter.setText(this.titleText, operateTitle);
        }
        // Tint lists exist only from API 21, so on older versions neither tint is applied.
        if ((dirtyFlags & 0x45L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        // These three depend on hasAppointment and on the values from the address, create-time and
        // period blocks, which is why the mask is 0x4a rather than 0x42.
        if ((dirtyFlags & 0x4aL) != 0) {
                ViewBindingAdapters.setVisible(this.firstItem, showAddress);
                ViewBindingAdapters.setVisible(this.secondItem, showPeriod);
                ViewBindingAdapters.setVisible(this.thirdItem, showCreateTime);
        }
        // Everything in this block depends only on values read in the 0x42 block. It runs when the
        // appointment is replaced, when all its properties change, or on full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {
                KeyValueLayout.bindKeyText(this.firstItem, addressKeyText);
                KeyValueLayout.bindValueText(this.firstItem, addressText);
                KeyValueLayout.bindValueText(this.secondItem, periodText);
                KeyValueLayout.bindValueText(this.thirdItem, createTimeText);
                ViewBindingAdapters.setVisible(this.fourthItem, hasDepartment);
                KeyValueLayout.bindValueText(this.fourthItem, departmentText);
                ViewBindingAdapters.setVisible(this.fifthItem, hasDiagnosis);
                KeyValueLayout.bindValueText(this.fifthItem, diagnosisText);
                ViewBindingAdapters.setVisible(this.sixthItem, hasOrganization);
                KeyValueLayout.bindValueText(this.sixthItem, organizationText);
                ViewBindingAdapters.setVisible(this.seventhItem, hasPatient);
                KeyValueLayout.bindValueText(this.seventhItem, patientText);
                ViewBindingAdapters.setVisible(this.eighthItem, hasProvider);
                KeyValueLayout.bindValueText(this.eighthItem, providerText);
                // itemsLayout is shown only when isPayable is true, but the amount in mboundView13
                // is bound either way.
                ViewBindingAdapters.setVisible(this.itemsLayout, payable);
                TextViewBindingAdapter.setText(this.mboundView13, billAmountText);
                TextViewBindingAdapter.setText(this.noteText, procedureNameText);
                TextViewBindingAdapter.setText(this.dateText, statusNameText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // Only mask 0x52 covers this view, so a canAppointment change redraws just this
                // one.
                ViewBindingAdapters.setVisible(this.mboundView14, notSchedulable);
        }
    }
}
