/*
 * Exposes the title layout container and a bindable title typed as Object, so callers may pass any
 * value; the Impl turns it into text. The setter is abstract and the getter returns the stored
 * object.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout_visit_note_history_text_header.xml that its callers use.
 */
public abstract class LayoutVisitNoteHistoryTextHeaderBinding extends ViewDataBinding {
    public final LinearLayout titleLayout;

    @Bindable
    protected Object mTitle;

    public LayoutVisitNoteHistoryTextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    public abstract void setTitle(Object title);

    public Object getTitle() {
        return mTitle;
    }
}
