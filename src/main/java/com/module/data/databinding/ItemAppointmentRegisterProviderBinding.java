/*
 * Declares the view references and bindable state for a provider register row, and leaves the
 * setters to a concrete subclass. The constructor stores the views passed in from the binding's
 * view array, and looks up divider by id on the root. getRegisterProvider reads the bindable
 * mProvider field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.appointment.ItemAppointmentRegisterProvider;
import androidx.databinding.Bindable;

public abstract class ItemAppointmentRegisterProviderBinding extends ViewDataBinding {
  /**
   * Found by id on the root in the constructor instead of being passed in, so it is null when no
   * view in the root's tree has that id.
   */
  public final android.view.View divider;
    @Bindable
    protected boolean mExpand;

    /**
     * Read by getRegisterProvider; it stays null until something assigns it.
     */
    @Bindable
    protected ItemAppointmentRegisterProvider mProvider;


    public final TextView amountText;
    public final Barrier licenseBarrier;
    public final TextView appTypeText;
    public final CustomCircleImage photoImage;
    public final LinearLayout registerLeftLayout;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView fullNameText;
    public final View viewDivider;
    // variables
    public ItemAppointmentRegisterProvider mRegisterProvider;
    public int mRegisterCount;
    public boolean mExpanded;
    public String mDescription;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
     */
    public ItemAppointmentRegisterProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView fullNameText
        , CustomCircleImage photoImage
        , TextView subtitleText
        , Barrier licenseBarrier
        , LinearLayout registerLeftLayout
        , TextView statusText
        , TextView appTypeTextView
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.licenseBarrier = licenseBarrier;
        // The appTypeTextView argument backs the appTypeText field.
        this.appTypeText = appTypeTextView;
        this.photoImage = photoImage;
        this.registerLeftLayout = registerLeftLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.fullNameText = fullNameText;
        this.viewDivider = viewDivider;
        this.divider = _root.findViewById(com.module.data.R.id.divider);
  }

    /**
     * Returns the last provider assigned (the row's provider variable), or null if none has been set yet.
     */
    public ItemAppointmentRegisterProvider getRegisterProvider() {
        return mProvider;
    }

    /**
     * Implemented by a concrete subclass, which decides how each value reaches the views.
     */
    public abstract void setRegisterCount(int registerCount);
    public abstract void setDescription(String description);
    public abstract void setExpand(boolean expand);
}
