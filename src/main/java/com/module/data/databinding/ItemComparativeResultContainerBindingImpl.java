/*
 * Binds an ItemComparativeReportResult, a visible flag and the shared UI colour singleton onto a
 * FrameLayout containing an item header and a RecyclerView. Setters and observed property changes
 * each set their own bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, then recomputes only the values whose masks match. The unknown-type flag picks which of
 * two layouts shows, and the all-project flag picks which of two name views shows. UI colours are
 * read on each relevant pass from UI.getInstance().
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.report.ItemComparativeReportResult;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemComparativeResultContainerBindingImpl extends ItemComparativeResultContainerBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * rvItemResult has an id but no expressions, so it is registered here to land at index 7 and
	 * be passed to the base as recyclerView.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.rvItemResult, 7);
	}

	public final android.widget.FrameLayout mboundView0;
	public final android.widget.LinearLayout resultItemLayout;
	public final android.view.View divider;
	public final android.widget.TextView itemName;
	public final android.widget.TextView itemNameAbnormal;
	public final android.view.View normalStatus;
	public final android.view.View topView;

	public ItemComparativeResultContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ItemComparativeResultContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observation slots: 0 for the result and 1 for the UI singleton registered in
		// executeBindings.
		super(bindingComponent, root, 2
				, (androidx.recyclerview.widget.RecyclerView) bindings[7]
		);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.resultItemLayout = (android.widget.LinearLayout) bindings[1];
		this.resultItemLayout.setTag(null);
		this.divider = (android.view.View) bindings[2];
		this.divider.setTag(null);
		this.itemName = (android.widget.TextView) bindings[3];
		this.itemName.setTag(null);
		this.itemNameAbnormal = (android.widget.TextView) bindings[4];
		this.itemNameAbnormal.setTag(null);
		this.normalStatus = (android.view.View) bindings[5];
		this.normalStatus.setTag(null);
		this.topView = (android.view.View) bindings[6];
		this.topView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x80 is the full-rebind bit; every mask in executeBindings includes it.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.item == variableId) {
			setResult((ItemComparativeReportResult) variable);
		} else if (BR.visible == variableId) {
			// The Boolean is unboxed into setVisible's primitive parameter, so this variable must
			// not be null.
			setVisible((java.lang.Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setResult(ItemComparativeReportResult Result) {
		updateRegistration(0, Result);
		this.result = Result;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	public void setVisible(boolean Visible) {
		// visible is not observed, so it changes only through this setter, which marks 0x4.
		this.visible = Visible;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.visible);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeResultField((ItemComparativeReportResult) object, fieldId);
			case 1:
				return onChangeUiField((UI) object, fieldId);
		}
		return false;
	}

	private boolean onChangeResultField(ItemComparativeReportResult Result, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.unknownType) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.allProject) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUiField(UI uiField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == BR.textColor) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == BR.tintColor) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemComparativeReportResult Result = this.result;
		boolean visible = this.visible;
		boolean resultIsUnknownType = false;
		boolean resultIsKnownType = false;
		boolean resultIsAllProject = false;
		boolean resultIsNotAllProject = false;
		java.lang.String resultItemName = null;
		boolean resultItemNameNull = false;

		// 0x89 covers the unknown-type views, 0x95 the all-project views plus normalStatus (which
		// also depends on visible), and 0x81 the item name.
		if ((dirtyFlags & 0x9dL) != 0) {
			if ((dirtyFlags & 0x89L) != 0) {
				// A null result leaves every flag false, so it binds as a known-type,
				// not-all-project item with an empty name.
				if (Result != null) {
					resultIsUnknownType = Result.isUnknownType();
				}
				resultIsKnownType = !resultIsUnknownType;
			}
			if ((dirtyFlags & 0x95L) != 0) {
				if (Result != null) {
					resultIsAllProject = Result.isAllProject();
				}
				if ((dirtyFlags & 0x95L) != 0) {
					if (resultIsAllProject) {
						// Bit 0x100 means not all project; only then does the visible-based value
						// below get computed.
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}
				if ((dirtyFlags & 0x91L) != 0) {
					resultIsNotAllProject = !resultIsAllProject;
				}
			}
			if ((dirtyFlags & 0x81L) != 0) {
				if (Result != null) {
					resultItemName = Result.getItemName();
				}
				resultItemNameNull = resultItemName == null;
				if ((dirtyFlags & 0x81L) != 0) {
					if (resultItemNameNull) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
			}
		}

		java.lang.Integer UiTintColor = null;
		java.lang.Integer UiTextColor = null;
		if ((dirtyFlags & 0xe2L) != 0) {
			// The singleton is fetched and re-registered on each such pass so its colour changes
			// return through slot 1.
			UI ui = UI.getInstance();
			updateRegistration(1, ui);
			if ((dirtyFlags & 0xc2L) != 0 && ui != null) {
				UiTintColor = ui.getTintColor();
			}
			if ((dirtyFlags & 0xa2L) != 0 && ui != null) {
				UiTextColor = ui.getTextColor();
			}
		}

		if ((dirtyFlags & 0x81L) != 0) {
			if (resultItemNameNull) {
				resultItemName = "";
			}
		}

		// normal status is hidden (invisible) while the container is marked visible
		int normalStatusHiddenVisibility = 0;
		if ((dirtyFlags & 0x100L) != 0) {
			if ((dirtyFlags & 0x100L) != 0) {
				if (visible) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			// For allProject false and visible true the result is 4 (View.INVISIBLE); visible
			// false gives 0 (View.VISIBLE).
			normalStatusHiddenVisibility = visible ? 4 : 0;
		}

		int normalStatusVisibility = 0;
		if ((dirtyFlags & 0x95L) != 0) {
			// All-project results hide normalStatus with 8 (View.GONE) whatever visible is.
			normalStatusVisibility = resultIsAllProject ? 8 : normalStatusHiddenVisibility;
		}

		if ((dirtyFlags & 0x89L) != 0) {
			// Exactly one of resultItemLayout and topView is visible for any result.
			ViewBindingAdapters.setVisible(this.resultItemLayout, resultIsKnownType);
			ViewBindingAdapters.setVisible(this.topView, resultIsUnknownType);
		}
		if ((dirtyFlags & 0x91L) != 0) {
			ViewBindingAdapters.setVisible(this.divider, resultIsNotAllProject);
			ViewBindingAdapters.setVisible(this.itemName, resultIsNotAllProject);
			ViewBindingAdapters.setVisible(this.itemNameAbnormal, resultIsAllProject);
		}
		if ((dirtyFlags & 0xa2L) != 0) {
			ViewBindingAdapters.setTextColor(this.itemName, UiTextColor);
		}
		if ((dirtyFlags & 0x81L) != 0) {
			// Both name views get the same text; the all-project flag decides which one is
			// visible.
			TextViewBindingAdapter.setText(this.itemName, resultItemName);
			TextViewBindingAdapter.setText(this.itemNameAbnormal, resultItemName);
		}
		// View.setBackgroundTintList exists only from API 21, so older devices keep the untinted
		// background.
		if ((dirtyFlags & 0xc2L) != 0 && getBuildSdkInt() >= 21) {
			this.itemNameAbnormal.setBackgroundTintList(Converters.convertColorToColorStateList(UiTintColor));
		}
		if ((dirtyFlags & 0x95L) != 0) {
			this.normalStatus.setVisibility(normalStatusVisibility);
		}
	}

	// bit 0: result, bit 1: UI instance, bit 2: visible, bit 7: full rebind; higher bits record evaluated branches
	public long mDirtyFlags = 0xffffffffffffffffL;
}
