/*
 * Binds an ItemFollowUpPlanTask and a selected flag to a task row. The check icon is shown only
 * when the row is selected, and two text views show the task's type text and target content. Input
 * bits are 0x1 selected, 0x2 task and 0x4 full invalidation. executeBindings takes and clears
 * these bits and updates only the views whose mask is hit: 0x5 for the icon, 0x6 for the texts and
 * 0x4 for the background.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.followup.plan.ItemFollowUpPlanTask;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemFollowUpPlanTaskBindingImpl extends ItemFollowUpPlanTaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemFollowUpPlanTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root layout, the two text views, and the check icon at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPlanTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x5 and 0x6 masks, and it is the only bit that draws the
                // background.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The selected variable is routed to setShowSelect, which is the setter for mSelected.
        if (BR.selected == variableId) {
            setShowSelect((Boolean) variable);
        }
        else if (BR.task == variableId) {
            setTask((ItemFollowUpPlanTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSelect(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setTask(@Nullable ItemFollowUpPlanTask Task) {
        // Unlike setPlan, this calls no updateRegistration, so later changes inside the same task
        // object do not trigger a rebind until setTask or invalidateAll is called.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task);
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
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        ItemFollowUpPlanTask task = mTask;
        boolean targetEntityContentIsNull = false;
        int ivCheckVisibility;

        long selectedDirty = dirtyFlags & 0x5L;
        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                dirtyFlags |= selected ? 0x40L : 0x20L;
            }
            // GONE (8) when not selected, VISIBLE (0) when selected.
            if (!selected) {
                ivCheckVisibility = 8;
            } else {
                ivCheckVisibility = 0;
            }
        } else {
            // The icon is only written when 0x5 was hit, so this default never reaches the view.
            ivCheckVisibility = 0;
        }

        long taskDirty = dirtyFlags & 0x6L;
        String content = null;
        String targetEntityContent;
        String typeText;
        if (taskDirty != 0) {
            if (task != null) {
                targetEntityContent = task.getTargetEntityContent();
                typeText = task.getTypeText(getRoot().getContext());
            } else {
                typeText = null;
                targetEntityContent = null;
            }
            // The flag stays false when the task bits are clean, but in that case content is not
            // bound either.
            if (targetEntityContent == null) {
                targetEntityContentIsNull = true;
            }
            if (taskDirty != 0) {
                dirtyFlags |= targetEntityContentIsNull ? 0x10L : 0x8L;
            }
        } else {
            typeText = null;
            targetEntityContent = null;
        }

        long textDirty = dirtyFlags & 0x6L;
        if (textDirty != 0) {
            // Null content becomes an empty string; null type text is passed through as is.
            content = targetEntityContentIsNull ? "" : targetEntityContent;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivCheck.setVisibility(ivCheckVisibility);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, typeText);
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        // The background uses only resource values, so it is drawn on a full invalidation such as
        // the first pass, and not on task or selection changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ColorDrawable background = Converters.convertColorToDrawable(
                    ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_gray_EDEBEB));
            // Shape background for the type label, built from the color_gray_EDEBEB fill and the
            // dp_24 and dp_0 dimensions; every other argument is null, zero or false.
            ShapeDrawables.setShapeBackground(this.mboundView1, 0, 0, background, null, null, 0.0F, null, 0.0F, 0.0F,
                    this.mboundView1.getResources().getDimension(R.dimen.dp_24), null,
                    this.mboundView1.getResources().getDimension(R.dimen.dp_0),
                    null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null);
        }
    }
}
