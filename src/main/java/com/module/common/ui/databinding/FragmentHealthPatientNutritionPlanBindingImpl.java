/*
 * Binds the patient nutrition plan layout to a NutritionPlanVM. The view model's plan, record,
 * meal-plan list and selected-index LiveData, together with the shared UI theme object, drive
 * several views: a day title with previous and next arrows, a meal-time list, a guidance text
 * block and an included empty-state layout. Each observed source owns one bit of mDirtyFlags,
 * which is set by setViewModel or by the per-field callbacks that onFieldChange routes to.
 * invalidateAll sets 0x100, and every mask tested in executeBindings contains that bit.
 * executeBindings takes a snapshot of the bits and clears them, re-reads and re-registers only the
 * sources whose bits are set, and writes the derived values to the views. It then flushes the
 * included empty binding.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.patient.health_plan.NutritionPlanFragment;
import com.module.data.common.UI;
import com.module.data.model.health_plan.ItemNutritionPlan;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

public class FragmentHealthPatientNutritionPlanBindingImpl extends FragmentHealthPatientNutritionPlanBinding  {

    /**
     * Thirteen binding slots in all; the view in slot 3 includes layout_empty, and that layout's
     * binding is stored in slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The selectDay view is found by its id rather than by a binding tag, and it lands in slot 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {11},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectDay, 12);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView guidanceText;
    @NonNull
    public final TextView dayNameText;
    @NonNull
    public final View dayDivider;
    @NonNull
    public final TextView guidanceLabel;
    @Nullable
    public final LayoutEmptyBinding emptyBinding;
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll narrows it to
     * 0x100. Bits 0x1 to 0x20 follow local fields 0 to 5, 0x40 is the view model, 0x80 is the UI
     * colorString property and 0x100 is a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps the 13 bound views and bindings out of the inflated root, using sIncludes and
     * sViewsWithIds, then passes the array to the main constructor.
     */
    public FragmentHealthPatientNutritionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentHealthPatientNutritionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, one for each observable that onFieldChange handles (ids 0
        // to 5).
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            );
        this.headerLayout.setTag(null);
        this.imageLeft.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guidanceText = (TextView) bindings[10];
        this.guidanceText.setTag(null);
        this.emptyBinding = (LayoutEmptyBinding) bindings[11];
        // Registers the included empty-state binding as a child of this one.
        setContainedBinding(this.emptyBinding);
        this.dayNameText = (TextView) bindings[5];
        this.dayNameText.setTag(null);
        this.dayDivider = (View) bindings[8];
        this.dayDivider.setTag(null);
        this.guidanceLabel = (TextView) bindings[9];
        this.guidanceLabel.setTag(null);
        this.imageRight.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views stay unbound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Resets the flags to the full-rebind bit only and cascades to the included layout, so both
     * re-evaluate everything on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included empty binding still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so both use the same one; the LiveData
     * registrations here observe through that owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value that is not a
     * NutritionPlanVM fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NutritionPlanFragment.NutritionPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every LiveData mask. The next pass therefore re-fetches all four
     * LiveData from the new view model and moves the observers onto them.
     */
    @Override
    public void setViewModel(@Nullable NutritionPlanFragment.NutritionPlanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a change on local field 0 to 5 to its dirty bit. Returning true tells the framework a
     * rebind is needed; false leaves the binding alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDayPlanChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onRecordChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onMealListChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onSelectedIndexChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onPlanChanged((ItemNutritionPlan) object, fieldId);
        }
        return false;
    }
    public final boolean onDayPlanChanged(MutableLiveData DayPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (0x2) or the colorString property (0x80) counts, and any other UI
     * property is ignored. Both bits are in the 0x182 mask that refreshes the theme color.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.colorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordChanged(MutableLiveData Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMealListChanged(MutableLiveData MealList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedIndexChanged(MutableLiveData SelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlanChanged(ItemNutritionPlan Plan, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being set then marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NutritionPlanFragment.NutritionPlanVM viewModel = mViewModel;
        // The role is read only on a full rebind (0x100); later partial passes leave titleView's
        // visibility as it was.
        boolean isRolePatient = (dirtyFlags & 0x100L) != 0 ? RoleUtils.isPatient() : false;
        String dayName;
        boolean dayNameNull;
        boolean mealTimesEmpty;
        boolean mealTimesVisible;
        LiveData recordLiveData;
        HealthPlanRecord recordValue;
        String guidanceContent;
        boolean guidanceNull;
        int leftTint;
        int rightTint;
        boolean firstSelected;
        boolean guidanceVisible;
        boolean lastSelected;
        boolean guidanceEmpty;
        boolean mealListVisible;

        // 0x17d covers every source bit except the two UI bits, so a change to the theme alone
        // skips all the view-model reads.
        if ((dirtyFlags & 0x17dL) != 0) {
            if ((dirtyFlags & 0x165L) != 0) {
                LiveData planLiveData;
                if (viewModel != null) {
                    planLiveData = viewModel.getPlanLiveData();
                } else {
                    planLiveData = null;
                }
                // Registering field 0 on the current plan LiveData, and field 5 on its value
                // below, moves observation to whatever the view model now returns.
                updateLiveDataRegistration(0, planLiveData);
                ItemNutritionPlan planValue = (planLiveData != null) ? (ItemNutritionPlan) planLiveData.getValue() : null;
                updateRegistration(5, planValue);
                // 0x161 is 0x165 without the record bit. The day name and meal times depend on the
                // plan alone, while 0x165 also runs this block on a record change because the
                // empty hint combines both.
                if ((dirtyFlags & 0x161L) != 0) {
                    dayName = (planValue != null) ? planValue.getDayName() : null;
                    dayNameNull = dayName == null;
                    if (dayNameNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    dayNameNull = false;
                    dayName = null;
                }
                mealTimesEmpty = CollectionUtils.isEmptyList(planValue != null ? planValue.getMealTimeVos() : null);
                // Bits 0x1000000 and 0x800000 record which way mealTimesEmpty went; 0x1000000 is
                // tested again after this block.
                if (mealTimesEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                if ((dirtyFlags & 0x161L) != 0) {
                    mealTimesVisible = !mealTimesEmpty;
                } else {
                    mealTimesVisible = false;
                }
            } else {
                mealTimesEmpty = false;
                mealTimesVisible = false;
                dayNameNull = false;
                dayName = null;
            }
            // Runs on record or view-model changes. TextUtils.isEmpty counts both null and
            // zero-length guidance as empty.
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModel != null) {
                    recordLiveData = viewModel.getRecordLiveData();
                } else {
                    recordLiveData = null;
                }
                updateLiveDataRegistration(2, recordLiveData);
                recordValue = (recordLiveData != null) ? (HealthPlanRecord) recordLiveData.getValue() : null;
                guidanceContent = (recordValue != null) ? recordValue.getGuidanceContent() : null;
                guidanceEmpty = TextUtils.isEmpty(guidanceContent);
                guidanceNull = guidanceContent == null;
                if (guidanceNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                guidanceVisible = !guidanceEmpty;
            } else {
                recordLiveData = null;
                guidanceVisible = false;
                recordValue = null;
                guidanceContent = null;
                guidanceEmpty = false;
                guidanceNull = false;
            }
            if ((dirtyFlags & 0x158L) != 0) {
                LiveData mealPlansLiveData;
                LiveData indexLiveData;
                if (viewModel != null) {
                    mealPlansLiveData = viewModel.getMealPlansLiveData();
                    indexLiveData = viewModel.getIndexLiveData();
                } else {
                    indexLiveData = null;
                    mealPlansLiveData = null;
                }
                updateLiveDataRegistration(3, mealPlansLiveData);
                updateLiveDataRegistration(4, indexLiveData);
                List mealListGetValue = (mealPlansLiveData != null) ? (List) mealPlansLiveData.getValue() : null;
                Integer selectedIndexValue = (indexLiveData != null) ? (Integer) indexLiveData.getValue() : null;
                // List visibility depends only on the list (0x148). The selection flags below also
                // need the index, and lastIndex comes from the list size.
                if ((dirtyFlags & 0x148L) != 0) {
                    mealListVisible = !CollectionUtils.isEmptyList(mealListGetValue);
                } else {
                    mealListVisible = false;
                }
                // A null list gives lastIndex -1 and a null index unboxes to 0, so with no data
                // the first day counts as selected and the last does not. For example, a 7-item
                // list at index 6 gives lastSelected true and firstSelected false.
                int lastIndex = ((mealListGetValue != null) ? mealListGetValue.size() : 0) - 1;
                int selectedIndex = ViewDataBinding.safeUnbox(selectedIndexValue);
                firstSelected = selectedIndex == 0;
                if ((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= firstSelected ? 0x400000L : 0x200000L;
                }
                dirtyFlags |= firstSelected ? 0x4000000L : 0x2000000L;
                lastSelected = selectedIndex == lastIndex;
                dirtyFlags |= lastSelected ? 0x40000L : 0x20000L;
                // the arrow at an end of the day list is drawn greyed out
                rightTint = lastSelected ? getColorFromResource(this.imageRight, R.color.std_stroke_color_btn_neg_black_99)
                        : getColorFromResource(this.imageRight, R.color.std_text_color_black_2B);
                // The left tint depends only on the index. The right tint is recomputed whenever
                // the list changes too, because the list size sets lastIndex.
                if ((dirtyFlags & 0x150L) != 0) {
                    leftTint = firstSelected ? getColorFromResource(this.imageLeft, R.color.std_stroke_color_btn_neg_black_99)
                            : getColorFromResource(this.imageLeft, R.color.std_text_color_black_2B);
                } else {
                    leftTint = 0;
                }
            } else {
                lastSelected = false;
                leftTint = 0;
                rightTint = 0;
                mealListVisible = false;
                firstSelected = false;
            }
        } else {
            lastSelected = false;
            mealTimesEmpty = false;
            recordLiveData = null;
            mealTimesVisible = false;
            leftTint = 0;
            guidanceVisible = false;
            rightTint = 0;
            mealListVisible = false;
            dayName = null;
            dayNameNull = false;
            recordValue = null;
            guidanceContent = null;
            guidanceEmpty = false;
            guidanceNull = false;
            firstSelected = false;
        }
        Integer uiColor;
        // The theme color comes from the UI singleton, which is registered as local field 1 so its
        // colorString changes reach onUiChanged.
        if ((dirtyFlags & 0x182L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            uiColor = (ui != null) ? ui.getThemeColor() : null;
        } else {
            uiColor = null;
        }
        String dayTitle;
        // A null day name is formatted into the_times_day as an empty string instead of being
        // passed as null.
        if ((dirtyFlags & 0x161L) != 0) {
            String dayNameOrEmpty = dayNameNull ? "" : dayName;
            dayTitle = this.dayNameText.getResources().getString(R.string.the_times_day, dayNameOrEmpty);
        } else {
            dayTitle = null;
        }
        // When only the plan changed, the record block was skipped and guidanceEmpty is still
        // false. If the meal times turned out empty (0x1000000), the guidance is read again here
        // so the nothing-to-show check below sees its real value.
        if ((dirtyFlags & 0x1000800L) != 0) {
            if (viewModel != null) {
                recordLiveData = viewModel.getRecordLiveData();
            }
            updateLiveDataRegistration(2, recordLiveData);
            if (recordLiveData != null) {
                recordValue = (HealthPlanRecord) recordLiveData.getValue();
            }
            if (recordValue != null) {
                guidanceContent = recordValue.getGuidanceContent();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                guidanceEmpty = TextUtils.isEmpty(guidanceContent);
            }
        }
        int arrowVisibility;
        if ((dirtyFlags & 0x158L) != 0) {
            // both arrows are hidden when the selected day is the only one
            if (!firstSelected) {
                lastSelected = false;
            }
            // For a 1-item list at index 0, lastIndex is 0 and both flags stay true, so the arrows
            // become INVISIBLE and keep their layout space. Every other case leaves both arrows
            // VISIBLE.
            dirtyFlags |= lastSelected ? 0x400L : 0x200L;
            arrowVisibility = lastSelected ? View.INVISIBLE : View.VISIBLE;
        } else {
            arrowVisibility = 0;
        }
        // Null guidance is shown as an empty string. The value is null only when the record bits
        // are clean, and in that case it is not applied.
        String guidanceDisplay = (dirtyFlags & 0x144L) != 0 ? (guidanceNull ? "" : guidanceContent) : null;
        String emptyHint;
        int guidanceLabelVisibility;
        if ((dirtyFlags & 0x165L) != 0) {
            // nothingToShow holds only when the plan has no meal times and the guidance is empty.
            // The included layout then shows empty_record and the guidance label is GONE;
            // otherwise the layout carries the no_guidance_content hint and the label stays
            // visible.
            boolean nothingToShow = mealTimesEmpty ? guidanceEmpty : false;
            dirtyFlags |= nothingToShow ? 0x104000L : 0x82000L;
            if (nothingToShow) {
                emptyHint = getRoot().getResources().getString(R.string.empty_record);
            } else {
                emptyHint = getRoot().getResources().getString(R.string.no_guidance_content);
            }
            guidanceLabelVisibility = nothingToShow ? View.GONE : View.VISIBLE;
        } else {
            emptyHint = null;
            guidanceLabelVisibility = 0;
        }
        // Image tint lists exist only from API 21, so older devices keep the drawable's own color.
        if ((dirtyFlags & 0x150L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.imageLeft.setImageTintList(Converters.convertColorToColorStateList(leftTint));
        }
        if ((dirtyFlags & 0x158L) != 0) {
            this.imageLeft.setVisibility(arrowVisibility);
            this.imageRight.setVisibility(arrowVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageRight.setImageTintList(Converters.convertColorToColorStateList(rightTint));
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ViewBindingAdapters.setVisible(this.guidanceText, guidanceVisible);
            TextViewBindingAdapter.setText(this.guidanceText, guidanceDisplay);
            // The included empty layout is shown whenever the guidance is empty, in step with
            // guidanceText being hidden.
            ViewBindingAdapters.setVisible(this.emptyBinding.getRoot(), guidanceEmpty);
        }
        if ((dirtyFlags & 0x165L) != 0) {
            this.emptyBinding.setText(emptyHint);
            this.guidanceLabel.setVisibility(guidanceLabelVisibility);
        }
        if ((dirtyFlags & 0x161L) != 0) {
            TextViewBindingAdapter.setText(this.dayNameText, dayTitle);
            ViewBindingAdapters.setVisible(this.dayDivider, mealTimesVisible);
            ViewBindingAdapters.setVisible(this.recyclerView, mealTimesVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The theme color tints both the guidance label text and the title background.
            ViewBindingAdapters.setTextColor(this.guidanceLabel, uiColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ViewBindingAdapters.setVisible(this.scrollView, mealListVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapters.setVisible(this.titleView, isRolePatient);
        }
        // Runs the included binding now, so the hint text set above is applied in this pass rather
        // than on its own later schedule.
        executeBindingsOn(this.emptyBinding);
    }
}
