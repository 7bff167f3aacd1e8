/*
 * Binds one ItemBaseTag to a FrameLayout that holds a TextView, showing either the tag's nameCN or
 * a "more" entry with an arrow. setTag or setVariable stores the tag, registers for its change
 * events and sets bit 0x1; onFieldChange adds 0x1 for dataChanged and 0x2 for moreChanged, and
 * invalidateAll sets 0x4. A scheduled rebind then runs executeBindings, which takes and clears
 * mDirtyFlags under the lock and touches the views only when one of the low three bits was set.
 * The higher bits are set only inside executeBindings, to record which branch of each conditional
 * expression was taken.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.tag.ItemBaseTag;

import com.module.entities.BR;

public class ItemProviderCommonTagBindingImpl extends ItemProviderCommonTagBinding {

    /**
     * No included layouts or id lookups are declared, so mapBindings finds both views through
     * their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
    @NonNull
    public final FrameLayout tagContainer;
    @NonNull
    public final TextView tagText;

    /**
     * mapBindings fills a two-slot array from the view tree before the main constructor casts it:
     * slot 0 is the container, slot 1 the text.
     */
    public ItemProviderCommonTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public ItemProviderCommonTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observable tag, which setTag registers as field 0.
        super(bindingComponent, root, 1
            );
        this.tagContainer = (FrameLayout) bindings[0];
        // Clearing the view tags removes the markers mapBindings used to find these views;
        // setRootTag then stores this binding on the root view.
        this.tagContainer.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get their values before any tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means a full refresh: every section of executeBindings tests either 0x7 or a
            // branch bit set from it, so all views are rewritten. Assigning it also replaces the
            // all-ones start value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including branch bits; executeBindings zeroes the field
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tag is accepted; any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (BR.tag == variableId) {
            setTag((ItemBaseTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null tag is allowed. isMore then reads as false, so the text gets two lines, no drawable,
     * the F7F8F9 tint and an empty string.
     */
    public void setTag(@Nullable ItemBaseTag Tag) {
        // Moves the change listener from the previous tag to this one, so events from the old
        // object no longer reach onFieldChange.
        updateRegistration(0, Tag);
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that its tag variable changed; the views are
        // redrawn by the rebind requested next.
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChanged((ItemBaseTag) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the framework schedule a rebind, and other property ids cause no
     * redraw. dataChanged and moreChanged set different bits, but both fall inside the 0x7 mask,
     * so either one refreshes every view.
     */
    public final boolean onTagChanged(ItemBaseTag Tag, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.moreChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tag0MtextAndroidStringTag_more = null;
        Drawable tag0MtagTextAndroidDrawableStdIconArrowRight = null;
        int tag0MtagTextAndroidViewViewGetColortagTextTag0MbooleanTruePropertyAnimationCommonColorStdTransparentPropertyAnimationCommonColorStdBgColorF7F8F9TagText = 0;
        boolean tag0Mboolean = false;
        int integer2Integer1 = 0;
        ItemBaseTag tag = this.tag;
        String tag0MnameCn = null;
        boolean tag0MnameCnJavaLangStringEmpty = false;

        // Example: moreChanged alone gives dirty 0x2, and 0x2 & 0x7 = 2, so the whole block runs
        // and reads isMore again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (tag != null) {
                    // read tag.more
                    tag0Mboolean = tag.isMore();
                }
            // These branch bits change only the local copy and steer the later sections of this
            // call. When more is false, 0x200 is the bit that enables the nameCN read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(tag0Mboolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }
                // A more entry gets one line and a named tag up to two.
                if(tag0Mboolean) {
                    integer2Integer1 = 1;
                }
                else {
                    integer2Integer1 = 2;
                }


                // read tag.more ? @drawable/std_icon_arrow_right : null
                tag0MtagTextAndroidDrawableStdIconArrowRight = tag0Mboolean ? AppCompatResources.getDrawable(tagText.getContext(), R.drawable.std_icon_arrow_right) : null;
                // read tag.more ? @color/std_transparent : @color/std_bg_color_F7F8F9
                tag0MtagTextAndroidViewViewGetColortagTextTag0MbooleanTruePropertyAnimationCommonColorStdTransparentPropertyAnimationCommonColorStdBgColorF7F8F9TagText = ViewDataBinding.getColorFromResource(tagText, tag0Mboolean ? R.color.std_transparent : R.color.std_bg_color_F7F8F9);
        }
        // tag.nameCN is only needed when the tag is not the "more" entry
        if ((dirtyFlags & 0x200L) != 0) {


                if (tag != null) {
                    // read tag.nameCN
                    tag0MnameCn = tag.getNameCN();
                }


                // read tag.nameCN == null
                tag0MnameCnJavaLangStringEmpty = (tag0MnameCn) == (null);
            if((dirtyFlags & 0x200L) != 0) {
                if(tag0MnameCnJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read tag.nameCN == null ? "" : tag.nameCN
                tag0MnameCn = tag0MnameCnJavaLangStringEmpty ? ("") : tag0MnameCn;
        }
        // With more true this takes the tag_more string; otherwise it takes the nameCN value,
        // which was already turned into an empty string if it was null.
        if ((dirtyFlags & 0x7L) != 0) {
                // read tag.more ? @string/tag_more : tag.nameCN
                tag0MtextAndroidStringTag_more = tag0Mboolean ? tagText.getResources().getString(R.string.tag_more) : tag0MnameCn;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background tint lists are available only from API 21, so older devices keep the
            // untinted background.
            if (getBuildSdkInt() >= 21) {
                tagText.setBackgroundTintList(Converters.convertColorToColorStateList(tag0MtagTextAndroidViewViewGetColortagTextTag0MbooleanTruePropertyAnimationCommonColorStdTransparentPropertyAnimationCommonColorStdBgColorF7F8F9TagText));
            }
            // A null drawable removes an arrow left from an earlier more binding when the view is
            // reused.
            TextViewBindingAdapter.setDrawableEnd(this.tagText, tag0MtagTextAndroidDrawableStdIconArrowRight);
            this.tagText.setLines(integer2Integer1);
            TextViewBindingAdapter.setText(this.tagText, tag0MtextAndroidStringTag_more);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): tag.more
        flag 2 (0x4L): null
    flag mapping end*/
}
