/*
 * Binds one ItemRegistrationRank to a department ranking row: organization, subdepartment, rank
 * and statistical texts, a medal image and the row's background tint. setRank or invalidateAll set
 * a bit in mDirtyFlags and request a rebind, and executeBindings later snapshots and clears those
 * bits, derives the place-dependent values and writes them to the views. Places 1, 2 and 3 get
 * gold, silver and bronze medals with their own card colors, and other places get no medal, a
 * std_white card and, for numbers above 3 or -1, the rank text.
 */
package com.module.data.databinding;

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

import com.module.data.R;
import com.module.data.model.rank.ItemRegistrationRank;

import com.module.entities.BR;

public class ItemRegistrationDepartmentRankBindingImpl extends ItemRegistrationDepartmentRankBinding  {

    /**
     * Both null, so mapBindings gathers the six views without included layouts or views found only
     * by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final TextView statisticalView;

    public ItemRegistrationDepartmentRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRegistrationDepartmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no observable objects, so onFieldChange never
        // has anything to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.organizationView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statisticalView = (TextView) bindings[5];
        this.statisticalView.setTag(null);
        this.medalImage.setTag(null);
        this.subdepartmentView.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first rebind fill every view even if setRank is never
        // called; a null rank then gives null texts, no medal and a hidden rank text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 falls in the same 0x3 mask as setRank's
                // 0x1 and already forces a full re-read.
                mDirtyFlags = 0x2L;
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
        // Both variable ids route to setRank; a value of another type fails the cast, and unknown
        // ids return false so the caller knows the variable was not taken.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        // No view is touched here; executeBindings reads this.rank again when it runs, so the
        // latest rank set before then is the one shown.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setRank arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemRegistrationRank rank = this.rank;
        long rankChanged = dirtyFlags & 0x3L;
        int backgroundTintColor = 0;
        int rankTextColor;
        int rankNumber;
        String statisticalValue;
        boolean isFirst;
        boolean isAboveThird;
        String rankName;
        String subdepartmentName;
        String organizationName;

        if (rankChanged != 0L) {
            // A null rank falls back to number 0 and null texts, which later yields a std_white
            // card, no medal and a hidden rank text.
            if (rank != null) {
                // read rank.number
                rankNumber = rank.getNumber();
                // read rank.statisticalValue
                statisticalValue = rank.getStatisticalValue();
                // read rank.rank
                rankName = rank.getRank();
                // read rank.subdepartmentName
                subdepartmentName = rank.getSubdepartmentName();
                // read rank.organizationName
                organizationName = rank.getOrganizationName();
                // read rank.getRankTextColor(getRoot().getContext())
                rankTextColor = rank.getRankTextColor(getRoot().getContext());
            } else {
                rankNumber = 0;
                rankTextColor = 0;
                statisticalValue = null;
                rankName = null;
                subdepartmentName = null;
                organizationName = null;
            }

            // read rank.number == 1
            isFirst = rankNumber == 1;
            // read rank.number > 3
            isAboveThird = rankNumber > 3;
            // From here higher bits are set only on the local copy, as markers for later branches:
            // 0x10 and 0x4000 both mean "not first", which the second-place checks require.
            if (rankChanged != 0L) {
                if (isFirst) {
                    dirtyFlags |= 0x8020L;
                } else {
                    dirtyFlags |= 0x4010L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isAboveThird) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            rankNumber = 0;
            rankTextColor = 0;
            isFirst = false;
            isAboveThird = false;
            rankName = null;
            statisticalValue = null;
            subdepartmentName = null;
            organizationName = null;
        }

        boolean showRank;
        boolean isSecond;
        if ((dirtyFlags & 0x4110L) != 0L) {
            if (rank != null) {
                // read rank.number
                rankNumber = rank.getNumber();
            }
            // an unranked entry (-1) still shows its rank text
            showRank = (dirtyFlags & 0x100L) != 0L && rankNumber == -1;
            // Only a place that is not first is tested for second; 0x4 and 0x1000 then mean
            // "neither first nor second", the gate for the bronze and card-color branch below.
            if ((dirtyFlags & 0x4010L) != 0L) {
                isSecond = rankNumber == 2;
                if ((dirtyFlags & 0x10L) != 0L) {
                    if (isSecond) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (isSecond) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                isSecond = false;
            }
        } else {
            showRank = false;
            isSecond = false;
        }

        long visibilityChanged = dirtyFlags & 0x3L;
        int rankViewVisibility;
        if (visibilityChanged != 0L) {
            // Numbers above 3 always show the rank text, so with the -1 case 5 and -1 give VISIBLE
            // while 1, 2, 3 and 0 give GONE.
            if (isAboveThird) {
                showRank = true;
            }
            if (visibilityChanged != 0L) {
                dirtyFlags |= showRank ? 131072L : 65536L;
            }
            // ranks 1 to 3 are shown by their medal instead of the rank text
            rankViewVisibility = showRank ? View.VISIBLE : View.GONE;
        } else {
            rankViewVisibility = 0;
        }

        int rankCardBackgroundColor;
        Drawable medalIcon;
        // For places neither first nor second, isThird picks color_FFF5F1 and the bronze medal,
        // anything else std_white and no medal; place 7 ends with a std_white card and an empty
        // medal image.
        if ((dirtyFlags & 0x1004L) != 0L) {
            boolean isThird = rankNumber == 3;
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= isThird ? 128L : 64L;
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                dirtyFlags |= isThird ? 2048L : 1024L;
            }
            // read isThird ? @color/color_FFF5F1 : @color/std_white
            rankCardBackgroundColor = (dirtyFlags & 0x1000L) != 0L
                    ? getColorFromResource(rootLayout, isThird ? R.color.color_FFF5F1 : R.color.std_white) : 0;
            if ((dirtyFlags & 0x4L) != 0L && isThird) {
                medalIcon = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_bronze_medal);
            } else {
                medalIcon = null;
            }
        } else {
            rankCardBackgroundColor = 0;
            medalIcon = null;
        }
        // A second place swaps in the silver medal, otherwise the bronze-or-null value stays; for
        // a first place the icon is reset because the gold choice follows.
        if ((dirtyFlags & 0x10L) != 0L) {
            if (isSecond) {
                medalIcon = AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            medalIcon = null;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (isSecond) {
                rankCardBackgroundColor = getColorFromResource(rootLayout, R.color.color_F5F6F7);
            }
        } else {
            rankCardBackgroundColor = 0;
        }

        long bindingsChanged = dirtyFlags & 0x3L;
        Drawable medalDrawable;
        // First place overrides both values, giving the final mapping 1 gold with color_FFFCDF, 2
        // silver with color_F5F6F7, 3 bronze with color_FFF5F1, anything else no medal with
        // std_white.
        if (bindingsChanged != 0L) {
            // read isFirst ? @drawable/ic_gold_medal : medalIcon
            medalDrawable = isFirst ? AppCompatResources.getDrawable(medalImage.getContext(), R.drawable.ic_gold_medal) : medalIcon;
            // read isFirst ? @color/color_FFFCDF : rankCardBackgroundColor
            backgroundTintColor = isFirst ? getColorFromResource(rootLayout, R.color.color_FFFCDF) : rankCardBackgroundColor;
        } else {
            medalDrawable = null;
        }

        if (bindingsChanged != 0L) {
            TextViewBindingAdapter.setText(this.organizationView, organizationName);
            TextViewBindingAdapter.setText(this.statisticalView, statisticalValue);
            this.statisticalView.setTextColor(rankTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.medalImage, medalDrawable);
            TextViewBindingAdapter.setText(this.subdepartmentView, subdepartmentName);
            TextViewBindingAdapter.setText(this.rankView, rankName);
            this.rankView.setVisibility(rankViewVisibility);
            // Background tint lists need API 21; on older devices the row keeps its layout
            // background.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
            }
        }
    }
    /**
     * Guarded by synchronized(this); after construction this class stores only bits 0x1 and 0x2
     * here, while the higher bits exist only in the local copy inside executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
