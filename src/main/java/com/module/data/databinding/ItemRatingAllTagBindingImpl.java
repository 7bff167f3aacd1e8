/*
 * Draws one rating tag chip. Its text is the tag's base name and count joined by a space. Its
 * background is a rounded shape whose fill and stroke depend on whether the tag is selected. Its
 * text colour is the UI's selected colour for selected tags and a gray resource colour otherwise.
 * Bits set by setRatingTag, onTagChange and onUiChange decide which parts executeBindings
 * rebuilds, and the UI instance is fetched and registered as field 1 only on passes where the
 * selected branch is taken.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.rate.ItemRatingTag;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemRatingAllTagBindingImpl extends ItemRatingAllTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1 tag, 0x2 UI, 0x4 and 0x8 their observed properties, 0x10 full rebind; higher bits record branch choices
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout frameLayout;

    public ItemRatingAllTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 is the tag text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemRatingAllTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 observes the tag and 1 the UI instance.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask used by executeBindings (0x15 and 0x1f), so a full rebind
            // redoes the text, background and colour.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id is BR.tag, but the setter is named setRatingTag.
        if (BR.tag == variableId) {
            setRatingTag((ItemRatingTag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRatingTag(ItemRatingTag Tag) {
        // Moves the listener at field 0 to the new tag before mTag is replaced.
        updateRegistration(0, Tag);
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTagChange((ItemRatingTag) object, fieldId);
            case 1:
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }

    /**
     * A tagCount change sets 0x4, which falls in mask 0x15, so the text and background are
     * rebuilt; other property ids return false.
     */
    private boolean onTagChange(ItemRatingTag Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.tagCount) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A uiColor change sets 0x8, which only mask 0x1f contains, so just the text colour is
     * recomputed.
     */
    private boolean onUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.uiColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ItemRatingTag tag = this.mTag;
        final String name;
        final String count;
        String tagAndCount = null;
        GradientDrawable background = null;
        boolean selected = false;
        Integer selectedColor = null;
        int colorBinding_0 = 0;

        // 0x1f covers every listener and rebind bit, so this block runs on any pass with work to
        // do.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (tag != null) {
                    count = tag.getCount();
                    name = tag.getBaseTagName();
                } else {

                    count = null;
                    name = null;
                }
                // Java turns null parts into "null"; for example, name "Friendly" and count "12"
                // give "Friendly 12".
                tagAndCount = name + " " + count;
            }

            // Read on every pass with work to do; a null tag counts as not selected.
            if (tag != null) {
                selected = tag.isSelected();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (selected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Both shapes share the same corner radius. A selected tag gets a light fill plus
                // a stroke of divider width, while an unselected tag gets a plain fill and no
                // stroke. Colours are read from resources through tagView.
                background = selected ? ShapeDrawables.builder()
                    .solidColor(getColorFromResource(tagView, R.color.color_cyan_F6FAFE))
                    .cornerRadius(tagView.getResources().getDimension(R.dimen.dp_2))
                    .stroke(
                    tagView.getResources().getDimension(R.dimen.dp_divider),
                        getColorFromResource(tagView, R.color.color_cyan_ACC3DE))
                    .build() : ShapeDrawables.builder()
                    .solidColor(getColorFromResource(tagView, R.color.color_cyan_F5))
                    .cornerRadius(tagView.getResources().getDimension(R.dimen.dp_2))
                    .build();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Fetched and registered at field 1 again on each selected pass, so later UI changes
            // reach onUiChange.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);

            if (ui != null) {
                selectedColor = ui.getSelectedColor();
            }
        }
        // Because this mask includes 0x8, a uiColor change updates the text colour even though the
        // background and text blocks are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // selected tags use the UI colour, others the gray text colour
            colorBinding_0 = ViewDataBinding.safeUnbox(Integer.valueOf(selected ? selectedColor.intValue()
                    : getColorFromResource(tagView, R.color.std_text_color_gray_66)));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.tagView, background);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, tagAndCount);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Applied last, after the background and text, on any pass with work to do.
            this.tagView.setTextColor(colorBinding_0);
        }
    }
}
