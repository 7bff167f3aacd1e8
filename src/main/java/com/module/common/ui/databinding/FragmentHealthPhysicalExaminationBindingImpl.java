/*
 * Shows one physical-examination report: a type name, five report texts including an optional PDF
 * link, and an empty-state tip, each from its own bindable variable. Setters store the value, set
 * one dirty bit, notify observers and request a rebind. executeBindings takes and clears the bits
 * under the lock and redraws only the view groups whose variable changed. The 0x8L bit from
 * invalidateAll redraws all three groups.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.entities.BR;

/**
 * Binds fragment_health_physical_examination.xml. Dirty bits: 0x1L typeName, 0x2L examination, 0x4L emptyTip; 0x8L rebinds everything.
 */
public class FragmentHealthPhysicalExaminationBindingImpl extends FragmentHealthPhysicalExaminationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are listed by id. mapBindings also fills slots 4 to 9 with the bound text
     * views the constructor reads below, so it maps 10 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_image_view, 1);
        sViewsWithIds.put(R.id.tv_pdf, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }

    /**
     * mboundView4 shows typeName, mboundView5 to mboundView8 show the report fields, and
     * mboundView9 shows the empty tip.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    /**
     * Starts with every bit set; invalidateAll in the constructor sets it to 0x8L.
     */
    public long mDirtyFlags = -1;

    public FragmentHealthPhysicalExaminationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentHealthPhysicalExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AddImageRecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. typeName accepts any object or null, while emptyTip must be a
        // String or null, or the cast throws ClassCastException.
        boolean variableSet = true;
        if (BR.typeName == variableId) {
            setTypeName((Object) variable);
        }
        else if (BR.examination == variableId) {
            setExamination((ItemHealthPhysicalExamination) variable);
        }
        else if (BR.emptyTip == variableId) {
            setEmptyTip((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTypeName(Object typeName) {
        this.mTypeName = typeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeName);
        super.requestRebind();
    }

    @Override
    public void setExamination(ItemHealthPhysicalExamination examination) {
        this.mExamination = examination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examination);
        super.requestRebind();
    }

    @Override
    public void setEmptyTip(String emptyTip) {
        this.mEmptyTip = emptyTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyTip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits together under the lock means setter calls made during this
        // run set fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object typeName = mTypeName;
        ItemHealthPhysicalExamination examination = mExamination;
        String emptyTip = mEmptyTip;

        // 0x9L means typeName changed or a full rebind is due. A null typeName clears the text,
        // and any other object is shown through its toString; for example, Integer 3 shows 3.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, typeName != null ? typeName.toString() : null);
        }
        // the report's summary, as the uploaded report's detail shows it; no report shows empty
        // texts and no PDF link
        if ((dirtyFlags & 0xaL) != 0) {
            // Each getter's value goes straight to its view, so a null value clears that text.
            TextViewBindingAdapter.setText(this.mboundView5, examination != null ? examination.getProcedureName() : null);
            TextViewBindingAdapter.setText(this.mboundView6, examination != null ? examination.getPhysicalExamDate() : null);
            TextViewBindingAdapter.setText(this.mboundView7, examination != null ? examination.getOrganizationUnitName() : null);
            TextViewBindingAdapter.setText(this.mboundView8, examination != null ? examination.getComment() : null);
            // The link shows only when PDF text exists: a null examination or a null
            // getDisplayPdfReportCharSequence result hides tvPdf. An empty but non-null text still
            // leaves it visible.
            CharSequence pdf = examination != null ? examination.getDisplayPdfReportCharSequence() : null;
            TextViewBindingAdapter.setText(this.tvPdf, pdf);
            this.tvPdf.setVisibility(pdf != null ? View.VISIBLE : View.GONE);
        }
        // 0xcL means emptyTip changed or a full rebind is due. Example: setEmptyTip(null) hides
        // the tip with GONE, so it takes no space, while any String, even an empty one, shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, emptyTip);
            this.mboundView9.setVisibility(emptyTip != null ? View.VISIBLE : View.GONE);
        }
    }
}
