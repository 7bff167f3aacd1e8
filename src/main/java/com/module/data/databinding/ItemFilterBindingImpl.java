/*
 * Binds one ItemFilter row to six mapped views: two text views that both show the display name, a
 * selection icon, a divider, and a label and container that are shown in turn depending on whether
 * the selected icon is hidden. Setting the filter, or a change reported by the filter or by the UI
 * singleton, only ORs bits into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The UI singleton is observed
 * in local slot 0 and the filter in slot 1; the UI singleton is registered inside executeBindings
 * rather than by a setter.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;

import com.module.entities.BR;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    /**
     * Both are null, so mapBindings collects only the six tagged views, with no included layouts
     * and no id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final RelativeLayout mboundView2_;
    @NonNull
    public final View mboundView5;

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views indexed by their layout tag number, and the
        // second constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local observer slots are 0 for the UI singleton and 1 for the filter, and
        // onFieldChange dispatches on these slot numbers.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
        );
        // Each bound view's tag held its binding index from the layout; clearing it leaves the tag
        // free once the view has been captured.
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2_ = (RelativeLayout) bindings[2];
        this.mboundView2_.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x40, so the first executeBindings fills every view and
        // registers the UI singleton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x40 alone matches every
                // top-level mask except 0x4100, and 0x4100 is reached through the selected branch
                // bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit stays set between a change and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.filter is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable ItemFilter Filter) {
        // Moves the property listener from the previous filter to this one in slot 1; passing null
        // just drops the old listener.
        updateRegistration(1, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 matches masks 0x42, 0x52, 0x57, 0x62 and 0x77, so a new filter refreshes the
            // text, divider, icon visibility, label visibility and text colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeFilter((ItemFilter) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property changed. Only selectedTextColor and themeColor get their own
     * bits, because no other UI property is bound here.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTextColor) {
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
     * For example, when the filter fires BR.selected, 0x10 is set; in executeBindings only masks
     * 0x77, 0x57 and 0x52 match, so selection, icon visibility and text colors are refreshed while
     * the text and divider are left alone.
     */
    public final boolean onChangeFilter(ItemFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hideSelectedIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a change that arrives during the
            // view updates sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFilter filter = mFilter;
        int mboundView1TextColor = 0;
        Integer uiThemeColor = null;
        String filterDisplayName = null;
        boolean filterDisplayNameIsNull = false;
        boolean filterIsSelected = false;
        int filterIsHideSelectedIconViewGONEViewVISIBLE = 0;
        int filterIsShowDividingLineViewVISIBLEViewGONE = 0;
        int filterIsHideSelectedIconViewVISIBLEViewGONE = 0;
        int filterIsSelectedViewVISIBLEViewINVISIBLE = 0;
        String filterDisplayNameText = null;
        Integer uiSelectedTextColor = null;
        int titleTextColor = 0;

        // Mask 0x49 covers ui, ui.themeColor and rebind-all. The singleton is fetched and
        // registered in slot 0 here, so its changes are observed only after a pass has run this
        // block.
        if ((dirtyFlags & 0x49L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read ui.themeColor
                uiThemeColor = ui.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                boolean filterIsShowDividingLine = false;
                if (filter != null) {
                    // read filter.displayName
                    filterDisplayName = filter.getDisplayName();
                    // read filter.isShowDividingLine
                    filterIsShowDividingLine = filter.isShowDividingLine();
                }
                if(filterIsShowDividingLine) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                filterDisplayNameIsNull = filterDisplayName == null;

                // read filter.isShowDividingLine ? View.VISIBLE : View.GONE
                filterIsShowDividingLineViewVISIBLEViewGONE = ((filterIsShowDividingLine) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x42L) != 0) {
                    if(filterDisplayNameIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                boolean filterIsHideSelectedIcon = false;
                if (filter != null) {
                    // read filter.isHideSelectedIcon
                    filterIsHideSelectedIcon = filter.isHideSelectedIcon();
                }
                if(filterIsHideSelectedIcon) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                }

                // read filter.isHideSelectedIcon ? View.VISIBLE : View.GONE
                filterIsHideSelectedIconViewVISIBLEViewGONE = ((filterIsHideSelectedIcon) ? (View.VISIBLE) : (View.GONE));
                // read filter.isHideSelectedIcon ? View.GONE : View.VISIBLE
                filterIsHideSelectedIconViewGONEViewVISIBLE = ((filterIsHideSelectedIcon) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x57L) != 0) {
                if (filter != null) {
                    // read filter.isSelected
                    filterIsSelected = filter.isSelected();
                }
                // The selected case sets 0x4000 and 0x100, which are the bits of mask 0x4100 that
                // later trigger reading ui.selectedTextColor; the unselected case leaves that
                // color unread.
                if(filterIsSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
                // Icon visibility is computed only for the filter, selected or rebind-all bits
                // (0x52). Otherwise it stays 0, and the icon is not touched below.
                if((dirtyFlags & 0x52L) != 0) {
                    if(filterIsSelected) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read filter.isSelected ? View.VISIBLE : View.INVISIBLE
                filterIsSelectedViewVISIBLEViewINVISIBLE = ((dirtyFlags & 0x52L) != 0) ? ((filterIsSelected) ? (View.VISIBLE) : (View.INVISIBLE)) : 0;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null display name is shown as empty text.
            filterDisplayNameText = filterDisplayNameIsNull ? "" : filterDisplayName;
        }
        // This block runs only when the selected branch was taken, so the selected text color is
        // read only when it will be used.
        if ((dirtyFlags & 0x4100L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read ui.selectedTextColor
                uiSelectedTextColor = ui.getSelectedTextColor();
            }
        }
        // Both labels get the same color: ui.selectedTextColor when selected, otherwise
        // color_black_57 resolved against each view. safeUnbox turns the boxed result into the int
        // that setTextColor takes.
        if ((dirtyFlags & 0x57L) != 0) {
            // read filter.isSelected ? ui.selectedTextColor : @color/color_black_57
            Integer mboundView1Color = filterIsSelected ? uiSelectedTextColor.intValue()
                    : getColorFromResource(mboundView1, R.color.color_black_57);
            Integer titleColor = filterIsSelected ? uiSelectedTextColor.intValue()
                    : getColorFromResource(title, R.color.color_black_57);
            mboundView1TextColor = safeUnbox(mboundView1Color);
            titleTextColor = safeUnbox(titleColor);
        }
        // setImageTintList needs API 21, so on older devices the icon's tint is not set.
        if ((dirtyFlags & 0x49L) != 0 && getBuildSdkInt() >= 21) {
            this.icon.setImageTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // INVISIBLE rather than GONE keeps the icon's layout space when the filter is
            // unselected.
            this.icon.setVisibility(filterIsSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, filterDisplayNameText);
            this.mboundView5.setVisibility(filterIsShowDividingLineViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, filterDisplayNameText);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The two are shown in turn: hiding the selected icon shows mboundView1 and sets
            // mboundView2_ to GONE, and the reverse happens otherwise.
            this.mboundView1.setVisibility(filterIsHideSelectedIconViewVISIBLEViewGONE);
            this.mboundView2_.setVisibility(filterIsHideSelectedIconViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 ui, 0x2 filter, 0x4 ui.selectedTextColor, 0x8 ui.themeColor,
    // 0x10 filter.selected, 0x20 filter.hideSelectedIcon, 0x40 rebind all;
    // higher bits record which branch of a conditional expression was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
