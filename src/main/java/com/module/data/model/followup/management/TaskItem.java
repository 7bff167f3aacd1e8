/*
 * Common row type that lets task rows and text rows share one list.
 */
package com.module.data.model.followup.management;

import colorbinding.BindingItem;

public interface TaskItem extends BindingItem {

    @Override
    int getLayoutId(int type);

    @Override
    int getDataId(int type);

}
