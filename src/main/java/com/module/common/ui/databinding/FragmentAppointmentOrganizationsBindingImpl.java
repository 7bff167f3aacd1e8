/*
 * Binds the organizations screen's views to an OrganizationsViewModel through a 64-bit dirty mask.
 * The change handlers, setViewModel and invalidateAll each set bits and request a rebind.
 * executeBindings then takes and clears the mask, re-reads only the values whose bits are set,
 * re-registers their observers in fixed slots and writes only the affected views. Bits 0x1 to
 * 0x2000 are the 14 observed slots, 0x4000 a new view model, 0x8000 the switch unit's name and
 * 0x10000 a full refresh; higher bits only mark branches within one pass. The two included empty
 * layouts are invalidated, queried and rebound along with this binding.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.appointment.OrganizationsViewModel;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.entities.base.MobileBanner;
import com.module.entities.base.MobileBannerConfig;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

public class FragmentAppointmentOrganizationsBindingImpl extends FragmentAppointmentOrganizationsBinding  {

    /**
     * There are 23 mapped views. View 10 hosts a layout_empty include at index 15 and view 13 one
     * at index 14, and the constructor casts these to layoutEmpty and layoutEmptyDetail.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag and are placed at array indices 16 to
     * 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(10, 
            new String[] {"layout_empty"},
            new int[] {15},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(13, 
            new String[] {"layout_empty"},
            new int[] {14},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNoticeArrow, 16);
        sViewsWithIds.put(R.id.tvNoticeLabel, 17);
        sViewsWithIds.put(R.id.llOrganizationInfo, 18);
        sViewsWithIds.put(R.id.etSearchInput, 19);
        sViewsWithIds.put(R.id.ivClearIcon, 20);
        sViewsWithIds.put(R.id.recycler_index, 21);
        sViewsWithIds.put(R.id.recycler_detail, 22);
    }
    /**
     * Layout views with no field in the base class; they are kept here so the constructor can
     * reset their tags.
     */
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.FrameLayout frameLayout10;
    public final android.widget.FrameLayout frameLayout13;
    public final android.widget.LinearLayout linearLayoutPopup;
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    /**
     * Maps the inflated tree into a 23-entry array, then delegates to the array constructor.
     */
    public FragmentAppointmentOrganizationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAppointmentOrganizationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots and matches onFieldChange cases 0 to 13. Each
        // array index must agree with sIncludes and sViewsWithIds; for example, index 19 is the
        // search input registered under R.id.etSearchInput.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[3]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Views that carried binding tags have their tags reset to null after mapping; the
        // id-mapped views at 16 to 22 are left alone.
        this.tvSchedule.setTag(null);
        // Links the included empty layout to this binding as a child.
        setContainedBinding(this.layoutEmpty);
        this.ivImage.setTag(null);
        this.tvOrganizationName.setTag(null);
        this.rlOrganizationSwitch.setTag(null);
        this.llSwitchContainer.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.frameLayout10 = (android.widget.FrameLayout) bindings[10];
        this.frameLayout10.setTag(null);
        this.frameLayout13 = (android.widget.FrameLayout) bindings[13];
        this.frameLayout13.setTag(null);
        this.linearLayoutPopup = (android.widget.LinearLayout) bindings[4];
        this.linearLayoutPopup.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.clContainer.setTag(null);
        setContainedBinding(this.layoutEmptyDetail);
        this.rvSwitchList.setTag(null);
        this.rvOrganizeList.setTag(null);
        this.tvSwitchLabel.setTag(null);
        this.tvOrganizationSelect.setTag(null);
        // Tags the root with this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        layoutEmptyDetail.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.appointment.OrganizationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.appointment.OrganizationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyDetail.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchListData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeOrganizeAreaData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBannerConfigData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeOrganizeListData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeSwitchUnitData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeSwitchEnabledData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeOrganizeAreaItem((com.module.data.model.department.ItemOrganizeArea) object, fieldId);
            case 7 :
                return onChangeSwitchUnitItem((com.module.data.model.base.ItemSwitchOrganizationUnit) object, fieldId);
            case 8 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 9 :
                return onChangeFlagData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeDetailListData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeEmptyDetailLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 12 :
                return onChangeCountData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeEmptyVisibleData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the source dirty, and other property ids
     * are ignored. Each handler below follows the same pattern with its own bit.
     */
    public final boolean onChangeSwitchListData(androidx.lifecycle.MutableLiveData SwitchListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrganizeAreaData(androidx.lifecycle.MutableLiveData OrganizeAreaData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerConfigData(androidx.lifecycle.MutableLiveData BannerConfigData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrganizeListData(androidx.lifecycle.MutableLiveData OrganizeListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchUnitData(androidx.lifecycle.MutableLiveData SwitchUnitData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchEnabledData(androidx.lifecycle.MutableLiveData SwitchEnabledData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, like 0x2 from the area LiveData, falls in mask 0x14042. A change on the area item
     * itself therefore re-reads its name for tvOrganizationName.
     */
    public final boolean onChangeOrganizeAreaItem(com.module.data.model.department.ItemOrganizeArea OrganizeAreaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The item's organizationUnitName property sets 0x8000, which only the switch-unit mask 0x1c090
     * contains. So only the text of tvOrganizationSelect is refreshed.
     */
    public final boolean onChangeSwitchUnitItem(com.module.data.model.base.ItemSwitchOrganizationUnit SwitchUnitItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.organizationUnitName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls in mask 0x14200, which drives only the visibility of clContainer.
     */
    public final boolean onChangeFlagData(androidx.lifecycle.MutableLiveData FlagData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyDetailLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyDetailLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailListData(androidx.lifecycle.MutableLiveData DetailListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 falls in mask 0x15000, which rebuilds only the tvSchedule text.
     */
    public final boolean onChangeCountData(androidx.lifecycle.MutableLiveData CountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyVisibleData(androidx.lifecycle.MutableLiveData EmptyVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrganizationsViewModel viewModel = mViewModel;
        // Mask 0x14008 covers a full refresh, a new model or an organize list change, and only
        // then is the role checked. The result sets local bit 0x1000000 for a patient or 0x800000
        // otherwise; these bits are never stored back into mDirtyFlags.
        long organizeListFlags = dirtyFlags & 0x14008L;
        boolean isPatient;
        if (organizeListFlags != 0L) {
            isPatient = RoleUtils.isPatient();
            if (organizeListFlags != 0L) {
                if (isPatient) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            isPatient = false;
        }
        // The popup's visibility follows the role and is worked out only on a full refresh, not
        // when the model changes.
        boolean popupVisible = (dirtyFlags & 0x10000L) != 0L ? RoleUtils.isPatient() : false;
        String organizeAreaName;
        Integer countValue;
        boolean switchUnitNameNull;
        boolean flagValue;
        boolean emptyVisible;
        String switchUnitName;
        boolean organizeAreaNameNull;
        boolean countNull;
        boolean switchLabelVisible;
        boolean switchDisabled;
        boolean switchEnabled;
        boolean switchVisible;
        Drawable arrowDrawable;
        String bannerImageUrl;
        boolean hasMultipleUnits;
        boolean hasUnits;
        // Mask 0x1f6f7 is the union of the data masks below. It leaves out the organize list bit
        // 0x8, which is read after this block.
        if ((dirtyFlags & 0x1f6f7L) != 0L) {
            if ((dirtyFlags & 0x14001L) != 0L) {
                LiveData switchListData = viewModel != null ? viewModel.getSwitchListData() : null;
                updateLiveDataRegistration(0, switchListData);
                List switchList = switchListData != null ? (List) switchListData.getValue() : null;
                // For example, a list of two units shows tvSwitchLabel, while a single unit or a
                // null list hides it.
                switchLabelVisible = switchList != null && switchList.size() > 1;
            } else {
                switchLabelVisible = false;
            }
            long organizeAreaFlags = dirtyFlags & 0x14042L;
            if (organizeAreaFlags != 0L) {
                LiveData organizeAreaData = viewModel != null ? viewModel.getOrganizeAreaData() : null;
                updateLiveDataRegistration(1, organizeAreaData);
                ItemOrganizeArea organizeArea = organizeAreaData != null ? (ItemOrganizeArea) organizeAreaData.getValue() : null;
                // Slot 6 observes the area item itself, so its property changes reach
                // onChangeOrganizeAreaItem. Registering again moves the listener to whichever item
                // is current.
                updateRegistration(6, organizeArea);
                organizeAreaName = organizeArea != null ? organizeArea.getOrganizationUnitName() : null;
                organizeAreaNameNull = organizeAreaName == null;
                if (organizeAreaFlags != 0L) {
                    dirtyFlags |= organizeAreaNameNull ? 0x40000L : 0x20000L;
                }
            } else {
                organizeAreaNameNull = false;
                organizeAreaName = null;
            }
            if ((dirtyFlags & 0x14004L) != 0L) {
                LiveData bannerConfigData = viewModel != null ? viewModel.getBannerConfig() : null;
                updateLiveDataRegistration(2, bannerConfigData);
                MobileBannerConfig bannerConfig = bannerConfigData != null ? (MobileBannerConfig) bannerConfigData.getValue() : null;
                List<MobileBanner> bannerList = bannerConfig != null ? bannerConfig.getBannerList() : null;
                // Only the first banner is used. getFromList yields null for an empty list, so an
                // empty banner list gives a null URL.
                MobileBanner firstBanner = bannerList != null ? getFromList(bannerList, 0) : null;
                bannerImageUrl = firstBanner != null ? firstBanner.getImageUrl() : null;
            } else {
                bannerImageUrl = null;
            }
            long switchUnitFlags = dirtyFlags & 0x1c090L;
            if (switchUnitFlags != 0L) {
                LiveData switchUnitData = viewModel != null ? viewModel.getSwitchUnitData() : null;
                updateLiveDataRegistration(4, switchUnitData);
                ItemSwitchOrganizationUnit switchUnit = switchUnitData != null ? (ItemSwitchOrganizationUnit) switchUnitData.getValue() : null;
                updateRegistration(7, switchUnit);
                switchUnitName = switchUnit != null ? switchUnit.getOrganizationUnitName() : null;
                switchUnitNameNull = switchUnitName == null;
                if (switchUnitFlags != 0L) {
                    dirtyFlags |= switchUnitNameNull ? 0x400000L : 0x200000L;
                }
            } else {
                switchUnitName = null;
                switchUnitNameNull = false;
            }
            if ((dirtyFlags & 0x14020L) != 0L) {
                LiveData switchEnabledData = viewModel != null ? viewModel.getSwitchEnabled() : null;
                updateLiveDataRegistration(5, switchEnabledData);
                switchEnabled = safeUnbox(switchEnabledData != null ? (Boolean) switchEnabledData.getValue() : null);
                // safeUnbox turns a missing value into false. With no value, llSwitchContainer
                // hides and rvSwitchList shows; a true value swaps them.
                switchDisabled = safeUnbox(Boolean.valueOf(!switchEnabled));
            } else {
                switchEnabled = false;
                switchDisabled = false;
            }
            // isSwitchHidden is a plain getter with no observer, so rlOrganizationSwitch updates
            // only on a new model or a full refresh.
            switchVisible = (dirtyFlags & 0x14000L) != 0L ? !(viewModel != null ? viewModel.isSwitchHidden() : false) : false;
            if ((dirtyFlags & 0x14200L) != 0L) {
                LiveData flagData = viewModel != null ? viewModel.getFlag() : null;
                updateLiveDataRegistration(9, flagData);
                flagValue = safeUnbox(flagData != null ? (Boolean) flagData.getValue() : null);
            } else {
                flagValue = false;
            }
            long organizationUnitsFlags = dirtyFlags & 0x14400L;
            if (organizationUnitsFlags != 0L) {
                LiveData organizationUnitsData = viewModel != null ? viewModel.getOrganizationUnits() : null;
                updateLiveDataRegistration(10, organizationUnitsData);
                List organizationUnits = organizationUnitsData != null ? (List) organizationUnitsData.getValue() : null;
                // A null list counts as size 0. For example, 0 units hides tvOrganizationSelect; 1
                // unit shows it, not clickable and without an arrow; 3 units show it clickable
                // with the down-arrow drawable at its end.
                int organizationUnitsSize = organizationUnits != null ? organizationUnits.size() : 0;
                hasMultipleUnits = organizationUnitsSize > 1;
                hasUnits = organizationUnitsSize > 0;
                if (organizationUnitsFlags != 0L) {
                    dirtyFlags |= hasMultipleUnits ? 0x100000L : 0x80000L;
                }
                if (hasMultipleUnits) {
                    arrowDrawable = AppCompatResources.getDrawable(this.tvOrganizationSelect.getContext(),
                            R.drawable.ic_white_solid_arrow_down);
                } else {
                    arrowDrawable = null;
                }
            } else {
                hasUnits = false;
                arrowDrawable = null;
                hasMultipleUnits = false;
            }
            long countFlags = dirtyFlags & 0x15000L;
            if (countFlags != 0L) {
                LiveData countData = viewModel != null ? viewModel.getCount() : null;
                updateLiveDataRegistration(12, countData);
                countValue = countData != null ? (Integer) countData.getValue() : null;
                countNull = countValue == null;
                if (countFlags != 0L) {
                    dirtyFlags |= countNull ? 0x4000000L : 0x2000000L;
                }
            } else {
                countValue = null;
                countNull = false;
            }
            if ((dirtyFlags & 0x16000L) != 0L) {
                LiveData emptyVisibleData = viewModel != null ? viewModel.getEmptyVisible() : null;
                updateLiveDataRegistration(13, emptyVisibleData);
                emptyVisible = safeUnbox(emptyVisibleData != null ? (Boolean) emptyVisibleData.getValue() : null);
            } else {
                emptyVisible = false;
            }
        } else {
            emptyVisible = false;
            switchLabelVisible = false;
            flagValue = false;
            hasUnits = false;
            countNull = false;
            switchVisible = false;
            organizeAreaNameNull = false;
            switchEnabled = false;
            hasMultipleUnits = false;
            switchDisabled = false;
            switchUnitNameNull = false;
            countValue = null;
            switchUnitName = null;
            arrowDrawable = null;
            organizeAreaName = null;
            bannerImageUrl = null;
        }
        // the organize list is only read when the patient check passed
        boolean organizeListNotEmpty;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            LiveData organizeListData = viewModel != null ? viewModel.getOrganizeListData() : null;
            updateLiveDataRegistration(3, organizeListData);
            List organizeList = organizeListData != null ? (List) organizeListData.getValue() : null;
            organizeListNotEmpty = organizeList != null && organizeList.size() > 0;
        } else {
            organizeListNotEmpty = false;
        }
        long organizeAreaFlags = dirtyFlags & 0x14042L;
        // A null area name becomes an empty string, so the view is cleared rather than given null.
        // A null result here means the view is not written in this pass.
        String organizeAreaText = organizeAreaFlags != 0L ? (organizeAreaNameNull ? "" : organizeAreaName) : null;
        long switchUnitFlags = dirtyFlags & 0x1c090L;
        String switchUnitText = switchUnitFlags != 0L ? (switchUnitNameNull ? "" : switchUnitName) : null;
        long countFlags = dirtyFlags & 0x15000L;
        String scheduleText;
        // For example, a count of 5 formats appointment_schedule with 5, and a null count formats
        // it with an empty string.
        if (countFlags != 0L) {
            Object scheduleArg;
            if (countNull) {
                scheduleArg = "";
            } else {
                scheduleArg = countValue;
            }
            scheduleText = String.format(tvSchedule.getResources().getString(R.string.appointment_schedule), scheduleArg);
        } else {
            scheduleText = null;
        }
        long organizeListVisibleFlags = dirtyFlags & 0x14008L;
        // The list is shown only for a patient with at least one item. For any other role it stays
        // hidden even when the list has items, because the list is not read in that case.
        boolean organizeListVisible = organizeListVisibleFlags != 0L ? (isPatient ? organizeListNotEmpty : false) : false;
        if (countFlags != 0L) {
            TextViewBindingAdapter.setText(tvSchedule, scheduleText);
        }
        if ((dirtyFlags & 0x16000L) != 0L) {
            ViewBindingAdapters.setVisible(layoutEmpty.getRoot(), emptyVisible);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // The empty layout's colour and message are fixed resources, so they are set only on a
            // full refresh.
            layoutEmpty.setColor(getColorFromResource(getRoot(), R.color.common_content_fragment_bg));
            layoutEmpty.setText(getRoot().getResources().getString(R.string.empty_organization_unit));
            ViewBindingAdapters.setVisible(linearLayoutPopup, popupVisible);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            ImageView imageView = ivImage;
            // The std_bg_hospital drawable is passed alongside the banner URL, which may be null.
            ViewBindingAdapters.loadImage(imageView, bannerImageUrl, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.std_bg_hospital), false, false);
        }
        if (organizeAreaFlags != 0L) {
            TextViewBindingAdapter.setText(tvOrganizationName, organizeAreaText);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            ViewBindingAdapters.setVisible(rlOrganizationSwitch, switchVisible);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            ViewBindingAdapters.setVisible(llSwitchContainer, switchEnabled);
            ViewBindingAdapters.setVisible(rvSwitchList, switchDisabled);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            ViewBindingAdapters.setVisible(clContainer, flagValue);
        }
        if (organizeListVisibleFlags != 0L) {
            ViewBindingAdapters.setVisible(rvOrganizeList, organizeListVisible);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            ViewBindingAdapters.setVisible(tvSwitchLabel, switchLabelVisible);
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            ViewBindingAdapters.setVisible(this.tvOrganizationSelect, hasUnits);
            // The selector is clickable only with more than one unit, which is the same case that
            // shows the arrow.
            this.tvOrganizationSelect.setClickable(hasMultipleUnits);
            TextViewBindingAdapter.setDrawableEnd(this.tvOrganizationSelect, arrowDrawable);
        }
        if (switchUnitFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvOrganizationSelect, switchUnitText);
        }
        // The included layouts run their own pending bindings last, after this pass has set their
        // visibility, colour and text.
        executeBindingsOn(layoutEmptyDetail);
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10000 before the
     * first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
