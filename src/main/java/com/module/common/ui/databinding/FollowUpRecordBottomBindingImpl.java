/*
 * Binds a CreateFollowupViewModel and the UI tint state to the bottom section of the follow-up
 * record. Two switches get track tints built from the UI tint over a gray base, firstText shows
 * the selected provider's name, secondText shows the next follow-up date, and several rows show or
 * hide according to the view model's Boolean LiveData. Setters and change callbacks only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the sources whose bits are set, re-registers their observers
 * and pushes the results to the views. Visibility is chained: the enabled and fulfilled flags gate
 * mboundView4 and mboundView5, and those two together with getSecondFollowUp() gate firstLayout
 * and mboundView7.
 */
package com.module.common.ui.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.follow_up.CreateFollowupViewModel;
import com.module.data.common.UI;
import com.module.data.model.provider.SelectProvider;

import colorbinding.TintHelper;

import com.module.entities.BR;

public class FollowUpRecordBottomBindingImpl extends FollowUpRecordBottomBinding  {
    
    /**
     * Both are null, so mapBindings resolves views only through the tagged bindings array, with no
     * included binding layouts and no views mapped by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final View mboundView7;
    
    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 is the whole UI
     * object, 0x2 to 0x20 are local fields 1 to 5, 0x40 is the view model, 0x80 is the UI
     * tintColorRes property and 0x100 is a full invalidation. Bits from 0x200 upward are set only
     * on the local copy inside executeBindings. The field starts at -1 (all bits) until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public FollowUpRecordBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 10 bound views, which mapBindings returns indexed 0 to 9 to match the
        // casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FollowUpRecordBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local fields, ids 0 to 5, which must match the cases in onFieldChange and
        // the ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (SwitchCompat) bindings[6]
            , (SwitchCompat) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes every view. Plain assignment can replace pending bits because this bit
                // already covers them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, that is, until executeBindings has taken the
            // pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateFollowupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateFollowupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0x17e and its sub-masks) but not in the tint mask
            // 0x181. Swapping the view model therefore re-reads all of its LiveData without
            // rebuilding the switch tints.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed local field to the handler that sets that field's bit.
        // The ids come from the registrations in executeBindings: 0 is the UI object, 1
        // getSecondFollowUp(), 2 getProvider(), 3 getSecondFollowUpFulfilled(), 4
        // getSecondFollowUpEnabled() and 5 getNextFollowupDate(). Returning true asks for a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onProviderChanged((MutableLiveData<SelectProvider>) object, fieldId);
            case 3 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onSwitchChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // A whole-object change sets 0x1 and a tintColorRes change sets 0x80. Both fall inside the
        // tint mask 0x181, and any other UI property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColorRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Local field 1 is the getSecondFollowUp() LiveData. Its bit 0x2 is in mask 0x15a, which
     * recomputes the visibility of firstLayout and mboundView7. LiveData reports only BR._all.
     */
    public final boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Field 2 is getProvider(); bit 0x4 re-reads the provider name shown in firstText under mask
     * 0x144.
     */
    public final boolean onProviderChanged(MutableLiveData<SelectProvider> ViewModelProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Field 3 is getSecondFollowUpFulfilled(). Bit 0x8 is in masks 0x148, 0x158 and 0x15a, so it
     * affects secondLayout, mboundView4, mboundView5 and firstLayout.
     */
    public final boolean onVisibleChanged(MutableLiveData<Boolean> ViewModelNextFollowupVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Field 4 is getSecondFollowUpEnabled(). Bit 0x10 is in masks 0x158 and 0x15a but not in
     * 0x148, so secondLayout is not recomputed for it.
     */
    public final boolean onSwitchChanged(MutableLiveData<Boolean> ViewModelSecondFollowUpEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Field 5 is getNextFollowupDate(); bit 0x20 drives only secondText, under mask 0x160.
     */
    public final boolean onTitleChanged(MutableLiveData<String> ViewModelNextFollowupDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateFollowupViewModel viewModel = mViewModel;
        ColorStateList firstSwitchTrackTint;
        ColorStateList secondSwitchTrackTint;

        // Mask 0x181 covers a full invalidation, the UI object and tintColorRes. Each switch track
        // gets a color state list built from the UI tint color, with color_gray_ED passed as the
        // normal color. If no builder is returned, both tracks get null.
        if ((dirtyFlags & 0x181L) != 0) {
            UI uiState = UI.getInstance();
            // Registering the UI instance as field 0 is what routes its later property changes to
            // onUiChanged.
            updateRegistration(0, uiState);
            Integer tintColor = uiState != null ? uiState.getTintColorRes() : null;
            TintHelper.Builder tint = TintHelper.getInstance().forColor(tintColor);
            TintHelper.Builder firstSwitchTint;
            TintHelper.Builder secondSwitchTint;
            if (tint != null) {
                firstSwitchTint = tint.withNormalColor(getColorFromResource(firstSwitch, R.color.color_gray_ED));
                secondSwitchTint = tint.withNormalColor(getColorFromResource(secondSwitch, R.color.color_gray_ED));
            }
            else {
                secondSwitchTint = null;
                firstSwitchTint = null;
            }
            firstSwitchTrackTint = firstSwitchTint != null ? firstSwitchTint.build() : null;
            secondSwitchTrackTint = secondSwitchTint != null ? secondSwitchTint.build() : null;
        }
        else {
            secondSwitchTrackTint = null;
            firstSwitchTrackTint = null;
        }

        String viewModelProviderName;
        LiveData<Boolean> viewModelSecondFollowUpFulfilled;
        Boolean viewModelSecondFollowUpFulfilledValue;
        boolean secondFollowUpFulfilled;
        int secondLayoutVisibility;
        boolean secondFollowUpEnabled;
        String viewModelNextFollowupDate;
        boolean viewModelNextFollowupDateIsNull;
        // Mask 0x17e covers every view-model source plus a full invalidation. When none of these
        // bits is set, all derived values take defaults and none of their views are written below.
        if ((dirtyFlags & 0x17eL) != 0) {
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<SelectProvider> viewModelProvider;
                if (viewModel != null) {
                    viewModelProvider = viewModel.getProvider();
                }
                else {
                    viewModelProvider = null;
                }
                // The observer is re-registered on each pass so that field 2 follows the provider
                // LiveData of the current view model.
                updateLiveDataRegistration(2, viewModelProvider);
                SelectProvider viewModelProviderGetValue;
                if (viewModelProvider != null) {
                    viewModelProviderGetValue = viewModelProvider.getValue();
                }
                else {
                    viewModelProviderGetValue = null;
                }
                // A missing model, LiveData or value each give a null name for firstText.
                if (viewModelProviderGetValue != null) {
                    viewModelProviderName = viewModelProviderGetValue.getName();
                }
                else {
                    viewModelProviderName = null;
                }
            }
            else {
                viewModelProviderName = null;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewModel != null) {
                    viewModelSecondFollowUpFulfilled = viewModel.getSecondFollowUpFulfilled();
                }
                else {
                    viewModelSecondFollowUpFulfilled = null;
                }
                updateLiveDataRegistration(3, viewModelSecondFollowUpFulfilled);
                if (viewModelSecondFollowUpFulfilled != null) {
                    viewModelSecondFollowUpFulfilledValue = viewModelSecondFollowUpFulfilled.getValue();
                }
                else {
                    viewModelSecondFollowUpFulfilledValue = null;
                }
                // safeUnbox turns a null value into false, so an unset LiveData makes secondLayout
                // GONE.
                secondFollowUpFulfilled = safeUnbox(viewModelSecondFollowUpFulfilledValue);
                if((dirtyFlags & 0x148L) != 0) {
                    if(secondFollowUpFulfilled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                secondLayoutVisibility = ((secondFollowUpFulfilled) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelSecondFollowUpFulfilled = null;
                viewModelSecondFollowUpFulfilledValue = null;
                // 0 equals View.VISIBLE but is never applied, because secondLayout is written only
                // when 0x148 is dirty, which is the branch above.
                secondLayoutVisibility = 0;
                secondFollowUpFulfilled = false;
            }
            if ((dirtyFlags & 0x15aL) != 0) {
                LiveData<Boolean> viewModelSecondFollowUpEnabled;
                if (viewModel != null) {
                    viewModelSecondFollowUpEnabled = viewModel.getSecondFollowUpEnabled();
                }
                else {
                    viewModelSecondFollowUpEnabled = null;
                }
                updateLiveDataRegistration(4, viewModelSecondFollowUpEnabled);
                secondFollowUpEnabled = safeUnbox(viewModelSecondFollowUpEnabled != null ? viewModelSecondFollowUpEnabled.getValue() : null);
                if((dirtyFlags & 0x15aL) != 0) {
                    if(secondFollowUpEnabled) {
                            // 0x4000 records that the second follow-up is enabled, and it triggers
                            // the re-read of the fulfilled state after this block.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                secondFollowUpEnabled = false;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<String> viewModelNextFollowupDateData;
                if (viewModel != null) {
                    viewModelNextFollowupDateData = viewModel.getNextFollowupDate();
                }
                else {
                    viewModelNextFollowupDateData = null;
                }
                updateLiveDataRegistration(5, viewModelNextFollowupDateData);
                if (viewModelNextFollowupDateData != null) {
                    viewModelNextFollowupDate = viewModelNextFollowupDateData.getValue();
                }
                else {
                    viewModelNextFollowupDate = null;
                }
                // The null result is kept so that a null date can be turned into empty text before
                // it reaches secondText.
                viewModelNextFollowupDateIsNull = (viewModelNextFollowupDate) == (null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelNextFollowupDateIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                viewModelNextFollowupDate = null;
                viewModelNextFollowupDateIsNull = false;
            }
        }
        else {
            viewModelNextFollowupDate = null;
            viewModelNextFollowupDateIsNull = false;
            viewModelSecondFollowUpFulfilled = null;
            viewModelSecondFollowUpFulfilledValue = null;
            secondFollowUpEnabled = false;
            viewModelProviderName = null;
            secondLayoutVisibility = 0;
            secondFollowUpFulfilled = false;
        }
        // the fulfilled state is read again whenever the second follow-up is enabled
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelSecondFollowUpFulfilled = viewModel.getSecondFollowUpFulfilled();
            }
            updateLiveDataRegistration(3, viewModelSecondFollowUpFulfilled);
            // This covers passes where 0x148 was clean. For example, if only bit 0x2 (field 1)
            // changed, the block above skipped the fulfilled read and left it false, and this read
            // supplies the real value to the enabled-and-fulfilled test below. If the LiveData is
            // null, the value read earlier in this pass is used.
            secondFollowUpFulfilled = safeUnbox(viewModelSecondFollowUpFulfilled != null ? viewModelSecondFollowUpFulfilled.getValue() : viewModelSecondFollowUpFulfilledValue);
            if((dirtyFlags & 0x148L) != 0) {
                if(secondFollowUpFulfilled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A null date becomes empty text in secondText. When 0x160 is clean, the value is nulled
        // but never applied.
        if ((dirtyFlags & 0x160L) != 0) {
            if (viewModelNextFollowupDateIsNull) {
                viewModelNextFollowupDate = "";
            }
        }
        else {
            viewModelNextFollowupDate = null;
        }
        boolean secondFollowUpEnabledAndFulfilled;
        int secondFollowUpVisibility;
        if ((dirtyFlags & 0x15aL) != 0) {
            // This is true only when both flags are true. For example, enabled=true with
            // fulfilled=false gives false, so mboundView4 and mboundView5 become GONE.
            secondFollowUpEnabledAndFulfilled = ((secondFollowUpEnabled) ? (secondFollowUpFulfilled) : (false));
            if(secondFollowUpEnabledAndFulfilled) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if((dirtyFlags & 0x158L) != 0) {
                if(secondFollowUpEnabledAndFulfilled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // When only bit 0x2 is dirty, which lies outside 0x158, VISIBLE is computed here but
            // not applied, because the rows are written only under mask 0x158.
            if ((dirtyFlags & 0x158L) != 0 && !secondFollowUpEnabledAndFulfilled) {
                secondFollowUpVisibility = View.GONE;
            }
            else {
                secondFollowUpVisibility = View.VISIBLE;
            }
        }
        else {
            secondFollowUpVisibility = 0;
            secondFollowUpEnabledAndFulfilled = false;
        }
        boolean secondFollowUp;
        // 0x10000 is set only when enabled and fulfilled are both true. Only then is
        // getSecondFollowUp() read and field 1 registered; otherwise secondFollowUp stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> viewModelSecondFollowUp;
            if (viewModel != null) {
                viewModelSecondFollowUp = viewModel.getSecondFollowUp();
            }
            else {
                viewModelSecondFollowUp = null;
            }
            updateLiveDataRegistration(1, viewModelSecondFollowUp);
            secondFollowUp = safeUnbox(viewModelSecondFollowUp != null ? viewModelSecondFollowUp.getValue() : null);
        }
        else {
            secondFollowUp = false;
        }
        int firstLayoutVisibility;
        if ((dirtyFlags & 0x15aL) != 0) {
            // firstLayout and mboundView7 are VISIBLE only when enabled, fulfilled and
            // getSecondFollowUp() are all true. For example, true, true and false gives GONE.
            if (!secondFollowUpEnabledAndFulfilled) {
                secondFollowUp = false;
            }
            if(secondFollowUp) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            firstLayoutVisibility = ((secondFollowUp) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            firstLayoutVisibility = 0;
        }

        // Each view is written only when one of its sources is dirty, using the same masks as the
        // computations above.
        if ((dirtyFlags & 0x158L) != 0) {
            this.mboundView4.setVisibility(secondFollowUpVisibility);
            this.mboundView5.setVisibility(secondFollowUpVisibility);
        }
        if ((dirtyFlags & 0x15aL) != 0) {
            this.mboundView7.setVisibility(firstLayoutVisibility);
            this.firstLayout.setVisibility(firstLayoutVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.secondLayout.setVisibility(secondLayoutVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Null track tints are applied when no tint builder was obtained.
            this.firstSwitch.setTrackTintList(firstSwitchTrackTint);
            this.secondSwitch.setTrackTintList(secondSwitchTrackTint);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelProviderName);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelNextFollowupDate);
        }
    }
}
