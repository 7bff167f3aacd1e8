/*
 * Keeps three bindable values for an empty-state layout and pushes them into a LinearLayout root
 * and its text view. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, announces the property change and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates only the views whose mask matches.
 * invalidateAll sets bit 0x4, which every mask in executeBindings includes, so it forces all three
 * values to be reapplied.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

import com.module.entities.BR;

/**
 * Binds a color, a text and a text color into the empty-state layout. Dirty bits: 0x1 color,
 * 0x2 text, 0x80 textColor, 0x4 rebind everything.
 */
public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The menu container has an id but no binding expression, so it is found through this map
        // and lands in slot 2 of the three-slot array that the constructor reads.
        sViewsWithIds.put(R.id.menu_container, 2);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails at the cast.
        if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        } else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.Integer color) {
        this.color = color;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable java.lang.Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.CharSequence text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags were cleared, so a setter that runs during this pass
        // sets its bit again and triggers another pass rather than being lost.
        java.lang.Integer color = this.color;
        java.lang.CharSequence text = this.text;
        java.lang.Integer textColor = this.textColor;
        java.lang.CharSequence textAndroidStringEmptyRecordDescTvAndroidStringEmptyRecord = null;
        boolean textNull = false;
        boolean boxingColor = false;
        int colorInt = 0;

        // Mask 0x5 is the color bit or the rebind-all bit. For example, setText alone leaves
        // dirtyFlags at 0x2, so 0x2 & 0x5 is zero and the background is left untouched, while 0x2
        // & 0x6 is nonzero and the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // read color == null
            boxingColor = (color) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (boxingColor) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read text == null
            textNull = (text) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (textNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // a missing color falls back to transparent, missing text to the empty-record string
        if ((dirtyFlags & 0x5L) != 0) {
            colorInt = ((boxingColor) ? (getColorFromResource(mboundView0, R.color.std_transparent)) : (color.intValue()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            textAndroidStringEmptyRecordDescTvAndroidStringEmptyRecord = ((textNull) ? (textView.getResources().getString(R.string.empty_record)) : (text));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, (java.lang.CharSequence) textAndroidStringEmptyRecordDescTvAndroidStringEmptyRecord);
        }
        // Mask 0x84 is the textColor bit or the rebind-all bit; a null textColor skips the call,
        // so the text view keeps whatever color it already had.
        if ((dirtyFlags & 0x84L) != 0 && textColor != null) {
            this.textView.setTextColor(textColor.intValue());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved color int, transparent when color is null, is turned into a drawable
            // and set as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
        }
    }
}
