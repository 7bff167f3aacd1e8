/*
 * Abstract base that holds the video tile's cover image, name and title text views and two
 * constraint layouts, all received through the constructor; ItemAgoraCustomVideoBindingImpl
 * supplies them and binds mAccount to them.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.agora.AgoraUserAccount;

public abstract class ItemAgoraCustomVideoBinding extends ViewDataBinding {
    /**
     * Read by the implementation's executeBindings; setAccount stores it and registers it for
     * observation.
     */
    public AgoraUserAccount mAccount;

    public final ConstraintLayout backgroundLayout;

    public final ImageView coverImage;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView nameText;

    /**
     * The parameter order differs from the field order, so a subclass must pass the views in
     * exactly this positional order.
     */
    public ItemAgoraCustomVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, TextView titleText
        , ConstraintLayout contentLayout, ConstraintLayout backgroundLayout
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.backgroundLayout = backgroundLayout;
        this.nameText = nameText;
    }

}
