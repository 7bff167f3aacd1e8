/*
 * Fills the image report detail screen from the view model. On each bind it reads the LiveData
 * from getImageReport(), unwraps its UnionHealthFileImageReportDetail, and writes each field's
 * text and visibility, plus the label tint from UI.getInstance(). Three observed slots feed
 * onFieldChange: slot 0 is that LiveData, slot 1 the detail object and slot 2 the UI object. Their
 * callbacks and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock and tests them against masks, so a single changed property, such
 * as the procedure order type name, updates only its own views.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_data.MedicalDataReportDetailViewModel;
import com.module.data.common.UI;
import com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentUnionHealthFileImageReportDetailBindingImpl extends FragmentUnionHealthFileImageReportDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two barriers carry no binding tag, so they are found by id and take slots 22 and 23
        // of the 24.
        sViewsWithIds.put(R.id.barrierKey, 22);
        sViewsWithIds.put(R.id.barrierReportResultKey, 23);
    }
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView observationLabel;
    @NonNull
    public final TextView observationContent;
    @NonNull
    public final TextView diagnosisLabel;
    @NonNull
    public final TextView diagnosisContent;
    @NonNull
    public final View reportDivider;
    @NonNull
    public final ConstraintLayout topInfoLayout;

    public FragmentUnionHealthFileImageReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 24 slots: 0 to 21 hold tagged views, and 22 and 23 hold the barriers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentUnionHealthFileImageReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed local fields (LiveData, detail and UI), matching onFieldChange's
        // cases. The slots are passed in the base class's parameter order; for example, slot 18
        // becomes dividerTop and slot 16 becomes dividerBottom.
        super(bindingComponent, root, 3
            , (Barrier) bindings[22]
            , (Barrier) bindings[23]
            , (NestedScrollView) bindings[0]
            , (View) bindings[18]
            , (View) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.scrollView.setTag(null);
        // These views belong only to this subclass, so they are assigned here after super()
        // returns.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.observationLabel = (TextView) bindings[11];
        this.observationLabel.setTag(null);
        this.observationContent = (TextView) bindings[12];
        this.observationContent.setTag(null);
        this.diagnosisLabel = (TextView) bindings[13];
        this.diagnosisLabel.setTag(null);
        this.diagnosisContent = (TextView) bindings[14];
        this.diagnosisContent.setTag(null);
        this.reportDivider = (View) bindings[15];
        this.reportDivider.setTag(null);
        this.topInfoLayout = (ConstraintLayout) bindings[2];
        this.topInfoLayout.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.procedureOrderTypeText.setTag(null);
        this.procedureOrderTypeLabel.setTag(null);
        this.procedureTimeText.setTag(null);
        this.procedureTimeLabel.setTag(null);
        this.orderIdText.setTag(null);
        this.orderIdLabel.setTag(null);
        this.reportProviderText.setTag(null);
        this.reportProviderLabel.setTag(null);
        this.reportTimeText.setTag(null);
        this.reportTimeLabel.setTag(null);
        this.siteNameText.setTag(null);
        this.siteNameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is inside every mask tested in executeBindings (0xbb, 0xab, 0x8b, 0x9b
                // and 0xc4), so the next bind rewrites every view.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not taken here.
        if (BR.viewModel == variableId) {
            setViewModel((MedicalDataReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedicalDataReportDetailViewModel ViewModel) {
        // The new view model is only stored here; its LiveData is read and registered during the
        // next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes 0xbb, 0xab, 0x8b and 0x9b but not 0xc4, so a new view model refreshes
            // every detail view but not the label tint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDetail((UnionHealthFileImageReportDetail) object, fieldId);
            case 2 :
                return onChangeColor((UI) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report a new value as BR._all, which sets 0x1; that bit re-reads the
     * detail and refreshes every detail view.
     */
    public final boolean onChangeViewModelDetail(MutableLiveData ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } 
        else if (fieldId == BR.procedureOrderTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail(UnionHealthFileImageReportDetail Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } 
        else if (fieldId == BR.topInfoEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } 
        else if (fieldId == BR.procedureOrderTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(UI Color, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } 
        else if (fieldId == BR.iconTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change during the bind sets new bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        MedicalDataReportDetailViewModel viewModel = this.mViewModel;
        boolean reportProviderVisible = false;
        String diagnosisName;
        String observationText;
        String procedureTime;
        String reportProviderName;
        String orderId;
        String siteName;
        String reportTime;
        boolean diagnosisNameEmpty;
        boolean observationTextNull;
        boolean procedureTimeNull;
        boolean orderIdNull;
        boolean reportTimeNull;
        boolean procedureOrderTypeNameNull;
        boolean procedureTimeVisible;
        boolean detailLoaded;
        boolean orderIdVisible;
        boolean reportProviderNameNull;
        boolean reportTimeVisible;
        boolean siteNameNull;
        String procedureOrderTypeName;
        boolean topInfoVisible;
        boolean siteNameVisible;
        boolean procedureOrderTypeVisible;

        if ((dirtyFlags & 0xbbL) != 0) {
            LiveData viewModelDetail;
            // With no view model, or a LiveData holding no value, detail stays null and the views
            // take the null-detail values below.
            if (viewModel != null) {
                viewModelDetail = viewModel.getImageReport();
            } else {
                viewModelDetail = null;
            }
            // Registering on every bind moves the observer to the current view model's LiveData;
            // passing null drops the previous observer.
            updateLiveDataRegistration(0, viewModelDetail);
            UnionHealthFileImageReportDetail detail;
            if (viewModelDetail != null) {
                detail = (UnionHealthFileImageReportDetail) viewModelDetail.getValue();
            } else {
                detail = null;
            }
            // The detail itself is observed in slot 1, so its own property changes (topInfoEmpty,
            // procedureOrderTypeName) reach onChangeDetail.
            updateRegistration(1, detail);

            if ((dirtyFlags & 0xabL) != 0) {
                // A null detail counts as not empty, so the top info layout stays shown even when
                // no report is loaded.
                topInfoVisible = !(detail != null ? detail.isTopInfoEmpty() : false);
            } else {
                topInfoVisible = false;
            }
            // Covers the LiveData, the detail, the view model and a full invalidate, but not the
            // two single-property bits 0x10 and 0x20.
            long detailFlags = dirtyFlags & 0x8bL;
            if (detailFlags != 0) {
                if (detail != null) {
                    diagnosisName = detail.getDiagnosisName();
                    observationText = detail.getObservationText();
                    procedureTime = detail.getDisplayProcedureTime();
                    reportProviderName = detail.getReportProviderName();
                    orderId = detail.getOrderId();
                    siteName = detail.getSiteName();
                    reportTime = detail.getDisplayReportTime();
                } else {
                    diagnosisName = null;
                    observationText = null;
                    procedureTime = null;
                    reportProviderName = null;
                    orderId = null;
                    siteName = null;
                    reportTime = null;
                }
                // detailLoaded drives the content container: with a null detail the container is
                // hidden while the top info stays visible.
                detailLoaded = detail != null;
                // Diagnosis uses an emptiness check but observation only a null check. So a
                // diagnosisName of "" shows the placeholder, while an observationText of "" shows
                // blank text.
                diagnosisNameEmpty = TextUtils.isEmpty(diagnosisName);
                observationTextNull = observationText == null;
                procedureTimeNull = procedureTime == null;
                // Visibility uses emptiness, so a value of "" hides its text and label; a null
                // value is also turned into "" for the text below.
                boolean procedureTimeEmpty = TextUtils.isEmpty(procedureTime);
                boolean reportProviderNameEmpty = TextUtils.isEmpty(reportProviderName);
                reportProviderNameNull = reportProviderName == null;
                boolean orderIdEmpty = TextUtils.isEmpty(orderId);
                orderIdNull = orderId == null;
                boolean siteNameEmpty = TextUtils.isEmpty(siteName);
                siteNameNull = siteName == null;
                reportTimeNull = reportTime == null;
                boolean reportTimeEmpty = TextUtils.isEmpty(reportTime);
                if (detailFlags != 0) {
                    dirtyFlags |= diagnosisNameEmpty ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= observationTextNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= procedureTimeNull ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= reportProviderNameNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= orderIdNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= siteNameNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= reportTimeNull ? 0x2000000L : 0x1000000L;
                }
                procedureTimeVisible = !procedureTimeEmpty;
                reportProviderVisible = !reportProviderNameEmpty;
                orderIdVisible = !orderIdEmpty;
                siteNameVisible = !siteNameEmpty;
                reportTimeVisible = !reportTimeEmpty;
                if ((dirtyFlags & 0x8bL) != 0) {
                    dirtyFlags |= reportTimeVisible ? 0x2000L : 0x1000L;
                }
            } else {
                // With none of these bits set, the defaults here are never written, because the
                // view writes below are guarded by the same mask.
                procedureTimeVisible = false;
                detailLoaded = false;
                diagnosisNameEmpty = false;
                observationTextNull = false;
                procedureTimeNull = false;
                reportProviderVisible = false;
                orderIdVisible = false;
                reportProviderNameNull = false;
                siteNameVisible = false;
                orderIdNull = false;
                reportTimeVisible = false;
                siteNameNull = false;
                reportTimeNull = false;
                diagnosisName = null;
                observationText = null;
                procedureTime = null;
                reportProviderName = null;
                orderId = null;
                siteName = null;
                reportTime = null;
            }
            // Kept apart from the 0x8b block, so a change to only procedureOrderTypeName (0x10)
            // skips re-reading the other fields.
            long procedureOrderTypeFlags = dirtyFlags & 0x9bL;
            if (procedureOrderTypeFlags != 0) {
                if (detail != null) {
                    procedureOrderTypeName = detail.getProcedureOrderTypeName();
                } else {
                    procedureOrderTypeName = null;
                }
                boolean procedureOrderTypeNameEmpty = TextUtils.isEmpty(procedureOrderTypeName);
                procedureOrderTypeNameNull = procedureOrderTypeName == null;
                if (procedureOrderTypeFlags != 0) {
                    dirtyFlags |= procedureOrderTypeNameNull ? 0x200000L : 0x100000L;
                }
                procedureOrderTypeVisible = !procedureOrderTypeNameEmpty;
            } else {
                procedureOrderTypeNameNull = false;
                procedureOrderTypeVisible = false;
                procedureOrderTypeName = null;
            }
        } else {
            // Reached when only UI bits are set; each view write below is guarded by its own mask,
            // so these defaults are not written.
            topInfoVisible = false;
            reportTimeVisible = false;
            siteNameNull = false;
            orderIdVisible = false;
            reportProviderNameNull = false;
            procedureTimeVisible = false;
            detailLoaded = false;
            diagnosisNameEmpty = false;
            observationTextNull = false;
            procedureTimeNull = false;
            orderIdNull = false;
            reportTimeNull = false;
            procedureOrderTypeNameNull = false;
            siteNameVisible = false;
            procedureOrderTypeVisible = false;
            procedureOrderTypeName = null;
            diagnosisName = null;
            observationText = null;
            procedureTime = null;
            reportProviderName = null;
            orderId = null;
            siteName = null;
            reportTime = null;
        }
        // Covers the UI object (0x4), its icon tint (0x40) and a full invalidate (0x80).
        long colorFlags = dirtyFlags & 0xc4L;
        Integer colorGetIconTintColor;
        if (colorFlags != 0) {
            UI color = UI.getInstance();
            // The UI object is re-fetched and registered in slot 2 on each color bind, so later
            // tint changes reach onChangeColor.
            updateRegistration(2, color);
            if (color != null) {
                colorGetIconTintColor = color.getIconTintColor();
            } else {
                colorGetIconTintColor = null;
            }
        } else {
            colorGetIconTintColor = null;
        }
        // Same mask as the field block above, so the display strings are built exactly when the
        // field values were read.
        long textFlags = 0x8bL & dirtyFlags;
        boolean reportDividerVisible;
        String displayDiagnosis;
        String displayObservation;
        String displayProcedureTime;
        String displaySiteName;
        String displayReportProvider;
        String displayOrderId;
        String displayReportTime;
        if (textFlags != 0) {
            displayOrderId = orderIdNull ? "" : orderId;
            displaySiteName = siteNameNull ? "" : siteName;
            // The report divider shows when either the report time or the report provider is
            // shown. For example, a time of "" with a non-empty provider still shows it.
            reportDividerVisible = reportTimeVisible ? true : reportProviderVisible;
            displayProcedureTime = procedureTimeNull ? "" : procedureTime;
            // A null observation shows the R.string.empty_here text instead.
            displayObservation = observationTextNull ? observationContent.getResources().getString(R.string.empty_here) : observationText;
            displayReportProvider = reportProviderNameNull ? "" : reportProviderName;
            // Unlike observation, an empty diagnosis also falls back to the R.string.empty_here
            // text.
            displayDiagnosis = diagnosisNameEmpty ? diagnosisContent.getResources().getString(R.string.empty_here) : diagnosisName;
            displayReportTime = reportTimeNull ? "" : reportTime;
        } else {
            displayReportProvider = null;
            displayReportTime = null;
            displayOrderId = null;
            reportDividerVisible = false;
            displayDiagnosis = null;
            displayObservation = null;
            displayProcedureTime = null;
            displaySiteName = null;
        }
        long procedureOrderTypeTextFlags = dirtyFlags & 0x9bL;
        // Computed only when bits in 0x9b are set; a null name becomes "".
        String displayProcedureOrderType = procedureOrderTypeTextFlags != 0 ? (procedureOrderTypeNameNull ? "" : procedureOrderTypeName) : null;
        if (textFlags != 0) {
            // The content container follows detailLoaded, so it is hidden whenever no detail
            // object is present.
            ViewBindingAdapters.setContainerVisible(this.contentLayout, detailLoaded);
            TextViewBindingAdapter.setText(this.observationContent, displayObservation);
            TextViewBindingAdapter.setText(this.diagnosisContent, displayDiagnosis);
            ViewBindingAdapters.setVisible(this.reportDivider, reportDividerVisible);
            // The top divider follows the report provider's visibility and the bottom divider
            // follows the report time's.
            ViewBindingAdapters.setVisible(this.dividerTop, reportProviderVisible);
            ViewBindingAdapters.setVisible(this.dividerBottom, reportTimeVisible);
            ViewBindingAdapters.setVisible(this.procedureTimeText, procedureTimeVisible);
            TextViewBindingAdapter.setText(this.procedureTimeText, displayProcedureTime);
            ViewBindingAdapters.setVisible(this.procedureTimeLabel, procedureTimeVisible);
            ViewBindingAdapters.setVisible(this.orderIdText, orderIdVisible);
            TextViewBindingAdapter.setText(this.orderIdText, displayOrderId);
            ViewBindingAdapters.setVisible(this.orderIdLabel, orderIdVisible);
            ViewBindingAdapters.setVisible(this.reportProviderText, reportProviderVisible);
            TextViewBindingAdapter.setText(this.reportProviderText, displayReportProvider);
            ViewBindingAdapters.setVisible(this.reportProviderLabel, reportProviderVisible);
            ViewBindingAdapters.setVisible(this.reportTimeText, reportTimeVisible);
            TextViewBindingAdapter.setText(this.reportTimeText, displayReportTime);
            ViewBindingAdapters.setVisible(this.reportTimeLabel, reportTimeVisible);
            ViewBindingAdapters.setVisible(this.siteNameText, siteNameVisible);
            TextViewBindingAdapter.setText(this.siteNameText, displaySiteName);
            ViewBindingAdapters.setVisible(this.siteNameLabel, siteNameVisible);
        }
        // A null UI or a null tint reaches the adapter as a null tint.
        if (colorFlags != 0) {
            ViewBindingAdapters.setIconTintColor(this.observationLabel, colorGetIconTintColor);
            ViewBindingAdapters.setIconTintColor(this.diagnosisLabel, colorGetIconTintColor);
        }
        // Runs for the detail, its topInfoEmpty property, the LiveData, the view model or a full
        // invalidate.
        if ((dirtyFlags & 0xabL) != 0) {
            ViewBindingAdapters.setVisible(this.topInfoLayout, topInfoVisible);
        }
        if (procedureOrderTypeTextFlags != 0) {
            ViewBindingAdapters.setVisible(this.procedureOrderTypeText, procedureOrderTypeVisible);
            TextViewBindingAdapter.setText(this.procedureOrderTypeText, displayProcedureOrderType);
            ViewBindingAdapters.setVisible(this.procedureOrderTypeLabel, procedureOrderTypeVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getImageReport()
        flag 1 (0x2L): detail
        flag 2 (0x4L): color
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): detail.getProcedureOrderTypeName()
        flag 5 (0x20L): detail.isTopInfoEmpty()
        flag 6 (0x40L): color.getIconTintColor()
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    public void setDetail(com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail detail) {
        // Only stores the value: it sets no dirty bit and requests no bind, and executeBindings
        // takes the detail from the view model's LiveData, not from this field.
        this.mDetail = detail;
    }
}
