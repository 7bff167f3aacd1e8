/*
 * Binds a picker layout to a StdWheelPickerPopWindow.Builder and to the shared UI colour instance.
 * The layout holds a root frame, a container frame, a header and a wheel view. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views those bits cover. The UI
 * instance is observed as local field 0 and the builder as local field 1, so property changes from
 * either arrive through onFieldChange.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutStdWheelPickerBindingImpl extends LayoutStdWheelPickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LayoutStdWheelPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array. The other constructor reads
        // index 0 as the root frame, 1 as the header, 2 as the container and 3 as the wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutStdWheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[1]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[3]
            );
        this.container.setTag(null);
        this.header.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wheelView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this one bit updates all four kinds of view state.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the builder variable is accepted. Any other id returns false, telling the caller
        // that this layout does not hold that variable.
        if (BR.builder == variableId) {
            setBuilder((com.module.common.ui.dialog.StdWheelPickerPopWindow.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuilder(@Nullable com.module.common.ui.dialog.StdWheelPickerPopWindow.Builder Builder) {
        // Ties the builder to local field 1, so its property changes reach onChangeBuilder.
        updateRegistration(1, Builder);
        this.mBuilder = Builder;
        synchronized(this) {
            // 0x2 marks the whole builder as changed. It falls inside every builder mask: 0x72,
            // 0x42, 0x62 and 0x52.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.builder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeBuilder((com.module.common.ui.dialog.StdWheelPickerPopWindow.Builder) object, fieldId);
        }
        return false;
    }
    /**
     * UI bits are 0x1 for any property, 0x4 for textColor and 0x8 for pressedTextColor. All three
     * fall inside mask 0x4d, which refreshes the wheel colours.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pressedTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Builder bits are 0x2 for any property, 0x10 for title and 0x20 for fixedTextSize. For
     * example, a title change alone (0x10) matches only 0x52 and 0x72, so the header title is
     * rewritten while the container and icon stay untouched.
     */
    public final boolean onChangeBuilder(com.module.common.ui.dialog.StdWheelPickerPopWindow.Builder Builder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fixedTextSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textColor = null;
        com.module.data.common.UI Ui = null;
        java.lang.Integer pressedTextColor = null;
        boolean builderTitleIsNull = false;
        android.graphics.drawable.Drawable layoutBg = null;
        com.module.common.ui.dialog.StdWheelPickerPopWindow.Builder builder = mBuilder;
        boolean builderIsFixedTextSize = false;
        int builderLayoutBg = 0;
        java.lang.CharSequence builderTitle = null;
        boolean builderIsViewEnabled = false;

        if ((dirtyFlags & 0x4dL) != 0) {

                // The UI instance is fetched and registered again on each colour refresh, so the
                // observed object follows whatever getInstance returns now.
                Ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, Ui);

                if(Ui != null) {
                    pressedTextColor = Ui.getPressedTextColor();
                    textColor = Ui.getTextColor();
                }
        }
        if ((dirtyFlags & 0x72L) != 0) {


                // The background and enabled state update only on the whole-builder or
                // full-refresh bits. With a null builder the resource id stays 0 and the enabled
                // state stays false.
                if ((dirtyFlags & 0x42L) != 0) {

                        if(builder != null) {
                            builderLayoutBg = builder.backgroundRes;
                            builderIsViewEnabled = builder.isViewEnabled();
                        }


                        layoutBg = getRoot().getContext().getDrawable(builderLayoutBg);
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        if(builder != null) {
                            builderIsFixedTextSize = builder.isFixedTextSize();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if(builder != null) {
                            builderTitle = builder.title;
                        }


                        // without a title the header shows the "please select" placeholder
                        builderTitleIsNull = builderTitle == null;
                    // The 0x80 and 0x100 bits only record, in the local copy, which title branch
                    // this pass took. They are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x52L) != 0) {
                        if(builderTitleIsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x52L) != 0) {

                if(builderTitleIsNull) {
                        // Worked case: after construction and setBuilder the bits are 0x42, and
                        // 0x42 & 0x52 is nonzero. A builder with a null title therefore gets the
                        // please_select string.
                        builderTitle = header.getResources().getString(R.string.please_select);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindingAdapters.setViewEnabled(this.container, builderIsViewEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, layoutBg);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.header.setTitle(builderTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The header's hide-left-icon flag takes the builder's isFixedTextSize value, which is
            // false when the builder is null.
            this.header.setHideLeftIcon(builderIsFixedTextSize);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // Both colours stay null when getInstance returns null, and they are still passed to
            // setTextColors.
            com.module.common.ui.dialog.StdWheelPickerPopWindow.setTextColors(this.wheelView, textColor, pressedTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
