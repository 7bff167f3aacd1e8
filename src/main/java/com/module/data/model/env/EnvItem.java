/*
 * Common binding type implemented by both environment rows and environment groups.
 */
package com.module.data.model.env;

import colorbinding.BindingItem;

public interface EnvItem extends BindingItem {
    @Override
    int getDataId(int viewType);

    @Override
    int getLayoutId(int viewType);
}
