/*
 * Models one abnormal indicator in a report interpretation, with a name, description, guide advice
 * and review advice, shown as a row in two kinds of list. Its setters only store the value and
 * raise no change events, so views pick up new values only when they bind or rebind. The view type
 * chooses between the interpretation-result row and the to-interpretation row layout.
 */
package com.module.data.model.visit.report_interpretation;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemAbnormalIndicator extends BaseObservable implements BindingItem {
    public static final int TYPE_INTERPRETATION_RESULT = 1;
    public static final int TYPE_TO_INTERPRETATION = 2;
    private String name;
    private String description;
    private String guideAdvice;
    // 点评建议
    private String reviewAdvice;

    public String getDescription() {
        return description;
    }

    public String getGuideAdvice() {
        return guideAdvice;
    }

    public String getName() {
        return name;
    }

    public String getReviewAdvice() {
        return reviewAdvice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuideAdvice(String guideAdvice) {
        this.guideAdvice = guideAdvice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReviewAdvice(String reviewAdvice) {
        this.reviewAdvice = reviewAdvice;
    }

    @Override
    public int getDataId(int type) {
        // Both layouts receive the item under the same binding variable.
        return BR.indicator;
    }

    @Override
    public int getLayoutId(int type) {
        // Unknown types return 0, meaning no layout.
        if (type == TYPE_INTERPRETATION_RESULT)
            return R.layout.item_interpretation_abnormal_indicator;
        if (type == TYPE_TO_INTERPRETATION)
            return R.layout.item_to_interpretation_abnormal;
        return 0;
    }

}
