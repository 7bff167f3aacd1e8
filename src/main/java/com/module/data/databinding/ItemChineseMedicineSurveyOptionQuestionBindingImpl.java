/*
 * Renders an ItemChineseMedicineSurvey question into questionText. setSurvey stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then asks the survey for its styled
 * text, using the root view's context. The survey is never registered as an observable (zero
 * observable slots), so changes inside it only show after setSurvey is called again or the binding
 * is invalidated.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.survey.chinese_identification.ItemChineseMedicineSurvey;

import com.module.entities.BR;

public class ItemChineseMedicineSurveyOptionQuestionBindingImpl extends ItemChineseMedicineSurveyOptionQuestionBinding  {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * recyclerAnswer is located by its id and stored at index 2, which is why it gets no tag reset
	 * in the constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.recyclerAnswer, 2);
	}
	// views
	public final RelativeLayout rootLayout;


	public ItemChineseMedicineSurveyOptionQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root layout at 0, questionText at 1 and recyclerAnswer at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ItemChineseMedicineSurveyOptionQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[2]
			, (TextView) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.questionText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The 0x2 bit alone satisfies the 0x3 mask in executeBindings, so the question
				// text is rebuilt.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.survey == variableId) {
			setSurvey((ItemChineseMedicineSurvey) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed here, so no field change can mark this binding dirty.
		return false;
	}

	public void setSurvey(ItemChineseMedicineSurvey Survey) {
		this.survey = Survey;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.survey);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemChineseMedicineSurvey Survey = this.survey;
		SpannableStringBuilder surveyGetTextAndroidTextSpannableStringBuilder = null;

		// Either a new survey or invalidate-all rebuilds the question text; with a null survey,
		// the text passed to questionText stays null.
		if ((dirtyFlags & 0x3L) != 0) {



				// getText needs a Context, taken from the root view, to build its
				// SpannableStringBuilder.
				if (Survey != null) {
					// read survey.getText(getRoot().getContext())
					surveyGetTextAndroidTextSpannableStringBuilder = Survey.getText(getRoot().getContext());
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.questionText, surveyGetTextAndroidTextSpannableStringBuilder);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): survey
		flag 1 (0x2L): invalidate all
	flag mapping end*/
}
