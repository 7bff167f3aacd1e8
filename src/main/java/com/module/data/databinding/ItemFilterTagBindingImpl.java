/*
 * Binds one filter tag, a TextView inside a FrameLayout, showing an ItemFilter's display name,
 * with its text color and the container's background tint chosen by whether the filter is
 * selected. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose input bits are set. Bits 0x1 and 0x8 come from the shared UI instance, 0x2 and 0x10 from
 * the filter, 0x4 from the position and 0x20 from invalidateAll, while bits from 0x40 upward are
 * branch markers set only inside executeBindings.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemFilterTagBindingImpl extends ItemFilterTagBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout containerLayout;

    public ItemFilterTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two tagged views under the root and returns them in an array
        // indexed by tag number, which the next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFilterTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the UI instance and slot 1 the
        // filter, matching the cases in onFieldChange; bindings[1] is the tag TextView and
        // bindings[0] the container.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone replaces any pending bits, which is enough because every
                // mask tested in executeBindings includes 0x20.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The cast unboxes the value, so a null passed for this id throws instead of binding.
            setPosition((int) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setFilter(@Nullable com.module.data.model.base.ItemFilter Filter) {
        // Registers the filter in slot 1 so its property changes come back through onFieldChange
        // with local id 1.
        updateRegistration(1, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind for the bits just set; unknown
        // slots and properties return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeFilter((com.module.data.model.base.ItemFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeFilter(com.module.data.model.base.ItemFilter Filter, int fieldId) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.mPosition;
        com.module.data.model.base.ItemFilter filter = this.mFilter;
        java.lang.String filterDisplayName = null;
        int colorFromResourcePosition = 0;
        java.lang.Integer UiThemeColor = null;
        boolean filterSelected = false;
        boolean filterDisplayNameIsNull = false;
        boolean positionNotZero = false;
        int textColor = 0;
        int backgroundTintColor = 0;

        // 0x3f covers every input bit, so the selected state is re-read on any change because both
        // colors depend on it; it stays false when the filter is null.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (filter != null) {
                    // read filter.selected
                    filterSelected = filter.isSelected();
                }


                // The display name is re-read only when the filter changed or everything was
                // invalidated (0x22); a null name is recorded so it can be shown as an empty
                // string further down.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (filter != null) {
                            // read filter.displayName
                            filterDisplayName = filter.getDisplayName();
                        }
                        // read filter.displayName == null
                        filterDisplayNameIsNull = filterDisplayName == null;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(filterDisplayNameIsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // 0x3b is every input bit except position, because the background ignores
                // position; selected sets 0x80, which later fetches the theme color, and
                // unselected sets 0x40.
                if ((dirtyFlags & 0x3bL) != 0) {
                    if(filterSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x36 is every input bit except the UI ones, because text color ignores the
                // theme; only the unselected marker 0x1000 leads on to the position check.
                if ((dirtyFlags & 0x36L) != 0) {
                    if(filterSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            if(filterDisplayNameIsNull) {
                filterDisplayName = "";
            }
        }
        // Example: an unselected filter at position 0 sets 0x1000 and then 0x400, so its text gets
        // the gray resource; at position 5 it sets 0x800 instead and the text color is 5.
        if ((dirtyFlags & 0x1000L) != 0) {
            positionNotZero = (position) != (0);
            if((dirtyFlags & 0x1000L) != 0) {
                if(positionNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // The UI instance is fetched and registered in slot 0 only on passes where the filter is
        // selected, since only the selected background uses the theme color.
        if ((dirtyFlags & 0x80L) != 0) {
            UI ui = UI.getInstance();

            updateRegistration(0, ui);


            if (ui != null) {
                // read ui.themeColor
                UiThemeColor = ui.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            if(filterSelected) {
                backgroundTintColor = UiThemeColor;
            }
            else {
                backgroundTintColor = getColorFromResource(containerLayout, R.color.std_bg_color_F7F8F9);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // a non-zero position value is used as the text color itself
            if(positionNotZero) {
                colorFromResourcePosition = position;
            }
            else {
                colorFromResourcePosition = getColorFromResource(tagView, R.color.color_gray_99);
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {
            if(filterSelected) {
                textColor = getColorFromResource(tagView, R.color.std_white);
            }
            else {
                textColor = colorFromResourcePosition;
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // setBackgroundTintList exists on View only from API 21, so on earlier devices the
            // container keeps its layout background.
            if (getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTintColor));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, filterDisplayName);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.tagView.setTextColor(textColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
