/*
 * Abstract binding for the bottom-sheet dialog. It holds its container, the binding of the
 * included header, the message text and the cancel and confirm buttons, together with one bindable
 * variable, the dialog's Builder. The subclass resolves the views before this constructor runs and
 * implements setBuilder, while getBuilder returns the stored builder.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.BaseBottomDialog;

/**
 * Views and variables of the layout that DialogBottomBaseBindingImpl binds.
 */
public abstract class DialogBottomBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout6;
    /**
     * A child binding for the included header layout, not a view; reach the header's views through
     * it.
     */
    public final LayoutBottomDialogHeaderBinding headerBinding;
    public final TextView messageView;
    public final TextView cancelButton;
    public final TextView confirmButton;

    @Bindable
    protected BaseBottomDialog.Builder builder;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the other arguments are stored as given.
     */
    public DialogBottomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout6
        , LayoutBottomDialogHeaderBinding headerBinding
        , TextView messageView
        , TextView cancelButton
        , TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout6 = frameLayout6;
        this.headerBinding = headerBinding;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setBuilder(BaseBottomDialog.Builder builder);

    public BaseBottomDialog.Builder getBuilder() {
        return builder;
    }
}
