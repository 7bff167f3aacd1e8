/*
 * Fills a survey question row from the ItemSurveyQuestion variable: its description goes into a
 * TextView and its answer text into both EditTexts. Each setter sets its dirty bit and requests a
 * rebind. executeBindings takes and clears the bits and writes the views only when the
 * surveyQuestion bit or the full-rebind bit is set. No variable is observed, so later changes
 * inside the model appear only when setSurveyQuestion is called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.ItemSurveyQuestion;
import com.module.entities.BR;
import com.module.entities.survey.Question;

/**
 * Binds item_survey_question.xml. Dirty bits: 0x1L item, 0x2L edit, 0x4L surveyQuestion; 0x8L rebinds everything.
 */
public class ItemSurveyQuestionBindingImpl extends ItemSurveyQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the two EditTexts are found by id as slots 1
     * and 2, while the root and the description TextView come from binding tags as slots 0 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.answer_edit, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemSurveyQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSurveyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting at the full-rebind bit makes the first pass write every view, blank until a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((Question) variable);
        }
        else if (BR.edit == variableId) {
            // The value for BR.edit must be a non-null Boolean: it is unboxed here, and null
            // throws NullPointerException.
            setEdit((Boolean) variable);
        }
        else if (BR.surveyQuestion == variableId) {
            setSurveyQuestion((ItemSurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Question item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setEdit(boolean edit) {
        this.mEdit = edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public void setSurveyQuestion(ItemSurveyQuestion surveyQuestion) {
        this.mSurveyQuestion = surveyQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.surveyQuestion);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSurveyQuestion surveyQuestion = mSurveyQuestion;
        CharSequence surveyQuestionDesc = null;
        String surveyQuestionAnswerText = null;

        // 0xc is the surveyQuestion bit 0x4 or the full-rebind bit 0x8; item (0x1) or edit (0x2)
        // alone leaves every value null and is skipped. A null model clears the description and
        // both fields.
        if ((dirtyFlags & 0xcL) != 0) {
                if (surveyQuestion != null) {
                    // read surveyQuestion.getQuestionDesc(context)
                    surveyQuestionDesc = surveyQuestion.getQuestionDesc(getRoot().getContext());
                    // read surveyQuestion.answerText
                    surveyQuestionAnswerText = surveyQuestion.getAnswerText();
                }
        }
        // The question's stem and the answer given so far; only a new question rewrites the fields, so typing
        // survives the edit flag's rebinds.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, surveyQuestionDesc);
            // Both EditTexts receive the same answer text, for example "yes" in each; null empties
            // both.
            TextViewBindingAdapter.setText(this.editText, surveyQuestionAnswerText);
            TextViewBindingAdapter.setText(this.answerEdit, surveyQuestionAnswerText);
        }
    }
}
