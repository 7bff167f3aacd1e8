/*
 * Writes the six values of a read-only visit note section into its views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under this object's lock, notifies listeners of that
 * property and schedules a rebind. executeBindings then takes and clears the flags under the same
 * lock, and updates only the views whose bit or the full-rebind bit 0x40 is set. Setters called
 * before a pass are therefore merged into one update. The constructor ends with invalidateAll, so
 * the first pass writes every view.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_note_function_display.xml. Dirty bits: 0x1L title, 0x2L content, 0x4L attributeText, 0x8L actionText, 0x10L icon, 0x20L color; 0x40L rebinds everything.
 */
public class LayoutVisitNoteFunctionDisplayBindingImpl extends LayoutVisitNoteFunctionDisplayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array from mapBindings. Slots 1 to 5 must
        // match the casts in the second constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.attribute_text, 3);
        sViewsWithIds.put(R.id.action_text, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
    }

    public final LinearLayout mboundView0;

    /**
     * Begins with all bits set and is replaced by 0x40 in the constructor's invalidateAll; it is
     * read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    public LayoutVisitNoteFunctionDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutVisitNoteFunctionDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no field in the parent class, so it is kept here and its layout tag is
        // cleared; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.attributeText == variableId) {
            setAttributeText((String) variable);
        }
        else if (BR.actionText == variableId) {
            setActionText((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else {
            // Unknown ids are reported back as not set. A value of the wrong type for a known id
            // fails its cast with ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            // There is one bit per value. For example, setTitle followed by setIcon leaves 0x11
            // pending, and the next pass updates only the title and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setAttributeText(String attributeText) {
        this.mAttributeText = attributeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attributeText);
        super.requestRebind();
    }

    @Override
    public void setActionText(String actionText) {
        this.mActionText = actionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setColor(Integer color) {
        this.mColor = color;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.color);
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
            // The flags are cleared inside the lock, so a setter that runs after this point sets
            // its bit again and is applied on the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String content = mContent;
        String attributeText = mAttributeText;
        String actionText = mActionText;
        Drawable icon = mIcon;
        Integer color = mColor;
        // Each mask joins one value's bit with 0x40. A full rebind has flags 0x40, which match
        // every mask, while flags 0x2 match only 0x42.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeText, attributeText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null color skips the call, so contentText keeps whatever color it had. setContent
            // alone sets 0x2, which misses mask 0x60, so it never reapplies the color.
            if (color != null) {
                this.contentText.setTextColor(color);
            }
        }
    }
}
