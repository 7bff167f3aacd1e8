/*
 * Fills the rank views from an ItemRegistrationRank: organization and subdepartment names, the
 * statistical value and its colour, the rank text, a medal and a tinted background. setRankItem
 * sets bit 0x2, invalidateAll sets 0x4, and a notification from the included empty layout sets
 * 0x1. executeBindings copies and clears these bits, then widens its local copy with branch bits
 * that decide which rank comparisons are evaluated. Places 1 to 3 get a gold, silver or bronze
 * medal and their own tint, and the rank text shows only past third place or for a number of -1.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.rank.ItemRegistrationRank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

public class FragmentDepartmentRegistrationRankBindingImpl extends FragmentDepartmentRegistrationRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the empty layout is included inside the frame at index 1 with its binding
        // stored at index 8, and the views found by id take indexes 9 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.top_person_info, 10);
        sViewsWithIds.put(R.id.select_type, 11);
        sViewsWithIds.put(R.id.select_txt, 12);
        sViewsWithIds.put(R.id.switch_filter, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView statisticalValueText;

    public FragmentDepartmentRegistrationRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentDepartmentRegistrationRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the included empty layout (case 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (LayoutEmptyBinding) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[15]
            , (SmartRefreshLayout) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            );
        this.organizationNameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.statisticalValueText = (TextView) bindings[7];
        this.statisticalValueText.setTag(null);
        this.medalImage.setTag(null);
        this.rankBackground.setTag(null);
        this.subdepartmentNameText.setTag(null);
        this.rankText.setTag(null);
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone produces a full pass, because the view-writing masks in
                // executeBindings either contain 0x4 or are derived from bits set when it is
                // present.
                mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1186 == variableId) {
            setRankItem((ItemRegistrationRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable ItemRegistrationRank RankItem) {
        // Bit 0x2 makes the next pass recompute every rank-derived value, since the 0x6 mask
        // covers it.
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1186);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object notification (id 0) from the empty layout is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The branch bits added below exist only in this local copy and never reach
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRegistrationRank rankItem = mRankItem;
        String rankItemRank = null;
        int rankItemRankTextColorGetContext = 0;
        String rankItemSubdepartmentName = null;
        int rankItemRankNumber = 0;
        String rankItemOrganizationName = null;
        String rankItemStatisticalValue = null;
        boolean rankItemRankNumberGTThree = false;
        boolean rankItemRankNumberEQOne = false;
        boolean rankItemRankNumberEQSecond = false;
        // true when the rank text is shown: past the podium or without a place
        boolean showRankText = false;
        int rankTextVisibility = 0;
        int rankBackgroundColor = 0;
        int rankBackgroundTint = 0;
        Drawable medalDrawable = null;
        Drawable rankMedalDrawable = null;

        // With a null item every value keeps its default: texts null, number 0 and text colour 0.
        // Since 0 is neither a podium place nor -1, the rank text is hidden and the background
        // takes the std_white colour.
        if ((dirtyFlags & 0x6L) != 0) {
            if(rankItem != null) {
                rankItemRankTextColorGetContext = rankItem.getRankTextColor(getRoot().getContext());
                rankItemRankNumber = rankItem.getNumber();
                rankItemOrganizationName = rankItem.getOrganizationName();
                rankItemRank = rankItem.getRank();
                rankItemSubdepartmentName = rankItem.getSubdepartmentName();
                rankItemStatisticalValue = rankItem.getStatisticalValue();
            }
            rankItemRankNumberGTThree = rankItemRankNumber > 3;
            rankItemRankNumberEQOne = rankItemRankNumber == 1;
            if((dirtyFlags & 0x6L) != 0) {
                // 0x20000 marks a rank of three or less, the only case where the -1 check below is
                // needed.
                if(rankItemRankNumberGTThree) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // For first place, 0x500 skips the silver and bronze comparisons. Otherwise 0x280
                // sets both 0x200 (medal) and 0x80 (background), which lead to the place 2 and 3
                // checks.
                if(rankItemRankNumberEQOne) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
        }
        if ((dirtyFlags & 0x20280L) != 0) {
            if (rankItem != null) {
                rankItemRankNumber = rankItem.getNumber();
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                // Example: a number of -1 gives true here, so the rank text is visible; 1, 2, 3
                // and 0 give false.
                showRankText = rankItemRankNumber == -1;
            }

            if ((dirtyFlags & 0x280L) != 0) {
                rankItemRankNumberEQSecond = rankItemRankNumber == 2;
                // When the place is not second, 0x200 leads to the bronze-medal check (0x8) and
                // 0x80 leads to the background check (0x20).
                if((dirtyFlags & 0x200L) != 0) {
                    if(rankItemRankNumberEQSecond) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(rankItemRankNumberEQSecond) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Past third place the text is always shown; for example, number 5 skips the -1 check
            // and lands here.
            if (rankItemRankNumberGTThree) {
                showRankText = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showRankText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            rankTextVisibility = showRankText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Reached only for places other than 1 and 2. Number 3 gives the bronze medal and
            // color_FFF5F1; any other number, such as 5 or 0, gives no medal and std_white.
            boolean rankItemRankNumberEQThree = rankItemRankNumber == 3;
            if((dirtyFlags & 0x20L) != 0) {
                if(rankItemRankNumberEQThree) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(rankItemRankNumberEQThree) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                rankBackgroundColor = getColorFromResource(rankBackground, rankItemRankNumberEQThree ? R.color.color_FFF5F1 : R.color.std_white);
            }

            if ((dirtyFlags & 0x8L) != 0 && rankItemRankNumberEQThree) {
                medalDrawable = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_bronze_medal);
            }
        }
        // 0x200 is absent only for first place, where the medal is reset to null here and the gold
        // drawable is chosen below instead.
        if ((dirtyFlags & 0x200L) != 0) {
            if (rankItemRankNumberEQSecond) {
                medalDrawable = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            medalDrawable = null;
        }
        // For first place the colour is likewise reset to 0 and replaced below by color_FFFCDF.
        // For number 2, this pass gives the silver medal and color_F5F6F7.
        if ((dirtyFlags & 0x80L) != 0) {
            if (rankItemRankNumberEQSecond) {
                rankBackgroundColor = getColorFromResource(rankBackground, R.color.color_F5F6F7);
            }
        } else {
            rankBackgroundColor = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // First place overrides both values; for any other place, the medal and colour chosen
            // by the 2 and 3 branches pass through unchanged.
            rankBackgroundTint = rankItemRankNumberEQOne ? getColorFromResource(rankBackground, R.color.color_FFFCDF) : rankBackgroundColor;
            rankMedalDrawable = rankItemRankNumberEQOne ? AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_gold_medal) : medalDrawable;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The empty layout's colour and text are constant, so they are set only on a full pass
            // and item changes leave them alone.
            this.emptyLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.provider_rank_empty));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.organizationNameText, rankItemOrganizationName);
            TextViewBindingAdapter.setText(this.statisticalValueText, rankItemStatisticalValue);
            // The colour is taken from the item via the root context, and with no item it is 0.
            this.statisticalValueText.setTextColor(rankItemRankTextColorGetContext);
            ImageViewBindingAdapter.setImageDrawable(this.medalImage, rankMedalDrawable);
            TextViewBindingAdapter.setText(this.subdepartmentNameText, rankItemSubdepartmentName);
            TextViewBindingAdapter.setText(this.rankText, rankItemRank);
            this.rankText.setVisibility(rankTextVisibility);

            // background tint needs API 21
            if (getBuildSdkInt() >= 21) {

                this.rankBackground.setBackgroundTintList(Converters.convertColorToColorStateList(rankBackgroundTint));
            }
        }
        // Runs the included layout's pending bindings, including the colour and text set above.
        executeBindingsOn(emptyLayout);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
