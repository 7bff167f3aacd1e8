/*
 * Binds one to-do visit row to its views. The setters store the item, the first flag and the
 * index, set bits in mDirtyFlags and ask for a rebind. Observable callbacks from the item, its
 * visit and the shared UI instance set more bits. executeBindings then takes and clears those
 * bits, works out display text from the model, and writes only to the views whose source bits
 * changed. Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 stand for item, UI, visit, first, index and UI
 * vision changes, and 0x40 for a full invalidation.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.todo.ItemTodo;
import com.module.data.model.todo.TodoVisit;
import com.module.entities.appointment.AppointmentInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTodoVisitBindingImpl extends ItemTodoVisitBinding {

    /**
     * No included layouts, so mapBindings finds only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions, so they are placed at binding slots
        // 12 and 13 by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_visit, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ItemTodoVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indexes 0 to 13, to match the highest slot used here (13). Slots
        // 0 to 11 are the tagged views and 12 and 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemTodoVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable sources watched: slot 0 is the item, slot 1 is the UI
        // instance and slot 2 is the item's visit. These match the cases in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been placed in its slot, so the view
        // keeps no mapping tag at runtime.
        this.layoutHeader.setTag(null);
        this.layoutBody.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textReportTime.setTag(null);
        this.textDetail.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any other pending bits. That is enough because every mask tested
                // in executeBindings (0x41, 0x45, 0x48, 0x50, 0x62) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only item, first and index are accepted. Any other id returns false so the caller knows
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.module.data.model.todo.ItemTodo) variable);
        }
        else if (BR.first == variableId) {
            // A null Boolean here would fail when unboxed into the primitive parameter of
            // setFirst.
            setFirst((java.lang.Boolean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.module.data.model.todo.ItemTodo Item) {
        // Moves the slot 0 listener from the old item to the new one, so later changes to the new
        // item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x41 and 0x45, so a new item refreshes both the item text
            // and the visit text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            // Bit 0x8 only affects mask 0x48, the top margin.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x10 only affects mask 0x50, the index binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item, slot 1 is the UI instance and slot 2 is the visit. Any other
                // slot is not handled and returns false.
                return onChangeItem((com.module.data.model.todo.ItemTodo) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeItemVisit((com.module.data.model.todo.TodoVisit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.module.data.model.todo.ItemTodo Item, int fieldId) {
        // Only a whole-object change counts. A change to a single property of the item is ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ui_vision) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisit(com.module.data.model.todo.TodoVisit ItemVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared under the lock. Bits set while this pass runs survive for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTodo item = mItem;
        boolean first = mFirst;
        Integer index = mIndex;
        String itemStatusName = null;
        String itemTypeName = null;
        String itemDepartmentName = null;
        AppointmentInfo itemAppointment = null;
        String itemOrganizationName = null;
        boolean isPhysicalExam = false;
        boolean itemStatusNameNull = false;
        boolean itemTypeNameNull = false;
        boolean itemDepartmentNameNull = false;
        boolean itemOrganizationNameNull = false;
        String visitTimeLabel = null;
        boolean notPhysicalExam = false;
        boolean scheduleDateTimeNull = false;
        boolean visitProviderNameNull = false;
        boolean visitPhysicalExamPlanNameNull = false;
        boolean visitStatusCommentNull = false;
        String visitProviderName = null;
        String visitPhysicalExamPlanName = null;
        String scheduleDateTime = null;
        String visitStatusComment = null;

        // Mask 0x45 covers an invalidation, a new item or a change to the visit. Each of these can
        // change the visit's provider, exam plan and status comment.
        if ((dirtyFlags & 0x45L) != 0) {
            // Mask 0x41 means only an invalidation or a new item. Only these re-read the item's
            // own fields. A visit-only change skips this block and leaves those values at their
            // defaults.
            if ((dirtyFlags & 0x41L) != 0) {
                String itemTypeId = null;
                if (item != null) {
                    itemTypeId = item.getTypeId();
                    itemStatusName = item.getStatusName();
                    itemTypeName = item.getTypeName();
                    itemDepartmentName = item.getDepartmentName();
                    itemAppointment = item.getAppointment();
                    itemOrganizationName = item.getOrganizationName();
                }

                // type "14" marks a physical exam visit
                isPhysicalExam = "14".equals(itemTypeId);
                itemStatusNameNull = itemStatusName == null;
                itemTypeNameNull = itemTypeName == null;
                itemDepartmentNameNull = itemDepartmentName == null;
                itemOrganizationNameNull = itemOrganizationName == null;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (isPhysicalExam) {
                        // The bits set in this block and the ones after it record which branch
                        // each null check took for this pass. For example, a null status name sets
                        // 0x100 and a non-null one sets 0x80.
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemStatusNameNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemTypeNameNull) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemDepartmentNameNull) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemOrganizationNameNull) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                if (itemAppointment != null) {
                    scheduleDateTime = itemAppointment.getSchedultFullDateTime();
                }

                // The label is taken from mboundView9's resources and chosen by item type: the
                // exam time string for physical exams, otherwise the visit time string.
                visitTimeLabel = mboundView9.getResources().getString(isPhysicalExam ? R.string.guide_exam_physical_time : R.string.visit_time);
                notPhysicalExam = !isPhysicalExam;
                scheduleDateTimeNull = scheduleDateTime == null;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (scheduleDateTimeNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            TodoVisit visit = null;
            if (item != null) {
                visit = item.getVisit();
            }
            // Runs on every item or visit change, so the slot 2 listener always follows the visit
            // the current item holds. A null visit leaves slot 2 with no source.
            updateRegistration(2, visit);

            if (visit != null) {
                visitProviderName = visit.getProviderName();
                visitPhysicalExamPlanName = visit.getPhysicalExamPlanName();
                visitStatusComment = visit.getStatusComment();
            }

            visitProviderNameNull = visitProviderName == null;
            visitPhysicalExamPlanNameNull = visitPhysicalExamPlanName == null;
            visitStatusCommentNull = visitStatusComment == null;
            if ((dirtyFlags & 0x45L) != 0) {
                if (visitProviderNameNull) {
                    // Bit 0x10000 means the visit has no provider name. The later block reads the
                    // appointment's provider name as the fallback.
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (visitPhysicalExamPlanNameNull) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (visitStatusCommentNull) {
                    // Bit 0x100000000 means the visit has no status comment. The later block then
                    // computes the item's days to the appointment instead.
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }

        float firstMargin = 0.0F;
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (first) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Top margin: the dp_16 dimension for the first row, the dp_0 dimension for any other
            // row.
            firstMargin = mboundView0.getResources().getDimension(first ? R.dimen.dp_16 : R.dimen.dp_0);
        }

        boolean indexNull = false;
        if ((dirtyFlags & 0x50L) != 0) {
            indexNull = index == null;
            if ((dirtyFlags & 0x50L) != 0) {
                if (indexNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        int uiVision = 0;
        // The UI instance is fetched and registered again on each matching pass. safeUnbox turns a
        // null vision into 0, which then becomes the detail text color.
        if ((dirtyFlags & 0x62L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            uiVision = ViewDataBinding.safeUnbox(ui != null ? ui.getVision() : null);
        }

        String statusText = null;
        String typeText = null;
        String departmentText = null;
        String organizationText = null;
        if ((dirtyFlags & 0x41L) != 0) {
            // Each null name is shown as an empty string instead of null text.
            statusText = itemStatusNameNull ? "" : itemStatusName;
            typeText = itemTypeNameNull ? "" : itemTypeName;
            departmentText = itemDepartmentNameNull ? "" : itemDepartmentName;
            organizationText = itemOrganizationNameNull ? "" : itemOrganizationName;
        }

        String itemDateTime = null;
        boolean itemDateTimeNull = false;
        String appointmentProviderName = null;
        boolean appointmentProviderNameNull = false;
        String itemDaysToAppointment = null;
        boolean itemDaysToAppointmentNull = false;
        // Fallback values are fetched only when the earlier null checks asked for them: 0x1000
        // means no schedule time, 0x10000 means no visit provider, and 0x100000000 means no status
        // comment.
        if ((dirtyFlags & 0x100011000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    itemDateTime = item.getDateTime();
                }
                itemDateTimeNull = itemDateTime == null;
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (itemDateTimeNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (item != null) {
                    // The appointment is read again here because a visit-only pass skips the
                    // earlier block that reads it.
                    itemAppointment = item.getAppointment();
                }
                if (itemAppointment != null) {
                    appointmentProviderName = itemAppointment.getProviderName();
                }
                appointmentProviderNameNull = appointmentProviderName == null;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (appointmentProviderNameNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (item != null) {
                    // getDaysToAppointment needs a Context, which is taken from the root view.
                    itemDaysToAppointment = item.getDaysToAppointment(getRoot().getContext());
                }
                itemDaysToAppointmentNull = itemDaysToAppointment == null;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (itemDaysToAppointmentNull) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }

        // a missing index is passed on as -1
        int indexValue = (dirtyFlags & 0x50L) != 0 ? (indexNull ? -1 : index.intValue()) : 0;

        String physicalExamPlanText = null;
        if ((dirtyFlags & 0x45L) != 0) {
            physicalExamPlanText = visitPhysicalExamPlanNameNull ? "" : visitPhysicalExamPlanName;
        }
        // When the fallback was not needed, the value stays null, because the visit's own provider
        // name is used instead.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (appointmentProviderNameNull) {
                appointmentProviderName = "";
            }
        }
        else {
            appointmentProviderName = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (itemDateTimeNull) {
                itemDateTime = "";
            }
        }
        else {
            itemDateTime = null;
        }
        String daysToAppointmentText = (dirtyFlags & 0x100000000L) != 0 ? (itemDaysToAppointmentNull ? "" : itemDaysToAppointment) : null;

        // the appointment's schedule time wins over the item's own date
        String visitTimeText = null;
        if ((dirtyFlags & 0x41L) != 0) {
            // Example: with no schedule time, bit 0x1000 was set and the item's date time was
            // read, so that value (or an empty string) is shown.
            visitTimeText = !scheduleDateTimeNull ? scheduleDateTime : itemDateTime;
        }

        String providerLabel = null;
        String statusCommentText = null;
        if ((dirtyFlags & 0x45L) != 0) {
            String providerText = visitProviderNameNull ? appointmentProviderName : visitProviderName;
            statusCommentText = visitStatusCommentNull ? daysToAppointmentText : visitStatusComment;
            providerLabel = mboundView5.getResources().getString(R.string.todo_visit_provider, providerText);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // The header and the body are given opposite visibility, so exactly one of them is
            // shown for an item.
            ViewBindingAdapters.setVisible(this.layoutHeader, isPhysicalExam);
            ViewBindingAdapters.setVisible(this.layoutBody, notPhysicalExam);
            TextViewBindingAdapter.setText(this.mboundView10, visitTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, departmentText);
            TextViewBindingAdapter.setText(this.mboundView9, visitTimeLabel);
            TextViewBindingAdapter.setText(this.textTitle, organizationText);
            TextViewBindingAdapter.setText(this.textSubtitle, statusText);
            TextViewBindingAdapter.setText(this.textReportTime, typeText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // indexValue is -1 when the index is null.
            ViewBindingAdapters.bindIndex(this.mboundView0, indexValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapters.setMarginTop(this.mboundView0, firstMargin);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, providerLabel);
            TextViewBindingAdapter.setText(this.mboundView8, physicalExamPlanText);
            TextViewBindingAdapter.setText(this.textDetail, statusCommentText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // This runs for a full invalidation, a new UI instance or a vision change, but not for
            // a model change.
            this.textDetail.setTextColor(uiVision);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
