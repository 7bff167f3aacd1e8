/*
 * Fills one registration rank row from an ItemRegistrationRank. The row shows organization,
 * sub-department, provider name, statistical value and either a medal or the rank text. setRank
 * stores the model and sets dirty bit 0x1. The constructor's invalidateAll sets 0x2.
 * executeBindings snapshots and clears those bits under the object's monitor, then rewrites every
 * view in one pass. The medal choice and the rank view's visibility both derive from the rank's
 * number, so the two always agree.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.rank.ItemRegistrationRank;
import com.module.entities.BR;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRegistrationRankBindingImpl extends ItemRegistrationRankBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 of the bindings array come from these ids. The constructor casts them in
        // this order to the superclass's five view parameters.
        sViewsWithIds.put(R.id.organizationView, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.medalImage, 3);
        sViewsWithIds.put(R.id.rankView, 4);
        sViewsWithIds.put(R.id.subdepartmentView, 5);
    }
    /** The provider's name and statistical value (tagged binding_6 and binding_7). */
    public final TextView providerNameView;
    public final TextView statisticalView;

    public ItemRegistrationRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the five id-mapped views at 1 to 5, and the two tagged text
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemRegistrationRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.providerNameView = (TextView) bindings[6];
        this.providerNameView.setTag(null);
        this.statisticalView = (TextView) bindings[7];
        this.statisticalView.setTag(null);
        setRootTag(root);
        // Runs after both tagged views are assigned, because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit replaces the initial all-ones value, and it falls inside the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Either variable id stores the same model. A value of another type throws
        // ClassCastException.
        if (BR.rank == variableId || BR.itemRegistrationRank == variableId) {
            setRank((ItemRegistrationRank) variable);
            return true;
        }
        return false;
    }

    public void setRank(ItemRegistrationRank Rank) {
        this.rank = Rank;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so setting a rank before the first pass still
            // rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRegistrationRank rank = this.rank;
        // With neither the rank bit nor the full-rebind bit set, the pass returns before touching
        // any view.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null rank counts as number 0. It gets no medal, and its rank view is GONE, because 0
        // is neither above 3 nor -1.
        int number = rank == null ? 0 : rank.getNumber();
        // Ranks 1 to 3 show a medal instead of the rank text; an unranked entry (-1) shows its text.
        int medal = number == 1 ? R.drawable.ic_gold_medal : number == 2 ? R.drawable.ic_silver_medal
            : number == 3 ? R.drawable.ic_bronze_medal : 0;
        // For example, number 2 selects the silver drawable. Number 5 leaves medal at 0, so the
        // image is cleared with a null drawable.
        ImageViewBindingAdapter.setImageDrawable(this.medalImage,
            medal == 0 ? null : AppCompatResources.getDrawable(medalImage.getContext(), medal));
        // Visible for number 5 (5 > 3) or -1. Gone for 1 to 3, where the medal stands in, and for
        // 0.
        this.rankView.setVisibility(number > 3 || number == -1 ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.rankView, rank == null ? null : rank.getRank());
        TextViewBindingAdapter.setText(this.providerNameView, rank == null ? null : rank.getProviderName());
        TextViewBindingAdapter.setText(this.organizationView, rank == null ? null : rank.getOrganizationName());
        TextViewBindingAdapter.setText(this.subdepartmentView, rank == null ? null : rank.getSubdepartmentName());
        TextViewBindingAdapter.setText(this.statisticalView, rank == null ? null : rank.getStatisticalValue());
        // A null rank skips this, so the statistical view keeps whatever text color an earlier
        // rank gave it.
        if (rank != null) {
            this.statisticalView.setTextColor(rank.getRankTextColor(getRoot().getContext()));
        }
    }

    /** 0x1 rank, 0x2 the first full binding. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
