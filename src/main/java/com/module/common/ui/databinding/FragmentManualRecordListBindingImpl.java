/*
 * Binds the manual record list fragment to its view model's plan-progress and getLoading LiveData
 * and to the UI singleton's border colour. setViewModel and onFieldChange set low dirty bits.
 * executeBindings then snapshots those bits, re-registers the sources and sets the week text, its
 * colour, the progress container's visibility, a rounded background, and the expand label and
 * arrow. The low bits are 0x1 plan progress, 0x2 whole UI, 0x4 getLoading value, 0x8 view model,
 * 0x10 border colour and 0x20 full invalidation. Bits from 0x40 up are set only inside
 * executeBindings, to record which branch a value took.
 */
package com.module.common.ui.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.health_management.step.view_model.ManualRecordListViewModel;
import com.module.data.common.UI;
import com.module.entities.health_plan.PhysicalActivityPlanProgress;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

import java.util.List;

public class FragmentManualRecordListBindingImpl extends FragmentManualRecordListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views bound only by id take slots 5 to 9. Slots 0 to 4 hold the tagged root, the
        // containers, the week text and the expand text.
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.rv_progress, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;

    public FragmentManualRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentManualRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 is plan progress, 1 is the UI singleton and 2 is the
        // getLoading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[8]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.expandText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings (0x32, 0x2d, 0x29,
                // 0x2c) includes it.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ManualRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ManualRecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the plan-progress and expand masks, so setting a new view model, or
            // null, makes both LiveData be fetched and registered again. The background mask 0x32
            // does not include 0x8, so the background is not rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlanProgress((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeViewModelExpand((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPlanProgress(MutableLiveData ViewModelPlanProgress, int fieldId) {
        // Any change to the plan-progress value sets 0x1, which feeds the week text, its colour
        // and the container's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.borderColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpand(MutableLiveData ViewModelExpand, int fieldId) {
        // A change to the getLoading value sets 0x4, which redoes only the expand label and arrow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualRecordListViewModel viewModel = mViewModel;
        GradientDrawable mboundView2Background;
        if ((dirtyFlags & 0x32L) != 0) {
            // The singleton is registered as field 1 on each pass, which keeps its notifications
            // reaching onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            Integer uiBorderColor;
            if (ui != null) {
                uiBorderColor = ui.getBorderColor();
            } else {
                uiBorderColor = null;
            }
            // Only the top corners are rounded, using the dp_15 dimension, and the border colour
            // is passed to both the stroke and the fill.
            ShapeDrawables.Builder strokeBuilder = ShapeDrawables.builder()
                    .setTopLeftRadius(mboundView2.getResources().getDimension(R.dimen.dp_15))
                    .setTopRightRadius(mboundView2.getResources().getDimension(R.dimen.dp_15))
                    .setStroke(1.0F, uiBorderColor);
            ShapeDrawables.Builder fillBuilder;
            if (strokeBuilder != null) {
                fillBuilder = strokeBuilder.setFill(0.0F, uiBorderColor);
            } else {
                fillBuilder = null;
            }
            if (fillBuilder != null) {
                mboundView2Background = fillBuilder.build();
            } else {
                mboundView2Background = null;
            }
        } else {
            mboundView2Background = null;
        }
        PhysicalActivityPlanProgress planProgress;
        boolean currentWeekCompleted;
        int weekTextColor;
        boolean hasProgress;
        Drawable expandDrawable;
        String expandString;
        if ((dirtyFlags & 0x2dL) != 0) {
            // 0x29 is 0x1|0x8|0x20: a new progress value, a new view model or a full invalidation.
            long planProgressFlags = dirtyFlags & 0x29L;
            if (planProgressFlags != 0) {
                LiveData viewModelPlanProgress;
                if (viewModel != null) {
                    viewModelPlanProgress = viewModel.getPlanProgress();
                } else {
                    viewModelPlanProgress = null;
                }
                // Passing a null source here drops the earlier observer for field 0.
                updateLiveDataRegistration(0, viewModelPlanProgress);
                if (viewModelPlanProgress != null) {
                    planProgress = (PhysicalActivityPlanProgress) viewModelPlanProgress.getValue();
                } else {
                    planProgress = null;
                }
                List progressList;
                if (planProgress != null) {
                    progressList = planProgress.getPhysicalActivityPlanProgressList();
                    currentWeekCompleted = planProgress.isCurrentWeekCompleted();
                } else {
                    currentWeekCompleted = false;
                    progressList = null;
                }
                if (planProgressFlags != 0) {
                    // These are branch bits. A completed current week adds 0x2080, otherwise
                    // 0x1040 is added, and the 0x40 in that second value is what later causes the
                    // last-week text to be looked up.
                    dirtyFlags |= currentWeekCompleted ? 0x2080L : 0x1040L;
                }
                int progressCount = progressList != null ? progressList.size() : 0;
                // The week text uses the yellow FF8C3F colour when the current week is completed
                // and black 2B otherwise.
                weekTextColor = currentWeekCompleted
                        ? getColorFromResource(mboundView3, R.color.std_text_color_yellow_FF8C3F)
                        : getColorFromResource(mboundView3, R.color.std_text_color_black_2B);
                // A null or empty progress list gives false for the container's visibility.
                hasProgress = progressCount > 0;
            } else {
                weekTextColor = 0;
                hasProgress = false;
                planProgress = null;
                currentWeekCompleted = false;
            }
            // 0x2c is 0x4|0x8|0x20: a new getLoading value, a new view model or a full
            // invalidation.
            long expandFlags = dirtyFlags & 0x2cL;
            if (expandFlags != 0) {
                LiveData viewModelExpand;
                if (viewModel != null) {
                    viewModelExpand = viewModel.getLoading();
                } else {
                    viewModelExpand = null;
                }
                updateLiveDataRegistration(2, viewModelExpand);
                // A null source or null value unboxes to false, so the label shows page_expand
                // with the down arrow.
                boolean expanded = ViewDataBinding.safeUnbox(viewModelExpand != null ? (Boolean) viewModelExpand.getValue() : null);
                if (expandFlags != 0) {
                    dirtyFlags |= expanded ? 0x8200L : 0x4100L;
                }
                expandDrawable = AppCompatResources.getDrawable(expandText.getContext(),
                        expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                Resources resources;
                int pageStringId;
                if (expanded) {
                    resources = expandText.getResources();
                    pageStringId = R.string.page_shrink;
                } else {
                    resources = expandText.getResources();
                    pageStringId = R.string.page_expand;
                }
                expandString = resources.getString(pageStringId);
            } else {
                expandString = null;
                expandDrawable = null;
            }
        } else {
            expandString = null;
            weekTextColor = 0;
            expandDrawable = null;
            hasProgress = false;
            planProgress = null;
            currentWeekCompleted = false;
        }
        // 0x40 is set only above, when the current week is not completed, so the last-week string
        // is looked up only in that case.
        long lastWeekFlags = dirtyFlags & 0x40L;
        String weekText;
        if (lastWeekFlags != 0) {
            boolean lastWeekCompleted;
            if (planProgress != null) {
                lastWeekCompleted = planProgress.isLastWeekCompleted();
            } else {
                lastWeekCompleted = false;
            }
            if (lastWeekFlags != 0) {
                dirtyFlags |= lastWeekCompleted ? 0x800L : 0x400L;
            }
            weekText = mboundView3.getResources()
                    .getString(lastWeekCompleted ? R.string.last_week_done : R.string.last_week_not_finish);
        } else {
            weekText = null;
        }
        long weekFlags = dirtyFlags & 0x29L;
        // When the current week is completed, current_week_done replaces the text; otherwise the
        // last-week text stays. For example, current week false, last week true and three list
        // entries give last_week_done in black, with the container visible.
        if (weekFlags != 0) {
            if (currentWeekCompleted) {
                weekText = mboundView3.getResources().getString(R.string.current_week_done);
            }
        } else {
            weekText = null;
        }
        if (weekFlags != 0) {
            // The visibility, text and colour are written together under 0x29, so a plan-progress
            // change never touches the background or the expand label.
            ViewBindingAdapters.setVisible(this.mboundView1, hasProgress);
            TextViewBindingAdapter.setText(this.mboundView3, weekText);
            this.mboundView3.setTextColor(weekTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The drawable and the text both come from the same expanded value, so the arrow and
            // the label always agree.
            TextViewBindingAdapter.setDrawableEnd(this.expandText, expandDrawable);
            TextViewBindingAdapter.setText(this.expandText, expandString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
