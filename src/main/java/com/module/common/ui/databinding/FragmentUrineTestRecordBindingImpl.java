/*
 * Binds the urine test record layout to a UrineRecordVM. It shows the exam date of the current
 * record, a patient-only tag and UI text colors, and it drives an included empty-state binding.
 * Changes from the record LiveData, the record item, the UI instance and the nested binding set
 * bits in mDirtyFlags. executeBindings applies only the view updates whose masks overlap those
 * bits. Invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to
 * the included empty layout, so the two bindings stay in step.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.health_management.urine_test.UrineRecordVM;
import com.module.data.common.UI;
import com.module.data.model.urine_test.ItemUrinary;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentUrineTestRecordBindingImpl extends FragmentUrineTestRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 10 binding-tracked views, indexed 0 to 9 in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at index 1, and its nested binding is stored at index
        // 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {R.layout.layout_empty});
        // Indices 6 to 9 are views that have ids but no binding expressions, so they are found by
        // id when mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.all_record, 7);
        sViewsWithIds.put(R.id.urine_title, 8);
        sViewsWithIds.put(R.id.record_recycler, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;

    public FragmentUrineTestRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentUrineTestRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are: slot 0 record LiveData, slot 1 empty layout binding, slot 2 UI
        // instance, and slot 3 record item. The views are taken from the indices set up in the
        // static block.
        super(bindingComponent, root, 4
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LayoutEmptyBinding) bindings[5]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[6]
            , (LinearLayout) bindings[8]
            );
        this.tagText.setTag(null);
        this.examDateText.setTag(null);
        // Registers the nested binding as a child, so it is rebound together with this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls in both masks 0x64 and 0x59 and is the only bit that re-evaluates the
                // patient role, so a full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Without this, the included empty layout would keep stale values after a full
        // invalidation.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when only the nested binding has work queued.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UrineRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrineRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x59, so a new view model re-reads the record date and
            // visibility but not the colors.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that its own LiveData expressions are
        // observed.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the ids used when registering each source in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeRecordDataItem((ItemUrinary) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData RecordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordDataItem(ItemUrinary RecordDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UrineRecordVM viewModel = mViewModel;
        // RoleUtils.isPatient is called only on a full invalidation. Otherwise the value stays
        // false, but tagText visibility is applied only under the same 0x40 check.
        boolean rolePatient = (dirtyFlags & 0x40L) != 0 ? RoleUtils.isPatient() : false;
        Integer uiTextColor = null;
        String recordDataItemUrinaryExamDateTime = null;
        boolean recordDataItemUrinaryExamDateTimeNull = false;
        boolean recordDataItemNotNull = false;

        if ((dirtyFlags & 0x64L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                uiTextColor = ui.getUiTextColor();
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {
            LiveData recordData = (viewModel != null) ? viewModel.getRecordData() : null;
            updateLiveDataRegistration(0, recordData);
            ItemUrinary recordDataItem = recordData != null ? (ItemUrinary) recordData.getValue() : null;
            // Registering the item in slot 3 lets changes inside the current ItemUrinary trigger a
            // rebind, and not only replacement of the LiveData value.
            updateRegistration(3, recordDataItem);
            recordDataItemUrinaryExamDateTime = recordDataItem != null ? recordDataItem.getUrinaryExamDateTime() : null;
            recordDataItemNotNull = (recordDataItem) != (null);
            recordDataItemUrinaryExamDateTimeNull = recordDataItemUrinaryExamDateTime == null;
            if((dirtyFlags & 0x59L) != 0) {
                if(recordDataItemUrinaryExamDateTimeNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A missing exam date shows as an empty string instead of null.
        if ((dirtyFlags & 0x59L) != 0) {
            if (recordDataItemUrinaryExamDateTimeNull) {
                recordDataItemUrinaryExamDateTime = "";
            }
        } else {
            recordDataItemUrinaryExamDateTime = null;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setVisible(this.tagText, rolePatient);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setBackgroundTintList exists only from API 21, so earlier versions keep the default
            // tag background.
            if(getBuildSdkInt() >= 21) {
                this.tagText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextColor));
            }
            ViewBindingAdapters.setTextColor(this.examDateText, uiTextColor);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.examDateText, recordDataItemUrinaryExamDateTime);
            // The container at index 2 is shown only while a record item exists.
            ViewBindingAdapters.setVisible(this.mboundView2, recordDataItemNotNull);
        }
        // Runs the included layout's pending bindings on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(emptyLayout);
    }
    // dirty flags: 0x1 recordData, 0x2 emptyLayout, 0x4 ui, 0x8 recordData item,
    // 0x10 viewModel, 0x20 ui text color, 0x40 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
