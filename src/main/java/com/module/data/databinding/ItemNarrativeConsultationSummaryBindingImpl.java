/*
 * Binds a consultation-summary chat bubble to its attachment, its message direction and the shared
 * UI colour state. Each setter or UI property change only sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * inputs changed. The direction picks the colours, drawables and tints, the attachment fills the
 * title and time, and the UI singleton, registered as observable field 0, supplies the bubble tint
 * and the secondary text colour.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeConsultationSummaryBindingImpl extends ItemNarrativeConsultationSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and get slots 6 to 12. Slots 0 to 5
        // belong to the bound views, with the root bubble layout at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.icon_fake, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.icon_fake_2, 12);
    }

    public ItemNarrativeConsultationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeConsultationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, meaning the UI instance registered as field 0
        // during binding. Each slot is cast to the type the parent constructor expects at that
        // position, so slot numbers here must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags on the bound views once they are mapped, then marks the root with this
        // binding and schedules a first full bind.
        this.bottomText.setTag(null);
        this.bubbleLayout.setTag(null);
        this.iconView.setTag(null);
        this.logo.setTag(null);
        this.time.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask tested in executeBindings (0x2b, 0x22, 0x31 and
                // 0x24), so this forces every view to refresh. When the constructor calls this, it
                // also replaces the all-ones start value of mDirtyFlags.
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
        // Returns false for a variable id this layout does not use, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.direct == variableId) {
            setDirect((com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum) variable);
        }
        else if (BR.summaryAttachment == variableId) {
            setAttachment((com.module.imlite.session.extension.ConsultationSummaryAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.module.imlite.session.extension.ConsultationSummaryAttachment Attachment) {
        // The field is written before the dirty bit is set, so the bind that follows reads the new
        // attachment. The views themselves change only when executeBindings runs.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryAttachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum Direct) {
        // Bit 0x2 reaches the colour, drawable and tint blocks (masks 0x2b and 0x22) but not the
        // title, time or secondary-colour blocks.
        this.mDirect = Direct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the UI instance registered in executeBindings. Returning true means the
        // change dirtied this binding and needs a rebind; false leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI ui, int fieldId) {
        // A whole-object change sets 0x1, which reaches the tint and secondary-colour blocks (0x2b
        // and 0x31) but not the direction-only drawables (0x22).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imBgLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textColorSecondary) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this bind
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direct = mDirect;
        com.module.imlite.session.extension.ConsultationSummaryAttachment attachment = mAttachment;
        boolean directImIn = false;
        int bottomTextColor = 0;
        android.graphics.drawable.Drawable bubbleBackground = null;
        android.graphics.drawable.Drawable logoDrawable = null;
        int titleTextColor = 0;
        java.lang.Integer textColorSecondary = null;
        int textColorSecondaryUnboxed = 0;
        java.lang.String attachmentDisplayedCreateTime = null;
        java.lang.String attachmentTitle = null;
        boolean attachmentDisplayedCreateTimeIsNull = false;
        boolean attachmentTitleIsNull = false;
        java.lang.Integer imBgLeft = null;
        java.lang.Integer bubbleTint = null;
        java.lang.Integer iconTint = null;

        // Worked case: only setDirect(Out) was called, so dirtyFlags is 0x2. This block runs with
        // directImIn false and adds 0x40000 and 0x100. The 0x22 steps pick the outgoing colours
        // and drawables, the 0x80100 test passes through 0x100 so imBgLeft is read, and the 0x24
        // and 0x31 steps are skipped.
        if ((dirtyFlags & 0x2bL) != 0) {
            // A null direction is not In, so it is styled as outgoing.
            directImIn = direct == com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In;

            if(directImIn) {
                    // The 0x80100 check below tests 0x80000 (incoming) and 0x100 (outgoing). Each
                    // branch sets one of them, so imBgLeft is fetched whenever this block runs.
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(directImIn) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x22L) != 0) {
                // incoming and outgoing messages use their own colors and drawables
                bottomTextColor = getColorFromResource(bottomText,
                        directImIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                bubbleBackground = directImIn ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_in) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_out);
                logoDrawable = directImIn ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_im_logo_in) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_im_logo_out);
                titleTextColor = directImIn ?
                        getColorFromResource(titleText, R.color.im_custom_text_in) :
                        getColorFromResource(titleText, R.color.im_custom_text_out);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The singleton is registered again as field 0 on each such pass so its later changes
            // reach onFieldChange. A null instance leaves the colour null, which safeUnbox turns
            // into 0.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                textColorSecondary = ui.getTextColorSecondary();
            }
            textColorSecondaryUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(textColorSecondary);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if(attachment != null) {
                attachmentDisplayedCreateTime = attachment.getDisplayedCreateTime();
                attachmentTitle = attachment.getTitle();
            }

            // With a null attachment, both values are null here, so the block below shows empty
            // title and time texts.
            attachmentDisplayedCreateTimeIsNull = (attachmentDisplayedCreateTime) == (null);
            attachmentTitleIsNull = (attachmentTitle) == (null);
            if(attachmentDisplayedCreateTimeIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(attachmentTitleIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // missing values are shown as empty text
            attachmentDisplayedCreateTime = attachmentDisplayedCreateTimeIsNull ? "" : attachmentDisplayedCreateTime;
            attachmentTitle = attachmentTitleIsNull ? "" : attachmentTitle;
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                imBgLeft = ui.getImBgLeft();
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Incoming bubbles get no tint colour and their icon takes imBgLeft, or 0 when it is
            // absent. Outgoing bubbles are tinted with imBgLeft and their icon uses
            // im_custom_msg_icon_out.
            bubbleTint = directImIn ? null : imBgLeft;
            iconTint = directImIn ? androidx.databinding.ViewDataBinding.safeUnbox(imBgLeft) : getColorFromResource(iconView, R.color.im_custom_msg_icon_out);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, attachmentDisplayedCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, attachmentTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.bottomText.setTextColor(bottomTextColor);
            // The background drawable is set here, before UI.setBackgroundColor runs further down,
            // so on a full bind the tint call comes after the new drawable is in place.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bubbleLayout, bubbleBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, logoDrawable);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Image tint lists exist only from API 21 on, so older devices keep the icon's own
            // colours.
            if (getBuildSdkInt() >= 21) {
                    this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTint));
            }
            UI.setBackgroundColor(this.bubbleLayout, bubbleTint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.bindTextColor(this.time, textColorSecondary);
            // This call runs last, with the unboxed colour, which is 0 when the UI colour is null.
            this.time.setTextColor(textColorSecondaryUnboxed);
        }
    }
    // dirty flag bits: 0x1 UI state, 0x2 direct, 0x4 attachment, 0x8 imBgLeft,
    // 0x10 textColorSecondary, 0x20 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
