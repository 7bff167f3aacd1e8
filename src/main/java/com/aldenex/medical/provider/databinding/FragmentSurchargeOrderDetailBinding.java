/*
 * Declares the view references and variables for a surcharge order detail layout: a
 * SurchargeOrderDetail order, an expand flag and a bill count. The getters return the stored
 * values, while the setters are abstract. FragmentSurchargeOrderDetailBindingImpl implements each
 * setter by storing the value, marking it dirty and rebinding. Its executeBindings then turns
 * these variables into texts, visibilities and an arrow icon.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.continuous_care.SurchargeOrderDetail;

public abstract class FragmentSurchargeOrderDetailBinding extends ViewDataBinding {
    public final View divider;
    public final View dividerThin;
    public final RelativeLayout rlBillNum;
    public final RelativeLayout rlOrganizationName;
    public final RelativeLayout rlPatient;
    public final RelativeLayout rlSurchargeRoot;
    public final RelativeLayout rlSurchargeTotal;
    public final RelativeLayout rlTime;
    public final RecyclerView rvSurcharge;
    public final TextView tvSurchargeCount;
    public final TextView tvSurchargeTopTotal;
    public final TextView tvSend;
    public final TextView tvTotal;
    public final TextView tvTotalTop;

    /**
     * The parameter order differs from the field declarations, and each parameter is assigned to
     * the field of the same name, so callers must pass views in parameter order.
     */
    public FragmentSurchargeOrderDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View divider,
        View dividerThin,
        RelativeLayout rlSurchargeTotal,
        RelativeLayout rlBillNum,
        RelativeLayout rlSurchargeRoot,
        RelativeLayout rlOrganizationName,
        RelativeLayout rlPatient,
        RelativeLayout rlTime,
        RecyclerView rvSurcharge,
        TextView tvSurchargeCount,
        TextView tvSend,
        TextView tvSurchargeTopTotal,
        TextView tvTotal,
        TextView tvTotalTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerThin = dividerThin;
        this.rlBillNum = rlBillNum;
        this.rlOrganizationName = rlOrganizationName;
        this.rlPatient = rlPatient;
        this.rlSurchargeRoot = rlSurchargeRoot;
        this.rlSurchargeTotal = rlSurchargeTotal;
        this.rlTime = rlTime;
        this.rvSurcharge = rvSurcharge;
        this.tvSurchargeCount = tvSurchargeCount;
        this.tvSurchargeTopTotal = tvSurchargeTopTotal;
        this.tvSend = tvSend;
        this.tvTotal = tvTotal;
        this.tvTotalTop = tvTotalTop;
    }

    /**
     * billSize is boxed and may be null; the implementation treats a null count as 0 when
     * comparing it.
     */
    public Integer billSize;
    public boolean expand;
    public SurchargeOrderDetail order;

    /**
     * Returns the last order set, or null before setOrder has run.
     */
    public SurchargeOrderDetail getOrder() {
        return order;
    }
    public abstract void setBillSize(Integer variable);

    public boolean getExpand() {
        return expand;
    }
    public abstract void setExpand(boolean variable);
    public abstract void setOrder(SurchargeOrderDetail variable);
}
