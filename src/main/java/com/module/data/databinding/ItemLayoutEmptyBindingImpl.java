/*
 * Binds three unobserved values into a message layout, each with a fallback. A null color becomes
 * the std_transparent color resource and is set as the root layout's background. A minHeight of 0
 * becomes the dp_40 dimension for the message view's minimum height. A null message becomes the
 * empty_record string. Each setter sets its own dirty bit (color 0x1, minHeight 0x2, message 0x4),
 * and invalidateAll sets 0x8. executeBindings pairs each bit with 0x8 in its mask (0x9, 0xa, 0xc),
 * so changing one value rewrites only the view property that depends on it.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import com.module.entities.BR;

public class ItemLayoutEmptyBindingImpl extends ItemLayoutEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemLayoutEmptyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // There are two bound views: index 0 is the root LinearLayout, and index 1 is the message
        // view handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmptyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are zero observed local fields, since none of the bound values is registered for
        // observation.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.messageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, so the first pass applies every fallback even when
                // no setter has been called.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else if (BR.minHeight == variableId) {
            // The boxed Integer is unboxed for setMinHeight, so a null value for this id throws
            // NullPointerException.
            setMinHeight((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(Integer Color) {
        // A null color is allowed; at bind time it selects the transparent color resource.
        this.color = Color;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setMinHeight(int MinHeight) {
        // 0 acts as "not set" and maps to the dp_40 dimension, so a minimum height of zero cannot
        // be requested through this setter.
        this.minHeight = MinHeight;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minHeight);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no observed fields there are no change callbacks to
        // route.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals fix the three values for this pass, so a setter running meanwhile affects
        // only the next pass.
        java.lang.Integer color = this.color;
        int minHeight = this.minHeight;
        java.lang.String message = this.message;
        boolean colorBoolean = false;
        int colorStdTransparentColor = 0;
        boolean minHeightBoolean = false;
        boolean messageBoolean1 = false;
        java.lang.String messageBoolean = null;
        float messageMinHeightViewMessageViewResourcesGetDimensionMessageView40MinHeight = 0f;

        // The bits 0x10/0x20, 0x100/0x200 and 0x40/0x80 set below record, in the local copy only,
        // which side of each null or zero test was taken.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (color) == (null)
                colorBoolean = (color) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(colorBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read (minHeight) == (0)
                minHeightBoolean = (minHeight) == (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(minHeightBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read (message) == (null)
                messageBoolean1 = (message) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageBoolean1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {


                // read (color) == (null) ? @color/std_transparent : color
                colorStdTransparentColor = (colorBoolean) ? (getColorFromResource(rootLayout, R.color.std_transparent)) : (color.intValue());
        }
        // Example: setMessage(null) shows the empty_record string, while setMessage("") shows
        // empty text, since only null falls back.
        if ((dirtyFlags & 0xcL) != 0) {
                // read (message) == (null) ? @string/empty_record : message
                messageBoolean = (messageBoolean1) ? (messageView.getResources().getString(R.string.empty_record)) : (message);
        }
        // getDimension returns pixels as a float, and a caller's minHeight is widened to float.
        // Example: minHeight 120 gives 120f, and minHeight 0 gives the dp_40 size in pixels.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (minHeight) == (0) ? @dimen/dp_40 : minHeight
                messageMinHeightViewMessageViewResourcesGetDimensionMessageView40MinHeight = (minHeightBoolean) ? (messageView.getResources().getDimension(R.dimen.dp_40)) : (minHeight);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The float is handed to ViewBindingAdapters.setMinHeight from the colorbinding
            // package.
            colorbinding.ViewBindingAdapters.setMinHeight(this.messageView, messageMinHeightViewMessageViewResourcesGetDimensionMessageView40MinHeight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The resolved color, either the resource read through rootLayout or the caller's int,
            // is wrapped in a ColorDrawable and set as rootLayout's background.
            android.graphics.drawable.Drawable rootLayoutAndroidColorColorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(colorStdTransparentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidColorColorDrawable);
        }
    }
}
