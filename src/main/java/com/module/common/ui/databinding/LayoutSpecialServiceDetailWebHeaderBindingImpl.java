/*
 * Shows or hides two header views from a SpecialServiceViewModel. The back icon follows a live
 * Boolean, and the header row is visible only when the package detail's order type id is 0. Dirty
 * bits are 0x1 for the package detail, 0x2 for the back flag, 0x4 for a new view model and 0x8 for
 * a full invalidation. executeBindings clears the mask under the lock, re-registers the two live
 * data holders in slots 0 and 1, and updates only the view whose mask is hit: 0xd for the row, 0xe
 * for the back icon. The share icon, left icon and middle title are only held as references.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.special_service.SpecialServiceViewModel;
import com.module.data.model.special_service.ItemServicePkgDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutSpecialServiceDetailWebHeaderBindingImpl extends LayoutSpecialServiceDetailWebHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 5, which the constructor hands up as ivLeftIcon,
        // tvMiddleTitle and ivShare; slots 0 to 2 are the root, the header row and the back icon.
        sViewsWithIds.put(R.id.left_icon, 3);
        sViewsWithIds.put(R.id.middle_title_text, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final LinearLayout llHeader;

    public LayoutSpecialServiceDetailWebHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout, header row, back icon and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSpecialServiceDetailWebHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one each for the package-detail and back-visibility live data
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llHeader = (LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so a full invalidation refreshes the header
                // row and the back icon.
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

    /**
     * Only the viewModel id is taken; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SpecialServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpecialServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model rereads both live data sources and
            // re-registers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the package-detail live data and slot 1 is the back-visibility live data,
        // matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDataLiveData((MutableLiveData<ItemServicePkgDetail>) object, fieldId);
            case 1 :
                return onChangeFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any package-detail value change sets 0x1, which only the header-row mask 0xd contains.
     */
    private boolean onChangeOrderDataLiveData(MutableLiveData<ItemServicePkgDetail> OrderDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any back-flag value change sets 0x2, which only the back-icon mask 0xe contains.
     */
    public final boolean onChangeFlagLiveData(MutableLiveData<Boolean> FlagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ItemServicePkgDetail> orderDataLiveData = null;
        ItemServicePkgDetail orderData = null;
        LiveData<Boolean> flagLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderDataGetOrderTypeId0ConverterDataBindingVisibility = false;
        Boolean flagLiveDataGetValue = null;
        int orderDataGetOrderTypeId = 0;
        SpecialServiceViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue = false;

        // 0xf is the union of 0xd and 0xe, so nothing is read when no relevant bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPkgDetailLiveData()
                        orderDataLiveData = viewModel.getPkgDetailLiveData();
                    }
                    // Slot 0 routes package-detail changes to onChangeOrderDataLiveData; the call
                    // is made even with a null holder.
                    updateLiveDataRegistration(0, orderDataLiveData);

                    if (orderDataLiveData != null) {
                        // read viewModel.getPkgDetailLiveData().getValue()
                        orderData = orderDataLiveData.getValue();
                    }

                    // The order type id stays 0 when the view model, the holder or the value is
                    // null. For example, before any detail is loaded, 0 == 0 holds and the header
                    // row is shown; an id of 1 hides it.
                    if (orderData != null) {
                        // read orderData.getOrderTypeId()
                        orderDataGetOrderTypeId = orderData.getOrderTypeId();
                    }

                    // read orderData.getOrderTypeId() == 0
                    androidxDatabindingViewDataBindingSafeUnboxOrderDataGetOrderTypeId0ConverterDataBindingVisibility = (orderDataGetOrderTypeId) == (0);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackVisibleLiveData()
                        flagLiveData = viewModel.getBackVisibleLiveData();
                    }
                    // Slot 1 routes back-flag changes to onChangeFlagLiveData.
                    updateLiveDataRegistration(1, flagLiveData);

                    // A null holder or value leaves flagLiveDataGetValue null, which safeUnbox
                    // turns into false, so the back icon is hidden.
                    if (flagLiveData != null) {
                        // read viewModel.getBackVisibleLiveData().getValue()
                        flagLiveDataGetValue = flagLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackVisibleLiveData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue = ViewDataBinding.safeUnbox(flagLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.ivBack, androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setVisible(this.llHeader, androidxDatabindingViewDataBindingSafeUnboxOrderDataGetOrderTypeId0ConverterDataBindingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
