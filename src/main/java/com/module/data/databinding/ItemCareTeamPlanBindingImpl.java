/*
 * Fills a selectable plan row and keeps it in step with the plan object. setPlan registers the
 * plan as observed field 0, stores it and raises bit 0x1. When the observed plan reports a change,
 * onFieldChange raises the same bit and returns true so the binding rebinds. executeBindings then
 * writes the title, subtitle and selected state from the plan, and separately shows or hides the
 * mark from showSelect. invalidateAll sets 0x8, which both blocks in executeBindings accept.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.entities.BR;

/**
 * Binds item_care_team_plan.xml. Dirty bits: 0x1L plan, 0x2L position, 0x4L showSelect; 0x8L rebinds everything.
 */
public class ItemCareTeamPlanBindingImpl extends ItemCareTeamPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemCareTeamPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCareTeamPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, plan) to observe the plan.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits; 0x8 passes both the 0x9 and 0xc masks, so every view is
            // rewritten.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((ItemCareTeamPlan) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing: a null Integer or Boolean here throws NullPointerException, and a value of
            // another type throws ClassCastException.
            setPosition((Integer) variable);
        }
        else if (BR.showSelect == variableId) {
            setShowSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlan(ItemCareTeamPlan plan) {
        // Registers before storing, so observation moves from any previous plan to this one; a
        // null plan leaves slot 0 with nothing observed.
        updateRegistration(0, plan);
        this.mPlan = plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setShowSelect(boolean showSelect) {
        this.mShowSelect = showSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the plan. A change in it is treated like a fresh setPlan, and returning
            // true tells the base class to rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCareTeamPlan plan = mPlan;
        int position = mPosition;
        boolean showSelect = mShowSelect;
        // 0x9 is the plan bit or a full rebind. With a null plan the three writes are skipped, so
        // the views keep their last values.
        if ((dirtyFlags & 0x9L) != 0) {
            if (plan != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, plan.getNameCN());
            }
            if (plan != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, plan.getDisPlayComment());
            }
            if (plan != null) {
                this.selectView.setSelected(plan.isSelected());
            }
        }
        // 0xc is the showSelect bit or a full rebind; e.g. setShowSelect(false) gives flags 0x4,
        // 0x4 & 0xc is nonzero, and the mark becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.selectView.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        }
    }
}
