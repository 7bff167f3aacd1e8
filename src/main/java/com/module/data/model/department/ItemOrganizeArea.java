/*
 * Organization unit shown as an area row whose binding variable and layout depend on one of four
 * view types. It also supplies its unit name as searchable text. Selection is bindable and pushes
 * a change notification. Schedule days and the switch-area flag are plain state carried for the
 * row.
 */
package com.module.data.model.department;

import androidx.databinding.Bindable;

import search.SearchableText;

import com.module.data.R;
import com.module.entities.organization_group.OrganizationUnit;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemOrganizeArea extends OrganizationUnit implements SelectableBindingItem, SearchableText {
	public static final int TYPE_LIST = 1;
	public static final int TYPE_SELECT = 2;
	public static final int TYPE_ADMISSION_REQUEST = 3;
	public static final int TYPE_PHYSICAL_APPOINTMENT_SELECT = 4;

	private boolean selected;
	private boolean switchArea;
	private int scheduleDays;
	
	@Override
	public int getDataId(int viewType) {
		// TYPE_LIST binds as header, while the three other known types share the area variable.
		if (TYPE_LIST == viewType) {
			return BR.header;
		}else if (TYPE_SELECT == viewType) {
			return BR.area;
		}else if (TYPE_ADMISSION_REQUEST == viewType) {
			return BR.area;
		}else if (TYPE_PHYSICAL_APPOINTMENT_SELECT == viewType) {
			return BR.area;
		}
		// Unknown view types get 0 here and from getLayoutId, so only the four constants produce a
		// row.
		return 0;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		if (TYPE_LIST == viewType) {
			return R.layout.head_organization;
		}else  if (TYPE_SELECT == viewType) {
			return R.layout.item_organize_area;
		}else  if (TYPE_ADMISSION_REQUEST == viewType) {
			return R.layout.item_department_area;
		}else  if (TYPE_PHYSICAL_APPOINTMENT_SELECT == viewType) {
			return R.layout.item_physical_appointment_hospital;
		}
		return 0;
	}
	
	@Bindable
	@Override
	public boolean isSelected() {
		return selected;
	}
	
	@Override
	public String provideText() {
		return getOrganizationUnitName();
	}
	
	public int getScheduleDays() {
		return scheduleDays;
	}
	
	public boolean isSwitchArea() {
		return switchArea;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		// Notifying BR.selected lets bound views redraw the selection state at once.
		notifyPropertyChanged(BR.selected);
	}

	public void setScheduleDays(int scheduleDays) {
		this.scheduleDays = scheduleDays;
	}

	public void setSwitchArea(boolean switchArea) {
		this.switchArea = switchArea;
	}
}
