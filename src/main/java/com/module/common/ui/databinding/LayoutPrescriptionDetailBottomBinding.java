/*
 * Abstract binding for a prescription detail bottom bar with primary, secondary and tip text
 * views, plus rightButton and leftButton looked up by id on the root; findViewById leaves either
 * one null if it is absent. The tip, text, enabled and offline fields hold the values the subclass
 * binds.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrescriptionDetailBottomBinding extends ViewDataBinding {
  public final android.view.View rightButton;
  public final android.view.View leftButton;
    public String mTip;
    public String mPrimaryText;
    public String mSecondaryText;
    public boolean mEnabled;
    public boolean mOffline;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final TextView tipView;

    public LayoutPrescriptionDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryView
        , TextView secondaryView
        , TextView tipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tipView = tipView;
        this.rightButton = _root.findViewById(com.module.common.ui.R.id.right_button);
        this.leftButton = _root.findViewById(com.module.common.ui.R.id.left_button);
  }
}
