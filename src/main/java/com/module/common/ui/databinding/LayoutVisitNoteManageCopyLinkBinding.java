/*
 * Declares the copy-link layout binding, with a link string and an abstract setLink that the
 * subclass implements to store the link and refresh the view.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutVisitNoteManageCopyLinkBinding extends ViewDataBinding {

    public java.lang.String link;

    public LayoutVisitNoteManageCopyLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLink(java.lang.String Link);

}
