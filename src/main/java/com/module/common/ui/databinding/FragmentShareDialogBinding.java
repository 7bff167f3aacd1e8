/*
 * Declares a dialog layout's header, cancel text and four text views, plus two booleans that
 * decide whether two of the labels are visible. The booleans are written through abstract setters
 * so that the subclass can flag a rebind, while the view fields are fixed by the constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentShareDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.module.common.ui.dialog.CommonBottomDialogHeader dialogHeader;
    @NonNull
    public final android.widget.TextView cancelText;
    /**
     * Holds the last value given to setCircleShown; the subclass uses it for wxCircleLabel's
     * visibility.
     */
    public boolean circleShown;
    public abstract void setCircleShown(boolean circleShown);
    @NonNull
    public final android.widget.TextView wxLabel;
    /**
     * Holds the last value given to setWxShown; the subclass uses it for wxLabel's visibility.
     */
    public boolean wxShown;
    public abstract void setWxShown(boolean wxShown);
    @NonNull
    public final android.widget.TextView wxCircleLabel;
    @NonNull
    public final android.widget.TextView wxShareText;
    @NonNull
    public final android.widget.TextView wxCircleShareText;
    /**
     * Stores each view in order; the subclass passes 0 local fields because it observes nothing.
     */
    public FragmentShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.common.ui.dialog.CommonBottomDialogHeader dialogHeader
        , android.widget.TextView cancelText
        , android.widget.TextView wxLabel
        , android.widget.TextView wxCircleLabel
        , android.widget.TextView wxShareText
        , android.widget.TextView wxCircleShareText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = dialogHeader;
        this.cancelText = cancelText;
        this.wxLabel = wxLabel;
        this.wxCircleLabel = wxCircleLabel;
        this.wxShareText = wxShareText;
        this.wxCircleShareText = wxCircleShareText;
    }
}
