/*
 * Shows one operation entry as two lines: its date-time, and the operator name combined with the
 * department name through the s_brackets_s string. Only setOperate and invalidateAll set dirty
 * bits: 0x1 for the operate variable and 0x2 for a full refresh. There are no observer slots, so
 * changes made inside the operate object show only after setOperate or invalidateAll runs again.
 * Whenever either bit is set, executeBindings reads all three fields together.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.special_service.ItemSpecialServiceOperate;
import com.module.entities.special_service.SpecialServiceOperate;

import com.module.entities.BR;

public class ItemSpecialServiceOperateBindingImpl extends ItemSpecialServiceOperateBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No views are found by id; all three come from binding tags.
		sViewsWithIds = null;
	}
	public final LinearLayout rootLayout;
	public final TextView operateDateTimeText;
	public final TextView operatorText;

	public ItemSpecialServiceOperateBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots are mapped: the root layout at 0, the date-time text at 1 and the operator
		// text at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ItemSpecialServiceOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// With zero local fields nothing is observed, which is why onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.operateDateTimeText = (TextView) bindings[1];
		this.operateDateTimeText.setTag(null);
		this.operatorText = (TextView) bindings[2];
		this.operatorText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is inside the 0x3 mask, so the first pass sets both texts even before an
				// operate is set, using empty strings.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.operate == variableId) {
			setOperate((ItemSpecialServiceOperate) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOperate(ItemSpecialServiceOperate Operate) {
		// The item is stored without an updateRegistration call, so the binding gets no callbacks
		// from it.
		this.mOperate = Operate;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.operate);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking the snapshot and clearing it under the lock means bits set during the pass
			// start another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SpecialServiceOperate Operate = mOperate;
		boolean operateDepartmentNameNull = false;
		String operateOperateDateTime = null;
		String operateOperateDepartmentName = null;
		boolean operateOperateDateTimeNull = false;
		String operateOperatorName = null;
		boolean operateOperatorNameNull = false;
		String operateDateTime = null;
		String operatorNameDepartmentName = null;
		String operatorName = null;
		String departmentName = null;

		// A null operate and each null field both become an empty string, so no text view receives
		// null.
		if ((dirtyFlags & 0x3L) != 0) {
				if (Operate != null) {
					// read Operate.getOperateDepartmentName()
					operateOperateDepartmentName = Operate.getOperateDepartmentName();
					// read Operate.getOperatorName()
					operateOperatorName = Operate.getOperatorName();
					// read Operate.getOperateDateTime()
					operateOperateDateTime = Operate.getOperateDateTime();
				}


				// read Operate.getOperateDepartmentName() == null
				operateDepartmentNameNull = (operateOperateDepartmentName) == (null);


				// read Operate.getOperatorName() == null
				operateOperatorNameNull = (operateOperatorName) == (null);


				// read Operate.getOperateDateTime() == null
				operateOperateDateTimeNull = (operateOperateDateTime) == (null);
			if((dirtyFlags & 0x3L) != 0) {
				if(operateDepartmentNameNull) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(operateOperatorNameNull) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(operateOperateDateTimeNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}



				// read Operate.getOperateDepartmentName() == null ? "" : Operate.getOperateDepartmentName()
				departmentName = ((operateDepartmentNameNull) ? ("") : (operateOperateDepartmentName));


				// read Operate.getOperatorName() == null ? "" : Operate.getOperatorName()
				operatorName = ((operateOperatorNameNull) ? ("") : (operateOperatorName));


				// read Operate.getOperateDateTime() == null ? "" : Operate.getOperateDateTime()
				operateDateTime = ((operateOperateDateTimeNull) ? ("") : (operateOperateDateTime));
		}

		if ((dirtyFlags & 0x3L) != 0) {

			// For example, a null operator name with a department name set formats s_brackets_s
			// with an empty string and that department name, so the department still appears.
			operatorNameDepartmentName = operatorText.getResources().getString(R.string.s_brackets_s, operatorName, departmentName);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Every pass that gets this far has a bit in 0x3, so both texts are always set
			// together.
			TextViewBindingAdapter.setText(this.operateDateTimeText, operateDateTime);
			TextViewBindingAdapter.setText(this.operatorText, operatorNameDepartmentName);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
