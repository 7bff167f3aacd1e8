/*
 * Binds the follow-up plan edit/preview screen to a FollowupManagementViewModel, a plan index and
 * the shared UI theme singleton. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * refreshes only the views whose masks intersect them. The description EditText is two-way: the
 * view model's description LiveData fills it, and descriptionInverseListener writes user edits
 * back. Two included layouts, a dash button and a form item, are invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.followup_management.FollowupManagementViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentFollowupManagementPlanEditOrPreviewBindingImpl extends FragmentFollowupManagementPlanEditOrPreviewBinding {

    /**
     * Declares the 12 binding slots that mapBindings fills. The container at slot 1 hosts the
     * std_btn_dash include bound at slot 10, and the container at slot 2 hosts the form-item
     * include at slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"std_btn_dash"},
            new int[] {10},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sIncludes.setIncludes(2,
            new String[] {"std_layout_common_form_item"},
            new int[] {9},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item});
        // The RecyclerView is found by its id rather than by a binding tag and lands in slot 11;
        // nothing in this class binds data to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    public final FrameLayout rootFrameLayout;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final AppCompatTextView iconTextView;
    @NonNull
    public final TextView inputCountTextView;
    // variables
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // Nothing is written back while no view model or description LiveData is set, so edits
            // made before setViewModel stay only in the EditText.
            FollowupManagementViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    // The registered observer then marks bit 0x1, so the next executeBindings
                    // passes the same text back to etInput.
                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000, the
     * full-rebind bit. The lower bits are 0x1 description, 0x2 editable, 0x4 reference-time
     * LiveData, 0x8 its ItemMap value, 0x10/0x400/0x800 UI changes, 0x20 preview mode, 0x40 and
     * 0x80 the includes, 0x100 plan index and 0x200 view model. Reads and writes hold this
     * binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public FragmentFollowupManagementPlanEditOrPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into a 12-slot array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentFollowupManagementPlanEditOrPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (EditText) bindings[4]
            , (StdBtnDashBinding) bindings[10]
            , (StdLayoutCommonFormItemBinding) bindings[9]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // The binding tags have already served mapBindings and are cleared; setContainedBinding
        // makes this binding the parent of both includes.
        this.etInput.setTag(null);
        setContainedBinding(this.dashButton);
        setContainedBinding(this.formItem);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.firstContainer = (LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        this.iconTextView = (AppCompatTextView) bindings[3];
        this.iconTextView.setTag(null);
        this.inputCountTextView = (TextView) bindings[5];
        this.inputCountTextView.setTag(null);
        this.photoView.setTag(null);
        this.tvDisplayedAge.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask in executeBindings
                // contains 0x1000, so all views and the one-time setup are refreshed.
                mDirtyFlags = 4096L;
        }
        formItem.invalidateAll();
        dashButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either include still has work, even if this binding's
        // own bits are clear.
        if (formItem.hasPendingBindings()) {
            return true;
        }
        if (dashButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe through their own registrations, so they need the same owner as
        // this binding.
        formItem.setLifecycleOwner(lifecycleOwner);
        dashButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. 731 routes to setPlanIndex and 1698 to
        // setViewModel.
        boolean variableSet = true;
        if (731 == variableId) {
            setPlanIndex((Integer) variable);
        }
        else if (1698 == variableId) {
            setViewModel((FollowupManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanIndex(int PlanIndex) {
        // Bit 0x100 is tested only by the input-count mask 0x1910, so a new index redraws just
        // that text.
        this.mPlanIndex = PlanIndex;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FollowupManagementViewModel ViewModel) {
        // Bit 0x200 is in all four view-model masks (0x1201, 0x1202, 0x120c, 0x1220), so the next
        // bind re-reads every LiveData getter and moves the observers to the new instance's
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReferenceTime((MutableLiveData<ItemMap>) object, fieldId);
            case 3 :
                return onChangeViewModelReferenceTimeValue((ItemMap) object, fieldId);
            case 4 :
                return onChangeUi((UI) object, fieldId);
            case 5 :
                return onChangeViewModelPreviewMode((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeDashButton((StdBtnDashBinding) object, fieldId);
            case 7 :
                return onChangeFormItem((StdLayoutCommonFormItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(MutableLiveData<Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReferenceTime(MutableLiveData<ItemMap> ViewModelReferenceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReferenceTimeValue(ItemMap ViewModelReferenceTimeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Besides a whole-object change, fieldId 159 sets 0x400, which reaches only the
        // background-tint work. fieldId 1593 sets 0x800, which reaches the input-count text and
        // the displayed-age color. Any other UI field change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPreviewMode(MutableLiveData<Boolean> ViewModelPreviewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashButton(StdBtnDashBinding DashButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormItem(StdLayoutCommonFormItemBinding FormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clearing happen under the lock, so changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int planIndex = mPlanIndex;
        FollowupManagementViewModel viewModel = mViewModel;
        // 0x1910 covers a full rebind, a UI rectangle-color change, a new plan index, or UI
        // replaced. For example, planIndex 3 gives planIndexText "3" and the limit_input_count
        // string formatted with 3 and 300.
        long inputCountDirty = dirtyFlags & 0x1910L;
        String planIndexText;
        String limitInputCount;
        if (inputCountDirty != 0L) {
            planIndexText = String.valueOf(planIndex);
            limitInputCount = inputCountTextView.getResources().getString(R.string.limit_input_count, Integer.valueOf(planIndex), Integer.valueOf(300));
        } else {
            limitInputCount = null;
            planIndexText = null;
        }
        Integer themeBackgroundColor;
        int themeRectangleColor;
        CharSequence inputCountText;
        // UI is fetched and its observer re-registered whenever any theme-dependent view is dirty;
        // 0x1d10 is the union of the input-count mask and the background mask.
        if ((dirtyFlags & 0x1d10L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(4, ui);
            // When UI.getInstance returns null, the background color stays null.
            if ((dirtyFlags & 0x1410L) != 0L && ui != null) {
                themeBackgroundColor = ui.getThemeBackgroundColor();
            } else {
                themeBackgroundColor = null;
            }
            if (inputCountDirty != 0L) {
                // safeUnbox turns a missing color into 0. themeRectangleColor is computed only in
                // this branch, which also serves the later 0x1810 text-color write, because 0x1810
                // is a subset of 0x1910.
                themeRectangleColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeRectangleColor() : null);
                inputCountText = SpannableUtils.colorFirstOccurrence(limitInputCount, planIndexText, themeRectangleColor);
            } else {
                themeRectangleColor = 0;
                inputCountText = null;
            }
        } else {
            themeRectangleColor = 0;
            inputCountText = null;
            themeBackgroundColor = null;
        }
        String description;
        boolean editable;
        String descriptionHint;
        int dashButtonVisibility;
        String referenceTimeName;
        boolean referenceTimeNameNull;
        boolean previewMode;
        boolean notPreviewMode;
        // 0x122f collects every view-model-dependent bit. Each inner block re-reads its LiveData
        // only when its own bit, 0x200 or 0x1000 is set.
        if ((dirtyFlags & 0x122fL) != 0L) {
            if ((dirtyFlags & 0x1201L) != 0L) {
                LiveData<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                } else {
                    viewModelDescription = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelDescription);
                if (viewModelDescription != null) {
                    description = viewModelDescription.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            long editableDirty = dirtyFlags & 0x1202L;
            if (editableDirty != 0L) {
                LiveData<Boolean> viewModelEditable;
                if (viewModel != null) {
                    viewModelEditable = viewModel.getEditable();
                } else {
                    viewModelEditable = null;
                }
                updateLiveDataRegistration(1, viewModelEditable);
                // A null view model or value unboxes to false, so the field is disabled, shows the
                // empty_here hint and the dash button is hidden.
                editable = ViewDataBinding.safeUnbox(viewModelEditable != null ? viewModelEditable.getValue() : null);
                if (editableDirty != 0L) {
                    dirtyFlags |= editable ? 327680L : 163840L;
                }
                descriptionHint = editable ? etInput.getResources().getString(R.string.hint_follow_up_plan_description)
                        : etInput.getResources().getString(R.string.empty_here);
                dashButtonVisibility = editable ? View.VISIBLE : View.GONE;
            } else {
                descriptionHint = null;
                dashButtonVisibility = 0;
                editable = false;
            }
            long referenceTimeDirty = dirtyFlags & 0x120cL;
            if (referenceTimeDirty != 0L) {
                LiveData<ItemMap> viewModelReferenceTime;
                if (viewModel != null) {
                    viewModelReferenceTime = viewModel.getReferenceTime();
                } else {
                    viewModelReferenceTime = null;
                }
                // Two registrations are kept: slot 2 watches the LiveData for a new ItemMap, and
                // slot 3 watches the current ItemMap, so a change reported by that ItemMap also
                // refreshes formItem.
                updateLiveDataRegistration(2, viewModelReferenceTime);
                ItemMap referenceTime;
                if (viewModelReferenceTime != null) {
                    referenceTime = viewModelReferenceTime.getValue();
                } else {
                    referenceTime = null;
                }
                updateRegistration(3, referenceTime);
                if (referenceTime != null) {
                    referenceTimeName = referenceTime.getName();
                } else {
                    referenceTimeName = null;
                }
                referenceTimeNameNull = referenceTimeName == null;
                if (referenceTimeDirty != 0L) {
                    dirtyFlags |= referenceTimeNameNull ? 16384L : 8192L;
                }
            } else {
                referenceTimeName = null;
                referenceTimeNameNull = false;
            }
            if ((dirtyFlags & 0x1220L) != 0L) {
                LiveData<Boolean> viewModelPreviewMode;
                if (viewModel != null) {
                    viewModelPreviewMode = viewModel.getPreviewMode();
                } else {
                    viewModelPreviewMode = null;
                }
                updateLiveDataRegistration(5, viewModelPreviewMode);
                previewMode = ViewDataBinding.safeUnbox(viewModelPreviewMode != null ? viewModelPreviewMode.getValue() : null);
                // In this branch the two flags are always opposite; a missing preview value gives
                // previewMode false and notPreviewMode true.
                notPreviewMode = ViewDataBinding.safeUnbox(Boolean.valueOf(!previewMode));
            } else {
                previewMode = false;
                notPreviewMode = false;
            }
        } else {
            referenceTimeName = null;
            referenceTimeNameNull = false;
            previewMode = false;
            description = null;
            notPreviewMode = false;
            descriptionHint = null;
            dashButtonVisibility = 0;
            editable = false;
        }
        // This uses the same mask as the reference-time read, so referenceTimeName is applied only
        // when it was just computed. A null ItemMap or name becomes an empty string; for example,
        // before any reference time is set, formItem receives "" rather than null.
        long referenceTimeValueDirty = dirtyFlags & 0x120cL;
        if (referenceTimeValueDirty != 0L) {
            if (referenceTimeNameNull) {
                referenceTimeName = "";
            }
        } else {
            referenceTimeName = null;
        }
        // Enabled state, hint and dash-button visibility come from the same editable value, so
        // they always change together.
        if ((dirtyFlags & 0x1202L) != 0L) {
            etInput.setEnabled(editable);
            etInput.setHint(descriptionHint);
            dashButton.getRoot().setVisibility(dashButtonVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(etInput, description);
        }
        // one-time setup on a full rebind
        if ((dirtyFlags & 0x1000L) != 0L) {
            // This is the only place descriptionInverseListener is attached, so rebinds without
            // 0x1000 keep the watcher that is already in place.
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, descriptionInverseListener);
            dashButton.setText(getRoot().getResources().getString(R.string.add_task));
            formItem.setHint(getRoot().getResources().getString(R.string.please_select));
            formItem.setRequired(true);
            formItem.setArrowVisibility(0);
            formItem.setTitle(getRoot().getResources().getString(R.string.follow_up_plan_reference_time));
        }
        if (referenceTimeValueDirty != 0L) {
            formItem.setValue(referenceTimeName);
        }
        if ((dirtyFlags & 0x1410L) != 0L) {
            ViewBindingAdapters.colorBackgroundTint(iconTextView, themeBackgroundColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep their
            // untinted backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                photoView.setBackgroundTintList(Converters.convertColorToColorStateList(themeBackgroundColor));
                tvDisplayedAge.setBackgroundTintList(Converters.convertColorToColorStateList(themeBackgroundColor));
                tvStatus.setBackgroundTintList(Converters.convertColorToColorStateList(themeBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x1910L) != 0L) {
            TextViewBindingAdapter.setText(inputCountTextView, inputCountText);
        }
        if ((dirtyFlags & 0x1220L) != 0L) {
            // In a pass that runs this block, exactly one of the two views is shown: photoView in
            // edit mode, tvStatus in preview mode.
            ViewBindingAdapters.setVisible(photoView, notPreviewMode);
            ViewBindingAdapters.setVisible(tvStatus, previewMode);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            tvDisplayedAge.setTextColor(themeRectangleColor);
        }
        // The includes are flushed last, after the setters above have handed them their values.
        ViewDataBinding.executeBindingsOn(formItem);
        ViewDataBinding.executeBindingsOn(dashButton);
    }
}
