/*
 * Keeps three text views in step with the package held in the view model's LiveData. Setting the
 * view model, or a change in that LiveData, sets a dirty bit and requests a rebind.
 * executeBindings later swaps the flags for zero under the lock, re-registers the LiveData in slot
 * 0 and writes the name, user and status texts. The constructor ends with invalidateAll, so the
 * first pass binds everything. A null view model or package leaves all three texts null.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.special_service.ServicePackageViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.BR;

/**
 * Binds fragment_service_package_detail.xml to the view model's package (selectedPackage): its
 * name (binding_8), who bought or uses it (binding_9) and its order status (binding_10). Dirty
 * bits: 0x1L package, 0x2L viewModel; 0x4L rebinds everything.
 */
public class FragmentServicePackageDetailBindingImpl extends FragmentServicePackageDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the array that mapBindings fills. Indexes 1 to 7
     * are the views handed to the base class; indexes 8 to 10 are filled without an id entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.badgeImage, 2);
        sViewsWithIds.put(R.id.detailList, 3);
        sViewsWithIds.put(R.id.serviceList, 4);
        sViewsWithIds.put(R.id.priceLayout, 5);
        sViewsWithIds.put(R.id.originalPriceText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    public final TextView nameText;
    public final TextView userText;
    public final TextView statusText;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4L.
     */
    public long mDirtyFlags = -1;

    public FragmentServicePackageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the root at index 0 plus indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentServicePackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local slots; only slot 0, the package LiveData, is used.
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (DeleteLineTextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.userText = (TextView) bindings[9];
        this.userText.setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ServicePackageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ServicePackageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a pass. The new
        // view model's LiveData is observed only once executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change in slot 0 marks the package dirty. Returning true tells
        // ViewDataBinding that a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicePackageViewModel viewModel = mViewModel;
        // 0x7L covers all three bits. For example, flags of 0x2L after setViewModel pass this
        // test, while flags of 0 return at once with no views touched.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        MutableLiveData<ItemServicePackage> packageLiveData = viewModel == null ? null : viewModel.getSelectedPackage();
        // Re-registering on every pass moves the slot-0 observer to the current view model's
        // LiveData, or drops it when that is null.
        updateLiveDataRegistration(0, packageLiveData);
        ItemServicePackage servicePackage = packageLiveData == null ? null : packageLiveData.getValue();
        // The root's context is passed to the two getters that build display text.
        android.content.Context context = getRoot().getContext();
        TextViewBindingAdapter.setText(this.nameText, servicePackage == null ? null : servicePackage.getGoodsName());
        TextViewBindingAdapter.setText(this.userText, servicePackage == null ? null : servicePackage.getTopUserName(context));
        TextViewBindingAdapter.setText(this.statusText, servicePackage == null ? null : servicePackage.getServiceStatusText(context));
    }
}
