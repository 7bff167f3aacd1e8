/*
 * Concrete binding for the physical-examination form. Each setter stores a value, sets its dirty
 * bit under the object lock, notifies property observers and schedules a rebind. executeBindings
 * later updates only the views whose value's bit is set. The pdf, organization and procedure
 * values also control their clear or remove icons, which show only for non-empty text. Two
 * EditTexts are two-way: text listeners installed on the full rebind feed typed text back through
 * setOrganizationName and setProcedureName, and the constructor's invalidateAll makes the first
 * pass install them.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.entities.BR;

/**
 * Binds fragment_create_health_physical_examination.xml. Dirty bits: 0x1L typeName, 0x2L reportType, 0x4L pdfName, 0x8L organizationName, 0x10L procedureName, 0x20L uploadSourceTypeId, 0x40L date; 0x80L rebinds everything.
 */
public class FragmentCreateHealthPhysicalExaminationBindingImpl extends FragmentCreateHealthPhysicalExaminationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts each id'd view at its slot in the bindings array (1 to 8); slot 0 is the root and slots
     * 9 to 11 are the bound views kept in the mboundView fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_image_view, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_pdf, 3);
        sViewsWithIds.put(R.id.iv_clear_organization, 4);
        sViewsWithIds.put(R.id.iv_clear_procedure, 5);
        sViewsWithIds.put(R.id.iv_remove_pdf, 6);
        sViewsWithIds.put(R.id.rg_source_type, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public final LinearLayout mboundView0;
    /**
     * mboundView9 shows typeName; mboundView10 and mboundView11 are the two-way organization and
     * procedure text fields.
     */
    public final TextView mboundView9;
    public final EditText mboundView10;
    public final EditText mboundView11;
    // Typing the hospital or the item name keeps it in organizationName / procedureName, which the
    // submit checks and sends.
    private final InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and stores it through the setter,
            // which sets 0x8, notifies BR.organizationName and schedules a rebind that writes the
            // value back into mboundView10.
            setOrganizationName(TextViewBindingAdapter.getTextString(mboundView10));
        }
    };
    private final InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the procedure field: the setter sets 0x10, and the rebind writes the
            // text back into mboundView11.
            setProcedureName(TextViewBindingAdapter.getTextString(mboundView11));
        }
    };

    /**
     * Bit set of pending changes; -1 only until the constructor's invalidateAll replaces it with
     * 0x80. Every access in this class is under synchronized(this).
     */
    public long mDirtyFlags = -1;

    public FragmentCreateHealthPhysicalExaminationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 the root, 1 to 8 the id'd views, 9 to 11 the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentCreateHealthPhysicalExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AddImageRecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RadioGroup) bindings[7]
            , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // makes the first pass set every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80L is the full-rebind bit, and every mask in executeBindings includes it, so the
            // next pass sets each view and installs the text watchers.
            mDirtyFlags = 0x80L;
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
        // Each known BR id is cast to its setter's type, so a value of another type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.typeName == variableId) {
            setTypeName((Object) variable);
        }
        else if (BR.reportType == variableId) {
            setReportType((String) variable);
        }
        else if (BR.pdfName == variableId) {
            setPdfName((CharSequence) variable);
        }
        else if (BR.organizationName == variableId) {
            setOrganizationName((String) variable);
        }
        else if (BR.procedureName == variableId) {
            setProcedureName((String) variable);
        }
        else if (BR.uploadSourceTypeId == variableId) {
            setUploadSourceTypeId((String) variable);
        }
        else if (BR.date == variableId) {
            setDate((String) variable);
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
            // The bit is set under the lock so that a concurrent executeBindings either sees it or
            // runs after it; observers of BR.typeName are then notified.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeName);
        super.requestRebind();
    }

    @Override
    public void setReportType(String reportType) {
        this.mReportType = reportType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportType);
        super.requestRebind();
    }

    @Override
    public void setPdfName(CharSequence pdfName) {
        this.mPdfName = pdfName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pdfName);
        super.requestRebind();
    }

    @Override
    public void setOrganizationName(String organizationName) {
        this.mOrganizationName = organizationName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.organizationName);
        super.requestRebind();
    }

    @Override
    public void setProcedureName(String procedureName) {
        this.mProcedureName = procedureName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.procedureName);
        super.requestRebind();
    }

    @Override
    public void setUploadSourceTypeId(String uploadSourceTypeId) {
        this.mUploadSourceTypeId = uploadSourceTypeId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uploadSourceTypeId);
        super.requestRebind();
    }

    @Override
    public void setDate(String date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; a setter that runs after this point sets
            // its bit again and schedules another pass, so its change is picked up then.
            mDirtyFlags = 0;
        }
        // Fields are read into locals after the flags are taken, so this pass uses the values
        // current at that moment.
        Object typeName = mTypeName;
        String reportType = mReportType;
        CharSequence pdfName = mPdfName;
        String organizationName = mOrganizationName;
        String procedureName = mProcedureName;
        String uploadSourceTypeId = mUploadSourceTypeId;
        String date = mDate;

        // Example: after setTypeName alone, dirtyFlags is 0x1. 0x1 & 0x81 is nonzero, so
        // mboundView9 updates, while 0x1 & 0x84 is 0, so the pdf views stay as they are.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, typeName != null ? typeName.toString() : null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvPdf, pdfName);
            // The remove icon is GONE when pdfName is null or empty and VISIBLE otherwise, so
            // clearing the name hides it together with the text.
            this.ivRemovePdf.setVisibility(android.text.TextUtils.isEmpty(pdfName) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, organizationName);
            // The same rule applies here: the clear icon appears only while organizationName has
            // text, including text typed through the two-way listener.
            this.ivClearOrganization.setVisibility(android.text.TextUtils.isEmpty(organizationName) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, procedureName);
            this.ivClearProcedure.setVisibility(android.text.TextUtils.isEmpty(procedureName) ? View.GONE : View.VISIBLE);
        }
        // 0xc0 is 0x40 for date plus 0x80 for the full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, date);
        }
        // Watchers are attached only on a full rebind, which the constructor guarantees for the
        // first pass; later single-variable passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
        }
    }
}
