/*
 * Binds the blood-sugar period-value layout to a BloodSugarPeriodValueViewModel and the shared UI
 * settings instance. Setters and observed-field callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits, then updates only the affected views.
 * The view model's target-list LiveData feeds the RecyclerView's items, the UI theme color tints
 * the header text and the value background, and a fixed two-color gradient is applied to the
 * header once per full invalidation.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

public class FragmentBloodSugarPeriodValueBindingImpl extends FragmentBloodSugarPeriodValueBinding  {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// No id-to-slot table: every slot of the bindings array is found through view tags.
		sViewsWithIds = null;
	}
	// views
	public final androidx.core.widget.NestedScrollView mboundView0;
	public final android.widget.RelativeLayout mboundView1;
	public final android.widget.TextView mboundView3;

	public FragmentBloodSugarPeriodValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The 5 is the size of the bindings array, slots 0 to 4, which the next constructor
		// unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public FragmentBloodSugarPeriodValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed local fields: slot 0 for the target-list LiveData and slot 1 for UI.
		super(bindingComponent, root, 2
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.recyclerView.setTag(null);
		this.valueText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 is flag 4, contained in every mask executeBindings tests (0x1a, 0x15,
				// 0x10), so all blocks run on a full invalidation.
				mDirtyFlags = 0x10L;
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
		if (BR.viewModel == variableId) {
			setViewModel((com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarPeriodValueViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarPeriodValueViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Flag 2 (0x4) is in mask 0x15, so a new view model causes its target list to be
			// fetched and re-observed.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the ids given to updateLiveDataRegistration(0, ...) and
		// updateRegistration(1, ...); other ids return false.
		switch (localFieldId) {
			case 0 :
				return onDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 1 :
				return onUiChanged((com.module.data.common.UI) object, fieldId);
		}
		return false;
	}
	private boolean onDataChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
			case BR.statusBarDarkFont: {
				synchronized(this) {
					// 0x8 is in mask 0x1a, so a statusBarDarkFont change re-reads the theme color
					// and re-applies both tints.
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and reset under the lock the setters use, so changes arriving
		// during this pass are kept for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.util.List viewModelDataGetValue = null;
		androidx.lifecycle.LiveData viewModelData = null;
		com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarPeriodValueViewModel viewModel = this.viewModel;
		com.module.data.common.UI ui = null;
		java.lang.Integer uiThemeColor = null;

		// 0x1a is 0x10 | 0x08 | 0x02: full invalidation, statusBarDarkFont change, or a change of
		// the UI object.
		if ((dirtyFlags & 0x1aL) != 0) {
				// shared UI settings instance
				ui = com.module.data.common.UI.getInstance();
				updateRegistration(1, ui);
				if (ui != null) {
					uiThemeColor = ui.getThemeColor();
				}
		}
		// 0x15 is 0x10 | 0x04 | 0x01: full invalidation, new view model, or a new list value.
		if ((dirtyFlags & 0x15L) != 0) {
				if (viewModel != null) {
					viewModelData = viewModel.getTargetList();
				}
				// Watching the LiveData in slot 0 makes each new list value set flag 0 and rebind
				// the RecyclerView.
				updateLiveDataRegistration(0, viewModelData);

				if (viewModelData != null) {
					viewModelDataGetValue = (java.util.List) viewModelData.getValue();
				}
		}
		// Only flag 4 reaches this block, so the gradient is set on the first bind and after
		// invalidateAll, not on data changes.
		if ((dirtyFlags & 0x10L) != 0) {
			// gradient background of the header
			colorbinding.ShapeDrawables.setShapeBackground(this.mboundView1, 0, 0, null, null, null, 0.0F, null, 0.0F, 0.0F,
					null, null, null, null, null, null,
					androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor("#8796FF")),
					androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor("#93B1FF")),
					null, null, null, 0, false, null, null, null, null, null);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			colorbinding.ViewBindingAdapters.setTextColor(this.mboundView3, uiThemeColor);

			// setBackgroundTintList needs API 21; older devices keep the default background tint.
			if(getBuildSdkInt() >= 21) { this.valueText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList( uiThemeColor)); }
		}
		if ((dirtyFlags & 0x15L) != 0) {
			// The list stays null when the view model or its LiveData is null, and that null is
			// passed on to setItems.
			colorbinding.ViewBindingAdapters.setItems(this.recyclerView, viewModelDataGetValue);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.targetList
		flag 1 (0x2L): ui
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): ui.statusBarDarkFont
		flag 4 (0x10L): null
	flag mapping end*/
}
