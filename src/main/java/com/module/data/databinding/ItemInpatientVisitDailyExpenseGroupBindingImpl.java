/*
 * Binds a daily-expense group header (name, formatted amount, a divider and a nested project
 * RecyclerView) to an InpatientVisitDailyExpenseGroup and a collapsed flag. It also watches the UI
 * singleton so the name color follows its hot text color. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then refreshes each view group only
 * when its mask overlaps the bits: 0x11 for the two texts, 0x1a for the name color and 0x14 for
 * divider visibility.
 */
package com.module.data.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.hospital_prepaid.InpatientVisitDailyExpenseGroup;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemInpatientVisitDailyExpenseGroupBindingImpl extends ItemInpatientVisitDailyExpenseGroupBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 4 is listed only by id, so the RecyclerView is exposed to callers but never set by
     * executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerProject, 4);
    }
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    public ItemInpatientVisitDailyExpenseGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInpatientVisitDailyExpenseGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the group and slot 1 for the UI singleton.
        // Array slots 1 and 2 are the name and amount views.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.group == variableId) {
            setGroup((InpatientVisitDailyExpenseGroup) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(InpatientVisitDailyExpenseGroup Group) {
        updateRegistration(0, Group);
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }
    public void setCollapsed(boolean Collapsed) {
        // A plain boolean cannot notify, so no registration is made; only this setter marks bit
        // 0x4.
        this.collapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((InpatientVisitDailyExpenseGroup) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroup(InpatientVisitDailyExpenseGroup Group, int fieldId) {
        // Only whole-object notifications mark the group dirty. A change to a single group
        // property returns false and does not refresh the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        // A whole-UI change marks 0x2 and a hotTextColor change marks 0x8. Both fall in the 0x1a
        // mask, so either one re-reads the color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hotTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InpatientVisitDailyExpenseGroup group = this.group;
        boolean collapsed = this.collapsed;
        long groupFlags = dirtyFlags & 0x11L;
        boolean notCollapsed = false;
        SpannableString displayExpenseTypeAmount;
        String expenseTypeName;
        boolean displayExpenseTypeAmountIsNull;
        boolean expenseTypeNameIsNull;
        if (groupFlags != 0L) {
            if (group != null) {
                // The display amount is built from the root view's Context, so it can use
                // resources; a null group leaves both values null.
                displayExpenseTypeAmount = group.getDisplayExpenseTypeAmount(getRoot().getContext());
                expenseTypeName = group.getExpenseTypeName();
            } else {
                expenseTypeName = null;
                displayExpenseTypeAmount = null;
            }
            if (displayExpenseTypeAmount == null) {
                displayExpenseTypeAmountIsNull = true;
            } else {
                displayExpenseTypeAmountIsNull = false;
            }
            if (expenseTypeName == null) {
                expenseTypeNameIsNull = true;
            } else {
                expenseTypeNameIsNull = false;
            }
            if (groupFlags != 0L) {
                dirtyFlags |= displayExpenseTypeAmountIsNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= expenseTypeNameIsNull ? 0x40L : 0x20L;
            }
        } else {
            displayExpenseTypeAmountIsNull = false;
            expenseTypeNameIsNull = false;
            expenseTypeName = null;
            displayExpenseTypeAmount = null;
        }
        // 0x1a is UI, hotTextColor and full rebind. The full-rebind bit from invalidateAll ensures
        // the first pass reaches the registration below.
        long uiFlags = dirtyFlags & 0x1aL;
        Integer uiHotTextColor;
        if (uiFlags != 0L) {
            // The singleton is registered in slot 1 each time the color is rebound, so later
            // changes on that instance call onChangeUi; a null instance leaves the color argument
            // null.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiHotTextColor = ui.getHotTextColor();
            } else {
                uiHotTextColor = null;
            }
        } else {
            uiHotTextColor = null;
        }
        // For example, setCollapsed(true) gives 0x4; 0x4 & 0x14 is nonzero, so the divider is
        // hidden, while 0x4 & 0x11 and 0x4 & 0x1a are 0, so texts and color are untouched.
        long collapsedFlags = dirtyFlags & 0x14L;
        if (collapsedFlags != 0L) {
            notCollapsed = !collapsed;
        }
        long textFlags = dirtyFlags & 0x11L;
        CharSequence displayAmount;
        if (textFlags != 0L) {
            if (expenseTypeNameIsNull) {
                expenseTypeName = "";
            }
            // A null display amount is replaced by an empty string, and so is a null type name.
            displayAmount = displayExpenseTypeAmountIsNull ? "" : displayExpenseTypeAmount;
        } else {
            expenseTypeName = null;
            displayAmount = null;
        }
        if (collapsedFlags != 0L) {
            // The divider is visible only when the group is not collapsed.
            ViewBindingAdapters.setVisible(this.dividerView, notCollapsed);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.amountText, displayAmount);
            TextViewBindingAdapter.setText(this.nameText, expenseTypeName);
        }
        if (uiFlags != 0L) {
            ViewBindingAdapters.setTextColor(this.nameText, uiHotTextColor);
        }
    }
    // Bit 0: group, bit 1: UI instance, bit 2: collapsed, bit 3: UI hot text color, bit 4: full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
