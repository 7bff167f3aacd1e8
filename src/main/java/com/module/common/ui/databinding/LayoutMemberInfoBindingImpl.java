/*
 * Holds the member-info values a caller sets and writes them into the layout's six text views on
 * the next rebind. Each setter stores its value, ORs its own bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings then takes and clears the flags in one locked step
 * and updates only the views whose bit, or the full-rebind bit, is set. The constructor maps the
 * inflated views, attaches this binding to the root and calls invalidateAll, so the first pass
 * writes every view.
 */
package com.module.common.ui.databinding;

import presenter.MemberInfoPresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_member_info.xml. Dirty bits: 0x1L serviceTypeName, 0x2L price, 0x4L discount, 0x8L payLabel, 0x10L detailPayText, 0x20L tips, 0x40L showTips, 0x80L layoutType; 0x100L rebinds everything.
 */
public class LayoutMemberInfoBindingImpl extends LayoutMemberInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array handed to the second constructor. Slot 0
     * is the root, which has no id entry here, so mapBindings is asked for 7 slots: the root plus
     * six ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_type_text, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.discount_text, 3);
        sViewsWithIds.put(R.id.pay_label_text, 4);
        sViewsWithIds.put(R.id.detail_pay_text, 5);
        sViewsWithIds.put(R.id.tips_text, 6);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit before any pass runs.
     */
    public long mDirtyFlags = -1;

    public LayoutMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Inflation path: mapBindings fills the 7-slot array from the view tree, and the other
        // constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. No variable here is observable, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x100 falls inside every mask in executeBindings (0x101
            // through 0x140), so all seven view updates run on the next pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the executeBindings pass that
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.serviceTypeName == variableId) {
            setServiceTypeName((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((String) variable);
        }
        else if (BR.payLabel == variableId) {
            setPayLabel((String) variable);
        }
        else if (BR.detailPayText == variableId) {
            setDetailPayText((String) variable);
        }
        else if (BR.tips == variableId) {
            setTips((String) variable);
        }
        else if (BR.showTips == variableId) {
            setShowTips((Boolean) variable);
        }
        else if (BR.layoutType == variableId) {
            setLayoutType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceTypeName(String serviceTypeName) {
        // The value is stored before the bit is set, so the pass the bit triggers reads the new
        // value. Every setter below keeps this order.
        this.mServiceTypeName = serviceTypeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable property are told first. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.serviceTypeName);
        super.requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setDiscount(String discount) {
        this.mDiscount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void setPayLabel(String payLabel) {
        this.mPayLabel = payLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.payLabel);
        super.requestRebind();
    }

    @Override
    public void setDetailPayText(String detailPayText) {
        this.mDetailPayText = detailPayText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailPayText);
        super.requestRebind();
    }

    @Override
    public void setTips(String tips) {
        this.mTips = tips;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
    }

    @Override
    public void setShowTips(boolean showTips) {
        this.mShowTips = showTips;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showTips);
        super.requestRebind();
    }

    @Override
    public void setLayoutType(int layoutType) {
        this.mLayoutType = layoutType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.layoutType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered (local field count 0), so no field
        // change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked block means a setter that runs during this
        // pass keeps its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        String serviceTypeName = mServiceTypeName;
        String price = mPrice;
        String discount = mDiscount;
        String payLabel = mPayLabel;
        String detailPayText = mDetailPayText;
        String tips = mTips;
        boolean showTips = mShowTips;
        int layoutType = mLayoutType;
        // Each mask is the variable's bit plus 0x100. For example, after only setPrice the flags
        // are 0x2: 0x2 & 0x102 is nonzero, so priceText is written and every other block is
        // skipped.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeText, serviceTypeName);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discount);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payLabelText, payLabel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailPayText, detailPayText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, tips);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // GONE collapses the row so it takes no space. The text block above still updates
            // tipsText while it is hidden.
            this.tipsText.setVisibility(showTips ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setPresenter(MemberInfoPresenter presenter) {
        // presenter has no bit of its own and sets the full-rebind bit, so every view is
        // rewritten. Unlike the other setters, it does not call notifyPropertyChanged.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }
}
