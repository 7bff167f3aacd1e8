/*
 * Presents an operate-log entity as a bound list row; the view type is ignored, so each row uses
 * the operate variable and one fixed layout.
 */
package com.module.data.model.special_service;

import com.module.data.R;
import com.module.entities.special_service.ServicePackageOperateLog;

import com.module.entities.BR;

import colorbinding.BindingItem;

public class ItemServicePackageOperateLog extends ServicePackageOperateLog implements BindingItem {
    @Override
    public int getDataId(int viewType) {
        return BR.operate;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_service_package_operate_log;
    }
}
