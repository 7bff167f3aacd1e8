/*
 * Loads three pieces of a patient's tag data through PatientRepository and exposes each one as
 * LiveData for the view. setPatientId must be called before any load, because every request passes
 * the patientId field. loadAll sends three requests: the access check, the tag summary and the
 * grouped tag list. Each request calls showLoading, and its callback calls hideLoading. Each
 * callback keeps the value from onSuccess in its own field and publishes it from onStart, so the
 * LiveData receives whatever that field holds at that moment.
 */
package com.aldenex.medical.provider.patient.tag;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.patient.tag.ItemPatientTag;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.patient.PatientRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import session.UserSession;

public class PatientTagPreviewViewModel extends NavBaseViewModel {

    /**
     * Holds the Boolean from the access check, and can be set to null.
     */
    public final MutableLiveData<Boolean> savedResult = new MutableLiveData<>();
    public final MutableLiveData<ItemPatientTag> tagData = new MutableLiveData<>();
    /**
     * Uses a raw List type, filled by an unchecked cast of the response data.
     */
    public final MutableLiveData<List> tagListData = new MutableLiveData<>();
    /**
     * Public and also set by setPatientId; every load method reads it.
     */
    public String patientId;

    public PatientTagPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemPatientTag> getTagData() {
        return tagData;
    }

    public MutableLiveData<List> getTagListData() {
        return tagListData;
    }

    public MutableLiveData<Boolean> getSavedResult() {
        return savedResult;
    }

    /**
     * Sends the three requests one after another without waiting, and each one sets its own
     * LiveData.
     */
    public void loadAll() {
        loadSavedResult();
        loadTag();
        loadTagList();
    }

    public final void loadTagList() {
        showLoading();
        PatientRepository.getInstance().getPatientTagListGrouped(patientId, new SuccessOnlyCallback() {
            // Stays null until onSuccess runs; onStart publishes it as is.
            public List orders;

            @Override
            public void onSuccess(HttpResult result) {
                orders = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getTagListData().setValue(orders);
            }
        });
    }

    public final void loadTag() {
        showLoading();
        PatientRepository.getInstance().loadPatientTags(patientId, new SuccessOnlyCallback() {
            public String providerInfo;
            public List otherTagList;

            @Override
            public void onSuccess(HttpResult result) {
                // A null payload leaves both fields null, which sends onStart down the fallback
                // path for the provider text.
                if (result.getData() == null) {
                    return;
                }
                providerInfo = ((ItemPatientTag) result.getData()).getProviderInfo();
                otherTagList = ((ItemPatientTag) result.getData()).getOtherTagList();
            }

            @Override
            public void onStart() {
                hideLoading();
                // A new object is published on every call, even when no data arrived, so observers
                // always get a value.
                ItemPatientTag data = new ItemPatientTag();
                // A null or empty providerInfo triggers the fallback. For example, name N,
                // organization O and unit U give "N(O-U)". If any link in the staff chain is null,
                // the result is just "N". With no signed-in provider, it is an empty string.
                if (TextUtils.isEmpty(providerInfo)) {
                    // Fall back to "name(organization-unit)" of the signed-in provider
                    StringBuilder builder = new StringBuilder();
                    Provider provider = UserSession.getInstance().getProvider();
                    if (provider != null) {
                        builder.append(provider.getNameCN());
                        // Each step of the chain from staff to primary unit to organization and
                        // organization unit is null-checked, so a partial profile yields only the
                        // name.
                        if (provider.getStaff() != null && provider.getStaff().getPrimaryStaffOrganizationUnit() != null &&
                                provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganization() != null &&
                                provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganizationUnit() != null) {
                            builder.append("(");
                            builder.append(provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganization().getNameCN());
                            builder.append("-");
                            builder.append(provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganizationUnit().getNameCN());
                            builder.append(")");
                        }
                    }
                    data.setProviderInfo(builder.toString());
                } else {
                    data.setProviderInfo(providerInfo);
                }
                data.setOtherTagList(otherTagList);
                getTagData().setValue(data);
            }
        });
    }


    public final void loadSavedResult() {
        showLoading();
        PatientRepository.getInstance().checkPatientTagAccess(patientId, new SuccessOnlyCallback() {

            // Stays null until onSuccess runs; onStart publishes it as is.
            public Boolean saved;

            @Override
            public void onSuccess(HttpResult result) {
                // Unchecked cast that expects the response data to be a Boolean.
                saved = (Boolean) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getSavedResult().setValue(saved);
            }
        });
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
