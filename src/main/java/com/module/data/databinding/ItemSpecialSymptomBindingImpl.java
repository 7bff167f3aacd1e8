/*
 * Binds one ItemSpecialSymptom to a row. The name view gets the symptom name, and the icon shows a
 * checked or normal square drawable. The icon tint is the shared UI theme color when the symptom
 * is selected, or std_ic_rect_normal_color otherwise. Bits: 0x1 any UI change, 0x2 the symptom
 * variable or a whole-symptom change, 0x4 a theme color change, 0x8 a selection change, 0x10 a
 * full refresh. The masks divide the work: 0x12 for the name, 0x1a for the drawable and 0x1f for
 * the tint.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemSpecialSymptom;

import com.module.entities.BR;

public class ItemSpecialSymptomBindingImpl extends ItemSpecialSymptomBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	public final ConstraintLayout rootLayout;

	public ItemSpecialSymptomBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ItemSpecialSymptomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observer slots: 0 for the object returned by UI.getInstance, and 1 for the symptom.
		super(bindingComponent, root, 2
			, (ImageView) bindings[1]
			, (CheckedTextView) bindings[2]
			);
		this.iconView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.symptomNameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 lies in every mask below, so the first pass sets the name, the drawable and
				// the tint.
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
		if (BR.symptom == variableId) {
			setSymptom((ItemSpecialSymptom) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setSymptom(ItemSpecialSymptom Symptom) {
		// Watches the new symptom in slot 1 so that selected changes reach onSymptomChanged.
		updateRegistration(1, Symptom);
		this.mSymptom = Symptom;
		synchronized(this) {
			// 0x2 is in all three masks, so a new symptom refreshes every view.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.symptom);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onUiChanged((UI) object, fieldId);
			case 1 :
				return onSymptomChanged((ItemSpecialSymptom) object, fieldId);
		}
		return false;
	}
	/**
	 * A theme color change (0x4) falls only in the tint mask 0x1f, so the name and drawable are
	 * left alone.
	 */
	private boolean onUiChanged(UI Ui, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.themeColor) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onSymptomChanged(ItemSpecialSymptom Symptom, int fieldId) {
		// A selected change (0x8) hits the drawable mask 0x1a and the tint mask, but not the name
		// mask 0x12.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.selected) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String symptomNameViewBaseSpecialSymptomName = null;
		boolean symptomIsSelected = false;
		boolean symptomBaseSpecialSymptomNameNull = false;
		ItemSpecialSymptom Symptom = mSymptom;
		Drawable symptomIsSelectedIconViewAndroidDrawableStdIcRectCheckedIconViewAndroidDrawableStdIcRectNormal = null;
		UI Ui = null;
		String symptomBaseSpecialSymptomName = null;
		Integer uiThemeColor = null;
		Integer iconTintColor = null;

		if ((dirtyFlags & 0x1fL) != 0) {
			// The name is read only on a symptom change or a full refresh; a null name becomes an
			// empty string.
			if ((dirtyFlags & 0x12L) != 0) {

						if (Symptom != null) {
							// read Symptom.BaseSpecialSymptomName
							symptomBaseSpecialSymptomName = Symptom.getBaseSpecialSymptomName();
						}


						// read Symptom.BaseSpecialSymptomName == null
						symptomBaseSpecialSymptomNameNull = (symptomBaseSpecialSymptomName) == (null);
				if((dirtyFlags & 0x12L) != 0) {
					if(symptomBaseSpecialSymptomNameNull) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}



						// read Symptom.BaseSpecialSymptomName == null ? "" : Symptom.BaseSpecialSymptomName
						symptomNameViewBaseSpecialSymptomName = ((symptomBaseSpecialSymptomNameNull) ? ("") : (symptomBaseSpecialSymptomName));
			}
				// Selection is read on every pass because both the drawable and the tint depend on
				// it. A null symptom counts as unselected.
				if (Symptom != null) {
					// read Symptom.IsSelected
					symptomIsSelected = Symptom.isSelected();
				}
					// When the symptom is selected, 0x40 is set, and that bit gates the
					// theme-color read below.
					if ((dirtyFlags & 0x1fL) != 0) {
						if(symptomIsSelected) {
								dirtyFlags |= 0x40L;
						}
						else {
								dirtyFlags |= 0x20L;
						}
					}
					if ((dirtyFlags & 0x1aL) != 0) {
						if(symptomIsSelected) {
								dirtyFlags |= 0x400L;
						}
						else {
								dirtyFlags |= 0x200L;
						}
					}

					// Picks std_ic_rect_checked when selected and std_ic_rect_normal otherwise.
					// The block is skipped when only UI bits (0x1, 0x4) changed.
					if ((dirtyFlags & 0x1aL) != 0) {

						if (symptomIsSelected) {
							symptomIsSelectedIconViewAndroidDrawableStdIcRectCheckedIconViewAndroidDrawableStdIcRectNormal = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.std_ic_rect_checked);
						}
						else {
							symptomIsSelectedIconViewAndroidDrawableStdIcRectCheckedIconViewAndroidDrawableStdIcRectNormal = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.std_ic_rect_normal);
						}
					}
		}
		// the theme color is only observed while the symptom is selected
		if ((dirtyFlags & 0x40L) != 0) {

					// read UI.getInstance()
					Ui = UI.getInstance();
					// Puts the UI singleton in slot 0 so that later theme color notifications
					// reach onUiChanged.
					updateRegistration(0, Ui);
					if (Ui != null) {
						// read UI.getInstance().getThemeColor()
						uiThemeColor = Ui.getThemeColor();
					}
		}
		// For example, a theme color change on a selected row gives 0x4. The selection read then
		// adds 0x40, so the color is fetched again and the icon retinted, while the drawable block
		// (0x1a) is skipped.
		if ((dirtyFlags & 0x1fL) != 0) {

					// read Symptom.IsSelected ? UI.getInstance().getThemeColor() : @color/std_ic_rect_normal_color
					iconTintColor = (symptomIsSelected) ? (uiThemeColor.intValue()) : (getColorFromResource(iconView, R.color.std_ic_rect_normal_color));
		}
		if ((dirtyFlags & 0x12L) != 0) {

			TextViewBindingAdapter.setText(this.symptomNameView, symptomNameViewBaseSpecialSymptomName);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.iconView, symptomIsSelectedIconViewAndroidDrawableStdIcRectCheckedIconViewAndroidDrawableStdIcRectNormal);
		}
		if ((dirtyFlags & 0x1fL) != 0) {
			// setImageTintList exists only from API 21, so on older builds no tint is applied.
			if (getBuildSdkInt() >= 21) {

				this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
			}
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
