/*
 * Declares the AI recommendation layout's two views and its one variable, recommendation. The
 * constructor only stores the views it is given, and the subclass sets the variable, marks it
 * dirty and rebinds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutAiRecommendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cardView;
    // variables
    public String recommendation;
    public LayoutAiRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
    }
    public abstract void setRecommendation(@Nullable String recommendation);

}
