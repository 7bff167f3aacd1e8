/*
 * Backs a settings screen: each load or save method shows loading, calls one remote API or helper,
 * and pushes the outcome into a public MutableLiveData that the view observes. loadSettings fires
 * seven loaders at once, so their results arrive independently and in no fixed order. The HTTP
 * callbacks collect data in onSuccess, into a one-element array or an anonymous-class field.
 * onStart then hides loading and publishes that value, or the holder's default (null or false) if
 * onSuccess stored nothing. For the organization label, loadOrganizationList fills
 * organizationList, loadStaffUnit matches the current unit against a list passed in, and
 * updateOrganizationText formats the text.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.VisitOrganizationUnitRequest;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.Information;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.entities.visit.narrative.NarrativeVisitLimitCount;
import com.module.util.CollectionUtils;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import java.util.List;

import callback.ActionCallback;

import app.config.ConfigUtils;

import signature.ca.SignatureCaHelper;

import api.PatientApi;

import session.UserSession;

public class SettingViewModel extends NavBaseViewModel {
    /**
     * Written by both loadRemainCountConfig and saveRemainCountConfig; a non-null value has always
     * had adjustConfig applied before it is published.
     */
    public final MutableLiveData<IMRemainCountConfig> imRemainCountConfig = new MutableLiveData<>();

    public final MutableLiveData<Boolean> providerNote = new MutableLiveData<>();    //提供商笔记
    /**
     * Filled by loadServiceFlag through the signature helper's callback, not by an HTTP callback,
     * so loading this flag never shows or hides the loading indicator.
     */
    public final MutableLiveData<Boolean> serviceFlag = new MutableLiveData<>();     //签名
    public final MutableLiveData<Boolean> serviceEnable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> commonsInfo = new MutableLiveData<>();       //常用

    public final MutableLiveData<Boolean> pendingValue = new MutableLiveData<>();
    public final MutableLiveData<String> organizationText = new MutableLiveData<>();
    public final MutableLiveData<String> pendingOrganization = new MutableLiveData<>();
    /**
     * Daily visit limit as text; an empty string means the server returned no value, an empty
     * value or "0". getVisitCount and getVisitPreDayCount return this same LiveData, so all three
     * getters share one value.
     */
    public final MutableLiveData<String> maxVisitCount = new MutableLiveData<>();
    public final MutableLiveData<List<ItemStaffOrganizationUnit>> organizationList = new MutableLiveData<>();
    public final MutableLiveData<ItemStaffOrganizationUnit> selectedUnit = new MutableLiveData<>();

    /**
     * Outcome code of submitVisitLimit: 200 after onSuccess, the server's code after a failure
     * that carried an HttpResult, and 0 when neither stored anything.
     */
    public final MutableLiveData<Integer> visitLimit = new MutableLiveData<>();
    public final MutableLiveData<String> pendingText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pendingFlag = new MutableLiveData<>();
    /**
     * True only when saveRemainCountConfig got a non-null config back from the server.
     */
    public final MutableLiveData<Boolean> configSaved = new MutableLiveData<>();

    public MutableLiveData<List<ItemStaffOrganizationUnit>> getOrganizationList() {
        return organizationList;
    }

    public MutableLiveData<Integer> getVisitLimit() {
        return visitLimit;
    }

    public MutableLiveData<Boolean> getConfigSaved() {
        return configSaved;
    }

    public MutableLiveData<String> getOrganizationText() {
        return organizationText;
    }

    public MutableLiveData<Boolean> getPendingFlag() {
        return pendingFlag;
    }

    public MutableLiveData<String> getPendingText() {
        return pendingText;
    }


    public MutableLiveData<Boolean> getServiceFlag() {
        return serviceFlag;
    }

    public MutableLiveData<Boolean> getCommonsInfo() {
        return commonsInfo;
    }

    public MutableLiveData<Boolean> getProviderNote() {
        return providerNote;
    }

    public MutableLiveData<Boolean> getServiceEnable() {
        return serviceEnable;
    }

    public MutableLiveData<IMRemainCountConfig> getImRemainCountConfig() {
        return imRemainCountConfig;
    }

    /**
     * Exposes the pendingValue field under the getter name getPendingUnit.
     */
    public MutableLiveData<Boolean> getPendingUnit() {
        return pendingValue;
    }

    public MutableLiveData<ItemStaffOrganizationUnit> getSelectedUnit() {
        return selectedUnit;
    }

    public MutableLiveData<String> getPendingOrganization() {
        return pendingOrganization;
    }

    public MutableLiveData<String> getMaxVisitCount() {
        return maxVisitCount;
    }

    public SettingViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Starts every loader without waiting for any of them. orgXid goes to the signature flag and
     * the organization list, and pvXid goes to the service and visit-count loaders. loadStaffUnit
     * is not started here because it needs a unit list, such as the value organizationList
     * receives.
     */
    public void loadSettings(Context context, String orgXid, String pvXid) {
        loadRemainCountConfig();
        loadProviderService(pvXid);
        loadProviderNote();
        loadServiceFlag(orgXid);
        loadMaxVisitCount(pvXid);
        loadCommonsInfo();
        loadOrganizationList(context, orgXid);
    }

    /**
     * Requests the "commonsTag" access element and publishes ConfigUtils.isXidAtLeastFour of the
     * returned Information. The test runs in onStart, so it sees null whenever onSuccess stored
     * nothing.
     */
    public void loadCommonsInfo() {
        showLoading();
        // A one-element array lets the anonymous callback write a value that the enclosing method
        // declared final.
        final Information[] information = new Information[1];
        PatientApi.getInstance().getProviderAccessElement("commonsTag", new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                Information provider = (Information) result.getData();
                information[0] = provider;
            }

            @Override
            public void onStart() {
                hideLoading();
                getCommonsInfo().setValue(ConfigUtils.isXidAtLeastFour(information[0]));
            }
        });
    }

    /**
     * Fetches the staff member's current visit unit for the session's subdepartment, then looks
     * for the entry in organizationList whose SubdepartmentXID matches. For example, if the server
     * returns "B" and the list holds "A" and "B", entry "B" becomes selectedUnit and sets the
     * label. With no match, an empty list or no server unit, both selectedUnit and the label are
     * set to null.
     */
    public void loadStaffUnit(List<ItemStaffOrganizationUnit> organizationList) {
        showLoading();
        final VisitOrganizationUnitRequest request = new VisitOrganizationUnitRequest();
        Provider provider = UserSession.getInstance().getProvider();
        // With no provider in the session, the request is sent without a staff id.
        if (provider != null) {
            request.setStaffXID(provider.getStaffID());
        }
        request.setCurrentSubdepartmentXID(UserSession.getInstance().getOrganizationUnitXid());
        ProviderRepository.getInstance().getCurrentVisitOrganizationUnit(request, new SuccessOnlyCallback() {
            // onSuccess casts to ItemStaffOrganizationUnit, but only the StaffOrganizationUnit
            // view of it is used for matching.
            private StaffOrganizationUnit organizationUnit;

            @Override
            public void onSuccess(HttpResult result) {
                organizationUnit = (ItemStaffOrganizationUnit) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                if (organizationUnit != null && !TextUtils.isEmpty(organizationUnit.getSubdepartmentXID())) {
                    ItemStaffOrganizationUnit item = null;
                    // A null or empty list leaves item null, so a unit known to the server still
                    // clears the selection and the label.
                    if (!CollectionUtils.isEmptyList(organizationList)) {
                        for (ItemStaffOrganizationUnit itemStaffOrganizationUnit : organizationList) {
                            if (itemStaffOrganizationUnit != null && !TextUtils.isEmpty(itemStaffOrganizationUnit.getSubdepartmentXID()) && TextUtils.equals(itemStaffOrganizationUnit.getSubdepartmentXID(), organizationUnit.getSubdepartmentXID())) {
                                item = itemStaffOrganizationUnit;
                                break;
                            }
                        }
                    }
                    getSelectedUnit().setValue(item);
                    updateOrganizationText(item);
                } else {
                    getSelectedUnit().setValue(null);
                    updateOrganizationText(null);
                }

            }
        });

    }

    /**
     * Fetches the provider with its services and, as a side effect, rebinds that provider into
     * UserSession. serviceEnable is true only when service "500500003" exists and reports itself
     * enabled.
     */
    public void loadProviderService(String pvXid) {
        showLoading();
        final boolean isServiceEnable[] = new boolean[1];
        PatientApi.getInstance().getProviderWithService(pvXid, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                Provider provider = (Provider) result.getData();
                // A null provider leaves the session untouched and the flag at its default false.
                if (provider == null)
                    return;
                UserSession.getInstance().bindProvider(provider);
                ItemService service = (ItemService) provider.getService("500500003");
                isServiceEnable[0] = service != null && service.isServiceEnable();

            }

            @Override
            public void onStart() {
                hideLoading();
                getServiceEnable().setValue(isServiceEnable[0]);
            }
        });
    }

    /**
     * Loads the visit units the staff member may pick within organizationXid. It uses
     * BaseErrorHandler(context) instead of SuccessOnlyCallback, and organizationList receives null
     * when onSuccess stored nothing.
     */
    public void loadOrganizationList(Context context, String organizationXid) {
        showLoading();
        VisitOrganizationUnitRequest request = new VisitOrganizationUnitRequest();
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            request.setStaffXID(provider.getStaffID());
        }
        request.setCurrentOrganizationXID(organizationXid);
        ProviderRepository.getInstance().getVisitOrganizationUnits(request, new BaseErrorHandler(context) {
            private List<ItemStaffOrganizationUnit> visitUnits;

            @Override
            public void onSuccess(HttpResult result) {
                // The cast is unchecked, so element types are not verified here.
                visitUnits = (List<ItemStaffOrganizationUnit>) result.getData();
            }
            @Override
            public void onStart() {
                hideLoading();
                getOrganizationList().setValue(visitUnits);
            }
        });
    }

    /**
     * Loads the provider's narrative daily visit limit into maxVisitCount as display text.
     */
    public void loadMaxVisitCount(String pvXid) {
        showLoading();
        final NarrativeVisitLimitCount[] count = new NarrativeVisitLimitCount[1];
        VisitRepository.getInstance().getNarrativeVisitLimitCount(pvXid, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                NarrativeVisitLimitCount data = (NarrativeVisitLimitCount) result.getData();
                count[0] = data;
            }

            @Override
            public void onStart() {
                hideLoading();
                // Null data, an empty value or "0" all become "", so the field shows blank. For
                // example, "5" is published as "5"; String.valueOf leaves a String unchanged.
                if (count[0] == null || TextUtils.isEmpty(count[0].getMaxVisitCountPerDayForProvider()) || TextUtils.equals(count[0].getMaxVisitCountPerDayForProvider(), "0")) {
                    getMaxVisitCount().setValue("");
                } else {
                    getMaxVisitCount().setValue(String.valueOf(count[0].getMaxVisitCountPerDayForProvider()));
                }
            }
        });
    }

    /**
     * Saves limitCount as the new narrative visit limit and reports only a numeric outcome through
     * visitLimit, not the saved data.
     */
    public void submitVisitLimit(String limitCount) {
        showLoading();
        NarrativeVisitLimitCount countData = new NarrativeVisitLimitCount(limitCount);
        final int[] code = new int[1];
        VisitRepository.getInstance().saveNarrativeLimit(countData, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                // A failure without an HttpResult leaves code[0] at 0, which observers cannot tell
                // apart from no callback having stored a value.
                if (result != null) {
                    code[0] = result.getCode();
                }
                return false;
            }

            @Override
            public void onSuccess(HttpResult result) {
                code[0] = 200;
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitLimit().setValue(code[0]);
            }
        });
    }

    /**
     * Builds the label "<organization> <subdepartment>". Organization names longer than 10
     * characters are cut to their first 8 plus "...", so a 12-character name shows as 11
     * characters, while a 10-character name is kept whole. A null name or subdepartment name is
     * joined in as the text "null".
     */
    public final void updateOrganizationText(ItemStaffOrganizationUnit item) {
        if (item != null) {
            String orgName = item.getOrganizationName();
            if (!TextUtils.isEmpty(orgName) && orgName.length() > 10) {
                orgName = orgName.substring(0, 8) + "...";
            }
            getOrganizationText().setValue(orgName + " " + item.getSubdepartmentName());
        } else {
            getOrganizationText().setValue(null);
        }
    }

    /**
     * Saves config and publishes the server's returned copy after adjustConfig. If nothing came
     * back, configSaved is false and imRemainCountConfig is set to null, which replaces any config
     * loaded earlier.
     */
    public void saveRemainCountConfig(IMRemainCountConfig config) {
        showLoading();
        final IMRemainCountConfig[] remainCountConfig = new IMRemainCountConfig[1];
        VisitRepository.getInstance().saveImRemainCount(config, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                remainCountConfig[0] = (IMRemainCountConfig) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                if (remainCountConfig[0] != null) {
                    remainCountConfig[0].adjustConfig();
                }
                getConfigSaved().setValue(remainCountConfig[0] != null);
                getImRemainCountConfig().setValue(remainCountConfig[0]);
            }
        });
    }

    /**
     * Asks the server to switch the staff member's visit unit and refreshes only the label: from
     * the returned unit on success, and cleared on failure. selectedUnit is not changed here.
     */
    public void updateVisitUnit(Context context, String organizationXid, String visitOrgUnitXid) {
        showLoading();

        VisitOrganizationUnitRequest request = new VisitOrganizationUnitRequest();
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            request.setStaffXID(provider.getStaffID());
        }
        request.setCurrentOrganizationXID(organizationXid);
        request.setVisitOrganizationUnitXID(visitOrgUnitXid);
        ProviderRepository.getInstance().changeVisitOrganizationUnit(request, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                ItemStaffOrganizationUnit unit = null;
                updateOrganizationText(unit);
                // The label is cleared first, then the default failure handling still runs.
                return super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                ItemStaffOrganizationUnit unit = (ItemStaffOrganizationUnit) result.getData();
                updateOrganizationText(unit);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });

    }


    /**
     * Requests the "providerNote" access element. Unlike loadCommonsInfo, it evaluates
     * ConfigUtils.isResultXidTen on the raw result inside onSuccess and keeps only the boolean.
     */
    public void loadProviderNote() {
        showLoading();
        final boolean isProviderNote[] = new boolean[1];
        PatientApi.getInstance().getProviderAccessElement("providerNote", new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                isProviderNote[0] = ConfigUtils.isResultXidTen(result);
            }

            @Override
            public void onStart() {
                hideLoading();
                getProviderNote().setValue(isProviderNote[0]);
            }
        });
    }

    /**
     * Publishes whatever boolean the signature helper reports for orgXid, without using the
     * loading indicator.
     */
    public void loadServiceFlag(String orgXid) {
        SignatureCaHelper.getInstance().loadSignatureStatusOnly(orgXid, new ActionCallback() {

            @Override
            public void onResult(boolean result) {
                getServiceFlag().setValue(result);
            }
        });
    }


    /**
     * Reads the visit options as an IMRemainCountConfig and applies adjustConfig before
     * publishing, the same post-processing saveRemainCountConfig uses.
     */
    public void loadRemainCountConfig() {
        showLoading();
        final IMRemainCountConfig[] remainCountConfig = new IMRemainCountConfig[1];
        VisitRepository.getInstance().getVisitOptions(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                IMRemainCountConfig config = (IMRemainCountConfig) result.getData();
                remainCountConfig[0] = config;
            }

            @Override
            public void onStart() {
                hideLoading();
                if (remainCountConfig[0] != null) {
                    remainCountConfig[0].adjustConfig();
                }
                getImRemainCountConfig().setValue(remainCountConfig[0]);
            }
        });
    }

    /**
     * Both this getter and getVisitPreDayCount return maxVisitCount.
     */
    public MutableLiveData<String> getVisitCount() {
        return maxVisitCount;
    }

    public MutableLiveData<String> getVisitPreDayCount() {
        return maxVisitCount;
    }
}
