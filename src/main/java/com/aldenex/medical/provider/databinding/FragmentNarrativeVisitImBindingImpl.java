/*
 * Keeps the narrative visit chat's header and actions in step with the Visit LiveData of IMVM.
 * Setting the view model, or a change in that LiveData, marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the flags and re-registers the LiveData at slot 0. It copies
 * the patient name, visit type, status texts and time from the current Visit and picks the
 * visibility of three action views from its status. Any dirty bit leads to the whole header being
 * rewritten.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;
import com.aldenex.medical.provider.visit.narrative.IMVM;

/**
 * Binds the visit held by the view model (IMVM.getVisit) to the chat's header: patient name, visit
 * type, status title and hint, and the receive / cancel / end actions by the visit's status.
 */
public class FragmentNarrativeVisitImBindingImpl extends FragmentNarrativeVisitImBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all non-root views are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 40 must line up with the casts in the three-argument constructor; slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.titleText, 1);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.avatarImage, 2);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.divider, 3);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.barrier, 4);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.content_layout, 5);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.header_layout, 6);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.footer_layout, 7);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.rightTopLayout, 8);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.rightTopText, 9);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.bottom_layout, 10);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.bottomText, 11);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.bottomRelativeLayout, 12);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.bottomImage, 13);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.bottomTextTwo, 14);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.leftLinearLayout, 15);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.rightLinearLayout, 16);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.frameLayout, 17);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.titleTextTwo, 18);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.nameText, 19);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.userAvatar, 20);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.timeText, 21);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.statusText, 22);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.countText, 23);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.detailText, 24);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.topRelativeLayout, 25);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.middleRelativeLayout, 26);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.middleText, 27);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.middleTextTwo, 28);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.lowerRelativeLayout, 29);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.lowerText, 30);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.lowerTextTwo, 31);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.lowerTextThree, 32);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.lowerTextFour, 33);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextOne, 34);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextTwo, 35);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextThree, 36);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextFour, 37);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextFive, 38);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextSix, 39);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.extraTextSeven, 40);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // 0x1 viewModel.visit (live data), 0x2 viewModel, 0x4 refresh all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNarrativeVisitImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-one slots: the root plus the 40 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so callers go through the two-argument constructor, which builds the bindings
     * array.
     */
    private FragmentNarrativeVisitImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the visit LiveData at registration slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root tag removes the inflation marker before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the refresh-all bit, which alone passes the 0x7
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 1698 sets the view model; any other id returns false and leaves the flags
        // alone.
        if (1698 == variableId) {
            setViewModel((IMVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IMVM ViewModel) {
        // Stored before the bit is set, so the scheduled pass sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding hear about the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 being registered only with the visit LiveData in
                // executeBindings.
                return onChangeViewModelVisit((MutableLiveData<Visit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisit(MutableLiveData<Visit> ViewModelVisit, int fieldId) {
        // fieldId 0 is a change of the LiveData value; any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change during this pass schedules another
            // one rather than being lost.
            mDirtyFlags = 0;
        }
        IMVM viewModel = mViewModel;
        MutableLiveData<Visit> viewModelVisit = null;
        Visit viewModelVisitGetValue = null;
        String patientName = null;
        String visitTypeName = null;
        String statusTitle = null;
        String statusHintProvider = null;
        String visitTimestamp = null;
        VisitStatusEnum status = null;
        // Both start at 0, which is View.VISIBLE. They are reassigned under the same mask that
        // guards their use, so the views never receive these initial values.
        int receiveVisibility = 0;
        int endVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // With a null view model the LiveData stays null.
                    viewModelVisit = viewModel.getVisit();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelVisit);
                if (viewModelVisit != null) {
                    viewModelVisitGetValue = viewModelVisit.getValue();
                }
                // An unset visit leaves every text null and the status null.
                if (viewModelVisitGetValue != null) {
                    patientName = viewModelVisitGetValue.getPatientName();
                    visitTypeName = viewModelVisitGetValue.getVisitTypeName();
                    statusTitle = viewModelVisitGetValue.getStatusTitle();
                    statusHintProvider = viewModelVisitGetValue.getStatusHintProvider();
                    visitTimestamp = viewModelVisitGetValue.getVisitTimestamp();
                    status = viewModelVisitGetValue.getStatus();
                }
                // A waiting visit can be received or cancelled; a started one can be ended.
                receiveVisibility = status == VisitStatusEnum.NOT_START ? View.VISIBLE : View.GONE;
                // Example: status NOT_START gives receive VISIBLE and end GONE, and STARTED gives
                // the reverse. A null status or any other value gives GONE for all three action
                // views.
                endVisibility = status == VisitStatusEnum.STARTED ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the computation above, so each value written here was computed in
        // this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, patientName);
            TextViewBindingAdapter.setText(this.titleTextTwo, visitTypeName);
            TextViewBindingAdapter.setText(this.statusText, statusTitle);
            TextViewBindingAdapter.setText(this.detailText, statusHintProvider);
            // visitTimestamp is written as the Visit returns it, with no formatting here.
            TextViewBindingAdapter.setText(this.timeText, visitTimestamp);
            // extraTextSeven and extraTextFive share one visibility, so the two waiting-visit
            // actions always show or hide together.
            this.extraTextSeven.setVisibility(receiveVisibility);
            this.extraTextFive.setVisibility(receiveVisibility);
            this.extraTextThree.setVisibility(endVisibility);
        }
    }
}
