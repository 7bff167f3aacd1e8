/*
 * Wraps a survey option as a data-binding row whose single- or multi-choice layout is picked by
 * view type, and builds its display text from index and name.
 */
package com.module.data.model.survey;

import android.content.Context;
import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.survey.SurveyOption;

/**
 * 调查问卷选项
 */
public class ItemSurveyAnswer extends SurveyOption implements BindingItem {

    /**
     * Position in the question list of the question this option jumps to; screen state, not sent.
     */
    private transient int targetQuestionPosition;

    public int getTargetQuestionPosition() {
        return targetQuestionPosition;
    }

    public void setTargetQuestionPosition(int targetQuestionPosition) {
        this.targetQuestionPosition = targetQuestionPosition;
    }

    public static final int TYPE_MULTI = 1;//多选
    public static final int TYPE_SINGLE = 2;//单选

    @Override
    public int getDataId(int type) {
        return BR.answer;
    }

    @Override
    public int getLayoutId(int type) {

        if (type == TYPE_SINGLE) {
            return R.layout.item_survey_single_option;
        } else if (type == TYPE_MULTI) {
            return R.layout.item_survey_multi_option;
        }

        // Any view type other than TYPE_SINGLE or TYPE_MULTI returns 0 rather than a layout id.
        return 0;
    }

    public String getAnswerDesc(Context context) {
        String index = this.getOptionIndex();
        String name = this.getOptionName();

        // With a non-empty index the text comes from the survey_answer_index format; otherwise the
        // option name is returned as is.
        if (!TextUtils.isEmpty(index)) {
            return context.getString(R.string.survey_answer_index, index, name);
        }

        return name;
    }

}
