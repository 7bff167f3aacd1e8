/*
 * Abstract binding base for a survey question row: it holds the answer list and question text
 * views plus the survey variable its subclass renders.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.chinese_identification.ItemChineseMedicineSurvey;

public abstract class ItemChineseMedicineSurveyOptionQuestionBinding extends ViewDataBinding {

	// Views
	public final RecyclerView recyclerAnswer;
	public final TextView questionText;

	// Variables
	public ItemChineseMedicineSurvey survey;

	/**
	 * The views arrive already resolved from the subclass's bindings array; this constructor only
	 * stores them.
	 */
	public ItemChineseMedicineSurveyOptionQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerAnswer, TextView questionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerAnswer = recyclerAnswer;
		this.questionText = questionText;
	}
}
