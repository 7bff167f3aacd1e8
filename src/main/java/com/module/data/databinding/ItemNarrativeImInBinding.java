/*
 * Holds the five views of a message row (outer frame, circular avatar, content container, name and
 * time text) and the ItemNarrativeMessage the row shows, leaving binding to a subclass. The
 * constructor hands the root and observed field count to ViewDataBinding and stores each view in
 * its final field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.visit.ItemNarrativeMessage;

public abstract class ItemNarrativeImInBinding extends ViewDataBinding {

    /**
     * Public and returned by getMessage; nothing in this class assigns it, so it reads null until
     * something else does.
     */
    public ItemNarrativeMessage message;

    /**
     * A subclass must pass the views in this parameter order, matching the same-named fields.
     */
    public ItemNarrativeImInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout aFrameLayout
        , CustomCircleImage aAvatar
        , LinearLayout aContentLayout
        , TextView aNameText
        , TextView aTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = aFrameLayout;
        this.avatar = aAvatar;
        this.contentLayout = aContentLayout;
        this.nameText = aNameText;
        this.timeText = aTimeText;
    }
    public ItemNarrativeMessage getMessage() { return message; }

    public final FrameLayout frameLayout;
    public final CustomCircleImage avatar;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final TextView timeText;

}
