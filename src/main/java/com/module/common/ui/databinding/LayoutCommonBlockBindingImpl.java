/*
 * Binds a title, a subtitle and a visibility flag onto a block layout, showing the subtitle in
 * tvContent in the theme color of the shared UI instance. Setters mark bits 0x2 (title), 0x4
 * (visible) and 0x8 (subtitle), and changes to the observed UI object mark 0x1 or 0x10. Bit 0x20
 * forces every view to update; invalidateAll sets it at construction and setContent sets it too.
 * executeBindings snapshots and clears the flags, maps null texts to "", hides the root with GONE
 * when not visible, and registers the UI singleton again whenever the theme color is dirty.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutCommonBlockBindingImpl extends LayoutCommonBlockBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivDot is located by its view id and placed in slot 3. It is neither tag-cleared nor
        // bound to any variable.
        sViewsWithIds.put(R.id.ivDot, 3);
    }
    public final ConstraintLayout rootLayout;

    public LayoutCommonBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCommonBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 for the root, 1 for tvContent, 2 for titleView and 3 for ivDot. A count of 1
        // reserves observer slot 0 for UI.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeUi(UI ui, int fieldId) {
        // Whole-object changes set 0x1 and themeColor changes set 0x10; both lie inside the 0x31
        // theme mask. Returning true makes the binding rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot returns false before the cast.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUi((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes title, visible and subtitle. Content has no BR branch here and is set only
        // through setContent.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(CharSequence Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence Title = this.mTitle;
        boolean Visible = this.mVisible;
        CharSequence Subtitle = this.mSubtitle;
        long titleFlags = dirtyFlags & 0x22L;
        boolean isNullTitle;
        if (titleFlags != 0L) {
            isNullTitle = Title == null;
            if (titleFlags != 0L) {
                dirtyFlags |= isNullTitle ? 0x80L : 0x40L;
            }
        } else {
            isNullTitle = false;
        }
        long visibleFlags = dirtyFlags & 0x24L;
        int rootVisibility;
        // rootVisibility is applied only when mask 0x24 matches. For example, setVisible(false)
        // sets 0x4 and the root becomes GONE, which removes it from layout; true restores VISIBLE.
        if (visibleFlags != 0L) {
            if (visibleFlags != 0L) {
                dirtyFlags |= Visible ? 0x800L : 0x400L;
            }
            if (!Visible) {
                rootVisibility = View.GONE;
            } else {
                rootVisibility = View.VISIBLE;
            }
        } else {
            rootVisibility = View.VISIBLE;
        }
        long subtitleFlags = dirtyFlags & 0x28L;
        boolean isNullSubtitle;
        if (subtitleFlags != 0L) {
            isNullSubtitle = Subtitle == null;
            if (subtitleFlags != 0L) {
                dirtyFlags |= isNullSubtitle ? 0x200L : 0x100L;
            }
        } else {
            isNullSubtitle = false;
        }
        long themeColorDirty = dirtyFlags & 0x31L;
        CharSequence subtitleText = null;
        Integer themeColor;
        if (themeColorDirty != 0L) {
            // The UI singleton is registered again at slot 0 so later theme changes reach
            // onChangeUi. With no instance, themeColor is null.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long titleDirty = 0x22L & dirtyFlags;
        if (titleDirty != 0L) {
            // A dirty, null title is written as the empty string, and the subtitle is treated the
            // same way below.
            if (isNullTitle) {
                Title = "";
            }
        } else {
            Title = null;
        }
        long subtitleDirty = dirtyFlags & 0x28L;
        if (subtitleDirty != 0L) {
            subtitleText = isNullSubtitle ? "" : Subtitle;
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if (themeColorDirty != 0L) {
            // tvContent takes the theme color as its text color through bindTextColor.
            ViewBindingAdapters.bindTextColor(this.tvContent, themeColor);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, subtitleText);
        }
    }

    // bit 0x1 and 0x10 track the shared UI object, 0x20 requests a full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setContent(String content) {
        // Sets the full-rebind bit, so every bound view refreshes. No property change is notified.
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
}
