/*
 * Abstract base for a message row binding that holds five child views from the layout and the
 * bound ItemNarrativeMessage, which getMessage returns and the subclass sets. Its constructor
 * passes the component, the root and the observable-slot count up to ViewDataBinding, then stores
 * the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.visit.ItemNarrativeMessage;

public abstract class ItemNarrativeImOutBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setMessage, and null until a message is bound.
     */
    public ItemNarrativeMessage mMessage;
    public final FrameLayout layoutFrame;
    public final CustomCircleImage imageAvatar;
    public final LinearLayout layoutContent;
    public final TextView textName;
    public final TextView textTime;

    @Nullable
    public ItemNarrativeMessage getMessage() {
        return mMessage;
    }

    public ItemNarrativeImOutBinding(@Nullable java.lang.Object _bindingComponent
            , @NonNull android.view.View _root
            , int _localFieldCount
            , @NonNull android.widget.FrameLayout layout_frame
            , @NonNull com.module.customview.CustomCircleImage image_avatar
            , @NonNull android.widget.LinearLayout layout_content
            , @NonNull android.widget.TextView text_name
            , @NonNull android.widget.TextView text_time
    ) {
        // _localFieldCount is the number of observed objects; the subclass passes 2, for the
        // message and the shared UI object.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = layout_frame;
        this.imageAvatar = image_avatar;
        this.layoutContent = layout_content;
        this.textName = text_name;
        this.textTime = text_time;
    }

}
