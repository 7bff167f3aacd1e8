/*
 * Binds one task group row: a 1-based position label tinted with the shared UI color, a status
 * text, an image tinted with the same color, and a subtitle whose container visibility follows
 * whether the subtitle is empty. Slot 0 watches UI.getInstance() and slot 1 the task group.
 * Setters and change callbacks each set one bit and request a rebind. executeBindings then runs
 * each view update only when its mask shares a bit with the snapshot; the nested RecyclerView is
 * located but never touched here.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;
import com.module.entities.followup.plan.FollowUpPlanTaskGroup;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl extends ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The recycler view has an id but no bound value, so it is listed here to make mapBindings put
     * it at index 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bits are 0x1 whole UI, 0x2 task group, 0x4 position, 0x8 subtitle, 0x10 UI loading and
     * 0x20 full invalidation. 0x40 and 0x80 only record the status null branch on the local copy.
     */
    public long mDirtyFlags = -1;
    
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final TextView mboundView2;
    public final LinearLayoutCompat mboundView3;
    public final AppCompatImageView mboundView4;
    public final AppCompatTextView mboundView5;
    static {
        sViewsWithIds.put(R.id.recycler_view, 6);
    }


    public ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 views: indices 0 to 5 are the bound views and 6 is the recycler view taken from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the UI singleton and 1 for the task group.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.position == variableId) {
                // The cast unboxes the value, so a boxed Integer is expected for the position id.
                setPosition((int) variable);
            }
            else if (BR.subtitle == variableId) {
                setSubtitle((String) variable);
            }
            else if (BR.taskGroup == variableId) {
                setTaskGroup((ItemFollowUpPlanTaskGroup) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Only the 0x24 mask contains 0x4, so a new position rebuilds just the position label
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // 0x8 appears only in 0x28, so a new subtitle updates the subtitle text and its
            // container's visibility, nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setTaskGroup(ItemFollowUpPlanTaskGroup TaskGroup) {
        // Registers the group in slot 1, so its property changes return through onChangeTaskGroup.
        updateRegistration(1, TaskGroup);
        this.taskGroup = TaskGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskGroup);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeTaskGroup((ItemFollowUpPlanTaskGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiLoading) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskGroup(ItemFollowUpPlanTaskGroup TaskGroup, int fieldId) {
        // Only a whole-object change is handled. Any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock the setters use, so changes made
            // during binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;
        String subtitle = this.subtitle;
        // Held through the FollowUpPlanTaskGroup type, which the field's ItemFollowUpPlanTaskGroup
        // must be assignable to; the status is read through that type.
        FollowUpPlanTaskGroup taskGroup = this.taskGroup;
        String positionText = null;
        boolean subtitleNotEmpty = false;
        boolean taskGroupStatusNull = false;
        String stringMTaskGroupGetTaskGroupStatus = null;
        Integer colorValue = null;
        String textUtilsIsEmptyTaskGroupGetTaskGroupStatusTaskGroupStatus = null;

        if ((dirtyFlags & 0x24L) != 0) {
                // read @string/follow_up_plan_task_group_position_d with the 1-based position
                Resources resources = this.mboundView1.getResources();
                // The format receives position + 1, so position 0 is displayed as 1 and position 4
                // as 5.
                positionText = resources.getString(R.string.follow_up_plan_task_group_position_d, position + 1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                UI uiValue = UI.getInstance();
                // Registering on each UI pass keeps slot 0 on the current singleton, so later UI
                // changes reach onChangeUi.
                updateRegistration(0, uiValue);
                if (uiValue != null) {
                    // read UI.getColor()
                    colorValue = uiValue.getColor();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read !TextUtils.isEmpty(subtitle)
                subtitleNotEmpty = !TextUtils.isEmpty(subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (taskGroup != null) {
                    // read TaskGroup.getTaskGroupStatus()
                    stringMTaskGroupGetTaskGroupStatus = taskGroup.getTaskGroupStatus();
                }
                // A null status becomes "" below, so the text view is cleared rather than handed
                // null.
                taskGroupStatusNull = stringMTaskGroupGetTaskGroupStatus == null;
            if((dirtyFlags & 0x22L) != 0) {
                if(taskGroupStatusNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read TaskGroup.getTaskGroupStatus() == null ? "" : TaskGroup.getTaskGroupStatus()
            textUtilsIsEmptyTaskGroupGetTaskGroupStatusTaskGroupStatus = taskGroupStatusNull ? "" : stringMTaskGroupGetTaskGroupStatus;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.setTint(this.mboundView1, colorValue);
            // ImageView gained setImageTintList in API 21, so below that the image stays untinted
            // while the label tint is still applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(colorValue));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, positionText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, textUtilsIsEmptyTaskGroupGetTaskGroupStatusTaskGroupStatus);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The container's visibility flag and the text are both taken from the same subtitle
            // value under 0x28.
            ViewBindingAdapters.setVisible(this.mboundView3, subtitleNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView5, subtitle);
        }
    }

    /**
     * Stores mDate only. No dirty bit is set and no rebind is requested, so this method changes no
     * view.
     */
    public void setDate(String date) {
        this.mDate = date;
    }
}
