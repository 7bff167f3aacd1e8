/*
 * Renders an ItemComplexTemplate row: the name, drug list and take method texts come from the
 * template, and the text color and background tints come from the UI singleton. setTemplate
 * registers the template in observable slot 1, and executeBindings registers UI in slot 0 whenever
 * a UI-related bit is set. The change callbacks only set bits in mDirtyFlags, and executeBindings
 * uses separate masks so each group of views is rewritten only when its source changed. Null
 * strings from the template are shown as empty text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemComplexTemplate;

import com.module.entities.BR;

public class ItemChineseTemplateBindingImpl extends ItemChineseTemplateBinding  {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// topDivider is found by its id at index 7 and is never written by the bindings.
		sViewsWithIds.put(R.id.topDivider, 7);
	}
	// views
	public final LinearLayout rootLayout;
	public final TextView drugsText;
	public final TextView nameText;
	public final TextView takeMethodText;


	public ItemChineseTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Eight slots: root 0, nameText 1, drugsText 2, takeMethodText 3, labelText 4, valueText
		// 5, hintText 6 and topDivider 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public ItemChineseTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (View) bindings[7]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameText = (TextView) bindings[1];
		this.nameText.setTag(null);
		this.drugsText = (TextView) bindings[2];
		this.drugsText.setTag(null);
		this.takeMethodText = (TextView) bindings[3];
		this.takeMethodText.setTag(null);
		this.labelText.setTag(null);
		this.valueText.setTag(null);
		this.hintText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 matches every mask in executeBindings, so a full invalidation rewrites all
				// texts, colors and tints.
				mDirtyFlags = 0x20L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.template == variableId) {
			setTemplate((ItemComplexTemplate) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0 :
				return onChangeUi((UI) object, fieldId);
			case 1 :
				return onChangeTemplate((ItemComplexTemplate) object, fieldId);
		}
		return false;
	}
	/**
	 * textColor sets 0x4 and themeColor sets 0x8, so each one reaches only the views that use that
	 * color.
	 */
	private boolean onChangeUi(UI Ui, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.textColor) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.themeColor) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Example: a name change sets 0x10; 0x10 & 0x32 is nonzero but 0x10 & 0x22 and 0x10 & 0x2d are
	 * zero, so only nameText's text is rewritten.
	 */
	public final boolean onChangeTemplate(ItemComplexTemplate Template, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.name) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public void setTemplate(ItemComplexTemplate Template) {
		// Registering in slot 1 before storing the template makes its later name changes reach
		// onChangeTemplate.
		updateRegistration(1, Template);
		this.template = Template;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.template);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemComplexTemplate Template = this.template;
		int uiTextColor = 0;
		Integer uiThemeColor = null;
		String templateName = null;
		boolean templateNameNull = false;
		String templateDisplayDrugs = null;
		boolean templateDisplayDrugsNull = false;
		String templateDisplayTakeMethod = null;
		boolean templateDisplayTakeMethodNull = false;
		String templateNameNull_templateName = null;
		String templateDisplayDrugsNull_templateDisplayDrugs = null;
		String templateDisplayTakeMethodNull_templateDisplayTakeMethod = null;

		// 0x2d is ui, ui.textColor, ui.themeColor and invalidate-all; the UI instance is only
		// fetched and registered for these.
		if ((dirtyFlags & 0x2dL) != 0) {
			UI Ui = UI.getInstance();
			updateRegistration(0, Ui);
			// safeUnbox turns a missing UI or a null text color into 0.
			if ((dirtyFlags & 0x25L) != 0) {
				// read ui.textColor
				uiTextColor = safeUnbox(Ui != null ? Ui.getTextColor() : null);
			}
			if ((dirtyFlags & 0x29L) != 0 && Ui != null) {
				// read ui.themeColor
				uiThemeColor = Ui.getThemeColor();
			}
		}
		// 0x32 is template, template.name and invalidate-all, the bits that can change the shown
		// name.
		if ((dirtyFlags & 0x32L) != 0) {
			if (Template != null) {
				// read template.name
				templateName = Template.getName();
			}
			templateNameNull = templateName == null;
			if ((dirtyFlags & 0x32L) != 0) {
				if (templateNameNull) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}

			// Drugs and take method are reread only when the template object changes or on
			// invalidate-all (0x22), not on a name-only change; getDisplayTakeMethod needs the
			// root view's context.
			if ((dirtyFlags & 0x22L) != 0) {
				if (Template != null) {
					// read template.displayDrugs and template.getDisplayTakeMethod(context)
					templateDisplayDrugs = Template.getDisplayDrugs();
					templateDisplayTakeMethod = Template.getDisplayTakeMethod(this.getRoot().getContext());
				}
				templateDisplayDrugsNull = templateDisplayDrugs == null;
				templateDisplayTakeMethodNull = templateDisplayTakeMethod == null;
				if ((dirtyFlags & 0x22L) != 0) {
					if (templateDisplayDrugsNull) {
						dirtyFlags |= 0x800L;
					}
					else {
						dirtyFlags |= 0x400L;
					}
				}
				if ((dirtyFlags & 0x22L) != 0) {
					if (templateDisplayTakeMethodNull) {
						dirtyFlags |= 0x200L;
					}
					else {
						dirtyFlags |= 0x100L;
					}
				}
			}
		}
		// Null values become empty strings before they reach the text views.
		if ((dirtyFlags & 0x32L) != 0) {
			templateNameNull_templateName = templateNameNull ? "" : templateName;
		}
		if ((dirtyFlags & 0x22L) != 0) {
			templateDisplayDrugsNull_templateDisplayDrugs = templateDisplayDrugsNull ? "" : templateDisplayDrugs;
			templateDisplayTakeMethodNull_templateDisplayTakeMethod = templateDisplayTakeMethodNull ? "" : templateDisplayTakeMethod;
		}
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(this.nameText, templateNameNull_templateName);
		}
		// The text color goes to nameText, labelText and valueText; hintText keeps its own.
		if ((dirtyFlags & 0x25L) != 0) {
			this.nameText.setTextColor(uiTextColor);
			this.labelText.setTextColor(uiTextColor);
			this.valueText.setTextColor(uiTextColor);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			TextViewBindingAdapter.setText(this.drugsText, templateDisplayDrugsNull_templateDisplayDrugs);
			TextViewBindingAdapter.setText(this.takeMethodText, templateDisplayTakeMethodNull_templateDisplayTakeMethod);
		}
		// The theme color tints the backgrounds of labelText, valueText and hintText, on API 21
		// and above only.
		if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 21) {
			this.labelText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
			this.valueText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
			this.hintText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): ui
		flag 1 (0x2L): template
		flag 2 (0x4L): ui.textColor
		flag 3 (0x8L): ui.themeColor
		flag 4 (0x10L): template.name
		flag 5 (0x20L): invalidate all
		higher flags record which null branches were taken
	flag mapping end*/
}
