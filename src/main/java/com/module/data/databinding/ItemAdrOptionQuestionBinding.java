/*
 * Abstract base for a question row binding: it exposes the answer list and an included title
 * binding, plus the last and question values that the implementation turns into view state.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.adr.ItemADRQuestion;

public abstract class ItemAdrOptionQuestionBinding extends ViewDataBinding {
  public ItemAdrOptionQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ItemAdrPublicTitleBinding publicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.publicTitle = publicTitle;
  }

  public abstract void setLast(boolean last);

  public final RecyclerView recyclerView;

  public final ItemAdrPublicTitleBinding publicTitle;

  public ItemADRQuestion getQuestion() {
    return question;
  }

  /**
   * When true, the implementation hides the spacer below the row.
   */
  public boolean last;

  public ItemADRQuestion question;
}
