/*
 * Abstract data-binding base for a survey question row that lets the user attach pictures and
 * files. A subclass constructor passes in the child views and the included title binding, and
 * these are kept in final fields. The m-prefixed fields hold the last values given to the abstract
 * setters, which the subclass implements to store a value and schedule a redraw. getQuestion only
 * reads back mQuestion.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyFileBinding extends ViewDataBinding {

  public final AddImageRecyclerView addImageList;

  public final RecyclerView fileRecyclerView;

  public final Space spacer;

  public final ItemSurveyPublicTitleBinding publicTitle;

  public final TextView descView;

  public final TextView countView;

  public boolean mDescVisible;

  public boolean mLast;

  public boolean mPicturesVisible;

  public ItemSurveyQuestion mQuestion;

  public int mPictureCount;

  public boolean mAddEnabled;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 2,
   * one for the title binding and one for the question.
   */
  public ItemSurveyFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddImageRecyclerView addImageList, RecyclerView fileRecyclerView, Space spacer,
      ItemSurveyPublicTitleBinding publicTitle, TextView descView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageList = addImageList;
    this.fileRecyclerView = fileRecyclerView;
    this.spacer = spacer;
    this.publicTitle = publicTitle;
    this.descView = descView;
    this.countView = countView;
  }

  public abstract void setDescVisible(boolean descVisible);

  public abstract void setLast(boolean last);

  public abstract void setPicturesVisible(boolean picturesVisible);

  public ItemSurveyQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setPictureCount(int pictureCount);

  public abstract void setAddEnabled(boolean addEnabled);
}
