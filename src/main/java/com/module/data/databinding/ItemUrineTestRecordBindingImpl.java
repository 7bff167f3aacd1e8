/*
 * Binds one urine test record row: it shows the exam date taken from an observable ItemUrinary,
 * plus icon and arrow images found by id. Setting the variable, or a whole-object change on it,
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits and
 * rewrites the date text. Bit 0x1 stands for the urinary variable and 0x2 for invalidate-all, so
 * the mask 0x3 means either one.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.urine_test.ItemUrinary;

import com.module.entities.BR;

public class ItemUrineTestRecordBindingImpl extends ItemUrineTestRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings puts icon in slot 2 and
        // arrow in slot 3 of its four-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }
    public final ConstraintLayout rootLayout;

    public ItemUrineTestRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout and slot 1 the date text, and only these two have their tags
     * cleared once mapBindings has used them to locate the views.
     */
    public ItemUrineTestRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.examDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, and 0x2 alone is enough because
                // every check in executeBindings masks with 0x3.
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
        if (BR.urinary == variableId) {
            setUrinary((ItemUrinary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrinary(ItemUrinary Urinary) {
        // Registering the object as local field 0 sends its later change events to onFieldChange
        // with id 0.
        updateRegistration(0, Urinary);
        this.mUrinary = Urinary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.urinary);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUrinary((ItemUrinary) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUrinary(ItemUrinary Urinary, int fieldId) {
        // Only a whole-object change marks the row dirty; a change to any single property returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUrinary urinary = mUrinary;

        String urinaryExamDateTime = null;
        boolean urinaryExamDateTimeNull = false;
        String examDateViewText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (urinary != null) {
                urinaryExamDateTime = urinary.getUrinaryExamDateTime();
            }
            urinaryExamDateTimeNull = urinaryExamDateTime == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (urinaryExamDateTimeNull) {
                        // The branch bits live only in the local copy; when the date is null (bit
                        // 0x8) the row gets an empty string, so a missing date shows blank text.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            examDateViewText = urinaryExamDateTimeNull ? "" : urinaryExamDateTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.examDateView, examDateViewText);
        }
    }
    // one bit per observed variable plus the invalidate-all bit; higher bits record resolved branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
