/*
 * Colors a health warning popup from two ItemFilter variables and the shared UI instance. Each
 * filter's selected state picks either white text on the theme color or gray text on a light
 * background for its label, and the UI theme color and theme text color tint the confirm and reset
 * buttons and two other text views. Setters and field callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits and recomputes only the affected
 * colors. The UI object is not a variable: executeBindings fetches it through UI.getInstance() and
 * registers it in observable slot 1, so its changes come back through onFieldChange.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

public class LayoutHealthWarningPopupWindowBindingImpl extends LayoutHealthWarningPopupWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the root plus 8 mapped views give the 9 slots passed to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_team, 7);
        sViewsWithIds.put(R.id.llOperate, 8);
    }
    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView4;

    public LayoutHealthWarningPopupWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutHealthWarningPopupWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the type filter, 1 for the UI instance and 2 for the team
        // filter; slot 1 is filled only inside executeBindings, not by a setter.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.confirmText.setTag(null);
        this.typeLabel.setTag(null);
        this.resetText.setTag(null);
        this.teamLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (1509 == variableId) {
            setTypeFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else if (1518 == variableId) {
            setTeamFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeFilter(com.module.data.model.base.ItemFilter TypeFilter) {
        updateRegistration(0, TypeFilter);
        this.mTypeFilter = TypeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1509);
        super.requestRebind();
    }
    @Override
    public void setTeamFilter(com.module.data.model.base.ItemFilter TeamFilter) {
        updateRegistration(2, TeamFilter);
        this.mTeamFilter = TeamFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1518);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeFilter((com.module.data.model.base.ItemFilter) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeTeamFilter((com.module.data.model.base.ItemFilter) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (the whole object) sets 0x1, and field 1258 sets 0x8, which reaches the same two
     * masks as 0x1; other fields are ignored.
     */
    public final boolean onChangeTypeFilter(com.module.data.model.base.ItemFilter TypeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1258) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 159 sets 0x10, which reaches the theme color mask 0x92 and both label background
     * masks; field 1593 sets 0x20, which reaches only the reset text color mask 0xa2.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeTypeFilter for the team filter, with bits 0x4 and 0x40.
     */
    public final boolean onChangeTeamFilter(com.module.data.model.base.ItemFilter TeamFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1258) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        boolean typeFilterIsSelected = false;
        com.module.data.model.base.ItemFilter typeFilter = mTypeFilter;
        int typeLabelTextColor = 0;
        boolean teamFilterIsSelected = false;
        com.module.data.model.base.ItemFilter teamFilter = mTeamFilter;

        if ((dirtyFlags & 0x9bL) != 0) {
                // A null filter counts as not selected, so its label gets gray text on the light
                // background.
                if (typeFilter != null) {
                    typeFilterIsSelected = typeFilter.isSelected();
                }
                if(typeFilterIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(typeFilterIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x89L) != 0) {
                // Selected gives white text, otherwise the gray resource; both are resolved
                // against the label's context.
                typeLabelTextColor = typeFilterIsSelected ? getColorFromResource(typeLabel, R.color.std_white) : getColorFromResource(typeLabel, R.color.std_text_color_gray_66);
            }
        }
        java.lang.Integer uiTextColor = null;
        java.lang.Integer typeLabelBackground = null;
        int resetTextColor = 0;
        java.lang.Integer uiThemeColor = null;
        UI ui = null;

        // For example, a change to UI field 1593 sets 0x20, which matches 0xb2 and 0xa2 but not
        // 0x92, so only the theme text color is read and applied to the reset text.
        if ((dirtyFlags & 0xb2L) != 0) {
            ui = UI.getInstance();
            updateRegistration(1, ui);
            if((dirtyFlags & 0x92L) != 0) {
                        if (ui != null) {
                            uiThemeColor = ui.getThemeColor();
                        }
            }
            if((dirtyFlags & 0xa2L) != 0) {
                        if (ui != null) {
                            uiTextColor = ui.getThemeTextColor();
                        }
                        // safeUnbox turns a null color, as when UI.getInstance() returns null,
                        // into 0.
                        resetTextColor = ViewDataBinding.safeUnbox(uiTextColor);
            }
        }
        int teamLabelTextColor = 0;
        if ((dirtyFlags & 0xd6L) != 0) {
                if (teamFilter != null) {
                    teamFilterIsSelected = teamFilter.isSelected();
                }
                if(teamFilterIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(teamFilterIsSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                teamLabelTextColor = teamFilterIsSelected ? getColorFromResource(teamLabel, R.color.std_white) : getColorFromResource(teamLabel, R.color.std_text_color_gray_66);
            }
        }
        // a selected filter needs the theme color even when it was not read above
        if ((dirtyFlags & 0xa00L) != 0) {
            ui = UI.getInstance();
            // Registering slot 1 again with the same instance keeps the existing listener instead
            // of adding a second one.
            updateRegistration(1, ui);
                    if (ui != null) {
                        uiThemeColor = ui.getThemeColor();
                    }
        }
        java.lang.Integer teamLabelBackground = null;
        if((dirtyFlags & 0xd6L) != 0) {
                    // For example, selecting the team filter through field 1258 sets 0x40, and
                    // isSelected true sets 0x200, so the theme color is fetched above and becomes
                    // the team label's background tint; the type label is left alone because 0x40
                    // is outside 0x9b.
                    teamLabelBackground = teamFilterIsSelected ? uiThemeColor.intValue() : getColorFromResource(teamLabel, R.color.std_bg_color_F7F8F9);
        }
        if((dirtyFlags & 0x9bL) != 0) {
                typeLabelBackground = typeFilterIsSelected ? uiThemeColor.intValue() : getColorFromResource(typeLabel, R.color.std_bg_color_F7F8F9);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            ViewBindingAdapters.setColor(this.mboundView1, uiThemeColor);
            ViewBindingAdapters.setColor(this.mboundView4, uiThemeColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own backgrounds.
            if(getBuildSdkInt() >= 21) {

                this.confirmText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                this.resetText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if((dirtyFlags & 0x9bL) != 0 && getBuildSdkInt() >= 21) {
                this.typeLabel.setBackgroundTintList(Converters.convertColorToColorStateList(typeLabelBackground));
        }
        if((dirtyFlags & 0x89L) != 0) {
                this.typeLabel.setTextColor(typeLabelTextColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                this.resetText.setTextColor(resetTextColor);
        }
        if((dirtyFlags & 0xd6L) != 0 && getBuildSdkInt() >= 21) {
                this.teamLabel.setBackgroundTintList(Converters.convertColorToColorStateList(teamLabelBackground));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.teamLabel.setTextColor(teamLabelTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
