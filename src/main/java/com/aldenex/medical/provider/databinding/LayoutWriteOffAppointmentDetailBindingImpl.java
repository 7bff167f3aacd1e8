/*
 * Fills the write-off appointment detail views from an AppointWriteOffDetailVM and from the UI
 * color holder. The view model's info live data (local slot 0) and the UI instance (slot 1) are
 * observed; their changes, setViewModel and invalidateAll each set bits in mDirtyFlags and request
 * a rebind. executeBindings reads the current appointment info, turns null strings into empty
 * text, and hides each label and value pair whose value is empty; operator and visit time are
 * shown only for status 7. Badge and text colors are re-read from UI under their own masks, so a
 * color change does not recompute the appointment texts.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.entities.appointment.AppointmentInfo;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.appointment.AppointWriteOffDetailFragment;

import colorbinding.ViewBindingAdapters;

/**
 * Bits in mDirtyFlags: 0x1 info live data, 0x2 the UI object as a whole, 0x4 view model, 0x8 UI
 * field 159, 0x10 UI field 160, 0x20 full invalidation. Mask 0x25 drives the texts and visibility,
 * 0x2a the badge color and 0x32 the status text color.
 */
public class LayoutWriteOffAppointmentDetailBindingImpl extends LayoutWriteOffAppointmentDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 23 are found by view id rather than by binding tag. Slot 22 holds the view
        // with id tvAmountPrefix, which the constructor passes as tvPriceLabel.
        sViewsWithIds.put(R.id.flMakeVisit, 21);
        sViewsWithIds.put(R.id.tvAmountPrefix, 22);
        sViewsWithIds.put(R.id.valueBarrier, 23);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView tvStatusText;

    public LayoutWriteOffAppointmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots: 0 is the root, 2 is tvStatusText, 21 to 23 come from sViewsWithIds, and the
        // rest are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LayoutWriteOffAppointmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed slots, 0 for the info live data and 1 for
        // UI. Arguments are cast by slot index in the base constructor's parameter order, so
        // bindings[1] becomes tvStatusBadge and bindings[23] becomes valueBarrier.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (FrameLayout) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (Barrier) bindings[23]
            );
        // Tagged views have their binding tag cleared once found. flMakeVisit, tvPriceLabel and
        // valueBarrier come from sViewsWithIds and are not in this list.
        this.tvAddress.setTag(null);
        this.tvAddressLabel.setTag(null);
        this.tvAppointmentCode.setTag(null);
        this.tvAppointmentCodeLabel.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvDepartmentLabel.setTag(null);
        this.tvOperator.setTag(null);
        this.tvOperatorLabel.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvPatientNameLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProvider.setTag(null);
        this.tvProviderLabel.setTag(null);
        this.tvScheduleTime.setTag(null);
        this.tvScheduleTimeLabel.setTag(null);
        this.tvStatusBadge.setTag(null);
        // rootLayout and tvStatusText exist only in this class; executeBindings uses them for the
        // overall shown state and for the status name.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatusIcon.setTag(null);
        this.tvStatusText = (TextView) bindings[2];
        this.tvStatusText.setTag(null);
        this.tvVisitTime.setTag(null);
        this.tvVisitTimeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every group mask executeBindings tests (0x25, 0x3a, 0x2a, 0x32), so
                // one pass rebinds all texts, visibility and both colors.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1741 is accepted; any other id returns false so a caller can tell the variable
        // does not belong to this layout.
        if (1741 == variableId) {
            setViewModel((AppointWriteOffDetailFragment.AppointWriteOffDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AppointWriteOffDetailFragment.AppointWriteOffDetailVM ViewModel) {
        // Bit 0x4 falls only in mask 0x25. A new view model therefore refreshes texts and
        // visibility and re-registers its info live data, while the colors from UI keep their
        // current values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the info live data registered in executeBindings and slot 1 is the UI
        // instance; true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData ViewModelInfoLiveData, int fieldId) {
        // Field id 0 is the only live data change handled; it sets 0x1, which lies inside mask
        // 0x25.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Field id 0 (the whole UI object) sets 0x2, which lies in both color masks. 159 sets 0x8,
        // found only in 0x2a, so just the badge color is re-read; 160 sets 0x10, found only in
        // 0x32, so just the text color is re-read. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 160: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock; a change arriving during the pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointWriteOffDetailFragment.AppointWriteOffDetailVM viewModel = mViewModel;
        // set when the info live data (0x1), the view model (0x4) or everything (0x20) changed
        long infoDirtyFlags = dirtyFlags & 0x25L;
        String viewModelInfoVisitStartDateTime;
        String viewModelInfoSchedultFullDateTime;
        String viewModelInfoOperatorName;
        String viewModelInfoDepartmentName;
        String viewModelInfoChineseMedicineAppointmentCode;
        String viewModelInfoVisitAddress;
        String viewModelInfoAppointmentStatusNameCN;
        String viewModelInfoProviderName;
        String viewModelInfoPatientFullName;
        boolean viewModelInfo;
        boolean viewModelInfoAppointmentStatusIdEquals7;
        boolean viewModelInfoAppointmentStatusIdEquals4;
        boolean visitStartDateTimeIsNull;
        boolean schedultFullDateTimeIsNull;
        boolean operatorNameIsNull;
        boolean departmentNameIsNull;
        boolean appointmentCodeIsNull;
        boolean visitAddressIsNull;
        boolean statusNameIsNull;
        boolean providerNameIsNull;
        boolean patientFullNameIsNull;
        String priceText;
        boolean hasScheduleTime;
        boolean hasDepartment;
        boolean hasProvider;
        boolean hasAddress;
        boolean hasAppointmentCode;
        boolean hasPatientName;

        if (infoDirtyFlags != 0L) {
                LiveData<ItemAppointmentInfo> viewModelInfoLiveData = null;
                if (viewModel != null) {
                    // read viewModel.infoLiveData
                    viewModelInfoLiveData = viewModel.getInfoLiveData();
                }
                // Called even with null so that slot 0 drops its observer on a previous view
                // model's live data.
                updateLiveDataRegistration(0, viewModelInfoLiveData);

                AppointmentInfo viewModelInfoValue;
                if (viewModelInfoLiveData != null) {
                    // read viewModel.infoLiveData.getValue()
                    viewModelInfoValue = viewModelInfoLiveData.getValue();
                } else {
                    viewModelInfoValue = null;
                }

                AppointmentInfo.AppointmentBill viewModelInfoAppointmentBill;
                int viewModelInfoAppointmentStatusId;
                if (viewModelInfoValue != null) {
                    viewModelInfoAppointmentBill = viewModelInfoValue.getAppointmentBill();
                    viewModelInfoAppointmentStatusId = viewModelInfoValue.getAppointmentStatusId();
                    viewModelInfoVisitStartDateTime = viewModelInfoValue.getVisitStartDateTime();
                    viewModelInfoSchedultFullDateTime = viewModelInfoValue.getSchedultFullDateTime();
                    viewModelInfoOperatorName = viewModelInfoValue.getOperatorName();
                    viewModelInfoDepartmentName = viewModelInfoValue.getDepartmentName();
                    viewModelInfoChineseMedicineAppointmentCode = viewModelInfoValue.getChineseMedicineAppointmentCode();
                    viewModelInfoVisitAddress = viewModelInfoValue.getVisitAddress();
                    viewModelInfoAppointmentStatusNameCN = viewModelInfoValue.getAppointmentStatusNameCN();
                    viewModelInfoProviderName = viewModelInfoValue.getProviderName();
                    viewModelInfoPatientFullName = viewModelInfoValue.getPatientFullName();
                } else {
                    // With no info every string is null and the status id is 0, which matches
                    // neither 4 nor 7.
                    viewModelInfoAppointmentStatusId = 0;
                    viewModelInfoAppointmentBill = null;
                    viewModelInfoVisitStartDateTime = null;
                    viewModelInfoSchedultFullDateTime = null;
                    viewModelInfoOperatorName = null;
                    viewModelInfoDepartmentName = null;
                    viewModelInfoChineseMedicineAppointmentCode = null;
                    viewModelInfoVisitAddress = null;
                    viewModelInfoAppointmentStatusNameCN = null;
                    viewModelInfoProviderName = null;
                    viewModelInfoPatientFullName = null;
                }

                // read viewModel.infoLiveData.getValue() != null
                viewModelInfo = viewModelInfoValue != null;

                // A missing bill yields 0.0, so the price still shows a formatted zero rather than
                // staying empty.
                double viewModelInfoAppointmentBillBillAmount = viewModelInfoAppointmentBill != null ? viewModelInfoAppointmentBill.getBillAmount() : 0.0;

                viewModelInfoAppointmentStatusIdEquals7 = viewModelInfoAppointmentStatusId == 7;
                viewModelInfoAppointmentStatusIdEquals4 = viewModelInfoAppointmentStatusId == 4;
                visitStartDateTimeIsNull = viewModelInfoVisitStartDateTime == null;
                boolean schedultFullDateTimeIsEmpty = TextUtils.isEmpty(viewModelInfoSchedultFullDateTime);
                schedultFullDateTimeIsNull = viewModelInfoSchedultFullDateTime == null;
                operatorNameIsNull = viewModelInfoOperatorName == null;
                departmentNameIsNull = viewModelInfoDepartmentName == null;
                boolean departmentNameIsEmpty = TextUtils.isEmpty(viewModelInfoDepartmentName);
                boolean appointmentCodeIsEmpty = TextUtils.isEmpty(viewModelInfoChineseMedicineAppointmentCode);
                appointmentCodeIsNull = viewModelInfoChineseMedicineAppointmentCode == null;
                boolean visitAddressIsEmpty = TextUtils.isEmpty(viewModelInfoVisitAddress);
                visitAddressIsNull = viewModelInfoVisitAddress == null;
                statusNameIsNull = viewModelInfoAppointmentStatusNameCN == null;
                providerNameIsNull = viewModelInfoProviderName == null;
                boolean providerNameIsEmpty = TextUtils.isEmpty(viewModelInfoProviderName);
                boolean patientFullNameIsEmpty = TextUtils.isEmpty(viewModelInfoPatientFullName);
                patientFullNameIsNull = viewModelInfoPatientFullName == null;

            if (infoDirtyFlags != 0L) {
                // Example: status 7 adds bits 0x8000 and 0x8000000 among others, the two bits the
                // operator-name and visit-time checks test below. Any other status adds 0x4000 and
                // 0x4000000 instead, so those checks fall back to false and both rows stay hidden.
                dirtyFlags |= viewModelInfoAppointmentStatusIdEquals7 ? 134250496L : 67125248L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= visitStartDateTimeIsNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= schedultFullDateTimeIsNull ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= operatorNameIsNull ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= departmentNameIsNull ? 128L : 64L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= appointmentCodeIsNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= visitAddressIsNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= statusNameIsNull ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= providerNameIsNull ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= patientFullNameIsNull ? 8388608L : 4194304L;
            }

                // The format string comes from the price_symbol_format resource and receives the
                // amount as a Double; String.format uses the default locale.
                priceText = String.format(tvPrice.getResources().getString(R.string.price_symbol_format), Double.valueOf(viewModelInfoAppointmentBillBillAmount));
                // TextUtils.isEmpty is true for both null and "", so either hides the row.
                // Example: department "" gives text "" and hasDepartment false, which hides both
                // the department value and its label.
                hasScheduleTime = !schedultFullDateTimeIsEmpty;
                hasDepartment = !departmentNameIsEmpty;
                hasAppointmentCode = !appointmentCodeIsEmpty;
                hasAddress = !visitAddressIsEmpty;
                hasProvider = !providerNameIsEmpty;
                hasPatientName = !patientFullNameIsEmpty;
        } else {
            // These defaults are never bound, because the blocks that use them are guarded by the
            // same 0x25 mask.
            viewModelInfo = false;
            priceText = null;
            viewModelInfoAppointmentStatusIdEquals4 = false;
            hasScheduleTime = false;
            viewModelInfoAppointmentStatusIdEquals7 = false;
            visitStartDateTimeIsNull = false;
            viewModelInfoVisitStartDateTime = null;
            viewModelInfoSchedultFullDateTime = null;
            viewModelInfoOperatorName = null;
            viewModelInfoDepartmentName = null;
            viewModelInfoChineseMedicineAppointmentCode = null;
            viewModelInfoVisitAddress = null;
            viewModelInfoAppointmentStatusNameCN = null;
            viewModelInfoProviderName = null;
            viewModelInfoPatientFullName = null;
            schedultFullDateTimeIsNull = false;
            operatorNameIsNull = false;
            departmentNameIsNull = false;
            appointmentCodeIsNull = false;
            visitAddressIsNull = false;
            statusNameIsNull = false;
            providerNameIsNull = false;
            patientFullNameIsNull = false;
            hasDepartment = false;
            hasAppointmentCode = false;
            hasAddress = false;
            hasProvider = false;
            hasPatientName = false;
        }
        Integer viewModelUiBadgeColor;
        Integer viewModelUiTextColor;
        if ((dirtyFlags & 0x3aL) != 0L) {
                // UI is taken from the static UI.getInstance() rather than from the view model,
                // and is registered in slot 1 so its field changes reach onUiChanged.
                UI ui = UI.getInstance();
                updateRegistration(1, ui);
                // Each color is read only when its own mask is dirty. Otherwise it stays null and
                // is not applied, since the apply blocks below test the same masks.
                if ((dirtyFlags & 0x2aL) != 0L && ui != null) {
                    viewModelUiBadgeColor = ui.getBadgeColor();
                } else {
                    viewModelUiBadgeColor = null;
                }
                viewModelUiTextColor = (dirtyFlags & 0x32L) != 0L && ui != null ? ui.getTextColor() : null;
        } else {
            viewModelUiTextColor = null;
            viewModelUiBadgeColor = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x25L;
        String visitStartDateTimeText;
        String scheduleTimeText;
        String departmentText;
        String appointmentCodeText;
        String visitAddressText;
        String statusNameText;
        String providerText;
        String patientNameText;
        String operatorText;
        if (bindDirtyFlags != 0L) {
            // a missing value is shown as an empty text
            visitStartDateTimeText = visitStartDateTimeIsNull ? "" : viewModelInfoVisitStartDateTime;
            scheduleTimeText = schedultFullDateTimeIsNull ? "" : viewModelInfoSchedultFullDateTime;
            departmentText = departmentNameIsNull ? "" : viewModelInfoDepartmentName;
            appointmentCodeText = appointmentCodeIsNull ? "" : viewModelInfoChineseMedicineAppointmentCode;
            visitAddressText = visitAddressIsNull ? "" : viewModelInfoVisitAddress;
            statusNameText = statusNameIsNull ? "" : viewModelInfoAppointmentStatusNameCN;
            providerText = providerNameIsNull ? "" : viewModelInfoProviderName;
            patientNameText = patientFullNameIsNull ? "" : viewModelInfoPatientFullName;
            operatorText = operatorNameIsNull ? "" : viewModelInfoOperatorName;
        } else {
            departmentText = null;
            operatorText = null;
            statusNameText = null;
            scheduleTimeText = null;
            patientNameText = null;
            providerText = null;
            visitAddressText = null;
            visitStartDateTimeText = null;
            appointmentCodeText = null;
        }
        // Each check needs its status-7 bit and a non-empty string. Example: status 7 with
        // operator "" gives false and hides the operator row.
        boolean operatorNameNotEmpty = (dirtyFlags & 0x8000L) != 0L ? !TextUtils.isEmpty(viewModelInfoOperatorName) : false;
        boolean visitStartDateTimeNotEmpty = (dirtyFlags & 0x8000000L) != 0L ? !TextUtils.isEmpty(viewModelInfoVisitStartDateTime) : false;
        boolean showOperator;
        boolean showVisitTime;
        if (bindDirtyFlags != 0L) {
            // operator and visit time are only shown for appointments with status 7
            showOperator = !viewModelInfoAppointmentStatusIdEquals7 ? false : operatorNameNotEmpty;
            showVisitTime = viewModelInfoAppointmentStatusIdEquals7 ? visitStartDateTimeNotEmpty : false;
        } else {
            showOperator = false;
            showVisitTime = false;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // setBackgroundTintList exists on View only from API 21, so older devices get only the
            // icon tint applied through the adapter below.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tvStatusBadge.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiBadgeColor));
            }
            ViewBindingAdapters.setBackgroundTint(this.tvStatusIcon, viewModelUiBadgeColor);
        }
        if (bindDirtyFlags != 0L) {
            // The badge's visibility flag is true only for status 4.
            ViewBindingAdapters.setViewVisible(this.tvStatusBadge, viewModelInfoAppointmentStatusIdEquals4);
            // viewModelInfo is true only when the live data holds a non-null value; the rows are
            // still bound, with empty text, when it is false.
            ViewBindingAdapters.setViewShown(this.rootLayout, viewModelInfo);
            TextViewBindingAdapter.setText(this.tvStatusText, statusNameText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvDepartment, departmentText);
            ViewBindingAdapters.setViewVisible(this.tvDepartment, hasDepartment);
            ViewBindingAdapters.setViewVisible(this.tvDepartmentLabel, hasDepartment);
            TextViewBindingAdapter.setText(this.tvOperator, operatorText);
            ViewBindingAdapters.setViewVisible(this.tvOperator, showOperator);
            ViewBindingAdapters.setViewVisible(this.tvOperatorLabel, showOperator);
            TextViewBindingAdapter.setText(this.tvVisitTime, visitStartDateTimeText);
            ViewBindingAdapters.setViewVisible(this.tvVisitTime, showVisitTime);
            ViewBindingAdapters.setViewVisible(this.tvVisitTimeLabel, showVisitTime);
            TextViewBindingAdapter.setText(this.tvProvider, providerText);
            ViewBindingAdapters.setViewVisible(this.tvProvider, hasProvider);
            ViewBindingAdapters.setViewVisible(this.tvProviderLabel, hasProvider);
            TextViewBindingAdapter.setText(this.tvAddress, visitAddressText);
            ViewBindingAdapters.setViewVisible(this.tvAddress, hasAddress);
            ViewBindingAdapters.setViewVisible(this.tvAddressLabel, hasAddress);
            TextViewBindingAdapter.setText(this.tvAppointmentCode, appointmentCodeText);
            ViewBindingAdapters.setViewVisible(this.tvAppointmentCode, hasAppointmentCode);
            ViewBindingAdapters.setViewVisible(this.tvAppointmentCodeLabel, hasAppointmentCode);
            TextViewBindingAdapter.setText(this.tvPatientName, patientNameText);
            ViewBindingAdapters.setViewVisible(this.tvPatientName, hasPatientName);
            ViewBindingAdapters.setViewVisible(this.tvPatientNameLabel, hasPatientName);
            TextViewBindingAdapter.setText(this.tvScheduleTime, scheduleTimeText);
            ViewBindingAdapters.setViewVisible(this.tvScheduleTime, hasScheduleTime);
            ViewBindingAdapters.setViewVisible(this.tvScheduleTimeLabel, hasScheduleTime);
        }
        // The text color goes to tvStatusText's background tint, and only on API 21 and later.
        if ((dirtyFlags & 0x32L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tvStatusText.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTextColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
