/*
 * Adds an issue id to a health issue and shows it as a list item, with the same layout and the
 * issue variable for every view type.
 */
package com.module.data.model.health_center;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.health_center.HealthIssue;

public class ItemHealthIssue extends HealthIssue implements BindingItem {
    private String issueId;

    public String getIssueId() {
        return issueId;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_patient_health_issue;
    }

    @Override
    public int getDataId(int type) {
        return BR.issue;
    }
}
