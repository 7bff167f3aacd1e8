/*
 * Binds one ItemRegistrationRank from a RankListVM into a department rank footer row: organization
 * and subdepartment names, a statistical value in the entry's rank color, a rank label, a medal
 * and a row background tint picked from the entry's number. setViewModel and the LiveData change
 * callback only set bits in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings takes those bits and reads the current entry. It then derives branch bits that
 * choose gold, silver, bronze or no medal, and writes every view.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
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

import com.module.data.model.rank.ItemRegistrationRank;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.rank.RankListVM;

import colorbinding.ViewBindingAdapters;

public class FooterRankDepartmentBindingImpl extends FooterRankDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Hold the dirty flags until bound
    public long mDirtyFlags = -1L;
    /**
     * bindings[5] shows the statistical value in the entry's rank text color.
     */
    public final TextView mboundView5;

    public FooterRankDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array with the root and its tagged views, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FooterRankDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0 holds the rank LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout left on these views.
        this.all.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.arrow.setTag(null);
        this.root.setTag(null);
        this.second.setTag(null);
        this.tiret.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind all; with 0x1 (rank LiveData changed) and 0x2 (view model set)
                // it forms the 0x7 mask executeBindings tests.
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData<ItemRegistrationRank>) object, fieldId);
        }
        return false;
    }

    public final boolean onLiveDataChanged(MutableLiveData<ItemRegistrationRank> LiveDataChanged0, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole value, as LiveData updates are reported; it sets
            // 0x1 and returns true so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so bits set while this pass runs trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankListVM viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x7L;
        LiveData rankData;
        ItemRegistrationRank rankDataGetValue;
        int rankTextColor;
        int number;
        String subdepartmentName;
        boolean belowTopThree;
        boolean isFirst;
        String rank;
        String statisticalValue;
        String organizationName;
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                rankData = viewModel.getRankData();
            } else {
                rankData = null;
            }
            // Keeps the observer on the current LiveData in slot 0; a null view model unregisters
            // it.
            updateLiveDataRegistration(0, rankData);
            if (rankData != null) {
                rankDataGetValue = (ItemRegistrationRank) rankData.getValue();
            } else {
                rankDataGetValue = null;
            }
            if (rankDataGetValue != null) {
                rank = rankDataGetValue.getRank();
                statisticalValue = rankDataGetValue.getStatisticalValue();
                number = rankDataGetValue.getNumber();
                subdepartmentName = rankDataGetValue.getSubdepartmentName();
                organizationName = rankDataGetValue.getOrganizationName();
                rankTextColor = rankDataGetValue.getRankTextColor(getRoot().getContext());
            } else {
                // Without data the number is 0, so the row gets no label, no medal and the
                // std_white tint.
                number = 0;
                subdepartmentName = null;
                rankTextColor = 0;
                rank = null;
                statisticalValue = null;
                organizationName = null;
            }
            // Branch bits record each condition: 0x100 or 0x80 for number above 3 or not, 0x10040
            // for first place or 0x8020 otherwise; later blocks run only when their bit is set.
            belowTopThree = number > 3;
            isFirst = number == 1;
            if (viewModelDirty != 0) {
                if (belowTopThree) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isFirst) {
                    dirtyFlags |= 0x10040L;
                } else {
                    dirtyFlags |= 0x8020L;
                }
            }
        } else {
            number = 0;
            subdepartmentName = null;
            rank = null;
            rankData = null;
            rankDataGetValue = null;
            statisticalValue = null;
            rankTextColor = 0;
            belowTopThree = false;
            isFirst = false;
            organizationName = null;
        }
        int backgroundTint;
        boolean showRank;
        boolean isSecond;
        // Runs for a non-first entry (0x20, 0x8000) or one not above 3 (0x80), re-reading number
        // for the -1 and second-place tests.
        if ((dirtyFlags & 0x80a0L) != 0) {
            if (viewModel != null) {
                rankData = viewModel.getRankData();
            }
            backgroundTint = 0;
            updateLiveDataRegistration(0, rankData);
            if (rankData != null) {
                rankDataGetValue = (ItemRegistrationRank) rankData.getValue();
            }
            if (rankDataGetValue != null) {
                number = rankDataGetValue.getNumber();
            }
            // -1 never passes number > 3, so its label is enabled through this 0x80 branch.
            showRank = (dirtyFlags & 0x80L) != 0 && number == -1;
            if ((dirtyFlags & 0x8020L) != 0) {
                // Second place sets 0x10 and 0x400, other non-first places 0x8 and 0x200; 0x8
                // leads to the third-place tint and 0x200 to the bronze medal test.
                isSecond = number == 2;
                if ((dirtyFlags & 0x20L) != 0) {
                    if (isSecond) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (isSecond) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                isSecond = false;
            }
        } else {
            backgroundTint = 0;
            showRank = false;
            isSecond = false;
        }
        // Example: number 5 sets showRank; numbers 0 to 3 leave it false, so no label appears
        // beside a medal.
        if ((dirtyFlags & 0x7L) != 0) {
            if (belowTopThree) {
                showRank = true;
            }
        } else {
            showRank = false;
        }
        // Ranks 1 to 3 get a medal and a tinted background, the rest white
        int otherRankColor;
        Drawable medalDrawable;
        // Reached only when the entry is neither first nor second. Example: number 3 gives
        // color_FFF5F1 and the bronze medal; number 4 gives std_white and no medal.
        if ((0x208L & dirtyFlags) != 0) {
            boolean isThird = number == 3;
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= isThird ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isThird ? 16384L : 8192L;
            }
            otherRankColor = (dirtyFlags & 0x8L) != 0
                    ? ViewDataBinding.getColorFromResource(this.root, isThird ? R.color.color_FFF5F1 : R.color.std_white) : 0;
            if ((dirtyFlags & 0x200L) != 0 && isThird) {
                medalDrawable = AppCompatResources.getDrawable(this.arrow.getContext(), R.drawable.ic_bronze_medal);
            } else {
                medalDrawable = null;
            }
        } else {
            otherRankColor = 0;
            medalDrawable = null;
        }
        // Number 2 takes color_F5F6F7 here and the silver medal below; a missing branch bit resets
        // the value to 0 or null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (isSecond) {
                otherRankColor = ViewDataBinding.getColorFromResource(this.root, R.color.color_F5F6F7);
            }
        } else {
            otherRankColor = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isSecond) {
                medalDrawable = AppCompatResources.getDrawable(this.arrow.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            medalDrawable = null;
        }
        long bindDirty = dirtyFlags & 0x7L;
        Drawable rankDrawable;
        if (bindDirty != 0) {
            // First place overrides with color_FFFCDF and the gold medal, so numbers 1, 2 and 3
            // get gold, silver and bronze.
            backgroundTint = isFirst ? ViewDataBinding.getColorFromResource(this.root, R.color.color_FFFCDF) : otherRankColor;
            rankDrawable = isFirst ? AppCompatResources.getDrawable(this.arrow.getContext(), R.drawable.ic_gold_medal) : medalDrawable;
        } else {
            rankDrawable = null;
        }
        if (bindDirty != 0) {
            // Views change only when a source bit was set.
            TextViewBindingAdapter.setText(this.all, organizationName);
            TextViewBindingAdapter.setText(this.mboundView5, statisticalValue);
            this.mboundView5.setTextColor(rankTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.arrow, rankDrawable);
            TextViewBindingAdapter.setText(this.second, subdepartmentName);
            ViewBindingAdapters.setVisible(this.tiret, showRank);
            TextViewBindingAdapter.setText(this.tiret, rank);
            // View.setBackgroundTintList exists only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.root.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
    }
}
