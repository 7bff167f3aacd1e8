/*
 * Declares the views and state for a rating item binding: a seek bar, a rating value label, and
 * the question, edit and last fields. The concrete subclass fills these fields through its setters
 * and reads them when it binds.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyRatingBinding extends ViewDataBinding {
  public final SeekBar sbRating;
  public final TextView tvRatingValue;

  public ItemSurveyQuestion question;
  public boolean edit;
  public boolean last;

  public ItemSurveyRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbRating, TextView tvRatingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbRating = sbRating;
    this.tvRatingValue = tvRatingValue;
  }

  public ItemSurveyQuestion getQuestion() {
    return question;
  }

  public abstract void setLast(boolean last);
}
