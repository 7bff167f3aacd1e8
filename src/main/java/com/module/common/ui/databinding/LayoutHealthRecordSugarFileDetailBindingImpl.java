/*
 * Binds a SugarFileBean to a health-record detail layout by copying its type, complication and
 * method strings into three text views, and hides the method and complication rows when their
 * string is empty. Setting the bean through setSugarFile or setVariable raises dirty bit 0x1, and
 * invalidateAll raises bit 0x2; either one schedules a rebind. executeBindings later takes and
 * clears the bits under the object's lock and, if either bit was set, rewrites all five bound
 * views in one pass. No observable fields are tracked, so changes made inside the bean only appear
 * after it is set again or invalidateAll is called.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

import com.module.common.ui.R;

public class LayoutHealthRecordSugarFileDetailBindingImpl extends LayoutHealthRecordSugarFileDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed at fixed slots 6 to 12 of the
     * 13-slot array that mapBindings fills, while slots 0 to 5 hold the root and the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.diabetes_type, 6);
        sViewsWithIds.put(R.id.tv_dot, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_complication_dot, 10);
        sViewsWithIds.put(R.id.ll_complication_top, 11);
        sViewsWithIds.put(R.id.tv_complication_name, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.RelativeLayout rlMethod;
    @NonNull
    public final android.widget.RelativeLayout rlComplication;

    public LayoutHealthRecordSugarFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once to collect all 13 views, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutHealthRecordSugarFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor; the base fields receive slots
        // 3, 5 and 6 to 12, and this class keeps slots 0, 1, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.tvDate.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvType = (android.widget.TextView) bindings[1];
        this.tvType.setTag(null);
        this.rlMethod = (android.widget.RelativeLayout) bindings[2];
        this.rlMethod.setTag(null);
        this.rlComplication = (android.widget.RelativeLayout) bindings[4];
        this.rlComplication.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first executeBindings fills every view even
        // before a bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces every bound view to
                // update when executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sugarFile == variableId) {
            setSugarFile((com.module.data.model.sugar_file.SugarFileBean) variable);
        }
        else {
            // Any other variable id is not handled here, and returning false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSugarFile(@Nullable com.module.data.model.sugar_file.SugarFileBean Obj) {
        // The reference is stored before the dirty bit is raised, so the pass that the bit
        // triggers reads the new bean.
        this.mSugarFile = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sugarFile);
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
            // Copying and zeroing under the lock means a setter called while binding runs raises
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sugarFileComplication = null;
        int sugarFileComplicationTextViewAndroidVisibility = 0;
        java.lang.String sugarFileMethod = null;
        int sugarFileMethodTextViewAndroidVisibility = 0;
        com.module.data.model.sugar_file.SugarFileBean sugarFile = mSugarFile;
        java.lang.String sugarFileType = null;
        boolean sugarFileMethodTextViewAndroidMethodNull = false;
        boolean sugarFileComplicationTextViewAndroidComplicationNull = false;

        // 0x3 is the bean bit or the invalidate bit; with neither set, nothing below runs and the
        // views keep their content.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean all three strings stay null, and TextUtils.isEmpty(null) is true,
            // so both rows are hidden and the texts are set to null.
            if (sugarFile != null) {
                // read sugarFile.method
                sugarFileMethod = sugarFile.getMethod();
                // read sugarFile.type
                sugarFileType = sugarFile.getType();
                // read sugarFile.complication
                sugarFileComplication = sugarFile.getComplication();
            }


            // read TextUtils.isEmpty(sugarFile.method)
            sugarFileMethodTextViewAndroidMethodNull = android.text.TextUtils.isEmpty(sugarFileMethod);
            // read TextUtils.isEmpty(sugarFile.complication)
            sugarFileComplicationTextViewAndroidComplicationNull = android.text.TextUtils.isEmpty(sugarFileComplication);
            // In the local copy, 0x20 records an empty method and 0x10 a non-empty one; 0x8 and
            // 0x4 do the same for complication below.
            if((dirtyFlags & 0x3L) != 0) {
                if(sugarFileMethodTextViewAndroidMethodNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sugarFileComplicationTextViewAndroidComplicationNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(sugarFile.method) ? View.GONE : View.VISIBLE
                sugarFileMethodTextViewAndroidVisibility = sugarFileMethodTextViewAndroidMethodNull ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(sugarFile.complication) ? View.GONE : View.VISIBLE
                sugarFileComplicationTextViewAndroidVisibility = sugarFileComplicationTextViewAndroidComplicationNull ? View.GONE : View.VISIBLE;
        }
        // Example: a bean with method "A" and complication "" gives rlMethod VISIBLE,
        // rlComplication GONE, tvUnit showing "A" and tvDate empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // The complication string goes to tvDate and the method string goes to tvUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, sugarFileComplication);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, sugarFileType);
            this.rlMethod.setVisibility(sugarFileMethodTextViewAndroidVisibility);
            this.rlComplication.setVisibility(sugarFileComplicationTextViewAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, sugarFileMethod);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
