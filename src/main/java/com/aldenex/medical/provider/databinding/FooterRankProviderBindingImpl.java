/*
 * Binds one provider's ranking entry, read from the view model's live data, onto a row with an
 * avatar, a medal icon, a name, a rank text and a statistic, and tints the row by place. Setting
 * the view model, or a change to its live data, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and rewrites the views.
 * Bit 0x1 marks a new live data value, 0x2 a new view model, and 0x4 a full refresh from
 * invalidateAll. The constructor ends with invalidateAll so the first pass always runs.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.rank.ItemRegistrationRank;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.rank.RankListVM;

import de.hdodenhof.circleimageview.CircleImageView;

import colorbinding.ViewBindingAdapters;

public class FooterRankProviderBindingImpl extends FooterRankProviderBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView5;

    public FooterRankProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the 6 tagged views in an array indexed by their
        // binding slot. With both tables null, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FooterRankProviderBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // One local field: slot 0 is the observed live data. Array slots map 3 to avatar, 2 to
        // icon, 4 to name, 0 to the root layout, 1 to rank and 5 to the statistic text.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView5 = (TextView) bindings[5];
        // Clears the layout tags that were used to locate these views, now that they are held in
        // fields.
        this.mboundView5.setTag(null);
        this.avatarImageView.setTag(null);
        this.iconImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.backgroundLayout.setTag(null);
        this.rankTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits pending from earlier calls are replaced. 0x4
                // still falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 4L;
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
        // Accepts only id 1741, the same id that setViewModel notifies. Any other id returns false
        // so the caller knows it was ignored.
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
            // Marks the view-model bit. executeBindings then re-reads getProviderRankData from the
            // new model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((MutableLiveData<ItemRegistrationRank>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmData(MutableLiveData<ItemRegistrationRank> VmData, int fieldId) {
        // Only field id 0, the live data value as a whole, marks the data dirty. Any other field
        // id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankListVM viewModel = mViewModel;
        LiveData<ItemRegistrationRank> viewModelData = null;
        ItemRegistrationRank viewModelDataValue = null;
        int rankTextColor = 0;
        String providerPhotoUrl = null;
        String rank = null;
        String statisticalValue = null;
        int number = 0;
        String providerName = null;
        boolean rankVisible = false;
        Drawable medalDrawable = null;
        int backgroundTint = 0;

        // 0x7 covers all three bits, so any change recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelData = viewModel.getProviderRankData();
            }
            // Moves observation slot 0 to the current live data, or drops it when there is none,
            // so later value changes reach onChangeVmData.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataValue = viewModelData.getValue();
            }

            // With no value, the defaults stay: null texts, number 0 and colour 0.
            if (viewModelDataValue != null) {
                rankTextColor = viewModelDataValue.getRankTextColor(getRoot().getContext());
                providerPhotoUrl = viewModelDataValue.getProviderPhotoUrl();
                rank = viewModelDataValue.getRank();
                statisticalValue = viewModelDataValue.getStatisticalValue();
                number = viewModelDataValue.getNumber();
                providerName = viewModelDataValue.getProviderName();
            }

            // places 1 to 3 get a medal and their own background tint; the rank text shows after them and for -1
            rankVisible = number > 3 || number == -1;
            // Example: with no data, number is 0, so the rank text is hidden, no medal is set and
            // the tint is std_white. Number 7 shows the rank text with the same white tint.
            if (number == 1) {
                medalDrawable = AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.ic_gold_medal);
                backgroundTint = getColorFromResource(backgroundLayout, R.color.color_FFFCDF);
            } else if (number == 2) {
                medalDrawable = AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.ic_silver_medal);
                backgroundTint = getColorFromResource(backgroundLayout, R.color.color_F5F6F7);
            } else if (number == 3) {
                medalDrawable = AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.ic_bronze_medal);
                backgroundTint = getColorFromResource(backgroundLayout, R.color.color_FFF5F1);
            } else {
                backgroundTint = getColorFromResource(backgroundLayout, R.color.std_white);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, statisticalValue);
            // A colour of 0 is fully transparent ARGB, so the statistic is invisible while no data
            // is loaded.
            this.mboundView5.setTextColor(rankTextColor);
            ViewBindingAdapters.loadImage(this.avatarImageView, providerPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(this.avatarImageView.getContext(), R.drawable.default_provider), false, false);
            ImageViewBindingAdapter.setImageDrawable(this.iconImageView, medalDrawable);
            TextViewBindingAdapter.setText(this.nameTextView, providerName);
            ViewBindingAdapters.setVisible(this.rankTextView, rankVisible);
            TextViewBindingAdapter.setText(this.rankTextView, rank);
            // Background tint lists need API 21. On older builds the place colour is not applied.
            if (getBuildSdkInt() >= 21) {
                this.backgroundLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
    }
}
