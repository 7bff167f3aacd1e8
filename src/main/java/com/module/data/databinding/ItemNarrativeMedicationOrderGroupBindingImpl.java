/*
 * Binds a medication order group chat item. Five attachment strings (title, order date, diagnosis,
 * displayed drug name and expire date) fill text views. The message direction picks the title
 * color and root background. The shared UI singleton supplies the tint for the status icon, the
 * four tint icons and the outgoing root background, plus the themedText color. Setters and UI
 * callbacks OR bits into mDirtyFlags and schedule a rebind; executeBindings snapshots and clears
 * those bits, then refreshes only the view groups whose masks match, registering the UI as
 * observed field 0 as it goes.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.imlite.session.extension.MedicationOrderGroupAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import com.module.entities.BR;

public class ItemNarrativeMedicationOrderGroupBindingImpl extends ItemNarrativeMedicationOrderGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids pinned to slots 12 to 20 of the bindings array; executeBindings writes to none of
        // these views.
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.small_logo, 14);
        sViewsWithIds.put(R.id.line_top, 15);
        sViewsWithIds.put(R.id.title_diagnosis, 16);
        sViewsWithIds.put(R.id.tv_create_time, 17);
        sViewsWithIds.put(R.id.tv_expire_time, 18);
        sViewsWithIds.put(R.id.tv_rp, 19);
        sViewsWithIds.put(R.id.iv_status, 20);
    }
    /**
     * The root view from slot 0; it receives the direction background and, for outgoing messages,
     * the UI tint.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNarrativeMedicationOrderGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots: 0 to 11 are the views this binding writes to, and 12 to 20
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeMedicationOrderGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.orderDateText.setTag(null);
        this.diagnosisText.setTag(null);
        this.drugNameText.setTag(null);
        this.expireDateText.setTag(null);
        this.statusIcon.setTag(null);
        this.tintIcon1.setTag(null);
        this.tintIcon2.setTag(null);
        this.tintIcon3.setTag(null);
        this.tintIcon4.setTag(null);
        this.themedText.setTag(null);
        // The root gets a field of its own here because the base constructor takes no parameter
        // for it.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x20 so the first pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR.theme) {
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
                    // 0x18 sets two bits: 0x8 refreshes the tint icons and status tint, and 0x10
                    // refreshes the themedText color. A textColor change matches no branch and
                    // returns false.
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable id is groupAttachment. Passing BR.attachment returns
        // false.
        if (BR.groupAttachment == variableId) {
            setAttachment((com.module.imlite.session.extension.MedicationOrderGroupAttachment) variable);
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
    public void setAttachment(@Nullable com.module.imlite.session.extension.MedicationOrderGroupAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x2 is in the 0x22 mask, so only the five text views are refreshed for a new
            // attachment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupAttachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum Direct) {
        this.mDirect = Direct;
        synchronized(this) {
            // Bit 0x4 refreshes the title color and root background (mask 0x24) and the tints
            // (mask 0x2d).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x20 is part of every refresh mask used in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the pending bits under the lock, so changes flagged mid-pass are
        // handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicationOrderGroupAttachment attachment = mAttachment;
        MsgDirectionEnum direct = mDirect;
        // 0x22 is attachment changed (0x2) or full refresh (0x20); only then are the five strings
        // read.
        long attachmentDirtyFlags = dirtyFlags & 0x22L;
        String attachmentDrugName;
        String attachmentTitle;
        String attachmentOrderDate;
        String attachmentDiagnosis;
        String attachmentExpireDate;
        boolean attachmentDrugNameIsEmpty;
        boolean attachmentTitleIsEmpty;
        boolean attachmentOrderDateIsEmpty;
        boolean attachmentExpireDateIsEmpty;
        boolean attachmentDiagnosisIsEmpty;
        if (attachmentDirtyFlags != 0) {
            if (attachment != null) {
                attachmentDrugName = attachment.getDisplayedDrugName();
                attachmentTitle = attachment.getTitle();
                attachmentOrderDate = attachment.getOrderDate();
                attachmentExpireDate = attachment.getExpireDate();
                attachmentDiagnosis = attachment.getDiagnosis();
            } else {
                // A null attachment leaves all five strings null, and each later becomes an empty
                // string.
                attachmentDiagnosis = null;
                attachmentDrugName = null;
                attachmentTitle = null;
                attachmentOrderDate = null;
                attachmentExpireDate = null;
            }
            attachmentDrugNameIsEmpty = attachmentDrugName == null;
            attachmentTitleIsEmpty = attachmentTitle == null;
            attachmentOrderDateIsEmpty = attachmentOrderDate == null;
            attachmentExpireDateIsEmpty = attachmentExpireDate == null;
            attachmentDiagnosisIsEmpty = attachmentDiagnosis == null;
            if (attachmentDirtyFlags != 0) {
                // Each string records its null or non-null branch in a bit pair, for example 128
                // for a null drug name and 64 otherwise.
                dirtyFlags |= attachmentDrugNameIsEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= attachmentTitleIsEmpty ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= attachmentOrderDateIsEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= attachmentExpireDateIsEmpty ? 512L : 256L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= attachmentDiagnosisIsEmpty ? 524288L : 262144L;
            }
        } else {
            attachmentDrugNameIsEmpty = false;
            attachmentTitleIsEmpty = false;
            attachmentOrderDateIsEmpty = false;
            attachmentExpireDateIsEmpty = false;
            attachmentDiagnosisIsEmpty = false;
            attachmentDiagnosis = null;
            attachmentDrugName = null;
            attachmentTitle = null;
            attachmentOrderDate = null;
            attachmentExpireDate = null;
        }

        // 0x2d covers direct, theme, the UI tint bits and full refresh; only MsgDirectionEnum.In
        // is incoming, so a null direction is styled as outgoing.
        long directDirtyFlags = dirtyFlags & 0x2dL;
        boolean directIn;
        int titleTextColor;
        Drawable messageBackgroundDrawable;
        if (directDirtyFlags != 0) {
            directIn = direct == MsgDirectionEnum.In;
            if (directDirtyFlags != 0) {
                // 139264 is 0x22000 and 69632 is 0x11000; one of their bits (0x2000 for incoming,
                // 0x10000 for outgoing) always falls in the 0x12000 mask below, so the tint is
                // re-read on every direction-driven pass.
                dirtyFlags |= directIn ? 139264L : 69632L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= directIn ? 8421376L : 4210688L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                        directIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                messageBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(),
                        directIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
            } else {
                titleTextColor = 0;
                messageBackgroundDrawable = null;
            }
        } else {
            titleTextColor = 0;
            directIn = false;
            messageBackgroundDrawable = null;
        }

        Integer uiGetTintColor;
        int uiTextColor;
        // 0x39 is theme, the UI tint or text bits, or full refresh. The tint is read only under
        // 0x29 and the text color only under 0x31, so a tintColor change (0x18) reads both.
        if ((dirtyFlags & 0x39L) != 0) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if ((dirtyFlags & 0x29L) != 0 && Ui != null) {
                uiGetTintColor = Ui.getTintColor();
            } else {
                uiGetTintColor = null;
            }
            // A null UI or a null text color gives 0 through safeUnbox.
            uiTextColor = (dirtyFlags & 0x31L) != 0 ? ViewDataBinding.safeUnbox(Ui != null ? Ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiGetTintColor = null;
        }

        long textDirtyFlags = 0x22L & dirtyFlags;
        if (textDirtyFlags != 0) {
            // Each null string is replaced with "", so a missing diagnosis shows as blank
            // diagnosisText.
            if (attachmentDrugNameIsEmpty) {
                attachmentDrugName = "";
            }
            if (attachmentExpireDateIsEmpty) {
                attachmentExpireDate = "";
            }
            if (attachmentOrderDateIsEmpty) {
                attachmentOrderDate = "";
            }
            if (attachmentDiagnosisIsEmpty) {
                attachmentDiagnosis = "";
            }
            if (attachmentTitleIsEmpty) {
                attachmentTitle = "";
            }
        } else {
            attachmentDiagnosis = null;
            attachmentExpireDate = null;
            attachmentDrugName = null;
            attachmentTitle = null;
            attachmentOrderDate = null;
        }

        // When only direct (0x4) changed, the 0x39 block skipped the tint read and left
        // uiGetTintColor null; this re-reads it so the direction-based tints below get the current
        // color.
        if ((dirtyFlags & 0x12000L) != 0) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if (Ui != null) {
                uiGetTintColor = Ui.getTintColor();
            }
        }

        long tintDirtyFlags = dirtyFlags & 0x2dL;
        Integer statusIconTint;
        Integer backgroundTint;
        if (tintDirtyFlags != 0) {
            // Incoming: the status icon takes the UI tint (0 if null) and the root gets a null
            // background tint. Outgoing: the icon uses the fixed im_custom_msg_icon_out color and
            // the root takes the UI tint.
            statusIconTint = directIn ? ViewDataBinding.safeUnbox(uiGetTintColor)
                    : ViewDataBinding.getColorFromResource(this.statusIcon, R.color.im_custom_msg_icon_out);
            backgroundTint = directIn ? null : uiGetTintColor;
        } else {
            statusIconTint = null;
            backgroundTint = null;
        }

        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.orderDateText, attachmentOrderDate);
            TextViewBindingAdapter.setText(this.diagnosisText, attachmentDiagnosis);
            TextViewBindingAdapter.setText(this.drugNameText, attachmentDrugName);
            TextViewBindingAdapter.setText(this.expireDateText, attachmentExpireDate);
            TextViewBindingAdapter.setText(this.titleText, attachmentTitle);
        }
        if (tintDirtyFlags != 0) {
            // setImageTintList exists only from API 21, so older devices leave the status icon
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusIconTint));
            }
            UI.setBackgroundTint(mboundView0, backgroundTint);
        }
        // The four tint icons follow the UI tint on theme, tint or full refresh (0x29), but not on
        // direction changes.
        if ((dirtyFlags & 0x29L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tintIcon1.setImageTintList(Converters.convertColorToColorStateList(uiGetTintColor));
            this.tintIcon2.setImageTintList(Converters.convertColorToColorStateList(uiGetTintColor));
            this.tintIcon3.setImageTintList(Converters.convertColorToColorStateList(uiGetTintColor));
            this.tintIcon4.setImageTintList(Converters.convertColorToColorStateList(uiGetTintColor));
        }
        // themedText follows the UI text color on theme, 0x10 or full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            this.themedText.setTextColor(uiTextColor);
        }
        // Direction-only styling: the root background drawable and the title color, refreshed
        // under 0x24.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(mboundView0, messageBackgroundDrawable);
            this.titleText.setTextColor(titleTextColor);
        }
    }
    // bit 0x1: ui, 0x2: attachment, 0x4: direct, 0x8/0x10: ui fields, 0x20: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
