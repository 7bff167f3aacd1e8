/*
 * Paints one survey card from three inputs: the attachment's content as the title, the message
 * direction for colors and drawables, and the secondary color of the shared UI instance for tints.
 * Setters and UI change notifications each OR in a dirty bit and lead to a rebind. executeBindings
 * takes and clears the bits under the lock and runs only the blocks whose mask meets them, so a
 * direction change repaints colors, drawables and tints but leaves the title alone. The UI
 * instance is registered again on every tint pass, and that registration is what routes its later
 * changes into onFieldChange.
 */
package com.module.data.databinding;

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
import com.module.entities.BR;
import com.module.imlite.session.extension.SurveyAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * Binds item_narrative_survey.xml: the card of one survey message in the IM history, styled by the
 * message direction. Dirty bits: 0x1 attachment, 0x2 direct, 0x4 UI, 0x8 rebinds everything.
 */
public class ItemNarrativeSurveyBindingImpl extends ItemNarrativeSurveyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; mapBindings finds these views by
        // id, and with slot 0 reserved for the root this gives the count of 14 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.bubbleLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.left_icon, 6);
        sViewsWithIds.put(R.id.right_icon, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.action_text, 10);
        sViewsWithIds.put(R.id.actionIcon, 11);
        sViewsWithIds.put(R.id.detailText, 12);
        sViewsWithIds.put(R.id.actionLayout, 13);
    }

    public ItemNarrativeSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives that array already filled and passes slots 1 to 13 to the base class in the same
     * order as sViewsWithIds.
     */
    public ItemNarrativeSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the UI instance, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        setRootTag(root);
        // Marks everything dirty so that the first pass paints every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setAttachment((SurveyAttachment) variable);
        }
        else if (BR.direct == variableId) {
            // A value that is not a MsgDirectionEnum makes this cast throw ClassCastException;
            // only an id this layout does not know returns false.
            setDirect((MsgDirectionEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable SurveyAttachment Attachment) {
        // The value is stored before the bit is set, so the pass the bit schedules reads the new
        // attachment.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }
    @Override
    public void setDirect(@Nullable MsgDirectionEnum Direct) {
        this.mDirect = Direct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        // notifyPropertyChanged informs listeners of this binding itself, and requestRebind
        // schedules the pass, which calls made before it runs share.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI object; any change of its colors rebinds the tints.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // Returning true makes the base class request a rebind, and because 0x4 appears only
            // in the 0xe mask, that pass redoes just the tint block.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during this pass sets fresh bits
            // that the next pass paints.
            mDirtyFlags = 0;
        }
        SurveyAttachment attachment = mAttachment;
        // A null direction renders as outgoing.
        boolean directImIn = mDirect == MsgDirectionEnum.In;

        // 0x9 is the attachment bit plus rebind-all, so only a new attachment or a full rebind
        // rewrites the title.
        if ((dirtyFlags & 0x9L) != 0) {
            // missing values are shown as empty text
            String title = attachment != null ? attachment.getContent() : null;
            TextViewBindingAdapter.setText(this.titleText, title == null ? "" : title);
        }
        // 0xa is the direction bit plus rebind-all; for example, setDirect alone leaves 0x2, which
        // enters this block and the tint block but not the title block.
        if ((dirtyFlags & 0xaL) != 0) {
            // incoming and outgoing messages use their own colors and drawables
            this.titleText.setTextColor(getColorFromResource(titleText, directImIn ? R.color.im_custom_text_in : R.color.im_custom_text_out));
            // AppCompatResources loads the drawable through the view's own context, so vector
            // drawables also load on older platform versions.
            ViewBindingAdapter.setBackground(this.footerLayout, AppCompatResources.getDrawable(footerLayout.getContext(),
                    directImIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out));
            ImageViewBindingAdapter.setImageDrawable(this.actionIcon, AppCompatResources.getDrawable(actionIcon.getContext(),
                    directImIn ? R.drawable.ic_im_logo_in : R.drawable.ic_im_logo_out));
        }
        // 0xe adds the UI bit to the 0xa pair, because the avatar and card tints depend on both
        // the direction and the secondary color.
        if ((dirtyFlags & 0xeL) != 0) {
            UI ui = UI.getInstance();
            // Registering on each pass keeps local field 0 pointed at whatever UI.getInstance
            // returns now, so that object's change notifications come back through onFieldChange.
            updateRegistration(0, ui);
            Integer secondaryColor = ui != null ? ui.getSecondaryColor() : null;
            // Incoming: the avatar takes the secondary color and the card keeps its background.
            // Outgoing: the avatar takes im_custom_msg_icon_out and the card the secondary color.
            Integer iconTint = directImIn ? secondaryColor : Integer.valueOf(getColorFromResource(avatarImage, R.color.im_custom_msg_icon_out));
            // setImageTintList exists only from API 21, so on older builds the avatar keeps its
            // untinted image while the card tint is still applied.
            if (getBuildSdkInt() >= 21) {
                this.avatarImage.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            UI.setBackgroundTint(this.footerLayout, directImIn ? null : secondaryColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
