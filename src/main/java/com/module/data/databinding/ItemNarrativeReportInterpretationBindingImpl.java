/*
 * Keeps the report-interpretation item views in step with three inputs: the message direction, the
 * attachment and colors read from a shared UI object. Setters and UI change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, adds branch bits derived from the direction and from null checks, and writes only the
 * view groups whose mask matches. Direction picks the in or out colors and drawables, and decides
 * whether the icon or the bubble receives the UI icon color. The UI object is registered as local
 * field 0, so its property changes come back through onFieldChange.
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
import com.module.imlite.session.extension.ReportInterpretationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeReportInterpretationBindingImpl extends ItemNarrativeReportInterpretationBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 6 to 12 of the bindings array; the views in those slots are stored in
     * fields but never written by executeBindings.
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
     * color, 0x20 full rebind; higher bits are only added to the local copy inside
     * executeBindings. The constructor replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemNarrativeReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 13 views under root, using sViewsWithIds for slots 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the UI object is ever registered, at index 0;
        // each slot index must match the cast type of the view the layout places there.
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
        // Clears the tags on the six views that executeBindings writes to, after they have been
        // looked up.
        this.contentText.setTag(null);
        this.icon.setTag(null);
        this.bubbleLayout.setTag(null);
        this.labelText.setTag(null);
        this.logoIcon.setTag(null);
        this.titleText.setTag(null);
        // handle view root tag
        setRootTag(root);
        // Leaves only the full-rebind bit pending, so the first pass fills every written view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 lies in every mask executeBindings tests, so it
                // alone makes every group run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set since the last executeBindings is still present.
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
        else if (BR.reportAttachment == variableId) {
            setAttachment((com.module.imlite.session.extension.ReportInterpretationAttachment) variable);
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
            // Bit 0x2 feeds mask 0x2b (icon tint and bubble color) and mask 0x22 (background, logo
            // and text colors).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }
    @Override
    public void setAttachment(ReportInterpretationAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x24, so a new attachment rewrites the title and time text
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reportAttachment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0, the UI object, is ever registered; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI uiState, int fieldId) {
        // Each recognised UI property sets its own bit and returns true so a rebind follows; any
        // other property id returns false and is ignored.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgDirectionEnum direct = mDirect;
        ReportInterpretationAttachment attachment = mAttachment;
        // 0x2b means direction, UI text color, UI icon color or full rebind; each of these needs
        // to know whether the message is incoming.
        long directDirty = dirtyFlags & 0x2bL;
        boolean directIn;
        int contentTextColor;
        Drawable bubbleBackground;
        Drawable logoDrawable;
        int titleTextColor;
        if (directDirty != 0) {
            directIn = direct == MsgDirectionEnum.In;
            if (directDirty != 0) {
                // Either 0x80000 (in) or 0x40 (out) is added here, and both belong to 0x80040, so
                // the icon color is read whenever this block runs.
                dirtyFlags |= directIn ? 0x80080L : 0x40040L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= directIn ? 0x222200L : 0x111100L;
            }
            // Example: after setDirect(In) only 0x2 is set; 0x2 & 0x22 is nonzero, so the in
            // resources load. After a UI text color change alone (0x1) this test fails and the
            // background and logo are left as they are.
            if ((dirtyFlags & 0x22L) != 0) {
                contentTextColor = getColorFromResource(this.contentText,
                        directIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                bubbleBackground = directIn ? AppCompatResources.getDrawable(this.bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_in)
                        : AppCompatResources.getDrawable(this.bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_out);
                logoDrawable = directIn ? AppCompatResources.getDrawable(this.logoIcon.getContext(), R.drawable.ic_im_logo_in)
                        : AppCompatResources.getDrawable(this.logoIcon.getContext(), R.drawable.ic_im_logo_out);
                titleTextColor = directIn ? getColorFromResource(this.titleText, R.color.im_custom_text_in)
                        : getColorFromResource(this.titleText, R.color.im_custom_text_out);
            } else {
                // These placeholders are never applied, because the write block below tests the
                // same 0x22 mask.
                contentTextColor = 0;
                titleTextColor = 0;
                bubbleBackground = null;
                logoDrawable = null;
            }
        } else {
            directIn = false;
            contentTextColor = 0;
            titleTextColor = 0;
            bubbleBackground = null;
            logoDrawable = null;
        }
        Integer uiStateTextColor;
        int uiStateTextColorValue;
        // 0x31 means full rebind, UI text color or UI label color.
        if ((dirtyFlags & 0x31L) != 0) {
            UI uiState = UI.getInstance();
            // Registering at index 0 is what routes later UI property changes into onFieldChange.
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStateTextColor = uiState.getTextColor();
            } else {
                uiStateTextColor = null;
            }
            // A null UI object or a null color becomes 0 through safeUnbox.
            uiStateTextColorValue = ViewDataBinding.safeUnbox(uiStateTextColor);
        } else {
            uiStateTextColorValue = 0;
            uiStateTextColor = null;
        }
        long attachmentDirty = dirtyFlags & 0x24L;
        String attachmentTitle;
        String attachmentDisplayedCreateTime;
        boolean attachmentDisplayedCreateTimeIsNull;
        boolean attachmentTitleIsNull;
        if (attachmentDirty != 0) {
            // 0x24 means attachment or full rebind; a null attachment yields null strings, which
            // become empty text below.
            if (attachment != null) {
                attachmentDisplayedCreateTime = attachment.getDisplayedCreateTime();
                attachmentTitle = attachment.getTitle();
            } else {
                attachmentTitle = null;
                attachmentDisplayedCreateTime = null;
            }
            attachmentDisplayedCreateTimeIsNull = attachmentDisplayedCreateTime == null;
            attachmentTitleIsNull = attachmentTitle == null;
            if (attachmentDirty != 0) {
                dirtyFlags |= attachmentDisplayedCreateTimeIsNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= attachmentTitleIsNull ? 0x8000L : 0x4000L;
            }
        } else {
            attachmentTitleIsNull = false;
            attachmentDisplayedCreateTimeIsNull = false;
            attachmentTitle = null;
            attachmentDisplayedCreateTime = null;
        }
        Integer uiStateIconColor;
        // This test passes whenever the 0x2b block ran, through the 0x80000 or 0x40 bit added
        // there.
        if ((dirtyFlags & 0x80040L) != 0) {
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
            if (attachmentDisplayedCreateTimeIsNull) {
                attachmentDisplayedCreateTime = "";
            }
            if (attachmentTitleIsNull) {
                attachmentTitle = "";
            }
        } else {
            // These values are never applied, because the setText block tests the same mask.
            attachmentTitle = null;
            attachmentDisplayedCreateTime = null;
        }
        long colorDirty = dirtyFlags & 0x2bL;
        Integer iconTint;
        Integer bubbleColor;
        if (colorDirty != 0) {
            // incoming messages tint the icon, outgoing ones tint the bubble
            bubbleColor = directIn ? null : uiStateIconColor;
            // For incoming messages a null icon color unboxes to 0; outgoing messages use the
            // fixed out icon color resource.
            iconTint = directIn ? ViewDataBinding.safeUnbox(uiStateIconColor)
                    : getColorFromResource(this.icon, R.color.im_custom_msg_icon_out);
        } else {
            iconTint = null;
            bubbleColor = null;
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.contentText, attachmentDisplayedCreateTime);
            TextViewBindingAdapter.setText(this.titleText, attachmentTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.contentText.setTextColor(contentTextColor);
            ViewBindingAdapter.setBackground(this.bubbleLayout, bubbleBackground);
            ImageViewBindingAdapter.setImageDrawable(this.logoIcon, logoDrawable);
            this.titleText.setTextColor(titleTextColor);
        }
        if (colorDirty != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // drawable colors.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            // Receives null for incoming messages and the UI icon color for outgoing ones.
            UI.setBubbleColor(this.bubbleLayout, bubbleColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on the same 0x31 mask as the UI read above, so both color values are freshly
            // read here.
            ViewBindingAdapters.setLabelColor(this.labelText, uiStateTextColor);
            this.labelText.setTextColor(uiStateTextColorValue);
        }
    }
}
