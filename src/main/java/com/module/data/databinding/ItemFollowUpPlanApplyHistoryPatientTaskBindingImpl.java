/*
 * Binds one task row: a type label with a drawn background, the target content text, and a result
 * status text that is hidden when empty. No observables are registered, so the row changes only
 * when setTask is called again. setTask marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings applies the texts under either bit but redraws the label background only under
 * 0x2.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.followup.plan.ItemFollowUpPlanTask;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl extends ItemFollowUpPlanApplyHistoryPatientTaskBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a new task and 0x2 a full invalidation. Bits 0x4 to 0x20 are set only on the
     * local copy in executeBindings, to record the null and empty branches.
     */
    public long mDirtyFlags = -1;
    
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 views indexed 0 to 3: the root layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed-object slots, because the task is not watched; this is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and it is the one bit that triggers the background shape. A
                // full invalidation therefore redraws both the texts and the label background.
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
        // Only the task variable is accepted; any other id returns false.
        if (BR.task == variableId) {
            setTask((ItemFollowUpPlanTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(ItemFollowUpPlanTask Task) {
        // The task is only stored here, never registered. Changes made later inside the same task
        // object do not refresh the row until setTask runs again.
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no slot was ever registered.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock setTask uses, so a task set during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFollowUpPlanTask task = this.task;
        String stringMTaskGetResultStatus = null;
        String stringMTypeText = null;
        boolean MTaskTargetEntityContentNull = false;
        String stringMTaskTargetEntityContent = null;
        int viewGONEViewVISIBLE = 0;
        boolean TextUtilsIsEmptyMTaskGetResultStatus = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null task, all three strings stay null. The type view then gets null, the
                // content view gets "", and the status view is hidden, because TextUtils.isEmpty
                // treats null as empty.
                if (task != null) {
                    // read Task.getResultStatus()
                    stringMTaskGetResultStatus = task.getResultStatus();
                    // read Task.getTargetEntityContent()
                    stringMTaskTargetEntityContent = task.getTargetEntityContent();
                    // read Task.getTypeText(getRoot().getContext())
                    stringMTypeText = task.getTypeText(getRoot().getContext());
                }


                // read TextUtils.isEmpty(Task.getResultStatus())
                TextUtilsIsEmptyMTaskGetResultStatus = TextUtils.isEmpty(stringMTaskGetResultStatus);
                // read Task.getTargetEntityContent() == null
                MTaskTargetEntityContentNull = (stringMTaskTargetEntityContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyMTaskGetResultStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if(MTaskTargetEntityContentNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read TextUtils.isEmpty(Task.getResultStatus()) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = TextUtilsIsEmptyMTaskGetResultStatus ? View.GONE : View.VISIBLE;
                // read Task.getTargetEntityContent() == null ? "" : Task.getTargetEntityContent()
                stringMTaskTargetEntityContent = ((dirtyFlags & 0x3L) != 0) ? MTaskTargetEntityContentNull ? "" : stringMTaskTargetEntityContent : null;
        }
        // The texts and the status visibility are rewritten whenever either bit is set, for
        // example 0x1 from setTask or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringMTypeText);
            TextViewBindingAdapter.setText(this.mboundView2, stringMTaskTargetEntityContent);
            TextViewBindingAdapter.setText(this.mboundView3, stringMTaskGetResultStatus);
            this.mboundView3.setVisibility(viewGONEViewVISIBLE);
        }
        // Only bit 0x2 reaches this block, so a plain setTask (0x1) leaves the label background as
        // it is. The background is drawn at construction and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // rounded gray background for the type label
            ColorDrawable background = Converters.convertColorToDrawable(getColorFromResource(this.mboundView1, R.color.color_gray_EDEBEB));
            ShapeDrawables.setShape(this.mboundView1, 0, 0, background, null, null, 0.0F, null, 0.0F, 0.0F,
                    this.mboundView1.getResources().getDimension(R.dimen.dp_24), null, this.mboundView1.getResources().getDimension(R.dimen.dp_0),
                    null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null);
        }
    }
}
