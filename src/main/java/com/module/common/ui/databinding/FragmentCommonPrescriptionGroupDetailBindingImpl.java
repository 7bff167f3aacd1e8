/*
 * Binds an ItemSaleOrderGroup and an expanded flag to a prescription group detail screen, showing
 * patient and visit data, diagnosis, instruction, providers, bill status, amount, expiry and a
 * detail button. Setters and change callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under a lock, computes
 * only the values whose inputs changed, writes them to the views and runs the included bindings.
 * invalidateAll sets the full-rebind bit 0x10, which every mask tested in executeBindings
 * contains, so the first pass after construction fills every view. The two included info rows and
 * the included empty layout follow this binding for invalidation, pending checks and lifecycle
 * owner.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * Views are resolved once from a 31-slot array; slot indices used here must agree with the static
 * include and id tables.
 */
public class FragmentCommonPrescriptionGroupDetailBindingImpl extends FragmentCommonPrescriptionGroupDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 31 matches the slot count passed to mapBindings, so every slot index used below
        // must stay under 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The empty-state layout is included inside layoutDetail (slot 2) and is placed in slot
        // 19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {19},
            new int[] { R.layout.layout_empty});
        // Both info rows are included inside layoutLinear (slot 3); the constructor casts slot 17
        // to layoutPrescriptionInfo and slot 18 to layoutPrescriptionExpire.
        sIncludes.setIncludes(3, 
            new String[] {"layout_prescription_info", "layout_prescription_info"},
            new int[] {17, 18},
            new int[] { R.layout.layout_prescription_info,  R.layout.layout_prescription_info});
        // Views that have an id but no binding expression, mapped to slots 20 to 30 so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.tvPatientNamePrefix, 21);
        sViewsWithIds.put(R.id.tvPatientGenderPrefix, 22);
        sViewsWithIds.put(R.id.tvPatientAgePrefix, 23);
        sViewsWithIds.put(R.id.tvDepartmentPrefix, 24);
        sViewsWithIds.put(R.id.visitInfoLine, 25);
        sViewsWithIds.put(R.id.tvDiagnosisPrefix, 26);
        sViewsWithIds.put(R.id.recyclerPrescription, 27);
        sViewsWithIds.put(R.id.tvOrderProviderPrefix, 28);
        sViewsWithIds.put(R.id.tvPrescriptionAmountPrefix, 29);
        sViewsWithIds.put(R.id.tvReviewProviderPrefix, 30);
    }

    // bit 0x1: group, 0x2: empty layout, 0x4: expanded, 0x8: displayed amount, 0x10: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvDiagnosis;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final RelativeLayout layoutDetail;
    @NonNull
    public final LinearLayout layoutLinear;
    /**
     * Included row from slot 17; it carries the status label and shows either the review status or
     * the expiry text.
     */
    @Nullable
    public final LayoutPrescriptionInfoBinding layoutPrescriptionInfo;
    /**
     * Included row from slot 18; it carries the expiry label and shows the expiration date.
     */
    @Nullable
    public final LayoutPrescriptionInfoBinding layoutPrescriptionExpire;
    @NonNull
    public final TextView tvBillStatus;
    @NonNull
    public final TextView tvExpire;
    @NonNull
    public final TextView tvPatientName;

    /**
     * Resolves every tagged, included and id-mapped view under root into a 31-slot array and hands
     * it to the array constructor.
     */
    public FragmentCommonPrescriptionGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentCommonPrescriptionGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slot 0 for the group and slot 1 for the
        // empty layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[19]
            , (RecyclerView) bindings[27]
            , (SmartRefreshLayout) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[28]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[30]
            , (Button) bindings[1]
            , (View) bindings[25]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that the layout carried for view mapping.
        this.rootLayout.setTag(null);
        this.tvDiagnosis = (TextView) bindings[11];
        this.tvDiagnosis.setTag(null);
        this.tvCount = (TextView) bindings[12];
        this.tvCount.setTag(null);
        this.tvInstruction = (TextView) bindings[16];
        this.tvInstruction.setTag(null);
        this.layoutDetail = (RelativeLayout) bindings[2];
        this.layoutDetail.setTag(null);
        this.layoutLinear = (LinearLayout) bindings[3];
        this.layoutLinear.setTag(null);
        this.layoutPrescriptionInfo = (LayoutPrescriptionInfoBinding) bindings[17];
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutPrescriptionInfo);
        this.layoutPrescriptionExpire = (LayoutPrescriptionInfoBinding) bindings[18];
        setContainedBinding(this.layoutPrescriptionExpire);
        this.tvBillStatus = (TextView) bindings[4];
        this.tvBillStatus.setTag(null);
        this.tvExpire = (TextView) bindings[5];
        this.tvExpire.setTag(null);
        this.tvPatientName = (TextView) bindings[6];
        this.tvPatientName.setTag(null);
        // These views were stored by the superclass from the constructor arguments; only their
        // tags are cleared here.
        this.tvDepartment.setTag(null);
        this.tvOrderProvider.setTag(null);
        this.tvPatientAge.setTag(null);
        this.tvPatientGender.setTag(null);
        this.tvPrescriptionAmount.setTag(null);
        this.tvVisitTime.setTag(null);
        this.tvReviewProvider.setTag(null);
        this.btnPrescriptionDetail.setTag(null);
        // Associates this binding with root so it can later be looked up from the view.
        setRootTag(root);
        // mDirtyFlags starts at -1 and is narrowed here to the full-rebind bit, scheduling the
        // first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because each mask tested in
                // executeBindings (0x19, 0x11, 0x15 and 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their labels, sizes and colors are applied again when
        // executeBindingsOn runs them.
        layoutPrescriptionInfo.invalidateAll();
        layoutPrescriptionExpire.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any of its three included bindings still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPrescriptionInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPrescriptionExpire.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic dispatch by BR id; only group and expanded are handled, and any other id returns
        // false without changing state.
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((ItemSaleOrderGroup) variable);
        }
        else if (BR.expanded == variableId) {
            // Unboxing cast: a null or non-Boolean value for BR.expanded throws.
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable ItemSaleOrderGroup Group) {
        // Registers the group as observable in slot 0, so its property changes arrive through
        // onFieldChange case 0.
        updateRegistration(0, Group);
        this.saleOrderGroup = Group;
        synchronized(this) {
            // Bit 0x1 makes executeBindings read every group field again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // A plain boolean has no registration, so changes reach the views only through this
        // setter.
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x4 re-evaluates only the detail button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding after the superclass stores it.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPrescriptionInfo.setLifecycleOwner(lifecycleOwner);
        layoutPrescriptionExpire.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by registration slot: 0 is the group, 1 the empty layout; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onGroupChanged((ItemSaleOrderGroup) object, fieldId);
            case 1 :
                return onEmptyChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true to request a rebind. A whole-object change (BR._all) sets the full group bit
     * 0x1, while a displayMedicationAmount change sets only 0x8, so just the amount text is
     * recomputed; other group properties are ignored.
     */
    public final boolean onGroupChanged(ItemSaleOrderGroup Group, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayMedicationAmount) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change of the empty layout is recorded, as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSaleOrderGroup group = saleOrderGroup;
        boolean expanded = this.expanded;
        // VISIBLE is the default; only the 0x15 block near the end replaces it with GONE.
        int buttonVisibility = View.VISIBLE;
        String patientName;
        String instruction;
        String visitOrganization;
        String orderProviderName;
        boolean medicationOrderExpired;
        String billStatusName;
        String expirationDate;
        String reviewProviderName;
        String diagnosisList;
        String patientAge;
        boolean patientNameNull;
        boolean instructionNull;
        boolean visitOrganizationNull;
        boolean orderProviderNameNull;
        boolean billStatusNameNull;
        boolean expirationDateNull;
        boolean patientGenderNull;
        boolean buttonTitleNull;
        boolean reviewProviderNameNull;
        boolean diagnosisListNull;
        boolean patientAgeNull;
        String displayTime;
        String countText;
        boolean displayTimeNull;
        String prescriptionDetailButtonTitle;
        String patientGender;
        String amountText;
        int expiredVisibility;
        // 0x19 covers group (0x1), amount (0x8) and full rebind (0x10); the inner 0x11 test
        // narrows this to changes that need every group field read again.
        if ((dirtyFlags & 0x19L) != 0L) {
            if ((dirtyFlags & 0x11L) != 0L) {
                Map<String, List<ItemSaleOrderMedication>> medicationOrderGroupMap;
                String visitDateTime;
                // With a null group every text stays null and medicationOrderExpired is false, so
                // the fields come out empty and the expired marker is hidden.
                if (group != null) {
                    patientName = group.getPatientName();
                    instruction = group.getInstruction();
                    visitOrganization = group.getVisitOrganization();
                    medicationOrderGroupMap = group.getMedicationOrderGroupMap();
                    orderProviderName = group.getOrderProviderName();
                    medicationOrderExpired = group.isMedicationOrderExpired();
                    billStatusName = group.getBillStatusName();
                    expirationDate = group.getExpirationDate();
                    patientGender = group.getPatientGender();
                    // The button title needs a Context, so the root view's context is passed in.
                    prescriptionDetailButtonTitle = group.getPrescriptionDetailButtonTitle(getRoot().getContext());
                    visitDateTime = group.getVisitDateTime();
                    reviewProviderName = group.getReviewProviderName();
                    diagnosisList = group.getDiagnosisList();
                    patientAge = group.getPatientAge();
                } else {
                    medicationOrderExpired = false;
                    prescriptionDetailButtonTitle = null;
                    visitDateTime = null;
                    patientName = null;
                    instruction = null;
                    visitOrganization = null;
                    medicationOrderGroupMap = null;
                    orderProviderName = null;
                    billStatusName = null;
                    expirationDate = null;
                    patientGender = null;
                    reviewProviderName = null;
                    diagnosisList = null;
                    patientAge = null;
                }
                // Records expired as 0x40 or not expired as 0x20; 0x20 later decides whether the
                // review status is fetched.
                if (medicationOrderExpired) {
                    dirtyFlags |= 0x40L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x800000000L;
                }
                patientNameNull = patientName == null;
                instructionNull = instruction == null;
                visitOrganizationNull = visitOrganization == null;
                orderProviderNameNull = orderProviderName == null;
                expiredVisibility = medicationOrderExpired ? View.VISIBLE : View.GONE;
                billStatusNameNull = billStatusName == null;
                expirationDateNull = expirationDate == null;
                patientGenderNull = patientGender == null;
                buttonTitleNull = prescriptionDetailButtonTitle == null;
                reviewProviderNameNull = reviewProviderName == null;
                diagnosisListNull = diagnosisList == null;
                patientAgeNull = patientAge == null;
                // Each null check sets one bit of a pair, one for null and one for non-null; the
                // title's non-null bit 0x8000000000 is tested again further down.
                dirtyFlags |= patientNameNull ? 0x4000000000L : 0x2000000000L;
                dirtyFlags |= instructionNull ? 0x100000L : 0x80000L;
                dirtyFlags |= visitOrganizationNull ? 0x10000000L : 0x8000000L;
                dirtyFlags |= orderProviderNameNull ? 0x4000L : 0x2000L;
                dirtyFlags |= billStatusNameNull ? 0x400L : 0x200L;
                dirtyFlags |= expirationDateNull ? 0x4000000L : 0x2000000L;
                dirtyFlags |= patientGenderNull ? 0x100L : 0x80L;
                dirtyFlags |= buttonTitleNull ? 0x10000000000L : 0x8000000000L;
                dirtyFlags |= reviewProviderNameNull ? 0x100000000L : 0x80000000L;
                dirtyFlags |= diagnosisListNull ? 0x400000000L : 0x200000000L;
                dirtyFlags |= patientAgeNull ? 0x1000L : 0x800L;
                // A missing map counts as 0; for example a map with 3 keys formats the count
                // resource with the argument 3.
                int groupCount = medicationOrderGroupMap != null ? medicationOrderGroupMap.size() : 0;
                if (group != null) {
                    // The group derives the display time from the visit date-time read above.
                    displayTime = group.getDisplayTime(visitDateTime);
                } else {
                    displayTime = null;
                }
                countText = String.format(tvCount.getResources().getString(R.string.prescription_group_count_prefix),
                        Integer.valueOf(groupCount));
                displayTimeNull = displayTime == null;
                dirtyFlags |= displayTimeNull ? 0x10000L : 0x8000L;
            } else {
                displayTimeNull = false;
                patientNameNull = false;
                medicationOrderExpired = false;
                instructionNull = false;
                visitOrganizationNull = false;
                orderProviderNameNull = false;
                expiredVisibility = 0;
                billStatusNameNull = false;
                expirationDateNull = false;
                patientGenderNull = false;
                buttonTitleNull = false;
                reviewProviderNameNull = false;
                diagnosisListNull = false;
                patientAgeNull = false;
                patientGender = null;
                countText = null;
                displayTime = null;
                patientName = null;
                instruction = null;
                visitOrganization = null;
                prescriptionDetailButtonTitle = null;
                orderProviderName = null;
                billStatusName = null;
                expirationDate = null;
                reviewProviderName = null;
                diagnosisList = null;
                patientAge = null;
            }
            // Computed for any of 0x1, 0x8 or 0x10, so an amount-only change reaches the view
            // without reading the other fields; a null group formats 0.0 with the price_symbol
            // resource.
            double amount = group != null ? group.getDisplayMedicationAmount() : 0.0;
            amountText = String.format(tvPrescriptionAmount.getResources().getString(R.string.price_symbol),
                    Double.valueOf(amount));
        } else {
            displayTimeNull = false;
            patientNameNull = false;
            expiredVisibility = 0;
            medicationOrderExpired = false;
            instructionNull = false;
            visitOrganizationNull = false;
            orderProviderNameNull = false;
            billStatusNameNull = false;
            expirationDateNull = false;
            patientGenderNull = false;
            buttonTitleNull = false;
            reviewProviderNameNull = false;
            diagnosisListNull = false;
            patientAgeNull = false;
            patientGender = null;
            countText = null;
            displayTime = null;
            amountText = null;
            patientName = null;
            instruction = null;
            visitOrganization = null;
            prescriptionDetailButtonTitle = null;
            orderProviderName = null;
            billStatusName = null;
            expirationDate = null;
            reviewProviderName = null;
            diagnosisList = null;
            patientAge = null;
        }
        // Records expanded as 0x40000000 or collapsed as 0x20000000 whenever the group, the
        // expanded flag or a full rebind is pending.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (expanded) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }
        String expirationDateText;
        String patientAgeText;
        String displayTimeText;
        String patientNameText;
        String instructionText;
        String visitOrganizationText;
        String orderProviderNameText;
        String billStatusNameText;
        String reviewProviderNameText;
        String diagnosisListText;
        // Null values become empty strings before display; the age still goes through the
        // format_age resource when missing, with an empty argument.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (patientGenderNull) {
                patientGender = "";
            }
            billStatusNameText = billStatusNameNull ? "" : billStatusName;
            String patientAgeValue = patientAgeNull ? "" : patientAge;
            orderProviderNameText = orderProviderNameNull ? "" : orderProviderName;
            displayTimeText = displayTimeNull ? "" : displayTime;
            instructionText = instructionNull ? "" : instruction;
            expirationDateText = expirationDateNull ? "" : expirationDate;
            visitOrganizationText = visitOrganizationNull ? "" : visitOrganization;
            reviewProviderNameText = reviewProviderNameNull ? "" : reviewProviderName;
            diagnosisListText = diagnosisListNull ? "" : diagnosisList;
            patientNameText = patientNameNull ? "" : patientName;
            patientAgeText = String.format(tvPatientAge.getResources().getString(R.string.format_age), patientAgeValue);
        } else {
            patientGender = null;
            billStatusNameText = null;
            patientAgeText = null;
            expirationDateText = null;
            visitOrganizationText = null;
            orderProviderNameText = null;
            reviewProviderNameText = null;
            displayTimeText = null;
            diagnosisListText = null;
            instructionText = null;
            patientNameText = null;
        }
        boolean showButton;
        String reviewStatusName;
        boolean reviewStatusNameNull;
        // The mask joins title non-null, expanded and not expired; showButton starts true only
        // when expanded and a group is present.
        if ((dirtyFlags & 0x8040000020L) != 0L) {
            showButton = (dirtyFlags & 0x40000000L) != 0L && group != null;
            // The review status is fetched only under the not-expired bit 0x20; for an expired
            // group reviewStatusName stays null.
            if ((dirtyFlags & 0x20L) != 0L) {
                if (group != null) {
                    reviewStatusName = group.getReviewStatusName();
                } else {
                    reviewStatusName = null;
                }
                reviewStatusNameNull = reviewStatusName == null;
                dirtyFlags |= reviewStatusNameNull ? 0x40000L : 0x20000L;
            } else {
                reviewStatusNameNull = false;
                reviewStatusName = null;
            }
            // When the title was non-null, it is read again from the group.
            if ((dirtyFlags & 0x8000000000L) != 0L && group != null) {
                prescriptionDetailButtonTitle = group.getPrescriptionDetailButtonTitle(getRoot().getContext());
            }
        } else {
            showButton = false;
            reviewStatusNameNull = false;
            reviewStatusName = null;
        }
        // Collapsing forces showButton to false; the outcome is recorded as 0x1000000 (show) or
        // 0x800000 (hide).
        if ((dirtyFlags & 0x15L) != 0L) {
            if (!expanded) {
                showButton = false;
            }
            if (showButton) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        } else {
            showButton = false;
        }
        boolean groupDirty = (dirtyFlags & 0x11L) != 0L;
        // A null title or review status name becomes an empty string; each text is null when its
        // bit is clear.
        String buttonTitleText = groupDirty ? buttonTitleNull ? "" : prescriptionDetailButtonTitle : null;
        String reviewStatusText = (dirtyFlags & 0x20L) != 0L ? reviewStatusNameNull ? "" : reviewStatusName : null;
        boolean hasButtonTitle;
        // Only when showButton held is the title fetched again, and it must be non-empty for the
        // button to show.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            hasButtonTitle = !TextUtils.isEmpty(group != null ? group.getPrescriptionDetailButtonTitle(getRoot().getContext())
                    : prescriptionDetailButtonTitle);
        } else {
            hasButtonTitle = false;
        }
        // an expired order shows the expiry text instead of its review status
        String statusText = groupDirty
                ? medicationOrderExpired ? getRoot().getResources().getString(R.string.prescription_group_expire) : reviewStatusText
                : null;
        // The button shows only when expanded, with a group present and a non-empty title; for
        // example expanded with an empty title gives GONE, and collapsed gives GONE whatever the
        // title.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (!showButton) {
                hasButtonTitle = false;
            }
            dirtyFlags |= hasButtonTitle ? 0x400000L : 0x200000L;
            if (!hasButtonTitle) {
                buttonVisibility = View.GONE;
            }
        }
        // The labels, the R.dimen.sp_14 size and the colors of the included rows depend only on
        // resources, so they are set on a full rebind alone.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.prescription_detail_empty));
            this.layoutPrescriptionInfo.setNameStr(getRoot().getResources().getString(R.string.prescription_group_status_prefix));
            this.layoutPrescriptionInfo.setTextSize(Float.valueOf(getRoot().getResources().getDimension(R.dimen.sp_14)));
            this.layoutPrescriptionInfo.setTextColor(Integer.valueOf(getColorFromResource(getRoot(), R.color.color_red_EB1D1D)));
            this.layoutPrescriptionExpire.setNameStr(getRoot().getResources().getString(R.string.prescription_group_expire_prefix));
            this.layoutPrescriptionExpire.setTextSize(Float.valueOf(getRoot().getResources().getDimension(R.dimen.sp_14)));
            this.layoutPrescriptionExpire.setTextColor(Integer.valueOf(getColorFromResource(getRoot(), R.color.color_black_25)));
        }
        // Writes all group-derived texts, both included rows' content and the expired marker's
        // visibility.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDiagnosis, diagnosisListText);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvInstruction, instructionText);
            this.layoutPrescriptionInfo.setContent(statusText);
            this.layoutPrescriptionExpire.setContent(expirationDateText);
            TextViewBindingAdapter.setText(this.tvBillStatus, billStatusNameText);
            this.tvExpire.setVisibility(expiredVisibility);
            TextViewBindingAdapter.setText(this.tvPatientName, patientNameText);
            TextViewBindingAdapter.setText(this.tvDepartment, visitOrganizationText);
            TextViewBindingAdapter.setText(this.tvOrderProvider, orderProviderNameText);
            TextViewBindingAdapter.setText(this.tvPatientAge, patientAgeText);
            TextViewBindingAdapter.setText(this.tvPatientGender, patientGender);
            TextViewBindingAdapter.setText(this.tvVisitTime, displayTimeText);
            TextViewBindingAdapter.setText(this.tvReviewProvider, reviewProviderNameText);
            TextViewBindingAdapter.setText(this.btnPrescriptionDetail, buttonTitleText);
        }
        // The amount has its own mask, so a displayMedicationAmount change updates this view
        // alone.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrescriptionAmount, amountText);
        }
        // Visibility is applied whenever the group, the expanded flag or a full rebind changed.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.btnPrescriptionDetail.setVisibility(buttonVisibility);
        }
        // Included bindings run last, so the values set on them above appear in this same pass.
        executeBindingsOn(layoutPrescriptionInfo);
        executeBindingsOn(layoutPrescriptionExpire);
        executeBindingsOn(layoutEmpty);
    }

    public void setViewModel(com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setShowPayButton(boolean showPayButton) {
        this.mShowPayButton = showPayButton;
    }

    public void setShowDetailButton(boolean showDetailButton) {
        this.mShowDetailButton = showDetailButton;
    }
}
