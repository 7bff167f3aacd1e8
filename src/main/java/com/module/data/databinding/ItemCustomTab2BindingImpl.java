/*
 * Renders one tab of a custom tab strip from an ItemDefinedTab2: the title and its selected state
 * in mboundView1, and the count in mboundView2. Setters store a value, set its dirty bit and
 * request a rebind. The two tab setters also register their object as observed in slots 0 and 1,
 * so changes inside a tab come back through onFieldChange. executeBindings prefers tab over
 * itemTab and rewrites both text views from whichever one is present.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.base.ItemDefinedTab2;
import com.module.entities.BR;

/**
 * Binds item_custom_tab2.xml: the tab's title (in the given text size, marked when the tab is
 * selected) and, where counts are shown, the tab's count. Dirty bits: 0x1L showCount, 0x2L tab,
 * 0x4L textSize, 0x8L itemTab; 0x10L rebinds everything.
 */
public class ItemCustomTab2BindingImpl extends ItemCustomTab2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemCustomTab2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title view and the count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCustomTab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 for tab and slot 1 for itemTab.
        super(bindingComponent, root, 2
        );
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
            // 0x10L is the full-rebind bit, inside the 0x1fL mask that executeBindings checks.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.showCount == variableId) {
            // The value is unboxed from Boolean, so a null showCount throws NullPointerException.
            setShowCount((Boolean) variable);
        }
        else if (BR.tab == variableId) {
            setTab((ItemDefinedTab2) variable);
        }
        else if (BR.textSize == variableId) {
            // Any object is accepted here; executeBindings decides whether it can be used.
            setTextSize((Object) variable);
        }
        else if (BR.itemTab == variableId) {
            setItemTab((ItemDefinedTab2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCount(boolean showCount) {
        this.mShowCount = showCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCount);
        super.requestRebind();
    }

    @Override
    public void setTab(ItemDefinedTab2 tab) {
        // Moves the observer from the previous tab to this one; a null tab just drops the old
        // observer.
        updateRegistration(0, tab);
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    public void setTextSize(Object textSize) {
        this.mTextSize = textSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }

    @Override
    public void setItemTab(ItemDefinedTab2 itemTab) {
        // Same as for tab, but in slot 1, so its changes set the itemTab bit.
        updateRegistration(1, itemTab);
        this.mItemTab = itemTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemTab);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the tab's title, count or selection changed: 0 is tab, 1 is itemTab
        synchronized(this) {
            // Returning true makes the library request a rebind for the change.
            mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCount = mShowCount;
        ItemDefinedTab2 tab = mTab;
        Object textSize = mTextSize;
        ItemDefinedTab2 itemTab = mItemTab;
        // 0x1fL spans all five bits, so any single change rewrites every view together.
        if ((dirtyFlags & 0x1fL) != 0) {
            // tab wins when both are set. For example, with tab null and itemTab set, itemTab's
            // title and count are shown.
            ItemDefinedTab2 item = tab != null ? tab : itemTab;
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            this.mboundView1.setSelected(item != null && item.isSelected());
            // Integer values are taken as pixels; any other value, null included, keeps the
            // current size.
            if (textSize instanceof Integer) {
                this.mboundView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Integer) textSize);
            }
            // The count shows only when showCount is on, a tab is present and its count is
            // positive. With showCount true and count 3 it shows "3"; with count 0 the view
            // becomes GONE and takes no space.
            boolean countShown = showCount && item != null && item.getCount() > 0;
            TextViewBindingAdapter.setText(this.mboundView2, countShown ? String.valueOf(item.getCount()) : null);
            this.mboundView2.setVisibility(countShown ? View.VISIBLE : View.GONE);
        }
    }
}
