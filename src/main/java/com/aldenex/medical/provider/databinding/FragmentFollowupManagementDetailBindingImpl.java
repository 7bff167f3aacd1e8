/*
 * Keeps the follow-up detail header in step with three LiveData values of
 * FollowupManagementViewModel. Setting the view model, or a change in any observed LiveData, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock and re-registers the three LiveData observers. It derives the avatar, name,
 * gender-and-age, phone and plan-status texts and writes them together with the selection state of
 * the two tab buttons. Because the mask 0x1F covers every bit, any single dirty bit rewrites the
 * whole set of views.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.followup_management.FollowupManagementViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Binds fragment_followup_management_detail.xml: the patient from the view model's refreshing
 * LiveData (slot 0), the plan's end state from emptyVisible (slot 1) and the selected tab from
 * errorMessage (slot 2; true is the course tab). Dirty bits: 0x1, 0x2, 0x4 for the three
 * LiveData values, 0x8 the view model, 0x10 a full invalidate.
 */
public class FragmentFollowupManagementDetailBindingImpl extends FragmentFollowupManagementDetailBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The tabs are the two buttons of the binding; the container holds the tab's list.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that the constructor casts from. Slot 0 is
        // the root LinearLayout, which is why mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.task_tab, 1);
        sViewsWithIds.put(R.id.course_tab, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.timeText, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.contentText, 10);
        sViewsWithIds.put(R.id.remarkText, 11);
        sViewsWithIds.put(R.id.amountText, 12);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentFollowupManagementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentFollowupManagementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData registration slots 0
        // to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[3]
            , (FrameLayout) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker left by inflation before setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with the full bit set, so every view is written even before a view
        // model exists. In that case all texts are null, the status shows the in-follow-up string
        // and the task tab is selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because the full bit alone already passes the 0x1F mask.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller can tell
        // that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((FollowupManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FollowupManagementViewModel viewModel) {
        // The field is written before the dirty bit, so the rebind that follows reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rest of this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        FollowupManagementViewModel viewModel = mViewModel;
        MutableLiveData viewModelRefreshing = null;
        MutableLiveData viewModelEmptyVisible = null;
        MutableLiveData<Boolean> viewModelErrorMessage = null;
        ItemPatient patient = null;
        String photoUrl = null;
        String name = null;
        String genderAndAge = null;
        String contactNumber = null;
        String planStatusText = null;
        boolean courseTabSelected = false;

        if ((dirtyFlags & 0x1FL) != 0) {
            if (viewModel != null) {
                viewModelRefreshing = viewModel.getRefreshing();
                viewModelEmptyVisible = viewModel.getEmptyVisible();
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            // Registration also runs when the view model is null and passes null, which drops any
            // observer left on the LiveData of an earlier view model.
            updateLiveDataRegistration(0, viewModelRefreshing);
            updateLiveDataRegistration(1, viewModelEmptyVisible);
            updateLiveDataRegistration(2, viewModelErrorMessage);

            // The instanceof check leaves patient null when the value is unset or of another type,
            // so every patient text is then set to null.
            if (viewModelRefreshing != null && viewModelRefreshing.getValue() instanceof ItemPatient) {
                patient = (ItemPatient) viewModelRefreshing.getValue();
            }
            if (patient != null) {
                photoUrl = patient.getPhotoUrl();
                name = patient.getNameCN();
                // Example: gender name "M" with displayed age "30" gives "M 30". A null gender or
                // gender name gives only the age, and trim removes the trailing space when the age
                // is empty.
                genderAndAge = (((patient.getGender() != null && patient.getGender().getNameCN() != null)
                        ? patient.getGender().getNameCN() + " " : "") + patient.getDisplayedAge()).trim();
                contactNumber = patient.getPatientPhoneNumber();
            }
            // emptyVisible holds the plan status passed in: true for an ended plan.
            planStatusText = getRoot().getContext().getString(
                    viewModelEmptyVisible != null && Boolean.TRUE.equals(viewModelEmptyVisible.getValue())
                            ? R.string.followup_management_plan_end : R.string.followup_management_plan_in_followup);
            // Boolean.TRUE.equals treats a null or unset value as false, which selects the task
            // tab.
            courseTabSelected = viewModelErrorMessage != null && Boolean.TRUE.equals(viewModelErrorMessage.getValue());
        }
        if ((dirtyFlags & 0x1FL) != 0) {
            ViewBindingAdapters.loadImage(this.avatar, photoUrl, null, null, null,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_patient_avatar), true, false);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.contentText, genderAndAge);
            TextViewBindingAdapter.setText(this.timeText, contactNumber);
            TextViewBindingAdapter.setText(this.statusText, planStatusText);
            // The two buttons take opposite values, so exactly one tab shows as selected after
            // each pass.
            this.btnFirst.setSelected(!courseTabSelected);
            this.btnSecond.setSelected(courseTabSelected);
        }
    }
}
