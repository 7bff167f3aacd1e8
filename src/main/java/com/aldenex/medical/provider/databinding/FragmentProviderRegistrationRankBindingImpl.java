/*
 * Turns an ItemRegistrationRank into the rank header views and drives the included empty-state
 * layout. Setters and invalidateAll record what changed as bits in mDirtyFlags under a lock, then
 * call requestRebind. executeBindings later takes and clears those bits, works out the medal,
 * background tint, rank visibility and texts, writes them to the views and then runs the included
 * layout's bindings. Bit 0x1 marks a change reported by the empty layout, 0x2 a new rank item and
 * 0x4 a full refresh; higher bits exist only inside executeBindings, to remember which branch of
 * each rank comparison was taken.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProviderRegistrationRankBindingImpl extends FragmentProviderRegistrationRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 16 binding slots; slot 1 is the FrameLayout that hosts the layout_empty
        // include, and the included binding is stored at slot 8, which becomes emptyLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"layout_empty"},
                new int[]{8},
                new int[]{com.module.common.ui.R.layout.layout_empty});
        // These views are located by id, not by tag; the slot numbers must match the indexes the
        // constructor casts from bindings, for example top_person_info at 10 becomes
        // topPersonInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.top_person_info, 10);
        sViewsWithIds.put(R.id.select_type, 11);
        sViewsWithIds.put(R.id.select_txt, 12);
        sViewsWithIds.put(R.id.switch_filter, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    /**
     * Views that only this class binds: slot 0 is the root, slot 1 hosts the include and slot 7
     * shows the statistical value.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final TextView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x4 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentProviderRegistrationRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 16-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentProviderRegistrationRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LayoutEmptyBinding) bindings[8]
                , (CircleImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[15]
                , (SmartRefreshLayout) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
        );
        // Registers the included binding so that its change notifications arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings found these views by their tags; once mapping is done, the tags are reset to
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.providerAvatar.setTag(null);
        this.medalIcon.setTag(null);
        this.providerNameText.setTag(null);
        this.rankBackground.setTag(null);
        this.rankText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, including the empty layout's
        // color and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. A full refresh (0x4) already covers everything the
            // item bit 0x2 would, because every item branch tests the mask 0x6.
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the same id that setRankItem reports through notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable does not belong here.
        if (1186 == variableId) {
            setRankItem((ItemRegistrationRank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankItem(@Nullable ItemRegistrationRank RankItem) {
        // The item is stored before bit 0x2 is set, so a rebind that picks up the bit also sees
        // the new item; listeners are then notified and a rebind is scheduled.
        this.mRankItem = RankItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout observes the same lifecycle.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included empty layout, is observed; a true result tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and leaves this binding
        // clean.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No branch of executeBindings tests bit 0x1; it only keeps hasPendingBindings true
            // until the next pass, where executeBindingsOn refreshes the include.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a setter called while the views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRegistrationRank rankItem = mRankItem;
        int rankBackgroundColor = 0;
        int rankTextColor = 0;
        int rankItemNumber = 0;
        java.lang.String rankItemRank = null;
        java.lang.String rankItemProviderPhotoUrl = null;
        java.lang.String rankItemStatisticalValue = null;
        java.lang.String rankItemProviderName = null;
        boolean rankItemNumberAbove3 = false;
        boolean rankItemNumber1 = false;
        boolean rankItemNumberMinus1 = false;
        boolean rankItemNumber2 = false;
        int rankTextVisibility = 0;
        int otherRankBackgroundColor = 0;
        Drawable otherMedal = null;
        Drawable medal = null;

        // Runs for a new item or a full refresh. With a null item, every value keeps its default:
        // number 0 and null texts, so the medal is cleared, the tint resolves to std_white and the
        // rank text is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            // read rankItem
            if (rankItem != null) {
                rankTextColor = rankItem.getRankTextColor(getRoot().getContext());
                rankItemNumber = rankItem.getNumber();
                rankItemRank = rankItem.getRank();
                rankItemProviderPhotoUrl = rankItem.getProviderPhotoUrl();
                rankItemStatisticalValue = rankItem.getStatisticalValue();
                rankItemProviderName = rankItem.getProviderName();
            }

            // Sorts the number into cases and records each outcome as a local bit: 0x40000 for
            // above three, 0x20000 for three or below, 0x500 for first place and 0x280 for any
            // other place.
            rankItemNumberAbove3 = (rankItemNumber > 3);
            rankItemNumber1 = (rankItemNumber == 1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (rankItemNumberAbove3) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (rankItemNumber1) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
        }
        // Runs when the number is three or below (0x20000) or not first (0x280). The -1 check
        // applies only in the three-or-below case. Under 0x280, a second split on number 2 sets
        // 0x10 and 0x40 for second place, and 0x8 and 0x20 otherwise.
        if ((dirtyFlags & 0x20280L) != 0) {

            if (rankItem != null) {
                // read rankItem.number
                rankItemNumber = rankItem.getNumber();
            }

            rankItemNumberMinus1 = (dirtyFlags & 0x20000L) != 0 && rankItemNumber == -1;
            if ((dirtyFlags & 0x280L) != 0) {
                // read rankItem.number == 2
                rankItemNumber2 = (rankItemNumber == 2);
                if ((dirtyFlags & 0x200L) != 0) {
                    if (rankItemNumber2) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    if (rankItemNumber2) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the rank text shows only below the top three or for an unranked entry (-1)
            boolean showRank = rankItemNumberAbove3 || rankItemNumberMinus1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (showRank) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Example: number 5 sets 0x40000, so showRank is true and the rank text is VISIBLE;
            // number -1 is also VISIBLE, while 3 or 0 gives GONE.
            rankTextVisibility = showRank ? View.VISIBLE : View.GONE;
        }
        // Reached for places other than first and second. Example: number 3 sets 0x8 and 0x20,
        // which gives the bronze medal and the color_FFF5F1 tint; number 5 gets std_white and no
        // medal.
        if ((dirtyFlags & 0x28L) != 0) {
            // rankItem.number == 3
            boolean rankItemNumber3 = (rankItemNumber == 3);

            if ((dirtyFlags & 0x20L) != 0) {
                if (rankItemNumber3) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x8L) != 0) {
                if (rankItemNumber3) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (rankItemNumber3) {
                    otherRankBackgroundColor = getColorFromResource(rankBackground, R.color.color_FFF5F1);
                } else {
                    otherRankBackgroundColor = getColorFromResource(rankBackground, R.color.std_white);
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {

                if (rankItemNumber3) {
                    otherMedal = AppCompatResources.getDrawable(medalIcon.getContext(), R.drawable.ic_bronze_medal);
                }
            }
        }
        // For second place, the silver medal replaces otherMedal; other places that are not first
        // keep the bronze-or-null value chosen above. When 0x200 is clear, which means first place
        // or no item change, otherMedal is null.
        if ((dirtyFlags & 0x200L) != 0) {

            if (rankItemNumber2) {
                otherMedal = AppCompatResources.getDrawable(medalIcon.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            otherMedal = null;
        }
        // The tint follows the same pattern: second place gets color_F5F6F7, other places that are
        // not first keep the value chosen above, and otherwise it is 0.
        if ((dirtyFlags & 0x80L) != 0) {

            if (rankItemNumber2) {
                otherRankBackgroundColor = getColorFromResource(rankBackground, R.color.color_F5F6F7);
            }
        } else {
            otherRankBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // first place gets the gold medal and its own background
            medal = rankItemNumber1 ? AppCompatResources.getDrawable(medalIcon.getContext(), R.drawable.ic_gold_medal) : otherMedal;

            // Example: number 1 sets 0x500, so neither 0x200 nor 0x80 is set and the fallbacks are
            // null and 0; here the gold medal and color_FFFCDF replace them.
            rankBackgroundColor = rankItemNumber1 ? getColorFromResource(rankBackground, R.color.color_FFFCDF) : otherRankBackgroundColor;
        }
        // Runs only on a full refresh, because the empty layout's color and message do not depend
        // on the item.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyLayout.setColor(getColorFromResource(getRoot(), R.color.std_white));
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.provider_rank_empty));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView7 shows the statistical value in the item's rank text color; that color is
            // 0 when the item is null.
            TextViewBindingAdapter.setText(this.mboundView7, rankItemStatisticalValue);
            this.mboundView7.setTextColor(rankTextColor);
            // The photo URL and the default_provider drawable go to the shared image adapter, and
            // the remaining arguments are passed as null or false.
            ViewBindingAdapters.loadImage(this.providerAvatar, rankItemProviderPhotoUrl, null, null, null, AppCompatResources.getDrawable(providerAvatar.getContext(), R.drawable.default_provider), false, false);
            ImageViewBindingAdapter.setImageDrawable(this.medalIcon, medal);
            TextViewBindingAdapter.setText(this.providerNameText, rankItemProviderName);
            TextViewBindingAdapter.setText(this.rankText, rankItemRank);
            this.rankText.setVisibility(rankTextVisibility);
            // setBackgroundTintList needs API 21, so on older devices the layout keeps its own
            // background.
            if (getBuildSdkInt() >= 21) {
                this.rankBackground.setBackgroundTintList(Converters.convertColorToColorStateList(rankBackgroundColor));
            }
        }
        // Runs last on every pass, so the included empty layout applies its own pending changes
        // after this layout is written, even when none of this binding's bits were dirty.
        executeBindingsOn(emptyLayout);
    }
}
