/*
 * Abstract binding for a telediagnosis list row. It holds sixteen final view references: a type
 * icon, a Barrier, a plain View, a RelativeLayout and twelve TextViews covering time,
 * organizations, countdown, price, visit type and patient name. It also holds one bindable
 * ItemTelediagnosis. There is no binding logic here; a subclass implements setItem.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemPatientTelecardiologyBindingImpl binds.
 */
public abstract class ItemPatientTelecardiologyBinding extends ViewDataBinding {
    /**
     * A Barrier holds no content of its own; ConstraintLayout positions it against the views it
     * references.
     */
    public final androidx.constraintlayout.widget.Barrier barrier16;
    public final android.view.View view17;
    /**
     * Holds the row's type icon; nothing in this class sets its image.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivTypeIcon;
    public final android.widget.RelativeLayout relativeLayout11;
    public final android.widget.TextView tvCreateTime;
    public final android.widget.TextView tvFromOrganization;
    public final android.widget.TextView tvPayCountdown;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvToOrganization;
    public final android.widget.TextView tvVisitType;
    public final android.widget.TextView tvPatientName;
    public final android.widget.TextView textView18;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView15;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView5;

    @Bindable
    protected com.module.data.model.visit.telediagnosis.ItemTelediagnosis mItem;

    /**
     * Arguments map one to one onto the fields of the same name. Twelve of them are TextViews, so
     * a misordered caller still compiles but puts text into the wrong view.
     */
    public ItemPatientTelecardiologyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier16
        , android.view.View view17
        , androidx.appcompat.widget.AppCompatImageView ivTypeIcon
        , android.widget.RelativeLayout relativeLayout11
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvFromOrganization
        , android.widget.TextView tvPayCountdown
        , android.widget.TextView tvPrice
        , android.widget.TextView tvToOrganization
        , android.widget.TextView tvVisitType
        , android.widget.TextView tvPatientName
        , android.widget.TextView textView18
        , android.widget.TextView textView8
        , android.widget.TextView textView15
        , android.widget.TextView textView1
        , android.widget.TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier16 = barrier16;
        this.view17 = view17;
        this.ivTypeIcon = ivTypeIcon;
        this.relativeLayout11 = relativeLayout11;
        this.tvCreateTime = tvCreateTime;
        this.tvFromOrganization = tvFromOrganization;
        this.tvPayCountdown = tvPayCountdown;
        this.tvPrice = tvPrice;
        this.tvToOrganization = tvToOrganization;
        this.tvVisitType = tvVisitType;
        this.tvPatientName = tvPatientName;
        this.textView18 = textView18;
        this.textView8 = textView8;
        this.textView15 = textView15;
        this.textView1 = textView1;
        this.textView5 = textView5;
    }

    public abstract void setItem(com.module.data.model.visit.telediagnosis.ItemTelediagnosis item);

    /**
     * Returns mItem as last stored, or null before any value is stored.
     */
    public com.module.data.model.visit.telediagnosis.ItemTelediagnosis getItem() {
        return mItem;
    }
}
