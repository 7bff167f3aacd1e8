/*
 * Declares a title header made of a RelativeLayout with moreTitleView and backgroundView, plus one
 * String variable that the subclass writes into a text view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainTitlePrefixBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setTitle, which the subclass shows as an empty string when
     * null.
     */
    public String mTitle;

    public LayoutMainTitlePrefixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleLayout
        , TextView moreTitleView
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.moreTitleView = moreTitleView;
        this.backgroundView = backgroundView;
    }

    public abstract void setTitle(@Nullable String Title);

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView moreTitleView;

  @NonNull
  public final View backgroundView;

}
