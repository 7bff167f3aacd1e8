/*
 * Binds one ItemRegistrationRank from a RankListVM into a hospital rank row, including a tinted
 * address label. Two sources are observed: the rank LiveData in slot 1 and the UI singleton in
 * slot 0, which supplies the address tint for entries outside the top three. setViewModel,
 * invalidateAll and the change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings consumes the bits, derives branch bits from the entry's number, then
 * writes text, visibility, colors, medal and tints. A UI-only change reapplies just the address
 * background tint.
 */
package com.aldenex.medical.provider.databinding;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.rank.ItemRegistrationRank;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.rank.RankListVM;

import colorbinding.ViewBindingAdapters;

public class FooterRankHospitalBindingImpl extends FooterRankHospitalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Hold the dirty flags until bound
    public long mDirtyFlags = -1L;
    /**
     * bindings[4] shows the address name in the entry's address text color with its own background
     * tint; bindings[5] shows the statistical value.
     */
    public final TextView mboundView4;
    public final TextView mboundView5;

    public FooterRankHospitalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FooterRankHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the UI singleton, 1 for the rank LiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.organizationNameView.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.medalImageView.setTag(null);
        this.backgroundLayout.setTag(null);
        this.rankTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means rebind all. The low bits are 0x1 UI notified as a whole, 0x2 rank
                // LiveData changed, 0x4 view model set, 0x8 UI property 160 changed and 0x10 all;
                // 0x1f is the full set and 0x16 its rank-related part.
                mDirtyFlags = 0x10L;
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
            // Only variable id 1741 is handled; other ids return false.
            if (1741 == variableId) {
                setViewModel((RankListVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(RankListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 for UI, 1 for the
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onUi((UI) object, fieldId);
            case 1 :
                return onLiveDataChanged((MutableLiveData<ItemRegistrationRank>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(MutableLiveData<ItemRegistrationRank> LiveDataChanged0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onUi(UI ui, int fieldId) {
        // Field 0 is a change of the whole UI object and sets 0x1; property id 160 sets 0x8; any
        // other property returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 160: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so bits set during this pass trigger a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankListVM viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x1fL;
        boolean isThird = true;
        LiveData rankData;
        ItemRegistrationRank liveDataGetValue;
        String addressName;
        int rankTextColor;
        int addressTextColor;
        String organizationName;
        int number;
        boolean isFirst;
        boolean belowTopThree;
        String statisticalValue;
        boolean hasAddress;
        String rank;
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                rankData = viewModel.getRankData();
            } else {
                rankData = null;
            }
            // Keeps the observer on the current LiveData; a null view model unregisters slot 1.
            updateLiveDataRegistration(1, rankData);
            if (rankData != null) {
                liveDataGetValue = (ItemRegistrationRank) rankData.getValue();
            } else {
                liveDataGetValue = null;
            }
            // Text fields are read only on rank-related passes (0x16); a UI-only pass skips them
            // and does not write them later either.
            if ((dirtyFlags & 0x16L) != 0) {
                if (liveDataGetValue != null) {
                    addressName = liveDataGetValue.getAddressName();
                    rank = liveDataGetValue.getRank();
                    statisticalValue = liveDataGetValue.getStatisticalValue();
                    rankTextColor = liveDataGetValue.getRankTextColor(getRoot().getContext());
                    addressTextColor = liveDataGetValue.getAddressTextColor(getRoot().getContext());
                    organizationName = liveDataGetValue.getOrganizationName();
                } else {
                    addressTextColor = 0;
                    organizationName = null;
                    addressName = null;
                    rankTextColor = 0;
                    rank = null;
                    statisticalValue = null;
                }
                // A null or empty address name leaves hasAddress false, which drives the address
                // label's shown state.
                hasAddress = !TextUtils.isEmpty(addressName);
            } else {
                addressTextColor = 0;
                organizationName = null;
                addressName = null;
                rankTextColor = 0;
                rank = null;
                statisticalValue = null;
                hasAddress = false;
            }
            // The number is read on every pass, including UI-only ones, because the address tint
            // depends on rank.
            if (liveDataGetValue != null) {
                number = liveDataGetValue.getNumber();
            } else {
                number = 0;
            }
            isFirst = number == 1;
            if (viewModelDirty != 0) {
                if (isFirst) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // On rank-related passes first place adds 0x40000 and 0x1000 (266240), any other
                // place 0x20000 and 0x800 (133120); 0x20000 steers the row tint and 0x800 the
                // medal. The 0x40 or 0x20 bits above mark first or not for the address tint.
                dirtyFlags |= isFirst ? 266240L : 133120L;
            }
            long rankDataDirty = dirtyFlags & 0x16L;
            if (rankDataDirty != 0) {
                // Example: number 5 sets 0x400; numbers up to 3, including 0 and -1, set 0x200.
                belowTopThree = number > 3;
                if (rankDataDirty != 0) {
                    if (belowTopThree) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                belowTopThree = false;
            }
        } else {
            addressTextColor = 0;
            organizationName = null;
            rankData = null;
            rank = null;
            liveDataGetValue = null;
            addressName = null;
            rankTextColor = 0;
            belowTopThree = false;
            statisticalValue = null;
            number = 0;
            isFirst = false;
            hasAddress = false;
        }
        boolean showRank;
        boolean isSecond;
        // Runs for any non-first branch (0x20, 0x800, 0x20000) or the not-above-3 branch (0x200)
        // and re-reads number for the second-place and -1 tests.
        if ((dirtyFlags & 0x20a20L) != 0) {
            if (viewModel != null) {
                rankData = viewModel.getRankData();
            }
            updateLiveDataRegistration(1, rankData);
            if (rankData != null) {
                liveDataGetValue = (ItemRegistrationRank) rankData.getValue();
            }
            if (liveDataGetValue != null) {
                number = liveDataGetValue.getNumber();
            }
            // -1 cannot pass number > 3, so its rank label is enabled through the 0x200 branch.
            showRank = (dirtyFlags & 0x200L) != 0 && number == -1;
            if ((dirtyFlags & 0x20820L) != 0) {
                // Second place sets 0x100, 0x10000 and 0x100000 on their branches, otherwise 0x80,
                // 0x8000 and 0x80000, which lead to the third-place test.
                isSecond = number == 2;
                if ((dirtyFlags & 0x20L) != 0) {
                    if (isSecond) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isSecond) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (isSecond) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                isSecond = false;
            }
        } else {
            showRank = false;
            isSecond = false;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (belowTopThree) {
                showRank = true;
            }
        } else {
            showRank = false;
        }
        // Ranks 1 to 3 get a medal and a tinted background, the rest white
        Drawable medalDrawable;
        int backgroundTint;
        if ((dirtyFlags & 0x88080L) != 0) {
            // isThird starts true and stays true only for number 3 on these paths; if none runs it
            // is reset to false.
            if (number != 3) {
                isThird = false;
            }
            // 0x2000 is set only when the entry is neither first, second nor third, and is the one
            // path that reads the UI tint.
            if ((dirtyFlags & 0x80L) != 0) {
                if (isThird) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= isThird ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isThird ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Example: number 3 picks color_FFF5F1 and the bronze medal; number 4 picks
                // std_white and no medal.
                backgroundTint = ViewDataBinding.getColorFromResource(this.backgroundLayout,
                        isThird ? R.color.color_FFF5F1 : R.color.std_white);
            } else {
                backgroundTint = 0;
            }
            if ((dirtyFlags & 0x80000L) != 0 && isThird) {
                medalDrawable = AppCompatResources.getDrawable(this.medalImageView.getContext(), R.drawable.ic_bronze_medal);
            } else {
                medalDrawable = null;
            }
        } else {
            isThird = false;
            backgroundTint = 0;
            medalDrawable = null;
        }
        // Second place switches to color_F5F6F7 here and to the silver medal below; when the
        // branch bit is absent the value is reset.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (isSecond) {
                backgroundTint = ViewDataBinding.getColorFromResource(this.backgroundLayout, R.color.color_F5F6F7);
            }
        } else {
            backgroundTint = 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (isSecond) {
                medalDrawable = AppCompatResources.getDrawable(this.medalImageView.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            medalDrawable = null;
        }
        long bindDirty = dirtyFlags & 0x16L;
        // First place overrides with the gold medal and color_FFFCDF; outside rank-related passes
        // both are zeroed, and they are not written then anyway.
        if (bindDirty != 0) {
            if (isFirst) {
                medalDrawable = AppCompatResources.getDrawable(this.medalImageView.getContext(), R.drawable.ic_gold_medal);
            }
            if (isFirst) {
                backgroundTint = ViewDataBinding.getColorFromResource(this.backgroundLayout, R.color.color_FFFCDF);
            }
        } else {
            backgroundTint = 0;
            medalDrawable = null;
        }
        int addressTint;
        if ((dirtyFlags & 0x2000L) != 0) {
            // UI is registered in slot 0 only when this path runs; safeUnbox turns a null holder
            // color into 0.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            addressTint = ViewDataBinding.safeUnbox(ui != null ? ui.getHolderBackgroundColor() : null);
        } else {
            addressTint = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Third place uses color_1fdd6947 and second place color_1f87a0b7 below; a missing
            // branch bit resets the tint to 0.
            if (isThird) {
                addressTint = ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_1fdd6947);
            }
        } else {
            addressTint = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (isSecond) {
                addressTint = ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_1f87a0b7);
            }
        } else {
            addressTint = 0;
        }
        long addressDirty = dirtyFlags & 0x1fL;
        // First place uses color_1ff3ba32; for example number 2 ends with color_1f87a0b7 and
        // number 5 with the UI holder color.
        int addressBackgroundTint = addressDirty != 0
                ? isFirst ? ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_1ff3ba32) : addressTint : 0;
        // Text, colors, medal and row tint are written only on rank-related passes (0x16).
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.organizationNameView, organizationName);
            ViewBindingAdapters.setShown(this.mboundView4, hasAddress);
            TextViewBindingAdapter.setText(this.mboundView4, addressName);
            this.mboundView4.setTextColor(addressTextColor);
            TextViewBindingAdapter.setText(this.mboundView5, statisticalValue);
            this.mboundView5.setTextColor(rankTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.medalImageView, medalDrawable);
            ViewBindingAdapters.setVisible(this.rankTextView, showRank);
            TextViewBindingAdapter.setText(this.rankTextView, rank);
            // Background tints need API 21 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backgroundLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
        // The address tint is reapplied on any dirty pass, including UI-only ones, since it is the
        // one value that follows UI.
        if (addressDirty != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(addressBackgroundTint));
        }
    }
}
