/*
 * Keeps the report detail page in step with three LiveData values of its view model: the title,
 * the examination record and the interpretation status. Setting the view model or a full rebind
 * refreshes all three groups of views. A change in one LiveData marks only its own bit, so
 * executeBindings rebinds just that group. Each group re-registers its LiveData on every pass,
 * which is how the values of a new view model start being observed.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.report.UserUploadReportDetailViewModel;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.data.model.report.ReportInterpretationStatus;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
  * Binds fragment_user_upload_report_detail.xml to its view model: the page title, the report's
  * summary (name, date, organization unit, comment, PDF link) and the interpretation action's label.
  */
public class FragmentUserUploadReportDetailBindingImpl extends FragmentUserUploadReportDetailBinding {

    /**
     * No included layouts, so every slot holds a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 through 20 are views found by id; slot 0 is the root, for 21 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarrier, 1);
        sViewsWithIds.put(R.id.content_barrier, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.imageRecycler, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.reportTypeText, 7);
        sViewsWithIds.put(R.id.reportDateText, 8);
        sViewsWithIds.put(R.id.reportNoText, 9);
        sViewsWithIds.put(R.id.hospitalText, 10);
        sViewsWithIds.put(R.id.doctorText, 11);
        sViewsWithIds.put(R.id.departmentText, 12);
        sViewsWithIds.put(R.id.sampleTimeText, 13);
        sViewsWithIds.put(R.id.resultText, 14);
        sViewsWithIds.put(R.id.remarkText, 15);
        sViewsWithIds.put(R.id.suggestText, 16);
        sViewsWithIds.put(R.id.statusText, 17);
        sViewsWithIds.put(R.id.submitTimeText, 18);
        sViewsWithIds.put(R.id.pdfReport, 19);
        sViewsWithIds.put(R.id.reportInterpretation, 20);
    }

    public long mDirtyFlags = -1L;

    public FragmentUserUploadReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps the inflated tree into 21 slots and passes them to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentUserUploadReportDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three local fields: 0 title, 1 examination, 2 interpretation status (LiveData of the view model).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.module.customview.std.AddImageRecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
        );
        // Attaches this binding to the root view before the first bind is scheduled.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, which every group's mask includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 title, 0x2 examination, 0x4 status, 0x8 view model, 0x10 full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no contained bindings, so pending work only means that some dirty bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserUploadReportDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserUploadReportDetailViewModel ViewModel) {
        // Stored before the 0x8 bit is set, so the scheduled rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local fields 0 to 2 count; field 2, for example, sets 1 << 2
        // = 0x4, which matches only the status group's mask.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserUploadReportDetailViewModel viewModel = mViewModel;
        // 0x19 is the title bit 0x1 plus the view model bit 0x8 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> title = viewModel != null ? viewModel.getTitleLiveData() : null;
            // Re-registers local field 0 to the current title LiveData; a null view model yields
            // null, which drops the old registration and leaves the title empty.
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.nameText, title != null ? title.getValue() : null);
        }
        // 0x1a combines the examination bit 0x2 with 0x8 and 0x10, so a status change alone (0x4)
        // does not reach this group.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<ItemHealthPhysicalExamination> examination = viewModel != null ? viewModel.getExaminationLiveData() : null;
            // Keeps local field 1 pointed at the current examination LiveData, so its later
            // emissions call onFieldChange with id 1.
            updateLiveDataRegistration(1, examination);
            ItemHealthPhysicalExamination item = examination != null ? examination.getValue() : null;
            // the report's summary; a missing report shows empty texts and no PDF link
            TextViewBindingAdapter.setText(this.reportTypeText, item != null ? item.getProcedureName() : null);
            TextViewBindingAdapter.setText(this.reportDateText, item != null ? item.getFulfillmentDate() : null);
            TextViewBindingAdapter.setText(this.hospitalText, item != null ? item.getOrganizationUnitName() : null);
            TextViewBindingAdapter.setText(this.remarkText, item != null ? item.getComment() : null);
            CharSequence pdf = item != null ? item.getDisplayPdfReportCharSequence() : null;
            TextViewBindingAdapter.setText(this.pdfReport, pdf);
            // The PDF view's visibility follows whether the record supplied a link text; a null
            // item gives null and so passes false.
            ViewBindingAdapters.setVisible(this.pdfReport, pdf != null);
        }
        // 0x1c is the status bit 0x4 with 0x8 and 0x10; a new title (0x1) leaves the status views
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<ReportInterpretationStatus> status = viewModel != null ? viewModel.getStatusLiveData() : null;
            // Local field 2 follows the current status LiveData, so a new status emission rebinds
            // only this group.
            updateLiveDataRegistration(2, status);
            ReportInterpretationStatus value = status != null ? status.getValue() : null;
            // the interpretation action reads the status's label; a status without one hides it
            String label = value != null ? value.getDisplayText(getRoot().getContext(), value.getStatusId()) : null;
            TextViewBindingAdapter.setText(this.reportInterpretation, label);
            ViewBindingAdapters.setVisible(this.reportInterpretation, label != null);
        }
    }
}
