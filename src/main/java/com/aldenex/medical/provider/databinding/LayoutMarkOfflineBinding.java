/*
 * Declares a single CheckedTextView mark with an offline flag variable, plus a checked flag whose
 * setter the subclass routes into the same view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMarkOfflineBinding extends ViewDataBinding {
    /**
     * Stored by setChecked and returned by getChecked; the view itself follows mOffline.
     */
    @Bindable
    protected boolean mChecked;

    public boolean mOffline;

    public LayoutMarkOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView markView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markView = markView;
  }

    public abstract void setOffline(boolean Offline);

    public boolean getOffline() {
        return mOffline;
    }

  @NonNull
  public final CheckedTextView markView;

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);
}
