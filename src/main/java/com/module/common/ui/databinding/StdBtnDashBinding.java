/*
 * Holds a dashed button and its bindable text, plus three views it looks up by id in the root.
 * setText is abstract, so the implementing class stores the text and pushes it.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A dashed add button and its text.
 */
public abstract class StdBtnDashBinding extends ViewDataBinding {
  public final android.view.View actionView;
  public final android.view.View searchButton;
  public final android.view.View buttonBarrier;
    public final Button button;

    @Bindable
    protected String mText;

    public StdBtnDashBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // findViewById returns null when no view under the root has the id, so these three fields
        // can be null in layouts without them.
        this.actionView = _root.findViewById(com.module.common.ui.R.id.action_view);
        this.searchButton = _root.findViewById(com.module.common.ui.R.id.search_button);
        this.buttonBarrier = _root.findViewById(com.module.common.ui.R.id.button_barrier);
  }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}
