/*
 * Renders one survey answer option as a check icon and a label whose look follows answer.selected.
 * Two observables feed mDirtyFlags: the answer in slot 1, set by setAnswer, and the UI singleton
 * in slot 0, registered during executeBindings. Their change callbacks only set bits, and
 * executeBindings decides from those bits which views to rewrite. A selected answer shows the
 * checked drawable, dark text and the UI theme tint; an unselected one shows the normal drawable,
 * gray text and a fixed gray tint.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.chinese_identification.ItemChineseMedicineSurveyAnswer;

import com.module.entities.BR;

public class ItemChineseMedicineSurveySingleOptionBindingImpl extends ItemChineseMedicineSurveySingleOptionBinding  {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final RelativeLayout rootLayout;
	public final TextView optionText;


	public ItemChineseMedicineSurveySingleOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root layout at 0, checkIcon at 1 and optionText at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ItemChineseMedicineSurveySingleOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observable slots: 0 for the UI singleton and 1 for the answer.
		super(bindingComponent, root, 2
			, (AppCompatImageView) bindings[1]
			);
		this.checkIcon.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.optionText = (TextView) bindings[2];
		this.optionText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 alone matches every mask used in executeBindings, so all views are
				// rewritten.
				mDirtyFlags = 0x10L;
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
		if (BR.answer == variableId) {
			setAnswer((ItemChineseMedicineSurveyAnswer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0 :
				return onChangeUi((UI) object, fieldId);
			case 1 :
				return onChangeAnswer((ItemChineseMedicineSurveyAnswer) object, fieldId);
		}
		return false;
	}
	/**
	 * A theme color change sets 0x4, which only reaches the tint step, because the drawable and
	 * text color masks (0x1a) exclude it.
	 */
	private boolean onChangeUi(UI Ui, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.themeColor) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A change of selected sets 0x8, which refreshes the drawable, text color and tint but not the
	 * label text, since the text mask is 0x12.
	 */
	public final boolean onChangeAnswer(ItemChineseMedicineSurveyAnswer Answer, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.selected) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public void setAnswer(ItemChineseMedicineSurveyAnswer Answer) {
		// Registering in slot 1 makes later changes of selected reach onChangeAnswer.
		updateRegistration(1, Answer);
		this.answer = Answer;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.answer);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemChineseMedicineSurveyAnswer Answer = this.answer;
		Integer checkIconTintColor = null;
		boolean answerSelected = false;
		Drawable answerSelectedCheckIconDrawable = null;
		int answerSelectedOptionTextColor = 0;
		String answerOptionText = null;
		Integer uiThemeColor = null;

		// Any of the five base bits (0x1f) means selected must be read; a null answer counts as
		// not selected.
		if ((dirtyFlags & 0x1fL) != 0) {
			if (Answer != null) {
				// read answer.selected
				answerSelected = Answer.isSelected();
			}
			if ((dirtyFlags & 0x1fL) != 0) {
				if (answerSelected) {
					// 0x40 marks the selected branch; later it decides whether the UI theme color
					// is fetched.
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
			// 0x1a is answer, answer.selected and invalidate-all, the changes that can flip the
			// drawable and the text color.
			if ((dirtyFlags & 0x1aL) != 0) {
				dirtyFlags |= answerSelected ? 0x500L : 0x280L;
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				answerSelectedCheckIconDrawable = AppCompatResources.getDrawable(checkIcon.getContext(),
						answerSelected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
				answerSelectedOptionTextColor = getColorFromResource(optionText,
						answerSelected ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_66);
			}
			// The label is reread only when the answer object itself changes or on invalidate-all.
			if ((dirtyFlags & 0x12L) != 0 && Answer != null) {
				// read answer.optionText
				answerOptionText = Answer.getOptionText();
			}
		}
		// The UI singleton is read and registered in slot 0 only on the selected branch, because
		// only that branch uses the theme color.
		if ((dirtyFlags & 0x40L) != 0) {
			UI Ui = UI.getInstance();
			updateRegistration(0, Ui);
			if (Ui != null) {
				uiThemeColor = Ui.getThemeColor();
			}
		}
		// Example: a selected answer with flags 0x2 sets 0x40, so the tint is the UI theme color;
		// an unselected answer takes the std_ic_circle_normal_color resource instead.
		if ((dirtyFlags & 0x1fL) != 0) {
			checkIconTintColor = answerSelected ? uiThemeColor.intValue()
					: getColorFromResource(checkIcon, R.color.std_ic_circle_normal_color);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.checkIcon, answerSelectedCheckIconDrawable);
			this.optionText.setTextColor(answerSelectedOptionTextColor);
		}
		// The image tint list is applied only on API 21 and above; older devices skip the tint.
		if ((dirtyFlags & 0x1fL) != 0 && getBuildSdkInt() >= 21) {
			this.checkIcon.setImageTintList(Converters.convertColorToColorStateList(checkIconTintColor));
		}
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.optionText, answerOptionText);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): ui
		flag 1 (0x2L): answer
		flag 2 (0x4L): ui.themeColor
		flag 3 (0x8L): answer.selected
		flag 4 (0x10L): invalidate all
		higher flags record which branch of answer.selected was taken
	flag mapping end*/
}
