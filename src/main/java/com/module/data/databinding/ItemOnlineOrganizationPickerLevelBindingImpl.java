/*
 * Binds one filter entry to a single text view. The filter's text becomes the label, and its
 * selected flag picks the text colour and the background tint. Setters and observable callbacks
 * only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and re-applies only the view properties whose masks they hit. Slot 0
 * observes the filter and slot 1 the shared UI instance, which is fetched and registered only when
 * a selected filter is bound, so UI colour changes reach the view only after that has happened.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;

import com.module.entities.BR;

public class ItemOnlineOrganizationPickerLevelBindingImpl extends ItemOnlineOrganizationPickerLevelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView0;

    /**
     * Maps one view, the root text view, with no includes and no id table, then hands the array to
     * the main constructor.
     */
    public ItemOnlineOrganizationPickerLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemOnlineOrganizationPickerLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the filter and 1 for the UI instance, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask executeBindings tests (0x3f, 0x29, 0x37, 0x25), so
                // this single bit redraws the text, the text colour and the tint.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or observed change until executeBindings takes the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the filter variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.filter == variableId) {
            setFilter((ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(ItemFilter Filter) {
            // Moves the slot-0 listener onto the new filter, so later changes on the previous
            // filter no longer mark this binding dirty.
            updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            // 0x1 lies in every mask, so a new filter refreshes the text, the text colour and the
            // tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration; returning true
        // reports that bits were set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((ItemFilter) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onFilterChanged(ItemFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uiSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes that arrive while
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterText = null;
        int filterTextColor = 0;
        ItemFilter filter = mFilter;
        boolean filterSelected = false;
        Integer Ui = null;
        Integer javaLangIntegerFilterUiTextColorMboundView0AndroidColorStd_white = null;
        Integer Ui1 = null;
        int uiBackgroundTint = 0;
        int filterUiBackgroundTintMboundView0AndroidColorStd_bg_color_F7F8F9 = 0;
        UI Ui2 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                // With a null filter the text stays null and selected stays false, so the view
                // shows the unselected text colour and the std_bg_color_F7F8F9 tint.
                if (filter != null) {
                    // read filter.text
                    filterText = filter.getText();
                }
            }
            if ((dirtyFlags & 0x37L) != 0) {

                if (filter != null) {
                    // read filter.selected
                    filterSelected = filter.isSelected();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (filterSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x37L) != 0) {
                    // Setting 0x200 when selected is what makes the UI instance be fetched below;
                    // while the filter is unselected the UI is never read or registered.
                    if (filterSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The text colour is std_white when selected and std_text_color_gray_66 otherwise,
                // both resolved from resources through the view.
                if ((dirtyFlags & 0x25L) != 0) {
                    if(filterSelected) {
                            javaLangIntegerFilterUiTextColorMboundView0AndroidColorStd_white = getColorFromResource(mboundView0, R.color.std_white);
                            filterTextColor = javaLangIntegerFilterUiTextColorMboundView0AndroidColorStd_white.intValue();
                    }
                    else {
                            javaLangIntegerFilterUiTextColorMboundView0AndroidColorStd_white = getColorFromResource(mboundView0, R.color.std_text_color_gray_66);
                            filterTextColor = javaLangIntegerFilterUiTextColorMboundView0AndroidColorStd_white.intValue();
                    }
                }
            }
        }
        // Example: a selected filter bound with 0x1 passes 0x37 and sets 0x200, so UI.getInstance
        // is registered in slot 1 and its uiTextColor becomes the tint. A later uiTextColor change
        // sets 0x10, which re-reads selected and redoes only the tint.
        if ((dirtyFlags & 0x200L) != 0) {

                Ui2 = UI.getInstance();
                updateRegistration(1, Ui2);
		if(Ui2 != null) {
			// read Ui.uiTextColor
			Ui1 = Ui2.getUiTextColor();
		}
        }
        // The tint is the UI's uiTextColor when selected and std_bg_color_F7F8F9 otherwise.
        if ((dirtyFlags & 0x37L) != 0) {

                if(filterSelected) {
                        Ui = Ui1;
                        uiBackgroundTint = Ui.intValue();
                }
                else {
                        filterUiBackgroundTintMboundView0AndroidColorStd_bg_color_F7F8F9 = getColorFromResource(mboundView0, R.color.std_bg_color_F7F8F9);
                        uiBackgroundTint = filterUiBackgroundTintMboundView0AndroidColorStd_bg_color_F7F8F9;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.mboundView0.setTextColor(filterTextColor);
        }
        // setBackgroundTintList exists from API 21, so builds below that skip the tint entirely.
        if ((dirtyFlags & 0x37L) != 0 && getBuildSdkInt() >= 21) {
            // api target 21

            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundTint));
        }
        // The text is set only for bits in 0x29 (filter replaced, uiSelected changed, or a full
        // invalidate); a change reported for selected alone does not reach it.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView0, filterText);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter._all
        flag 1 (0x2L): Ui._all
        flag 2 (0x4L): filter.selected
        flag 3 (0x8L): filter.uiSelected
        flag 4 (0x10L): Ui.uiTextColor
        flag 5 (0x20L): null
        flag 6 (0x40L): filter.selected ? @color/std_white : @color/std_text_color_gray_66
        flag 7 (0x80L): filter.selected ? @color/std_white : @color/std_text_color_gray_66
        flag 8 (0x100L): filter.selected ? Ui.uiTextColor : @color/std_bg_color_F7F8F9
        flag 9 (0x200L): filter.selected ? Ui.uiTextColor : @color/std_bg_color_F7F8F9
    flag mapping end*/
}
