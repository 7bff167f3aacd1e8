/*
 * Shows a SugarFileBean's type, method and complication. setSugarFile stores the bean, sets bit
 * 0x1 and requests a rebind. executeBindings reads the three strings once, then sets the text and
 * visibility of the method row, the complication row and the container that holds them. Bit 0x2 is
 * full refresh, so the single mask 0x3 covers both triggers and every view updates together. No
 * objects are observed, so onFieldChange returns false for any input.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.model.sugar_file.SugarFileBean;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutHealthRecordSugarFileDetail2BindingImpl extends LayoutHealthRecordSugarFileDetail2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // typeLabel carries no binding expression, so it is found by its id and placed in slot 7.
        // For the same reason its tag is not cleared below.
        sViewsWithIds.put(R.id.tv_type_text, 7);
    }
    public final LinearLayoutCompat mboundView0;
    public final ConstraintLayout mboundView2;

    public LayoutHealthRecordSugarFileDetail2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutHealthRecordSugarFileDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.methodText.setTag(null);
        this.complicationText.setTag(null);
        this.complicationLabel.setTag(null);
        this.methodLabel.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable is registered under BR.sugarFileBean rather than BR.sugarFile. The item
        // layout calls setSugarFile directly, so it does not depend on this id.
        if (BR.sugarFileBean == variableId) {
            setSugarFile((SugarFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSugarFile(SugarFileBean SugarFile) {
        this.mSugarFile = SugarFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sugarFileBean);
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
            mDirtyFlags = 0;
        }
        SugarFileBean sugarFile = mSugarFile;
        String sugarFileType = null;
        String sugarFileMethod = null;
        boolean allIsNotNull = false;
        String sugarFileComplication = null;
        boolean methodVisible = false;
        boolean complicationVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null. The method and complication rows and
                // their container are then hidden, and the type text is set to null.
                if (sugarFile != null) {
                    // read sugarFile.method
                    sugarFileMethod = sugarFile.getMethod();
                    // read sugarFile.type
                    sugarFileType = sugarFile.getType();
                    // read sugarFile.complication
                    sugarFileComplication = sugarFile.getComplication();
                }

                // read !TextUtils.isEmpty(sugarFileMethod)
                methodVisible = !TextUtils.isEmpty(sugarFileMethod);
                // read !TextUtils.isEmpty(sugarFileComplication)
                complicationVisible = !TextUtils.isEmpty(sugarFileComplication);
            if((dirtyFlags & 0x3L) != 0) {
                if(methodVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(sugarFileMethod) || !TextUtils.isEmpty(sugarFileComplication)
                allIsNotNull = methodVisible || complicationVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView2, allIsNotNull);
            ViewBindingAdapters.setVisible(this.methodText, methodVisible);
            TextViewBindingAdapter.setText(this.methodText, sugarFileMethod);
            ViewBindingAdapters.setVisible(this.complicationText, complicationVisible);
            TextViewBindingAdapter.setText(this.complicationText, sugarFileComplication);
            ViewBindingAdapters.setVisible(this.complicationLabel, complicationVisible);
            ViewBindingAdapters.setVisible(this.methodLabel, methodVisible);
            // The type text has no visibility rule and is set even when null.
            TextViewBindingAdapter.setText(this.typeText, sugarFileType);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
