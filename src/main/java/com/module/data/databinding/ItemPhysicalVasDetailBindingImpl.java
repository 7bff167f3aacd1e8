/*
 * Binds an ItemPhysicalVASDetail and a clickable flag to a ConstraintLayout row. It fills the
 * service name and description texts, the description visibility, the root margin, the root
 * clickability and the action label visibility. Bit 0x1 marks the detail, 0x2 the clickable flag,
 * 0x4 the detail's itemClickable property and 0x8 a full invalidation. executeBindings tests mask
 * 0xa for the margin, 0x9 for the texts and 0xd for clickability, so each kind of change touches
 * only its views. Only the detail is observed; the clickable flag changes only through its setter.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.physical_exam.vas.ItemPhysicalVASDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalVasDetailBindingImpl extends ItemPhysicalVasDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_name_label has no binding expression, so it is found by id at index 4 and its tag is
        // never cleared.
        sViewsWithIds.put(R.id.tv_name_label, 4);
    }
    // views
    public final ConstraintLayout layoutRoot;

    public ItemPhysicalVasDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the service name, 2 the description, 3 the action and 4 the
        // name label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalVasDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the detail object.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickable == variableId) {
            // The cast to Boolean is unboxed into setClickable(boolean), so the variable must not
            // be null: unboxing null throws NullPointerException.
            setClickable((java.lang.Boolean) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((ItemPhysicalVASDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No registration is made here because a primitive has nothing to observe.
     */
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }
    public void setDetail(ItemPhysicalVASDetail Detail) {
        // Listens on the new detail under local id 0, so its notifications arrive in
        // onChangeDetail.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((ItemPhysicalVASDetail) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetail(ItemPhysicalVASDetail Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemClickable) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clickable = mClickable;
        java.lang.String detailServiceName = null;
        float rootMargin = 0f;
        java.lang.String detailDescription = null;
        boolean detailClickable = false;
        ItemPhysicalVASDetail detail = mDetail;
        boolean detailDescriptionIsNull = false;
        boolean detailServiceNameIsNull = false;
        boolean detailDescriptionVisible = false;
        java.lang.String descriptionText = null;
        java.lang.String serviceNameText = null;

        // 0xa means the clickable flag changed or a full bind is due.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (clickable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read Clickable ? @dimen/dp_8 : @dimen/dp_0
                    rootMargin = (clickable) ? (layoutRoot.getResources().getDimension(R.dimen.dp_8)) : (layoutRoot.getResources().getDimension(R.dimen.dp_0));
            }
        if ((dirtyFlags & 0xdL) != 0) {

                // Description and service name are re-read only when the detail itself changed or
                // a full bind is due.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (detail != null) {
                        // read Detail.description
                        detailDescription = detail.getDescription();
                        // read Detail.serviceName
                        detailServiceName = detail.getServiceName();
                    }
                    detailDescriptionIsNull = detailDescription == null;
                    // TextUtils.isEmpty treats both null and "" as empty, so the description is
                    // hidden in either case.
                    detailDescriptionVisible = !TextUtils.isEmpty(detailDescription);
                    detailServiceNameIsNull = detailServiceName == null;
                    if(detailDescriptionIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(detailServiceNameIsNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }

                // With no detail bound, detailClickable stays false, so the row is not clickable
                // and the action label is hidden.
                if (detail != null) {
                    // read Detail.clickable
                    detailClickable = detail.isClickable();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                    // Null strings become "", so the views never show the text "null".
                    serviceNameText = ((detailServiceNameIsNull) ? ("") : (detailServiceName));
                    descriptionText = ((detailDescriptionIsNull) ? ("") : (detailDescription));
            }
        if ((dirtyFlags & 0xaL) != 0) {
            // ViewBindingAdapters.setMargin receives the pixel value computed above.
            ViewBindingAdapters.setMargin(this.layoutRoot, rootMargin);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One flag drives both the root's clickability and the action label's visibility, so
            // the two always agree.
            this.layoutRoot.setClickable(detailClickable);
            ViewBindingAdapters.setVisible(this.tvAction, detailClickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
            // Visibility follows the emptiness test, independently of the text set on the line
            // before.
            ViewBindingAdapters.setVisible(this.tvDescription, detailDescriptionVisible);
            TextViewBindingAdapter.setText(this.tvServiceName, serviceNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
