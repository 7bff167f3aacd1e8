/*
 * Binds a group of environments as a list row, exposing it under the environmentGroup variable
 * with the group layout for every view type.
 */
package com.module.data.model.env;

import com.module.data.R;
import com.module.entities.base.EnvironmentGroup;

import com.module.entities.BR;

public class ItemEnvironmentGroup extends EnvironmentGroup<ItemEnvironment> implements EnvItem {
    @Override
    public int getDataId(int viewType) {
        return BR.environmentGroup;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_environment_group;
    }
}
