/*
 * Fills a surcharge order detail screen from three variables and one shared UI object. The setters
 * for order, expand and billSize set dirty bits 0x2, 0x4 and 0x8, and invalidateAll sets 0x20. The
 * UI object is observed as local field 0: a whole-object change sets 0x1 and a change to field 159
 * sets 0x10. executeBindings snapshots and clears the bits, derives values for each changed input
 * through masks that include 0x20, and then writes the order texts, status visibilities, arrow
 * drawable, bill count and theme color.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.module.entities.continuous_care.SurchargeOrderDetail;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentSurchargeOrderDetailBindingImpl extends FragmentSurchargeOrderDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; mapBindings places them at
        // indices 11 to 20, after the bound views at 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_organization_name, 11);
        sViewsWithIds.put(R.id.rl_bill_num, 12);
        sViewsWithIds.put(R.id.rl_time, 13);
        sViewsWithIds.put(R.id.rl_patient, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.rv_surcharge, 16);
        sViewsWithIds.put(R.id.divider_thin, 17);
        sViewsWithIds.put(R.id.tv_total_top, 18);
        sViewsWithIds.put(R.id.tv_send, 19);
        sViewsWithIds.put(R.id.tv_total, 20);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.ImageView mboundView8;
    public final android.widget.RelativeLayout mboundView9;

    public FragmentSurchargeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 21 slots cover indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentSurchargeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the UI instance, is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Tags are cleared only on views that carry binding expressions; the id-only views from
        // sViewsWithIds are not touched.
        this.rlSurchargeTotal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlSurchargeRoot.setTag(null);
        this.tvSurchargeCount.setTag(null);
        this.tvSurchargeTopTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four masks (0x22, 0x24, 0x28 and 0x31), so one call
                // refreshes every bound view.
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
        // Ids 288, 435 and 1558 map to order, expand and billSize, and other ids return false. A
        // null value for expand throws NullPointerException when it is unboxed.
        if (288 == variableId) {
            setOrder((SurchargeOrderDetail) variable);
        }
        else if (435 == variableId) {
            setExpand((boolean) variable);
        }
        else if (1558 == variableId) {
            setBillSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(SurchargeOrderDetail Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setBillSize(java.lang.Integer BillSize) {
        this.billSize = BillSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1558);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI instance, is registered. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(UI object, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object; it sets 0x1, which falls inside
            // the 0x31 mask.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Changes to property 159 set 0x10, also inside 0x31, so the theme color is read
            // again; any other property id returns false and causes no rebind.
            case 159 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setExpand(boolean Expand) {
        this.expand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurchargeOrderDetail order = this.order;
        boolean expand = this.expand;
        java.lang.Integer billSize = this.billSize;
        java.lang.String organizationNameOrder = null;
        int orderBillStatusId = 0;
        java.lang.String stringOfInteger = null;
        boolean orderBillStatusIdEquals2 = false;
        java.lang.String orderBillCreateTime = null;
        boolean orderOrganizationNameNull = false;
        java.lang.String orderBillNumber = null;
        java.lang.String orderPatientName = null;
        int statusTwoVisibility = 0;
        int otherStatusVisibility = 0;
        Drawable expandDrawable = null;
        java.lang.Integer uiThemeColor = null;
        java.lang.String billSizeText = null;
        boolean billSizeAboveTwo = false;
        int arrowVisibility = 0;
        java.lang.String organizationNameText = null;

        // When order is null these values keep their defaults: status id 0 and null strings.
        if ((dirtyFlags & 0x22L) != 0) {
            if (order != null) {
                orderBillStatusId = order.getBillStatusId();
                orderBillCreateTime = order.getBillCreateTime();
                orderPatientName = order.getPatientName();
                organizationNameOrder = order.getOrganizationName();
                orderBillNumber = order.getBillNumber();
            }

            // The status is compared as text, so a status id of 2 gives "2" and matches. Any other
            // id does not, including the 0 that a null order gives.
            stringOfInteger = java.lang.String.valueOf(orderBillStatusId);
            orderOrganizationNameNull = (organizationNameOrder) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(orderOrganizationNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            orderBillStatusIdEquals2 = TextUtils.equals(stringOfInteger, "2");
            if((dirtyFlags & 0x22L) != 0) {
                if(orderBillStatusIdEquals2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // 8 is View.GONE and 0 is View.VISIBLE. For example, status 2 hides mboundView9
                // and shows rlSurchargeRoot, while status 5 does the reverse.
                otherStatusVisibility = ((orderBillStatusIdEquals2) ? (8) : (0));
                statusTwoVisibility = ((orderBillStatusIdEquals2) ? (0) : (8));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(expand) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The drawable is loaded from the arrow view's own context; expand true gives
                // ic_arrow_up and false gives ic_arrow_down.
                expandDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), (expand) ? (R.drawable.ic_arrow_up) : (R.drawable.ic_arrow_down));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // updateRegistration(0, ui) ties the instance to local field 0, so its change
            // notifications reach onFieldChange and set bits inside this mask.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null billSize into 0, which makes the comparison below false and
            // hides the arrow; the format call still receives the boxed value.
            int billSizeValue = ViewDataBinding.safeUnbox(billSize);
                billSizeText = java.lang.String.format(tvSurchargeCount.getResources().getString(R.string.convenient_procedure_bill_size_format), billSize);
                billSizeAboveTwo = billSizeValue > 2;
            if((dirtyFlags & 0x28L) != 0) {
                if(billSizeAboveTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // For example, billSize 3 shows the arrow and makes rlSurchargeTotal clickable,
                // while billSize 2 or null hides the arrow and leaves the row not clickable.
                arrowVisibility = ((billSizeAboveTwo) ? (0) : (8));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null organization name is shown as an empty string, while the bill number, time
            // and patient name are passed on as they are.
            organizationNameText = orderOrganizationNameNull ? "" : organizationNameOrder;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizationNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderBillCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderPatientName);
            this.mboundView9.setVisibility(otherStatusVisibility);
            this.rlSurchargeRoot.setVisibility(statusTwoVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, expandDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The total row follows the same rule as the arrow, so it is clickable only when there
            // are more than two bills.
            this.rlSurchargeTotal.setClickable(billSizeAboveTwo);
            this.mboundView8.setVisibility(arrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurchargeCount, billSizeText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // uiThemeColor stays null when UI.getInstance returns null, and setThemeColor receives
            // that null.
            ViewBindingAdapters.setThemeColor(this.tvSurchargeTopTotal, uiThemeColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
