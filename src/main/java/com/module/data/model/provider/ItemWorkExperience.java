/*
 * Binds a work-experience entry into one layout under the item variable, whatever layout type the
 * adapter passes.
 */
package com.module.data.model.provider;

import com.module.data.R;
import com.module.entities.provider.register.WorkExperience;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemWorkExperience extends WorkExperience implements BindingItem {

    @Override
    public int getDataId(int layoutType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int layoutType) {
        return R.layout.layout_work_experience;
    }
}
