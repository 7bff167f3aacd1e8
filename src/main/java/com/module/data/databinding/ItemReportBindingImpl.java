/*
 * Fills one report row from an ItemReport given under the item variable. It shows the report
 * title, kind, report time and visit time in four labels. The constructor looks up every view by
 * id and passes them to the superclass. setVariable stores the report, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the object's monitor and
 * rewrites the labels when the report bit or the full-rebind bit 0x2 is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.report.ItemReport;
import com.module.entities.BR;

/**
 * Binds item_report.xml: holds the row's exam or lab report (BR.item). Dirty bits: 0x1L report;
 * 0x2L rebinds everything.
 */
public class ItemReportBindingImpl extends ItemReportBinding {

    /**
     * All ones at first. The constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    public long mDirtyFlags = -1;

    public ItemReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are found with findViewById on the root rather than through a bindings array. Any
        // id absent from the layout reaches the superclass as null.
        super(bindingComponent, root, 0, (LinearLayoutCompat) root.findViewById(R.id.container),
                root.findViewById(R.id.divider), (Barrier) root.findViewById(R.id.topBarrier),
                (Barrier) root.findViewById(R.id.bottom_barrier), (AppCompatImageView) root.findViewById(R.id.icon),
                (TextView) root.findViewById(R.id.firstLabel), (TextView) root.findViewById(R.id.secondLabel),
                (TextView) root.findViewById(R.id.thirdLabel), (TextView) root.findViewById(R.id.fourthLabel));
        root.setTag(null);
        setRootTag(root);
        // Called after the superclass has received every view, because the scheduled pass reads
        // the four label fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // The report is assigned directly instead of through a setter. A value that is not an
            // ItemReport throws ClassCastException, and a null empties all four labels.
            mReport = (ItemReport) variable;
            synchronized (this) {
                // OR keeps a pending full-rebind bit, so a report set before the first pass still
                // triggers it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemReport report = mReport;
        // 0x3 is the report bit plus the full-rebind bit. For example, flags 0x1 after a new
        // report give 0x1 & 0x3 = 1, so all four labels are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // the report's title and kind, when it was reported and when the visit was
            TextViewBindingAdapter.setText(firstLabel, report == null ? null : report.getReportDetailTitle());
            // The report type text needs a Context, which is taken from the root view.
            TextViewBindingAdapter.setText(secondLabel, report == null ? null : report.getReportTypeDisplay(getRoot().getContext()));
            TextViewBindingAdapter.setText(thirdLabel, report == null ? null : report.getDisplayReportTime());
            TextViewBindingAdapter.setText(fourthLabel, report == null ? null : report.getDisplayVisitTime());
        }
    }
}
