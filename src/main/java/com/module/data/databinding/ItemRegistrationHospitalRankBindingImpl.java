/*
 * Binds one ItemRegistrationRank to a hospital ranking row and also follows the theme color of the
 * shared UI instance. Four bits start a rebind: 0x1 and 0x4 come from UI changes through
 * onFieldChange, 0x2 from setRank and 0x8 from invalidateAll. executeBindings rewrites texts,
 * address visibility and color, medal, rank visibility and card tint only for 0x2 or 0x8, but
 * recomputes the address tint for any of the four, so a theme change touches only that view.
 * Places 1 to 3 use fixed medals and colors, and other places tint the address with the theme
 * color.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.rank.ItemRegistrationRank;

import com.module.entities.BR;

public class ItemRegistrationHospitalRankBindingImpl extends ItemRegistrationHospitalRankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final TextView addressView;
    public final TextView statisticalView;

    public ItemRegistrationHospitalRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: 0 root, 1 medal, 2 rank, 3 organization, 4 address, 5 statistical
        // value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRegistrationHospitalRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the UI instance registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.organizationView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        this.statisticalView = (TextView) bindings[5];
        this.statisticalView.setTag(null);
        this.medalImage.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        // Marking everything dirty fills every view on the first pass even before setRank; a null
        // rank gives number 0, so no medal, a std_white card, a hidden rank text and an INVISIBLE
        // address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 shares the 0xa mask with setRank's 0x2, so both lead to every rank value
                // being re-read and written.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Either variable id is routed to setRank; other ids return false and a value of the wrong
        // type fails the cast.
        if (BR.rank == variableId || BR.itemRegistrationRank == variableId) {
            setRank((ItemRegistrationRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(ItemRegistrationRank Rank) {
        this.rank = Rank;
        synchronized(this) {
            // Bit 0x2 is in the 0xa mask that gates every view write except the address tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the UI instance registered through
        // updateRegistration(0, ui).
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // A whole-object change sets 0x1 and a theme color change sets 0x4; either leads only to
        // the address tint being recomputed, and other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets changes arriving during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemRegistrationRank rank = this.rank;
        int addressTextColor;
        int rankTextColor;
        int addressVisibility;
        int rankNumber;
        boolean isFirst;
        boolean isAboveThird;
        String address;
        String statisticalValue;
        String organizationName;
        String rankName;

        // Any of the four bits enters here, but texts, colors and address visibility are read only
        // when 0x2 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0L) {
            long rankChanged = dirtyFlags & 0xaL;
            if (rankChanged != 0L) {
                if (rank != null) {
                    // read rank.addressName
                    address = rank.getAddressName();
                    // read rank.statisticalValue
                    statisticalValue = rank.getStatisticalValue();
                    // read rank.organizationName
                    organizationName = rank.getOrganizationName();
                    // read rank.rank
                    rankName = rank.getRank();
                    // read rank.getAddressTextColor(getRoot().getContext())
                    addressTextColor = rank.getAddressTextColor(getRoot().getContext());
                    // read rank.getRankTextColor(getRoot().getContext())
                    rankTextColor = rank.getRankTextColor(getRoot().getContext());
                } else {
                    addressTextColor = 0;
                    rankTextColor = 0;
                    address = null;
                    statisticalValue = null;
                    organizationName = null;
                    rankName = null;
                }
                // read TextUtils.isEmpty(rank.addressName)
                boolean isEmptyAddress = TextUtils.isEmpty(address);
                // An empty or null address makes the view INVISIBLE rather than GONE, so it keeps
                // its space in the row.
                if (rankChanged != 0L) {
                    dirtyFlags |= isEmptyAddress ? 33554432L : 16777216L;
                }
                // read isEmptyAddress ? View.INVISIBLE : View.VISIBLE
                addressVisibility = isEmptyAddress ? View.INVISIBLE : View.VISIBLE;
            } else {
                addressVisibility = 0;
                addressTextColor = 0;
                rankTextColor = 0;
                address = null;
                statisticalValue = null;
                organizationName = null;
                rankName = null;
            }
            // The number is read for every change, UI-only ones included, because the address tint
            // depends on the place.
            if (rank != null) {
                // read rank.number
                rankNumber = rank.getNumber();
            } else {
                rankNumber = 0;
            }
            // read rank.number == 1
            isFirst = rankNumber == 1;
            // On a rank change 0x40 and 0x400 mean "not first" for the medal and card branches.
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isFirst ? 2176L : 1088L;
            }
            // 0x40000 also means "not first" but is set for UI-only changes too, starting the
            // address tint chain.
            if ((dirtyFlags & 0xfL) != 0L) {
                if (isFirst) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Rank text visibility only changes with the rank, so UI-only changes skip it; 0x10000
            // means "not above third" for the -1 check.
            long aboveThirdChanged = dirtyFlags & 0xaL;
            if (aboveThirdChanged != 0L) {
                // read rank.number > 3
                isAboveThird = rankNumber > 3;
                if (aboveThirdChanged != 0L) {
                    if (isAboveThird) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                isAboveThird = false;
            }
        } else {
            addressVisibility = 0;
            isAboveThird = false;
            addressTextColor = 0;
            rankTextColor = 0;
            rankNumber = 0;
            isFirst = false;
            address = null;
            statisticalValue = null;
            organizationName = null;
            rankName = null;
        }

        boolean isSecond;
        boolean showRank;
        if ((dirtyFlags & 0x50440L) != 0L) {
            if (rank != null) {
                // read rank.number
                rankNumber = rank.getNumber();
            }
            // Second place splits each "not first" marker: 0x10, 0x1000 and 0x400000 then mean
            // "neither first nor second" for the medal, address tint and card color.
            if ((dirtyFlags & 0x40440L) != 0L) {
                isSecond = rankNumber == 2;
                if ((dirtyFlags & 0x40L) != 0L) {
                    if (isSecond) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (isSecond) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0L) {
                    if (isSecond) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                isSecond = false;
            }
            // an unranked entry (-1) still shows its rank text
            showRank = (dirtyFlags & 0x10000L) != 0L && rankNumber == -1;
        } else {
            isSecond = false;
            showRank = false;
        }

        long visibilityChanged = dirtyFlags & 0xaL;
        int rankViewVisible;
        if (visibilityChanged != 0L) {
            // Numbers above 3 always show the rank text, so with the -1 case 6 is VISIBLE while 2
            // is GONE.
            if (isAboveThird) {
                showRank = true;
            }
            if (visibilityChanged != 0L) {
                dirtyFlags |= showRank ? 134217728L : 67108864L;
            }
            // ranks 1 to 3 are shown by their medal instead of the rank text
            rankViewVisible = showRank ? View.VISIBLE : View.GONE;
        } else {
            rankViewVisible = 0;
        }

        boolean isThird;
        int backgroundTintColor;
        Drawable medalIcon;
        // For places neither first nor second, isThird chooses the card color (color_FFF5F1 or
        // std_white) and the bronze medal, and not-third under 0x1000 sets 0x100, which selects
        // the theme color for the address tint.
        if ((dirtyFlags & 0x401010L) != 0L) {
            isThird = rankNumber == 3;
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (isThird) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= isThird ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isThird ? 2097152L : 1048576L;
            }
            // read isThird ? @color/color_FFF5F1 : @color/std_white
            backgroundTintColor = (dirtyFlags & 0x400000L) != 0L
                    ? getColorFromResource(rootLayout, isThird ? R.color.color_FFF5F1 : R.color.std_white) : 0;
            if ((dirtyFlags & 0x10L) != 0L && isThird) {
                medalIcon = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_bronze_medal);
            } else {
                medalIcon = null;
            }
        } else {
            backgroundTintColor = 0;
            isThird = false;
            medalIcon = null;
        }
        // Second place replaces the medal with silver; with no rank change or a first place the
        // icon is reset, and the gold choice follows.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (isSecond) {
                medalIcon = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            medalIcon = null;
        }
        // A second place card uses color_F5F6F7; otherwise the color resets the same way.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (isSecond) {
                backgroundTintColor = getColorFromResource(rootLayout, R.color.color_F5F6F7);
            }
        } else {
            backgroundTintColor = 0;
        }
        long bindingsChanged = 0xaL & dirtyFlags;
        // First place takes the gold medal and color_FFFCDF card; with no rank change both are
        // zeroed and not written anyway.
        if (bindingsChanged != 0L) {
            if (isFirst) {
                medalIcon = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_gold_medal);
            }
            if (isFirst) {
                backgroundTintColor = getColorFromResource(rootLayout, R.color.color_FFFCDF);
            }
        } else {
            backgroundTintColor = 0;
            medalIcon = null;
        }

        int rankTextViewBackgroundTintColor;
        if ((dirtyFlags & 0x100L) != 0L) {
            // ranks other than 1 to 3 take the address tint from the shared UI state
            UI ui = UI.getInstance();
            // Registering the UI in slot 0 lets its later property changes reach onFieldChange,
            // which sets 0x1 or 0x4 and schedules another pass.
            updateRegistration(0, ui);
            // A null theme color or a null UI gives 0 through safeUnbox.
            rankTextViewBackgroundTintColor = safeUnbox(ui != null ? ui.getThemeColor() : null);
        } else {
            rankTextViewBackgroundTintColor = 0;
        }
        // Third place uses color_1fdd6947 for the address tint, and second place color_1f87a0b7
        // below.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (isThird) {
                rankTextViewBackgroundTintColor = getColorFromResource(addressView, R.color.color_1fdd6947);
            }
        } else {
            rankTextViewBackgroundTintColor = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (isSecond) {
                rankTextViewBackgroundTintColor = getColorFromResource(addressView, R.color.color_1f87a0b7);
            }
        } else {
            rankTextViewBackgroundTintColor = 0;
        }
        // Computed for all four bits: for place 5 a lone 0x4 change walks 0x40000, 0x1000 and
        // 0x100 and ends with the current theme color, while place 1 always gets color_1ff3ba32.
        long addressTintChanged = dirtyFlags & 0xfL;
        int addressBackgroundTintColor = addressTintChanged != 0L
                ? isFirst ? getColorFromResource(addressView, R.color.color_1ff3ba32) : rankTextViewBackgroundTintColor : 0;

        if (bindingsChanged != 0L) {
            TextViewBindingAdapter.setText(this.organizationView, organizationName);
            TextViewBindingAdapter.setText(this.addressView, address);
            this.addressView.setTextColor(addressTextColor);
            this.addressView.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.statisticalView, statisticalValue);
            this.statisticalView.setTextColor(rankTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.medalImage, medalIcon);
            TextViewBindingAdapter.setText(this.rankView, rankName);
            this.rankView.setVisibility(rankViewVisible);
            // Tint lists need API 21; older devices keep the row's layout background.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
            }
        }
        // Kept apart from the block above so UI-only changes update the address tint without
        // touching texts or medal.
        if (addressTintChanged != 0L && getBuildSdkInt() >= 21) {
            this.addressView.setBackgroundTintList(Converters.convertColorToColorStateList(addressBackgroundTintColor));
        }
    }
    /**
     * Guarded by synchronized(this); after construction this class stores only bits 0x1 to 0x8
     * here, while the higher bits live only in the local copy inside executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
