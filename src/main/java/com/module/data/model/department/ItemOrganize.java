/*
 * Organization entry holding ItemChildOrganize children, shown as one list row that binds to the
 * organize variable of item_organize for every view type.
 */
package com.module.data.model.department;

import com.module.data.R;
import com.module.entities.provider.ProviderOrganization;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemOrganize extends ProviderOrganization<ItemChildOrganize> implements BindingItem {
	
	@Override
	public int getDataId(int viewType) {
		return BR.organize;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_organize;
	}
}
