/*
 * Binds fourteen header variables onto the eight views of a bottom dialog header: visibility
 * flags, enabled flags, texts and drawables. Each setter stores its value in the superclass field,
 * sets one bit in mDirtyFlags under the object lock, notifies observers and asks for a rebind.
 * executeBindings later snapshots and clears the flags, swaps null texts and drawables for
 * defaults, and writes only the views whose bits are set. Bit 0x4000 is part of every mask, so
 * invalidateAll, run at the end of construction, makes the first pass write every view.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;


import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutBottomDialogHeaderBindingImpl extends LayoutBottomDialogHeaderBinding  {

    /**
     * Both are null because this layout has no included layouts and no views located by id, so all
     * eight views come from the tagged-view mapping in mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout headerLayout;
    public final ImageView closeIcon;
    public final TextView leftTextView;
    public final ImageView rightIconView;
    public final TextView rightTextView;

    public LayoutBottomDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an eight-slot array holding the layout's views, then hands it to
        // the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutBottomDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 4 go to the superclass as leftLayout, rightLayout and titleView. Slot 0
        // is the header root, 2 the close icon, 3 the left text, 6 the right icon and 7 the right
        // text. The 0 local field count means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.leftTextView = (TextView) bindings[3];
        this.leftTextView.setTag(null);
        this.rightIconView = (ImageView) bindings[6];
        this.rightIconView.setTag(null);
        this.rightTextView = (TextView) bindings[7];
        this.rightTextView.setTag(null);
        this.titleView.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites the flags instead of ORing into them, so only 0x4000 remains.
        // Every mask in executeBindings includes 0x4000, so the next pass rewrites all views.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including the 0x4000 set during construction, is still
        // waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each BR id maps to its typed setter, and ids this layout does not declare return false.
        // The Boolean casts are unboxed into boolean parameters, so passing null for any flag
        // throws NullPointerException.
        boolean variableSet = true;
        if (BR.closeVisible == variableId) {
            setCloseVisible((Boolean) variable);
        }
        else if (BR.leftEnabled == variableId) {
            setLeftEnabled((Boolean) variable);
        }
        else if (BR.headerVisible == variableId) {
            setHeaderVisible((Boolean) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIcon((Drawable) variable);
        }
        else if (BR.leftText == variableId) {
            setLeftText((CharSequence) variable);
        }
        else if (BR.titleVisible == variableId) {
            setTitleVisible((Boolean) variable);
        }
        else if (BR.rightVisible == variableId) {
            setRightVisible((Boolean) variable);
        }
        else if (BR.leftVisible == variableId) {
            setLeftVisible((Boolean) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((CharSequence) variable);
        }
        else if (BR.headerTitle == variableId) {
            setHeaderTitle((CharSequence) variable);
        }
        else if (BR.rightTextVisible == variableId) {
            setRightTextVisible((Boolean) variable);
        }
        else if (BR.closeDrawable == variableId) {
            setCloseDrawable((Drawable) variable);
        }
        else if (BR.headerBackground == variableId) {
            setHeaderBackground((Drawable) variable);
        }
        else if (BR.rightEnabled == variableId) {
            setRightEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseVisible(boolean CloseVisible) {
        // Every variable setter follows this order: store the value, set its own bit, notify the
        // BR property, then schedule a rebind. The bits run 0x1 here up to 0x2000 for
        // setRightEnabled. The bit is set inside the same lock executeBindings uses to read and
        // reset the flags, so a concurrent update is not lost.
        this.mCloseVisible = CloseVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeVisible);
        super.requestRebind();
    }
    @Override
    public void setLeftEnabled(boolean LeftEnabled) {
        this.mLeftEnabled = LeftEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftEnabled);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisible(boolean HeaderVisible) {
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerVisible);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(Drawable RightIcon) {
        // A null icon goes straight to the image view; unlike the close drawable, it gets no
        // default.
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }
    @Override
    public void setLeftText(CharSequence LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftText);
        super.requestRebind();
    }
    @Override
    public void setTitleVisible(boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleVisible);
        super.requestRebind();
    }
    @Override
    public void setRightVisible(boolean RightVisible) {
        this.mRightVisible = RightVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rightVisible);
        super.requestRebind();
    }
    @Override
    public void setLeftVisible(boolean LeftVisible) {
        this.mLeftVisible = LeftVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.leftVisible);
        super.requestRebind();
    }
    @Override
    public void setRightText(CharSequence RightText) {
        // A null right text is not shown as empty: executeBindings substitutes the confirm string.
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(CharSequence HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }
    @Override
    public void setRightTextVisible(boolean RightTextVisible) {
        this.mRightTextVisible = RightTextVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.rightTextVisible);
        super.requestRebind();
    }
    @Override
    public void setCloseDrawable(Drawable CloseDrawable) {
        // A null drawable here makes executeBindings load std_ic_dialog_close instead.
        this.mCloseDrawable = CloseDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.closeDrawable);
        super.requestRebind();
    }
    @Override
    public void setHeaderBackground(Drawable HeaderBackground) {
        // A null background makes executeBindings load bg_bottom_dialog_header instead.
        this.mHeaderBackground = HeaderBackground;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.headerBackground);
        super.requestRebind();
    }
    @Override
    public void setRightEnabled(boolean RightEnabled) {
        this.mRightEnabled = RightEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.rightEnabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean closeVisible = this.mCloseVisible;
        boolean leftEnabled = this.mLeftEnabled;
        boolean headerVisible = this.mHeaderVisible;
        Drawable rightIcon = this.mRightIcon;
        CharSequence leftText = this.mLeftText;
        boolean titleVisible = this.mTitleVisible;
        boolean rightVisible = this.mRightVisible;
        boolean leftVisible = this.mLeftVisible;
        CharSequence rightText = this.mRightText;
        CharSequence headerTitle = this.mHeaderTitle;
        boolean rightTextVisible = this.mRightTextVisible;
        Drawable closeDrawable = this.mCloseDrawable;
        Drawable headerBackground = this.mHeaderBackground;
        boolean rightEnabled = this.mRightEnabled;
        boolean useDefaultBackground = false;
        // closeGone is the negation of closeVisible and feeds bindGone below. For example,
        // setCloseVisible(false) sets 0x1, the mask 0x4001 matches, and closeGone becomes true.
        boolean closeGone = (dirtyFlags & 0x4001L) != 0L ? !closeVisible : false;
        // For each nullable value, the null test is cached and a branch marker above 0x4000 is
        // ORed into the local copy. These markers never reach mDirtyFlags.
        long leftTextFlags = dirtyFlags & 0x4010L;
        boolean leftTextNull;
        if (leftTextFlags != 0L) {
            leftTextNull = leftText == null;
            if (leftTextFlags != 0L) {
                dirtyFlags |= leftTextNull ? 0x1000000L : 0x800000L;
            }
        } else {
            leftTextNull = false;
        }
        long rightTextFlags = dirtyFlags & 0x4100L;
        boolean rightTextNull;
        if (rightTextFlags != 0L) {
            rightTextNull = rightText == null;
            if (rightTextFlags != 0L) {
                dirtyFlags |= rightTextNull ? 0x10000L : 0x8000L;
            }
        } else {
            rightTextNull = false;
        }
        long headerTitleFlags = dirtyFlags & 0x4200L;
        boolean headerTitleNull;
        if (headerTitleFlags != 0L) {
            headerTitleNull = headerTitle == null;
            if (headerTitleFlags != 0L) {
                dirtyFlags |= headerTitleNull ? 0x100000L : 0x80000L;
            }
        } else {
            headerTitleNull = false;
        }
        boolean rightTextGone;
        if ((dirtyFlags & 0x4400L) != 0L) {
            rightTextGone = !rightTextVisible;
        } else {
            rightTextGone = false;
        }
        long closeDrawableFlags = dirtyFlags & 0x4800L;
        boolean closeDrawableNull;
        if (closeDrawableFlags != 0L) {
            closeDrawableNull = closeDrawable == null;
            if (closeDrawableFlags != 0L) {
                dirtyFlags |= closeDrawableNull ? 0x40000L : 0x20000L;
            }
        } else {
            closeDrawableNull = false;
        }
        // useDefaultBackground stays false unless the background mask 0x5000 matches and the value
        // is null.
        long backgroundFlags = dirtyFlags & 0x5000L;
        if (backgroundFlags != 0L) {
            boolean backgroundNull = headerBackground == null;
            if (backgroundFlags != 0L) {
                dirtyFlags |= backgroundNull ? 0x400000L : 0x200000L;
            }
            useDefaultBackground = backgroundNull;
        }
        long rightEnabledDirty = dirtyFlags & 0x6000L;
        long rightTextDirty = dirtyFlags & 0x4100L;
        CharSequence leftTextValue = null;
        // When the right text is dirty and null, it becomes the confirm string, so
        // setRightText(null) shows that label. When the text is not dirty, the local is cleared,
        // but setText below uses the same mask and so never reads it.
        if (rightTextDirty != 0L) {
            if (rightTextNull) {
                rightText = rightTextView.getResources().getString(R.string.confirm);
            }
        } else {
            rightText = null;
        }
        long closeDrawableDirty = dirtyFlags & 0x4800L;
        // A dirty, null close drawable is replaced by std_ic_dialog_close, loaded with the close
        // icon's context.
        if (closeDrawableDirty != 0L) {
            if (closeDrawableNull) {
                closeDrawable = AppCompatResources.getDrawable(closeIcon.getContext(), R.drawable.std_ic_dialog_close);
            }
        } else {
            closeDrawable = null;
        }
        long headerTitleDirty = dirtyFlags & 0x4200L;
        // A dirty, null title is written as the empty string.
        if (headerTitleDirty != 0L) {
            if (headerTitleNull) {
                headerTitle = "";
            }
        } else {
            headerTitle = null;
        }
        long backgroundDirty = dirtyFlags & 0x5000L;
        if (backgroundDirty != 0L) {
            if (useDefaultBackground) {
                headerBackground = AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.bg_bottom_dialog_header);
            }
        } else {
            headerBackground = null;
        }
        long leftTextDirty = dirtyFlags & 0x4010L;
        // The left text likewise maps null to "". leftTextValue stays null when its mask is clear,
        // and is then never written.
        if (leftTextDirty != 0L) {
            leftTextValue = leftTextNull ? "" : leftText;
        }
        // Each view is written only when its own bit or 0x4000 is set. leftLayout and rightLayout
        // take their enabled state and visibility, and the icons and texts take their resolved
        // values.
        if ((dirtyFlags & 0x4002L) != 0L) {
            this.leftLayout.setEnabled(leftEnabled);
        }
        if ((dirtyFlags & 0x4080L) != 0L) {
            ViewBindingAdapters.bindVisible(this.leftLayout, leftVisible);
        }
        if (rightEnabledDirty != 0L) {
            this.rightLayout.setEnabled(rightEnabled);
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            ViewBindingAdapters.bindVisible(this.rightLayout, rightVisible);
        }
        if (backgroundDirty != 0L) {
            ViewBindingAdapter.setBackground(this.headerLayout, headerBackground);
        }
        if ((dirtyFlags & 0x4004L) != 0L) {
            ViewBindingAdapters.bindVisible(this.headerLayout, headerVisible);
        }
        if (closeDrawableDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeDrawable);
        }
        // The close icon is driven by bindGone with the negated flag, while the layouts above use
        // bindVisible with the flag as given.
        if ((dirtyFlags & 0x4001L) != 0L) {
            ViewBindingAdapters.bindGone(this.closeIcon, closeGone);
        }
        if (leftTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.leftTextView, leftTextValue);
        }
        if ((dirtyFlags & 0x4008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIconView, rightIcon);
        }
        if (rightTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.rightTextView, rightText);
        }
        // Right text visibility comes from rightTextVisible (bit 0x400). This is separate from
        // rightVisible, which is applied to rightLayout.
        if ((dirtyFlags & 0x4400L) != 0L) {
            ViewBindingAdapters.bindGone(this.rightTextView, rightTextGone);
        }
        if (headerTitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            ViewBindingAdapters.bindVisible(this.titleView, titleVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // one bit per variable (0x1 to 0x2000); 0x4000 requests a full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setBackIconVisible(boolean backIconVisible) {
        this.mBackIconVisible = backIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLeftIconVisible(boolean leftIconVisible) {
        this.mLeftIconVisible = leftIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLeftTextVisible(boolean leftTextVisible) {
        this.mLeftTextVisible = leftTextVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRightIconVisible(boolean rightIconVisible) {
        this.mRightIconVisible = rightIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLeftIcon(Drawable leftIcon) {
        this.mLeftIcon = leftIcon;
        super.requestRebind();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
        super.requestRebind();
    }

    @Override
    public void setSubtitleVisible(boolean subtitleVisible) {
        this.mSubtitleVisible = subtitleVisible;
        super.requestRebind();
    }

    @Override
    public void setBackIcon(Drawable backIcon) {
        this.mBackIcon = backIcon;
        super.requestRebind();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.mSubtitle = subtitle;
        super.requestRebind();
    }

    @Override
    public void setDividerVisible(boolean dividerVisible) {
        this.mDividerVisible = dividerVisible;
        super.requestRebind();
    }

    @Override
    public void setBold(boolean bold) {
        this.mBold = bold;
        super.requestRebind();
    }

    @Override
    public void setCentered(boolean centered) {
        this.mCentered = centered;
        super.requestRebind();
    }
}
