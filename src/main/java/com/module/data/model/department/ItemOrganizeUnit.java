/*
 * Organization unit shown as a selectable, searchable row. It always binds to the unit variable
 * and chooses among five layouts by view type. Its search text is the unit name.
 */
package com.module.data.model.department;

import androidx.databinding.Bindable;

import search.SearchableText;

import com.module.data.R;
import com.module.entities.organization_group.OrganizationUnit;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemOrganizeUnit extends OrganizationUnit implements SelectableBindingItem, SearchableText {
	public static final int TYPE_ADMISSION_REQUEST = 11;
	public static final int TYPE_ADMISSION_REQUEST_WARD = 14;
	public static final int TYPE_DEPARTMENT_INDEX = 12;
	public static final int TYPE_DEPARTMENT_DETAIL = 13;
	private boolean selected;
	
	@Override
	public int getDataId(int viewType) {
		return BR.unit;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		if (TYPE_ADMISSION_REQUEST == viewType) {
//			住院申请的科室
			return R.layout.item_organize_unit_inpatient_form;
		}else if (1 == viewType) {
			return R.layout.item_organize_unit;
		}else if (TYPE_DEPARTMENT_INDEX == viewType) {
			return R.layout.item_appointment_department_index;
		}else if (TYPE_DEPARTMENT_DETAIL == viewType) {
			return R.layout.item_appointment_department_detail;
		}else if (TYPE_ADMISSION_REQUEST_WARD == viewType) {
			return R.layout.item_admission_request_ward;
		}
		// Any other view type, such as 0, returns 0 rather than a layout id.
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
	
	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		// Firing BR.selected after the field update keeps bound views in step with isSelected.
		notifyPropertyChanged(BR.selected);
	}
}
