/*
 * Implements the organization-and-department picker binding. The two rows show names read from the
 * view model's organize and department LiveData. The confirm button is tinted from the accent
 * colour of the UI singleton and labelled according to whether a TitleConfig is present, and that
 * config is also passed down to the included title bar. Setters and observed changes set bits in
 * mDirtyFlags, and executeBindings copies and clears them, derives only the values whose masks
 * match, writes them to the views and then runs the included binding. Five observed slots connect
 * both LiveData objects, the UI singleton, the title bar binding and the TitleConfig to
 * onFieldChange.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.module.data.model.login.Login;
import com.aldenex.medical.provider.R;

public class FragmentSelectOrganizeBindingImpl extends FragmentSelectOrganizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The custom title bar is included inside the view in slot 0, and its binding takes slot
        // 4. The logo and the organization row are found by id in slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_custom"},
            new int[] {4},
            new int[] {com.module.common.ui.R.layout.layout_title_custom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_logo, 5);
        sViewsWithIds.put(R.id.organize_layout, 6);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentSelectOrganizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSelectOrganizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed over as departmentLayout. Five observed local fields are declared,
        // matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (com.module.common.ui.databinding.LayoutTitleCustomBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.titleLayout);
        this.confirmButton.setTag(null);
        this.departmentLayout.setTag(null);
        this.departmentText.setTag(null);
        this.organizationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask used below (0xc2, 0xb1, 0xa1, 0xb0, 0x88), so it
                // alone refreshes all views; the title bar is invalidated as well.
                mDirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1741 selects the view model and 170 the title config; any other id returns false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.account.login.SelectVM) variable);
        }
        else if (170 == variableId) {
            setTitleConfig((com.module.common.ui.base.TitleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(@Nullable com.module.common.ui.base.TitleConfig titleConfig) {
        updateRegistration(3, titleConfig);
        this.mTitleConfig = titleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.account.login.SelectVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<com.module.data.model.login.Login.Department>) object, fieldId);
            case 1 :
                return onChangeUser((UI) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.module.common.ui.databinding.LayoutTitleCustomBinding) object, fieldId);
            case 3 :
                return onChangeTitleConfig((com.module.common.ui.base.TitleConfig) object, fieldId);
            case 4 :
                return onChangeViewModelOrganize((androidx.lifecycle.MutableLiveData<com.module.data.model.login.Login.Organize>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the observed department LiveData emits, so only the department text is
     * refreshed.
     */
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<com.module.data.model.login.Login.Department> ViewModelDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2 and field 159 sets 0x40. Both bits are in mask 0xc2, which retints the
     * confirm button.
     */
    private boolean onChangeUser(UI user, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.module.common.ui.databinding.LayoutTitleCustomBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which together with 0x80 forms mask 0x88 for the title bar and the confirm label.
     */
    private boolean onChangeTitleConfig(com.module.common.ui.base.TitleConfig TitleConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 when the organize LiveData emits, which refreshes only the organization text
     * through mask 0xb0.
     */
    public final boolean onChangeViewModelOrganize(androidx.lifecycle.MutableLiveData<com.module.data.model.login.Login.Organize> ViewModelOrganize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.aldenex.medical.provider.account.login.SelectVM viewModel = mViewModel;
        com.module.common.ui.base.TitleConfig titleConfig = mTitleConfig;
        java.lang.Integer userAccentColor = null;
        java.lang.String departmentName = null;
        boolean departmentNameNull = false;
        java.lang.String organizationName = null;
        boolean organizationNameNull = false;
        java.lang.String confirmText = null;

        // The singleton is read again and kept registered in slot 1, so accent changes come back
        // through onChangeUser.
        if ((dirtyFlags & 0xc2L) != 0) {
            UI user = UI.getInstance();
            updateRegistration(1, user);
            if (user != null) {
                // read user.accentColor
                userAccentColor = user.getAccentColor();
            }
        }
        // The outer mask 0xb1 is the union of the department mask 0xa1 and the organize mask 0xb0.
        // Each inner block reads only its own LiveData.
        if ((dirtyFlags & 0xb1L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData viewModelDepartment = null;
                if (viewModel != null) {
                    // read viewModel.department
                    viewModelDepartment = viewModel.getDepartment();
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData,
                // and a null argument clears it. The same holds for slot 4 below.
                updateLiveDataRegistration(0, viewModelDepartment);
                Login.Department viewModelDepartmentGetValue = null;
                if (viewModelDepartment != null) {
                    // read viewModel.department.value
                    viewModelDepartmentGetValue = (Login.Department) viewModelDepartment.getValue();
                }
                if (viewModelDepartmentGetValue != null) {
                    departmentName = viewModelDepartmentGetValue.getDepartmentName();
                }
                // Example: with no department, or a department whose name is null, departmentName
                // stays null. departmentNameNull is then true, and the text becomes "" further
                // down.
                departmentNameNull = departmentName == null;
                dirtyFlags |= departmentNameNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData viewModelOrganize = null;
                if (viewModel != null) {
                    // read viewModel.organize
                    viewModelOrganize = viewModel.getOrganize();
                }
                updateLiveDataRegistration(4, viewModelOrganize);
                Login.Organize viewModelOrganizeGetValue = null;
                if (viewModelOrganize != null) {
                    // read viewModel.organize.value
                    viewModelOrganizeGetValue = (Login.Organize) viewModelOrganize.getValue();
                }
                if (viewModelOrganizeGetValue != null) {
                    organizationName = viewModelOrganizeGetValue.getOrganizationName();
                }
                organizationNameNull = organizationName == null;
                dirtyFlags |= organizationNameNull ? 0x800L : 0x400L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            boolean titleConfigNotNull = titleConfig != null;
            dirtyFlags |= titleConfigNotNull ? 0x2000L : 0x1000L;
            // with a title config the button confirms, otherwise it logs in
            confirmText = titleConfigNotNull ? confirmButton.getResources().getString(R.string.confirm) : confirmButton.getResources().getString(R.string.login);
        }
        // The null substitution runs under the same masks that computed the null flags.
        // departmentNameNull and organizationNameNull are therefore only read after being set in
        // this pass.
        if ((dirtyFlags & 0xa1L) != 0) {
            departmentName = departmentNameNull ? "" : departmentName;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            organizationName = organizationNameNull ? "" : organizationName;
        }
        // The config goes to the included title bar here. Its own views update when
        // executeBindingsOn runs it at the end of this method.
        if ((dirtyFlags & 0x88L) != 0) {
            this.titleLayout.setTitleConfig(titleConfig);
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        // setBackgroundTintList needs API 21, so older builds keep the button's own background.
        if ((dirtyFlags & 0xc2L) != 0 && getBuildSdkInt() >= 21) {
            this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(userAccentColor));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.departmentText, departmentName);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.organizationText, organizationName);
        }
        // Runs the title bar's pending bindings after setTitleConfig above, so a new config shows
        // up in this same pass.
        executeBindingsOn(titleLayout);
    }

    /**
     * Forwards the owner to the title bar too. The LiveData registrations in slots 0 and 4 are
     * observed only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
