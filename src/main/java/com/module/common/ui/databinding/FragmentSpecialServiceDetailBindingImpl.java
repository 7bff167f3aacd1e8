/*
 * The constructor maps 16 view slots and hands the 13 with ids to the base class. The tagged
 * status and patient texts become the fields here, and the constructor requests a full first bind.
 * setViewModel and onFieldChange only set dirty bits and schedule a rebind. executeBindings does
 * the work later in one pass: it re-registers the view model's live order group in local field 0,
 * then writes every text and visibility from its current value.
 */
package com.module.common.ui.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.R;
import com.module.common.ui.special_service.SpecialServiceViewModel;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.customview.std.KeyValueLayout;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.entities.BR;

/**
 * Binds fragment_special_service_detail.xml to the view model's order group (shareEnabled): the
 * service's name, its status (binding_14), the patient (binding_15), the price, the action text and
 * the cancel action, shown while the order can be cancelled. Dirty bits: 0x1L order group, 0x2L
 * viewModel; 0x4L rebinds everything.
 */
public class FragmentSpecialServiceDetailBindingImpl extends FragmentSpecialServiceDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 1 to 13. Slot 0 is the root. Slots 14 and 15 have no ids and
        // are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.infoView, 4);
        sViewsWithIds.put(R.id.recommendList, 5);
        sViewsWithIds.put(R.id.timeList, 6);
        sViewsWithIds.put(R.id.bannerLayout, 7);
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.subtitleView, 9);
        sViewsWithIds.put(R.id.priceView, 10);
        sViewsWithIds.put(R.id.originalPriceView, 11);
        sViewsWithIds.put(R.id.descriptionView, 12);
        sViewsWithIds.put(R.id.actionView, 13);
    }

    public final TextView statusText;
    public final TextView patientText;

    public long mDirtyFlags = -1;

    public FragmentSpecialServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root, the 13 id views and the two tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentSpecialServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the order group's LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[3]
            , (KeyValueLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (DeleteLineTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[14];
        // The binding tag has done its job once the view is mapped, so it is cleared.
        this.statusText.setTag(null);
        this.patientText = (TextView) bindings[15];
        this.patientText.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until it runs, the views show only what the layout declares.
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
            // Any of the three bits, including the full-rebind 0x4L, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable this layout accepts. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SpecialServiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SpecialServiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets the bit even if the same model is passed again, so the next pass re-reads its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. A change of its value arrives with
        // BR._all and marks the group dirty.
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
            // Bits are copied and cleared under the lock. A change during binding sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialServiceViewModel viewModel = mViewModel;
        // 0x7L covers the group, the model and the full-rebind bits. With none of them set,
        // nothing is rebound.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        // getShareEnabled is the view model's holder of the order group. A null model leaves no
        // LiveData to observe.
        MutableLiveData<ItemSpecialServiceOrderGroup> groupLiveData = viewModel == null ? null : viewModel.getShareEnabled();
        // Registers the LiveData in slot 0, dropping the previous one if the model changed. A null
        // argument just removes the old registration.
        updateLiveDataRegistration(0, groupLiveData);
        // The LiveData's value may still be null; then every text below is cleared and both
        // optional views are hidden.
        ItemSpecialServiceOrderGroup group = groupLiveData == null ? null : groupLiveData.getValue();
        android.content.Context context = getRoot().getContext();
        // The name is taken through order and base procedure. A null at any link clears the text
        // instead of throwing.
        TextViewBindingAdapter.setText(this.descriptionView, group == null || group.getOrder() == null
            || group.getOrder().getBaseProcedure() == null ? null : group.getOrder().getBaseProcedure().getNameCN());
        TextViewBindingAdapter.setText(this.statusText, group == null ? null : group.getBillStatusName());
        TextViewBindingAdapter.setText(this.patientText, group == null ? null : group.getPatientInfo(context));
        TextViewBindingAdapter.setText(this.priceView, group == null ? null : group.getPriceText(context));
        TextViewBindingAdapter.setText(this.titleView, group == null ? null : group.getActionText(context));
        // getActionText is called a second time here. Example: with a null action text, the title
        // is set to null and then GONE.
        this.titleView.setVisibility(group == null || group.getActionText(context) == null ? View.GONE : View.VISIBLE);
        // The cancel view shows only for a non-null group whose canCancel is true. A null group
        // hides it.
        this.subtitleView.setVisibility(group != null && group.canCancel() ? View.VISIBLE : View.GONE);
    }
}
