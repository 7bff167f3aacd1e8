/*
 * Declares the views of a telediagnosis list-item layout and the item variable that a concrete
 * binding fills in. The constructor stores each view reference as given and passes the observable
 * slot count up to ViewDataBinding, so a subclass must pass the views in this exact order.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

public abstract class ItemPatientTeleradiologyBinding extends ViewDataBinding {
    @Bindable
    protected ItemTelediagnosis mTelediagnosis;


    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView ivTypeIcon;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvCreateTime;
    public final android.widget.TextView tvCreateTimeText;
    public final android.widget.TextView tvFromOrganization;
    public final android.widget.TextView tvFromOrganizationText;
    public final android.widget.TextView tvPatientName;
    public final android.widget.TextView tvPatientNameText;
    public final android.widget.TextView tvPayCountdown;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSee;
    public final android.widget.TextView tvToOrganization;
    public final android.widget.TextView tvToOrganizationText;
    public final android.widget.TextView tvVisitType;
    /**
     * Holds the item a subclass reads when it binds; it is public and separate from
     * mTelediagnosis.
     */
    public com.module.data.model.visit.telediagnosis.ItemTelediagnosis mItem;
    /**
     * Each parameter is a view already located in the inflated layout; the fields are final, so
     * the references cannot be swapped after construction.
     */
    public ItemPatientTeleradiologyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView ivTypeIcon
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvCreateTimeText
        , android.widget.TextView tvFromOrganization
        , android.widget.TextView tvFromOrganizationText
        , android.widget.TextView tvPatientName
        , android.widget.TextView tvPatientNameText
        , android.widget.TextView tvPayCountdown
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSee
        , android.widget.TextView tvToOrganization
        , android.widget.TextView tvToOrganizationText
        , android.widget.TextView tvVisitType
    ) {
        // _localFieldCount sets how many observable objects the binding can register, one per slot
        // index.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.ivTypeIcon = ivTypeIcon;
        this.rlTop = rlTop;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeText = tvCreateTimeText;
        this.tvFromOrganization = tvFromOrganization;
        this.tvFromOrganizationText = tvFromOrganizationText;
        this.tvPatientName = tvPatientName;
        this.tvPatientNameText = tvPatientNameText;
        this.tvPayCountdown = tvPayCountdown;
        this.tvPrice = tvPrice;
        this.tvSee = tvSee;
        this.tvToOrganization = tvToOrganization;
        this.tvToOrganizationText = tvToOrganizationText;
        this.tvVisitType = tvVisitType;
    }
}
