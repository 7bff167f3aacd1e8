/*
 * Binds one inspection message item. The attachment supplies three strings, the message direction
 * chooses colors, drawables and tints, and the shared UI instance supplies an icon tint and a text
 * color. Setters and UI property callbacks only record dirty bits under the object lock and
 * request a rebind. executeBindings later copies and clears those bits and writes only the views
 * whose inputs changed. Bit 0x1 is uiState, 0x2 the attachment, 0x4 the direction, 0x8
 * uiTextColor, 0x10 uiBackground and 0x20 a full invalidate, so each hex mask below is a sum of
 * these.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.module.data.R;
import com.module.data.common.UI;
import com.module.imlite.session.extension.InspectionAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeInspectionBindingImpl extends ItemNarrativeInspectionBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to array slots 7 to 13; the seven
     * bound views take slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.icon_fake, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.icon_fake_2, 13);
    }

    public ItemNarrativeInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: seven bound views at 0 to 6 plus the seven ids mapped above
        // at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the UI instance is observed,
        // registered as field 0 in executeBindings. Slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (Barrier) bindings[10]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[8]
            );
        // The views are already in the array, so their tags are cleared; setRootTag then ties the
        // root view to this binding.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.footerLayout.setTag(null);
        this.detailText.setTag(null);
        this.actionIcon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Views stay empty until the first executeBindings pass that this schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every group mask that
                // executeBindings tests (0x22, 0x24, 0x2d, 0x39), so it forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, UI callback or invalidateAll until the next executeBindings,
            // which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not bind; a non-null value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.inspectionAttachment == variableId) {
            setAttachment((InspectionAttachment) variable);
        }
        else if (BR.direction == variableId) {
            setDirect((MsgDirectionEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable InspectionAttachment Attachment) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inspectionAttachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable MsgDirectionEnum Direct) {
        // Bit 0x4 drives every direction-dependent color, drawable and tint in executeBindings.
        this.mDirect = Direct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.direction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI instance, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Each known UI property sets its own bit and returns true to report the change as
        // relevant; other property ids return false and set nothing.
        if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiBackground) {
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
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once after the copy, so a setter that races this pass is bound at
        // the latest on the next pass.
        InspectionAttachment attachment = mAttachment;
        MsgDirectionEnum direct = mDirect;
        long attachmentDirty = dirtyFlags & 0x22L;
        // directIn starts true and is cleared below unless the direction is In, so a null
        // direction counts as outgoing.
        boolean directIn = true;
        String attachmentContent;
        String attachmentOrderGroupId;
        boolean attachmentContentNull;
        boolean attachmentOrderGroupIdNull;
        boolean attachmentTitleNull;
        String attachmentTitle;
        if (attachmentDirty != 0L) {
            // A null attachment is handled like one whose three getters all return null, so all
            // three texts end up empty.
            if (attachment != null) {
                attachmentContent = attachment.getContent();
                attachmentOrderGroupId = attachment.getOrderGroupId();
                attachmentTitle = attachment.getTitle();
            } else {
                attachmentTitle = null;
                attachmentContent = null;
                attachmentOrderGroupId = null;
            }
            attachmentContentNull = attachmentContent == null;
            attachmentOrderGroupIdNull = attachmentOrderGroupId == null;
            attachmentTitleNull = attachmentTitle == null;
            if (attachmentDirty != 0L) {
                // These constants are ORed only into the local copy as branch markers; they never
                // reach mDirtyFlags.
                dirtyFlags |= attachmentContentNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= attachmentOrderGroupIdNull ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= attachmentTitleNull ? 8192L : 4096L;
            }
        } else {
            attachmentTitle = null;
            attachmentContent = null;
            attachmentOrderGroupId = null;
            attachmentContentNull = false;
            attachmentOrderGroupIdNull = false;
            attachmentTitleNull = false;
        }

        Drawable orderGroupIdBackground;
        Drawable messageBackground;
        int titleColor;
        int contentColor;
        Drawable logoDrawable;
        int orderGroupIdColor;
        // 0x2d is uiState, direction, uiTextColor or invalidate; the direction is resolved for all
        // of them because the tint step below needs it too.
        if ((dirtyFlags & 0x2dL) != 0L) {
            // For example, a null or Out direction makes directIn false and selects the _out
            // drawables and colors.
            if (direct != MsgDirectionEnum.In) {
                directIn = false;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= directIn ? 44171904L : 22085952L;
            }
            // the set bits select which ui value below gets read
            if ((dirtyFlags & 0x2dL) != 0L) {
                dirtyFlags |= directIn ? 526336L : 263168L;
            }
            // Resources are resolved only on a direction change or an invalidate, so a UI-only
            // change keeps the current colors and drawables.
            if ((dirtyFlags & 0x24L) != 0L) {
                orderGroupIdBackground = AppCompatResources.getDrawable(timeText.getContext(),
                        directIn ? R.drawable.im_bg_custom_id_in : R.drawable.im_bg_custom_id_out);
                messageBackground = AppCompatResources.getDrawable(footerLayout.getContext(),
                        directIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
                titleColor = directIn ? ViewDataBinding.getColorFromResource(statusText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(statusText, R.color.im_custom_text_out);
                contentColor = ViewDataBinding.getColorFromResource(titleText,
                        directIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                logoDrawable = AppCompatResources.getDrawable(actionIcon.getContext(),
                        directIn ? R.drawable.ic_im_logo_in : R.drawable.ic_im_logo_out);
                orderGroupIdColor = directIn ? ViewDataBinding.getColorFromResource(timeText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(timeText, R.color.im_custom_text_out);
            } else {
                orderGroupIdColor = 0;
                orderGroupIdBackground = null;
                titleColor = 0;
                contentColor = 0;
                messageBackground = null;
                logoDrawable = null;
            }
        } else {
            orderGroupIdColor = 0;
            orderGroupIdBackground = null;
            titleColor = 0;
            contentColor = 0;
            messageBackground = null;
            // This false is never read, because directIn is used only under the same 0x2d test.
            directIn = false;
            logoDrawable = null;
        }

        // The action text color is read again on uiState, uiTextColor, uiBackground or
        // invalidate (0x39).
        boolean textColorDirty = (dirtyFlags & 0x39L) != 0L;
        int uiTextColor;
        Integer uiTextColorValue;
        if (textColorDirty) {
            // The instance is registered again as field 0 on each pass that reads it, so its later
            // property changes reach onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextColorValue = ui.getTextColor();
            } else {
                uiTextColorValue = null;
            }
            // safeUnbox turns a missing UI or null color into 0.
            uiTextColor = ViewDataBinding.safeUnbox(uiTextColorValue);
        } else {
            uiTextColorValue = null;
            uiTextColor = 0;
        }

        long attachmentTextDirty = dirtyFlags & 0x22L;
        String titleValue;
        if (attachmentTextDirty != 0L) {
            // For example, a null title gives "" on statusText, while a non-null title passes
            // through unchanged.
            titleValue = attachmentTitleNull ? "" : attachmentTitle;
            if (attachmentContentNull) {
                attachmentContent = "";
            }
            if (attachmentOrderGroupIdNull) {
                attachmentOrderGroupId = "";
            }
        } else {
            attachmentContent = null;
            attachmentOrderGroupId = null;
            titleValue = null;
        }

        Integer uiIconTint;
        // 0x40800 lies above the six bits mDirtyFlags can hold, so it matches only branch bits
        // added by the direction step; otherwise uiIconTint stays null.
        if ((dirtyFlags & 0x40800L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiIconTint = ui.getIconTint();
            } else {
                uiIconTint = null;
            }
        } else {
            uiIconTint = null;
        }

        long directDirty = dirtyFlags & 0x2dL;
        Integer iconTintColor;
        Integer backgroundTint;
        if (directDirty != 0L) {
            int tintValue;
            // Incoming messages tint the avatar with the UI icon tint, or 0 if it is null;
            // outgoing ones use a fixed color resource.
            if (directIn) {
                tintValue = ViewDataBinding.safeUnbox(uiIconTint);
            } else {
                tintValue = ViewDataBinding.getColorFromResource(avatarImage, R.color.im_custom_msg_icon_out);
            }
            iconTintColor = tintValue;
            // Outgoing messages pass the UI tint to the footer background instead, while incoming
            // ones pass null.
            backgroundTint = directIn ? null : uiIconTint;
        } else {
            iconTintColor = null;
            backgroundTint = null;
        }

        if (attachmentTextDirty != 0L) {
            TextViewBindingAdapter.setText(titleText, attachmentContent);
            TextViewBindingAdapter.setText(timeText, attachmentOrderGroupId);
            TextViewBindingAdapter.setText(statusText, titleValue);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            titleText.setTextColor(contentColor);
            ViewBindingAdapter.setBackground(timeText, orderGroupIdBackground);
            timeText.setTextColor(orderGroupIdColor);
            ViewBindingAdapter.setBackground(footerLayout, messageBackground);
            ImageViewBindingAdapter.setImageDrawable(actionIcon, logoDrawable);
            statusText.setTextColor(titleColor);
        }
        if (directDirty != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the untinted image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                avatarImage.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
            UI.bindBackground(footerLayout, backgroundTint);
        }
        if (textColorDirty) {
            // The color goes through the shared adapter and is then set directly, and a null UI
            // color makes that direct call write 0, fully transparent.
            ViewBindingAdapters.bindTextColor(detailText, uiTextColorValue);
            detailText.setTextColor(uiTextColor);
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, where invalidateAll replaces it
     * with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
