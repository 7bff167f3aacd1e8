/*
 * The constructor maps 33 view slots and links the two included form rows as contained bindings.
 * It asks for a full first bind. setViewModel and the two LiveData callbacks only set dirty bits.
 * executeBindings then works in three masked sections: the detail fields, the report time and the
 * constant row titles. It ends by flushing the rows' own bindings. The four index setters only
 * store their values and never trigger a rebind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.R;
import com.module.common.ui.visit.telecardiology.TelecardiologyViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds fragment_telecardiology_detail.xml to TelecardiologyViewModel.detailLive: the patient, the
 * status, the time, the titled target organization and applying provider rows, the texts of the request and of the report, and
 * the action button by the referral's state (apply, accept, submit the report, pay). Dirty bits:
 * 0x1 viewModel.detailLive, 0x2 viewModel, 0x4 full rebind, 0x8 viewModel.pdfListLive (the picked centre report's time).
 */
public class FragmentTelecardiologyDetailBindingImpl extends FragmentTelecardiologyDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size matches the 33 slots given to mapBindings. Slot 31 holds the included
        // rows at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // the two form rows stand in the page's column (binding_31), inside its scroll view
        sIncludes.setIncludes(31, new String[] {"std_layout_common_form_item", "std_layout_common_form_item"},
                new int[] {1, 2},
                new int[] {R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item});
        // Id views take slots 3 to 30. The root, slot 0, and the column, slot 31, are found
        // without ids. Slot 32 is left without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageRecyclerView, 3);
        sViewsWithIds.put(R.id.headerView, 4);
        sViewsWithIds.put(R.id.reportImage, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.nameEditText, 8);
        sViewsWithIds.put(R.id.phoneEditText, 9);
        sViewsWithIds.put(R.id.ageEditText, 10);
        sViewsWithIds.put(R.id.noteEditText, 11);
        sViewsWithIds.put(R.id.footerView, 12);
        sViewsWithIds.put(R.id.backImageView, 13);
        sViewsWithIds.put(R.id.arrowImageView, 14);
        sViewsWithIds.put(R.id.closeImageView, 15);
        sViewsWithIds.put(R.id.actionLayout, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.topLayout, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.titleText, 20);
        sViewsWithIds.put(R.id.subtitleText, 21);
        sViewsWithIds.put(R.id.dateText, 22);
        sViewsWithIds.put(R.id.timeText, 23);
        sViewsWithIds.put(R.id.statusText, 24);
        sViewsWithIds.put(R.id.tipText, 25);
        sViewsWithIds.put(R.id.countText, 26);
        sViewsWithIds.put(R.id.hintText, 27);
        sViewsWithIds.put(R.id.nameText, 28);
        sViewsWithIds.put(R.id.valueText, 29);
        sViewsWithIds.put(R.id.unitText, 30);
    }
    public long mDirtyFlags = -1L;

    public FragmentTelecardiologyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root, two included rows, 28 id views, the column, and one more slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public FragmentTelecardiologyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for viewModel.detailLive, slot 1 for viewModel.pdfListLive.
        super(bindingComponent, root, 2
            , (AddImageRecyclerView) bindings[3]
            , (View) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (View) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (StdLayoutCommonFormItemBinding) bindings[1]
            , (LinearLayoutCompat) bindings[16]
            , (StdLayoutCommonFormItemBinding) bindings[2]
            , (NestedScrollView) bindings[17]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[31]).setTag(null);
        // Links both rows to this binding, so a rebind a row requests is scheduled through it.
        setContainedBinding(this.firstItemBinding);
        setContainedBinding(this.secondItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L alone selects every section of executeBindings, so a full rebind sets the row
            // titles as well as the detail.
            mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, so they redraw with this binding.
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts, even when this binding's bits are clear.
        return firstItemBinding.hasPendingBindings() || secondItemBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable id this binding accepts.
        if (BR.viewModel == variableId) {
            setViewModel((TelecardiologyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TelecardiologyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The model bit falls in both the 0x7L and the 0xEL masks, so a new model re-registers
            // both of its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** The text lengths the fragment's watchers keep; the layout shows no counter for them. */
    @Override
    public void setScrollOffset(int scrollOffset) {
        // Not bound: the value is kept in the field for getters, with no dirty bit and no rebind.
        this.mScrollOffset = scrollOffset;
    }

    @Override
    public void setStepIndex(int stepIndex) {
        // Stores the value only. No view reads it in executeBindings.
        this.mStepIndex = stepIndex;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        // Stores the value only, with no rebind.
        this.mSelectedIndex = selectedIndex;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        // Stores the value only, with no rebind.
        this.mPageIndex = pageIndex;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without an owner, the LiveData registered in executeBindings is not observed and its
        // changes never reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        // Both rows get the same owner for any LiveData they bind.
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is detailLive, registered in executeBindings; its change sets 0x1L.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Slot 1 is pdfListLive; its change sets 0x8L, which only the report-time section reads.
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are swapped under the lock, so a LiveData change during this pass schedules a
            // fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TelecardiologyViewModel viewModel = mViewModel;
        ItemTelediagnosis detail = null;
        // A change to the report list alone (0x8L) skips this block. detail then stays null and
        // the detail section below is skipped too.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<ItemTelediagnosis> detailLive = viewModel != null ? viewModel.getDetailLive() : null;
            // Re-registers slot 0 on the current model's LiveData, dropping the old one. A null
            // model just removes it.
            updateLiveDataRegistration(0, detailLive);
            detail = detailLive != null ? detailLive.getValue() : null;
        }
        // With a null detail no view here is touched, so the page keeps what it last showed.
        if ((dirtyFlags & 0x7L) != 0 && detail != null) {
            TextViewBindingAdapter.setText(titleText, detail.getPatientName());
            // Example: gender "Male" and age "30" give "Male 30". An empty gender gives just "30".
            TextViewBindingAdapter.setText(subtitleText, joined(detail.getPatientGenderName(), detail.getPatientAge()));
            TextViewBindingAdapter.setText(statusText, detail.getReferralStatusName());
            TextViewBindingAdapter.setText(dateText, detail.getCreateTime());
            TextViewBindingAdapter.setText(timeText, detail.getDiagnosisTime());
            // The values go to the rows' bindings and show once executeBindingsOn runs on them at
            // the end.
            firstItemBinding.setValue(detail.getToOrganizationUnitName());
            secondItemBinding.setValue(detail.getFromProviderName());
            // A new request keeps what the user types; a loaded one shows what it holds.
            if (!detail.isCreate()) {
                TextViewBindingAdapter.setText(initialDiagnosisEdit, detail.getInitialDiagnosis());
                TextViewBindingAdapter.setText(descriptionEdit, detail.getDescription());
                TextViewBindingAdapter.setText(diagnosisEdit, detail.getDiagnosis());
                TextViewBindingAdapter.setText(imageDescEdit, detail.getImageDesc());
            }
            // The request fields can be typed in only while creating. The report fields depend on
            // isEditable.
            initialDiagnosisEdit.setEnabled(detail.isCreate());
            descriptionEdit.setEnabled(detail.isCreate());
            diagnosisEdit.setEnabled(detail.isEditable());
            imageDescEdit.setEnabled(detail.isEditable());
            // getBtnText needs a Context, taken from the root view, to build the button's text for
            // the current state.
            String action = detail.getBtnText(getRoot().getContext());
            if (submitButton instanceof TextView) {
                TextViewBindingAdapter.setText((TextView) submitButton, action);
            }
            // An empty action text hides the button, so a state with no action shows none.
            ViewBindingAdapters.setVisibleOrGone(submitButton, !action.isEmpty());
        }
        // 0xEL is model, full rebind and report list. A detail-only change (0x1L) leaves the
        // report time alone.
        if ((dirtyFlags & 0xEL) != 0) {
            // the ECG centre's report picked for the request (or sent with it), by its time
            LiveData<String> pdfListLive = viewModel != null ? viewModel.getPdfListLive() : null;
            // Slot 1 observes the report list LiveData of the current model.
            updateLiveDataRegistration(1, pdfListLive);
            String reportTime = pdfListLive != null ? pdfListLive.getValue() : null;
            // A null or empty time clears the text. Otherwise the time fills the one placeholder
            // of telediagnosis_report_time_s.
            TextViewBindingAdapter.setText(valueText, reportTime == null || reportTime.isEmpty() ? null
                    : getRoot().getResources().getString(R.string.telediagnosis_report_time_s, reportTime));
        }
        // The titles come from fixed resources, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // the rows' titles: the target organization and the applying provider, as on the teleradiology detail
            firstItemBinding.setTitle(getRoot().getResources().getString(R.string.common_in_organization));
            secondItemBinding.setTitle(getRoot().getResources().getString(R.string.apply_provider));
        }
        // Runs the rows' pending bindings in this same pass, so the values and titles set above
        // show at once.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
    }

    /**
     * Joins two parts with one space and skips a null or empty part. If the first is missing, the
     * second is returned as is: null and "" give "", and two nulls give null.
     */
    private static String joined(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        return second == null || second.isEmpty() ? first : first + " " + second;
    }
}
