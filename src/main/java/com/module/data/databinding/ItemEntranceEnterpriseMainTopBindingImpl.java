/*
 * Drives a list-item layout from an ItemEntrance (name, menu icon, red-point flag), an integer
 * level, a colour resource and the colours of the shared UI instance. The setters store their
 * input; they and the observable-field callbacks then mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, recomputes only the values whose inputs
 * changed, and writes them to the views. The level decides which views are shown and how the name
 * text is sized and padded, and the level and colour resource together pick the icon drawable. The
 * UI instance is observed in local slot 0 and the entrance in slot 1.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.entrance.ItemEntrance;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.BadgeUtils;

public class ItemEntranceEnterpriseMainTopBindingImpl extends ItemEntranceEnterpriseMainTopBinding {
    /**
     * Both are null, so mapBindings finds views only through their binding tags and handles no
     * included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // each bit marks a part of the layout that has to be bound again
    public long mDirtyFlags = -1L;
    /**
     * These views are unpacked from the mapped binding array in the three-argument constructor;
     * bgImage, iconImage and titleText are superclass fields that this class also writes to.
     */
    public final FrameLayout rootLayout;
    public final ShapeableImageView coverImage;
    public final TextView badgeText;
    public final AppCompatTextView titleText2;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView nameText;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView arrowIcon;

    public ItemEntranceEnterpriseMainTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the layout into an 11-slot array, indices 0 to 10, which the other constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 callback. A `top` notification from the entrance marks 0x2, the same bit setEntrance
     * uses, so everything derived from the entrance is recomputed. A `name` change marks only
     * 0x40, which refreshes the three name texts but not the icons or red point. Any other field
     * returns false and causes no rebind.
     */
    private boolean onChangeEntrance(ItemEntrance entrance, int fieldId) {
        if (fieldId == BR.top) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 callback for the shared UI instance. `top` marks 0x1, which is in both UI masks (0x91
     * and 0xa1), so both colours are reread. iconColor marks 0x10 for the badge tint alone, and
     * publicTextColor marks 0x20 for titleText's colour alone.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR.top) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == BR.iconColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == BR.publicTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the level in the inherited topMargin field, which executeBindings reads back as the
     * level. Bit 0x8 drives view visibility, name-text size and padding, and the icon drawable.
     */
    public void setLevel(int level) {
        this.topMargin = level;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets a new bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each input is read once, so the whole pass works from one consistent set of values.
        int colorRes = titleColor;
        ItemEntrance entrance = this.entrance;
        int level = topMargin;
        float textSize;
        int levelOneVisibility;
        int levelThreeUpVisibility;
        int levelTwoVisibility;
        int levelFourUpVisibility;
        float drawablePadding;
        int levelThreeVisibility;
        float endPadding;
        float startPadding;
        Drawable iconDrawable;
        int textColor;
        // 0x8c covers colorRes (0x4), level (0x8) and full invalidation (0x80). Text colour needs
        // only 0x84 and the level layout only 0x88, so each is recomputed only when its own input
        // changed.
        if ((dirtyFlags & 0x8cL) != 0L) {
            if ((dirtyFlags & 0x84L) != 0L) {
                textColor = BadgeUtils.getBadgeTextColor(getRoot().getContext(), colorRes);
            } else {
                textColor = 0;
            }
            long levelFlags = dirtyFlags & 0x88L;
            if (levelFlags != 0L) {
                // With level 3, isLevelThree and isLevelThreeUp are true, so nameText and
                // rightIcon become VISIBLE (0) and the other level-gated views GONE (8), with 16sp
                // text, dp_8 drawable padding, dp_16 start and dp_12 end padding. With level 4,
                // nameText and arrowIcon are shown at 15sp with dp_4, dp_12 and dp_8. A level
                // above 4 still shows nameText and arrowIcon, and 0 or a negative level hides them
                // all.
                boolean isLevelFour = level == 4;
                boolean isLevelOne = level == 1;
                boolean isLevelThreeUp = level >= 3;
                boolean isLevelTwo = level == 2;
                boolean isLevelFourUp = level >= 4;
                boolean isLevelThree = level == 3;
                if (levelFlags != 0L) {
                    dirtyFlags |= isLevelFour ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x88L) != 0L) {
                    dirtyFlags |= isLevelOne ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x88L) != 0L) {
                    dirtyFlags |= isLevelThreeUp ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x88L) != 0L) {
                    dirtyFlags |= isLevelTwo ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x88L) != 0L) {
                    dirtyFlags |= isLevelFourUp ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x88L) != 0L) {
                    dirtyFlags |= isLevelThree ? 2624000L : 1312000L;
                }
                textSize = isLevelFour ? nameText.getResources().getDimension(R.dimen.sp_15)
                        : nameText.getResources().getDimension(R.dimen.sp_16);
                levelOneVisibility = isLevelOne ? 0 : 8;
                levelThreeUpVisibility = isLevelThreeUp ? 0 : 8;
                levelTwoVisibility = isLevelTwo ? 0 : 8;
                levelFourUpVisibility = isLevelFourUp ? 0 : 8;
                drawablePadding = isLevelThree ? nameText.getResources().getDimension(R.dimen.dp_8)
                        : nameText.getResources().getDimension(R.dimen.dp_4);
                startPadding = nameText.getResources().getDimension(isLevelThree ? R.dimen.dp_16 : R.dimen.dp_12);
                if (isLevelThree) {
                    endPadding = nameText.getResources().getDimension(R.dimen.dp_12);
                } else {
                    endPadding = nameText.getResources().getDimension(R.dimen.dp_8);
                }
                levelThreeVisibility = isLevelThree ? 0 : 8;
            } else {
                levelThreeVisibility = 0;
                endPadding = 0.0F;
                levelTwoVisibility = 0;
                levelFourUpVisibility = 0;
                textSize = 0.0F;
                levelOneVisibility = 0;
                drawablePadding = 0.0F;
                levelThreeUpVisibility = 0;
                startPadding = 0.0F;
            }
            // The drawable depends on both level and colorRes, so it is rebuilt whenever either
            // changes or the binding is fully invalidated.
            iconDrawable = BadgeUtils.getBadgeDrawable(getRoot().getContext(), level, colorRes);
        } else {
            iconDrawable = null;
            levelThreeVisibility = 0;
            startPadding = 0.0F;
            endPadding = 0.0F;
            levelTwoVisibility = 0;
            levelFourUpVisibility = 0;
            textColor = 0;
            textSize = 0.0F;
            levelOneVisibility = 0;
            drawablePadding = 0.0F;
            levelThreeUpVisibility = 0;
        }
        // redPointVisibility starts as VISIBLE (0) and becomes GONE (8) only when the entrance
        // branch finds the red-point flag false.
        int redPointVisibility;
        Integer iconColor;
        int publicTextColor;
        // 0xb1 gathers every UI bit (0x1, 0x10, 0x20) plus 0x80. The shared UI is fetched and
        // registered in slot 0 here, so its later field changes reach onChangeUi. iconColor stays
        // null unless 0x91 is dirty, and safeUnbox turns a missing publicTextColor into 0.
        if ((dirtyFlags & 0xb1L) != 0L) {
            UI ui = UI.getInstance();
            redPointVisibility = 0;
            updateRegistration(0, ui);
            iconColor = (dirtyFlags & 0x91L) != 0L && ui != null ? ui.getIconColor() : null;
            if ((dirtyFlags & 0xa1L) != 0L) {
                publicTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getPublicTextColor() : null);
            } else {
                publicTextColor = 0;
            }
        } else {
            redPointVisibility = 0;
            publicTextColor = 0;
            iconColor = null;
        }
        String name;
        String menuIcon;
        // 0xc2 covers a replaced entrance (0x2), a name change (0x40) and invalidation. The menu
        // icon and red-point flag are read only under 0x82, so a bare name change leaves them
        // alone. A null entrance gives null texts, no menu icon and a hidden red point.
        if ((dirtyFlags & 0xc2L) != 0L) {
            long redPointFlags = dirtyFlags & 0x82L;
            if (redPointFlags != 0L) {
                boolean displayRedPoint;
                if (entrance != null) {
                    displayRedPoint = entrance.isDisplayRedPoint();
                    menuIcon = entrance.getMenuIcon();
                } else {
                    displayRedPoint = false;
                    menuIcon = null;
                }
                if (redPointFlags != 0L) {
                    dirtyFlags |= displayRedPoint ? 33554432L : 16777216L;
                }
                if (!displayRedPoint) {
                    redPointVisibility = 8;
                }
            } else {
                menuIcon = null;
            }
            if (entrance != null) {
                name = entrance.getName();
            } else {
                name = null;
            }
        } else {
            name = null;
            menuIcon = null;
        }
        // The red-point visibility is applied to bgImage. All three icon views load the same menu
        // icon, and each is passed the default_image drawable.
        if ((dirtyFlags & 0x82L) != 0L) {
            bgImage.setVisibility(redPointVisibility);
            ViewBindingAdapters.loadImage(leftIcon, menuIcon, null, null, null,
                    AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.default_image), false, false);
            ViewBindingAdapters.loadImage(rightIcon, menuIcon, null, null, null,
                    AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.default_image), false, false);
            ViewBindingAdapters.loadImage(arrowIcon, menuIcon, null, null, null,
                    AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.default_image), false, false);
        }
        // Only the views for the current level stay visible: coverImage, badgeText and titleText
        // at level 1, titleText2 and leftIcon at level 2, nameText from level 3, rightIcon only at
        // level 3, and arrowIcon from level 4.
        if ((dirtyFlags & 0x88L) != 0L) {
            coverImage.setVisibility(levelOneVisibility);
            badgeText.setVisibility(levelOneVisibility);
            titleText2.setVisibility(levelTwoVisibility);
            leftIcon.setVisibility(levelTwoVisibility);
            ViewBindingAdapters.setEndPadding(nameText, endPadding);
            ViewBindingAdapters.setStartPadding(nameText, startPadding);
            ViewBindingAdapters.setDrawablePadding(nameText, drawablePadding);
            TextViewBindingAdapter.setTextSize(nameText, textSize);
            nameText.setVisibility(levelThreeUpVisibility);
            rightIcon.setVisibility(levelThreeVisibility);
            arrowIcon.setVisibility(levelFourUpVisibility);
            titleText.setVisibility(levelOneVisibility);
        }
        // setBackgroundTintList exists only from API 21, so older builds skip the badge tint.
        if ((dirtyFlags & 0x91L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            badgeText.setBackgroundTintList(Converters.convertColorToColorStateList(iconColor));
        }
        // The entrance name goes to all three text views, and a null entrance clears them.
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(titleText2, name);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(titleText, name);
        }
        // The colour derived from colorRes goes to titleText2 and nameText, while titleText takes
        // publicTextColor from UI further down.
        if ((0x84L & dirtyFlags) != 0L) {
            titleText2.setTextColor(textColor);
            nameText.setTextColor(textColor);
        }
        if ((0x8cL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconImage, iconDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            titleText.setTextColor(publicTextColor);
        }
    }

    /**
     * Registers the new entrance in slot 1 before storing it, so its observable-field changes
     * reach onChangeEntrance. Bit 0x2 then refreshes the name, menu icons and red point.
     */
    public void setEntrance(ItemEntrance entrance) {
        updateRegistration(1, entrance);
        this.entrance = entrance;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.entrance);
        super.requestRebind();
    }

    /**
     * Kept in the inherited titleColor field, which executeBindings reads back as colorRes. Bit
     * 0x4 recomputes the text colour and the icon drawable.
     */
    public void setColorRes(int colorRes) {
        this.titleColor = colorRes;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.colorRes);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask tested in executeBindings, so the next pass recomputes and
        // writes every view.
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the UI instance and 1 is the
        // entrance. Any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEntrance((ItemEntrance) object, fieldId);
        }
        return onChangeUi((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends each known variable id to its typed setter. An id this layout doesn't declare
        // returns false, so the caller knows the variable was not taken.
        if (BR.colorRes == variableId) {
            setColorRes((Integer) variable);
        } else if (BR.entrance == variableId) {
            setEntrance((ItemEntrance) variable);
        } else {
            if (BR.level != variableId) {
                return false;
            }
            setLevel((Integer) variable);
        }
        return true;
    }

    /**
     * The superclass receives bindings[10], [1] and [4] as its own views, plus 2 as the number of
     * observed slots. Binding tags are reset to null once the views are mapped. invalidateAll then
     * replaces the initial all-ones flags with 0x80 and schedules the first full bind.
     */
    public ItemEntranceEnterpriseMainTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[10], (RoundedImageView) bindings[1], (AppCompatTextView) bindings[4]);
        bgImage.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        coverImage = (ShapeableImageView) bindings[2];
        coverImage.setTag(null);
        badgeText = (TextView) bindings[3];
        badgeText.setTag(null);
        titleText2 = (AppCompatTextView) bindings[5];
        titleText2.setTag(null);
        leftIcon = (AppCompatImageView) bindings[6];
        leftIcon.setTag(null);
        nameText = (AppCompatTextView) bindings[7];
        nameText.setTag(null);
        rightIcon = (AppCompatImageView) bindings[8];
        rightIcon.setTag(null);
        arrowIcon = (AppCompatImageView) bindings[9];
        arrowIcon.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
