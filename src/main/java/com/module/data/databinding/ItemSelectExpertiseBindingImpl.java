/*
 * Binds one selectable expertise item. It is a single TextView whose text is the expertise's
 * commonHealthIssueName, and whose text color and background tint depend on whether the expertise
 * is selected. Two observables feed it: the expertise as local field 1 and the shared UI instance
 * as local field 0. Their property changes arrive through onFieldChange and set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, then recomputes the text and text
 * color for the expertise-related bits (0x1a) and the background tint for any bit (0x1f).
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemSelectExpertiseBindingImpl extends ItemSelectExpertiseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView mboundView0;

    public ItemSelectExpertiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one view to map: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSelectExpertiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the UI instance and 1 for the expertise.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so the next pass sets the text, text color and
                // tint.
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
        if (BR.expertise == variableId) {
            setExpertise((com.module.data.model.provider.ItemSelectExpertise) variable);
        }
        else {
            // Unknown variable ids are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpertise(com.module.data.model.provider.ItemSelectExpertise Expertise) {
        // Registers the expertise as local field 1, so its property changes reach
        // onChangeExpertise.
        updateRegistration(1, Expertise);
        this.expertise = Expertise;
        synchronized(this) {
            // 0x2 is within both 0x1a and 0x1f, so a new expertise refreshes the text, text color
            // and tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expertise);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is registered only inside executeBindings, when a selected expertise
                // makes it read UI.getInstance().
                return onChangeUiColor((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeExpertise((com.module.data.model.provider.ItemSelectExpertise) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiColor(com.module.data.common.UI UiColor, int fieldId) {
        // A change on the UI instance sets 0x1 or 0x4, and only mask 0x1f covers those bits. So
        // just the background tint is recomputed, while the text and its color are left as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all and BR.commonHealthIssueName mark the expertise dirty. Any other property id
     * returns false and schedules nothing.
     */
    public final boolean onChangeExpertise(com.module.data.model.provider.ItemSelectExpertise Expertise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.commonHealthIssueName) {
            // 0x8 lies inside both 0x1a and 0x1f, so a name change also recomputes the text color
            // and tint from the current selected value.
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
            // Flags are copied and cleared under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertiseCommonHealthIssueName = null;
        java.lang.String expertiseCommonHealthIssueNameText = null;
        java.lang.Integer uiColorColor = null;
        boolean expertiseCommonHealthIssueNameJavaLangStringNull = false;
        com.module.data.model.provider.ItemSelectExpertise expertise = this.expertise;
        boolean expertiseSelected = false;
        int expertiseSelectedMboundView0GetColorFromResourceStdWhiteMboundView0GetColorFromResourceStdTextColorGray66 = 0;
        java.lang.Integer expertiseSelectedUiColorColorColorColor_FAFAFA = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    // A null expertise leaves the name null, and the null name becomes "" below.
                    if (expertise != null) {
                        // read expertise.commonHealthIssueName
                        expertiseCommonHealthIssueName = expertise.getCommonHealthIssueName();
                    }


                // read expertise.commonHealthIssueName == null
                expertiseCommonHealthIssueNameJavaLangStringNull = expertiseCommonHealthIssueName == null;

                if((dirtyFlags & 0x12L) != 0) {
                    if(expertiseCommonHealthIssueNameJavaLangStringNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // selected is read on every pass that has work, because both colors depend on it.
                // A null expertise counts as not selected.
                if (expertise != null) {
                    // read expertise.selected
                    expertiseSelected = expertise.isSelected();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(expertiseSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(expertiseSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Text color is std_white when selected and std_text_color_gray_66 otherwise, resolved
            // through mboundView0's resources.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read expertise.selected ? R.color.std_white : R.color.std_text_color_gray_66
                expertiseSelectedMboundView0GetColorFromResourceStdWhiteMboundView0GetColorFromResourceStdTextColorGray66 = ((expertiseSelected) ? (getColorFromResource(mboundView0, R.color.std_white)) : (getColorFromResource(mboundView0, R.color.std_text_color_gray_66)));
            }
        }
        // 0x400 is set only when the expertise is selected. So the shared UI instance is fetched
        // and registered only in that case, and an unselected item does not touch it in this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                // read UI.getInstance()
                com.module.data.common.UI uiColor = com.module.data.common.UI.getInstance();
                updateRegistration(0, uiColor);
                if (uiColor != null) {
                    // read UI.getInstance().color
                    uiColorColor = uiColor.getColor();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read expertise.commonHealthIssueName == null ? "" : expertise.commonHealthIssueName
                expertiseCommonHealthIssueNameText = expertiseCommonHealthIssueNameJavaLangStringNull ? "" : expertiseCommonHealthIssueName;
        }
        // Tint color is the UI instance's color when selected and color_cyan_FAFAFA otherwise. For
        // example, a selected item with UI color c gets tint c and white text, while an unselected
        // one gets color_cyan_FAFAFA and gray_66 text.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read expertise.selected ? UI.getInstance().color : R.color.color_cyan_FAFAFA
                expertiseSelectedUiColorColorColorColor_FAFAFA = ((expertiseSelected) ? (uiColorColor.intValue()) : (getColorFromResource(mboundView0, R.color.color_cyan_FAFAFA)));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // setBackgroundTintList exists only from API 21, so below that level the tint is not
            // applied.
            if (getBuildSdkInt() >= 21) { this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((expertiseSelectedUiColorColorColorColor_FAFAFA))); }
        }
        // The text and the text color share mask 0x1a and are set in the same passes.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, expertiseCommonHealthIssueNameText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setTextColor(expertiseSelectedMboundView0GetColorFromResourceStdWhiteMboundView0GetColorFromResourceStdTextColorGray66);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: UI instance
        0x2L: expertise
        0x4L: UI color
        0x8L: BR.commonHealthIssueName on expertise
        0x10L: invalidate all
        0x20L / 0x40L: expertise.selected for the text color (false / true)
        0x80L / 0x100L: expertise.commonHealthIssueName == null (false / true)
        0x200L / 0x400L: expertise.selected for the background tint (false / true)
    flag mapping end*/
}
