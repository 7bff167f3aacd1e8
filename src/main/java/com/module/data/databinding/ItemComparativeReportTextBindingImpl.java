/*
 * Binds one ItemStructureLabAndImage item onto a LinearLayout row with four text views: an
 * impression line, a value line, a date line and a lab-result line with a coloured end icon.
 * setImage and observed property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, reads the item, turns null
 * strings into empty ones, and works out visibility, colour and icon. It writes to the views only
 * the parts whose bits are set. A change to displayResultValue alone refreshes just labelText's
 * text.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.report.ItemStructureLabAndImage;

import com.module.entities.BR;

public class ItemComparativeReportTextBindingImpl extends ItemComparativeReportTextBinding {

	/**
	 * There are no included layouts and no id-only views, so mapBindings collects only the tagged
	 * views.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public final LinearLayout mboundView0;
	public final TextView mboundView4;

	public ItemComparativeReportTextBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root and gathers five views into the array that the second
		// constructor unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ItemComparativeReportTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the single observation slot that setImage uses for the
		// item.
		super(bindingComponent, root, 1,
				(TextView) bindings[3],
				(TextView) bindings[1],
				(TextView) bindings[2]);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Tags that served only to locate each view are cleared once the view is held in a field.
		this.mboundView0.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.labelText.setTag(null);
		this.valueText.setTag(null);
		this.unitText.setTag(null);
		setRootTag(root);
		// Marking everything dirty last makes the first executeBindings pass write every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-rebind bit; plain assignment is enough because it already implies
			// every other bit.
			mDirtyFlags = 0x4L;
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
		// Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
		if (BR.item == variableId) {
			setImage((ItemStructureLabAndImage) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setImage(ItemStructureLabAndImage Image) {
		// Registering in slot 0 makes the item's property changes arrive at onFieldChange with
		// localFieldId 0.
		updateRegistration(0, Image);
		this.mItem = Image;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeImageField((ItemStructureLabAndImage) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeImageField(ItemStructureLabAndImage Image, int fieldId) {
		// A whole-object change marks 0x1, which redoes all views; displayResultValue marks only
		// 0x2. Returning true requests a rebind; any other property returns false and is ignored.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.displayResultValue) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Taking a snapshot and zeroing under the lock means a change that arrives during binding
		// sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemStructureLabAndImage Image = mItem;
		String imageItemReferenceValue = null;
		String imageDisplayLabResult = null;
		int imageItemAbnormalFlag = 0;
		String imageReportDate = null;
		String imageItemImpression = null;
		String imageDisplayResultValue = null;
		boolean referenceValueNull = false;
		boolean labResultNull = false;
		boolean abnormalHigh = false;
		boolean reportDateNull = false;
		boolean impressionNull = false;
		boolean displayResultValueNull = false;
		int labResultVisibility = 0;
		int labResultTextColor = 0;
		int reportDateVisibility = 0;

		if ((dirtyFlags & 0x7L) != 0) {
			// 0x5 means the item was replaced or a full rebind is due; when only bit 1 is set
			// these getters are skipped.
			if ((dirtyFlags & 0x5L) != 0) {
				if (Image != null) {
					imageItemReferenceValue = Image.getItemReferenceValue();
					imageDisplayLabResult = Image.getDisplayLabResult(getRoot().getContext());
					imageItemAbnormalFlag = Image.getItemAbnormalFlag();
					imageReportDate = Image.getReportDate();
					imageItemImpression = Image.getItemImpression();
				}
				referenceValueNull = imageItemReferenceValue == null;
				labResultNull = imageDisplayLabResult == null;
				boolean labResultEmpty = TextUtils.isEmpty(imageDisplayLabResult);
				boolean abnormalNormal = imageItemAbnormalFlag == 0;
				abnormalHigh = imageItemAbnormalFlag == 1;
				boolean reportDateEmpty = TextUtils.isEmpty(imageReportDate);
				reportDateNull = imageReportDate == null;
				impressionNull = imageItemImpression == null;

				// The high bits set here record which side of each null, empty or flag test was
				// taken; later steps test 0x80000 (flag not 1), 0x200 (reference value not null)
				// and 0x800000 (impression not null).
				if ((dirtyFlags & 0x5L) != 0) {
					if (referenceValueNull) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (labResultNull) {
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x80L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (labResultEmpty) {
						dirtyFlags |= 0x10000000L;
					} else {
						dirtyFlags |= 0x8000000L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (abnormalNormal) {
						dirtyFlags |= 0x400000L;
					} else {
						dirtyFlags |= 0x200000L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (abnormalHigh) {
						dirtyFlags |= 0x100000L;
					} else {
						dirtyFlags |= 0x80000L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (reportDateEmpty) {
						dirtyFlags |= 0x4000000L;
					} else {
						dirtyFlags |= 0x2000000L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (reportDateNull) {
						dirtyFlags |= 0x10L;
					} else {
						dirtyFlags |= 0x8L;
					}
				}
				if ((dirtyFlags & 0x5L) != 0) {
					if (impressionNull) {
						dirtyFlags |= 0x1001000L;
					} else {
						dirtyFlags |= 0x800800L;
					}
				}
				// 8 is View.GONE, so an empty lab result removes unitText from the layout.
				labResultVisibility = labResultEmpty ? 8 : 0;
				// Only flag 0 gets the black colour; any other value, for example 1 or -1, turns
				// the lab result red.
				labResultTextColor = abnormalNormal
						? ViewDataBinding.getColorFromResource(this.unitText, R.color.std_text_color_black_2B)
						: ViewDataBinding.getColorFromResource(this.unitText, R.color.color_red_DE1313);
				reportDateVisibility = reportDateEmpty ? 8 : 0;
			}
			if (Image != null) {
				imageDisplayResultValue = Image.getDisplayResultValue();
			}
			displayResultValueNull = imageDisplayResultValue == null;
			if ((dirtyFlags & 0x7L) != 0) {
				if (displayResultValueNull) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
		}

		// only evaluated when the abnormal flag is not 1
		Drawable abnormalLowDrawable = null;
		// For flag -1: abnormalHigh is false, so bit 0x80000 is set, abnormalLow is true and the
		// low icon is loaded.
		if ((dirtyFlags & 0x80000L) != 0) {
			boolean abnormalLow = imageItemAbnormalFlag == -1;
			if ((dirtyFlags & 0x80000L) != 0) {
				if (abnormalLow) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			if (abnormalLow) {
				abnormalLowDrawable = AppCompatResources.getDrawable(this.unitText.getContext(), R.drawable.ic_abnormal_low);
			}
		}

		String impressionText = null;
		if ((dirtyFlags & 0x5L) != 0) {
			if (reportDateNull) {
				// Null strings become "" so setText never receives null from the item.
				imageReportDate = "";
			}
			if (labResultNull) {
				imageDisplayLabResult = "";
			}
			impressionText = impressionNull ? "" : imageItemImpression;
		}

		boolean impressionEmpty = false;
		if ((dirtyFlags & 0x800000L) != 0) {
			// A whitespace-only impression counts as empty: "  " trims to "", so mboundView4 is
			// hidden.
			impressionEmpty = TextUtils.isEmpty(imageItemImpression != null ? imageItemImpression.trim() : null);
		}

		if ((dirtyFlags & 0x7L) != 0) {
			if (displayResultValueNull) {
				imageDisplayResultValue = "";
			}
		}

		boolean referenceValueEmpty = false;
		if ((dirtyFlags & 0x200L) != 0) {
			// The same trimmed test on the reference value decides whether labelText is shown; a
			// null value is treated as empty further down.
			referenceValueEmpty = TextUtils.isEmpty(imageItemReferenceValue != null ? imageItemReferenceValue.trim() : null);
		}

		Drawable abnormalDrawable = null;
		int resultValueVisibility = 0;
		int impressionVisibility = 0;
		if ((dirtyFlags & 0x5L) != 0) {
			if (referenceValueNull) {
				referenceValueEmpty = true;
			}
			// Flag 1 gives the high icon, -1 the low icon, and any other value null, which removes
			// the end drawable.
			abnormalDrawable = abnormalHigh
					? AppCompatResources.getDrawable(this.unitText.getContext(), R.drawable.ic_abnormal_high)
					: abnormalLowDrawable;
			if (impressionNull) {
				impressionEmpty = true;
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (referenceValueEmpty) {
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (impressionEmpty) {
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20000L;
				}
			}
			resultValueVisibility = referenceValueEmpty ? 8 : 0;
			impressionVisibility = impressionEmpty ? 8 : 0;
		}

		// These writes depend on the item itself; labelText's text sits under 0x7 so it also
		// follows displayResultValue changes.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView4, impressionText);
			this.mboundView4.setVisibility(impressionVisibility);
			this.labelText.setVisibility(resultValueVisibility);
			TextViewBindingAdapter.setText(this.valueText, imageReportDate);
			this.valueText.setVisibility(reportDateVisibility);
			TextViewBindingAdapter.setDrawableEnd(this.unitText, abnormalDrawable);
			TextViewBindingAdapter.setText(this.unitText, imageDisplayLabResult);
			this.unitText.setTextColor(labResultTextColor);
			this.unitText.setVisibility(labResultVisibility);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.labelText, imageDisplayResultValue);
		}
	}

	// bit 0: item, bit 1: item.displayResultValue, bit 2: full rebind; higher bits record evaluated branches
	public long mDirtyFlags = 0xffffffffffffffffL;
}
