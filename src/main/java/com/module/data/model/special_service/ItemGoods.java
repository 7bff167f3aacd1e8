/*
 * Binds Goods to a list row: every view type uses the goods binding variable and the
 * item_service_package_goods layout.
 */
package com.module.data.model.special_service;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.special_service.Goods;

import colorbinding.BindingItem;

public class ItemGoods extends Goods implements BindingItem {
	@Override
	public int getDataId(int viewType) {
		return BR.goods;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_service_package_goods;
	}
}
