/*
 * Binds a visit row used both while picking a visit and on the feedback page. The item arrives
 * through setItem or setVariable; the six display switches, which are selected, checked,
 * showSelect, two background colours and showDetail, all go through markSwitches and share one
 * dirty bit. executeBindings takes and clears the bits under the lock, rewrites the visit's texts
 * and check state on any pending change, and applies the switches only when their bit or the full
 * rebind bit is set. The view fields and the switch fields this class writes are inherited from
 * ItemVisitPatientFeedbackBinding.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.patient.feedback.ItemFeedbackVisit;

import com.module.entities.BR;

/**
 * Binds one visit that feedback can name: patient, visit kind, time, doctor and place, the check
 * mark while picking and the detail (reason) on the feedback page. Dirty bits: 0x1 the item, 0x2
 * the picking and detail switches, 0x4 invalidateAll.
 */
public class ItemVisitPatientFeedbackBindingImpl extends ItemVisitPatientFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the bindings array, and the constructor casts
        // bindings[1] to bindings[15] in this same order for the parent. A new id therefore needs
        // both a put here and a cast at the matching position.
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.checkImage, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.arrowImage, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.dateText, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.timeText, 12);
        sViewsWithIds.put(R.id.doctorText, 13);
        sViewsWithIds.put(R.id.valueText, 14);
        sViewsWithIds.put(R.id.unitText, 15);
    }

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemVisitPatientFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: index 0 for the root FrameLayout and one for each of the 15 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemVisitPatientFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (Space) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // The return happens inside the synchronized block and still releases the lock; any
            // nonzero bit counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The visit list hands the row its item under BR.visit (ItemFeedbackVisit.getDataId).
        if (BR.item == variableId || BR.visit == variableId) {
            setItem((ItemFeedbackVisit) variable);
        } else if (BR.position == variableId) {
            // The cast is to Integer, the type setPosition takes, so a null position passes
            // through without unboxing.
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(ItemFeedbackVisit item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Only stores the value; it raises no dirty bit and requests no rebind.
        this.position = position;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        markSwitches();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        markSwitches();
    }

    @Override
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        markSwitches();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        markSwitches();
    }

    @Override
    public void setItemBackgroundColor(int itemBackgroundColor) {
        this.mItemBackgroundColor = itemBackgroundColor;
        markSwitches();
    }

    @Override
    public void setShowDetail(boolean showDetail) {
        this.mShowDetail = showDetail;
        markSwitches();
    }

    /**
     * Every switch setter goes through here, so a change to any one of them recomputes all the
     * switch-driven views together on the next pass.
     */
    private void markSwitches() {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // A local copy makes every line of this pass read the same item.
        ItemFeedbackVisit visit = item;
        // 0x7L covers every bit, so the texts are rewritten on any change, including a change to a
        // switch alone; a null item clears all eight texts.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, visit == null ? null : visit.getPatientName());
            TextViewBindingAdapter.setText(this.titleText, visit == null ? null : visit.getVisitTypeName());
            TextViewBindingAdapter.setText(this.statusText, visit == null ? null : visit.getDisplaySubsequentVisit(getRoot().getContext()));
            // The visit's own timestamp is passed back into its formatter, which returns the time
            // text that is shown.
            TextViewBindingAdapter.setText(this.timeText, visit == null ? null : visit.getDisplayVisitTime(visit.getVisitTimestamp()));
            TextViewBindingAdapter.setText(this.doctorText, visit == null ? null : visit.getPrimaryProviderName());
            // dateText carries the organization name, valueText the subdepartment and unitText the
            // visit reason, so these view ids do not describe their content.
            TextViewBindingAdapter.setText(this.dateText, visit == null ? null : visit.getVisitOrganizationName());
            TextViewBindingAdapter.setText(this.valueText, visit == null ? null : visit.getVisitSubdepartmentName());
            TextViewBindingAdapter.setText(this.unitText, visit == null ? null : visit.getVisitReason());
            // The check mark shows as selected if either the row's selected switch or the item's
            // own flag is true. Example: selected false and visit.isSelected() true still shows it
            // selected.
            this.checkImage.setSelected(selected || (visit != null && visit.isSelected()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // While picking, each row shows its check mark and all but the last its divider; on the
            // feedback page the chosen visit shows its reason and the arrow to change it.
            this.checkImage.setVisibility(showSelect ? View.VISIBLE : View.GONE);
            // Arrow and check mark are mutually exclusive: showSelect true shows the check and
            // hides the arrow, and false does the reverse.
            this.arrowImage.setVisibility(showSelect ? View.GONE : View.VISIBLE);
            // The divider is GONE whenever checked is false.
            this.bottomDivider.setVisibility(checked ? View.VISIBLE : View.GONE);
            this.unitText.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
            // Zero is read as no colour given, so the layout keeps its own background; fully
            // transparent, whose int value is 0, cannot be applied this way.
            if (mBackgroundColor != 0) {
                this.rootLayout.setBackgroundColor(mBackgroundColor);
            }
            // The same zero rule applies to the inner item layout.
            if (mItemBackgroundColor != 0) {
                this.itemLayout.setBackgroundColor(mItemBackgroundColor);
            }
        }
    }
}
