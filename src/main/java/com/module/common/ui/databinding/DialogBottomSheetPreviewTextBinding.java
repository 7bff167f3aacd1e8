/*
 * Declares the binding for a preview layout with a CommonBottomDialogHeader and a TextView, plus a
 * String content variable that subclasses apply through setContent.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class DialogBottomSheetPreviewTextBinding extends ViewDataBinding {

    public final CommonBottomDialogHeader header;
    public final TextView textView;

    /**
     * Holds the value last passed to setContent, which the binding pass reads.
     */
    public String content;

    public DialogBottomSheetPreviewTextBinding(Object bindingComponent, View rootView, int index, CommonBottomDialogHeader header, TextView textView) {
        super(bindingComponent, rootView, index);

        this.header = header;
        this.textView = textView;
    }

    public abstract void setContent(String content);

}
