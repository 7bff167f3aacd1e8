/*
 * Fills the add-plan row's three unnamed text views from an ItemCareTeamPlan. setPlan, called
 * directly or through setVariable, stores the plan, raises bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and writes the name, the
 * comment and a price/duration line. invalidateAll replaces the flags with 0x2 so the next pass
 * rewrites everything, and the constructor calls it so the row is bound on first use.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.entities.BR;

/**
 * Binds item_care_team_add_plan.xml. Dirty bits: 0x1L plan; 0x2L rebinds everything.
 */
public class ItemCareTeamAddPlanBindingImpl extends ItemCareTeamAddPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.health_team_layout, 1);
        sViewsWithIds.put(R.id.remove_button, 2);
        sViewsWithIds.put(R.id.service_team_tag, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemCareTeamAddPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the four id views at 1–4 and the three bound text views at
        // 5–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemCareTeamAddPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending bits are dropped because 0x2 alone already makes
            // executeBindings rewrite every view.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (BR.plan == variableId) {
            setPlan((ItemCareTeamPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlan(ItemCareTeamPlan plan) {
        this.mPlan = plan;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to read and clear the flags, so
            // a bit raised mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // 0x3 covers both the plan bit and the full-rebind bit. With a null plan, all three texts
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // the plan's name, what it offers, its price and length
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, plan == null ? null : plan.getNameCN());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, plan == null ? null : plan.getDisPlayComment());
            // Locale.ROOT keeps the decimal point the same on every device locale; e.g. if
            // getPrice returns 12.5 and getDurationCount returns 3, the text is "12.50 / 3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, plan == null ? null : String.format(java.util.Locale.ROOT, "%.2f / %d", plan.getPrice(), plan.getDurationCount()));
        }
    }
}
