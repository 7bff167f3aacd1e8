/*
 * A recruitment list row holding a survey group id, a visit id and a title. It is bound to one
 * fixed layout whatever the list type.
 */
package com.module.data.model.subject_recruitment;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemRecruitment implements BindingItem {
    private String surveyGroupXID;
    private String visitXID;
    private String title;

    public String getSurveyGroupXID() {
        return surveyGroupXID;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.fragment_subject_recruitment_item;
    }

    @Override
    public int getDataId(int type) {
        // Binds under the recruitment variable, not item.
        return BR.recruitment;
    }
}
