/*
 * One task of an intervention template as a list item, showing its content text; every view type
 * gets the same layout and binding variable.
 */
package com.module.data.model.health_center;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemHealthInterventionTemplateTask extends BaseObservable implements BindingItem {
    private String interventionContent;

    public String getInterventionContent() {
        return interventionContent;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_intervention_template_task;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
