/*
 * Abstract base for the survey dialog binding: it stores the views handed in by a subclass
 * constructor, looks three more up by id in the root, and declares setters for the question,
 * keyword and showEmpty variables. FragmentSurveyDialogBindingImpl implements those setters by
 * storing into mQuestion, mKeyword and mShowEmpty and reading them back in executeBindings.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class FragmentSurveyDialogBinding extends ViewDataBinding {
  /**
   * Not passed in like the fields below; these three are filled by id lookup at the end of the
   * constructor.
   */
  public final android.widget.EditText keywordEdit;
  public final android.widget.ImageView clearIcon;
  public final android.widget.ImageView closeIcon;

    public ItemSurveyQuestion mQuestion;

    public String mKeyword;

    /**
     * Defaults to false until setShowEmpty assigns it.
     */
    public boolean mShowEmpty;

    public final Button confirmButton;

    public final View divider;

    public final TextView dummyView;

    /**
     * Binding of the included empty layout, not a view; its root view is reached through
     * getRoot().
     */
    public final LayoutEmptyBinding emptyLayout;

    public final EditText keywordEditText;

    public final FrameLayout buttonContainer;

    public final AppCompatImageView clearView;

    public final RelativeLayout optionLayout;

    public final RecyclerView recyclerView;

    public final ConstraintLayout titleLayout;

    public final TextView questionDescView;

    public final TextView requiredView;

    /**
     * Arguments arrive in the slot order chosen by the subclass; _localFieldCount sizes the table
     * of observed sources.
     */
    public FragmentSurveyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , View divider
        , TextView dummyView
        , LayoutEmptyBinding emptyLayout
        , EditText keywordEditText
        , FrameLayout buttonContainer
        , AppCompatImageView clearView
        , RelativeLayout optionLayout
        , RecyclerView recyclerView
        , ConstraintLayout titleLayout
        , TextView questionDescView
        , TextView requiredView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.dummyView = dummyView;
        this.emptyLayout = emptyLayout;
        this.keywordEditText = keywordEditText;
        this.buttonContainer = buttonContainer;
        this.clearView = clearView;
        this.optionLayout = optionLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.questionDescView = questionDescView;
        this.requiredView = requiredView;
        // Each search covers _root and its descendants; an id missing from the layout leaves the
        // field null.
        this.keywordEdit = _root.findViewById(com.module.common.ui.R.id.keyword_edit);
        this.clearIcon = _root.findViewById(com.module.common.ui.R.id.clear_icon);
        this.closeIcon = _root.findViewById(com.module.common.ui.R.id.close_icon);
  }

    /**
     * Implementations store the value, set a dirty bit and request a rebind rather than touching
     * views directly.
     */
    public abstract void setQuestion(ItemSurveyQuestion question);

    public abstract void setShowEmpty(boolean showEmpty);

    public abstract void setKeyword(String keyword);
}
