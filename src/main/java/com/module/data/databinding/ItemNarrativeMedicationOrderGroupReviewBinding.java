/*
 * Holds the review text view and the nullable review text variable of a review item binding; a
 * subclass implements setReviewText to apply the text to the view.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNarrativeMedicationOrderGroupReviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView reviewTextView;
      @Nullable
      public java.lang.CharSequence mReviewText;

  public ItemNarrativeMedicationOrderGroupReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reviewTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewTextView = reviewTextView;
    }

  /**
   * How a null CharSequence is shown is left to the implementing subclass.
   */
  public abstract void setReviewText(@Nullable java.lang.CharSequence ReviewText);

}
