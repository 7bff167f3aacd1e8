/*
 * Abstract data-binding holder for a health-warning item: it keeps final references to a plain
 * view and a text view handed in by a subclass, plus the ItemHealthWarning bound to them, which
 * getHealthWarning returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemHealthWarning;

public abstract class ItemHealthWarningBinding extends ViewDataBinding {
    public final View warningView;
    public final TextView warningText;

    public ItemHealthWarning mHealthWarning;

    public ItemHealthWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View warningView, TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningView = warningView;
        this.warningText = warningText;
    }

    public ItemHealthWarning getHealthWarning() {
        return mHealthWarning;
    }
}
