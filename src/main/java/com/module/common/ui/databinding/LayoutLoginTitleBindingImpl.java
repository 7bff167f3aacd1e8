/*
 * Binds a login title layout to a nullable title string, a showMore flag and the theme color of
 * the shared UI object. Setters and UI change callbacks OR a bit into mDirtyFlags and request a
 * rebind; executeBindings later copies and clears those bits under the lock and updates only the
 * views whose inputs changed. The bits are 0x1 for the UI object as a whole, 0x2 for title, 0x4
 * for showMore, 0x8 for themeColor and 0x10 for a full invalidation. The title goes into two text
 * views, and showMore chooses which of them, together with the bubble view, is visible.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutLoginTitleBindingImpl extends LayoutLoginTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutLoginTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into an array, which the second
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLoginTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which executeBindings fills
        // with the UI object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.tvMore.setTag(null);
        this.vBubble.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, and 0x10 falls inside every mask executeBindings
                // tests (0x12, 0x14, 0x19), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was not applied.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.loginShowMore == variableId) {
            // The value is unboxed into a boolean, so it must be a non-null Boolean.
            setShowMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells outside observers about the change, and requestRebind
        // schedules executeBindings to update the views.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean ShowMore) {
        this.showMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginShowMore);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI object registered in executeBindings; changes from any other slot
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(UI Ui, int fieldId) {
        // BR._all means every property of the UI object may have changed (bit 0x1), while a
        // themeColor change sets only 0x8; any other property returns false.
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

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being set adds new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean showMore = this.showMore;
        java.lang.String titleOrEmpty = null;
        UI Ui = null;
        java.lang.Integer uiThemeColor = null;
        boolean titleIsNull = false;
        int showMoreViewGONEViewVISIBLE = 0;
        int showMoreViewVISIBLEViewGONE = 0;

        // 0x19 matches a changed UI object (0x1), a themeColor change (0x8) or a full invalidation
        // (0x10). The instance is fetched again and re-registered in slot 0 so that the listener
        // follows the current instance.
        if ((dirtyFlags & 0x19L) != 0) {
                Ui = UI.getInstance();
                updateRegistration(0, Ui);

                if (Ui != null) {
                    uiThemeColor = Ui.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                titleIsNull = (title) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(showMore) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }

                // With showMore true, mboundView2 is visible and tvMore and vBubble are GONE; with
                // false it is the other way round.
                if (showMore) {
                    showMoreViewGONEViewVISIBLE = View.GONE;
                    showMoreViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    showMoreViewGONEViewVISIBLE = View.VISIBLE;
                    showMoreViewVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null title becomes "", so both text views show empty text rather than
                // receiving null.
                titleOrEmpty = titleIsNull ? "" : title;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, titleOrEmpty);
                TextViewBindingAdapter.setText(this.tvMore, titleOrEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView2.setVisibility(showMoreViewVISIBLEViewGONE);
                this.tvMore.setVisibility(showMoreViewGONEViewVISIBLE);
                this.vBubble.setVisibility(showMoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The theme color is turned into a ColorDrawable and used as the bubble view's
                // background.
                ViewBindingAdapter.setBackground(this.vBubble, Converters.convertColorToDrawable(uiThemeColor));
        }
    }
    // bit mask of the inputs that changed since the last executeBindings
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setSelected(boolean selected) {
        // No dirty bit tracks selection, so setSelected sets the full-invalidation bit 0x10, and
        // the next pass rebinds every view.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
}
