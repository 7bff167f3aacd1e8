/*
 * Holds six labels for one queue list item, as an abstract data-binding base class; the
 * constructor only stores the labels it is handed.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.queue.ItemQueue;
import androidx.databinding.Bindable;

public abstract class ItemQueueBinding extends ViewDataBinding {
    /**
     * Named without the m prefix and separate from mQueue; the two fields are not linked, and
     * neither has a getter.
     */
    @Bindable
    protected ItemQueue queue;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public ItemQueue mQueue;

  public ItemQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
  }
}
