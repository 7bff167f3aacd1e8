/*
 * Binds a follow-up plan edit/preview screen by pushing values from the view model's LiveData, the
 * UI theme singleton and an int plan type into views and seven included child bindings. Setters,
 * observer callbacks and the two radio listeners only set bits in the dirty masks and request a
 * rebind. executeBindings snapshots and clears the masks under a lock, recomputes only the values
 * whose bits are set, and writes them to views. During the pass it also sets extra high bits
 * recording which branch (checked, editable, published) was taken, so later steps know which
 * drawable, tint or visibility to build. Child bindings are executed last.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.databinding.LayoutCommonFormItemTextBinding;
import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanEditOrPreviewViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentFollowUpPlanEditOrPreviewBindingImpl extends FragmentFollowUpPlanEditOrPreviewBinding  {
    
    /**
     * Describes which included layouts sit under which parent slot. Slot 1 holds the dash button
     * at index 26. Slot 2 holds four form items at 20, 21, 23 and 24, plus a text item at 25. Slot
     * 3 holds a text item at 22.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps views that have ids but no expressions to binding slots 27 to 29, so mapBindings can
     * place the radio group, the recycler view and the QR image in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // The 30 here must match the slot count passed to mapBindings in the constructor; every
        // index used below lies in 0..29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[] {"std_btn_dash"}, new int[] {26}, new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sIncludes.setIncludes(2, new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "layout_common_form_item_text"}, new int[] {20, 21, 23, 24, 25}, new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.layout_common_form_item_text});
        sIncludes.setIncludes(3, new String[] {"layout_common_form_item_text"}, new int[] {22}, new int[] {com.module.common.ui.R.layout.layout_common_form_item_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.iv_qr_code, 29);
    }

    // Two-way binding of the first radio button's checked state
    public InverseBindingListener type1ButtonCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentFollowUpPlanEditOrPreviewBindingImpl.this) {
                // Bit 0x400000 is part of masks 0x1581020 and 0x1481000, so the next pass rereads
                // typeOneButton.isChecked() and redoes its tint, drawable and text color.
                mDirtyFlags |= 4194304L;
            }
            // Requests a rebind without touching the view model; the new checked state is read
            // back from the button itself during executeBindings.
            requestRebind();
        }
    };
    // Two-way binding of the second radio button's checked state
    public InverseBindingListener type2ButtonCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentFollowUpPlanEditOrPreviewBindingImpl.this) {
                // Bit 0x800000 is part of masks 0x1981020 and 0x1881000, so the next pass rereads
                // typeTwoButton.isChecked() and restyles that button.
                mDirtyFlags |= 8388608L;
            }
            requestRebind();
        }
    };
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to the single
     * full-refresh bit 0x1000000. Writes happen under the binding's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second mask for derived branch bits; invalidateAll clears it, and executeBindings fills a
     * local copy while deciding drawables, tints and null-name cases.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * Views and included bindings that carry expressions but are not exposed by the superclass,
     * taken from fixed mapBindings slots in the constructor.
     */
    public final FrameLayout rootFrame;
    public final LinearLayout containerLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout draftTagLayout;
    public final TextView statusLabel;
    public final LinearLayout bottomActionLayout;
    public final LinearLayout headerLayout;
    public final LayoutCommonFormItemTextBinding descriptionItem;
    public final LinearLayoutCompat rootLayoutCompat;
    public final LayoutCommonFormItemTextBinding visibleRangeItem;
    public final FrameLayout emptyHintFrame;
    public final TextView limitCountText;
    public final LinearLayout footerLayout;
    
    public FragmentFollowUpPlanEditOrPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once into a 30-slot array using sIncludes and sViewsWithIds,
        // then hands the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanEditOrPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local observable slots, matching cases 0 to 17 in onFieldChange;
        // the remaining arguments are superclass views picked out of the array by index.
        super(bindingComponent, root, 18
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[26]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[23]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[24]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[20]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[21]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tag by which each view was found, now that it has been mapped to a
        // field.
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.submitButton.setTag(null);
        this.remarkInput.setTag(null);
        // Registers each included binding as a child, so its pending state and lifecycle owner are
        // tied to this one.
        setContainedBinding(this.headerBar);
        setContainedBinding(this.frequencyItem);
        setContainedBinding(this.durationItem);
        setContainedBinding(this.methodItem);
        setContainedBinding(this.contentItem);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.draftTagLayout = (android.widget.LinearLayout) bindings[11];
        this.draftTagLayout.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[12];
        this.statusLabel.setTag(null);
        this.bottomActionLayout = (android.widget.LinearLayout) bindings[17];
        this.bottomActionLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.descriptionItem = (com.module.common.ui.databinding.LayoutCommonFormItemTextBinding) bindings[25];
        setContainedBinding(this.descriptionItem);
        this.rootLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.rootLayoutCompat.setTag(null);
        this.visibleRangeItem = (com.module.common.ui.databinding.LayoutCommonFormItemTextBinding) bindings[22];
        setContainedBinding(this.visibleRangeItem);
        this.emptyHintFrame = (android.widget.FrameLayout) bindings[6];
        this.emptyHintFrame.setTag(null);
        this.limitCountText = (android.widget.TextView) bindings[8];
        this.limitCountText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.typeOneButton.setTag(null);
        this.typeTwoButton.setTag(null);
        this.titleView.setTag(null);
        this.noteView.setTag(null);
        this.statusView.setTag(null);
        // Links the root view back to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (methodItem.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        if (visibleRangeItem.hasPendingBindings()) {
            return true;
        }
        if (frequencyItem.hasPendingBindings()) {
            return true;
        }
        if (durationItem.hasPendingBindings()) {
            return true;
        }
        if (descriptionItem.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000000 is present in every top-level mask tested in executeBindings, so
                // this single bit forces a full recompute. mDirtyFlags2 is reset because its bits
                // are only derived during a pass.
                mDirtyFlags = 16777216L;
                mDirtyFlags2 = 0L;
        }
        // Children are invalidated before the rebind request, so the single pass that follows also
        // refreshes them through executeBindingsOn.
        methodItem.invalidateAll();
        contentItem.invalidateAll();
        visibleRangeItem.invalidateAll();
        frequencyItem.invalidateAll();
        durationItem.invalidateAll();
        descriptionItem.invalidateAll();
        headerBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 287 carries the plan type. The (int) cast unboxes, so a null argument throws
        // NullPointerException and a non-Integer argument throws ClassCastException.
        if (287 == variableId) {
            setPlanType((int) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient_manager.plan.FollowupPlanEditOrPreviewViewModel) variable);
        }
        else {
            // Unknown ids return false, leaving the caller to treat the variable as not belonging
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanType(int PlanType) {
        this.mPlanType = PlanType;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies property observers registered on this binding under the same id that
        // setVariable accepts.
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FollowupPlanEditOrPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.methodItem.setLifecycleOwner(lifecycleOwner);
        this.contentItem.setLifecycleOwner(lifecycleOwner);
        this.visibleRangeItem.setLifecycleOwner(lifecycleOwner);
        this.frequencyItem.setLifecycleOwner(lifecycleOwner);
        this.durationItem.setLifecycleOwner(lifecycleOwner);
        this.descriptionItem.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDepartmentItemChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 1 :
                return onCheckedLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 2 :
                return onDiseaseItemChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 3 :
                return onNameLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onNameItemChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 5 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 6 :
                return onFollowUpPlanChanged((com.module.data.model.followup.plan.ItemFollowUpPlan) object, fieldId);
            case 7 :
                return onButtonChanged((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 8 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 9 :
                return onPublishStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onDiseaseMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 11 :
                return onDepartmentMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 12 :
                return onDiseaseLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onReferenceTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onDateLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 15 :
                return onPlanMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 16 :
                return onDescriptionItemChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 17 :
                return onVisibilityLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.followup.plan.ItemFollowUpPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onDepartmentItemChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding DepartmentItem, int fieldId) {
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
    /**
     * Slot 1 holds the department LiveData. Its bit 0x2 lies in mask 0x1088002, so a new value
     * re-reads the department name into frequencyItem.
     */
    public final boolean onCheckedLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> CheckedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDiseaseItemChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding DiseaseItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the title-visible LiveData. Bit 0x8 is in mask 0x1080008, which recomputes only
     * titleView's visibility.
     */
    private boolean onNameLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameItemChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding NameItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is the UI singleton. A whole-object change (0) sets 0x20, which is in all theme
     * masks. Field 159 sets 0x100000, which refreshes topColor tints through mask 0x1100020. Field
     * 1593 sets 0x200000, which refreshes toolBarIconColor text colors and the limit-count text
     * through masks 0x1200020 and 0x1240020.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds the ItemFollowUpPlan read from the plan LiveData. Bit 0x40 recomputes status
     * visibilities, the title and the QR footer in place, without replacing the LiveData value.
     */
    private boolean onFollowUpPlanChanged(com.module.data.model.followup.plan.ItemFollowUpPlan FollowUpPlan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onButtonChanged(com.module.common.ui.databinding.StdBtnDashBinding Button, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds the disease LiveData. Bit 0x100 lies in mask 0x1080900, which feeds
     * durationItem's value.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> LoadingChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds the can-add-task LiveData. Bit 0x200 lies in mask 0x1081200, which recomputes
     * the header bar's visibility.
     */
    public final boolean onPublishStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishStatusChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds the reference-time ItemMap. Bit 0x400 lies in mask 0x1084400, so an in-place
     * change to the item's name reaches contentItem.
     */
    public final boolean onDiseaseMapChanged(com.module.data.model.base.ItemMap DiseaseMap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds the disease ItemMap. Bit 0x800 shares mask 0x1080900 with the disease LiveData
     * bit, so either change refreshes durationItem.
     */
    public final boolean onDepartmentMapChanged(com.module.data.model.base.ItemMap DepartmentMap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds the editable LiveData. Bit 0x1000 appears in most masks, because editability
     * drives padding, hints, arrows, radio enabling, drawables and the add-task header.
     */
    private boolean onDiseaseLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DiseaseLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 holds the bottom-action-hidden LiveData. Bit 0x2000 is in mask 0x10a2040, which
     * re-reads the plan. That LiveData is only read again when the plan is published.
     */
    public final boolean onReferenceTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReferenceTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 holds the reference-time LiveData; bit 0x4000 shares mask 0x1084400 with its ItemMap
     * bit.
     */
    public final boolean onDateLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> DateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDescriptionItemChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding DescriptionItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 holds the plan LiveData. Bit 0x20000 is in masks 0x10a2040 and 0x10a0040, which
     * drive status visibilities, the title, the QR footer and the bottom action bar.
     */
    private boolean onVisibilityLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.followup.plan.ItemFollowUpPlan> VisibilityLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 holds the department ItemMap. Bit 0x8000 shares mask 0x1088002 with the department
     * LiveData bit.
     */
    public final boolean onPlanMapChanged(com.module.data.model.base.ItemMap PlanMap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Masks are copied and cleared under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another rebind instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Fields are read once, so the whole pass works with one consistent plan type and view
        // model even if a setter runs meanwhile.
        int planType = mPlanType;
        FollowupPlanEditOrPreviewViewModel viewModel = mViewModel;
        boolean type1Checked;
        // Reads the checked state straight from the view. The derived bits pick the drawable
        // branch (dirtyFlags2 bit 1 for checked, the top bit for normal) and the tint branch
        // (0x100 uses topColor, 0x80 uses the normal tint).
        if ((dirtyFlags & 0x1581020L) != 0L) {
            type1Checked = typeOneButton.isChecked();
            if ((dirtyFlags & 0x1481000L) != 0L) {
                if (type1Checked) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x1581020L) != 0L) {
                if (type1Checked) {
                    dirtyFlags2 |= 0x100L;
                } else {
                    dirtyFlags2 |= 0x80L;
                }
            }
        } else {
            type1Checked = false;
        }
        Integer topColor;
        int toolBarIconColor;
        // Registers the UI singleton at slot 5 so later theme changes reach onUiChanged. A null
        // singleton leaves topColor null and the icon color 0, because safeUnbox turns null into
        // 0.
        if ((dirtyFlags & 0x1340020L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(5, ui);
            if ((dirtyFlags & 0x1100020L) != 0L && ui != null) {
                topColor = ui.getTopColor();
            } else {
                topColor = null;
            }
            if ((dirtyFlags & 0x1240020L) != 0L) {
                toolBarIconColor = ViewDataBinding.safeUnbox(ui != null ? ui.getToolBarIconColor() : null);
            } else {
                toolBarIconColor = 0;
            }
        } else {
            topColor = null;
            toolBarIconColor = 0;
        }
        // Same pattern for the second button. 0x10000000000 means tint with topColor and
        // 0x8000000000 means use the normal tint; 0x1000000000000000 and 0x800000000000000 select
        // the checked or normal start drawable.
        long type2Dirty = dirtyFlags & 0x1981020L;
        boolean type2Checked;
        if (type2Dirty != 0L) {
            type2Checked = typeTwoButton.isChecked();
            if (type2Dirty != 0L) {
                if (type2Checked) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x1881000L) != 0L) {
                if (type2Checked) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        } else {
            type2Checked = false;
        }
        CharSequence limitCount;
        if ((dirtyFlags & 0x1240020L) != 0L) {
            // The count is formatted into the limit string alongside 300. SpannableUtils then
            // colors the first place where the decimal text of planType appears, using the icon
            // color; for example planType 12 colors the first "12" found in the formatted string.
            String planTypeText = String.valueOf(planType);
            // Highlights the current count inside the "count / 300" text
            limitCount = SpannableUtils.colorFirstOccurrence(limitCountText.getResources()
                    .getString(R.string.limit_input_count, Integer.valueOf(planType), Integer.valueOf(300)), planTypeText, toolBarIconColor);
        } else {
            limitCount = null;
        }
        Boolean editableValue;
        boolean referenceTimeNameNull;
        String referenceTimeName;
        boolean titleNull;
        String diseaseName;
        boolean diseaseNameNull;
        boolean planStatusPublish;
        int noteViewVisibility;
        int invalidVisibility;
        boolean hasQrCode;
        String departmentName;
        boolean departmentNameNull;
        int validVisibility;
        String title;
        int titleViewVisibility;
        int draftTagVisibility;
        Drawable editBackground;
        float descriptionPaddingTop;
        float descriptionPaddingStart;
        String descriptionHint;
        float descriptionHeight;
        boolean editable;
        LiveData<Boolean> editableLiveData;
        // This mask is the union of every bit that requires reading view-model LiveData, including
        // the radio bits, which need the current editable value.
        if ((dirtyFlags & 0x1caff4aL) != 0L) {
            // Registers both the LiveData (slot 1) and its ItemMap value (slot 15), so either a
            // new value or an in-place change to the item triggers a rebind. A null view model,
            // LiveData, value or name all end as a null departmentName.
            long departmentDirty = dirtyFlags & 0x1088002L;
            if (departmentDirty != 0L) {
                LiveData<ItemMap> departmentLiveData;
                if (viewModel != null) {
                    departmentLiveData = viewModel.getDepartment();
                } else {
                    departmentLiveData = null;
                }
                updateLiveDataRegistration(1, departmentLiveData);
                ItemMap department;
                if (departmentLiveData != null) {
                    department = (ItemMap) departmentLiveData.getValue();
                } else {
                    department = null;
                }
                updateRegistration(15, department);
                if (department != null) {
                    departmentName = department.getName();
                } else {
                    departmentName = null;
                }
                departmentNameNull = departmentName == null;
                if (departmentDirty != 0L) {
                    // Records whether the name was null, so the text passed to frequencyItem later
                    // becomes an empty string instead of null.
                    dirtyFlags2 |= departmentNameNull ? 1024L : 512L;
                }
            } else {
                departmentName = null;
                departmentNameNull = false;
            }
            long titleViewDirty = dirtyFlags & 0x1080008L;
            if (titleViewDirty != 0L) {
                LiveData<Boolean> titleVisibleLiveData;
                if (viewModel != null) {
                    titleVisibleLiveData = viewModel.getTitleVisible();
                } else {
                    titleVisibleLiveData = null;
                }
                updateLiveDataRegistration(3, titleVisibleLiveData);
                // safeUnbox maps a missing or null value to false, so titleView is hidden (GONE,
                // 8) unless the LiveData explicitly holds true.
                boolean titleVisible = ViewDataBinding.safeUnbox(titleVisibleLiveData != null ? (Boolean) titleVisibleLiveData.getValue() : null);
                if (titleViewDirty != 0L) {
                    dirtyFlags2 |= titleVisible ? 16777216L : 8388608L;
                }
                if (!titleVisible) {
                    titleViewVisibility = 8;
                } else {
                    titleViewVisibility = 0;
                }
            } else {
                titleViewVisibility = 0;
            }
            long diseaseDirty = dirtyFlags & 0x1080900L;
            // Same two-level registration as the department: the disease LiveData at slot 8 and
            // its ItemMap at slot 11, with a null name later shown as "".
            if (diseaseDirty != 0L) {
                LiveData<ItemMap> diseaseLiveData;
                if (viewModel != null) {
                    diseaseLiveData = viewModel.getDisease();
                } else {
                    diseaseLiveData = null;
                }
                updateLiveDataRegistration(8, diseaseLiveData);
                ItemMap disease;
                if (diseaseLiveData != null) {
                    disease = (ItemMap) diseaseLiveData.getValue();
                } else {
                    disease = null;
                }
                updateRegistration(11, disease);
                if (disease != null) {
                    diseaseName = disease.getName();
                } else {
                    diseaseName = null;
                }
                diseaseNameNull = diseaseName == null;
                if (diseaseDirty != 0L) {
                    dirtyFlags2 |= diseaseNameNull ? 4096L : 2048L;
                }
            } else {
                diseaseName = null;
                diseaseNameNull = false;
            }
            // Reads editable for any style that depends on it. A null view model or value yields
            // false, so the screen falls back to its read-only look.
            if ((dirtyFlags & 0x1c81200L) != 0L) {
                if (viewModel != null) {
                    editableLiveData = viewModel.getEditable();
                } else {
                    editableLiveData = null;
                }
                updateLiveDataRegistration(12, editableLiveData);
                if (editableLiveData != null) {
                    editableValue = (Boolean) editableLiveData.getValue();
                } else {
                    editableValue = null;
                }
                editable = ViewDataBinding.safeUnbox(editableValue);
                // Each pair below records which editable branch a later block needs, such as the
                // enabled or disabled circle drawable, the normal tint and the can-add-task read.
                // These bits are consulted again inside this same pass.
                if ((dirtyFlags & 0x1081000L) != 0L) {
                    dirtyFlags |= editable ? 4629722475888902144L : 2314861237944451072L;
                }
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    dirtyFlags |= editable ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags2 & 1L) != 0L) {
                    dirtyFlags |= editable ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x1081200L) != 0L) {
                    dirtyFlags |= editable ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    dirtyFlags |= editable ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= editable ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x1481000L) != 0L) {
                    dirtyFlags2 |= editable ? 4L : 2L;
                }
                if ((dirtyFlags & 0x1881000L) != 0L) {
                    dirtyFlags2 |= editable ? 16L : 8L;
                }
                if ((dirtyFlags & 0x8000000000000000L) != 0L) {
                    dirtyFlags2 |= editable ? 64L : 32L;
                }
                if ((dirtyFlags2 & 0x80L) != 0L) {
                    dirtyFlags2 |= editable ? 16384L : 8192L;
                }
                // Editable: padding top dp_12, start dp_16, height dp_120, a solid background on
                // emptyHintFrame and the description hint. Read-only: dp_4, dp_12, height -1.0F,
                // no background and the empty_here string.
                if ((dirtyFlags & 0x1081000L) != 0L) {
                    descriptionPaddingTop = remarkInput.getResources().getDimension(editable ? R.dimen.dp_12 : R.dimen.dp_4);
                    if (editable) {
                        descriptionPaddingStart = remarkInput.getResources().getDimension(R.dimen.dp_16);
                    } else {
                        descriptionPaddingStart = remarkInput.getResources().getDimension(R.dimen.dp_12);
                    }
                    if (editable) {
                        descriptionHeight = remarkInput.getResources().getDimension(R.dimen.dp_120);
                    } else {
                        descriptionHeight = -1.0F;
                    }
                    if (editable) {
                        editBackground = AppCompatResources.getDrawable(emptyHintFrame.getContext(), R.drawable.std_bg_solid_6);
                    } else {
                        editBackground = null;
                    }
                    if (editable) {
                        descriptionHint = remarkInput.getResources().getString(R.string.hint_follow_up_plan_description);
                    } else {
                        descriptionHint = remarkInput.getResources().getString(R.string.empty_here);
                    }
                } else {
                    descriptionPaddingTop = 0.0F;
                    descriptionPaddingStart = 0.0F;
                    descriptionHeight = 0.0F;
                    editBackground = null;
                    descriptionHint = null;
                }
            } else {
                descriptionHint = null;
                editableValue = null;
                editableLiveData = null;
                editable = false;
                descriptionPaddingTop = 0.0F;
                descriptionPaddingStart = 0.0F;
                descriptionHeight = 0.0F;
                editBackground = null;
            }
            // The reference time follows the department pattern: LiveData at slot 14, ItemMap at
            // slot 10, and a null name recorded in dirtyFlags2 so it is shown as "".
            long referenceTimeDirty = dirtyFlags & 0x1084400L;
            if (referenceTimeDirty != 0L) {
                LiveData<ItemMap> referenceTimeLiveData;
                if (viewModel != null) {
                    referenceTimeLiveData = viewModel.getReferenceTime();
                } else {
                    referenceTimeLiveData = null;
                }
                updateLiveDataRegistration(14, referenceTimeLiveData);
                ItemMap referenceTime;
                if (referenceTimeLiveData != null) {
                    referenceTime = (ItemMap) referenceTimeLiveData.getValue();
                } else {
                    referenceTime = null;
                }
                updateRegistration(10, referenceTime);
                if (referenceTime != null) {
                    referenceTimeName = referenceTime.getName();
                } else {
                    referenceTimeName = null;
                }
                referenceTimeNameNull = referenceTimeName == null;
                if (referenceTimeDirty != 0L) {
                    dirtyFlags2 |= referenceTimeNameNull ? 1048576L : 524288L;
                }
            } else {
                referenceTimeName = null;
                referenceTimeNameNull = false;
            }
            // Registers the plan LiveData (slot 17) and the plan object (slot 6). A missing plan
            // counts as not published, saved or invalid, with a null title and QR info.
            long planDirty = dirtyFlags & 0x10a2040L;
            if (planDirty != 0L) {
                LiveData<ItemFollowUpPlan> planLiveData;
                if (viewModel != null) {
                    planLiveData = viewModel.getPlan();
                } else {
                    planLiveData = null;
                }
                updateLiveDataRegistration(17, planLiveData);
                ItemFollowUpPlan plan;
                if (planLiveData != null) {
                    plan = (ItemFollowUpPlan) planLiveData.getValue();
                } else {
                    plan = null;
                }
                updateRegistration(6, plan);
                if (plan != null) {
                    planStatusPublish = plan.planStatusPublish();
                } else {
                    planStatusPublish = false;
                }
                if (planDirty != 0L) {
                    // The published bit 0x10000000 later gates reading bottomActionHidden; the
                    // unpublished bit skips that read entirely.
                    dirtyFlags |= planStatusPublish ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x10a0040L) != 0L) {
                    dirtyFlags |= planStatusPublish ? 17179869184L : 8589934592L;
                }
                long planContentDirty = dirtyFlags & 0x10a0040L;
                // The draft tag is hidden only for a published plan; any other status, or no plan,
                // shows it.
                if (planContentDirty != 0L && planStatusPublish) {
                    draftTagVisibility = 8;
                } else {
                    draftTagVisibility = 0;
                }
                if (planContentDirty != 0L) {
                    boolean planStatusSave;
                    String qrCodeInfo;
                    boolean planStatusInvalid;
                    if (plan != null) {
                        title = plan.getTitle();
                        planStatusSave = plan.planStatusSave();
                        qrCodeInfo = plan.getQrCodeInfo();
                        planStatusInvalid = plan.planStatusInvalid();
                    } else {
                        planStatusInvalid = false;
                        title = null;
                        planStatusSave = false;
                        qrCodeInfo = null;
                    }
                    if (planContentDirty != 0L) {
                        dirtyFlags2 |= planStatusSave ? 4194304L : 2097152L;
                    }
                    if (planContentDirty != 0L) {
                        dirtyFlags |= planStatusInvalid ? 279172874240L : 139586437120L;
                    }
                    titleNull = title == null;
                    // noteView shows only for a saved plan. Cancel, statusLabel and statusView
                    // hide for an invalid plan, while submit shows only then. For example, an
                    // invalid plan gives validVisibility 8 and invalidVisibility 0.
                    noteViewVisibility = planStatusSave ? 0 : 8;
                    // TextUtils.isEmpty treats both null and "" as empty, so the QR footer appears
                    // only when the plan has non-empty QR info.
                    boolean qrCodeEmpty = TextUtils.isEmpty(qrCodeInfo);
                    validVisibility = planStatusInvalid ? 8 : 0;
                    invalidVisibility = planStatusInvalid ? 0 : 8;
                    if ((dirtyFlags & 0x10a0040L) != 0L) {
                        dirtyFlags |= titleNull ? 70368744177664L : 35184372088832L;
                    }
                    hasQrCode = !qrCodeEmpty;
                } else {
                    hasQrCode = false;
                    invalidVisibility = 0;
                    titleNull = false;
                    title = null;
                    validVisibility = 0;
                    noteViewVisibility = 0;
                }
            } else {
                hasQrCode = false;
                draftTagVisibility = 0;
                invalidVisibility = 0;
                titleNull = false;
                title = null;
                noteViewVisibility = 0;
                validVisibility = 0;
                planStatusPublish = false;
            }
        } else {
            // Every later block that writes these values tests a mask whose bits all lie inside
            // 0x1caff4a, so these defaults are never written to views.
            editBackground = null;
            hasQrCode = false;
            descriptionHint = null;
            noteViewVisibility = 0;
            descriptionPaddingTop = 0.0F;
            descriptionPaddingStart = 0.0F;
            descriptionHeight = 0.0F;
            validVisibility = 0;
            draftTagVisibility = 0;
            invalidVisibility = 0;
            departmentName = null;
            departmentNameNull = false;
            diseaseNameNull = false;
            titleNull = false;
            planStatusPublish = false;
            editable = false;
            diseaseName = null;
            editableLiveData = null;
            editableValue = null;
            referenceTimeName = null;
            referenceTimeNameNull = false;
            titleViewVisibility = 0;
            title = null;
        }
        String planTitle;
        if ((dirtyFlags & 0x10a0040L) != 0L) {
            // A null title becomes "", so methodItem never receives null text for an existing plan
            // binding.
            planTitle = titleNull ? "" : title;
        } else {
            planTitle = null;
        }
        // Rereads topColor when a checked-tint branch was chosen but the theme block above was
        // skipped. For example, tapping button one sets only 0x400000, which is not in 0x1340020,
        // so without this re-read the checked tint would be null.
        if ((dirtyFlags & 0x10000000000L) != 0L || (dirtyFlags2 & 0x100L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(5, ui);
            if (ui != null) {
                topColor = ui.getTopColor();
            }
        }
        String departmentText;
        if ((dirtyFlags & 0x1088002L) != 0L) {
            departmentText = departmentNameNull ? "" : departmentName;
        } else {
            departmentText = null;
        }
        String diseaseText = (dirtyFlags & 0x1080900L) != 0L ? diseaseNameNull ? "" : diseaseName : null;
        String referenceTimeText = (dirtyFlags & 0x1084400L) != 0L ? referenceTimeNameNull ? "" : referenceTimeName : null;
        boolean showBottomAction;
        Drawable type1NormalDrawable;
        Drawable type2CheckedDrawable;
        Integer type2NormalTint;
        Drawable type1CheckedDrawable;
        Integer type1NormalTint;
        Drawable type2NormalDrawable;
        // Skips all drawable, tint and bottom-action work unless a branch bit asking for one of
        // them was set above: the normal or checked drawables, the normal tint, or the published
        // plan.
        if ((dirtyFlags & 0x9800008010000000L) == 0L && (dirtyFlags2 & 0x81L) == 0L) {
            showBottomAction = false;
            type2NormalDrawable = null;
            type1NormalDrawable = null;
            type2CheckedDrawable = null;
            type2NormalTint = null;
            type1CheckedDrawable = null;
            type1NormalTint = null;
        } else {
            if ((dirtyFlags & 0x9800008000000000L) == 0L && (dirtyFlags2 & 0x81L) == 0L) {
                type2NormalDrawable = null;
                type1NormalDrawable = null;
                type2CheckedDrawable = null;
                type2NormalTint = null;
                type1CheckedDrawable = null;
                type1NormalTint = null;
            } else {
                // Rereads editable because these branch bits can be set when the earlier editable
                // read was skipped. For example, a topColor change alone sets the normal-tint bit
                // 0x80 but not 0x1c81200. A null LiveData falls back to the value read earlier.
                if (viewModel != null) {
                    editableLiveData = viewModel.getEditable();
                }
                updateLiveDataRegistration(12, editableLiveData);
                editable = ViewDataBinding.safeUnbox(editableLiveData != null ? (Boolean) editableLiveData.getValue() : editableValue);
                if ((dirtyFlags & 0x1081000L) != 0L) {
                    dirtyFlags |= editable ? 4629722475888902144L : 2314861237944451072L;
                }
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    dirtyFlags |= editable ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags2 & 1L) != 0L) {
                    dirtyFlags |= editable ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x1081200L) != 0L) {
                    dirtyFlags |= editable ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    dirtyFlags |= editable ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= editable ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x1481000L) != 0L) {
                    dirtyFlags2 |= editable ? 4L : 2L;
                }
                if ((dirtyFlags & 0x1881000L) != 0L) {
                    dirtyFlags2 |= editable ? 16L : 8L;
                }
                long type1NormalDirty = dirtyFlags & 0x8000000000000000L;
                if (type1NormalDirty != 0L) {
                    dirtyFlags2 |= editable ? 64L : 32L;
                }
                if ((dirtyFlags2 & 0x80L) != 0L) {
                    dirtyFlags2 |= editable ? 16384L : 8192L;
                }
                // The normal tint exists only while editable; a read-only unchecked button gets
                // null, leaving the tint to setTint's handling of null.
                if ((dirtyFlags & 0x8000000000L) != 0L && editable) {
                    type2NormalTint = ViewDataBinding.getColorFromResource(typeTwoButton, R.color.std_ic_circle_normal_color);
                } else {
                    type2NormalTint = null;
                }
                // The checked circle for button one uses the disabled variant when read-only, so a
                // locked plan still shows its selection.
                if ((dirtyFlags2 & 1L) != 0L) {
                    if (editable) {
                        type1CheckedDrawable = AppCompatResources.getDrawable(typeOneButton.getContext(), R.drawable.std_ic_circle_checked);
                    } else {
                        type1CheckedDrawable = AppCompatResources.getDrawable(typeOneButton.getContext(),
                                R.drawable.std_ic_circle_checked_disabled);
                    }
                } else {
                    type1CheckedDrawable = null;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    if (editable) {
                        type2CheckedDrawable = AppCompatResources.getDrawable(typeTwoButton.getContext(),
                                R.drawable.std_ic_circle_checked);
                    } else {
                        type2CheckedDrawable = AppCompatResources.getDrawable(typeTwoButton.getContext(),
                                R.drawable.std_ic_circle_checked_disabled);
                    }
                } else {
                    type2CheckedDrawable = null;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    if (editable) {
                        type2NormalDrawable = AppCompatResources.getDrawable(typeTwoButton.getContext(),
                                R.drawable.std_ic_circle_normal);
                    } else {
                        type2NormalDrawable = AppCompatResources.getDrawable(typeTwoButton.getContext(),
                                R.drawable.std_ic_circle_normal_disabled);
                    }
                } else {
                    type2NormalDrawable = null;
                }
                // The unchecked circle switches between the normal and disabled variants on the
                // same editable flag.
                if (type1NormalDirty != 0L) {
                    type1NormalDrawable = AppCompatResources.getDrawable(typeOneButton.getContext(),
                            editable ? R.drawable.std_ic_circle_normal : R.drawable.std_ic_circle_normal_disabled);
                } else {
                    type1NormalDrawable = null;
                }
                if ((dirtyFlags2 & 0x80L) != 0L) {
                    type1NormalTint = editable
                            ? Integer.valueOf(ViewDataBinding.getColorFromResource(typeOneButton,
                            R.color.std_ic_circle_normal_color)) : null;
                } else {
                    type1NormalTint = null;
                }
            }
            // The hidden flag is read only for a published plan. Otherwise showBottomAction stays
            // false and the slot 13 registration is not refreshed.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                LiveData<Boolean> bottomActionHiddenLiveData;
                if (viewModel != null) {
                    bottomActionHiddenLiveData = viewModel.getBottomActionHidden();
                } else {
                    bottomActionHiddenLiveData = null;
                }
                updateLiveDataRegistration(13, bottomActionHiddenLiveData);
                showBottomAction = !ViewDataBinding.safeUnbox(bottomActionHiddenLiveData != null ? (Boolean) bottomActionHiddenLiveData.getValue() : null);
            } else {
                showBottomAction = false;
            }
        }
        long bottomActionDirty = dirtyFlags & 0x10a2040L;
        int bottomActionVisibility;
        if (bottomActionDirty != 0L) {
            // The bottom bar shows only when the plan is published and bottomActionHidden is not
            // true; a null plan or unpublished plan always hides it.
            if (!planStatusPublish) {
                showBottomAction = false;
            }
            if (bottomActionDirty != 0L) {
                dirtyFlags |= showBottomAction ? 1073741824L : 536870912L;
            }
            if (!showBottomAction) {
                bottomActionVisibility = 8;
            } else {
                bottomActionVisibility = 0;
            }
        } else {
            bottomActionVisibility = 0;
        }
        Integer type2Tint;
        if ((dirtyFlags & 0x1981020L) != 0L) {
            // A checked button takes the theme's top color; an unchecked one takes the normal
            // tint, which is null when read-only.
            type2Tint = type2Checked ? topColor : type2NormalTint;
        } else {
            type2Tint = null;
        }
        long type2StyleDirty = dirtyFlags & 0x1881000L;
        Drawable type2Drawable;
        if (type2StyleDirty != 0L) {
            type2Drawable = type2Checked ? type2CheckedDrawable : type2NormalDrawable;
        } else {
            type2Drawable = null;
        }
        long type1StyleDirty = dirtyFlags & 0x1481000L;
        if (type1StyleDirty != 0L) {
            // For button one the normal drawable variable is reused: when checked, it is replaced
            // with the checked circle before being applied.
            if (type1Checked) {
                type1NormalDrawable = type1CheckedDrawable;
            }
        } else {
            type1NormalDrawable = null;
        }
        Integer type1Tint;
        if ((dirtyFlags & 0x1581020L) != 0L) {
            type1Tint = type1Checked ? topColor : type1NormalTint;
        } else {
            type1Tint = null;
        }
        boolean canAddTask;
        // The can-add-task bit is set only inside the editable branch above, so this LiveData is
        // read and registered only when editing is possible.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            LiveData<Boolean> canAddTaskLiveData;
            if (viewModel != null) {
                canAddTaskLiveData = viewModel.getCanAddTask();
            } else {
                canAddTaskLiveData = null;
            }
            updateLiveDataRegistration(9, canAddTaskLiveData);
            canAddTask = ViewDataBinding.safeUnbox(canAddTaskLiveData != null ? (Boolean) canAddTaskLiveData.getValue() : null);
        } else {
            canAddTask = false;
        }
        int type1TextColor;
        if (type1StyleDirty != 0L) {
            // Text stays dark while editable or when the option is checked, so a read-only screen
            // greys out only the options not chosen.
            if (editable || type1Checked) {
                type1TextColor = ViewDataBinding.getColorFromResource(typeOneButton, R.color.std_text_color_black_33);
            } else {
                type1TextColor = ViewDataBinding.getColorFromResource(typeOneButton, R.color.std_text_color_gray_99);
            }
        } else {
            type1TextColor = 0;
        }
        int type2TextColor;
        if (type2StyleDirty != 0L) {
            if (editable || type2Checked) {
                type2TextColor = ViewDataBinding.getColorFromResource(typeTwoButton, R.color.std_text_color_black_33);
            } else {
                type2TextColor = ViewDataBinding.getColorFromResource(typeTwoButton, R.color.std_text_color_gray_99);
            }
        } else {
            type2TextColor = 0;
        }
        long addTaskDirty = dirtyFlags & 0x1081200L;
        int addTaskVisibility;
        if (addTaskDirty != 0L) {
            // Tasks can only be added while the plan is editable
            if (!editable) {
                canAddTask = false;
            }
            if (addTaskDirty != 0L) {
                dirtyFlags |= canAddTask ? 67108864L : 33554432L;
            }
            addTaskVisibility = canAddTask ? 0 : 8;
        } else {
            addTaskVisibility = 0;
        }
        if ((dirtyFlags & 0x1100020L) != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // backgrounds here; titleText is tinted through the adapter on every API level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                cancelButton.setBackgroundTintList(Converters.convertColorToColorStateList(topColor));
                saveButton.setBackgroundTintList(Converters.convertColorToColorStateList(topColor));
                submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(topColor));
                titleView.setBackgroundTintList(Converters.convertColorToColorStateList(topColor));
                statusView.setBackgroundTintList(Converters.convertColorToColorStateList(topColor));
            }
            ViewBindingAdapters.setTint(titleText, topColor);
        }
        // Applies the plan-status values together, so a status change flips cancel, submit, the
        // draft tag, the labels and the QR footer in one pass.
        if ((dirtyFlags & 0x10a0040L) != 0L) {
            cancelButton.setVisibility(validVisibility);
            submitButton.setVisibility(invalidVisibility);
            methodItem.setValue(planTitle);
            draftTagLayout.setVisibility(draftTagVisibility);
            statusLabel.setVisibility(validVisibility);
            ViewBindingAdapters.setVisible(footerLayout, hasQrCode);
            noteView.setVisibility(noteViewVisibility);
            statusView.setVisibility(validVisibility);
        }
        if ((dirtyFlags & 0x1081000L) != 0L) {
            // Locks or unlocks every editable control from the one flag: the remark input, the
            // selector arrows, the name field, the limit counter and both radio buttons.
            remarkInput.setEnabled(editable);
            remarkInput.setHint(descriptionHint);
            ViewBindingAdapters.setLayoutHeight(remarkInput, descriptionHeight);
            ViewBindingAdapter.setPaddingStart(remarkInput, descriptionPaddingStart);
            ViewBindingAdapter.setPaddingTop(remarkInput, descriptionPaddingTop);
            frequencyItem.setShowArrow(editable);
            durationItem.setShowArrow(editable);
            methodItem.setEditable(editable);
            contentItem.setShowArrow(editable);
            ViewBindingAdapter.setBackground(emptyHintFrame, editBackground);
            ViewBindingAdapters.setVisible(limitCountText, editable);
            typeOneButton.setEnabled(editable);
            typeTwoButton.setEnabled(editable);
        }
        if ((dirtyFlags & 0x1081200L) != 0L) {
            // Hides the whole included add-task bar via its root view, not just its text, when
            // tasks cannot be added.
            headerBar.getRoot().setVisibility(addTaskVisibility);
        }
        // Runs only on a full invalidation. It sets static titles, hints and required markers, and
        // attaches the inverse listeners once, so checking a radio button calls onChange and marks
        // the matching bit.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            headerBar.setText(getRoot().getResources().getString(R.string.add_task));
            frequencyItem.setHint(getRoot().getResources().getString(R.string.please_select));
            frequencyItem.setRequiredVisibility(0);
            frequencyItem.setTitle(getRoot().getResources().getString(R.string.follow_up_plan_department));
            durationItem.setHint(getRoot().getResources().getString(R.string.please_select));
            durationItem.setRequiredVisibility(0);
            durationItem.setTitle(getRoot().getResources().getString(R.string.followup_plan_disease));
            methodItem.setHint(getRoot().getResources().getString(R.string.hint_input_follow_up_plan_name));
            methodItem.setShowArrow(false);
            methodItem.setRequiredVisibility(0);
            methodItem.setTitle(getRoot().getResources().getString(R.string.follow_up_plan_name));
            contentItem.setHint(getRoot().getResources().getString(R.string.please_select));
            contentItem.setRequiredVisibility(0);
            contentItem.setTitle(getRoot().getResources().getString(R.string.follow_up_plan_reference_time));
            descriptionItem.setMarginTop((int) getRoot().getResources().getDimension(R.dimen.dp_16));
            descriptionItem.setRequiredVisibility(4);
            descriptionItem.setTitle(getRoot().getResources().getString(R.string.follow_up_plan_description));
            visibleRangeItem.setRequiredVisibility(0);
            visibleRangeItem.setTitle(getRoot().getResources().getString(R.string.follow_up_plan_visible_range));
            CompoundButtonBindingAdapter.setListeners(typeOneButton, null, type1ButtonCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(typeTwoButton, null, type2ButtonCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1088002L) != 0L) {
            // The department text goes into frequencyItem, and disease and reference time go into
            // durationItem and contentItem; each is "" for a null name and is only rewritten when
            // its own mask is dirty.
            frequencyItem.setValue(departmentText);
        }
        if ((dirtyFlags & 0x1080900L) != 0L) {
            durationItem.setValue(diseaseText);
        }
        if ((dirtyFlags & 0x1084400L) != 0L) {
            contentItem.setValue(referenceTimeText);
        }
        if ((dirtyFlags & 0x10a2040L) != 0L) {
            bottomActionLayout.setVisibility(bottomActionVisibility);
        }
        // Replaces the whole spannable text, so the highlight is recomputed whenever the plan type
        // or icon color changes.
        if ((dirtyFlags & 0x1240020L) != 0L) {
            TextViewBindingAdapter.setText(limitCountText, limitCount);
        }
        if ((dirtyFlags & 0x1581020L) != 0L) {
            // Tint and drawable are applied in separate blocks because their masks differ: a pure
            // theme change restyles the tint without rebuilding the start drawable.
            ViewBindingAdapters.setTint(typeOneButton, type1Tint);
        }
        if ((dirtyFlags & 0x1481000L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(typeOneButton, type1NormalDrawable);
            typeOneButton.setTextColor(type1TextColor);
        }
        if ((dirtyFlags & 0x1981020L) != 0L) {
            ViewBindingAdapters.setTint(typeTwoButton, type2Tint);
        }
        if ((dirtyFlags & 0x1881000L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(typeTwoButton, type2Drawable);
            typeTwoButton.setTextColor(type2TextColor);
        }
        if ((dirtyFlags & 0x1200020L) != 0L) {
            // Both text colors follow the toolbar icon color, which is 0 when the UI singleton or
            // its value is missing.
            titleView.setTextColor(toolBarIconColor);
            statusView.setTextColor(toolBarIconColor);
        }
        if ((dirtyFlags & 0x1080008L) != 0L) {
            titleView.setVisibility(titleViewVisibility);
        }
        // Children run after this binding has pushed values such as titles, hints and values into
        // them, so those changes take effect in the same pass.
        ViewDataBinding.executeBindingsOn(methodItem);
        ViewDataBinding.executeBindingsOn(contentItem);
        ViewDataBinding.executeBindingsOn(visibleRangeItem);
        ViewDataBinding.executeBindingsOn(frequencyItem);
        ViewDataBinding.executeBindingsOn(durationItem);
        ViewDataBinding.executeBindingsOn(descriptionItem);
        ViewDataBinding.executeBindingsOn(headerBar);
    }
}
