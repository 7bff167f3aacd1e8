/*
 * Abstract binding base for a survey question row with a radio group of two buttons, an option
 * list and an included title binding. The constructor keeps those views in final fields. The
 * subclass implements the abstract setters for edit and last, and getQuestion returns mQuestion.
 * The protected @Bindable fields are separate from the public m-prefixed fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.ItemSurveyQuestion;
import androidx.databinding.Bindable;

public abstract class ItemSurveyLogicSelectBinding extends ViewDataBinding {
    @Bindable
    protected boolean edit;

    @Bindable
    protected boolean last;

    @Bindable
    protected com.module.data.model.survey.ItemSurveyQuestion question;


  public final RadioGroup optionGroup;

  public final RadioButton firstButton;

  public final RadioButton secondButton;

  public final RecyclerView optionList;

  public final ItemSurveyPublicTitleBinding publicTitle;

  public boolean mEdit;

  public boolean mLast;

  public ItemSurveyQuestion mQuestion;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots; the views come
   * from the subclass's binding array.
   */
  public ItemSurveyLogicSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup optionGroup, RadioButton firstButton,
      RadioButton secondButton, RecyclerView optionList,
      ItemSurveyPublicTitleBinding publicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroup = optionGroup;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.optionList = optionList;
    this.publicTitle = publicTitle;
  }

  public abstract void setEdit(boolean edit);

  public abstract void setLast(boolean last);

  public ItemSurveyQuestion getQuestion() {
    return mQuestion;
  }
}
