/*
 * Binds a visit-info chat attachment, two image-source strings (title and visitReason), the
 * message direction and two tint values read from UI.getInstance() onto the views of one message
 * item. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind, and UI property changes arrive through onFieldChange as local field 0.
 * executeBindings takes and clears the flags, recomputes only the values whose bits are set, then
 * writes just those views. Null attachment strings show as empty text and their views hide when
 * empty, while direction picks background, logo, name colour and tints.
 */
package com.module.data.databinding;

import android.content.res.Resources;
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
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import java.util.List;

import com.module.entities.BR;

public class ItemNarrativeVisitInfoBindingImpl extends ItemNarrativeVisitInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed to fixed slots 18 to 21 of the
     * bindings array so mapBindings places them after the bound views in slots 0 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.verBarrier, 21);
    }

    /**
     * Slot 0 of the bindings array; it receives both the direction-dependent background drawable
     * and the background tint.
     */
    public final ConstraintLayout rootLayout;
    // Bits 0..6: UI, attachment, title, visitReason, direct, iconTint, visitSignTint; bit 7: rebind all
    public long mDirtyFlags = -1L;

    public ItemNarrativeVisitInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array: slots 0 to 17 hold bound views and 18 to 21 the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ItemNarrativeVisitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable registered at index 0 in
        // executeBindings; the casts are passed by position, so each slot index must match the
        // parent constructor parameter at that position or views get swapped.
        super(bindingComponent, root, 1, (Barrier) bindings[20], (TextView) bindings[6],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[13], (ImageView) bindings[15],
                (ImageView) bindings[16], (View) bindings[19], (TextView) bindings[17],
                (TextView) bindings[9], (TextView) bindings[12], (ImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[18],
                (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[11],
                (Barrier) bindings[21]);
        // Clears the tag each bound view carried so mapBindings could locate it; the root's tag is
        // handled separately by setRootTag below.
        this.icon.setTag(null);
        this.reasonIcon.setTag(null);
        this.timeIcon.setTag(null);
        this.timeText.setTag(null);
        this.reasonText.setTag(null);
        this.logoIcon.setTag(null);
        this.titleText.setTag(null);
        this.extraIcon.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText.setTag(null);
        this.dateText.setTag(null);
        this.arrowIcon.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.extraText1.setTag(null);
        this.extraText2.setTag(null);
        this.extraText3.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 7 alone is enough because every mask tested in
            // executeBindings (0x82, 0x84, 0x88, 0x90, 0xa1, 0xb1, 0xc1, 0xe1) includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter, a UI change or invalidateAll has happened since
            // executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter; the cast throws if the value has the wrong
        // type, and unknown ids return false. The UI object has no entry because executeBindings
        // fetches it itself.
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((VisitInfoAttachment) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.visitReason == variableId) {
            setVisitReason((String) variable);
        } else if (BR.direct == variableId) {
            setDirect((MsgDirectionEnum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(VisitInfoAttachment attachment) {
        this.mAttachment = attachment;
        // Set under the same lock executeBindings uses to read and clear the flags, so a change
        // made while views are being written is kept for the next pass.
        synchronized (this) {
            // Bit 1 appears only in mask 0x82, so an attachment change rewrites just the
            // attachment texts, visibilities and labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 2 appears only in mask 0x84, which drives the visibility and image load of the
            // titleText view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisitReason(String visitReason) {
        this.mVisitReason = visitReason;
        synchronized (this) {
            // Bit 3 appears only in mask 0x88, which drives the visibility and image load of
            // extraIcon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visitReason);
        super.requestRebind();
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.mDirect = direct;
        synchronized (this) {
            // Bit 4 is in 0x90 (background, logo, name colour) and 0xb1 (the in/out tint choice),
            // so a direction change refreshes both.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI object registered by updateRegistration(0, ui) in
        // executeBindings; a true result tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUi(UI ui, int fieldId) {
        // BR._all sets bit 0, which sits in masks 0xa1, 0xb1, 0xc1 and 0xe1, so every UI-derived
        // value is recomputed; the named properties below set narrower bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.iconTint) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.visitSignTint) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other UI properties are ignored and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step; setters called while views are being
        // written start a fresh dirty set instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VisitInfoAttachment attachment = mAttachment;
        String title = mTitle;
        String visitReason = mVisitReason;
        MsgDirectionEnum direct = mDirect;
        // 0x82 is the attachment bit plus the full-rebind bit; the same mask guards the attachment
        // writes below, so the placeholder values from the else branch are never written to views.
        long dirtyAttachment = dirtyFlags & 0x82L;
        Integer iconImageTint = null;
        String attachmentTitle;
        String attachmentVisitDiagnosis;
        String attachmentVisitReasonComment;
        String attachmentVisitReason;
        List<String> attachmentVisitMediaUrls;
        boolean attachmentTitleIsNull;
        boolean visitDiagnosisIsNull;
        boolean visitReasonCommentIsNull;
        boolean visitReasonIsNull;
        boolean visitMediaUrlsIsNull;
        int visitDiagnosisVisibility;
        int visitReasonCommentVisibility;
        String descriptionLabel;
        String mediaLabel;
        int visitReasonVisibility;
        if (dirtyAttachment != 0L) {
            String attachmentVisitTypeId;
            // A null attachment is handled as if all its getters returned null, so its texts
            // become empty strings and the diagnosis, reason, comment and media groups are hidden.
            if (attachment != null) {
                attachmentTitle = attachment.getTitle();
                attachmentVisitDiagnosis = attachment.getVisitDiagnosis();
                attachmentVisitReasonComment = attachment.getVisitReasonComment();
                attachmentVisitReason = attachment.getVisitReason();
                attachmentVisitMediaUrls = attachment.getVisitMediaUrls();
                attachmentVisitTypeId = attachment.getVisitTypeId();
            } else {
                attachmentVisitTypeId = null;
                attachmentTitle = null;
                attachmentVisitDiagnosis = null;
                attachmentVisitReasonComment = null;
                attachmentVisitReason = null;
                attachmentVisitMediaUrls = null;
            }
            attachmentTitleIsNull = attachmentTitle == null;
            boolean visitDiagnosisIsEmpty = TextUtils.isEmpty(attachmentVisitDiagnosis);
            visitDiagnosisIsNull = attachmentVisitDiagnosis == null;
            visitReasonCommentIsNull = attachmentVisitReasonComment == null;
            boolean visitReasonCommentIsEmpty = TextUtils.isEmpty(attachmentVisitReasonComment);
            visitReasonIsNull = attachmentVisitReason == null;
            boolean visitReasonIsEmpty = TextUtils.isEmpty(attachmentVisitReason);
            visitMediaUrlsIsNull = attachmentVisitMediaUrls == null;
            // Visit type "9" switches the labels to their consultation variants
            boolean isConsultation = TextUtils.equals(attachmentVisitTypeId, "9");
            if (dirtyAttachment != 0L) {
                // These branch results go into high bits of the local copy only; of them, bit 18
                // (0x40000, set for a non-null media list) is read again by the media emptiness
                // check below.
                dirtyFlags |= attachmentTitleIsNull ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= visitDiagnosisIsEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= visitDiagnosisIsNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= visitReasonCommentIsNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= visitReasonCommentIsEmpty ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= visitReasonIsNull ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= visitReasonIsEmpty ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                if (visitMediaUrlsIsNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= isConsultation ? 8724152320L : 4362076160L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE; TextUtils.isEmpty is true for both null and
            // "", so a missing diagnosis hides its views the same way an empty one does.
            if (visitDiagnosisIsEmpty) {
                visitDiagnosisVisibility = 8;
            } else {
                visitDiagnosisVisibility = 0;
            }
            if (visitReasonCommentIsEmpty) {
                visitReasonCommentVisibility = 8;
            } else {
                visitReasonCommentVisibility = 0;
            }
            visitReasonVisibility = visitReasonIsEmpty ? 8 : 0;
            // Both labels come from string resources chosen by isConsultation; only the label text
            // changes, not which views are shown.
            descriptionLabel = extraText3.getResources()
                    .getString(isConsultation ? R.string.imlite_im_consultation_info_description_label
                    : R.string.imlite_im_visit_info_description_label);
            Resources resources;
            int mediaLabelId;
            if (isConsultation) {
                resources = extraText1.getResources();
                mediaLabelId = R.string.imlite_im_consultation_info_media_label;
            } else {
                resources = extraText1.getResources();
                mediaLabelId = R.string.imlite_im_visit_info_media_label;
            }
            mediaLabel = resources.getString(mediaLabelId);
        } else {
            visitDiagnosisVisibility = 0;
            visitReasonVisibility = 0;
            visitReasonCommentVisibility = 0;
            attachmentTitleIsNull = false;
            visitDiagnosisIsNull = false;
            visitReasonCommentIsNull = false;
            visitReasonIsNull = false;
            visitMediaUrlsIsNull = false;
            mediaLabel = null;
            descriptionLabel = null;
            attachmentTitle = null;
            attachmentVisitDiagnosis = null;
            attachmentVisitReasonComment = null;
            attachmentVisitReason = null;
            attachmentVisitMediaUrls = null;
        }
        int visitSignColor;
        Integer iconTint;
        Integer visitSignTint;
        // 0xe1 matches when either tint is needed (bits 0, 5, 6 or full rebind); fetching the UI
        // object here also keeps it registered as local field 0 so its later property changes
        // reach onChangeUi.
        if ((dirtyFlags & 0xe1L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // iconTint is read only under 0xa1; a visitSignTint-only change leaves it null here,
            // and the views that use it are guarded by masks that change does not match.
            if ((dirtyFlags & 0xa1L) != 0L && ui != null) {
                iconTint = ui.getIconTint();
            } else {
                iconTint = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (ui != null) {
                    visitSignTint = ui.getVisitSignTint();
                } else {
                    visitSignTint = null;
                }
                // safeUnbox turns a null tint into 0, so contentText gets text colour 0 when no
                // visitSignTint is available.
                visitSignColor = ViewDataBinding.safeUnbox(visitSignTint);
            } else {
                visitSignColor = 0;
                visitSignTint = null;
            }
        } else {
            visitSignColor = 0;
            iconTint = null;
            visitSignTint = null;
        }
        long dirtyTitle = dirtyFlags & 0x84L;
        int titleVisibility;
        if (dirtyTitle != 0L) {
            // An empty or null title hides the titleText view; the title string itself is only
            // passed on as an image source.
            boolean titleIsEmpty = TextUtils.isEmpty(title);
            if (dirtyTitle != 0L) {
                dirtyFlags |= titleIsEmpty ? 549755813888L : 274877906944L;
            }
            titleVisibility = titleIsEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        long dirtyVisitReason = dirtyFlags & 0x88L;
        int visitReasonImageVisibility;
        if (dirtyVisitReason != 0L) {
            // An empty or null visitReason hides extraIcon, which otherwise loads visitReason as
            // its image source.
            boolean visitReasonValueIsEmpty = TextUtils.isEmpty(visitReason);
            if (dirtyVisitReason != 0L) {
                dirtyFlags |= visitReasonValueIsEmpty ? 2199023255552L : 1099511627776L;
            }
            visitReasonImageVisibility = visitReasonValueIsEmpty ? 8 : 0;
        } else {
            visitReasonImageVisibility = 0;
        }
        boolean directIn;
        Drawable logoDrawable;
        Drawable backgroundDrawable;
        int titleTextColor;
        // directIn is needed whenever the in/out tint choice must be redone (mask 0xb1: direction,
        // UI, iconTint or full rebind), while drawables and name colour change only with direction
        // or full rebind (0x90).
        if ((dirtyFlags & 0xb1L) != 0L) {
            // Only MsgDirectionEnum.In counts as incoming; a null direction takes every outgoing
            // resource.
            directIn = direct == MsgDirectionEnum.In;
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= directIn ? 8798240506368L : 4399120253184L;
            }
            if ((dirtyFlags & 0xb1L) != 0L) {
                dirtyFlags |= directIn ? 34368126976L : 17184063488L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                logoDrawable = directIn ? AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_im_logo_small_in)
                        : AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_im_logo_small_out);
                titleTextColor = ViewDataBinding.getColorFromResource(nameText,
                        directIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                if (directIn) {
                    backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.im_custom_msg_bg_in);
                } else {
                    backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.im_custom_msg_bg_out);
                }
            } else {
                backgroundDrawable = null;
                logoDrawable = null;
                titleTextColor = 0;
            }
        } else {
            backgroundDrawable = null;
            logoDrawable = null;
            directIn = false;
            titleTextColor = 0;
        }
        long dirtyAttachmentText = dirtyFlags & 0x82L;
        String visitReasonText;
        String titleText;
        String visitDiagnosisText;
        String visitReasonCommentText;
        if (dirtyAttachmentText != 0L) {
            // Null attachment strings become "" before setText, e.g. a null visitReasonComment is
            // written to dateText as "" while the isEmpty check has already set its visibility to
            // GONE.
            visitReasonText = visitReasonIsNull ? "" : attachmentVisitReason;
            titleText = attachmentTitleIsNull ? "" : attachmentTitle;
            visitDiagnosisText = visitDiagnosisIsNull ? "" : attachmentVisitDiagnosis;
            visitReasonCommentText = visitReasonCommentIsNull ? "" : attachmentVisitReasonComment;
        } else {
            visitReasonText = null;
            titleText = null;
            visitDiagnosisText = null;
            visitReasonCommentText = null;
        }
        int visitMediaVisibility;
        // The direction block always sets bit 23 or bit 34 when it runs (34368126976 is bit 35
        // plus bit 23, 17184063488 is bit 34 plus bit 22), so this branch runs exactly when mask
        // 0xb1 matched; it re-reads iconTint because the earlier fetch skips it when only the
        // direction changed.
        if ((dirtyFlags & 0x400800000L) != 0L) {
            UI ui = UI.getInstance();
            visitMediaVisibility = 0;
            updateRegistration(0, ui);
            if (ui != null) {
                iconTint = ui.getIconTint();
            }
        } else {
            visitMediaVisibility = 0;
        }
        // Bit 18 is set only when the attachment was dirty and its media list non-null, so this
        // catches a non-null empty list; a null list is caught just below, giving [] or null as
        // GONE and one URL as VISIBLE.
        boolean visitMediaUrlsIsEmpty = (dirtyFlags & 0x40000L) != 0L
                && (attachmentVisitMediaUrls == null || attachmentVisitMediaUrls.size() == 0);
        if (dirtyAttachmentText != 0L) {
            if (visitMediaUrlsIsNull) {
                visitMediaUrlsIsEmpty = true;
            }
            if (dirtyAttachmentText != 0L) {
                dirtyFlags |= visitMediaUrlsIsEmpty ? 33554432L : 16777216L;
            }
            visitMediaVisibility = visitMediaUrlsIsEmpty ? 8 : 0;
        }
        long dirtyDirect = dirtyFlags & 0xb1L;
        Integer backgroundTint;
        if (dirtyDirect != 0L) {
            int iconColor;
            // Incoming: reasonIcon is tinted with iconTint and the root gets a null background
            // tint. Outgoing: reasonIcon takes the im_custom_msg_icon_out colour and the root
            // background is tinted with iconTint. iconImageTint serves as a temporary while the
            // two values are swapped.
            if (directIn) {
                iconColor = iconTint;
            } else {
                iconColor = ViewDataBinding.getColorFromResource(reasonIcon, R.color.im_custom_msg_icon_out);
            }
            Integer iconColorValue = iconColor;
            if (!directIn) {
                iconImageTint = iconTint;
            }
            backgroundTint = iconImageTint;
            iconImageTint = iconColorValue;
        } else {
            backgroundTint = null;
        }
        // Views sharing a visibility value show and hide as one group, e.g. timeText, tagText and
        // extraText2 all follow visitReasonVisibility.
        if ((0x82L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(icon, visitDiagnosisText);
            icon.setVisibility(visitDiagnosisVisibility);
            timeIcon.setVisibility(visitDiagnosisVisibility);
            timeText.setVisibility(visitReasonVisibility);
            reasonText.setVisibility(visitReasonCommentVisibility);
            logoIcon.setVisibility(visitMediaVisibility);
            TextViewBindingAdapter.setText(tagText, visitReasonText);
            tagText.setVisibility(visitReasonVisibility);
            TextViewBindingAdapter.setText(dateText, visitReasonCommentText);
            dateText.setVisibility(visitReasonCommentVisibility);
            TextViewBindingAdapter.setText(nameText, titleText);
            subtitleText.setVisibility(visitDiagnosisVisibility);
            TextViewBindingAdapter.setText(extraText1, mediaLabel);
            extraText1.setVisibility(visitMediaVisibility);
            extraText2.setVisibility(visitReasonVisibility);
            TextViewBindingAdapter.setText(extraText3, descriptionLabel);
            extraText3.setVisibility(visitReasonCommentVisibility);
        }
        if (dirtyDirect != 0L) {
            // setImageTintList exists only from API 21, so older devices skip the reasonIcon tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                reasonIcon.setImageTintList(Converters.convertColorToColorStateList(iconImageTint));
            }
            UI.setBackgroundTint(rootLayout, backgroundTint);
        }
        // Same API 21 guard; these four views follow iconTint for either direction.
        if ((dirtyFlags & 0xa1L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            timeIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            timeText.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            reasonText.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            logoIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            ImageView firstImage = this.titleText;
            // The title string is handed to loadImage together with ic_im_visit_img_default as its
            // drawable argument; the view was hidden just above when the title is empty.
            ViewBindingAdapters.loadImage(firstImage, title, null, null, null,
                    AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.ic_im_visit_img_default), false, false);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.extraIcon.setVisibility(visitReasonImageVisibility);
            ImageView secondImage = this.extraIcon;
            ViewBindingAdapters.loadImage(secondImage, visitReason, null, null, null,
                    AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.ic_im_visit_img_default), false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // contentText receives visitSignTint twice: boxed through setTint, and unboxed (0 for
            // null) as its text colour.
            ViewBindingAdapters.setTint(contentText, visitSignTint);
            contentText.setTextColor(visitSignColor);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // Direction visuals are written only on a direction change or full rebind, not on tint
            // changes.
            ViewBindingAdapter.setBackground(rootLayout, backgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(arrowIcon, logoDrawable);
            nameText.setTextColor(titleTextColor);
        }
    }
}
