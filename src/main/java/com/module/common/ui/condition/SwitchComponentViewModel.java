/*
 * Shared state for a switchable filter panel, with each value in its own MutableLiveData so views
 * can observe it. The organization can be read two ways: getOrganization derives it from the
 * FilterState in organizationState, while organizationData holds one set directly, and nothing
 * here keeps the two in step. The LiveData setters use setValue, so callers must be on the main
 * thread. The initialized flag is a plain field beside them.
 */
package com.module.common.ui.condition;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.common.SwitchConditionOrganization;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient.ItemVisitPatient2;
import com.module.util.CollectionUtils;

import datefilter.FilterState;

import java.util.List;

/**
 * 切换组件条件数据视图模型, 维护当前选中项, 选项列表及筛选过程中产生的各类部分数据.
 */
public class SwitchComponentViewModel extends AndroidViewModel {

    /**
     * 筛选条件切换状态
     */
    public final MutableLiveData<Boolean> checkedState = new MutableLiveData<>();
    /**
     * Holds the FilterState from which getOrganization and isOrganizationEnabled derive their
     * answers.
     */
    public final MutableLiveData<FilterState> organizationState = new MutableLiveData<>();

    /**
     * resetSelectedIndex stores -1 here to mean that nothing is selected.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<ItemFilter> filterData = new MutableLiveData<>();
    public final MutableLiveData<ItemSwitchDate> dateData = new MutableLiveData<>();
    public final MutableLiveData<SwitchConditionOrganization> organizationData = new MutableLiveData<>();
    public final MutableLiveData<ItemVisitPatient2> patientData = new MutableLiveData<>();

    /**
     * A raw List, so the element type is not checked; getItemList returns its current value, which
     * is null until setItemList is called.
     */
    public final MutableLiveData<List> itemListData = new MutableLiveData<>();

    /**
     * A plain field, so changing it notifies no observer.
     */
    public boolean initialized;

    public SwitchComponentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getCheckedState() {
        return checkedState;
    }

    public MutableLiveData<FilterState> getOrganizationState() {
        return organizationState;
    }

    /**
     * Returns null when no FilterState is set or the state carries no organization.
     */
    public String getOrganizationId2() {
        return getOrganization() == null ? null : getOrganization().getOrganizationId();
    }

    public List getItemList() {
        return getItemListData().getValue();
    }

    public MutableLiveData<List> getItemListData() {
        return itemListData;
    }

    public SwitchConditionOrganization getOrganization() {
        // Reads getValue twice; both reads see the same value when this runs on the main thread,
        // where the setters also run.
        return organizationState.getValue() == null ? null : organizationState.getValue().getOrganization();
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public MutableLiveData<ItemFilter> getFilterData() {
        return filterData;
    }

    public MutableLiveData<ItemSwitchDate> getDateData() {
        return dateData;
    }

    public MutableLiveData<SwitchConditionOrganization> getOrganizationData() {
        return organizationData;
    }

    public MutableLiveData<ItemVisitPatient2> getPatientData() {
        return patientData;
    }

    /**
     * True while no FilterState has been set, otherwise it follows the state's isSixType.
     */
    public boolean isOrganizationEnabled() {
        return getOrganizationState().getValue() == null
            || getOrganizationState().getValue().isSixType();
    }

    public boolean isItemListEmpty() {
        return CollectionUtils.isEmptyList(getItemList());
    }

    public void resetSelectedIndex() {
        setSelectedIndex(-1);
    }

    public void setCheckedState(boolean checked) {
        checkedState.setValue(checked);
    }

    public void setOrganizationState(FilterState state) {
        organizationState.setValue(state);
    }

    public void setItemList(List itemList) {
        getItemListData().setValue(itemList);
    }

    public void setSelectedIndex(int selectedIndex) {
        getSelectedIndex().setValue(selectedIndex);
    }

    public void setFilter(ItemFilter filter) {
        getFilterData().setValue(filter);
    }

    public void setDate(ItemSwitchDate itemSwitchDate) {
        getDateData().setValue(itemSwitchDate);
    }

    public void setOrganization(SwitchConditionOrganization organization) {
        getOrganizationData().setValue(organization);
    }

    public void setPatient(ItemVisitPatient2 patient) {
        getPatientData().setValue(patient);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
