/*
 * Binds one selectable item to a checkbox-style row: a square icon in the checked or normal state,
 * tinted, plus the item's display name in a text view. Setting the selector, or a change the
 * selector reports, ORs bits into mDirtyFlags under a lock and schedules a rebind. executeBindings
 * then takes and clears those bits and re-reads and re-applies only the parts they cover. While
 * the item is selected, the shared UI singleton is also observed, so a change to its primary
 * colour retints the icon.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemRecyclerSelector;

import com.module.entities.BR;

public class ItemRecyclerSelectorCheckBoxBindingImpl extends ItemRecyclerSelectorCheckBoxBinding  {

    /**
     * Both are null: there are no included layouts and no id-mapped views, so the bindings array
     * holds only the tagged views, with the root at index 0, the icon at 1 and the name at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FlexboxLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView tvName;

    public ItemRecyclerSelectorCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of bound views the array must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecyclerSelectorCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the selector and 1 for the UI singleton.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName = (AppCompatTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones starting value with
        // 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone falls inside every mask that
                // executeBindings tests, so every value is read again and every view is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings are included, so only this binding's own flags count.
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
        if (BR.selector == variableId) {
            setSelector((ItemRecyclerSelector) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(ItemRecyclerSelector Selector) {
        // Registers the selector as local field 0 so that its property changes reach
        // onFieldChange. Passing a different object moves the registration to it.
        updateRegistration(0, Selector);
        this.selector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selector);
        // Setting the flag alone does nothing visible; requestRebind schedules executeBindings to
        // apply it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls. Returning true signals that a rebind is
        // needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelector((ItemRecyclerSelector) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelector(ItemRecyclerSelector Selector, int fieldId) {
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
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other selector properties are not shown by this row, so they set no flag.
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primary) {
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
            // Flags are read and cleared together under the lock. A change that arrives during
            // this pass therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRecyclerSelector Selector = selector;
        boolean displayNameIsNull = false;
        Integer tintColor = null;
        Integer uiPrimary = null;
        String selectorDisplayName = null;
        Drawable selectorDrawable = null;
        boolean selectorSelected = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, if only ui.primary changed (0x10), 0x37 matches, so selected is read
            // again and the tint rebuilt. Neither 0x25 nor 0x29 matches, so the drawable and the
            // text are left as they are.
            if ((dirtyFlags & 0x37L) != 0) {
                // With a null selector, selected stays false and the name stays null.
                if (Selector != null) {
                    // read selector.selected
                    selectorSelected = Selector.isSelected();
                }
                if(selectorSelected) {
                        // 0x80 records the selected branch so that the primary colour is fetched
                        // below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if(selectorSelected) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    selectorDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                            selectorSelected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Selector != null) {
                    // read selector.displayName
                    selectorDisplayName = Selector.getDisplayName();
                }
                displayNameIsNull = selectorDisplayName == null;
                if(displayNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    // The UI singleton is observed only while the item is selected, since only
                    // then does its primary colour reach the icon.
                    UI Ui = UI.getInstance();
                    updateRegistration(1, Ui);

                if (Ui != null) {
                    // read ui.primary
                    uiPrimary = Ui.getPrimary();
                }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            if (displayNameIsNull) {
                // A null name, including one from a null selector, is shown as empty text.
                selectorDisplayName = "";
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // A selected row takes the UI primary colour; an unselected row uses the fixed normal
            // icon colour resource.
            tintColor = selectorSelected ? uiPrimary.intValue()
                    : getColorFromResource(mboundView1, R.color.std_ic_rect_normal_color);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView1, selectorDrawable);
        }
        if ((dirtyFlags & 0x37L) != 0) {
                // setImageTintList exists only from API 21, so older devices show the drawable
                // untinted.
                if(getBuildSdkInt() >= 21) {
                    mboundView1.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, selectorDisplayName);
        }
    }
    // dirty flags: 0x1 selector, 0x2 UI instance, 0x4 selector.selected, 0x8 selector.displayName,
    // 0x10 ui.primary, 0x20 invalidate all; 0x40 to 0x800 record the branches taken for selected and displayName
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
