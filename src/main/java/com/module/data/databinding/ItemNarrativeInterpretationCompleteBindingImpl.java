/*
 * Binds one report-interpretation-complete message item. The attachment supplies title, content
 * and creation time, the direction chooses colors and drawables, and the shared UI instance
 * supplies an icon tint and a text color. Setters and UI callbacks only set dirty bits under the
 * lock and request a rebind, and executeBindings copies and clears the bits and updates the
 * affected views. Here 0x2 is the direction and 0x4 the attachment, the reverse of the inspection
 * item, while 0x1, 0x8, 0x10 and 0x20 keep the same meaning.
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
import com.module.imlite.session.extension.ReportInterpretationCompleteAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeInterpretationCompleteBindingImpl extends ItemNarrativeInterpretationCompleteBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 7 to 13; the bound views take
     * slots 0 to 6.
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

    public ItemNarrativeInterpretationCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: seven bound views plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeInterpretationCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, which is why bindings[4], the time text,
        // comes before bindings[1], the icon.
        super(bindingComponent, root, 1
            , (Barrier) bindings[10]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[8]
            );
        // The views are already in the array, so their tags are cleared before setRootTag links
        // the root to this binding.
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every group mask in executeBindings
                // includes, so the next pass rewrites all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, UI callback or invalidateAll until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not bind; a wrong non-null type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.direction == variableId) {
            setDirect((MsgDirectionEnum) variable);
        }
        else if (BR.interpretationAttachment == variableId) {
            setAttachment((ReportInterpretationCompleteAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable ReportInterpretationCompleteAttachment Attachment) {
        // The attachment uses bit 0x4 in this binding, tested by the 0x24 masks below.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.interpretationAttachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable MsgDirectionEnum Direct) {
        // The direction uses bit 0x2, part of the 0x22 and 0x2b masks.
        this.mDirect = Direct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI instance, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Each known UI property sets its own bit and returns true; other property ids return
        // false.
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MsgDirectionEnum direct = mDirect;
        ReportInterpretationCompleteAttachment attachment = mAttachment;
        boolean directIn;
        Drawable messageBackground;
        int timeColor;
        int titleColor;
        int contentColor;
        Drawable logoDrawable;
        // 0x2b is uiState, direction, uiTextColor or invalidate, so the direction is resolved
        // whenever the tint step below will run.
        if ((dirtyFlags & 0x2bL) != 0L) {
            // Only In counts as incoming; a null or Out direction gives false and selects the _out
            // resources.
            directIn = direct == MsgDirectionEnum.In;
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= directIn ? 8946304L : 4473152L;
            }
            // the set bits select which ui value below gets read
            if ((dirtyFlags & 0x2bL) != 0L) {
                dirtyFlags |= directIn ? 133120L : 66560L;
            }
            // Drawables and colors are reloaded only on a direction change or invalidate, not on
            // UI-only changes.
            if ((dirtyFlags & 0x22L) != 0L) {
                messageBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                        directIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
                timeColor = directIn ? ViewDataBinding.getColorFromResource(timeText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(timeText, R.color.im_custom_text_out);
                titleColor = directIn ? ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_out);
                contentColor = directIn ? ViewDataBinding.getColorFromResource(contentText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(contentText, R.color.im_custom_text_out);
                logoDrawable = AppCompatResources.getDrawable(logoImage.getContext(),
                        directIn ? R.drawable.ic_im_logo_in : R.drawable.ic_im_logo_out);
            } else {
                contentColor = 0;
                timeColor = 0;
                titleColor = 0;
                messageBackground = null;
                logoDrawable = null;
            }
        } else {
            // This false is never read, because directIn is used only under the same 0x2b test.
            directIn = false;
            contentColor = 0;
            timeColor = 0;
            titleColor = 0;
            messageBackground = null;
            logoDrawable = null;
        }

        Integer uiTextColorValue;
        int uiTextColor;
        // Triggered by uiState, uiTextColor, uiBackground or invalidate. A uiTextColor
        // change alone re-reads the color.
        if ((dirtyFlags & 0x39L) != 0L) {
            // Registering the instance as field 0 on each read pass keeps its property changes
            // flowing into onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextColorValue = ui.getTextColor();
            } else {
                uiTextColorValue = null;
            }
            // A missing UI or null color unboxes to 0.
            uiTextColor = ViewDataBinding.safeUnbox(uiTextColorValue);
        } else {
            uiTextColor = 0;
            uiTextColorValue = null;
        }

        long attachmentDirty = dirtyFlags & 0x24L;
        String attachmentCreateTime;
        String attachmentTitle;
        String attachmentContent;
        boolean attachmentCreateTimeNull;
        boolean attachmentTitleNull;
        boolean attachmentContentNull;
        if (attachmentDirty != 0L) {
            // A null attachment behaves like one whose three getters all return null.
            if (attachment != null) {
                attachmentCreateTime = attachment.getDisplayedCreateTime();
                attachmentTitle = attachment.getTitle();
                attachmentContent = attachment.getContent();
            } else {
                attachmentContent = null;
                attachmentCreateTime = null;
                attachmentTitle = null;
            }
            attachmentCreateTimeNull = attachmentCreateTime == null;
            attachmentTitleNull = attachmentTitle == null;
            attachmentContentNull = attachmentContent == null;
            if (attachmentDirty != 0L) {
                // These constants are local branch markers and never reach mDirtyFlags.
                dirtyFlags |= attachmentCreateTimeNull ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= attachmentTitleNull ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= attachmentContentNull ? 8192L : 4096L;
            }
        } else {
            attachmentContentNull = false;
            attachmentCreateTimeNull = false;
            attachmentTitleNull = false;
            attachmentContent = null;
            attachmentCreateTime = null;
            attachmentTitle = null;
        }

        long attachmentTextDirty = dirtyFlags & 0x24L;
        String createTimeValue;
        String titleValue;
        if (attachmentTextDirty != 0L) {
            if (attachmentContentNull) {
                attachmentContent = "";
            }
            // For example, a null creation time shows "" on timeText, while "10:30" passes through
            // unchanged.
            createTimeValue = attachmentCreateTimeNull ? "" : attachmentCreateTime;
            titleValue = attachmentTitleNull ? "" : attachmentTitle;
        } else {
            attachmentContent = null;
            createTimeValue = null;
            titleValue = null;
        }

        Integer uiIconTint;
        // 0x10800 lies above the six bits mDirtyFlags can hold, so it matches only branch bits
        // added by the direction step.
        if ((dirtyFlags & 0x10800L) != 0L) {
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

        long directDirty = 0x2bL & dirtyFlags;
        Integer backgroundTint;
        Integer iconTintColor;
        if (directDirty != 0L) {
            // Incoming messages take the UI icon tint and outgoing ones a fixed color resource;
            // outgoing messages also pass the UI tint on to the root background, while incoming
            // ones pass null.
            iconTintColor = directIn ? uiIconTint.intValue()
                    : ViewDataBinding.getColorFromResource(iconImage, R.color.im_custom_msg_icon_out);
            backgroundTint = directIn ? null : uiIconTint;
        } else {
            backgroundTint = null;
            iconTintColor = null;
        }

        if (attachmentTextDirty != 0L) {
            TextViewBindingAdapter.setText(contentText, attachmentContent);
            TextViewBindingAdapter.setText(timeText, createTimeValue);
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        // Text colors, the root background and the logo change only with the direction or an
        // invalidate.
        if ((0x22L & dirtyFlags) != 0L) {
            contentText.setTextColor(contentColor);
            timeText.setTextColor(timeColor);
            ViewBindingAdapter.setBackground(rootLayout, messageBackground);
            ImageViewBindingAdapter.setImageDrawable(logoImage, logoDrawable);
            titleText.setTextColor(titleColor);
        }
        if (directDirty != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the untinted icon.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                iconImage.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
            UI.bindBackground(rootLayout, backgroundTint);
        }
        // The UI color goes through the shared adapter and is then set directly, and a null color
        // makes the direct call write 0, fully transparent.
        if ((dirtyFlags & 0x39L) != 0L) {
            ViewBindingAdapters.bindTextColor(actionText, uiTextColorValue);
            actionText.setTextColor(uiTextColor);
        }
    }
    /**
     * The underscores do not change the value, all ones, which the invalidateAll call in the
     * constructor replaces with 0x20.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
