/*
 * Applies the search box's hint, background, text size, icon, tint, gravity and paddings to the
 * root LinearLayout, the icon and the input. Each bindable setter stores its value, ORs its bit
 * under the lock, notifies that property and requests a rebind. executeBindings takes and clears
 * the bits, then runs each step whose own bit or the full-rebind bit 0x800 is set. Except for the
 * hint, a step skips null values, so clearing a value keeps the previous look. The constructor's
 * invalidateAll makes the first pass run every step. The four non-bindable setters at the end only
 * store their values.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds std_layout_common_search.xml. Dirty bits: 0x1L hint, 0x2L background, 0x4L backgroundColor, 0x8L textSize, 0x10L iconDrawable, 0x20L magnifyColor, 0x40L gravity, 0x80L spacing, 0x100L paddingStart, 0x200L paddingEnd, 0x400L verticalPadding; 0x800L rebinds everything.
 */
public class StdLayoutCommonSearchBindingImpl extends StdLayoutCommonSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the 3 binding slots, with slot 0 holding the root layout.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.input_view, 2);
    }

    public final LinearLayout mboundView0;

    /**
     * Has every bit set until the constructor's invalidateAll replaces it with 0x800L.
     */
    public long mDirtyFlags = -1;

    public StdLayoutCommonSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StdLayoutCommonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
        );
        // This is the same view that the base class received as searchLayout, and both come from
        // bindings[0].
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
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
        // Handles the eleven bindable ids. Any other id returns false, including the four
        // stored-only properties.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((Integer) variable);
        }
        else if (BR.iconDrawable == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (BR.magnifyColor == variableId) {
            setMagnifyColor((Integer) variable);
        }
        else if (BR.gravity == variableId) {
            setGravity((Integer) variable);
        }
        else if (BR.spacing == variableId) {
            setSpacing((Integer) variable);
        }
        else if (BR.paddingStart == variableId) {
            setPaddingStart((Integer) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((Integer) variable);
        }
        else if (BR.verticalPadding == variableId) {
            setVerticalPadding((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setBackground(Drawable background) {
        this.mBackground = background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    public void setTextSize(Integer textSize) {
        this.mTextSize = textSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }

    @Override
    public void setIconDrawable(Drawable iconDrawable) {
        this.mIconDrawable = iconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconDrawable);
        super.requestRebind();
    }

    @Override
    public void setMagnifyColor(Integer magnifyColor) {
        this.mMagnifyColor = magnifyColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.magnifyColor);
        super.requestRebind();
    }

    @Override
    public void setGravity(Integer gravity) {
        this.mGravity = gravity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.gravity);
        super.requestRebind();
    }

    @Override
    public void setSpacing(Integer spacing) {
        this.mSpacing = spacing;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.spacing);
        super.requestRebind();
    }

    @Override
    public void setPaddingStart(Integer paddingStart) {
        this.mPaddingStart = paddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }

    @Override
    public void setPaddingEnd(Integer paddingEnd) {
        this.mPaddingEnd = paddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }

    @Override
    public void setVerticalPadding(Integer verticalPadding) {
        this.mVerticalPadding = verticalPadding;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.verticalPadding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = mHint;
        Drawable background = mBackground;
        Integer backgroundColor = mBackgroundColor;
        Integer textSize = mTextSize;
        Drawable iconDrawable = mIconDrawable;
        Integer magnifyColor = mMagnifyColor;
        Integer gravity = mGravity;
        Integer spacing = mSpacing;
        Integer paddingStart = mPaddingStart;
        Integer paddingEnd = mPaddingEnd;
        Integer verticalPadding = mVerticalPadding;
        // 0x801L is the hint bit plus the full-rebind bit, and every step below pairs its own bit
        // with 0x800 in the same way. The hint is written even when null, which clears it.
        if ((dirtyFlags & 0x801L) != 0) {
            this.inputView.setHint(hint);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            if (background != null) {
                this.mboundView0.setBackground(background);
            }
        }
        // Runs after the background step, so when both values are set and dirty in the same pass,
        // the solid colour replaces the drawable.
        if ((dirtyFlags & 0x804L) != 0) {
            if (backgroundColor != null) {
                this.mboundView0.setBackgroundColor(backgroundColor);
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Unboxed to int and taken as scaled pixels. For example, 14 shows 14sp text, while 0
            // keeps the current size.
            if (textSize != null && textSize > 0) {
                this.inputView.setTextSize(textSize);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            if (iconDrawable != null) {
                this.iconView.setImageDrawable(iconDrawable);
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            if (magnifyColor != null) {
                // Tints the icon image with this colour, and a null colour keeps any tint the icon
                // already has.
                this.iconView.setColorFilter(magnifyColor);
            }
        }
        if ((dirtyFlags & 0x840L) != 0) {
            if (gravity != null) {
                this.mboundView0.setGravity(gravity);
            }
        }
        if ((dirtyFlags & 0x880L) != 0) {
            if (spacing != null) {
                // Reads the input's current top, end and bottom paddings so that only the start
                // padding changes.
                this.inputView.setPaddingRelative(spacing, this.inputView.getPaddingTop(), this.inputView.getPaddingEnd(), this.inputView.getPaddingBottom());
            }
        }
        // 0x900L is the paddingStart bit 0x100 plus 0x800. This step and the next two each read
        // the padding the root has at that moment, so their results build on one another.
        if ((dirtyFlags & 0x900L) != 0) {
            if (paddingStart != null) {
                this.mboundView0.setPaddingRelative(paddingStart, this.mboundView0.getPaddingTop(), this.mboundView0.getPaddingEnd(), this.mboundView0.getPaddingBottom());
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            if (paddingEnd != null) {
                // Uses the start padding already on the root, which includes one set by the step
                // above in the same pass.
                this.mboundView0.setPaddingRelative(this.mboundView0.getPaddingStart(), this.mboundView0.getPaddingTop(), paddingEnd, this.mboundView0.getPaddingBottom());
            }
        }
        // 0xc00L is the verticalPadding bit 0x400 plus 0x800, and this step runs last. For
        // example, on a full rebind with paddingStart 8, paddingEnd 12 and verticalPadding 4, the
        // root ends up with start 8, top 4, end 12 and bottom 4.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (verticalPadding != null) {
                this.mboundView0.setPaddingRelative(this.mboundView0.getPaddingStart(), verticalPadding, this.mboundView0.getPaddingEnd(), verticalPadding);
            }
        }
    }

    /**
     * Only stores the value. No dirty bit or rebind follows, and the value never reaches the root
     * view.
     */
    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    /**
     * Stored without reaching the input; only setHint changes the input's hint.
     */
    public void setSearchHint(String searchHint) {
        this.mSearchHint = searchHint;
    }

    /**
     * This setter and setMarginEnd below only store their values and change no layout parameters.
     */
    public void setMarginStart(int marginStart) {
        this.mMarginStart = marginStart;
    }

    public void setMarginEnd(int marginEnd) {
        this.mMarginEnd = marginEnd;
    }
}
