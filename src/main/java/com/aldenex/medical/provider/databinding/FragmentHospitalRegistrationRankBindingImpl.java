/*
 * Binds one ItemRegistrationRank onto the header of a registration-rank screen. It shows the name,
 * address, statistic and rank text, plus a medal icon and background tints chosen by the rank
 * number, and gives an included empty layout a fixed text and colour. Setters and observer
 * callbacks only OR bits into the shared mDirtyFlags mask and request a rebind. executeBindings
 * later takes and clears that mask under the instance lock, derives each value, writes only the
 * views whose bits are set, and then flushes the empty layout's own pending bindings.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.module.data.model.rank.ItemRegistrationRank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHospitalRegistrationRankBindingImpl extends FragmentHospitalRegistrationRankBinding {

    /**
     * Sixteen binding slots: view slot 1, the FrameLayout, holds the included layout_empty, and
     * that binding lands in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {R.layout.layout_empty});
        // Views referenced only by id, with no bindings, fill slots 9 to 15. They come after the
        // bound views in slots 0 to 7 and the include in slot 8.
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
     * Bits: 0x1 means the UI object was replaced, 0x2 the empty layout changed, 0x4 rank was set,
     * 0x8 UI property 166 changed and 0x10 a full invalidation. Higher bits exist only in
     * executeBindings' local copy, where they pick branches.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final FrameLayout mboundView1;
    public final TextView addressText;
    public final TextView statisticalText;

    public FragmentHospitalRegistrationRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 16-slot array from the include and id tables above,
        // so every index used below must match those tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentHospitalRegistrationRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the UI instance and slot 1 the empty-layout
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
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
        // Makes the included binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.emptyLayout);
        // Clearing each tag removes the marker mapBindings used to find that bound view.
        this.nameText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.statisticalText = (TextView) bindings[7];
        this.statisticalText.setTag(null);
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing is written until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, so earlier bits are dropped. 0x10
                // alone falls inside the 0x14 and 0x1d masks that gate all rank-driven work.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, because its text and colour are applied only
        // under the 0x10 bit.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own pending bits are checked first; if none are set, the answer comes
            // from the included empty layout.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1186 is the id of the rank item variable
        if (1186 == variableId) {
            setRank((ItemRegistrationRank) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(ItemRegistrationRank Rank) {
        // The rank is not registered for observation. Changes made inside it appear only after
        // setRank is called again or the binding is invalidated.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the UI instance registered in executeBindings and 1 is the empty layout; a
        // true result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 marks the whole object as changed (bit 0x1), 166 marks the single UI property
        // tracked here (bit 0x8), and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change of the empty layout is tracked, as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by another thread during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemRegistrationRank rank = mRank;
        int addressTextColor;
        int rankTextColor;
        String addressName;
        int addressVisibility;
        int number;
        int belowTopThree;
        int isFirst;
        String organizationName;
        String rankLabel;
        String statisticalValue;
        // 0x1d covers rank, UI and full invalidation. The 0x14 test below narrows this to a rank
        // set or a full invalidation, the only cases that re-read the rank's text and colours.
        if ((dirtyFlags & 0x1dL) != 0L) {
            long rankDirty = dirtyFlags & 0x14L;
            if (rankDirty != 0L) {
                if (rank != null) {
                    // A null rank yields zero colours and null strings, so the views are cleared
                    // instead of keeping old values.
                    addressTextColor = rank.getAddressTextColor(getRoot().getContext());
                    rankTextColor = rank.getRankTextColor(getRoot().getContext());
                    addressName = rank.getAddressName();
                    organizationName = rank.getOrganizationName();
                    rankLabel = rank.getRank();
                    statisticalValue = rank.getStatisticalValue();
                } else {
                    rankTextColor = 0;
                    addressName = null;
                    addressTextColor = 0;
                    organizationName = null;
                    rankLabel = null;
                    statisticalValue = null;
                }
                boolean empty = TextUtils.isEmpty(addressName);
                if (rankDirty != 0L) {
                    dirtyFlags |= empty ? 268435456L : 134217728L;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a null or empty address hides the
                // text but keeps its space; for example, addressName "" gives 4.
                addressVisibility = empty ? 4 : 0;
            } else {
                rankTextColor = 0;
                addressName = null;
                addressVisibility = 0;
                addressTextColor = 0;
                organizationName = null;
                rankLabel = null;
                statisticalValue = null;
            }
            if (rank != null) {
                // The number is read whenever any rank or UI bit is set, because the first-place
                // test below also feeds the address tint.
                number = rank.getNumber();
            } else {
                number = 0;
            }
            long numberDirty = dirtyFlags & 0x14L;
            if (numberDirty != 0L) {
                // A rank above 3 always shows its rank text. Bit 0x800000 marks the other case so
                // the -1 test below can run.
                if (number > 3) {
                    belowTopThree = 1;
                } else {
                    belowTopThree = 0;
                }
                if (numberDirty != 0L) {
                    if (belowTopThree != 0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                belowTopThree = 0;
            }
            if (number == 1) {
                isFirst = 1;
            } else {
                isFirst = 0;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                // Sets 0x5000 for first place and 0x2800 otherwise. Its 0x2000 and 0x800 parts
                // later enable the silver-medal and grey-header tests for any rank that is not
                // first.
                dirtyFlags |= isFirst != 0 ? 20480L : 10240L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                // Sets 0x400000 for first place and 0x200000 otherwise; the latter starts the
                // second- and third-place address-tint chain.
                if (isFirst != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            rankTextColor = 0;
            addressName = null;
            addressVisibility = 0;
            organizationName = null;
            number = 0;
            addressTextColor = 0;
            isFirst = 0;
            belowTopThree = 0;
            rankLabel = null;
            statisticalValue = null;
        }
        int showRank;
        int isSecond;
        // The number is re-read from the rank because the branch above leaves it 0 when no
        // rank-related bit is set.
        if ((dirtyFlags & 0xa02800L) != 0L) {
            if (rank != null) {
                number = rank.getNumber();
            }
            // Among ranks up to 3, only -1 gets its rank text shown.
            if ((0x800000L & dirtyFlags) != 0L && number == -1) {
                showRank = 1;
            } else {
                showRank = 0;
            }
            // Bit 0x2000 picks the medal, 0x800 the header colour and 0x200000 the address tint. A
            // clear isSecond result sets the fallback bits 0x80, 0x200 and 0x2000000 that the
            // third-place step reads.
            if ((0x202800L & dirtyFlags) != 0L) {
                if (number == 2) {
                    isSecond = 1;
                } else {
                    isSecond = 0;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (isSecond != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (isSecond != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    if (isSecond != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                isSecond = 0;
            }
        } else {
            showRank = 0;
            isSecond = 0;
        }
        long rankVisibilityDirty = dirtyFlags & 0x14L;
        int rankVisibility;
        // Example: number 5 gives belowTopThree 1, so rankVisibility is 0 (visible). Number 2
        // leaves showRank 0, which gives 8 (View.GONE).
        if (rankVisibilityDirty != 0L) {
            if (belowTopThree != 0) {
                showRank = 1;
            }
            if (rankVisibilityDirty != 0L) {
                dirtyFlags |= showRank != 0 ? 65536L : 32768L;
            }
            if (showRank == 0) {
                rankVisibility = 8;
            } else {
                rankVisibility = 0;
            }
        } else {
            rankVisibility = 0;
        }
        int isThird;
        int rankBackgroundColor;
        Drawable medalDrawable;
        // Reached only for ranks that are neither first nor second. Third place gets header colour
        // FFF5F1 and the bronze medal; any other rank gets a white header and no medal.
        if ((dirtyFlags & 0x2000280L) != 0L) {
            if (number == 3) {
                isThird = 1;
            } else {
                isThird = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (isThird != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= isThird != 0 ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= isThird != 0 ? 1048576L : 524288L;
            }
            rankBackgroundColor = (dirtyFlags & 0x200L) != 0L
                    ? ViewDataBinding.getColorFromResource(headerLayout, isThird != 0 ? R.color.color_FFF5F1 : R.color.std_white) : 0;
            if ((dirtyFlags & 0x80L) != 0L && isThird != 0) {
                medalDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_bronze_medal);
            } else {
                medalDrawable = null;
            }
        } else {
            rankBackgroundColor = 0;
            isThird = 0;
            medalDrawable = null;
        }
        // Later steps overwrite a value only on a match, and a clear bit resets it. For rank 2,
        // 0x2000 is set and the silver medal replaces null. For rank 1 the bit is clear, so the
        // value drops to null and the gold step below supplies it.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (isSecond != 0) {
                medalDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_silver_medal);
            }
        } else {
            medalDrawable = null;
        }
        // Rank 2 gets the grey header F5F6F7. A rank-1 pass zeroes the value here and sets it
        // again below.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (isSecond != 0) {
                rankBackgroundColor = ViewDataBinding.getColorFromResource(headerLayout, R.color.color_F5F6F7);
            }
        } else {
            rankBackgroundColor = 0;
        }
        long rankChanged = dirtyFlags & 0x14L;
        // First place ends with header colour FFFCDF and the gold medal, replacing anything chosen
        // above.
        if (rankChanged != 0L) {
            if (isFirst != 0) {
                rankBackgroundColor = ViewDataBinding.getColorFromResource(headerLayout, R.color.color_FFFCDF);
            }
            if (isFirst != 0) {
                medalDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_gold_medal);
            }
        } else {
            rankBackgroundColor = 0;
            medalDrawable = null;
        }
        int addressBackgroundColor;
        // Bit 0x20 is set only for ranks other than 1 to 3. Their address tint is the UI
        // instance's secondary colour, with a null unboxed to 0. Registering the instance as local
        // field 0 here routes its later changes to onChangeUi.
        if ((dirtyFlags & 0x20L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            addressBackgroundColor = ViewDataBinding.safeUnbox(ui != null ? ui.getSecondaryColor() : null);
        } else {
            addressBackgroundColor = 0;
        }
        // Trace of the chain: rank 1 ends with tint 1ff3ba32, rank 2 with 1f87a0b7, rank 3 with
        // 1fdd6947 and rank 5 with the UI secondary colour.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (isThird != 0) {
                addressBackgroundColor = ViewDataBinding.getColorFromResource(addressText, R.color.color_1fdd6947);
            }
        } else {
            addressBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (isSecond != 0) {
                addressBackgroundColor = ViewDataBinding.getColorFromResource(addressText, R.color.color_1f87a0b7);
            }
        } else {
            addressBackgroundColor = 0;
        }
        // A UI change alone reaches this tint update but not the rank-text writes, which need
        // 0x14.
        long addressTintChanged = dirtyFlags & 0x1dL;
        if (addressTintChanged != 0L) {
            if (isFirst != 0) {
                addressBackgroundColor = ViewDataBinding.getColorFromResource(addressText, R.color.color_1ff3ba32);
            }
        } else {
            addressBackgroundColor = 0;
        }
        // The empty layout's fixed white colour and text are applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            emptyLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            emptyLayout.setText(getRoot().getResources().getString(R.string.provider_rank_empty));
        }
        // Text, colours, medal and visibility are written together, only when the rank was set or
        // all bindings were invalidated.
        if (rankChanged != 0L) {
            TextViewBindingAdapter.setText(nameText, organizationName);
            TextViewBindingAdapter.setText(addressText, addressName);
            addressText.setTextColor(addressTextColor);
            addressText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(statisticalText, statisticalValue);
            statisticalText.setTextColor(rankTextColor);
            ImageViewBindingAdapter.setImageDrawable(avatarImage, medalDrawable);
            TextViewBindingAdapter.setText(rankText, rankLabel);
            rankText.setVisibility(rankVisibility);
            // Background tint lists need API 21; on older versions the tint step is skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                headerLayout.setBackgroundTintList(Converters.convertColorToColorStateList(rankBackgroundColor));
            }
        }
        if (addressTintChanged != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            addressText.setBackgroundTintList(Converters.convertColorToColorStateList(addressBackgroundColor));
        }
        // Runs the included layout's pending bindings in this same pass, including the text and
        // colour set above.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }

}
