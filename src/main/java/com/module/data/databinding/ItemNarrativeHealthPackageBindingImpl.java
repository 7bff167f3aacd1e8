/*
 * Binds a chat bubble for a health package attachment: the message direction picks the text
 * colours, bubble background, logo and tints, and the attachment supplies the title and content
 * text. Setters and the observed UI singleton record changes as bits in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings takes and clears those bits, then updates only
 * the views whose inputs changed. Bits 0x1, 0x8 and 0x10 come from UI property changes, 0x2 from
 * setDirect, 0x4 from setAttachment and 0x20 from invalidateAll. Each pass that reads UI registers
 * it again as local field 0, so its later changes arrive through onFieldChange.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.module.data.common.UI;
import com.module.imlite.session.extension.HealthTeamPackageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNarrativeHealthPackageBindingImpl extends ItemNarrativeHealthPackageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that only need a reference to slots 6 to 12 of the array built
     * by mapBindings; slots 0 to 5 hold the six views that executeBindings writes to.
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
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ItemNarrativeHealthPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 13 views from root into an array indexed by slot, which the next
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeHealthPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being the UI object; each bindings
        // index must match its slot in sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (Barrier) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            );
        // Clears the tags of the six views this binding writes to; setRootTag then ties root to
        // this binding.
        this.contentText.setTag(null);
        this.icon.setTag(null);
        this.bubbleLayout.setTag(null);
        this.timeText.setTag(null);
        this.logo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in the masks 0x2b, 0x22, 0x31 and 0x24, and
                // the direction branch then sets a bit matching 0x20100, so this one bit makes
                // every section run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is locked like every
            // writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.direct == variableId) {
            setDirect((com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((com.module.imlite.session.extension.HealthTeamPackageAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirect(com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum Direct) {
        this.direction = Direct;
        synchronized(this) {
            // Bit 0x2 reruns the direction, colour and tint sections; notifyPropertyChanged
            // informs BR.direct listeners and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }
    @Override
    public void setAttachment(com.module.imlite.session.extension.HealthTeamPackageAttachment attachment) {
        this.attachment = attachment;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x24, so only the title and content text are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI singleton, is observed; any other id returns false, reporting
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all means any UI property may have changed; bit 0x1 reruns the direction and time
        // colour sections.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeCell) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeTextColor) {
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
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MsgDirectionEnum direct = this.direction;
        HealthTeamPackageAttachment attachment = this.attachment;
        long directDirty = dirtyFlags & 0x2bL;
        boolean isIn;
        int contentTextColor;
        Drawable bubbleBackground;
        Drawable logoDrawable;
        int titleTextColor;
        // Colours and drawables depend on whether the message is incoming or outgoing
        if (directDirty != 0L) {
            // A null direction counts as outgoing, because only In yields true.
            isIn = direct == MsgDirectionEnum.In;
            if (directDirty != 0L) {
                // Marks which theme colour branch is live: incoming adds 0x20200 and outgoing adds
                // 0x10100, and each overlaps the later 0x20100 mask (0x20000 or 0x100), so the
                // theme colour is read whenever this block runs.
                dirtyFlags |= isIn ? 131584L : 65792L;
            }
            // Resources are reloaded only for a direction change or a full invalidate (0x22); UI
            // changes leave them alone.
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= isIn ? 2140160L : 1070080L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                contentTextColor = ViewDataBinding.getColorFromResource(contentText,
                        isIn ? R.color.im_custom_text_in : R.color.im_custom_text_out);
                bubbleBackground = isIn ? AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_in)
                        : AppCompatResources.getDrawable(bubbleLayout.getContext(), R.drawable.im_custom_msg_bg_out);
                logoDrawable = isIn ? AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_im_logo_in)
                        : AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_im_logo_out);
                titleTextColor = isIn ? ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_in)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.im_custom_text_out);
            } else {
                contentTextColor = 0;
                titleTextColor = 0;
                bubbleBackground = null;
                logoDrawable = null;
            }
        } else {
            // This default is never applied, because every later use of isIn is guarded by the
            // same 0x2b mask.
            isIn = false;
            contentTextColor = 0;
            titleTextColor = 0;
            bubbleBackground = null;
            logoDrawable = null;
        }
        Integer timeTextColor;
        int timeTextColorValue;
        // Mask 0x31 is a full invalidate, a time colour change or a UI-all change.
        if ((dirtyFlags & 0x31L) != 0L) {
            UI ui = UI.getInstance();
            // Registering UI as local field 0 routes its property changes to onFieldChange.
            updateRegistration(0, ui);
            if (ui != null) {
                timeTextColor = ui.getTimeTextColor();
            } else {
                timeTextColor = null;
            }
            // safeUnbox turns a null colour into 0.
            timeTextColorValue = ViewDataBinding.safeUnbox(timeTextColor);
        } else {
            timeTextColorValue = 0;
            timeTextColor = null;
        }
        long attachmentDirty = dirtyFlags & 0x24L;
        String title;
        boolean contentNull;
        boolean titleNull;
        String content;
        if (attachmentDirty != 0L) {
            if (attachment != null) {
                content = attachment.getContent();
                title = attachment.getTitle();
            } else {
                title = null;
                content = null;
            }
            contentNull = content == null;
            titleNull = title == null;
            if (attachmentDirty != 0L) {
                dirtyFlags |= contentNull ? 128L : 64L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= titleNull ? 524288L : 262144L;
            }
        } else {
            titleNull = false;
            contentNull = false;
            title = null;
            content = null;
        }
        long textDirty = dirtyFlags & 0x24L;
        if (textDirty != 0L) {
            // Null title or content becomes an empty string; for example a null attachment shows
            // two empty texts.
            if (contentNull) {
                content = "";
            }
            if (titleNull) {
                title = "";
            }
        } else {
            title = null;
            content = null;
        }
        Integer themeColor;
        if ((dirtyFlags & 0x20100L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeCell();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long iconDirty = 0x2bL & dirtyFlags;
        Integer iconTint;
        Integer bubbleTint;
        if (iconDirty != 0L) {
            // Incoming bubbles get a null background tint and an icon tinted with the theme
            // colour; outgoing bubbles take the theme colour as background tint, and the icon
            // takes the im_custom_msg_icon_out colour.
            bubbleTint = isIn ? null : themeColor;
            iconTint = isIn ? themeColor.intValue()
                    : ViewDataBinding.getColorFromResource(icon, R.color.im_custom_msg_icon_out);
        } else {
            iconTint = null;
            bubbleTint = null;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            contentText.setTextColor(contentTextColor);
            ViewBindingAdapter.setBackground(bubbleLayout, bubbleBackground);
            ImageViewBindingAdapter.setImageDrawable(logo, logoDrawable);
            titleText.setTextColor(titleTextColor);
        }
        if (iconDirty != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the untinted icon,
            // while the bubble tint below is set on every version.
            if (getBuildSdkInt() >= 21) {
                icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            UI.setBackgroundTint(bubbleLayout, bubbleTint);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The colour goes both to the adapter and to a direct setTextColor; the direct call
            // runs last and uses 0 for a null colour.
            ViewBindingAdapters.bindTextColor(timeText, timeTextColor);
            timeText.setTextColor(timeTextColorValue);
        }
    }
}
