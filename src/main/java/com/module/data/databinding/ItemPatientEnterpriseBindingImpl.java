/*
 * Binds one enterprise list row: the setters store item, selected and expand, set one bit each in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views whose bits are set. The item drives the tvAddress text,
 * selected drives ivArrow's selected state and ivLogo's visibility, and expand picks the ivArrow
 * drawable. Bit 0x8, set by invalidateAll from the constructor, makes the first pass refresh every
 * view.
 */
package com.module.data.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.enterprise.ItemPatientEnterpriseInfo;
import com.module.entities.enterprise.PatientEnterpriseInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientEnterpriseBindingImpl extends ItemPatientEnterpriseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the bindings array that mapBindings fills; the constructor
        // then casts those slots into the superclass view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_name_fake, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.rv_job, 7);
    }
    public final LinearLayout mboundView0;

    public ItemPatientEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of slots in the bindings array, from the root at 0 up to rv_job at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPatientEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.ivArrow.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so mDirtyFlags already exists here
        // and invalidateAll overwrites its initial value with the all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending single-variable bits are replaced by
                // 0x8. The masks 0x9, 0xa and 0xc in executeBindings all contain 0x8, so one pass
                // still refreshes everything.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; passing null for expand or selected throws NullPointerException when the value
        // is unboxed.
        if (BR.item == variableId) {
            setItem((ItemPatientEnterpriseInfo) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ItemPatientEnterpriseInfo item) {
        // The field is written before the dirty bit, so the rebind requested below reads the new
        // item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setExpand(boolean expand) {
        this.mExpand = expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change callback can
        // mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientEnterpriseInfo item = mItem;
        boolean selected = mSelected;
        boolean expand = mExpand;
        // Example: after setSelected(true) alone, dirtyFlags is 0x2, so this is 0 and tvAddress is
        // left untouched, while the 0xa mask below is non-zero and the selection views update.
        long itemFlags = dirtyFlags & 0x9L;
        String teamNameText = null;
        int openVisibility = 0;
        String customerTeamName;
        boolean customerTeamNameNull;
        if (itemFlags != 0L) {
            if (item != null) {
                customerTeamName = item.getCustomerTeamName();
            } else {
                customerTeamName = null;
            }
            customerTeamNameNull = customerTeamName == null;
            if (itemFlags != 0L) {
                // The high bits only record which branch was taken on the local copy; no later
                // test in this method reads them.
                dirtyFlags |= customerTeamNameNull ? 0x80L : 0x40L;
            }
        } else {
            customerTeamName = null;
            customerTeamNameNull = false;
        }
        long selectedFlags = dirtyFlags & 0xaL;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }
            // A selected row shows the open icon, and an unselected row
            // collapses it with GONE.
            openVisibility = selected ? View.VISIBLE : View.GONE;
        }
        long expandFlags = dirtyFlags & 0xcL;
        Drawable arrowDrawable;
        if (expandFlags != 0L) {
            if (expandFlags != 0L) {
                dirtyFlags |= expand ? 0x200L : 0x100L;
            }
            Context context;
            int arrowRes;
            if (expand) {
                context = this.ivArrow.getContext();
                arrowRes = R.drawable.ic_arrow_collapse;
            } else {
                context = this.ivArrow.getContext();
                arrowRes = R.drawable.ic_arrow_expand;
            }
            // An expanded row gets the collapse arrow and a collapsed row gets the expand arrow,
            // both resolved through ivArrow's context.
            arrowDrawable = AppCompatResources.getDrawable(context, arrowRes);
        } else {
            arrowDrawable = null;
        }
        long textFlags = 0x9L & dirtyFlags;
        if (textFlags != 0L) {
            // A null team name is passed on as empty text, not as null.
            teamNameText = customerTeamNameNull ? "" : customerTeamName;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindingAdapters.bindSelected(this.ivArrow, selected);
            this.ivLogo.setVisibility(openVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, arrowDrawable);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvAddress, teamNameText);
        }
    }
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
