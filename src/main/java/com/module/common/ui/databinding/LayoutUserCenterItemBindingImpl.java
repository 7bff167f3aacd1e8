/*
 * Binds seven values to a user-center list row: a title, an optional content text with its
 * background, start drawable and color, an icon, and an arrow visibility flag. Each setter stores
 * its value, raises its own dirty bit (text 0x1, background 0x2, textColor 0x4, startDrawable 0x8,
 * title 0x10, arrowVisible 0x20, icon 0x40) and schedules a rebind, while invalidateAll raises
 * 0x80 instead. executeBindings takes and clears the bits under the lock and tests each view group
 * against its own bit ORed with 0x80. As a result, one setter call touches only the views that
 * depend on it, while invalidation refreshes all of them.
 */
package com.module.common.ui.databinding;

import colorbinding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

import com.module.common.ui.R;

public class LayoutUserCenterItemBindingImpl extends LayoutUserCenterItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the arrow image is found by id, at slot 5; slots 0 to 4 are the root and the four
        // views with bound values.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.ImageView ivAccessory;
    @NonNull
    public final android.widget.TextView tvContent;

    public LayoutUserCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutUserCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5], the iv_arrow view, goes to the base ivArrow field, but no value is bound to
        // it; arrowVisible drives ivAccessory at slot 3 instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivAccessory = (android.widget.ImageView) bindings[3];
        this.ivAccessory.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Until the setters run, the first pass uses defaults: null text hides tvContent, false
        // arrowVisible hides ivAccessory, and a textColor of 0 falls back to the gray color
        // resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group in executeBindings tests 0x80 alongside its own bit, so setting it
                // alone refreshes all views.
                mDirtyFlags = 0x80L;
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
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.textColor == variableId) {
            // Casting the Object to int (or boolean below) unboxes it, so a null value for
            // textColor or arrowVisible throws NullPointerException.
            setTextColor((int) variable);
        }
        else if (BR.startDrawable == variableId) {
            setStartDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.arrowVisible == variableId) {
            setArrowVisible((boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Obj) {
        this.mIcon = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Obj) {
        this.mTitle = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * This setter is not declared in LayoutUserCenterItemBinding, so code holding the base type
     * can only set the arrow flag through setVariable with BR.arrowVisible.
     */
    public void setArrowVisible(boolean Obj) {
        this.mArrowVisible = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.arrowVisible);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Obj) {
        this.mText = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Obj) {
        this.mBackground = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int Obj) {
        this.mTextColor = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setStartDrawable(@Nullable android.graphics.drawable.Drawable Obj) {
        this.mStartDrawable = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.startDrawable);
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
            // Copying and zeroing under the lock lets setters called during this pass raise fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        android.graphics.drawable.Drawable background = mBackground;
        int textColor = mTextColor;
        android.graphics.drawable.Drawable startDrawable = mStartDrawable;
        java.lang.String title = mTitle;
        boolean arrowVisible = mArrowVisible;
        android.graphics.drawable.Drawable icon = mIcon;
        int uTextViewAndroidVisibility = 0;
        boolean uTextViewAndroidTextNull = false;
        boolean uBackgroundNull = false;
        boolean uTextColorNull0 = false;
        boolean uStartDrawableNull1 = false;
        int uIvArrowAndroidVisibility = 0;

        // In the text group (mask 0x81), empty or null text hides tvContent entirely: text ""
        // gives GONE, and text "3" gives VISIBLE with "3" shown.
        if ((dirtyFlags & 0x81L) != 0) {



                // read TextUtils.isEmpty(u.text)
                uTextViewAndroidTextNull = android.text.TextUtils.isEmpty(text);
            if((dirtyFlags & 0x81L) != 0) {
                if(uTextViewAndroidTextNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read TextUtils.isEmpty(u.text) ? View.GONE : View.VISIBLE
                uTextViewAndroidVisibility = uTextViewAndroidTextNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x82L) != 0) {

                // read u.background == null
                uBackgroundNull = (background) == (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(uBackgroundNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x84L) != 0) {

                // read u.textColor == 0
                uTextColorNull0 = (textColor) == (0);
            // A color of exactly 0 is read as unset, so tvContent falls back to color_gray_99; any
            // other value, such as 0xFF000000, is applied as given, which means a fully
            // transparent 0 cannot be chosen.
            if((dirtyFlags & 0x84L) != 0) {
                if(uTextColorNull0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x88L) != 0) {

                // read u.startDrawable == null
                uStartDrawableNull1 = (startDrawable) == (null);
            if((dirtyFlags & 0x88L) != 0) {
                if(uStartDrawableNull1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // arrowVisible is a primitive and needs no null test; false hides the accessory with GONE
        // so it takes no space in the row.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(arrowVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read u.arrowVisible ? View.VISIBLE : View.GONE
            uIvArrowAndroidVisibility = arrowVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes icon to ViewBindingAdapters.loadImage with the remaining arguments null or
            // false; this runs only on an icon change (0x40) or invalidation.
            ViewBindingAdapters.loadImage(this.ivIcon, null, null, null, null, icon, false, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.ivAccessory.setVisibility(uIvArrowAndroidVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Both sides of the ternary yield the background value, so a null background clears
            // tvContent's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContent, uBackgroundNull ? null : background);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvContent, uStartDrawableNull1 ? null : startDrawable);
        }
        // Text and visibility share mask 0x81, so setText("") both clears tvContent and hides it
        // in the same pass.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, text);
            this.tvContent.setVisibility(uTextViewAndroidVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.tvContent.setTextColor(uTextColorNull0 ? getColorFromResource(tvContent, R.color.color_gray_99) : textColor);
        }
        // Example: setTitle("Settings") raises only 0x10, so this pass meets the 0x90 test and
        // updates tvTitle while every other group is skipped.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
