/*
 * Binds a chat-message layout to a VisitInfoBeforeStartAttachment, a show flag, a message
 * direction and colours read from the UI object. Setters and UI property changes OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose inputs changed. Bit 0x1 is UI iconTintColor, 0x2 the
 * attachment, 0x4 show, 0x8 the direction, 0x10 UI reasonIconTintColor, 0x20 UI timeTextColor and
 * 0x40 a full invalidation; higher bits are set inside executeBindings to record which branch was
 * taken.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.module.data.R;
import com.module.data.common.UI;
import com.module.imlite.session.extension.VisitInfoBeforeStartAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeVisitInfoBeforeStartBindingImpl extends ItemNarrativeVisitInfoBeforeStartBinding    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, with their slots in the bindings array (8 to
     * 11); their tags are not cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.verBarrier, 11);
    }
    /**
     * Root ConstraintLayout from slot 0; it receives the background, the background tint and the
     * show visibility.
     */
    public final ConstraintLayout mboundView0;

    public ItemNarrativeVisitInfoBeforeStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 12-slot array, placing tagged views and the
        // id-listed views at their indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeVisitInfoBeforeStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the UI object registered during
        // executeBindings.
        super(bindingComponent, root, 1
            , (Barrier) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[5]
            , (Barrier) bindings[11]
            );
        // Clearing the tags that were used to locate bound views keeps them from being matched
        // again.
        this.icon.setTag(null);
        this.reasonIcon.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonText.setTag(null);
        this.logoIcon.setTag(null);
        this.titleText.setTag(null);
        this.dividerLine.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view mask in executeBindings, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and observer callbacks also write the flags.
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
        if (BR.attachment == variableId) {
            setAttachment((VisitInfoBeforeStartAttachment) variable);
        }
        else if (BR.show == variableId) {
            setShow((Boolean) variable);
        }
        else if (BR.direct == variableId) {
            setDirect((MsgDirectionEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(VisitInfoBeforeStartAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }
    @Override
    public void setDirect(MsgDirectionEnum Direct) {
        this.mDirect = Direct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiLive((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a UI property id to its dirty bit and returns true. Properties this layout does not use
     * return false, so they cause no rebind.
     */
    private boolean onChangeUiLive(UI UiLive, int fieldId) {
        if (fieldId == BR.iconTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reasonIconTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        VisitInfoBeforeStartAttachment attachment = mAttachment;
        boolean show = mShow;
        MsgDirectionEnum direct = mDirect;
        String attachmentTitle;
        String attachmentVisitReason;
        boolean attachmentTitleNull;
        boolean attachmentVisitReasonNull;
        int reasonVisibility;

        // Runs when the attachment changed or on a full invalidation (0x42).
        if ((dirtyFlags & 0x42L) != 0) {
                if (attachment != null) {
                    attachmentTitle = attachment.getTitle();
                    attachmentVisitReason = attachment.getVisitReason();
                }
                else {
                    attachmentVisitReason = null;
                    attachmentTitle = null;
                }

                // Example: with a null attachment, both strings are null and isEmpty is true. The
                // reason views become GONE, and the title and reason are later set to empty text.
                attachmentTitleNull = (attachmentTitle) == (null);
                boolean attachmentVisitReasonEmpty = TextUtils.isEmpty(attachmentVisitReason);
                attachmentVisitReasonNull = (attachmentVisitReason) == (null);
            if((dirtyFlags & 0x42L) != 0) {
                if(attachmentTitleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(attachmentVisitReasonEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(attachmentVisitReasonNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // reason views are hidden when there is no visit reason
                reasonVisibility = ((attachmentVisitReasonEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // Placeholders; these values are read only under the same 0x42 mask, which is false
            // here.
            reasonVisibility = 0;
            attachmentTitleNull = false;
            attachmentVisitReasonNull = false;
            attachmentVisitReason = null;
            attachmentTitle = null;
        }

        boolean directIn;
        Drawable logoIconDrawable;
        int titleTextColor;
        Drawable layoutRootBackground;
        if ((dirtyFlags & 0x59L) != 0) {
                // A null direction does not equal In, so it takes the outgoing resources.
                directIn = (direct) == (MsgDirectionEnum.In);
            if((dirtyFlags & 0x48L) != 0) {
                if(directIn) {
                        dirtyFlags |= 0x404400L;
                }
                else {
                        dirtyFlags |= 0x202200L;
                }
            }
            if((dirtyFlags & 0x59L) != 0) {
                // Either branch sets a bit inside 0x9000, so the later 0x9000 block always reads
                // the reason tint after this block runs.
                if(directIn) {
                        dirtyFlags |= 0x11000L;
                }
                else {
                        dirtyFlags |= 0x8800L;
                }
            }
            // Drawables and the title colour are reloaded only when the direction changed or
            // everything was invalidated (0x48).
            if((dirtyFlags & 0x48L) != 0) {
                logoIconDrawable = AppCompatResources.getDrawable(logoIcon.getContext(),
                        directIn ? R.drawable.ic_im_logo_small_in : R.drawable.ic_im_logo_small_out);
                titleTextColor = directIn
                        ? ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_out);
                layoutRootBackground = AppCompatResources.getDrawable(mboundView0.getContext(),
                        directIn ? R.drawable.im_custom_msg_bg_in : R.drawable.im_custom_msg_bg_out);
            }
            else {
                titleTextColor = 0;
                logoIconDrawable = null;
                layoutRootBackground = null;
            }
        }
        else {
            titleTextColor = 0;
            directIn = false;
            logoIconDrawable = null;
            layoutRootBackground = null;
        }

        Integer uiLiveReasonIconTintColor;
        Integer uiLiveTimeTextColor;
        int safeUnboxUiLiveTimeTextColor;
        if ((dirtyFlags & 0x71L) != 0) {
                    // Registering the object in slot 0 routes its property changes to
                    // onFieldChange.
                    UI uiLive = UI.getInstance();
            updateRegistration(0, uiLive);
            if ((dirtyFlags & 0x51L) != 0 && uiLive != null) {
                    uiLiveReasonIconTintColor = uiLive.reasonIconTintColor();
            }
            else {
                    uiLiveReasonIconTintColor = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (uiLive != null) {
                    uiLiveTimeTextColor = uiLive.timeTextColor();
                }
                else {
                    uiLiveTimeTextColor = null;
                }
                    // safeUnbox turns a null colour into 0.
                    safeUnboxUiLiveTimeTextColor = ViewDataBinding.safeUnbox(uiLiveTimeTextColor);
            }
            else {
                safeUnboxUiLiveTimeTextColor = 0;
                uiLiveTimeTextColor = null;
            }
        }
        else {
            safeUnboxUiLiveTimeTextColor = 0;
            uiLiveTimeTextColor = null;
            uiLiveReasonIconTintColor = null;
        }

        // Null texts are replaced by empty strings before they are passed to setText.
        if((dirtyFlags & 0x42L) != 0) {
                if(attachmentTitleNull) {
                    attachmentTitle = "";
                }
                if(attachmentVisitReasonNull) {
                    attachmentVisitReason = "";
                }
        }
        else {
            attachmentVisitReason = null;
            attachmentTitle = null;
        }
        // Example: if only the direction changed (0x8), the 0x71 block is skipped and the reason
        // tint is still null. The direction block set 0x1000 or 0x8000, so the tint is read here
        // and the icon and background tint use the real colour.
        if ((dirtyFlags & 0x9000L) != 0) {
            UI uiLive = UI.getInstance();
            updateRegistration(0, uiLive);
            if (uiLive != null) {
                uiLiveReasonIconTintColor = uiLive.reasonIconTintColor();
            }
        }

        Integer iconTintColor;
        Integer layoutRootTintColor;
        if ((dirtyFlags & 0x59L) != 0) {
            // Incoming messages tint the icon with the UI reason tint (null becomes 0); outgoing
            // messages use a fixed colour resource.
            iconTintColor = directIn ? ViewDataBinding.safeUnbox(uiLiveReasonIconTintColor)
                    : ViewDataBinding.getColorFromResource(icon, R.color.im_custom_msg_icon_out);
            // incoming messages keep the background drawable untinted
            layoutRootTintColor = directIn ? null : uiLiveReasonIconTintColor;
        }
        else {
            layoutRootTintColor = null;
            iconTintColor = null;
        }

        if ((dirtyFlags & 0x59L) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if(getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
            UI.setBackgroundTint(this.mboundView0, layoutRootTintColor);
        }
        if ((dirtyFlags & 0x51L) != 0 && getBuildSdkInt() >= 21) {
            this.reasonIcon.setImageTintList(Converters.convertColorToColorStateList(uiLiveReasonIconTintColor));
        }
        // The reason icon, the reason text and the divider share one visibility, so all three
        // appear or hide together.
        if ((dirtyFlags & 0x42L) != 0) {
            this.reasonIcon.setVisibility(reasonVisibility);
            TextViewBindingAdapter.setText(this.reasonText, attachmentVisitReason);
            this.reasonText.setVisibility(reasonVisibility);
            TextViewBindingAdapter.setText(this.titleText, attachmentTitle);
            this.dividerLine.setVisibility(reasonVisibility);
        }
        // The time text gets both its drawable tint and its text colour from the UI timeTextColor.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.setDrawableTint(this.timeText, uiLiveTimeTextColor);
            this.timeText.setTextColor(safeUnboxUiLiveTimeTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView0, show);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, layoutRootBackground);
            ImageViewBindingAdapter.setImageDrawable(this.logoIcon, logoIconDrawable);
            this.titleText.setTextColor(titleTextColor);
        }
    }
    // pending change bits, read and cleared in executeBindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
