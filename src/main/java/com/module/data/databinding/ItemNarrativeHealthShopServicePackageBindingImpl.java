/*
 * Binds a chat bubble for a health shop service package attachment: the direction selects colours,
 * background, logo and tints, and the attachment supplies title and content. Changes are recorded
 * as bits in mDirtyFlags: 0x2 from setDirect, 0x4 from setAttachment, 0x20 from invalidateAll, and
 * 0x1, 0x8 and 0x10 from the observed UI singleton. executeBindings takes and clears the bits
 * under a lock and updates only the sections whose masks match. Each pass that reads UI registers
 * it again as local field 0, so later UI changes come back through onFieldChange.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.common.UI;
import com.module.imlite.session.extension.HealthShopServicePackageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeHealthShopServicePackageBindingImpl extends ItemNarrativeHealthShopServicePackageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 12 are views that only need references; slots 0 to 5 are the views that
     * executeBindings writes to.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.icon_fake, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.icon_fake_2, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemNarrativeHealthShopServicePackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeHealthShopServicePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by UI as slot 0; the bindings indices
        // must match sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (Barrier) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            );
        this.contentText.setTag(null);
        this.icon.setTag(null);
        this.bubbleLayout.setTag(null);
        this.timeText.setTag(null);
        this.logo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in masks 0x2b, 0x22, 0x31 and 0x24, and the direction branch adds a bit
                // matching 0x80040, so every section runs.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.direct == variableId) {
            setDirect((com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum) variable);
        }
        else if (BR.servicePackageAttachment == variableId) {
            setAttachment((com.module.imlite.session.extension.HealthShopServicePackageAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirect(com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum Direct) {
        this.direction = Direct;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x2b and 0x22, rerunning the direction resources and tints.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }
    @Override
    public void setAttachment(com.module.imlite.session.extension.HealthShopServicePackageAttachment attachment) {
        this.attachment = attachment;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x24, so just the texts are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.servicePackageAttachment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI singleton, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Bit 0x1 falls in masks 0x2b and 0x31, redoing tints and time colour but not the
        // direction resources.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeCell) {
            // Bit 0x8 reaches only mask 0x2b, so a theme change retints without reloading
            // drawables.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeTextColor) {
            // Bit 0x10 reaches only mask 0x31, the time text colour.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock keeps changes made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MsgDirectionEnum direct = this.direction;
        HealthShopServicePackageAttachment attachment = this.attachment;
        long directDirty = dirtyFlags & 0x2bL;
        boolean isIn;
        int contentTextColor;
        Drawable bubbleBackground;
        Drawable logoDrawable;
        int titleTextColor;
        // Colours and drawables depend on whether the message is incoming or outgoing
        if (directDirty != 0L) {
            // Any direction other than In, including null, counts as outgoing.
            isIn = direct == MsgDirectionEnum.In;
            if (directDirty != 0L) {
                // Incoming adds 0x80080 and outgoing adds 0x40040, each overlapping the later
                // 0x80040 mask (0x80000 or 0x40), so the theme colour is read whenever this block
                // runs.
                dirtyFlags |= isIn ? 524416L : 262208L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= isIn ? 2236928L : 1118464L;
            }
            // Colours and drawables are reloaded only on a direction change or a full invalidate
            // (0x22).
            if ((dirtyFlags & 0x22L) != 0L) {
                contentTextColor = ViewDataBinding.getColorFromResource(contentText,
                        isIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                bubbleBackground = isIn ? AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_in)
                        : AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_out);
                logoDrawable = isIn ? AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_im_logo_in)
                        : AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_im_logo_out);
                titleTextColor = isIn ? ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_out);
            } else {
                contentTextColor = 0;
                titleTextColor = 0;
                bubbleBackground = null;
                logoDrawable = null;
            }
        } else {
            // Never applied: every later use of isIn sits behind the same 0x2b mask.
            isIn = false;
            contentTextColor = 0;
            titleTextColor = 0;
            bubbleBackground = null;
            logoDrawable = null;
        }
        Integer timeTextColor;
        int timeTextColorValue;
        if ((dirtyFlags & 0x31L) != 0L) {
            UI ui = UI.getInstance();
            // Registers UI as local field 0 so its property changes reach onFieldChange.
            updateRegistration(0, ui);
            if (ui != null) {
                timeTextColor = ui.getTimeTextColor();
            } else {
                timeTextColor = null;
            }
            // A null colour unboxes to 0.
            timeTextColorValue = ViewDataBinding.safeUnbox(timeTextColor);
        } else {
            timeTextColorValue = 0;
            timeTextColor = null;
        }
        // Text is recomputed only on an attachment change or a full invalidate.
        long attachmentDirty = dirtyFlags & 0x24L;
        String content;
        String title;
        boolean contentNull;
        boolean titleNull;
        if (attachmentDirty != 0L) {
            if (attachment != null) {
                content = attachment.getContent();
                title = attachment.getTitle();
            } else {
                title = null;
                content = null;
            }
            contentNull = content == null;
            titleNull = title == null;
            if (attachmentDirty != 0L) {
                dirtyFlags |= contentNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= titleNull ? 2048L : 1024L;
            }
        } else {
            titleNull = false;
            contentNull = false;
            title = null;
            content = null;
        }
        Integer themeColor;
        if ((dirtyFlags & 0x80040L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeCell();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long textDirty = dirtyFlags & 0x24L;
        String shownContent;
        // Null title or content shows as an empty string; a null attachment, for example, leaves
        // both texts empty.
        if (textDirty != 0L) {
            if (titleNull) {
                title = "";
            }
            shownContent = contentNull ? "" : content;
        } else {
            title = null;
            shownContent = null;
        }
        long iconDirty = dirtyFlags & 0x2bL;
        Integer iconTint;
        Integer bubbleTint;
        if (iconDirty != 0L) {
            // Incoming: no bubble tint and the icon in the theme colour, with safeUnbox giving 0
            // for a null theme colour; outgoing: the bubble in the theme colour and the icon in
            // im_custom_msg_icon_out.
            bubbleTint = isIn ? null : themeColor;
            iconTint = isIn ? ViewDataBinding.safeUnbox(themeColor)
                    : ViewDataBinding.getColorFromResource(icon, R.color.im_custom_msg_icon_out);
        } else {
            iconTint = null;
            bubbleTint = null;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(contentText, shownContent);
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            contentText.setTextColor(contentTextColor);
            ViewBindingAdapter.setBackground(bubbleLayout, bubbleBackground);
            ImageViewBindingAdapter.setImageDrawable(logo, logoDrawable);
            titleText.setTextColor(titleTextColor);
        }
        if (iconDirty != 0L) {
            // setImageTintList needs API 21, so older devices skip the icon tint but still get the
            // bubble tint.
            if (getBuildSdkInt() >= 21) {
                icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            UI.setBackgroundTint(bubbleLayout, bubbleTint);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The direct setTextColor runs after the adapter, with 0 standing in when the colour
            // is null.
            ViewBindingAdapters.bindTextColor(timeText, timeTextColor);
            timeText.setTextColor(timeTextColorValue);
        }
    }
}
