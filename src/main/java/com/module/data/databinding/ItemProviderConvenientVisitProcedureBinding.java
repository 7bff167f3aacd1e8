/*
 * Declares the views and state of a procedure order group row binding. The subclass passes in the
 * root ConstraintLayout, divider, barrier, arrow icon and container layout, plus the TextViews for
 * title, name, price, quantity, date, doctor, department, status, note and remark. The bindable
 * mIsFirst and mItem are kept apart from the public editable and orderGroup fields, and getItem
 * and getOrderGroup each return their own field. setEditable and setIsFirst are left to
 * subclasses.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrderGroup;

public abstract class ItemProviderConvenientVisitProcedureBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsFirst;
    @Bindable
    protected com.module.data.model.procedure.ItemProcedureOrderGroup mItem;

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView doctorText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    /**
     * These are plain fields, so writing them directly marks no binding dirty.
     */
    public boolean editable;
    public ItemProcedureOrderGroup orderGroup;

    public ItemProviderConvenientVisitProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, View divider, Barrier barrier, AppCompatImageView arrowIcon
        , LinearLayout containerLayout, TextView titleText, TextView nameText, TextView priceText
        , TextView quantityText, TextView dateText, TextView doctorText, TextView departmentText
        , TextView statusText, TextView noteText, TextView remarkText) {
        // Every view argument is stored as given; unlike the medication row, no extra views are
        // looked up by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.arrowIcon = arrowIcon;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.dateText = dateText;
        this.departmentText = departmentText;
        this.doctorText = doctorText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.remarkText = remarkText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public abstract void setEditable(boolean editable);

    @Nullable
    public ItemProcedureOrderGroup getOrderGroup() {
        return this.orderGroup;
    }

  public abstract void setIsFirst(boolean isFirst);

  public com.module.data.model.procedure.ItemProcedureOrderGroup getItem() {
    return mItem;
  }
}
