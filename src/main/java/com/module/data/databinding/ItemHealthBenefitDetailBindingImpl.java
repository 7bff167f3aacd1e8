/*
 * Fills a health benefit detail list item from an ItemHealthBenefitDetail and an expanded flag.
 * setDetail, setExpanded and the detail's data-change callback only set bits in mDirtyFlags under
 * the lock and request a rebind; executeBindings then takes and clears those bits and refreshes
 * the views they cover. Bit 0x1 stands for the detail, 0x2 for expanded and 0x4 for invalidateAll.
 * So mask 0x5 selects the text views and mask 0x6 selects the collapsed view. Null model values
 * are turned into empty strings before they are shown.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.physical_exam.health_benefit.ItemHealthBenefitDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthBenefitDetailBindingImpl extends ItemHealthBenefitDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go to slots 7 to 10 of the bindings array.
        sViewsWithIds.put(R.id.cl_top_content, 7);
        sViewsWithIds.put(R.id.rv_additional_project, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_create_time_prefix, 10);
    }
    // views
    public final LinearLayout containerLayout;
    public final View collapsedView;

    public ItemHealthBenefitDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 6 are the bound views, and 7 to 10 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHealthBenefitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slot 0 is reserved for the detail object. The argument order follows the
        // base constructor, not the slot numbers.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (View) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.collapsedView = (View) bindings[6];
        this.collapsedView.setTag(null);
        this.createTimeContentText.setTag(null);
        this.healthBenefitDetailText.setTag(null);
        this.groupNameContentText.setTag(null);
        this.priceContentText.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks 0x5 and 0x6, so the first pass writes every bound view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            // The value is unboxed for setExpanded, so a null Boolean throws instead of clearing
            // the flag.
            setExpanded((Boolean) variable);
        }
        else if (BR.model == variableId) {
            setDetail((ItemHealthBenefitDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; changes reported for any other slot return false.
                return onChangeDetail((ItemHealthBenefitDetail) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetail(ItemHealthBenefitDetail Detail, int fieldId) {
        // Only the data property marks the detail dirty; other property ids return false and cause
        // no rebind.
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setExpanded(boolean expanded) {
        // expanded is a plain boolean with no observer, so, unlike setDetail, nothing is
        // registered.
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setDetail(ItemHealthBenefitDetail Detail) {
        // Moves the observer to the new detail so its data changes reach onChangeDetail.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one lock means changes made during binding set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        ItemHealthBenefitDetail detail = mDetail;
        boolean expandedBoolean0 = false;
        String displayedPhysicalExamGroupName = null;
        String billCreateDateTime = null;
        CharSequence displayHealthBenefitDetail = null;
        CharSequence displayTotalAmount = null;
        String physicalExamGroupAmount = null;
        boolean groupNameNull = false;
        boolean billCreateDateTimeNull = false;
        boolean detailDisplayTotalAmountJavaLangStringNull = false;
        boolean physicalExamGroupAmountNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // collapsedView is shown only when the item is not expanded; for example, expanded
                // true gives false, which hides it.
                expandedBoolean0 = !expanded;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null detail leaves every value null, so the texts below end up empty.
                if (detail != null) {
                    displayedPhysicalExamGroupName = detail.getDisplayedPhysicalExamGroupName();
                    billCreateDateTime = detail.getBillCreateDateTime();
                    displayTotalAmount = detail.getDisplayTotalAmount(getRoot().getContext());
                    displayHealthBenefitDetail = detail.getDisplayHealthBenefitDetail(getRoot().getContext());
                    physicalExamGroupAmount = detail.getPhysicalExamGroupAmount();
                }

                groupNameNull = displayedPhysicalExamGroupName == null;
                billCreateDateTimeNull = billCreateDateTime == null;
                detailDisplayTotalAmountJavaLangStringNull = ((displayTotalAmount) == (null));
                physicalExamGroupAmountNull = physicalExamGroupAmount == null;
                dirtyFlags |= groupNameNull ? 0x400L : 0x200L;
                dirtyFlags |= billCreateDateTimeNull ? 0x100L : 0x80L;
                dirtyFlags |= detailDisplayTotalAmountJavaLangStringNull ? 0x10L : 0x8L;
                dirtyFlags |= physicalExamGroupAmountNull ? 0x40L : 0x20L;
        }

        String priceContentTextAndroidStringPriceSymbolFormatDetailPhysicalExamGroupAmount = null;
        CharSequence detailDisplayTotalAmountJavaLangStringNullStringEmptyDisplayTotalAmount = null;
        String createTimeText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            detailDisplayTotalAmountJavaLangStringNullStringEmptyDisplayTotalAmount = detailDisplayTotalAmountJavaLangStringNull ? "" : displayTotalAmount;
            if (physicalExamGroupAmountNull) {
                physicalExamGroupAmount = "";
            }
            if (billCreateDateTimeNull) {
                billCreateDateTime = "";
            }
            if (groupNameNull) {
                displayedPhysicalExamGroupName = "";
            }
            // The amount is formatted into price_symbol_format; a null amount was replaced by ""
            // just above, so "" is formatted instead.
            priceContentTextAndroidStringPriceSymbolFormatDetailPhysicalExamGroupAmount = String.format(priceContentText.getResources().getString(R.string.price_symbol_format), physicalExamGroupAmount);
            createTimeText = billCreateDateTime;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setViewVisible(this.collapsedView, expandedBoolean0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeContentText, createTimeText);
            // The detail text gets no empty-string substitution and is passed straight to setText.
            TextViewBindingAdapter.setText(this.healthBenefitDetailText, displayHealthBenefitDetail);
            TextViewBindingAdapter.setText(this.groupNameContentText, displayedPhysicalExamGroupName);
            TextViewBindingAdapter.setText(this.priceContentText, priceContentTextAndroidStringPriceSymbolFormatDetailPhysicalExamGroupAmount);
            TextViewBindingAdapter.setText(this.totalAmountText, detailDisplayTotalAmountJavaLangStringNullStringEmptyDisplayTotalAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
