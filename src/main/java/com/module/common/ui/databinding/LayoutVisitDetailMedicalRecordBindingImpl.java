/*
 * Binds the six variables of the visit-detail medical record layout to its views. mboundView1 gets
 * the title text, plus a background tint and padding chosen by whether backgroundColor is null.
 * titleView gets the content text and is shown according to visible, and the two RecyclerViews are
 * driven by the inverted expanded and indented values. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose bit, or the invalidate-all bit 0x40, is set.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutVisitDetailMedicalRecordBindingImpl extends LayoutVisitDetailMedicalRecordBinding {

    /**
     * Null here means mapBindings receives no included layouts and no id-to-slot table when it
     * fills the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public LayoutVisitDetailMedicalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 is
        // mboundView1, and slots 2 to 4 go to the base class as two RecyclerViews and a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutVisitDetailMedicalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable object is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag cleared, and setRootTag then associates the root view with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.recordList.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set; null strings then show as empty text, and a null color gives zero
        // padding and a transparent tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending individual bits, and nothing is lost
                // because 0x40 is part of every mask tested in executeBindings (0x41, 0x42, 0x44,
                // 0x48, 0x50, 0x60).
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.indented == variableId) {
            setIndented((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify property observers, then request a rebind.
     */
    @Override
    public void setContent(java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setBackgroundColor(Integer BackgroundColor) {
        // A null color is accepted and selects the transparent, zero-padding appearance in
        // executeBindings.
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setIndented(boolean Indented) {
        this.mIndented = Indented;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.indented);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock and the pass works from the copy, so a
        // setter running meanwhile leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local for the rest of the pass.
        java.lang.String content = mContent;
        java.lang.Integer backgroundColor = this.backgroundColor;
        boolean indented = mIndented;
        boolean expanded = mExpanded;
        boolean visible = mVisible;
        java.lang.String title = mTitle;
        boolean contentNull = false;
        boolean backgroundColorNull = false;
        boolean titleNull = false;
        float horizontalPadding = 0;
        float verticalPadding = 0;
        java.lang.String titleNullTitle = null;
        int backgroundTint = 0;

        // Bit 0x1 (content) or 0x40 (invalidate all) decides whether content is recomputed; the
        // masks below pair 0x40 in the same way with 0x2, 0x4, 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x41L) != 0) {
            contentNull = (content) == (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (contentNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            backgroundColorNull = (backgroundColor) == (null);
            if ((dirtyFlags & 0x42L) != 0) {
                if (backgroundColorNull) {
                        dirtyFlags |= 0x14400L;
                }
                else {
                        dirtyFlags |= 0xa200L;
                }
            }
            // Example: a null backgroundColor gives dp_0 on all four sides, while any color gives
            // dp_16 at start and end and dp_4 at top and bottom, read from mboundView1's
            // resources.
            horizontalPadding = this.mboundView1.getResources().getDimension(backgroundColorNull ? R.dimen.dp_0 : R.dimen.dp_16);
            verticalPadding = backgroundColorNull ? this.mboundView1.getResources().getDimension(R.dimen.dp_0) : this.mboundView1.getResources().getDimension(R.dimen.dp_4);
        }
        // When a bit is clean the negated value falls back to false, but it is not applied,
        // because the matching view update below checks the same mask.
        boolean notIndented = (dirtyFlags & 0x44L) != 0 ? !indented : false;
        boolean notExpanded = (dirtyFlags & 0x48L) != 0 ? !expanded : false;
        boolean notVisible = (dirtyFlags & 0x50L) != 0 ? !visible : false;

        if ((dirtyFlags & 0x60L) != 0) {
            titleNull = (title) == (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (titleNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A null content becomes an empty string; when its bits are clean, content is set to null,
        // and it goes unused because titleView's text is updated under the same 0x41 mask.
        if ((dirtyFlags & 0x41L) != 0) {
            if(contentNull)
                content = "";
        }
        else {
            content = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            titleNullTitle = titleNull ? "" : title;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The transparent resource color is used when backgroundColor is null; otherwise the
            // Integer is unboxed, which cannot throw because null was ruled out above.
            backgroundTint = backgroundColorNull ? getColorFromResource(this.mboundView1, R.color.std_transparent) : backgroundColor;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // The tint is applied only from API 21, where setBackgroundTintList exists; on older
            // builds the padding still changes but the tint does not.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTint));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, horizontalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, horizontalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, verticalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, verticalPadding);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // mboundView1 shows the title, with a null title shown as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleNullTitle);
        }
        // recyclerView and recordList receive the negation of their variable; for example,
        // expanded = true passes false for recyclerView. titleView receives visible as is.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapters.goneViewIfFalse(this.recyclerView, notExpanded);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.goneViewIfFalse(this.recordList, notIndented);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.goneViewIfFalse(this.titleView, visible);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // titleView displays content, not title, after a null content was turned into an empty
            // string above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: content
        0x2L: backgroundColor
        0x4L: indented
        0x8L: expanded
        0x10L: visible
        0x20L: title
        0x40L: invalidate all
    */
}
