package com.module.data.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.clinic.ItemClinic;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease;
import com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.todo.ItemTodo;
import com.module.data.model.todo.TodoVisit;
import com.module.entities.appointment.AppointmentInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Extends ItemTodoPayBinding, whose fields hold the views passed to super and the four included
 * sections. This class adds the remaining TextViews, the dirty-flag state and all of the logic
 * that turns model values into view state.
 */
public class ItemTodoPayBindingImpl extends ItemTodoPayBinding {

    /**
     * Describes the 31-slot binding array that mapBindings fills. Slot 0 is the root, and it hosts
     * four included layouts that land in slots 26 to 29.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the whole mapped array, slots 0 to 30. It must match the count passed
        // to mapBindings in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The three arrays line up by position: each include name goes with its slot and its
        // layout resource. The casts in the second constructor rely on that order, for example
        // slot 26 as the procedure section.
        sIncludes.setIncludes(0, 
            new String[] {"item_todo_pay_procedure", "item_todo_pay_medicine", "item_todo_pay_physical_exam", "item_todo_pay_medical_release"},
            new int[] {26, 27, 28, 29},
            new int[] {com.module.data.R.layout.item_todo_pay_procedure, com.module.data.R.layout.item_todo_pay_medicine, com.module.data.R.layout.item_todo_pay_physical_exam, com.module.data.R.layout.item_todo_pay_medical_release});
        // Only iv_pay is listed by id. It goes to slot 30, the one extra slot after the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.data.R.id.iv_pay, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextViews from here down exist only in this class. Each comes from a fixed slot of the
     * mapped array in the constructor and is written only inside executeBindings.
     */
    @NonNull
    public final TextView visitReasonText;
    @NonNull
    public final TextView payProviderDescText;
    @NonNull
    public final TextView providerNameText;
    @NonNull
    public final TextView displayVisitTimeText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView patientNameText;
    @NonNull
    public final TextView patientIdText;
    @NonNull
    public final TextView organizationNameText;
    @NonNull
    public final TextView departmentNameText;

    /**
     * Walks the inflated root once to collect every bound view and included binding into a 31-slot
     * array, then hands that array to the main constructor.
     */
    public ItemTodoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ItemTodoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observation slots. It matches onFieldChange cases 0 to 10 and
        // the indexes used with updateRegistration. The cast order below must follow the parent
        // constructor's parameter order, so a layout change that moves a slot breaks these casts.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[30]
            , (com.module.data.databinding.ItemTodoPayMedicalReleaseBinding) bindings[29]
            , (com.module.data.databinding.ItemTodoPayMedicineBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (com.module.data.databinding.ItemTodoPayPhysicalExamBinding) bindings[28]
            , (com.module.data.databinding.ItemTodoPayProcedureBinding) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Marks each included section as contained in this binding, so the sections follow this
        // binding's rebind cycle. They are invalidated in invalidateAll and executed through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.medicalReleaseSection);
        setContainedBinding(this.medicineSection);
        // Clears the tag each bound view carried for lookup once the view has been found, so the
        // tag slot is free afterwards.
        this.medicineContainer.setTag(null);
        setContainedBinding(this.physicalExamSection);
        setContainedBinding(this.procedureSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.visitReasonText = (TextView) bindings[11];
        this.visitReasonText.setTag(null);
        this.payProviderDescText = (TextView) bindings[13];
        this.payProviderDescText.setTag(null);
        this.providerNameText = (TextView) bindings[15];
        this.providerNameText.setTag(null);
        this.displayVisitTimeText = (TextView) bindings[17];
        this.displayVisitTimeText.setTag(null);
        this.createTimeText = (TextView) bindings[19];
        this.createTimeText.setTag(null);
        this.totalAmountText = (TextView) bindings[21];
        this.totalAmountText.setTag(null);
        this.payAmountText = (TextView) bindings[23];
        this.payAmountText.setTag(null);
        this.patientNameText = (TextView) bindings[4];
        this.patientNameText.setTag(null);
        this.patientIdText = (TextView) bindings[5];
        this.patientIdText.setTag(null);
        this.organizationNameText = (TextView) bindings[7];
        this.organizationNameText.setTag(null);
        this.departmentNameText = (TextView) bindings[9];
        this.departmentNameText.setTag(null);
        this.procedureTitleText.setTag(null);
        this.medicalReleaseContainer.setTag(null);
        this.medicineTitleContainer.setTag(null);
        this.physicalExamContainer.setTag(null);
        this.physicalExamTitleText.setTag(null);
        this.procedureContainer.setTag(null);
        this.procedureDetailContainer.setTag(null);
        this.medicalReleaseDetailContainer.setTag(null);
        this.medicineDetailContainer.setTag(null);
        this.physicalExamDetailContainer.setTag(null);
        this.medicalReleaseTitleText.setTag(null);
        this.medicineTitleLayout.setTag(null);
        this.procedureDetailText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first pass to write every view, since nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100000 is included in every mask that executeBindings checks before
                // writing (0x100800, 0x101000, 0x100020, 0x106004 and the rest), so setting only
                // this bit rebinds everything. mDirtyFlags2 is zeroed because nothing here sets
                // bits in it outside executeBindings.
                mDirtyFlags = 0x100000L;
                mDirtyFlags2 = 0x0L;
        }
        // The included sections are invalidated too, so a full refresh also redraws their
        // contents.
        procedureSection.invalidateAll();
        medicineSection.invalidateAll();
        physicalExamSection.invalidateAll();
        medicalReleaseSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks use for writing, so
        // a bit set on another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        // Pending work in any included section also counts, because those sections are executed
        // from this binding's pass.
        if (procedureSection.hasPendingBindings()) {
            return true;
        }
        if (medicineSection.hasPendingBindings()) {
            return true;
        }
        if (physicalExamSection.hasPendingBindings()) {
            return true;
        }
        if (medicalReleaseSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.first == variableId) {
            setFirst((java.lang.Boolean) variable);
        }
        else if (BR.todo == variableId) {
            setTodo((com.module.data.model.todo.ItemTodo) variable);
        }
        else if (BR.colorId == variableId) {
            setColorId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800. Only the root start margin reads it, through mask 0x100800 in
     * executeBindings.
     */
    public void setFirst(boolean first) {
        mFirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    public void setTodo(ItemTodo todo) {
        updateRegistration(5, todo);
        mTodo = todo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.todo);
        super.requestRebind();
    }

    public void setColorId(Integer colorId) {
        // Sets bit 0x1000, which only the root background write reads. A null id is later turned
        // into -1 before it is applied.
        mColorId = colorId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.colorId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included section as well, so all of them observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        procedureSection.setLifecycleOwner(lifecycleOwner);
        medicineSection.setLifecycleOwner(lifecycleOwner);
        physicalExamSection.setLifecycleOwner(lifecycleOwner);
        medicalReleaseSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhysicalExamBinding((com.module.data.databinding.ItemTodoPayPhysicalExamBinding) object, fieldId);
            case 1 :
                return onChangeMedicineBinding((com.module.data.databinding.ItemTodoPayMedicineBinding) object, fieldId);
            case 2 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 3 :
                return onChangeClinic((com.module.data.model.clinic.ItemClinic) object, fieldId);
            case 4 :
                return onChangeVisit((com.module.data.model.todo.TodoVisit) object, fieldId);
            case 5 :
                return onChangeTodo((com.module.data.model.todo.ItemTodo) object, fieldId);
            case 6 :
                return onChangeMedicalReleaseBinding((com.module.data.databinding.ItemTodoPayMedicalReleaseBinding) object, fieldId);
            case 7 :
                return onChangeProcedureBinding((com.module.data.databinding.ItemTodoPayProcedureBinding) object, fieldId);
            case 8 :
                return onChangeMedication((com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup) object, fieldId);
            case 9 :
                return onChangePhysicalExamAppointment((com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment) object, fieldId);
            case 10 :
                return onChangeProcedureOrder((com.module.data.model.procedure.ItemProcedureOrderGroup) object, fieldId);
        }
        return false;
    }
    /**
     * Each section callback reacts only to BR._all, setting the bit that matches its slot: 1 << 0
     * here. Returning false for other field ids means those changes schedule nothing in this
     * binding.
     */
    public final boolean onChangePhysicalExamBinding(com.module.data.databinding.ItemTodoPayPhysicalExamBinding ViewBindingObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedicineBinding(com.module.data.databinding.ItemTodoPayMedicineBinding ViewBindingObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which triggers both color reads. backgroundColor sets only
     * 0x2000, so only the patient-id tint is rewritten, and textColor sets only 0x4000, so only
     * the text colors and drawable tint are rewritten. Any other property is ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A patientName change sets 0x8000. That bit is in mask 0x108028, so it refreshes the patient
     * name text without re-reading the visit time.
     */
    public final boolean onChangeClinic(com.module.data.model.clinic.ItemClinic Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.patientName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * effectiveTime and displayCountTimer set bits 0x10000 and 0x20000. Both are inside mask
     * 0x1f0130, so either one recomputes the countdown text shown in procedureTitleText.
     */
    public final boolean onChangeVisit(com.module.data.model.todo.TodoVisit Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.effectiveTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.displayCountTimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTodo(com.module.data.model.todo.ItemTodo Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedicalReleaseBinding(com.module.data.databinding.ItemTodoPayMedicalReleaseBinding ViewBindingObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProcedureBinding(com.module.data.databinding.ItemTodoPayProcedureBinding ViewBindingObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Medication timer bits 0x40000 and 0x80000 also fall inside the visit mask 0x1f0130. The
     * medication's countdown is used whenever the visit has no effective time, so its changes must
     * recompute the same text.
     */
    public final boolean onChangeMedication(com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.effectiveTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.displayCountTimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x200, which is in mask 0x100220, so the physical-exam section is
     * given the appointment again and its visibility is re-evaluated.
     */
    public final boolean onChangePhysicalExamAppointment(com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x400, which is in mask 0x100420, so the procedure section is
     * given the order again and its visibility is re-evaluated.
     */
    public final boolean onChangeProcedureOrder(com.module.data.model.procedure.ItemProcedureOrderGroup Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The rest of the pass works on local copies of the flags. Extra bits derived below never
        // leak into the stored words.
        long dirtyFlags;
        long dirtyFlags2;
        // Takes and clears both words in one locked step. A change that arrives during the pass
        // sets fresh bits, and those bits cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Each variable is read once, so a setter running mid-pass cannot mix old and new values
        // in one pass.
        boolean first = mFirst;
        ItemTodo todo = mTodo;
        Integer colorId = mColorId;
        // The margin is recomputed when first changes (0x800) or on a full refresh (0x100000).
        long firstFlags = dirtyFlags & 0x100800L;
        float rootMargin;
        if (firstFlags != 0L) {
            if (firstFlags != 0L) {
                dirtyFlags |= first ? 4503599627370496L : 2251799813685248L;
            }
            Resources resources;
            int marginRes;
            // The first row gets the dp_16 start margin and every other row gets dp_0. When
            // neither bit is set, rootMargin stays 0, but the margin write at the end is gated by
            // the same mask, so that 0 is never applied.
            if (first) {
                resources = mboundView0.getResources();
                marginRes = R.dimen.dp_16;
            } else {
                resources = mboundView0.getResources();
                marginRes = R.dimen.dp_0;
            }
            rootMargin = resources.getDimension(marginRes);
        } else {
            rootMargin = 0.0F;
        }
        Integer textColor;
        Integer backgroundColor;
        int textColorValue;
        // 0x106004 combines the full refresh, the UI object itself and its two color properties,
        // so any of them re-reads the UI colors.
        if ((0x106004L & dirtyFlags) != 0L) {
            // Registration in slot 2 is redone on each pass, so observation follows whatever
            // instance UI.getInstance returns now.
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if ((dirtyFlags & 0x102004L) != 0L && ui != null) {
                backgroundColor = ui.getBackgroundColor();
            } else {
                backgroundColor = null;
            }
            if ((dirtyFlags & 0x104004L) != 0L) {
                if (ui != null) {
                    textColor = ui.getTextColor();
                } else {
                    textColor = null;
                }
                // safeUnbox turns a missing text color into 0, which setTextColor receives. The
                // boxed value is still kept for the drawable tint.
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            } else {
                textColor = null;
                textColorValue = 0;
            }
        } else {
            textColor = null;
            backgroundColor = null;
            textColorValue = 0;
        }
        boolean isTypeOne;
        boolean visitHasEffectiveTime;
        TodoVisit visit;
        boolean totalAmountVisible;
        boolean visitReasonVisible;
        boolean patientIdNull;
        String visitReason;
        boolean payAmountNull;
        boolean payAmountVisible;
        ItemProcedureOrderGroup procedureOrder;
        boolean payProviderDescNull;
        String providerName;
        boolean payTitleNull;
        boolean departmentNameNull;
        String payProviderDesc;
        String displayVisitTime;
        CharSequence payTitleValue;
        ItemMedicalRecordRelease medicalRelease;
        boolean displayVisitTimeNull;
        String typeId;
        boolean clinicVisible;
        boolean typeNameNull;
        boolean physicalExamVisible;
        String totalAmount;
        boolean createTimeNull;
        ItemPhysicalExamGroupAppointment physicalExamGroupAppointment;
        boolean procedureVisible;
        boolean isTypeThree;
        boolean medicalReleaseVisible;
        AppointmentInfo appointment;
        boolean patientNameNull;
        String patientName;
        boolean organizationNameNull;
        boolean medicationVisible;
        boolean visitReasonNull;
        boolean providerNameNull;
        String typeName;
        String organizationName;
        boolean patientIdVisible;
        String patientId;
        boolean departmentVisible;
        boolean organizationVisible;
        String createTime;
        String departmentName;
        boolean createTimeVisible;
        String payAmount;
        boolean isTypeTwo;
        ItemComplexSaleOrderGroup medication;
        if ((dirtyFlags & 0x1f8738L) != 0L) {
            long clinicFlags = dirtyFlags & 0x108028L;
            if (clinicFlags != 0L) {
                ItemClinic clinic;
                if (todo != null) {
                    clinic = todo.getClinic();
                } else {
                    clinic = null;
                }
                updateRegistration(3, clinic);
                if (clinic != null) {
                    patientName = clinic.getPatientName();
                } else {
                    patientName = null;
                }
                patientNameNull = patientName == null;
                if (clinicFlags != 0L) {
                    dirtyFlags |= patientNameNull ? 18014398509481984L : 9007199254740992L;
                }
                // The visit time and clinic visibility leave out the patientName bit. A name-only
                // change therefore skips these reads.
                long clinicTimeFlags = dirtyFlags & 0x100028L;
                if (clinicTimeFlags != 0L) {
                    if (clinic != null) {
                        displayVisitTime = clinic.getDisplayVisitTime();
                    } else {
                        displayVisitTime = null;
                    }
                    clinicVisible = clinic != null;
                    displayVisitTimeNull = displayVisitTime == null;
                    if (clinicTimeFlags != 0L) {
                        if (displayVisitTimeNull) {
                            // Bit 0x100000000000000 means the clinic gave no visit time. It gates
                            // the appointment-time lookup further down, so that lookup runs only
                            // when a fallback is needed.
                            dirtyFlags |= 0x100000000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000000L;
                        }
                    }
                } else {
                    displayVisitTime = null;
                    clinicVisible = false;
                    displayVisitTimeNull = false;
                }
            } else {
                patientName = null;
                displayVisitTime = null;
                clinicVisible = false;
                patientNameNull = false;
                displayVisitTimeNull = false;
            }
            long todoChangeFlags = dirtyFlags & 0x100020L;
            SpannableString payTitle;
            if (todoChangeFlags != 0L) {
                if (todo != null) {
                    departmentName = todo.getDepartmentName();
                    appointment = todo.getAppointment();
                    payProviderDesc = todo.getPayProviderDesc();
                    medicalRelease = todo.getMedicalRelease();
                    payTitle = todo.getPayTitle(getRoot().getContext());
                    payAmount = todo.getPayAmount();
                    typeId = todo.getTypeId();
                    patientId = todo.getPatientId();
                    createTime = todo.getCreateTime();
                    totalAmount = todo.getTotalAmount();
                    typeName = todo.getTypeName();
                    organizationName = todo.getOrganizationName();
                } else {
                    payTitle = null;
                    typeId = null;
                    departmentName = null;
                    appointment = null;
                    payProviderDesc = null;
                    medicalRelease = null;
                    payAmount = null;
                    patientId = null;
                    createTime = null;
                    totalAmount = null;
                    typeName = null;
                    organizationName = null;
                }
                departmentNameNull = departmentName == null;
                // Null checks and TextUtils.isEmpty are kept apart. A null value is shown as an
                // empty string, while visibility uses isEmpty, so both null and "" hide the field.
                boolean departmentNameEmpty = TextUtils.isEmpty(departmentName);
                payProviderDescNull = payProviderDesc == null;
                medicalReleaseVisible = medicalRelease != null;
                payTitleNull = payTitle == null;
                payAmountNull = payAmount == null;
                boolean payAmountEmpty = TextUtils.isEmpty(payAmount);
                // typeId is compared as a string. A null typeId matches no type, so every type
                // flag stays false.
                isTypeTwo = "2".equals(typeId);
                isTypeOne = "1".equals(typeId);
                isTypeThree = "3".equals(typeId);
                boolean patientIdEmpty = TextUtils.isEmpty(patientId);
                patientIdNull = patientId == null;
                createTimeNull = createTime == null;
                boolean createTimeEmpty = TextUtils.isEmpty(createTime);
                boolean totalAmountEmpty = TextUtils.isEmpty(totalAmount);
                typeNameNull = typeName == null;
                organizationNameNull = organizationName == null;
                boolean organizationNameEmpty = TextUtils.isEmpty(organizationName);
                if (todoChangeFlags != 0L) {
                    dirtyFlags |= departmentNameNull ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= payProviderDescNull ? 17179869184L : 8589934592L;
                }
                long todoChangeFlags2 = dirtyFlags & 0x100020L;
                if (todoChangeFlags2 != 0L) {
                    dirtyFlags2 |= payTitleNull ? 1024L : 512L;
                }
                if (todoChangeFlags2 != 0L) {
                    if (payAmountNull) {
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= isTypeTwo ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= isTypeOne ? 5764607523034234880L : 2882303761517117440L;
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    if (isTypeThree) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= patientIdNull ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= createTimeNull ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= typeNameNull ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= organizationNameNull ? 70368744177664L : 35184372088832L;
                }
                if (appointment != null) {
                    providerName = appointment.getProviderName();
                } else {
                    providerName = null;
                }
                // Each visibility is true only for non-empty text. For example, a patientId of ""
                // sets patientIdVisible to false.
                departmentVisible = !departmentNameEmpty;
                payAmountVisible = !payAmountEmpty;
                patientIdVisible = !patientIdEmpty;
                createTimeVisible = !createTimeEmpty;
                totalAmountVisible = !totalAmountEmpty;
                organizationVisible = !organizationNameEmpty;
                providerNameNull = providerName == null;
                if ((dirtyFlags & 0x100020L) != 0L) {
                    dirtyFlags |= providerNameNull ? 281474976710656L : 140737488355328L;
                }
            } else {
                payTitle = null;
                typeId = null;
                providerName = null;
                departmentName = null;
                appointment = null;
                payProviderDesc = null;
                medicalRelease = null;
                payAmount = null;
                patientId = null;
                createTime = null;
                totalAmount = null;
                typeName = null;
                organizationName = null;
                isTypeTwo = false;
                isTypeOne = false;
                isTypeThree = false;
                departmentNameNull = false;
                departmentVisible = false;
                payProviderDescNull = false;
                medicalReleaseVisible = false;
                payTitleNull = false;
                payAmountNull = false;
                payAmountVisible = false;
                patientIdVisible = false;
                patientIdNull = false;
                createTimeNull = false;
                createTimeVisible = false;
                totalAmountVisible = false;
                typeNameNull = false;
                organizationNameNull = false;
                organizationVisible = false;
                providerNameNull = false;
            }
            // The visit block also runs for medication changes (0x100 and the medication timer
            // bits). The countdown compares the visit against the medication, so both must be
            // re-read together.
            if ((dirtyFlags & 0x1f0130L) != 0L) {
                if (todo != null) {
                    visit = todo.getVisit();
                } else {
                    visit = null;
                }
                updateRegistration(4, visit);
                long visitReasonFlags = dirtyFlags & 0x100030L;
                if (visitReasonFlags != 0L) {
                    if (visit != null) {
                        visitReason = visit.getVisitReason();
                    } else {
                        visitReason = null;
                    }
                    visitReasonNull = visitReason == null;
                    boolean visitReasonEmpty = TextUtils.isEmpty(visitReason);
                    if (visitReasonFlags != 0L) {
                        dirtyFlags |= visitReasonNull ? 4194304L : 2097152L;
                    }
                    visitReasonVisible = !visitReasonEmpty;
                } else {
                    visitReason = null;
                    visitReasonNull = false;
                    visitReasonVisible = false;
                }
                // Only an effective time above zero counts. A missing visit is treated as 0, so it
                // counts as having no effective time.
                visitHasEffectiveTime = (visit != null ? visit.getEffectiveTime() : 0L) > 0L;
                if ((dirtyFlags & 0x1f0130L) != 0L) {
                    if (visitHasEffectiveTime) {
                        // Bit 0x2000000000000 marks a visit with no effective time. It gates the
                        // medication timer lookup and the timeout text further down.
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            } else {
                visit = null;
                visitReason = null;
                visitHasEffectiveTime = false;
                visitReasonNull = false;
                visitReasonVisible = false;
            }
            // The medication is registered in slot 8. medicineSection is shown only when a
            // medication exists.
            if ((dirtyFlags & 0x100120L) != 0L) {
                if (todo != null) {
                    medication = todo.getMedication();
                } else {
                    medication = null;
                }
                updateRegistration(8, medication);
                medicationVisible = medication != null;
            } else {
                medication = null;
                medicationVisible = false;
            }
            // The physical-exam appointment is registered in slot 9. Its section is shown only
            // when it exists.
            if ((dirtyFlags & 0x100220L) != 0L) {
                if (todo != null) {
                    physicalExamGroupAppointment = todo.getPhysicalExamGroupAppointment();
                } else {
                    physicalExamGroupAppointment = null;
                }
                updateRegistration(9, physicalExamGroupAppointment);
                physicalExamVisible = physicalExamGroupAppointment != null;
            } else {
                physicalExamGroupAppointment = null;
                physicalExamVisible = false;
            }
            // The procedure order is registered in slot 10. Both branches copy payTitle out
            // because payTitle is local to this block.
            if ((dirtyFlags & 0x100420L) != 0L) {
                if (todo != null) {
                    procedureOrder = todo.getProcedureOrder();
                } else {
                    procedureOrder = null;
                }
                updateRegistration(10, procedureOrder);
                procedureVisible = procedureOrder != null;
                payTitleValue = payTitle;
            } else {
                procedureOrder = null;
                payTitleValue = payTitle;
                procedureVisible = false;
            }
        } else {
            // None of the model bits were set. The defaults here are never written, because every
            // view write below checks a mask that would have entered the model block.
            medicalRelease = null;
            totalAmount = null;
            typeId = null;
            patientName = null;
            payTitleValue = null;
            providerName = null;
            displayVisitTime = null;
            departmentName = null;
            appointment = null;
            payProviderDesc = null;
            payAmount = null;
            patientId = null;
            createTime = null;
            typeName = null;
            organizationName = null;
            procedureOrder = null;
            physicalExamGroupAppointment = null;
            visitReason = null;
            visit = null;
            medication = null;
            departmentVisible = false;
            organizationVisible = false;
            createTimeVisible = false;
            medicalReleaseVisible = false;
            isTypeThree = false;
            patientIdVisible = false;
            patientNameNull = false;
            displayVisitTimeNull = false;
            procedureVisible = false;
            departmentNameNull = false;
            payProviderDescNull = false;
            physicalExamVisible = false;
            payTitleNull = false;
            payAmountNull = false;
            clinicVisible = false;
            patientIdNull = false;
            createTimeNull = false;
            medicationVisible = false;
            typeNameNull = false;
            organizationNameNull = false;
            isTypeTwo = false;
            isTypeOne = false;
            payAmountVisible = false;
            providerNameNull = false;
            visitHasEffectiveTime = false;
            visitReasonNull = false;
            totalAmountVisible = false;
            visitReasonVisible = false;
        }
        // Whether colorId is null is only needed when colorId changed or on a full refresh.
        long colorIdFlags = dirtyFlags & 0x101000L;
        boolean colorIdNull;
        if (colorIdFlags != 0L) {
            colorIdNull = colorId == null;
            if (colorIdFlags != 0L) {
                dirtyFlags |= colorIdNull ? 268435456L : 134217728L;
            }
        } else {
            colorIdNull = false;
        }
        // The visit reason is shown as "" when null. The plain null in the other branch is never
        // written, since the write uses the same mask.
        String visitReasonValue = (dirtyFlags & 0x100030L) != 0L ? visitReasonNull ? "" : visitReason : null;
        long todoValueFlags = dirtyFlags & 0x100020L;
        boolean isTypeTwoOrThree;
        boolean isTypeOneOrTwo;
        String providerNameValue;
        String payProviderDescValue;
        if (todoValueFlags != 0L) {
            // Type flags combined for later rules: "2" or "3" here, and "1" or "2" on
            // isTypeOneOrTwo.
            isTypeTwoOrThree = isTypeTwo || isTypeThree;
            payProviderDescValue = payProviderDescNull ? "" : payProviderDesc;
            if (typeNameNull) {
                typeName = "";
            }
            if (patientIdNull) {
                patientId = "";
            }
            if (createTimeNull) {
                createTime = "";
            }
            if (departmentNameNull) {
                departmentName = "";
            }
            if (organizationNameNull) {
                organizationName = "";
            }
            providerNameValue = providerNameNull ? "" : providerName;
            isTypeOneOrTwo = isTypeOne || isTypeTwo;
            if (payAmountNull) {
                payAmount = "";
            }
            if (payTitleNull) {
                payTitleValue = "";
            }
            if (todoValueFlags != 0L) {
                // Records which branch applies. One of these bits gates the type "4" check further
                // down.
                dirtyFlags |= isTypeTwoOrThree ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags & 0x100020L) != 0L) {
                // 4L marks type "1" or "2". It gates the check on the provider description further
                // down, so that check runs only for those types.
                dirtyFlags2 |= isTypeOneOrTwo ? 4L : 2L;
            }
        } else {
            payProviderDescValue = null;
            createTime = null;
            payAmount = null;
            providerNameValue = null;
            payTitleValue = null;
            departmentName = null;
            patientId = null;
            typeName = null;
            organizationName = null;
            isTypeOneOrTwo = false;
            isTypeTwoOrThree = false;
        }
        int colorIdValue;
        // A null colorId becomes -1 before it goes to setBackgroundColorRes. For example, colorId
        // null gives -1, and colorId 7 gives 7.
        if ((dirtyFlags & 0x101000L) != 0L) {
            if (colorIdNull) {
                colorIdValue = -1;
            } else {
                colorIdValue = colorId;
            }
        } else {
            colorIdValue = 0;
        }
        boolean typeOneOrFive;
        // The type "5" comparison runs only under its own gate bit. Type "1" forces the same flag
        // true further down.
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            typeOneOrFive = "5".equals(typeId);
        } else {
            typeOneOrFive = false;
        }
        String scheduleFullDateTime;
        boolean scheduleFullDateTimeNull;
        boolean medicationHasEffectiveTime;
        // The appointment-time fallback and the medication countdown share one combined gate. Each
        // then checks its own bit.
        if ((dirtyFlags & 0x102000000000000L) != 0L) {
            long scheduleFlags = dirtyFlags & 0x100000000000000L;
            if (scheduleFlags != 0L) {
                if (todo != null) {
                    appointment = todo.getAppointment();
                }
                if (appointment != null) {
                    scheduleFullDateTime = appointment.getSchedultFullDateTime();
                } else {
                    scheduleFullDateTime = null;
                }
                scheduleFullDateTimeNull = scheduleFullDateTime == null;
                if (scheduleFlags != 0L) {
                    if (scheduleFullDateTimeNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                scheduleFullDateTime = null;
                scheduleFullDateTimeNull = false;
            }
            long medicationTimerFlags = dirtyFlags & 0x2000000000000L;
            if (medicationTimerFlags != 0L) {
                // The medication is read again and re-registered in slot 8, because this step can
                // run without the medication block having read it.
                medication = todo != null ? todo.getMedication() : medication;
                updateRegistration(8, medication);
                // As with the visit, only a medication effective time above zero counts. A missing
                // medication counts as 0.
                medicationHasEffectiveTime = (medication != null ? medication.getEffectiveTime() : 0L) > 0L;
                if (medicationTimerFlags != 0L) {
                    dirtyFlags |= medicationHasEffectiveTime ? 1073741824L : 536870912L;
                }
            } else {
                medicationHasEffectiveTime = false;
            }
        } else {
            scheduleFullDateTime = null;
            medicationHasEffectiveTime = false;
            scheduleFullDateTimeNull = false;
        }
        String patientNameValue = (dirtyFlags & 0x108028L) != 0L ? patientNameNull ? "" : patientName : null;
        String visitCountTimer = (dirtyFlags & 0x4000000000000L) != 0L && visit != null ? visit.getDisplayCountTimer() : null;
        // The gate bit 0x100000000 is set only when the type is "3". For any other type this
        // starts false.
        boolean providerVisible = (dirtyFlags & 0x100000000L) != 0L ? !TextUtils.isEmpty(providerName) : false;
        long todoVisibilityFlags = dirtyFlags & 0x100020L;
        if (todoVisibilityFlags != 0L) {
            // Forcing false outside type "3" means procedureDetailContainer shows only for type
            // "3" with a non-empty provider name.
            if (!isTypeThree) {
                providerVisible = false;
            }
            // After this, typeOneOrFive is true for type "1", and for type "5" whenever its check
            // above ran.
            if (isTypeOne) {
                typeOneOrFive = true;
            }
            if (todoVisibilityFlags != 0L) {
                dirtyFlags2 |= typeOneOrFive ? 256L : 128L;
            }
        } else {
            providerVisible = false;
            typeOneOrFive = false;
        }
        boolean payProviderDescNotEmpty;
        // Runs only when bit 4 from the type "1" or "2" step is set. For other types the
        // description is treated as empty.
        if ((dirtyFlags2 & 4L) != 0L) {
            payProviderDescNotEmpty = !TextUtils.isEmpty(payProviderDesc);
        } else {
            payProviderDescNotEmpty = false;
        }
        boolean isTypeFour;
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            isTypeFour = "4".equals(typeId);
        } else {
            isTypeFour = false;
        }
        boolean dateTimeNull;
        String dateTime;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (todo != null) {
                dateTime = todo.getDateTime();
            } else {
                dateTime = null;
            }
            dateTimeNull = dateTime == null;
        } else {
            dateTime = null;
            dateTimeNull = false;
        }
        // The medication's own countdown text, read only under its gate bit and when a medication
        // exists. It is replaced below by the timeout string when the medication has no effective
        // time.
        String medicationCountTimer = (dirtyFlags & 0x40000000L) != 0L && medication != null ? medication.getDisplayCountTimer() : null;
        float payLabelTextSize;
        int payLabelStyle;
        if (todoVisibilityFlags != 0L) {
            // from here on isTypeTwo also covers types "1" and "5"
            if (typeOneOrFive) {
                isTypeTwo = true;
            }
            if (todoVisibilityFlags != 0L) {
                dirtyFlags |= isTypeTwo ? 4398046511104L : 2199023255552L;
            }
            // Style 0 and 1 are the normal and bold Typeface values. Types "1", "2" and "5" give a
            // normal sp_13 title, and every other type a bold sp_16 one. For example, type "5"
            // gives normal at sp_13 and type "3" gives bold at sp_16.
            payLabelStyle = isTypeTwo ? 0 : 1;
            payLabelTextSize = physicalExamTitleText.getResources().getDimension(isTypeTwo ? R.dimen.sp_13 : R.dimen.sp_16);
        } else {
            payLabelStyle = 0;
            isTypeTwo = false;
            payLabelTextSize = 0.0F;
        }
        // This applies only when the visit has no effective time. If the medication has none
        // either, the countdown shows the visit_pay_timeout string.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (!medicationHasEffectiveTime) {
                medicationCountTimer = procedureTitleText.getResources().getString(R.string.visit_pay_timeout);
            }
        } else {
            medicationCountTimer = null;
        }
        long todoDetailFlags = dirtyFlags & 0x100020L;
        boolean payProviderDescVisible;
        boolean typeInfoVisible = false;
        if (todoDetailFlags != 0L) {
            // Forcing isTypeFour for types "2" and "3" makes physicalExamDetailContainer visible
            // for those types, and for "4" when its gated check ran.
            if (isTypeTwoOrThree) {
                isTypeFour = true;
            }
            // The provider description line shows only for types "1" and "2" and only when the
            // description is non-empty.
            payProviderDescVisible = isTypeOneOrTwo ? payProviderDescNotEmpty : false;
            typeInfoVisible = isTypeFour;
        } else {
            payProviderDescVisible = false;
        }
        long visitTimerFlags = dirtyFlags & 0x1f0130L;
        // Worked cases: if the visit's effective time is 1000, the visit's countdown is shown. If
        // the visit's is 0 and the medication's is 500, the medication's countdown is shown. If
        // both are 0, the timeout string is shown.
        String countTimerValue = visitTimerFlags != 0L ? visitHasEffectiveTime ? visitCountTimer : medicationCountTimer : null;
        String dateTimeValue = (dirtyFlags & 0x1000000L) != 0L ? dateTimeNull ? "" : dateTime : null;
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (scheduleFullDateTimeNull) {
                scheduleFullDateTime = dateTimeValue;
            }
        } else {
            scheduleFullDateTime = null;
        }
        long clinicTimeValueFlags = dirtyFlags & 0x100028L;
        // falls back to the appointment time, then to the todo's date time
        String visitTimeValue = clinicTimeValueFlags != 0L ? displayVisitTimeNull ? scheduleFullDateTime : displayVisitTime : null;
        if (todoDetailFlags != 0L) {
            this.medicalReleaseSection.setRelease(medicalRelease);
            ViewBindingAdapters.setVisible(this.medicalReleaseSection.getRoot(), medicalReleaseVisible);
            TextViewBindingAdapter.setText(this.payProviderDescText, payProviderDescValue);
            TextViewBindingAdapter.setText(this.providerNameText, providerNameValue);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmount);
            TextViewBindingAdapter.setText(this.payAmountText, payAmount);
            TextViewBindingAdapter.setText(this.patientIdText, patientId);
            ViewBindingAdapters.setVisible(this.patientIdText, patientIdVisible);
            TextViewBindingAdapter.setText(this.organizationNameText, organizationName);
            TextViewBindingAdapter.setText(this.departmentNameText, departmentName);
            // procedureTitleText, which shows the countdown, is visible for types "1", "2" and
            // "5", since isTypeTwo was widened above.
            ViewBindingAdapters.setVisible(this.procedureTitleText, isTypeTwo);
            ViewBindingAdapters.setVisible(this.medicalReleaseContainer, departmentVisible);
            ViewBindingAdapters.setVisible(this.medicineTitleContainer, createTimeVisible);
            ViewBindingAdapters.setVisible(this.physicalExamContainer, organizationVisible);
            TextViewBindingAdapter.setTextSize(this.physicalExamTitleText, payLabelTextSize);
            // A null typeface keeps the view's default font family and changes only the weight.
            this.physicalExamTitleText.setTypeface(null, payLabelStyle);
            ViewBindingAdapters.setVisible(this.procedureContainer, payAmountVisible);
            ViewBindingAdapters.setVisible(this.procedureDetailContainer, providerVisible);
            ViewBindingAdapters.setVisible(this.medicalReleaseDetailContainer, payProviderDescVisible);
            ViewBindingAdapters.setVisible(this.physicalExamDetailContainer, typeInfoVisible);
            TextViewBindingAdapter.setText(this.medicalReleaseTitleText, payTitleValue);
            ViewBindingAdapters.setVisible(this.medicineTitleLayout, totalAmountVisible);
            TextViewBindingAdapter.setText(this.procedureDetailText, typeName);
        }
        // The medicine section gets its group before it is shown or hidden, and it is hidden when
        // there is no medication.
        if ((dirtyFlags & 0x100120L) != 0L) {
            this.medicineSection.setGroup(medication);
            ViewBindingAdapters.setVisible(this.medicineSection.getRoot(), medicationVisible);
        }
        if (clinicTimeValueFlags != 0L) {
            ViewBindingAdapters.setVisible(this.medicineContainer, clinicVisible);
            TextViewBindingAdapter.setText(this.displayVisitTimeText, visitTimeValue);
        }
        if ((dirtyFlags & 0x100220L) != 0L) {
            this.physicalExamSection.setAppointment(physicalExamGroupAppointment);
            ViewBindingAdapters.setVisible(this.physicalExamSection.getRoot(), physicalExamVisible);
        }
        // The procedure section gets its group before it is shown or hidden, and it is hidden when
        // there is no procedure order.
        if ((0x100420L & dirtyFlags) != 0L) {
            this.procedureSection.setGroup(procedureOrder);
            ViewBindingAdapters.setVisible(this.procedureSection.getRoot(), procedureVisible);
        }
        if ((dirtyFlags & 0x101000L) != 0L) {
            // setBackgroundColorRes receives -1 when no color id was set.
            ViewBindingAdapters.setBackgroundColorRes(this.mboundView0, colorIdValue);
        }
        if ((0x100800L & dirtyFlags) != 0L) {
            // Applies the dp_16 or dp_0 start margin chosen at the top of the pass.
            ViewBindingAdapters.setStartMargin(this.mboundView0, rootMargin);
        }
        if ((dirtyFlags & 0x100030L) != 0L) {
            TextViewBindingAdapter.setText(this.visitReasonText, visitReasonValue);
            ViewBindingAdapters.setVisible(this.medicineDetailContainer, visitReasonVisible);
        }
        if ((dirtyFlags & 0x108028L) != 0L) {
            TextViewBindingAdapter.setText(this.patientNameText, patientNameValue);
        }
        // setBackgroundTintList needs API 21, so older devices skip the tint. A null background
        // color is unboxed to 0 first.
        if ((dirtyFlags & 0x102004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.patientIdText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(backgroundColor)));
        }
        if ((dirtyFlags & 0x104004L) != 0L) {
            this.patientIdText.setTextColor(textColorValue);
            this.physicalExamTitleText.setTextColor(textColorValue);
            // The drawable tint gets the boxed text color, which can be null when the UI object
            // has none.
            ViewBindingAdapters.setDrawableTint(this.physicalExamTitleText, textColor);
        }
        if (visitTimerFlags != 0L) {
            TextViewBindingAdapter.setText(this.procedureTitleText, countTimerValue);
        }
        // The sections run last, after their variables were set above, so they render this pass's
        // values in one frame.
        executeBindingsOn(procedureSection);
        executeBindingsOn(medicineSection);
        executeBindingsOn(physicalExamSection);
        executeBindingsOn(medicalReleaseSection);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Extra bits derived during executeBindings that do not fit in mDirtyFlags. Of these, only bit
     * 4L is read back, for the provider description rule. Both words start at -1, but the
     * constructor's invalidateAll resets them before any pass.
     */
    public long mDirtyFlags2 = -1L;
}
