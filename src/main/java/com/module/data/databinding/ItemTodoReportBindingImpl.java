package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.report.ItemPhysicalReport;
import com.module.data.model.report.ItemReport;
import com.module.data.model.todo.ItemTodo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTodoReportBindingImpl extends ItemTodoReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 7, 8 and 9 of the ten-slot array that mapBindings fills,
        // and the constructor reads those slots as the image and the two linear layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_report, 7);
        sViewsWithIds.put(R.id.ll_type, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Shows the procedure report's time, or the physical report's time when the former is null.
     */
    @NonNull
    public final TextView mboundView5;

    public ItemTodoReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTodoReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots used by updateRegistration and onFieldChange (0
        // to 3), so a new observed object needs this count raised.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with only the full-refresh bit,
                // which every mask in executeBindings contains.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller the id is not a variable of this layout.
        boolean variableSet = true;
        if (BR.todo == variableId) {
            setTodo((ItemTodo) variable);
        }
        else if (BR.first == variableId) {
            // The value must be a non-null Boolean, since it is unboxed into setFirst's primitive
            // parameter.
            setFirst((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodo(@Nullable ItemTodo Todo) {
        updateRegistration(2, Todo);
        this.mTodo = Todo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.todo);
        super.requestRebind();
    }
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set, so the base class schedules a rebind; false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePhysicalReport((ItemPhysicalReport) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
            case 2 :
                return onChangeTodo((ItemTodo) object, fieldId);
            case 3 :
                return onChangeProcedureReport((ItemReport) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhysicalReport(ItemPhysicalReport ItemPhysicalReport, int fieldId) {
        if (fieldId == BR.abnormal) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An abnormal change on the UI instance only refreshes the subtitle colour group (mask 0x142),
     * while a colour change sets 0x40 in the same group.
     */
    private boolean onChangeUiState(UI ui, int fieldId) {
        if (fieldId == BR.abnormal) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subTitleColor) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodo(ItemTodo Todo, int fieldId) {
        if (fieldId == BR.abnormal) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both abnormal (0x8) and token (0x80) changes fall in mask 0x18d, so they refresh only the
     * report-time text.
     */
    public final boolean onChangeProcedureReport(ItemReport ItemReport, int fieldId) {
        if (fieldId == BR.abnormal) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.token) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes made during this pass set
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTodo todo = mTodo;
        boolean first = mFirst;
        Integer count = mCount;

        Integer uiSubTitleColor;
        int uiSubTitleColorUnboxed;
        // Subtitle colour is read only for 0x2, 0x40 or a full refresh, and the instance is
        // re-registered in slot 1 each time so later changes keep being seen.
        if ((dirtyFlags & 0x142L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiSubTitleColor = ui.getSubTitleColor();
            }
            else {
                uiSubTitleColor = null;
            }
            // A missing instance or colour unboxes to 0.
            uiSubTitleColorUnboxed = ViewDataBinding.safeUnbox(uiSubTitleColor);
        }
        else {
            uiSubTitleColorUnboxed = 0;
            uiSubTitleColor = null;
        }

        String todoReportName;
        String todoReportType;
        String todoStatusName;
        boolean todoReportNameIsNull;
        boolean todoStatusNameIsNull;
        boolean todoReportTypeIsNull;
        ItemPhysicalReport todoPhysicalReport;
        boolean todoPhysicalReportIsAbnormal;
        String todoProcedureReportDisplayReportTime;
        boolean todoProcedureReportDisplayReportTimeIsNull;
        if ((dirtyFlags & 0x18dL) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                if (todo != null) {
                    todoReportName = todo.getReportName(getRoot().getContext());
                    todoStatusName = todo.getStatusName();
                    todoReportType = todo.getReportType(getRoot().getContext());
                }
                else {
                    todoReportName = null;
                    todoReportType = null;
                    todoStatusName = null;
                }
                todoReportNameIsNull = todoReportName == null;
                todoStatusNameIsNull = todoStatusName == null;
                todoReportTypeIsNull = todoReportType == null;
                // These branch bits sit above 0x100 and are never stored back, so they only steer
                // the rest of this pass.
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= todoReportNameIsNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= todoStatusNameIsNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= todoReportTypeIsNull ? 0x10000L : 0x8000L;
                }
            }
            else {
                todoReportNameIsNull = false;
                todoStatusNameIsNull = false;
                todoReportTypeIsNull = false;
                todoReportName = null;
                todoReportType = null;
                todoStatusName = null;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (todo != null) {
                    todoPhysicalReport = todo.getPhysicalReport();
                }
                else {
                    todoPhysicalReport = null;
                }
                updateRegistration(0, todoPhysicalReport);
                todoPhysicalReportIsAbnormal = (todoPhysicalReport != null) ? todoPhysicalReport.isAbnormal() : false;
            }
            else {
                todoPhysicalReportIsAbnormal = false;
                todoPhysicalReport = null;
            }
            ItemReport todoProcedureReport;
            if (todo != null) {
                todoProcedureReport = todo.getProcedureReport();
            }
            else {
                todoProcedureReport = null;
            }
            // The procedure report is registered in slot 3 on every pass through this block,
            // including when its time is unchanged.
            updateRegistration(3, todoProcedureReport);
            if (todoProcedureReport != null) {
                todoProcedureReportDisplayReportTime = todoProcedureReport.getDisplayReportTime();
            }
            else {
                todoProcedureReportDisplayReportTime = null;
            }
            // For example, a null report time sets 0x400000, which later makes the code fall back
            // to the physical report's time.
            todoProcedureReportDisplayReportTimeIsNull = todoProcedureReportDisplayReportTime == null;
            if ((dirtyFlags & 0x18dL) != 0) {
                if (todoProcedureReportDisplayReportTimeIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            todoProcedureReportDisplayReportTime = null;
            todoProcedureReportDisplayReportTimeIsNull = false;
            todoPhysicalReport = null;
            todoPhysicalReportIsAbnormal = false;
            todoReportName = null;
            todoReportType = null;
            todoStatusName = null;
            todoReportNameIsNull = false;
            todoStatusNameIsNull = false;
            todoReportTypeIsNull = false;
        }

        // first item ? @dimen/dp_16 : @dimen/dp_0
        float firstMargin;
        if ((dirtyFlags & 0x110L) != 0) {
            dirtyFlags |= first ? 0x4000L : 0x2000L;
            firstMargin = first ? mboundView0.getResources().getDimension(R.dimen.dp_16) : mboundView0.getResources().getDimension(R.dimen.dp_0);
        }
        else {
            firstMargin = 0.0F;
        }

        boolean countIsNull;
        // Example: setCount(null) sets 0x20, which is in mask 0x120, so countIsNull is true and
        // setItemCount receives -1; setCount(3) passes 3.
        if ((dirtyFlags & 0x120L) != 0) {
            countIsNull = count == null;
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= countIsNull ? 0x400L : 0x200L;
            }
        }
        else {
            countIsNull = false;
        }
        // count == null ? -1 : count
        int countValue = ((dirtyFlags & 0x120L) != 0) ? (countIsNull ? -1 : count.intValue()) : 0;

        if ((dirtyFlags & 0x104L) != 0) {
            if (todoStatusNameIsNull) {
                todoStatusName = "";
            }
            if (todoReportTypeIsNull) {
                todoReportType = "";
            }
            if (todoReportNameIsNull) {
                todoReportName = "";
            }
        }
        else {
            todoReportName = null;
            todoReportType = null;
            todoStatusName = null;
        }

        // the physical report's time is only read when the procedure report has no time
        boolean todoPhysicalReportDisplayTimeIsNull;
        String todoPhysicalReportDisplayTime;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (todo != null) {
                todoPhysicalReport = todo.getPhysicalReport();
            }
            todoPhysicalReportDisplayTimeIsNull = false;
            updateRegistration(0, todoPhysicalReport);
            if (todoPhysicalReport != null) {
                todoPhysicalReportDisplayTime = todoPhysicalReport.getDisplayTime();
            }
            else {
                todoPhysicalReportDisplayTime = null;
            }
            if (todoPhysicalReportDisplayTime == null) {
                todoPhysicalReportDisplayTimeIsNull = true;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= todoPhysicalReportDisplayTimeIsNull ? 0x40000L : 0x20000L;
            }
        }
        else {
            todoPhysicalReportDisplayTimeIsNull = false;
            todoPhysicalReportDisplayTime = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (todoPhysicalReportDisplayTimeIsNull) {
                todoPhysicalReportDisplayTime = "";
            }
        }
        else {
            todoPhysicalReportDisplayTime = null;
        }

        // The mask is kept in a local because it both picks the time fallback and guards the
        // mboundView5 update.
        long reportTimeFlags = dirtyFlags & 0x18dL;
        if (reportTimeFlags != 0) {
            if (todoProcedureReportDisplayReportTimeIsNull) {
                // Example: a procedure time of null and a physical time of null give "", while a
                // null procedure time and a set physical time show the physical one.
                todoProcedureReportDisplayReportTime = todoPhysicalReportDisplayTime;
            }
        }
        else {
            todoProcedureReportDisplayReportTime = null;
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // Views are written only after all values are computed, each guarded by its own mask
            // so untouched groups keep their state.
            ViewBindingAdapters.setItemCount(this.mboundView0, countValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindingAdapters.setMarginTop(this.mboundView0, firstMargin);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            ViewBindingAdapters.setAbnormal(this.mboundView3, todoPhysicalReportIsAbnormal);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, todoReportType);
            TextViewBindingAdapter.setText(this.textTitle, todoReportName);
            TextViewBindingAdapter.setText(this.textStatus, todoStatusName);
        }
        if (reportTimeFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, todoProcedureReportDisplayReportTime);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The colour is applied both as text colour (0 when absent) and through setTintColor,
            // which receives the boxed value and so may get null.
            this.textSubtitle.setTextColor(uiSubTitleColorUnboxed);
            ViewBindingAdapters.setTintColor(this.textSubtitle, uiSubTitleColor);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
