/*
 * Declares the views and state of a medication order group row binding. The subclass supplies the
 * root ConstraintLayout, divider, barrier, arrow icon, container and detail layouts and the row's
 * TextViews. Three button views are looked up by id from the root. The bindable mIsFirst and mItem
 * sit beside the public orderGroup and editable fields. getItem returns mItem while getOrderGroup
 * returns orderGroup, so the two are read independently, and subclasses must implement setEditable
 * and setIsFirst.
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

import com.module.data.model.prescription.ItemMedicationOrderGroup;

public abstract class ItemProviderConvenientVisitMedicationBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsFirst;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationOrderGroup mItem;
  public final android.view.View btnDetail;
  public final android.view.View btnChat;
  public final android.view.View btnVisit;

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dosageText;
    @NonNull
    public final TextView frequencyText;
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
    public final TextView routeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    public ItemMedicationOrderGroup orderGroup;
    public boolean editable;

    public ItemProviderConvenientVisitMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, View divider, Barrier barrier, AppCompatImageView arrowIcon
        , LinearLayout containerLayout, TextView titleText, LinearLayout detailLayout, TextView nameText
        , TextView priceText, TextView quantityText, TextView frequencyText, TextView dosageText, TextView routeText
        , TextView noteText, TextView statusText, TextView timeText, TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.arrowIcon = arrowIcon;
        this.containerLayout = containerLayout;
        this.detailLayout = detailLayout;
        this.divider = divider;
        this.dosageText = dosageText;
        this.frequencyText = frequencyText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.remarkText = remarkText;
        this.routeText = routeText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
        // Each of these three views is null when the inflated layout has no view with that id.
        this.btnDetail = _root.findViewById(com.module.data.R.id.btn_detail);
        this.btnChat = _root.findViewById(com.module.data.R.id.btn_chat);
        this.btnVisit = _root.findViewById(com.module.data.R.id.btn_visit);
  }

    public abstract void setEditable(boolean editable);

    @Nullable
    public ItemMedicationOrderGroup getOrderGroup() {
        // This returns the plain orderGroup field, not the bindable mItem that getItem returns.
        return this.orderGroup;
    }

  public abstract void setIsFirst(boolean isFirst);

  public com.module.data.model.prescription.ItemMedicationOrderGroup getItem() {
    return mItem;
  }
}
