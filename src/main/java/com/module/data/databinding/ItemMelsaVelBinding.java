/*
 * Declares the base binding for a row with an avatar image and title, description, date and status
 * texts, together with the ItemProviderMelsaVel it is bound to. The constructor only stores the
 * five view references after the ViewDataBinding setup and reads none of them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.continuous_care.ItemProviderMelsaVel;

public  abstract class ItemMelsaVelBinding extends ViewDataBinding {

    /**
     * Holds the bound provider; nothing here assigns it, so it stays null until something else
     * does.
     */
    public ItemProviderMelsaVel mItemProvider;
    // views
    public final ShapeableImageView avatarImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView statusText;

    public ItemMelsaVelBinding(Object bindingComponent, View root, int localFieldId
        , ShapeableImageView avatarImage
        , TextView titleText
        , TextView descriptionText
        , TextView dateText
        , TextView statusText
        ) {
        super(bindingComponent, root, localFieldId);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

}
