/*
 * Binds a medication-order chat message item. It copies the attachment's title, order group id and
 * displayed create time into text views. It styles the backgrounds, logo and text colors by
 * message direction, and tints the status icon and background from the shared UI singleton.
 * Setters store their value and UI callbacks note a change; both OR bits into mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the view groups whose mask bits are set. The UI instance is observed as local
 * field 0, registered inside executeBindings, so its property changes come back through
 * onFieldChange.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.imlite.session.extension.MedicationOrderAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeMedicationOrderBindingImpl extends ItemNarrativeMedicationOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only, none of which executeBindings writes to; each id is pinned to
        // a fixed slot from 7 to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.icon_fake, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.icon_fake_2, 13);
    }

    public ItemNarrativeMedicationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's view tree into a 14-slot array: slots 7 to 13 come from
        // sViewsWithIds, and slots 0 to 6 hold the seven views this binding writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeMedicationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its single slot, 0, is the UI singleton
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Drops the tags these seven bound views carried during mapping, leaving each view's tag
        // free.
        this.createTimeText.setTag(null);
        this.statusIcon.setTag(null);
        this.idText.setTag(null);
        this.messageBackground.setTag(null);
        this.statusText.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x20 and schedules the first bind, so every view is filled
        // once even before any variable is set; this also replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI instance, is observed; any other id reports no change and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a UI property change to a dirty bit. Only theme (0x1), bannedReason and tintColor (0x8)
     * and textColor (0x10) return true; any other property causes no rebind.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR.theme) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bannedReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable isn't part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.attachment == variableId) {
            setAttachment((com.module.imlite.session.extension.MedicationOrderAttachment) variable);
        }
        else if (BR.direct == variableId) {
            setDirect((com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.module.imlite.session.extension.MedicationOrderAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x2 falls in the 0x22 mask, so the next pass reloads only the three attachment
            // strings; requestRebind schedules that pass rather than running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum Direct) {
        this.mDirect = Direct;
        synchronized(this) {
            // Bit 0x4 refreshes the direction-styled drawables and colors (mask 0x24) and the
            // tints (mask 0x2d), but not the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, means a bind is still owed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 is part of every refresh mask (0x22, 0x24, 0x2d,
            // 0x31), so dropping other pending bits loses nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the pending bits together under the lock; anything flagged while
        // this pass runs stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        MedicationOrderAttachment attachment = mAttachment;
        MsgDirectionEnum direct = mDirect;
        // 0x22 is attachment (0x2) or full refresh (0x20); only then are the attachment strings
        // read.
        long attachmentDirtyFlags = dirtyFlags & 0x22L;
        boolean directIn = true;
        String attachmentOrderGroupId;
        String attachmentTitle;
        String attachmentGetDisplayedCreateTime;
        boolean attachmentOrderGroupIdIsEmpty;
        boolean attachmentTitleIsEmpty;
        boolean attachmentDisplayedCreateTimeIsEmpty;
        if (attachmentDirtyFlags != 0) {
            // A null attachment leaves all three strings null, and each is later shown as an empty
            // string.
            if (attachment != null) {
                attachmentOrderGroupId = attachment.getOrderGroupId();
                attachmentTitle = attachment.getTitle();
                attachmentGetDisplayedCreateTime = attachment.getDisplayedCreateTime();
            } else {
                attachmentGetDisplayedCreateTime = null;
                attachmentOrderGroupId = null;
                attachmentTitle = null;
            }
            attachmentOrderGroupIdIsEmpty = attachmentOrderGroupId == null;
            attachmentTitleIsEmpty = attachmentTitle == null;
            attachmentDisplayedCreateTimeIsEmpty = attachmentGetDisplayedCreateTime == null;
            if (attachmentDirtyFlags != 0) {
                // Records the branch taken in a bit of its own, 134217728 when the id is null and
                // 67108864 otherwise; the title and create time get their own pairs the same way.
                dirtyFlags |= attachmentOrderGroupIdIsEmpty ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= attachmentTitleIsEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= attachmentDisplayedCreateTimeIsEmpty ? 512L : 256L;
            }
        } else {
            // Without attachment bits the strings stay null and the null flags false, but the text
            // setters below are skipped, so none of these values reaches a view.
            attachmentGetDisplayedCreateTime = null;
            attachmentOrderGroupId = null;
            attachmentTitle = null;
            attachmentOrderGroupIdIsEmpty = false;
            attachmentTitleIsEmpty = false;
            attachmentDisplayedCreateTimeIsEmpty = false;
        }

        Drawable idBackground;
        Drawable messageBackgroundDrawable;
        int titleTextColor;
        int createTimeTextColor;
        Drawable logoDrawable;
        int idTextColor;
        // 0x2d covers direct (0x4), theme (0x1), bannedReason and tintColor (0x8) and invalidation (0x20),
        // because the tint result depends on both the direction and the UI.
        if ((dirtyFlags & 0x2dL) != 0) {
            // Only MsgDirectionEnum.In counts as incoming; a null direction or any other value is
            // styled as outgoing.
            if (direct != MsgDirectionEnum.In) {
                directIn = false;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // 0x24 is direct (0x4) or full refresh (0x20), so a theme-only or tint-only change
                // skips reloading the direction drawables and colors.
                dirtyFlags |= directIn ? 44179584L : 22089792L;
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                // 557056 is 0x88000 and 278528 is 0x44000; masked with 0x48000 they leave 0x8000
                // for incoming and 0x40000 for outgoing, so the tint color below is re-read
                // whichever way the message goes.
                dirtyFlags |= directIn ? 557056L : 278528L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // Each pair picks the _in resource for incoming and _out for outgoing, resolved
                // against each view's own context.
                idBackground = AppCompatResources.getDrawable(this.idText.getContext(),
                        directIn ? R.drawable.im_bg_custom_id_in : R.drawable.im_bg_custom_id_out);
                messageBackgroundDrawable = AppCompatResources.getDrawable(this.messageBackground.getContext(),
                        directIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
                titleTextColor = directIn ? ViewDataBinding.getColorFromResource(this.titleText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.im_custom_text_out);
                createTimeTextColor = ViewDataBinding.getColorFromResource(this.createTimeText,
                        directIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                logoDrawable = AppCompatResources.getDrawable(this.logoImage.getContext(),
                        directIn ? R.drawable.ic_im_logo_in : R.drawable.ic_im_logo_out);
                idTextColor = directIn ? ViewDataBinding.getColorFromResource(this.idText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(this.idText, R.color.im_custom_text_out);
            } else {
                // These placeholders are never applied, because the 0x24 block that uses them is
                // skipped whenever this branch runs.
                idTextColor = 0;
                idBackground = null;
                titleTextColor = 0;
                createTimeTextColor = 0;
                messageBackgroundDrawable = null;
                logoDrawable = null;
            }
        } else {
            idTextColor = 0;
            idBackground = null;
            titleTextColor = 0;
            createTimeTextColor = 0;
            messageBackgroundDrawable = null;
            // directIn is false here, but with no 0x2d bit set none of the tint or style blocks
            // below runs.
            directIn = false;
            logoDrawable = null;
        }

        // 0x31 is theme (0x1), textColor (0x10) and invalidation (0x20).
        long uiDirtyFlags = dirtyFlags & 0x31L;
        int uiTextColor;
        Integer uiGetTextColor;
        if (uiDirtyFlags != 0) {
            // Registers the singleton as observed field 0 on each pass, so later theme and color
            // changes reach onFieldChange.
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if (Ui != null) {
                uiGetTextColor = Ui.getTextColor();
            } else {
                uiGetTextColor = null;
            }
            // safeUnbox turns a null text color into 0.
            uiTextColor = ViewDataBinding.safeUnbox(uiGetTextColor);
        } else {
            uiGetTextColor = null;
            uiTextColor = 0;
        }

        long textDirtyFlags = dirtyFlags & 0x22L;
        String createTimeValue;
        if (textDirtyFlags != 0) {
            // Each null string is shown as an empty string; for example, an attachment with no
            // title sets titleText to "".
            createTimeValue = attachmentDisplayedCreateTimeIsEmpty ? "" : attachmentGetDisplayedCreateTime;
            if (attachmentTitleIsEmpty) {
                attachmentTitle = "";
            }
            if (attachmentOrderGroupIdIsEmpty) {
                attachmentOrderGroupId = "";
            }
        } else {
            attachmentOrderGroupId = null;
            attachmentTitle = null;
            createTimeValue = null;
        }

        Integer uiGetTintColor;
        // Re-registers the UI as field 0 and reads its tint color; a null UI yields a null color.
        if ((dirtyFlags & 0x48000L) != 0) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if (Ui != null) {
                uiGetTintColor = Ui.getTintColor();
            } else {
                uiGetTintColor = null;
            }
        } else {
            uiGetTintColor = null;
        }

        long tintDirtyFlags = dirtyFlags & 0x2dL;
        Integer statusIconTint;
        Integer backgroundTint;
        if (tintDirtyFlags != 0) {
            int statusIconColor;
            // Incoming: the status icon takes the UI tint (0 if null) and the background gets a
            // null tint. Outgoing: the icon uses the fixed im_custom_msg_icon_out color and the
            // background takes the UI tint.
            if (directIn) {
                statusIconColor = ViewDataBinding.safeUnbox(uiGetTintColor);
            } else {
                statusIconColor = ViewDataBinding.getColorFromResource(this.statusIcon, R.color.im_custom_msg_icon_out);
            }
            statusIconTint = statusIconColor;
            backgroundTint = directIn ? null : uiGetTintColor;
        } else {
            statusIconTint = null;
            backgroundTint = null;
        }

        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, createTimeValue);
            TextViewBindingAdapter.setText(this.idText, attachmentOrderGroupId);
            TextViewBindingAdapter.setText(this.titleText, attachmentTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.createTimeText.setTextColor(createTimeTextColor);
            ViewBindingAdapter.setBackground(this.idText, idBackground);
            this.idText.setTextColor(idTextColor);
            ViewBindingAdapter.setBackground(this.messageBackground, messageBackgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, logoDrawable);
            this.titleText.setTextColor(titleTextColor);
        }
        if (tintDirtyFlags != 0) {
            // setImageTintList exists only from API 21, so on older devices the status icon is
            // left untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusIconTint));
            }
            UI.setBackgroundTint(this.messageBackground, backgroundTint);
        }
        if (uiDirtyFlags != 0) {
            // The status text gets the UI text color twice: ViewBindingAdapters.applyColor
            // receives the boxed value, which may be null, and setTextColor receives the unboxed
            // value, 0 for null.
            ViewBindingAdapters.applyColor(this.statusText, uiGetTextColor);
            this.statusText.setTextColor(uiTextColor);
        }
    }
    // bit 0x1: ui, 0x2: attachment, 0x4: direct, 0x8/0x10: ui fields, 0x20: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
