/*
 * Holds the views and variable values of a warning banner layout so that an implementing class can
 * write to them. Five views come in from the caller, already cast from the mapped binding slots.
 * Six more are looked up by id on the root after the base constructor has run, and findViewById
 * returns null for any id the inflated layout lacks, which is why those six fields carry no
 * @NonNull mark. The abstract setters are where a subclass stores each value and schedules a
 * rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StdLayoutMarqueeWarningBinding extends ViewDataBinding {
  public final android.widget.TextView tvMarquee;
  public final android.widget.ImageView ivInfo;
  public final android.widget.TextView tipText;
  public final android.view.View hintButton;
  public final android.widget.TextView warningText;
  public final android.view.View warningAction;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.ImageView warnIconView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView closeButton;
    // variables
    public int mVisibility;
    @Nullable
    public android.graphics.drawable.Drawable mBackground;
    @Nullable
    public java.lang.CharSequence mMessage;
    @Nullable
    public java.lang.CharSequence mTitle;

    public abstract void setTitle(@NonNull java.lang.CharSequence title);
    public abstract void setMessage(@NonNull java.lang.CharSequence message);
    public abstract void setVisibility(int visibility);


    public StdLayoutMarqueeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView messageView
        , android.widget.ImageView warnIconView
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.warnIconView = warnIconView;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        // These lookups need _root, so they can only run after the caller has passed it in; they
        // do not depend on the mapped slots.
        this.tvMarquee = _root.findViewById(com.module.common.ui.R.id.tv_marquee);
        this.ivInfo = _root.findViewById(com.module.common.ui.R.id.iv_info);
        this.tipText = _root.findViewById(com.module.common.ui.R.id.tip_text);
        this.hintButton = _root.findViewById(com.module.common.ui.R.id.hint_button);
        this.warningText = _root.findViewById(com.module.common.ui.R.id.warning_text);
        this.warningAction = _root.findViewById(com.module.common.ui.R.id.warning_action);
  }

    /**
     * The int fields start at 0 and the String fields start at null until their abstract setters
     * below store a value.
     */
    public String mActionText;
    public int mActionTextColor;
    public String mButtonText;
    public int mColor;
    public String mWarningText;

    public abstract void setActionText(String actionText);

    public abstract void setActionTextColor(int actionTextColor);

    public abstract void setButtonText(String buttonText);

    public abstract void setColor(int color);

    public abstract void setWarningText(String warningText);
}
