/*
 * Binds a follow-up management plan row: the plan's title goes to the title text, and its creation
 * date-time and text go to two key-value rows. setPlan sets bit 0x1 and invalidateAll sets 0x2,
 * each under a lock, and then a rebind is requested. executeBindings takes and clears the bits and
 * rewrites all three views when either bit is set. The plan is never registered as an observed
 * source, so later changes inside the same plan object reach the views only after setPlan or
 * invalidateAll is called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemFollowupManagementBasePlanBindingImpl extends ItemFollowupManagementBasePlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.widget.TextView titleText;
    public final com.module.customview.std.KeyValueLayout createDateView;
    public final com.module.customview.std.KeyValueLayout contentView;

    public ItemFollowupManagementBasePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFollowupManagementBasePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: there are no observed sources, matching the empty onFieldChange
        // below.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.createDateView = (com.module.customview.std.KeyValueLayout) bindings[2];
        this.createDateView.setTag(null);
        this.contentView = (com.module.customview.std.KeyValueLayout) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which lies inside the 0x3 mask, so the first pass and any forced pass rewrite all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.plan is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((com.module.data.model.followup.management.ItemFollowupManagementBasePlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the plan without observing it; setting the same plan again still forces a rewrite
     * through bit 0x1.
     */
    public void setPlan(com.module.data.model.followup.management.ItemFollowupManagementBasePlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    /**
     * No slots are registered, so every change notice returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the pending bits in one locked step, so a change during the pass sets bits
     * for a new one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.followup.management.ItemFollowupManagementBasePlan plan = mPlan;
        java.lang.String planTitle = null;
        java.lang.String planCreateDateTimeText = null;
        java.lang.String planText = null;
        boolean planTextJavaLangObjectNull = false;
        boolean planCreateDateTimeJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null plan leaves title, date-time and text null. The last two become "" below,
                // while the title is passed on as null.
                if (plan != null) {
                    // read plan.title
                    planTitle = plan.getTitle();
                    // read plan.createDateTime
                    planCreateDateTimeText = plan.getCreateDateTime();
                    // read plan.text
                    planText = plan.getText();
                }

                // read (plan.createDateTime == null)
                planCreateDateTimeJavaLangObjectNull = (planCreateDateTimeText) == (null);
                // read (plan.text == null)
                planTextJavaLangObjectNull = (planText) == (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(planCreateDateTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (planTextJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // Both key-value values fall back to "" when null. For example, a null text with date-time
        // X gives an empty content row and a date row X.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (planCreateDateTimeJavaLangObjectNull) ? ("") : (plan.createDateTime)
            planCreateDateTimeText = planCreateDateTimeJavaLangObjectNull ? ("") : (planCreateDateTimeText);
            // read (planTextJavaLangObjectNull) ? ("") : (plan.text)
            planText = planTextJavaLangObjectNull ? ("") : (planText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, planTitle);
            com.module.customview.std.KeyValueLayout.bindValueText(createDateView, planCreateDateTimeText);
            com.module.customview.std.KeyValueLayout.bindValueText(contentView, planText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
