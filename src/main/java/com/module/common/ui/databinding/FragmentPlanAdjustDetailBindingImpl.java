/*
 * Binds the plan-adjustment detail screen to four LiveData values of a view model (add state,
 * delete state, day and status) and to the shared UI theme color. Changes arrive through
 * setViewModel or through onFieldChange, which maps each observed source to a dirty bit.
 * executeBindings reads only the sources whose bits are set, re-registers observers on them, and
 * updates visibility, text and tint. The add and delete booleans choose which list, title and
 * method label appear, the day fills a formatted header, and the status toggles two header views.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.patient.health_plan.ManagementPlanAdjustDetailViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentPlanAdjustDetailBindingImpl extends FragmentPlanAdjustDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two arrow images have ids but no expressions, so they sit at slots 10 and 11 and are
        // passed in as ivPrevious and ivNext.
        sViewsWithIds.put(R.id.iv_pre, 10);
        sViewsWithIds.put(R.id.iv_next, 11);
    }
    // views
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final View mboundView4;
    public final View mboundView7;

    public FragmentPlanAdjustDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: 0 to 9 hold views with expressions, and 10 and 11 hold the id-only
        // arrows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPlanAdjustDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange. Slot 6
        // becomes recyclerData, and so also recyclerAfter, while slot 9 becomes recyclerBefore.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerBefore.setTag(null);
        this.recyclerData.setTag(null);
        this.titleText.setTag(null);
        this.tvAdjustMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone falls inside every mask tested in executeBindings, so one pass after
                // this refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by LiveData or theme changes also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ManagementPlanAdjustDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ManagementPlanAdjustDetailViewModel ViewModel) {
        // Observers on the previous model's LiveData are moved when executeBindings re-registers
        // slots 1 to 4 against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every view-model mask (0xa2, 0xa4, 0xa6, 0xa8 and 0xb0), so a new model
            // refreshes every LiveData-driven view. It is not in 0xc1, so the theme tint is left
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeFirstLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDayLiveData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeStatusLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all sets 0x1 and a themeColor change sets 0x40, and both are inside the 0xc1 mask
        // that re-reads the theme color. Any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstLiveData(MutableLiveData<Boolean> FirstLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the add state dirty; any other field id is
        // ignored. The other three LiveData handlers follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondLiveData(MutableLiveData<Boolean> SecondLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDayLiveData(MutableLiveData<String> DayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLiveData(MutableLiveData<String> StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock so that changes arriving
            // mid-pass set new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagementPlanAdjustDetailViewModel viewModel = mViewModel;
        Integer ui1ThemeColorUi = null;
        boolean firstValueFromLiveData = false;
        boolean secondValueFromLiveData = false;
        boolean notFirstValue = false;
        boolean notSecondValue = false;
        boolean recyclerDataVisible = false;
        boolean recyclerBeforeVisible = false;
        String titleTextValue = null;
        String adjustMethodText = null;
        String dayValue = null;
        boolean dayValueIsNull = false;
        boolean statusIsMatched = false;

        // 0xc1 covers the UI object, its theme color and invalidate-all. UI.getInstance() is read
        // on each such pass and registered in slot 0, so a themeColor change on that object comes
        // back through onChangeUi.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read UI.getInstance()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read UI.getInstance().getThemeColor()
                ui1ThemeColorUi = ui.getThemeColor();
            }
        }
        // 0xbe gathers every view-model bit plus invalidate-all. The theme bits 0x1 and 0x40 are
        // left out, so a theme-only change skips all LiveData reads.
        if ((dirtyFlags & 0xbeL) != 0) {
            // The add and delete states are read together whenever either one changes or the model
            // is replaced, because several views depend on both.
            if ((dirtyFlags & 0xa6L) != 0) {
                LiveData<Boolean> firstLiveData = null;
                LiveData<Boolean> secondLiveData = null;
                // With no view model, both LiveData stay null, slots 1 and 2 are registered with
                // null, and both booleans end up false.
                if (viewModel != null) {
                    firstLiveData = viewModel.getAddState();
                    secondLiveData = viewModel.getDeleteState();
                }
                updateLiveDataRegistration(1, firstLiveData);
                updateLiveDataRegistration(2, secondLiveData);
                Boolean firstValue = firstLiveData != null ? firstLiveData.getValue() : null;
                Boolean secondValue = secondLiveData != null ? secondLiveData.getValue() : null;
                // safeUnbox turns a null value into false, so a LiveData with no value acts as
                // false.
                firstValueFromLiveData = ViewDataBinding.safeUnbox(firstValue);
                secondValueFromLiveData = ViewDataBinding.safeUnbox(secondValue);
                if ((dirtyFlags & 0xa6L) != 0) {
                    dirtyFlags |= firstValueFromLiveData ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= firstValueFromLiveData ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= secondValueFromLiveData ? 0x800L : 0x400L;
                }
                // 0xa2 is the add state, the model or invalidate-all. Example: add true gives the
                // title text new_add and hides recyclerData; add false gives after_adjust and
                // shows it.
                if ((dirtyFlags & 0xa2L) != 0) {
                    notFirstValue = !firstValueFromLiveData;
                    titleTextValue = firstValueFromLiveData ? this.titleText.getResources().getString(R.string.new_add)
                            : this.titleText.getResources().getString(R.string.after_adjust);
                    // Boolean.valueOf followed by safeUnbox returns notFirstValue unchanged.
                    recyclerDataVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notFirstValue));
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    // Delete true sets the delete string on tvAdjustMethod; false sets
                    // before_adjust.
                    adjustMethodText = this.tvAdjustMethod.getResources().getString(
                            secondValueFromLiveData ? R.string.delete : R.string.before_adjust);
                }
                // This is computed outside the narrower checks because mboundView7Visible also
                // reads it when only the add state changed.
                notSecondValue = !secondValueFromLiveData;
                if ((dirtyFlags & 0xa6L) != 0) {
                    if (notSecondValue) {
                        // The 0x200 bit records that the delete state is false, and
                        // mboundView7Visible tests it.
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    // recyclerBefore and the title text view are both shown only when delete is
                    // false.
                    recyclerBeforeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notSecondValue));
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<String> dayLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getDay()
                    dayLiveData = viewModel.getDay();
                }
                // Slot 3 is re-registered on every such pass so that onChangeDayLiveData follows
                // the current model's LiveData.
                updateLiveDataRegistration(3, dayLiveData);
                if (dayLiveData != null) {
                    dayValue = dayLiveData.getValue();
                }
                // A null day is formatted as an empty string rather than the text null.
                dayValueIsNull = dayValue == null;
                if ((dirtyFlags & 0xa8L) != 0) {
                    dirtyFlags |= dayValueIsNull ? 0x8000L : 0x4000L;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<String> statusLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getStatus()
                    statusLiveData = viewModel.getStatus();
                }
                updateLiveDataRegistration(4, statusLiveData);
                // The status is compared with one fixed code by calling equals on the literal, so
                // a null LiveData or a null value gives false instead of throwing.
                statusIsMatched = "504100004".equals(statusLiveData != null ? statusLiveData.getValue() : null);
            }
        }
        // This view is hidden only when add and delete are both true; for example, add true with
        // delete false keeps it visible. When the 0xa6 bits are clear the value is false, but it
        // is not applied, because its setter below sits under the same mask.
        boolean mboundView1Visible = (dirtyFlags & 0xa6L) != 0 ? !(firstValueFromLiveData && secondValueFromLiveData) : false;
        String dayText = null;
        if ((dirtyFlags & 0xa8L) != 0) {
            // Example: a day of "3" is passed as the argument of
            // nutrition_plan_template_day_format, and a null day passes "".
            dayText = this.mboundView3.getResources().getString(R.string.nutrition_plan_template_day_format,
                    dayValueIsNull ? "" : dayValue);
        }
        // true only when both states are false
        boolean mboundView7Visible = (dirtyFlags & 0xa6L) != 0
                ? (notSecondValue ? ((dirtyFlags & 0x200L) != 0 ? !firstValueFromLiveData : notFirstValue) : false)
                : false;

        // Examples for the two views below: add false and delete false show both mboundView1 and
        // mboundView7; add true and delete false show only mboundView1; add and delete both true
        // hide both.
        if ((dirtyFlags & 0xa6L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, mboundView1Visible);
            ViewBindingAdapters.setVisible(this.mboundView7, mboundView7Visible);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The two status views share one flag, so both appear only when the status equals the
            // fixed code.
            ViewBindingAdapters.setVisible(this.mboundView2, statusIsMatched);
            ViewBindingAdapters.setVisible(this.mboundView4, statusIsMatched);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dayText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindingAdapters.setVisible(this.recyclerBefore, recyclerBeforeVisible);
            // titleText takes its visibility from the delete state here and its text from the add
            // state below, so a change in either one touches it. tvAdjustMethod is split the other
            // way round.
            ViewBindingAdapters.setVisible(this.titleText, recyclerBeforeVisible);
            TextViewBindingAdapter.setText(this.tvAdjustMethod, adjustMethodText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapters.setVisible(this.recyclerData, recyclerDataVisible);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            ViewBindingAdapters.setVisible(this.tvAdjustMethod, recyclerDataVisible);
        }
        // View.setBackgroundTintList exists only from API 21, so on older devices these two text
        // views keep the background from the layout.
        if ((dirtyFlags & 0xc1L) != 0 && getBuildSdkInt() >= 21) {
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(ui1ThemeColorUi));
            this.tvAdjustMethod.setBackgroundTintList(Converters.convertColorToColorStateList(ui1ThemeColorUi));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI instance
        flag 1 (0x2L): viewModel add state
        flag 2 (0x4L): viewModel delete state
        flag 3 (0x8L): viewModel day
        flag 4 (0x10L): viewModel status
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): theme color
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
