/*
 * Fills the report detail screen from three LiveData values of ReportDetailViewModel. Each value
 * is registered in its own slot, so a change reruns only the group that reads it. Setters and
 * onFieldChange set bits and request a rebind. executeBindings swaps the bits out under the lock;
 * for each group it fetches the LiveData again, re-registers it and writes the text or visibility.
 * The viewModel bit 0x1 and the full-bind bit 0x4 are in every group's mask, so a new view model
 * refreshes the whole screen.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.report.ReportDetailViewModel;
import com.module.data.model.report.ItemReport;
import com.module.entities.report.ReportAttachment;
import com.module.entities.BR;

/**
 * Binds fragment_report_detail.xml: the report's title and time, the abnormal text, an exam's
 * findings and impression, and the report file entry, shown when the attachment has a file. Dirty
 * bits: 0x1L viewModel, 0x2L item, 0x4L rebinds everything, 0x8L reportData, 0x10L
 * abnormalTextData, 0x20L attachmentData.
 */
public class FragmentReportDetailBindingImpl extends FragmentReportDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views that callers use have ids. Slots 4 to 8 hold text views with no id,
        // which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.cloud_image_entry, 2);
        sViewsWithIds.put(R.id.report_file_entry, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to
     * 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentReportDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three LiveData slots that executeBindings registers.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Text views 4 to 8 show, in that order, the title, the time, the abnormal text, the
        // findings and the impression.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((ReportDetailViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReportDetailViewModel viewModel) {
        // Bit 0x1 is in the mask of all three groups, so a new view model re-registers every slot.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(Object item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getReportData, slot 1 getAbnormalTextData, slot 2 getAttachmentData.
        if (fieldId != BR._all) {
            return false;
        }
        // Example: a change in slot 2 sets 0x20, which reruns only the attachment group.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 2 :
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportDetailViewModel viewModel = mViewModel;
        String reportTitle = null;
        String reportTime = null;
        String abnormalText = null;
        // 0xd is the report bit 0x8, the full-bind bit 0x4 and the viewModel bit 0x1. With no view
        // model or no report, the title and time stay null and both views are cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<ItemReport> viewModelReportData = viewModel != null ? viewModel.getReportData() : null;
            updateLiveDataRegistration(0, viewModelReportData);
            ItemReport report = viewModelReportData != null ? viewModelReportData.getValue() : null;
            if (report != null) {
                reportTitle = report.getReportDetailTitle();
                reportTime = report.getDisplayReportTime();
            }
            TextViewBindingAdapter.setText(this.mboundView4, reportTitle);
            TextViewBindingAdapter.setText(this.mboundView5, reportTime);
        }
        // 0x15 is the abnormal-text bit 0x10 plus 0x4 and 0x1.
        if ((dirtyFlags & 0x15L) != 0) {
            MutableLiveData<String> viewModelAbnormalTextData = viewModel != null ? viewModel.getAbnormalTextData() : null;
            updateLiveDataRegistration(1, viewModelAbnormalTextData);
            abnormalText = viewModelAbnormalTextData != null ? viewModelAbnormalTextData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView6, abnormalText);
        }
        // 0x25 is the attachment bit 0x20 plus 0x4 and 0x1. The findings, the impression and the
        // file entry all come from one read of the attachment.
        if ((dirtyFlags & 0x25L) != 0) {
            MutableLiveData<ReportAttachment> viewModelAttachmentData = viewModel != null ? viewModel.getAttachmentData() : null;
            updateLiveDataRegistration(2, viewModelAttachmentData);
            ReportAttachment attachment = viewModelAttachmentData != null ? viewModelAttachmentData.getValue() : null;
            String findings = attachment != null ? attachment.getDisplayedObservationText() : null;
            String impression = attachment != null ? attachment.getReportCheckHint() : null;
            // Example: findings "clear" become the observation label, the colon string and "clear"
            // joined. Null or empty findings clear the view instead of showing a bare label, and
            // the impression below follows the same rule.
            TextViewBindingAdapter.setText(this.mboundView7, TextUtils.isEmpty(findings) ? null
                    : mboundView7.getResources().getString(R.string.report_observation) + mboundView7.getResources().getString(R.string.chinese_colon) + findings);
            TextViewBindingAdapter.setText(this.mboundView8, TextUtils.isEmpty(impression) ? null
                    : mboundView8.getResources().getString(R.string.report_impression) + mboundView8.getResources().getString(R.string.chinese_colon) + impression);
            // The entry is shown only for a non-null attachment whose media is not empty.
            // Otherwise it is GONE and takes no space.
            this.reportFileEntry.setVisibility(attachment != null && !attachment.isAttachmentMediaEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
