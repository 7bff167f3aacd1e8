/*
 * Binds the main title layout to a nullable background color, a title, a showMore flag and the
 * theme color of the shared UI object. The dirty bits are 0x1 for the UI object, 0x2 for color,
 * 0x4 for title, 0x8 for showMore, 0x10 for themeColor and 0x20 for a full invalidation. Setters
 * OR in their bit and request a rebind; executeBindings copies and clears the flags under the
 * lock, then updates only the views whose masks match. A null color falls back to the white color
 * resource.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutMainTitleBindingImpl extends LayoutMainTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;

    public LayoutMainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into an array that the second constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutMainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the one local field, is kept for the UI object. bindings[3] becomes moreView and
        // bindings[1] becomes backgroundView.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moreView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x28, 0x31),
                // so a full invalidation updates every view.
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
        // color may be null, but showMore is unboxed into a boolean, so its value must be a
        // non-null Boolean.
        if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable Integer Color) {
        this.color = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setShowMore(boolean ShowMore) {
        this.showMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0's UI object: BR._all sets 0x1 and themeColor sets 0x10, and both request a rebind;
     * any other property is ignored.
     */
    private boolean handleUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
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
        // The fields are copied into locals so that the whole pass uses one consistent set of
        // values, even if a setter runs in the meantime.
        java.lang.Integer color = this.color;
        java.lang.String title = this.title;
        boolean showMore = this.showMore;
        int showMoreViewVISIBLEViewGONE = 0;
        boolean colorIsNull = false;
        int colorInt = 0;
        UI ui = null;
        java.lang.Integer uiThemeColor = null;

        // 0x22 matches a color change (0x2) or a full invalidation (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            colorIsNull = (color) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(colorIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x31 matches a changed UI object, a themeColor change or a full invalidation. The UI
        // object is fetched again and re-registered so that later theme changes reach
        // onFieldChange.
        if ((dirtyFlags & 0x31L) != 0) {
                ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(showMore) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // With showMore true, moreView is VISIBLE; with false it is GONE, so it also takes
                // no layout space.
                if (showMore) {
                    showMoreViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    showMoreViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if(colorIsNull) {
                        // For example, a null color resolves R.color.white through the root view's
                        // resources, while a color of 0xFF00FF00 is used as that int directly.
                        colorInt = ViewDataBinding.getColorFromResource(mboundView0, R.color.white);
                } else {
                        colorInt = color.intValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorInt));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The title is passed through unchanged, including null; the title text view is
                // the only view it drives.
                TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.moreView.setVisibility(showMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // safeUnbox turns a null theme color, such as when UI.getInstance() returns null,
                // into 0, which as an ARGB value is fully transparent.
                ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(uiThemeColor)));
        }
    }
    // bit mask of the inputs that changed since the last executeBindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
