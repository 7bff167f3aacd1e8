/*
 * Drives the organization and department picker for appointments. loadSwitchUnits lists the
 * patient's organization units, picks one and sets organizationId; refresh then starts the
 * department groups (patients only, outside nucleic-acid mode), the area-mode config, the pending
 * count and the area list. AreaListCallback selects the first area and AreaModeObserver waits for
 * areaModeEnabled before calling loadUnits, which picks the flat department list or the grouped
 * detail list. Requests read the shared organizationId and nucleicAcidMode, so both must be set
 * before refresh.
 */
package com.module.common.ui.appointment;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.ConfigUtils;
import app.config.RoleUtils;
import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import appointment.AppointmentPresenter;

import api.PatientApi;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.entities.base.MobileBannerConfig;
import com.module.entities.organization_group.OrganizationUnit;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrganizationsViewModel extends NavBaseViewModel {

    /**
     * Valid switchable units from loadSwitchUnits, with the chosen one flagged selected.
     */
    public final MutableLiveData<List> organizationUnits = new MutableLiveData<>();
    /**
     * Holds the ItemSwitchOrganizationUnit chosen in loadSwitchUnits, or null when none was
     * chosen.
     */
    public final MutableLiveData selectedUnit = new MutableLiveData<>();
    /**
     * True when the current view has nothing to show; written through updateEmptyState by the unit
     * and area loaders and by AreaListCallback.
     */
    public final MutableLiveData emptyState = new MutableLiveData<>();
    public final MutableLiveData bannerConfig = new MutableLiveData<>();
    public final MutableLiveData<List<ItemOrganizeArea>> areaList = new MutableLiveData<>();
    public final MutableLiveData<ItemOrganizeArea> selectedArea = new MutableLiveData<>();
    public final MutableLiveData pendingCount=new MutableLiveData<>();

    /**
     * Untyped; written only by checkAreaMode here, read by loadUnits and observed by
     * AreaModeObserver.
     */
    public final MutableLiveData areaModeEnabled = new MutableLiveData<>();
    public final MutableLiveData hasUnits = new MutableLiveData<>();

    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<List> departmentGroups = new MutableLiveData<>();

    /**
     * When true, area mode is forced to false without a request, department groups are skipped,
     * and the String "7" is added as a filter to the area and flat unit requests.
     */
    public boolean nucleicAcidMode;
    public boolean shortcutMode;
    /**
     * Current organization; set directly or from the unit chosen in loadSwitchUnits, and read by
     * every request started from refresh.
     */
    public String organizationId;

    /**
     * Copy of the last flat department list from loadUnitsForArea; getUnits returns it as a typed
     * list without checking element types.
     */
    public List units;
    /**
     * Maps each department unit built in loadUnitDetailsForArea to its sub-unit list; the keys are
     * the same instances published in departmentUnits.
     */
    public final Map unitDetails = new HashMap<>();
    public final MutableLiveData<List> departmentUnits = new MutableLiveData<>();
    public final MutableLiveData<List> subUnitList = new MutableLiveData<>();
    public final MutableLiveData<List> areaUnits = new MutableLiveData<>();

    public OrganizationsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getCount() {
        return pendingCount;
    }

    public MutableLiveData<List> getSubUnitList(){
        return subUnitList;
    }

    public MutableLiveData<List> getDepartmentGroups() {
        return departmentGroups;
    }

    public MutableLiveData<List> getDepartmentUnits() {
        return this.departmentUnits;
    }

    public MutableLiveData<List> getAreaUnits() {
        return this.areaUnits;
    }

    public List<ItemOrganizeUnit> getUnits() {
        return units;
    }

    public void loadOrganizationBanner(String orgId) {
        // The method reference serves as the callback's onSuccess; loadBannerConfig uses another
        // endpoint but writes the same bannerConfig field, so whichever response arrives later
        // wins.
        AppointmentPresenter.getInstance().getOutpatientScheduleBannerConfig(orgId, (SuccessOnlyCallback) this::onOrganizationBannerLoaded);
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public MutableLiveData getSelectedUnit() {
        return selectedUnit;
    }

    public MutableLiveData getEmptyState() {
        return emptyState;
    }

    public MutableLiveData getHasUnits() {
        return this.hasUnits;
    }

    public MutableLiveData getAreaModeEnabled() {
        return this.areaModeEnabled;
    }

    public MutableLiveData<List> getOrganizationUnits() {
        return this.organizationUnits;
    }

    public Map getUnitDetails() {
        return this.unitDetails;
    }

    public boolean isNucleicAcidMode() {
        return nucleicAcidMode;
    }

    public boolean isShortcutMode() {
        return shortcutMode;
    }

    public final void onBannerConfigLoaded(HttpResult httpResult) {
        MobileBannerConfig bannerConfig = (MobileBannerConfig) httpResult.getData();
        getBannerConfig().setValue(bannerConfig);
    }

    public final void onOrganizationBannerLoaded(HttpResult httpResult) {
        MobileBannerConfig bannerConfig = (MobileBannerConfig) httpResult.getData();
        getBannerConfig().setValue(bannerConfig);
    }

    public final void onCountLoaded(HttpResult httpResult) {
        getCount().setValue((Integer) httpResult.getData());
    }

    public final void onDepartmentGroupsLoaded(HttpResult httpResult) {
        getDepartmentGroups().setValue((List) httpResult.getData());
    }

    public void loadUnits(Context context, ItemOrganizeArea area) {
        if (Boolean.TRUE.equals(getAreaModeEnabled().getValue())) {
            loadUnitDetailsForArea(context, area);
        } else {
            loadUnitsForArea(context, area);
        }
    }

    public final void loadOrganizationOptions(Context context) {
        showLoading();
        // The "7" argument is sent only in nucleic-acid mode, otherwise null; AreaListCallback
        // turns the response into areaList and selectedArea.
        AppointmentPresenter.getInstance().getSubOrganizationUnits(organizationId, this.nucleicAcidMode ? String.valueOf(7) : null, new AreaListCallback(this, context));
    }

    public final void loadCount() {
        AppointmentPresenter.getInstance().getScheduleBuffer(organizationId, (SuccessOnlyCallback) this::onCountLoaded);
    }

    public void refresh(Context context) {
        // Department groups are requested only for patients outside nucleic-acid mode; the other
        // three requests always start, and nothing here orders their responses except the
        // area-mode gate in AreaModeObserver.
        if (RoleUtils.isPatient() && !nucleicAcidMode) {
            loadDepartmentGroups();
        }
        checkAreaMode(context);
        loadCount();
        loadOrganizationOptions(context);
    }

    public final void checkAreaMode(Context context) {
        // Nucleic-acid mode sets the flag synchronously without a request, so AreaModeObserver
        // then takes the flat unit loader.
        if (this.nucleicAcidMode) {
            getAreaModeEnabled().setValue(Boolean.FALSE);
            return;
        }
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(this.organizationId, new String[]{"502500016"}, new BaseErrorHandler(context) {
            // Defaults to false, so if onStart runs without a stored success the flag is published
            // as false.
            public boolean areaMode;

            @Override
            public void onSuccess(HttpResult httpResult) {
                areaMode = ConfigUtils.getConfigBooleanFromResult(httpResult, "502500016");
            }

            @Override
            public void onStart() {
                // Publishing here, in onStart, is what releases a waiting AreaModeObserver.
                OrganizationsViewModel.this.getAreaModeEnabled().setValue(areaMode);
                OrganizationsViewModel.this.hideLoading();
            }
        });
    }

    public final void loadDepartmentGroups() {
        AppointmentPresenter.getInstance().getFastAppointmentProviders(this.organizationId, (SuccessOnlyCallback) this::onDepartmentGroupsLoaded);
    }

    /**
     * Loads the units a patient may switch between and selects one. selectedOrgId is matched
     * against the unit id or the group id, and an empty selectedOrgId matches the first non-null
     * unit. Example: units [A, null, B] with selectedOrgId equal to B's group id give validUnits
     * [A, B], select B, set organizationId to B's unit id and refresh.
     */
    public void loadSwitchUnits(Context context, String patientId, String selectedOrgId, boolean nucleicAcidMode) {
        String scene = nucleicAcidMode ? "nucleicAcidTestOrganization" : "appointment";
        PatientApi.getInstance().getOrganizationUnits(patientId, scene, null, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                updateEmptyState(true);
                return false;
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (CollectionUtils.isEmptyList((List) httpResult.getData())) {
                    updateEmptyState(true);
                    return;
                }
                List<ItemSwitchOrganizationUnit> unitList = (List<ItemSwitchOrganizationUnit>) httpResult.getData();
                List<ItemSwitchOrganizationUnit> validUnits = new ArrayList<>();
                ItemSwitchOrganizationUnit selectedUnit = null;
                for (ItemSwitchOrganizationUnit unit : unitList) {
                    if (unit == null) {
                        continue;
                    }
                    validUnits.add(unit);
                    // Later matches are still collected but not selected, so this loop flags at
                    // most one unit.
                    if (selectedUnit != null) {
                        continue;
                    }
                    boolean unitMatch = TextUtils.isEmpty(selectedOrgId) || TextUtils.equals(selectedOrgId, unit.getOrganizationUnitXID()) || TextUtils.equals(selectedOrgId, unit.getOrganizationGroupXID());
                    if (unitMatch) {
                        unit.setSelected(true);
                        selectedUnit = unit;
                    }
                }
                // With "-1", the first unit is forced only when exactly one unit is valid. Any
                // other id falls back to the first unit whenever one exists.
                if (TextUtils.equals(selectedOrgId, "-1")) {
                    if (selectedUnit == null && validUnits.size() == 1) {
                        selectedUnit = validUnits.get(0);
                        selectedUnit.setSelected(true);
                    }
                } else if (selectedUnit == null && validUnits.size() > 0) {
                    selectedUnit = validUnits.get(0);
                    selectedUnit.setSelected(true);
                }
                getOrganizationUnits().setValue(validUnits);
                getSelectedUnit().setValue(selectedUnit);
                // When nothing was selected, organizationId keeps its previous value, so refresh
                // still runs for the earlier organization; only a null id leads to the empty
                // state.
                if (selectedUnit != null) {
                    organizationId = selectedUnit.getOrganizationUnitXID();
                }
                if (organizationId != null) {
                    refresh(context);
                } else {
                    updateEmptyState(true);
                }
            }
        });
    }

    public final void loadUnitsForArea(Context context, ItemOrganizeArea area) {
        showLoading();
        // area must be non-null, since its getOrganizationUnitId is read before the request is
        // sent.
        AppointmentPresenter.getInstance().getSubDepartments(area.getOrganizationUnitId(), organizationId, nucleicAcidMode ? String.valueOf(7) : null, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                // Nulling areaUnits before delegating makes a later onStart see null and report
                // the empty state.
                getAreaUnits().setValue(null);
                return super.handleFailure(httpResult, throwable);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                List response = (List) httpResult.getData();
                getAreaUnits().setValue(response);
                // units keeps its own copy of the response, and the keyword resets to an empty
                // string with each new list.
                units= new ArrayList<>(response);
                clearKeyword();
                getHasUnits().setValue(!CollectionUtils.isEmptyList(units));
            }

            @Override
            public void onStart() {
                List value = getAreaUnits().getValue();
                updateEmptyState(value == null || value.size() == 0);
                OrganizationsViewModel.this.hideLoading();
            }
        });
    }

    public final void loadUnitDetailsForArea(Context context, ItemOrganizeArea area) {
        showLoading();
        // The response maps a department name to its sub-unit list; for example {"Internal": [x,
        // y], "Surgery": [z]} yields two units named by the keys, with the first in the map's
        // iteration order marked selected and its list, such as [x, y], published as subUnitList.
        AppointmentPresenter.getInstance().getDepartmentsAndSubDepartments(area.getOrganizationUnitId(), organizationId, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                // Failure clears all three outputs, so no earlier sub-units stay paired with the
                // new area.
                unitDetails.clear();
                getDepartmentUnits().setValue(null);
                getSubUnitList().setValue(null);
                return super.handleFailure(httpResult, throwable);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Clearing first keeps keys from a previous area out of the map; with no data, an
                // empty departmentUnits list is published and subUnitList is left as it was.
                unitDetails.clear();
                List<OrganizationUnit> list = new ArrayList<>();
                if (httpResult.getData() != null) {
                    Map<String, List> details = (Map<String, List>) httpResult.getData();
                    Iterator<Map.Entry<String, List>> iterator = details.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, List> entry = iterator.next();
                        // Each key gets a fresh ItemOrganizeUnit carrying only its name; this
                        // instance is also its unitDetails key.
                        OrganizationUnit unit = new ItemOrganizeUnit();
                        unit.setOrganizationUnitName(entry.getKey());
                        list.add(unit);
                        unitDetails.put(unit, entry.getValue());
                    }
                }
                getDepartmentUnits().setValue(list);
                if (list.size() > 0) {
                    ItemOrganizeUnit unit = (ItemOrganizeUnit) list.get(0);
                    unit.setSelected(true);
                    getSubUnitList().setValue((List) unitDetails.get(unit));
                }
            }

            @Override
            public void onStart() {
                List<OrganizationUnit> value = (List<OrganizationUnit>) getDepartmentUnits().getValue();
                // The empty state follows departmentUnits only, so a department with no sub-units
                // still counts as non-empty.
                updateEmptyState(value == null || value.size() == 0);
                OrganizationsViewModel.this.hideLoading();
            }
        });
    }

    public void setNucleicAcidMode(boolean nucleicAcidMode) {
        this.nucleicAcidMode = nucleicAcidMode;
    }

    public void setShortcutMode(boolean shortcutMode) {
        this.shortcutMode = shortcutMode;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void updateEmptyState(boolean isEmpty) {
        this.emptyState.setValue(isEmpty);
    }

    public void clearKeyword() {
        getKeyword().setValue("");
    }

    public void loadBannerConfig(String orgId) {
        AppointmentPresenter.getInstance().getBannerConfig(orgId, (SuccessOnlyCallback) this::onBannerConfigLoaded);
    }


    public MutableLiveData<ItemOrganizeArea> getSelectedArea() {
        return this.selectedArea;
    }

    public MutableLiveData<List<ItemOrganizeArea>> getAreaList() {
        return this.areaList;
    }

    public MutableLiveData getBannerConfig() {
        return this.bannerConfig;
    }

    public final MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    public final MutableLiveData<ItemOrganizeArea> organizeAreaData = new MutableLiveData<>();
    public final MutableLiveData<List> organizeListData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> switchEnabled = new MutableLiveData<>();
    public final MutableLiveData<List> switchListData = new MutableLiveData<>();
    public final MutableLiveData<ItemSwitchOrganizationUnit> switchUnitData = new MutableLiveData<>();
    private boolean switchHidden;

    public MutableLiveData<Boolean> getEmptyVisible() {
        return emptyVisible;
    }

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }

    public MutableLiveData<ItemOrganizeArea> getOrganizeAreaData() {
        return organizeAreaData;
    }

    public MutableLiveData<List> getOrganizeListData() {
        return organizeListData;
    }

    public MutableLiveData<Boolean> getSwitchEnabled() {
        return switchEnabled;
    }

    public MutableLiveData<List> getSwitchListData() {
        return switchListData;
    }

    public MutableLiveData<ItemSwitchOrganizationUnit> getSwitchUnitData() {
        return switchUnitData;
    }

    public boolean isSwitchHidden() {
        return switchHidden;
    }
}
