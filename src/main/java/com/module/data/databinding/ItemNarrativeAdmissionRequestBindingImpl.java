/*
 * Binds one chat message card for an admission request: text comes from an
 * AdmissionRequestAttachment, colors, backgrounds and icons depend on whether the message is
 * incoming, and tints follow the shared UI theme. Setters and theme callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and updates
 * each view group only when its bits are set. The bits are 0x1 primary, 0x2 attachment, 0x4
 * direction, 0x8 secondary, 0x10 accent and 0x20 full refresh. During a pass the theme object is
 * registered as observed field 0, which routes its change events to onFieldChange.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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
import com.module.imlite.session.extension.AdmissionRequestAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeAdmissionRequestBindingImpl extends ItemNarrativeAdmissionRequestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven id-only views (layouts, a barrier, a line and two icon views) take slots 10 to 16 of
     * the 17-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.icon_fake, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.icon_fake_2, 16);
    }

    public ItemNarrativeAdmissionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeAdmissionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot and 17 views are passed to the superclass in its constructor's
        // parameter order; each bindings index must match the layout's slot numbering.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the marker tags mapBindings used on the ten views that carry bound expressions.
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.avatarImage.setTag(null);
        this.footerLayout.setTag(null);
        this.actionText.setTag(null);
        this.actionIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((com.module.imlite.session.extension.AdmissionRequestAttachment) variable);
        }
        else if (BR.direction == variableId) {
            setDirect((com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.module.imlite.session.extension.AdmissionRequestAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum Direct) {
        this.mDirect = Direct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.direction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps theme changes to bits: primary 0x1, secondary 0x8, accent 0x10. True means a rebind is
     * needed; any other property returns false.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdmissionRequestAttachment attachment = this.mAttachment;
        MsgDirectionEnum direction = this.mDirect;
        long attachmentDirty = dirtyFlags & 0x22L;
        boolean incoming = true;
        String admissionRequestId;
        boolean createTimeNull;
        boolean appointmentDateNull;
        boolean requestIdNull;
        boolean titleNull;
        String title;
        String createTime;
        String appointmentDate;
        // 0x22 is attachment plus full refresh; the four text values are read and null-checked
        // only when one of these is set.
        if (attachmentDirty != 0L) {
            if (attachment != null) {
                createTime = attachment.getCreateTime();
                appointmentDate = attachment.getAppointmentDate();
                admissionRequestId = attachment.getAdmissionRequestId();
                title = attachment.getTitle();
            } else {
                title = null;
                createTime = null;
                appointmentDate = null;
                admissionRequestId = null;
            }
            createTimeNull = createTime == null;
            appointmentDateNull = appointmentDate == null;
            requestIdNull = admissionRequestId == null;
            titleNull = title == null;
            if (attachmentDirty != 0L) {
                dirtyFlags |= createTimeNull ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= appointmentDateNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= requestIdNull ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= titleNull ? 128L : 64L;
            }
        } else {
            title = null;
            createTime = null;
            appointmentDate = null;
            admissionRequestId = null;
            createTimeNull = false;
            appointmentDateNull = false;
            requestIdNull = false;
            titleNull = false;
        }
        int titleTextColor;
        Drawable footerBackground;
        Drawable subtitleBackground;
        int nameTextColor;
        int timeTextColor;
        int detailTextColor;
        int subtitleTextColor;
        int statusTextColor;
        Drawable actionIconDrawable;
        // 0x2d covers full refresh, direction, primary and secondary: every group that needs the
        // incoming test, both for the direction styling and for the avatar and footer tints.
        if ((dirtyFlags & 0x2dL) != 0L) {
            // Only an In direction keeps incoming true; Out and null both select the outgoing set.
            if (direction != MsgDirectionEnum.In) {
                incoming = false;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= incoming ? 34941216768L : 17470608384L;
            }
            if ((dirtyFlags & 0x2dL) != 0L) {
                // Either branch sets one of bits 0x20000 or 0x4000000, so the secondary-color
                // fetch guarded by 0x4020000 runs exactly when this 0x2d group was dirty.
                dirtyFlags |= incoming ? 134348800L : 67174400L;
            }
            // Resource colors and drawables depend only on direction, so they are resolved under
            // 0x24 (direction or full refresh); theme changes never re-resolve them.
            if ((dirtyFlags & 0x24L) != 0L) {
                // incoming and outgoing messages use separate color and background sets
                timeTextColor = ViewDataBinding.getColorFromResource(timeText,
                        incoming ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                footerBackground = AppCompatResources.getDrawable(footerLayout.getContext(),
                        incoming ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
                nameTextColor = incoming ? ViewDataBinding.getColorFromResource(nameText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(nameText, R.color.im_custom_text_out);
                subtitleBackground = AppCompatResources.getDrawable(subtitleText.getContext(),
                        incoming ? R.drawable.im_bg_custom_id_in : R.drawable.im_bg_custom_id_out);
                titleTextColor = ViewDataBinding.getColorFromResource(titleText,
                        incoming ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                subtitleTextColor = incoming ? ViewDataBinding.getColorFromResource(subtitleText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(subtitleText, R.color.im_custom_text_out);
                detailTextColor = ViewDataBinding.getColorFromResource(detailText,
                        incoming ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                if (incoming) {
                    actionIconDrawable = AppCompatResources.getDrawable(actionIcon.getContext(), R.drawable.ic_im_logo_in);
                } else {
                    actionIconDrawable = AppCompatResources.getDrawable(actionIcon.getContext(), R.drawable.ic_im_logo_out);
                }
                if (incoming) {
                    statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.im_custom_text_in);
                } else {
                    statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.im_custom_text_out);
                }
            } else {
                actionIconDrawable = null;
                statusTextColor = 0;
                subtitleTextColor = 0;
                detailTextColor = 0;
                timeTextColor = 0;
                nameTextColor = 0;
                subtitleBackground = null;
                footerBackground = null;
                titleTextColor = 0;
            }
        } else {
            actionIconDrawable = null;
            statusTextColor = 0;
            subtitleTextColor = 0;
            detailTextColor = 0;
            timeTextColor = 0;
            nameTextColor = 0;
            subtitleBackground = null;
            footerBackground = null;
            // Forced false here, but incoming is read again only under directionChanged, which is
            // false on this path.
            incoming = false;
            titleTextColor = 0;
        }
        // 0x31 is full refresh, accent and primary. The theme is fetched and registered as field
        // 0, and the accent color is unboxed, with a missing theme or null accent giving 0.
        long uiDirty = dirtyFlags & 0x31L;
        Integer uiAccentColor;
        int actionTextColor;
        if (uiDirty != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiAccentColor = ui.getAccentColor();
            } else {
                uiAccentColor = null;
            }
            actionTextColor = ViewDataBinding.safeUnbox(uiAccentColor);
        } else {
            uiAccentColor = null;
            actionTextColor = 0;
        }
        long textDirty = dirtyFlags & 0x22L;
        String titleValue;
        String createTimeValue;
        String appointmentDateValue;
        // Null attachment fields become empty strings; for example, a null appointment date leaves
        // timeText blank while the other three texts still show.
        if (textDirty != 0L) {
            titleValue = titleNull ? "" : title;
            appointmentDateValue = appointmentDateNull ? "" : appointmentDate;
            if (requestIdNull) {
                admissionRequestId = "";
            }
            createTimeValue = createTimeNull ? "" : createTime;
        } else {
            appointmentDateValue = null;
            createTimeValue = null;
            admissionRequestId = null;
            titleValue = null;
        }
        Integer uiSecondaryColor;
        // The UI instance is registered as field 0 again here; its secondary color feeds the
        // avatar and footer tints below.
        if ((dirtyFlags & 0x4020000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiSecondaryColor = ui.getSecondaryColor();
            } else {
                uiSecondaryColor = null;
            }
        } else {
            uiSecondaryColor = null;
        }
        long directionDirty = dirtyFlags & 0x2dL;
        boolean directionChanged = directionDirty != 0L;
        Integer footerTint;
        Integer iconTint;
        // Incoming cards tint the avatar with the theme secondary color and pass a null footer
        // tint. Outgoing cards use the fixed im_custom_msg_icon_out color for the avatar and the
        // secondary color for the footer.
        if (directionChanged) {
            int iconColor;
            if (incoming) {
                iconColor = uiSecondaryColor;
            } else {
                iconColor = ViewDataBinding.getColorFromResource(avatarImage, R.color.im_custom_msg_icon_out);
            }
            iconTint = iconColor;
            footerTint = incoming ? null : uiSecondaryColor;
        } else {
            iconTint = null;
            footerTint = null;
        }
        // Backgrounds, six text colors and the action icon are written together under 0x24, so a
        // new direction-dependent view needs both a value computed in the 0x24 branch above and a
        // write here.
        if ((dirtyFlags & 0x24L) != 0L) {
            ViewBindingAdapter.setBackground(subtitleText, subtitleBackground);
            subtitleText.setTextColor(subtitleTextColor);
            timeText.setTextColor(timeTextColor);
            nameText.setTextColor(nameTextColor);
            statusText.setTextColor(statusTextColor);
            detailText.setTextColor(detailTextColor);
            ViewBindingAdapter.setBackground(footerLayout, footerBackground);
            ImageViewBindingAdapter.setImageDrawable(actionIcon, actionIconDrawable);
            titleText.setTextColor(titleTextColor);
        }
        // subtitleText gets the request id, timeText the appointment date, statusText the create
        // time and titleText the title.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(subtitleText, admissionRequestId);
            TextViewBindingAdapter.setText(timeText, appointmentDateValue);
            TextViewBindingAdapter.setText(statusText, createTimeValue);
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if (directionChanged) {
            // setImageTintList needs API 21, so older builds skip the avatar tint but still get
            // the footer tint through UI.setBackgroundTint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                avatarImage.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            UI.setBackgroundTint(footerLayout, footerTint);
        }
        // The accent color drives both the drawable tint and the text color of actionText; a null
        // accent reaches the tint adapter as null but setTextColor as 0.
        if (uiDirty != 0L) {
            ViewBindingAdapters.setDrawableTint(actionText, uiAccentColor);
            actionText.setTextColor(actionTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
