/*
 * Keeps the send-report-request item views in step with the message direction, the attachment and
 * colors from a shared UI object. Setters and UI change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, adds branch bits
 * from the direction and null checks, and writes each view group only when its mask matches.
 * Direction chooses the in or out resources and the label visibility, and decides whether the UI
 * icon color goes to the icon or to the bubble. The attachment supplies content and title, and the
 * UI object, registered as local field 0, supplies the label and text colors.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.imlite.session.extension.SendReportRequestAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeSendReportRequestBindingImpl extends ItemNarrativeSendReportRequestBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 6 to 12 of the bindings array; the views in those slots are kept in
     * fields but never written during a rebind.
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
     * Bits: 0x1 UI text color, 0x2 direction, 0x4 attachment, 0x8 UI icon color, 0x10 UI label
     * color, 0x20 full rebind. The constructor replaces the initial -1 with 0x20 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemNarrativeSendReportRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 13 views under root, using sViewsWithIds for slots 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeSendReportRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the UI object is ever registered, at index 0, hence a local field count of 1; each
        // slot must hold the view type its cast expects.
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
        // Clears the tags on the six views that executeBindings writes to, once they have been
        // found.
        this.contentText.setTag(null);
        this.icon.setTag(null);
        this.bubbleLayout.setTag(null);
        this.labelText.setTag(null);
        this.logoIcon.setTag(null);
        this.titleText.setTag(null);
        // handle view root tag
        setRootTag(root);
        // Leaves only the full-rebind bit pending, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x20 is part of every mask the rebind tests.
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
        // An unknown id returns false; a known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.direct == variableId) {
            setDirect((com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum) variable);
        }
        else if (BR.requestAttachment == variableId) {
            setAttachment((com.module.imlite.session.extension.SendReportRequestAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirect(MsgDirectionEnum Direct) {
        this.mDirect = Direct;
        synchronized(this) {
            // Bit 0x2 feeds masks 0x2b and 0x22, covering tint, bubble color, background, logo,
            // text colors and label visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }
    @Override
    public void setAttachment(SendReportRequestAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x24, so a new attachment rewrites only the content and
            // title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.requestAttachment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered object, the UI instance; any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI uiState, int fieldId) {
        // Each recognised UI property sets its own bit and returns true so a rebind follows; other
        // property ids return false.
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.labelColor) {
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
            // Copying and clearing under the lock lets a change made during the view writes set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgDirectionEnum direct = mDirect;
        SendReportRequestAttachment attachment = mAttachment;
        boolean directIn;
        Drawable bubbleBackground;
        int titleTextColor;
        int labelVisibility;
        int contentTextColor;
        Drawable logoDrawable;
        // 0x2b means direction, UI text color, UI icon color or full rebind, all of which depend
        // on whether the message is incoming.
        if ((dirtyFlags & 0x2bL) != 0) {
            directIn = direct == MsgDirectionEnum.In;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= directIn ? 0xA2880L : 0x51440L;
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                // 0x8200 (in) and 0x4100 (out) each contain a bit of 0x4200, so the icon color
                // below is read whenever this block runs.
                dirtyFlags |= directIn ? 0x8200L : 0x4100L;
            }
            // Example: setDirect(In) alone leaves 0x2; 0x2 & 0x22 is nonzero, so the in
            // background, logo and colors load and the label becomes visible (0). A UI icon color
            // change alone (0x8) fails this test and recomputes only tint and bubble color.
            if ((dirtyFlags & 0x22L) != 0) {
                bubbleBackground = AppCompatResources.getDrawable(this.bubbleLayout.getContext(),
                        directIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
                titleTextColor = directIn ? getColorFromResource(this.titleText, R.color.im_custom_text_in)
                        : getColorFromResource(this.titleText, R.color.im_custom_text_out);
                // the label is only shown on incoming messages
                labelVisibility = directIn ? 0 : 8;
                contentTextColor = directIn ? getColorFromResource(this.contentText, R.color.im_custom_text_in)
                        : getColorFromResource(this.contentText, R.color.im_custom_text_out);
                logoDrawable = AppCompatResources.getDrawable(this.logoIcon.getContext(),
                        directIn ? R.drawable.ic_im_logo_in : R.drawable.ic_im_logo_out);
            } else {
                // These placeholders are never applied, because the write block tests the same
                // 0x22 mask.
                contentTextColor = 0;
                titleTextColor = 0;
                labelVisibility = 0;
                bubbleBackground = null;
                logoDrawable = null;
            }
        } else {
            directIn = false;
            contentTextColor = 0;
            titleTextColor = 0;
            labelVisibility = 0;
            bubbleBackground = null;
            logoDrawable = null;
        }
        Integer uiStateTextColor;
        Integer uiStateLabelColor;
        int uiStateTextColorValue;
        // 0x31 means full rebind, UI text color or UI label color.
        if ((dirtyFlags & 0x31L) != 0) {
            UI uiState = UI.getInstance();
            // Registering at index 0 routes later UI property changes into onFieldChange.
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStateTextColor = uiState.getTextColor();
                uiStateLabelColor = uiState.getLabelColor();
            } else {
                uiStateTextColor = null;
                uiStateLabelColor = null;
            }
            // A null UI object or a null text color becomes 0 through safeUnbox; the label color
            // stays boxed and may be null.
            uiStateTextColorValue = ViewDataBinding.safeUnbox(uiStateTextColor);
        } else {
            uiStateTextColorValue = 0;
            uiStateTextColor = null;
            uiStateLabelColor = null;
        }
        long attachmentDirty = dirtyFlags & 0x24L;
        String attachmentTitle;
        String attachmentContent;
        boolean attachmentContentIsNull;
        boolean attachmentTitleIsNull;
        if (attachmentDirty != 0) {
            // 0x24 means attachment or full rebind; a null attachment yields null strings, which
            // become empty text below.
            if (attachment != null) {
                attachmentContent = attachment.getContent();
                attachmentTitle = attachment.getTitle();
            } else {
                attachmentTitle = null;
                attachmentContent = null;
            }
            attachmentContentIsNull = attachmentContent == null;
            attachmentTitleIsNull = attachmentTitle == null;
            if (attachmentDirty != 0) {
                dirtyFlags |= attachmentContentIsNull ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= attachmentTitleIsNull ? 0x800000L : 0x400000L;
            }
        } else {
            attachmentTitleIsNull = false;
            attachmentContentIsNull = false;
            attachmentTitle = null;
            attachmentContent = null;
        }
        Integer uiStateIconColor;
        // Reached after every run of the 0x2b block, through the 0x200 or 0x4000 bit added there.
        if ((dirtyFlags & 0x4200L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStateIconColor = uiState.getIconColor();
            } else {
                uiStateIconColor = null;
            }
        } else {
            uiStateIconColor = null;
        }
        long textDirty = dirtyFlags & 0x24L;
        if (textDirty != 0) {
            // Null content or title is shown as empty text.
            if (attachmentContentIsNull) {
                attachmentContent = "";
            }
            if (attachmentTitleIsNull) {
                attachmentTitle = "";
            }
        } else {
            // These values are never applied, because the setText block tests the same mask.
            attachmentTitle = null;
            attachmentContent = null;
        }
        long colorDirty = dirtyFlags & 0x2bL;
        Integer iconTint;
        Integer bubbleColor;
        if (colorDirty != 0) {
            // incoming messages tint the icon, outgoing ones tint the bubble
            iconTint = directIn ? ViewDataBinding.safeUnbox(uiStateIconColor)
                    : getColorFromResource(this.icon, R.color.im_custom_msg_icon_out);
            // Outgoing messages pass the UI icon color on to the bubble, while incoming ones pass
            // null; for incoming messages a null icon color unboxes to a tint of 0.
            bubbleColor = directIn ? null : uiStateIconColor;
        } else {
            bubbleColor = null;
            iconTint = null;
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.contentText, attachmentContent);
            TextViewBindingAdapter.setText(this.titleText, attachmentTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.contentText.setTextColor(contentTextColor);
            ViewBindingAdapter.setBackground(this.bubbleLayout, bubbleBackground);
            // Written with the other direction-dependent values under mask 0x22: 0 is View.VISIBLE
            // and 8 is View.GONE.
            this.labelText.setVisibility(labelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.logoIcon, logoDrawable);
            this.titleText.setTextColor(titleTextColor);
        }
        if (colorDirty != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // drawable colors.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            UI.setBubbleColor(this.bubbleLayout, bubbleColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Label color and text color come from the same UI read, taken under the same 0x31
            // mask.
            ViewBindingAdapters.setLabelColor(this.labelText, uiStateLabelColor);
            this.labelText.setTextColor(uiStateTextColorValue);
        }
    }
}
