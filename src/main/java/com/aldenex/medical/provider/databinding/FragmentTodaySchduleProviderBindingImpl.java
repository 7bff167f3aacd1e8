/*
 * Keeps the today-schedule fragment's filter row in step with a TodayScheduleViewModel. Two text
 * labels, two triangle icons and the clickability of one row follow the view model's department
 * filter, hospital filter and enabled LiveData. Observer callbacks and setViewModel only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the values whose bits are set, and re-registers observers on the LiveData
 * and ItemFilter objects it finds. It then writes only to the views whose masks match, and each
 * local field id handled in onFieldChange is the slot index passed to those registration calls.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class FragmentTodaySchduleProviderBindingImpl extends FragmentTodaySchduleProviderBinding {

    /**
     * The layout has no included layouts, so mapBindings gets no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no binding expressions to the fixed slots 6 to 8 of the
     * bindings array, after the expression-bound views in slots 0 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_department, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 shows the hospital filter's triangle icon and mboundView5 the department
     * filter's; both are set only from executeBindings.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;

    /**
     * Collects the tagged and id-mapped views under root into a nine-slot array, indices 0 to 8,
     * and passes it to the second constructor.
     */
    public FragmentTodaySchduleProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 given to super is the number of observable local fields, the slots 0 to 4 that
     * onFieldChange switches on.
     */
    public FragmentTodaySchduleProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the placeholder tags the data binding layout put on the expression-bound views.
        this.llSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        // Stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x400 is contained in every mask tested in executeBindings,
     * so this one bit forces every value to be re-read and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from an observer, setViewModel or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1698 is the id this binding uses for viewModel, the same id setViewModel announces. Any
     * other id returns false, so the caller learns that this layout does not declare it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.schedule.TodayScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is also in every mask, so all LiveData are fetched again from the new view model
     * and observers move to its objects. A null view model leaves every value at its default.
     */
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.schedule.TodayScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each handler returns true only when it marked something dirty, and an
     * unknown slot returns false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDepartmentLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter>) object, fieldId);
            case 1 :
                return onHospitalFilterChanged((com.module.data.model.base.ItemFilter) object, fieldId);
            case 2 :
                return onEnabledLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDepartmentFilterChanged((com.module.data.model.base.ItemFilter) object, fieldId);
            case 4 :
                return onHospitalLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which for a LiveData is a new value. Bit 0x1 makes
     * executeBindings re-read the department ItemFilter.
     */
    public final boolean onDepartmentLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter> departmentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2. Field 840 sets 0x40, which is in the hospital name mask
     * 0x472 but not the icon mask 0x4b2. Field 1288 sets 0x80, which is in the icon mask only, so
     * one property change rewrites one view. Other field ids return false.
     */
    public final boolean onHospitalFilterChanged(com.module.data.model.base.ItemFilter hospitalFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x424, which recomputes the clickability of llSecond.
     */
    public final boolean onEnabledLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the hospital filter, with bits 0x8, 0x100 and 0x200. Bit 0x100 reaches only
     * the name mask 0x529, and 0x200 reaches only the icon mask 0x629.
     */
    public final boolean onDepartmentFilterChanged(com.module.data.model.base.ItemFilter departmentFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings fetch the new hospital ItemFilter and re-register slot 1 on
     * it.
     */
    public final boolean onHospitalLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter> hospitalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a change that arrives while views are
     * being written sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledLiveDataGetValueBoolean = null;
        com.aldenex.medical.provider.schedule.TodayScheduleViewModel viewModel = this.viewModel;
        java.lang.String viewModelHospitalFilterNameCN = null;
        java.lang.String viewModelDepartmentFilterNameCN = null;
        androidx.lifecycle.LiveData<com.module.data.model.base.ItemFilter> viewModelDepartmentFilter = null;
        com.module.data.model.base.ItemFilter viewModelDepartmentFilterValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHospitalFilterShow = false;
        androidx.lifecycle.LiveData<com.module.data.model.base.ItemFilter> viewModelHospitalFilter = null;
        com.module.data.model.base.ItemFilter viewModelHospitalFilterValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabledLiveData = null;
        android.graphics.drawable.Drawable viewModelDepartmentLiveDataGetValueShowMboundView5AndroidDrawableIconTriangleDownMboundView5AndroidDrawableIconTriangleUp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentLiveDataGetValueShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue = false;
        boolean developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringM = false;
        java.lang.String developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringMJavaLangStringMboundView3AndroidStringHospital = null;
        boolean developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringM = false;
        java.lang.String developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringMJavaLangStringMboundView5AndroidStringDepartment = null;
        android.graphics.drawable.Drawable viewModelHospitalFilterShowMboundView3AndroidDrawableIconTriangleDownMboundView3AndroidDrawableIconTriangleUp = null;

        // 0x7ff covers bits 0x1 through 0x400, every bit a handler, setViewModel or invalidateAll
        // can set. For example, a hospital ItemFilter reporting field 840 leaves only 0x40 set.
        // Masks 0x729 and 0x424 miss it, 0x4f2 and 0x472 match, and 0x4b2 does not, so only
        // tvSecond gets new text.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x729 gathers every bit that can change the department filter: its LiveData, its
            // ItemFilter, fields 840 and 1288, the view model and a full invalidate.
            if ((dirtyFlags & 0x729L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentFilter
                        viewModelDepartmentFilter = viewModel.getDepartmentFilter();
                    }
                    // Registering on each pass keeps slot 0 observing the LiveData this view model
                    // currently returns. With no view model, null is passed and the slot observes
                    // nothing.
                    updateLiveDataRegistration(0, viewModelDepartmentFilter);


                    if (viewModelDepartmentFilter != null) {
                        // read viewModel.departmentFilter.getValue()
                        viewModelDepartmentFilterValue = viewModelDepartmentFilter.getValue();
                    }
                    // Slot 3 observes the ItemFilter itself, which is how its field 840 and 1288
                    // notifications reach onDepartmentFilterChanged.
                    updateRegistration(3, viewModelDepartmentFilterValue);


                if ((dirtyFlags & 0x629L) != 0) {


                    // With no view model, LiveData or value, show stays false and mboundView5
                    // falls back to icon_triangle_down.
                    if (viewModelDepartmentFilterValue != null) {
                        // read viewModel.departmentFilter.getValue().isShow()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentLiveDataGetValueShow = viewModelDepartmentFilterValue.isShow();
                    }
                    if((dirtyFlags & 0x629L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentLiveDataGetValueShow) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.departmentFilter.getValue().show ? @drawable/icon_triangle_up : @drawable/icon_triangle_down
                        viewModelDepartmentLiveDataGetValueShowMboundView5AndroidDrawableIconTriangleDownMboundView5AndroidDrawableIconTriangleUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentLiveDataGetValueShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
                }

                if ((dirtyFlags & 0x529L) != 0) {


                    // A null nameCN, including when there is no filter value at all, makes tvFirst
                    // show the department string resource instead.
                    if (viewModelDepartmentFilterValue != null) {
                        // read viewModel.departmentFilter.getValue().nameCN
                        viewModelDepartmentFilterNameCN = viewModelDepartmentFilterValue.getNameCN();
                    }


                        // read (viewModel.departmentFilter.getValue().nameCN) == (null)
                        developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringM = (viewModelDepartmentFilterNameCN) == (null);
                    if((dirtyFlags & 0x529L) != 0) {
                        if(developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringM) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewModel.departmentFilter.getValue().nameCN) == (null) ? (@string/department) : (viewModel.departmentFilter.getValue().nameCN)
                        developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringMJavaLangStringMboundView5AndroidStringDepartment = developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringM ? tvFirst.getResources().getString(R.string.department) : viewModelDepartmentFilterNameCN;
                }
            }

                // 0x424 holds only the enabled, view model and invalidate bits, so this block sits
                // outside the department block and runs on its own.
                if ((dirtyFlags & 0x424L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabledLiveData
                            viewModelEnabledLiveData = viewModel.getEnabledLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelEnabledLiveData);


                        // safeUnbox turns a null or unset Boolean into false, so llSecond stays
                        // unclickable until the LiveData holds true.
                        if (viewModelEnabledLiveData != null) {
                            // read viewModel.enabledLiveData.getValue()
                            viewModelEnabledLiveDataGetValueBoolean = viewModelEnabledLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledLiveData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveDataGetValueBoolean);
                }

                // Mirrors the department block with slots 4 and 1; 0x4f2 is 0x2, 0x10, 0x20, 0x40,
                // 0x80 and 0x400 combined.
                if ((dirtyFlags & 0x4f2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hospitalFilter
                            viewModelHospitalFilter = viewModel.getHospitalFilter();
                        }
                        updateLiveDataRegistration(4, viewModelHospitalFilter);


                        if (viewModelHospitalFilter != null) {
                            // read viewModel.hospitalFilter.getValue()
                            viewModelHospitalFilterValue = viewModelHospitalFilter.getValue();
                        }
                        updateRegistration(1, viewModelHospitalFilterValue);


                    if ((dirtyFlags & 0x472L) != 0) {


                        // When nameCN is null, tvSecond falls back to the hospital string
                        // resource.
                        if (viewModelHospitalFilterValue != null) {
                            // read viewModel.hospitalFilter.getValue().nameCN
                            viewModelHospitalFilterNameCN = viewModelHospitalFilterValue.getNameCN();
                        }


                            // read (viewModel.hospitalFilter.getValue().nameCN) == (null)
                            developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringM = (viewModelHospitalFilterNameCN) == (null);
                        if((dirtyFlags & 0x472L) != 0) {
                            if(developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringM) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                            // read (viewModel.hospitalFilter.getValue().nameCN) == (null) ? (@string/hospital) : (viewModel.hospitalFilter.getValue().nameCN)
                            developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringMJavaLangStringMboundView3AndroidStringHospital = developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringM ? tvSecond.getResources().getString(R.string.hospital) : viewModelHospitalFilterNameCN;
                    }


                    if ((dirtyFlags & 0x4b2L) != 0) {


                        if (viewModelHospitalFilterValue != null) {
                            // read viewModel.hospitalFilter.getValue().isShow()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHospitalFilterShow = viewModelHospitalFilterValue.isShow();
                        }
                        if((dirtyFlags & 0x4b2L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelHospitalFilterShow) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                            // read viewModel.hospitalFilter.getValue().show ? @drawable/icon_triangle_up : @drawable/icon_triangle_down
                            viewModelHospitalFilterShowMboundView3AndroidDrawableIconTriangleDownMboundView3AndroidDrawableIconTriangleUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelHospitalFilterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
                    }
                }
            }

        // Views are written only after every value is computed, each under the same mask that
        // guarded its value, so a view whose bits are clear keeps what it already shows.
        if ((dirtyFlags & 0x424L) != 0) {

            this.llSecond.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue);
        }
        if ((dirtyFlags & 0x4b2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelHospitalFilterShowMboundView3AndroidDrawableIconTriangleDownMboundView3AndroidDrawableIconTriangleUp);
        }
        if ((dirtyFlags & 0x629L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelDepartmentLiveDataGetValueShowMboundView5AndroidDrawableIconTriangleDownMboundView5AndroidDrawableIconTriangleUp);
        }
        if ((dirtyFlags & 0x529L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, developerStringMBoundStringViewModelDepartmentFilterNameCNJavaLangStringMJavaLangStringMboundView5AndroidStringDepartment);
        }
        if ((dirtyFlags & 0x472L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, developerStringMBoundStringViewModelHospitalFilterNameCNJavaLangStringMJavaLangStringMboundView3AndroidStringHospital);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
