/*
 * Binds an ItemPhysicalActivityProgress to a row that shows the planned sport name, its frequency,
 * a progress bar and a percentage text. setProgress sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings acts on either bit and recomputes every view from the progress object in one
 * pass. The percentage is current-week minutes over planned total minutes, and being below the
 * plan decides the bar tint and whether the shown rate is capped. No observable fields are
 * registered, so changes inside the progress object reach the views only when setProgress is
 * called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_plan.ItemPhysicalActivityProgress;
import com.module.entities.health_plan.PhysicalActivityProgress;

import com.module.entities.BR;

public class ItemPhysicalActivityProgressBindingImpl extends ItemPhysicalActivityProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is looked up by id, into slot 5. Slots 0 to 4 are the bound views, which
     * gives 6 slots in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    public final LinearLayout mboundView0;
    public final ProgressBar progressBar;
    public final TextView tvPlanFrequency;
    public final TextView tvPlanSportName;
    public final TextView tvProgressRate;

    public ItemPhysicalActivityProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalActivityProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlanSportName = (TextView) bindings[1];
        this.tvPlanSportName.setTag(null);
        this.tvPlanFrequency = (TextView) bindings[2];
        this.tvPlanFrequency.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.tvProgressRate = (TextView) bindings[4];
        this.tvProgressRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask used in executeBindings, so the first pass
                // fills all views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((ItemPhysicalActivityProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. All numbers then read as 0, which gives an empty sport name, a bar at 100
     * with the yellow tint and a rate text of 100.
     */
    public void setProgress(ItemPhysicalActivityProgress Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mProgress is read once into a local, so the whole pass works from that one reference.
        PhysicalActivityProgress progress = mProgress;
        long progressDirty = dirtyFlags & 0x3L;
        String progressPlanSportName;
        String planFrequencyText;
        int progressPercent;
        int progressTintColor;
        boolean progressPlanSportNameIsNull;
        boolean belowPlan;
        if (progressDirty != 0L) {
            int progressPlanTotalSportMinute;
            int progressCurrentWeekSportMinute;
            int progressPlanSportFrequency;
            int progressPlanSportMinute;
            if (progress != null) {
                progressPlanTotalSportMinute = progress.getPlanTotalSportMinute();
                progressCurrentWeekSportMinute = progress.getCurrentWeekSportMinute();
                progressPlanSportFrequency = progress.getPlanSportFrequency();
                progressPlanSportMinute = progress.getPlanSportMinute();
                progressPlanSportName = progress.getPlanSportName();
            } else {
                progressPlanSportName = null;
                progressPlanTotalSportMinute = 0;
                progressCurrentWeekSportMinute = 0;
                progressPlanSportFrequency = 0;
                progressPlanSportMinute = 0;
            }
            int currentWeekSportMinuteTimes100 = progressCurrentWeekSportMinute * 100;
            // The comparison is strict: reaching the plan exactly counts as not below it.
            belowPlan = progressCurrentWeekSportMinute < progressPlanTotalSportMinute;
            planFrequencyText = tvPlanFrequency.getResources().getString(R.string.plan_frequency_time, Integer.valueOf(progressPlanSportFrequency), Integer.valueOf(progressPlanSportMinute));
            progressPlanSportNameIsNull = progressPlanSportName == null;
            if (progressDirty != 0L) {
                dirtyFlags |= belowPlan ? 0x88L : 0x44L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= progressPlanSportNameIsNull ? 0x20L : 0x10L;
            }
            // Zero planned minutes yields 100 instead of dividing by zero. Otherwise integer
            // division truncates: 90 of 150 minutes gives 9000 / 150 = 60, and 100 of 300 gives
            // 33.
            progressPercent = progressPlanTotalSportMinute != 0 ? currentWeekSportMinuteTimes100 / progressPlanTotalSportMinute : 100;
            // Green below the plan, yellow at or above it.
            progressTintColor = ViewDataBinding.getColorFromResource(progressBar, belowPlan ? R.color.color_green_3CC8CD : R.color.color_yellow_FF8C3F);
        } else {
            progressPlanSportName = null;
            progressPercent = 0;
            planFrequencyText = null;
            belowPlan = false;
            progressTintColor = 0;
            progressPlanSportNameIsNull = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String progressRateText;
        if (bindDirty != 0L) {
            // at or above the plan the rate is capped at 100
            int progressRate = belowPlan ? progressPercent : 100;
            // A null name is shown as an empty string rather than passed on as null.
            if (progressPlanSportNameIsNull) {
                progressPlanSportName = "";
            }
            progressRateText = tvProgressRate.getResources().getString(R.string.plan_progress_rate, Integer.valueOf(progressRate));
        } else {
            progressPlanSportName = null;
            progressRateText = null;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvPlanSportName, progressPlanSportName);
            TextViewBindingAdapter.setText(this.tvPlanFrequency, planFrequencyText);
            // The bar receives the uncapped percent. For example, 200 of 150 minutes gives 133
            // here, while the rate text shows 100.
            this.progressBar.setProgress(progressPercent);
            TextViewBindingAdapter.setText(this.tvProgressRate, progressRateText);
            // setProgressTintList exists only from API 21, so on older devices the bar keeps its
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.progressBar.setProgressTintList(Converters.convertColorToColorStateList(progressTintColor));
            }
        }
    }
    // dirty bits: 0x1 progress, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
