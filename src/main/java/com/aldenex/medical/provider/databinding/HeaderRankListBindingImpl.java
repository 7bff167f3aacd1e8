/*
 * Binding for the rank-list header that shows a drop-down arrow at the end of the second text
 * while the view model's count LiveData holds true. A long of dirty bits, guarded by the instance
 * lock, records what changed: 0x1 for a new LiveData value, 0x2 for a new view model, 0x4 for a
 * full invalidate. Setters and the observer set bits and request a rebind, and executeBindings
 * later takes and clears them and updates the view.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.rank.RankListVM;

public class HeaderRankListBindingImpl extends HeaderRankListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills a five-slot array: slot 0 is the root, slot 1 the tagged text view,
        // and these three ids fill slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_person_info, 2);
        sViewsWithIds.put(R.id.select_txt, 3);
        sViewsWithIds.put(R.id.switch_filter, 4);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true at once; the constructor's
     * invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public HeaderRankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HeaderRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstText, 1 secondText, 4 thirdText and 2 fourthText; one local field is
        // reserved for the observed LiveData.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1741 sets the view model; any other id changes nothing and returns
        // false.
        if (1741 == variableId) {
            setViewModel((RankListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RankListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the LiveData value itself changed, and true tells the framework a rebind is
     * needed; any other id is ignored.
     */
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.rank.RankListVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> countData = null;
        boolean countDataGetValue = false;
        android.graphics.drawable.Drawable secondTextSwitchTrue = null;

        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCountData()
                    countData = viewModel.getCountData();
                }
            // Points the observer on local field 0 at the current view model's LiveData, or drops
            // it when there is none, so value changes reach onFieldChange.
            updateLiveDataRegistration(0, countData);


                if (countData != null) {
                    // read viewModel.getCountData().getValue()
                    countDataGetValue = ViewDataBinding.safeUnbox(countData.getValue());
                }
            if((dirtyFlags & 7) != 0) {
                if(countDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the end drawable is only set while the value is true
                if (countDataGetValue) {
                    secondTextSwitchTrue = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondText.getContext(), R.drawable.ic_white_drop_down_arrow);
                }
        }
        if ((dirtyFlags & 7) != 0) {

            // True sets the arrow at the end of secondText and false passes null, which removes
            // it; e.g. true then false shows the arrow and then clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.secondText, secondTextSwitchTrue);
        }
    }
}
