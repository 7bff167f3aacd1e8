/*
 * Writes a warning banner's title, message and background onto its views, while the base class
 * holds those views and values. setBackground, setMessage and setTitle store a value, set bit 0x1,
 * 0x4 or 0x8 under this object's lock, notify listeners and request a rebind. Bit 0x10 means
 * refresh everything; invalidateAll sets it, and so do the five setters at the end.
 * executeBindings takes and clears the bits. Then, for each dirty group, it turns null text into
 * "", swaps a null background for std_bg_solid, makes the title clickable only when the message
 * has text and passes whether the title has text to ViewBindingAdapters.setVisible.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class StdLayoutMarqueeWarningBindingImpl extends StdLayoutMarqueeWarningBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.common.ui.R.id.iv_warn_icon, 3);
        sViewsWithIds.put(com.module.common.ui.R.id.close_button, 4);
    }

    public StdLayoutMarqueeWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root RelativeLayout, 1 title, 2 message, 3 icon, 4 close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StdLayoutMarqueeWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the views in slots 0 to 2; the id-mapped icon and close
        // button are not touched.
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10. The masks 0x11, 0x14 and 0x18 all contain
                // it, and the shape block tests it alone.
                mDirtyFlags = 0x10L;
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

    /**
     * BR.content reaches setMessage and BR.warningTitle reaches setTitle. The visibility value is
     * cast to Integer and unboxed, so a null throws. Unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (BR.content == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (BR.warningTitle == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class has no abstract counterpart for this setter, so it is reached through
     * setVariable with BR.background or through a reference typed as this class.
     */
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
    }
    @Override
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.warningTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so bits set by a concurrent setter carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.CharSequence message = mMessage;
        java.lang.CharSequence title = mTitle;
        boolean backgroundIsNull = false;
        boolean messageIsNull = false;
        boolean messageNotEmpty = false;
        boolean titleIsNull = false;
        boolean titleNotEmpty = false;

        // 0x11 is background (0x1) or full refresh (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            backgroundIsNull = background == null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (backgroundIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one leaves messageNotEmpty
            // false and the title view unclickable below.
            boolean messageEmpty = android.text.TextUtils.isEmpty(message);
            messageIsNull = message == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (messageIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            messageNotEmpty = !messageEmpty;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // titleNotEmpty is false for null and for "", and that value later goes to
            // ViewBindingAdapters.setVisible.
            boolean titleEmpty = android.text.TextUtils.isEmpty(title);
            titleIsNull = title == null;
            if ((dirtyFlags & 0x18L) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            titleNotEmpty = !titleEmpty;
        }
        // A null title becomes "" before it reaches the view. When the group is not dirty, the
        // local is set to null, but no view receives it because the write below checks the same
        // mask.
        if ((dirtyFlags & 0x18L) != 0) {
            if (titleIsNull) {
                title = "";
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (messageIsNull) {
                message = "";
            }
        } else {
            message = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // fall back to the solid background when none is set
            if (backgroundIsNull) {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), com.module.common.ui.R.drawable.std_bg_solid);
            }
        } else {
            // As with the title and message, this null is never applied, because the background
            // write also checks 0x11.
            background = null;
        }
        // The title's clickability depends on the message, so it sits in the message-dirty block.
        // For example, setMessage("x") leaves flags at 0x4, messageNotEmpty becomes true and the
        // title becomes clickable, while the title text is left unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleView.setClickable(messageNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingAdapters.setVisible(this.titleView, titleNotEmpty);
        }
        // Only the full-refresh bit reaches this block, because every input here is a resource
        // (the dp_24 dimension and two colours) rather than a variable. It runs on the first pass
        // and after invalidateAll or any setter that sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            java.lang.Float titleViewDp24 = this.titleView.getResources().getDimension(com.module.common.ui.R.dimen.dp_24);
            ShapeDrawables.setShape(this.titleView, 0, 0, null, null, null, 0.0f, null, 0.0f, 0.0f, titleViewDp24, null, null, null, null, null,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.titleView, com.module.common.ui.R.color.color_yellow_FF8C3F)),
                    androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.titleView, com.module.common.ui.R.color.color_yellow_FBBD65)),
                    null, null, 135, 0, false, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Receives the bound drawable, or std_bg_solid when the bound one was null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 2 (0x4L): message
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void setActionText(String actionText) {
        // Sets the full-refresh bit instead of a bit of its own, so this call reruns every block
        // in executeBindings, the shape block included. setActionTextColor, setButtonText,
        // setColor and setWarningText below work the same way, and none of them calls
        // notifyPropertyChanged.
        this.mActionText = actionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setActionTextColor(int actionTextColor) {
        this.mActionTextColor = actionTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setColor(int color) {
        this.mColor = color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setWarningText(String warningText) {
        this.mWarningText = warningText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
}
