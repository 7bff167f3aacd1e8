/*
 * Backs the referral detail screen: each request method shows the loading indicator, calls one
 * referral, patient, configuration or media service, and publishes the reply into its own LiveData
 * for the view to observe. Each network callback keeps what onSuccess produces in a private field,
 * and onStart hides the loading indicator and publishes that field, so a value stays null or false
 * while onSuccess has not stored one. loadReferralData is the entry point that starts the
 * referral, history and media-list requests together. Saving runs in two stages: submitReferral
 * uploads new images and merges them into the request, then hands it to saveReferral, which
 * publishes saveResult.
 */
package com.aldenex.medical.provider.visit.referral;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ReferralRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.organization_group.ItemSubOrganization;
import com.module.data.model.referral.ItemToProvider;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.referral.ItemReferral;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import app.config.ConfigUtils;

import api.PatientApi;

import session.UserSession;

/**
 * 转诊 Detail View Model
 */
public class ReferralDetailViewModel extends NavBaseViewModel {

    /**
     * Patient shown on the screen, set by requestPatientInfo, which publishes null without a
     * request when the patient id is empty.
     */
    public final MutableLiveData<ItemPatient> patientInfo = new MutableLiveData<>();

    /**
     * Outcome of saveReferral: true once its onSuccess has run, otherwise false.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    /**
     * Referral being edited or viewed; initReferral fills it with a blank local referral and
     * requestReferral overwrites it with the server copy.
     */
    public final MutableLiveData<ItemReferral> referral = new MutableLiveData<>();

    /**
     * Raw list of referral messages from requestReferralHistory, or null when the referral id is
     * empty.
     */
    public final MutableLiveData<List> referralHistory = new MutableLiveData<>();

    /**
     * Organization units from loadDepartments; listLoaded is set to true right after it, even when
     * this value is null.
     */
    public final MutableLiveData<List<ItemSwitchOrganizationUnit>> departments = new MutableLiveData<>();

    public final MutableLiveData<ItemReferral> referralDetail = new MutableLiveData<>();

    /**
     * Set only by sendReferralSms: true only when the response data is exactly Boolean.TRUE.
     */
    public final MutableLiveData<Boolean> smsSent = new MutableLiveData<>();

    public final MutableLiveData<ItemSwitchOrganizationUnit> smsConfirm = new MutableLiveData<>();

    public final MutableLiveData<ItemSubOrganization> pending = new MutableLiveData<>();

    /**
     * Untyped flags changed through setToVisible and setFromVisible, which always store a Boolean.
     */
    public final MutableLiveData toVisible = new MutableLiveData();
    public final MutableLiveData fromVisible = new MutableLiveData();

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<ItemPatient> getPatientInfo() {
        return patientInfo;
    }

    public MutableLiveData<ItemReferral> getReferral() {
        return referral;
    }

    public MutableLiveData<List> getReferralHistory() {
        return referralHistory;
    }

    public MutableLiveData<List<ItemSwitchOrganizationUnit>> getDepartments() {
        return departments;
    }

    public MutableLiveData<ItemReferral> getReferralDetail() {
        return referralDetail;
    }

    public MutableLiveData<Boolean> getSmsSent() {
        return smsSent;
    }

    public MutableLiveData<ItemSwitchOrganizationUnit> getSmsConfirm() {
        return smsConfirm;
    }

    public MutableLiveData<ItemSubOrganization> getPending() {
        return pending;
    }

    public final MutableLiveData<ItemToProvider> cancelled = new MutableLiveData<>();
    /**
     * Visit types fetched by loadMediaList, published as the media selector list.
     */
    public final MutableLiveData<List<ItemRecyclerSelector>> mediaList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listLoaded = new MutableLiveData<>();
    /**
     * Untyped flags that requestBaseConfig always sets to a Boolean; both become false when the
     * organization unit id is empty.
     */
    public final MutableLiveData referralEnabled = new MutableLiveData();
    public final MutableLiveData consultEnabled = new MutableLiveData();

    public MutableLiveData<ItemToProvider> getCancelled() {
        return cancelled;
    }

    /**
     * fromLoaded turns true after each loadFromList response, right after fromList is set, whether
     * or not that list is null.
     */
    public final MutableLiveData<Boolean> fromLoaded = new MutableLiveData<>();
    public final MutableLiveData<List<ItemSubOrganization>> fromList = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFromLoaded() {
        return fromLoaded;
    }

    public MutableLiveData<List<ItemSubOrganization>> getFromList() {
        return fromList;
    }

    /**
     * toLoaded turns true after each loadToList response, right after toList is set, whether or
     * not that list is null.
     */
    public final MutableLiveData<Boolean> toLoaded = new MutableLiveData<>();
    public final MutableLiveData<List<ItemToProvider>> toList = new MutableLiveData<>();

    public MutableLiveData<Boolean> getToLoaded() {
        return toLoaded;
    }

    public MutableLiveData<List<ItemToProvider>> getToList() {
        return toList;
    }

    public MutableLiveData<List<ItemRecyclerSelector>> getMediaList() {
        return mediaList;
    }

    public MutableLiveData<Boolean> getListLoaded() {
        return listLoaded;
    }

    public MutableLiveData getReferralEnabled() {
        return referralEnabled;
    }

    public MutableLiveData getConsultEnabled() {
        return consultEnabled;
    }

    public MutableLiveData getFromVisible() {
        return fromVisible;
    }

    public MutableLiveData getToVisible() {
        return toVisible;
    }


    public ReferralDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a new, unsaved referral for patientId with referral type "3" and publishes it. The
     * "from" provider and unit fields are filled only when the session has them; otherwise they
     * stay unset.
     */
    public final void initReferral(String patientId) {
        ItemReferral itemReferral = new ItemReferral();
        itemReferral.setPatientId(patientId);
        itemReferral.setReferralTypeId("3");
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            itemReferral.setFromProviderName(provider.getNameCN());
            itemReferral.setFromProviderId(provider.getXID());
        }
        LoginStaffOrganizationUnit loginStaffOrganizationUnit = UserSession.getInstance().getStaffOrganizationUnit();
        if (loginStaffOrganizationUnit != null) {
            itemReferral.setFromOrganizationUnitAncestorName(loginStaffOrganizationUnit.getOrganizeName());
            // The unit name joins the organization and department names with one space, so "North"
            // and "Cardiology" give "North Cardiology"; the ancestor name holds only the
            // organization name and the id is the department id.
            itemReferral.setFromOrganizationUnitName(loginStaffOrganizationUnit.getOrganizeName() + " " + loginStaffOrganizationUnit.getDepartmentName());
            itemReferral.setFromOrganizationUnitId(loginStaffOrganizationUnit.getDepartmentId());
        }
        getReferral().setValue(itemReferral);
    }

    /**
     * The first two arguments reach respondToReferral in swapped order (action, then referralId). The
     * result goes to referralDetail, not referral.
     */
    public void loadReferral(String referralId, String action, String message) {
        showLoading();
        ReferralModel.getInstance().respondToReferral(action, referralId, message, new SuccessOnlyCallback() {
            private ItemReferral referral;
            @Override
            public void onSuccess(HttpResult result) {
                // The response data is cast to ItemReferral with no type check; it stays null
                // until onSuccess runs.
                referral = (ItemReferral) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getReferralDetail().setValue(referral);
            }
        });
    }

    /**
     * An empty message only shows a hint toast. No request is made and smsSent is not updated.
     */
    public void sendReferralSms(Context context, String referralId, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show(context, context.getString(R.string.referral_sms_hint));
        } else {
            showLoading();
            ReferralModel.getInstance().sendReferralMessage(referralId, message, new BaseErrorHandler(context) {
                private boolean sent;
                @Override
                public void onSuccess(HttpResult result) {
                    // Any data other than Boolean.TRUE, including null, gives false.
                    sent = Boolean.TRUE.equals(result.getData());
                }

                @Override
                public void onStart() {
                    hideLoading();
                    // smsSent is published after every request, as false when onSuccess stored
                    // nothing.
                    getSmsSent().setValue(sent);
                }
            });
        }
    }

    /**
     * Both flags come from one request for the two config keys. Consult is enabled only when editable is
     * true and its key is on, while referral depends on its key alone.
     */
    public void requestBaseConfig(final boolean editable, String organizationUnitId) {
        // Without an organization unit, both flags are published as false and no request is made,
        // so observers still receive a value.
        if (TextUtils.isEmpty(organizationUnitId)) {
            Log.e("ReferralDetailViewModel", "requestBaseConfig: organizationUnitId is empty");
            getReferralEnabled().setValue(false);
            getConsultEnabled().setValue(false);
            return;
        }
        showLoading();
        // The first key feeds referralEnabled and the second consultEnabled.
        InvoiceService.getInstance().getConfigurationListByIds(organizationUnitId, new String[]{"500500119", "500500120"}, new SuccessOnlyCallback() {
            private BaseConfigMap configMap;
            @Override
            public void onSuccess(HttpResult result) {
                configMap = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getReferralEnabled().setValue(ConfigUtils.getConfigBoolean(configMap, "500500119"));
                getConsultEnabled().setValue(editable && ConfigUtils.getConfigBoolean(configMap, "500500120"));
            }
        });
    }

    public void loadDepartments() {
        showLoading();
        ReferralModel.getInstance().loadOrganizationUnits(new SuccessOnlyCallback() {
            private List departments;
            @Override
            public void onSuccess(HttpResult result) {
                departments = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getDepartments().setValue(departments);
                // listLoaded is set after departments, so an observer reacting to listLoaded
                // already sees the new list.
                getListLoaded().setValue(true);
            }
        });
    }

    public void requestPatientInfo(String patientId) {
        if (TextUtils.isEmpty(patientId)) {
            Log.e("ReferralDetailViewModel", "requestPatientInfo error : patientId is null");
            // An empty id publishes null instead of requesting, which clears any earlier patient.
            getPatientInfo().setValue(null);
            return;
        }
        showLoading();
        PatientApi.getInstance().getPatientItem(patientId, new SuccessOnlyCallback() {
            private ItemPatient patient;
            @Override
            public void onSuccess(HttpResult result) {
                patient = (ItemPatient) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPatientInfo().setValue(patient);
            }
        });
    }

    public void requestReferral(String referralId) {
        // Unlike requestReferralHistory, an empty id publishes nothing, so referral keeps its
        // current value, such as the blank one from initReferral.
        if (TextUtils.isEmpty(referralId)) {
            return;
        }
        showLoading();
        ReferralModel.getInstance().loadReferralDetail(referralId, new SuccessOnlyCallback() {
            private ItemReferral referral;
            @Override
            public void onSuccess(HttpResult result) {
                referral = (ItemReferral) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getReferral().setValue(referral);
            }
        });
    }

    public void requestReferralHistory(String referralId) {
        if (TextUtils.isEmpty(referralId)) {
            // An empty id clears the history with null rather than leaving an older list in place.
            getReferralHistory().setValue(null);
            return;
        }
        showLoading();
        ReferralModel.getInstance().loadReferralMessages(referralId, new SuccessOnlyCallback() {
            private List messages;
            @Override
            public void onSuccess(HttpResult result) {
                messages = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getReferralHistory().setValue(messages);
            }
        });
    }

    /**
     * When referralType is 2, a blank referral for patientId is published at once and the patient is
     * fetched. requestReferral then replaces that value when it finishes, even with null on
     * failure, unless referralId is empty.
     */
    public void loadReferralData(int referralType, String patientId, String referralId) {
        if (referralType == 2) {
            initReferral(patientId);
            requestPatientInfo(patientId);
        }
        // History and the media list are requested for every referral type, not only type 2.
        requestReferral(referralId);
        requestReferralHistory(referralId);
        loadMediaList();
    }

    /**
     * Loads the departments under the given organization unit into fromList, then marks
     * fromLoaded; the id is passed on without an empty check.
     */
    public void loadFromList(String organizationUnitId) {
        showLoading();
        PatientApi.getInstance().listDepartmentsByOrganizationUnit(organizationUnitId, new SuccessOnlyCallback() {
            private List items;
            @Override
            public void onSuccess(HttpResult result) {
                items = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getFromList().setValue(items);
                getFromLoaded().setValue(true);
            }
        });
    }

    /**
     * Loads the providers for the given department into toList, then marks toLoaded; the id is
     * passed on without an empty check.
     */
    public void loadToList(String departmentId) {
        showLoading();
        ReferralModel.getInstance().loadProvidersByOrganization(departmentId, new SuccessOnlyCallback() {
            private List providers;
            @Override
            public void onSuccess(HttpResult result) {
                providers = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getToList().setValue(providers);
                getToLoaded().setValue(true);
            }
        });
    }

    public final void loadMediaList() {
        showLoading();
        ReferralModel.getInstance().loadVisitTypes(new SuccessOnlyCallback() {
            private List visitTypes;
            @Override
            public void onSuccess(HttpResult result) {
                visitTypes = (List) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getMediaList().setValue(visitTypes);
            }
        });
    }

    public void setFromVisible(boolean visible) {
        getFromVisible().setValue(visible);
    }

    public void setToVisible(boolean visible) {
        getToVisible().setValue(visible);
    }

    /**
     * Uploads the picked images, then saves the referral with the uploaded media followed by the
     * medias already attached. The loading indicator shown here is hidden only by saveReferral's
     * callback or by an upload failure, so it stays up through both stages. isEdit is passed
     * through unchanged to saveReferral.
     */
    public void submitReferral(final Context context, String patientId, final List medias, List<Uri> uris, final ReferralRequest referralRequest, final boolean isEdit) {
        showLoading();
        // Only the MediaInfo entries built here are uploaded; entries in medias are added to the
        // request as they are.
        List arrayList = new ArrayList();

        if (uris != null) {
            for (Uri uri : uris) {
                // Null entries are skipped, so a list of one uri and one null uploads a single
                // image.
                if (uri == null) {
                    continue;
                }
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setUri(uri);
                mediaInfo.setLabel(MediaUploader.buildLabel(context, patientId, uri, "referral.jpg"));
                mediaInfo.setTitle(MediaUploader.buildTitle(context, uri, "referral.jpg"));
                // Each image gets a label built from the patient and uri, a title from the uri,
                // the shared fallback name, and a fixed media category in its extras.
                mediaInfo.setSubtitle("referralImagePathPrefix");
                
                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_CATEGORY", "301200001");
                mediaInfo.setExtras(bundle);
                
                arrayList.add(mediaInfo);
            }
        }

        MediaUploader.getInstance().upload(context, arrayList, new MediaUploader.UploadCallback() {
            @Override
            public void onComplete(List mediaInfos) {
                // Uploaded media come first and existing medias follow; a part that isEmptyList
                // reports as empty is left out.
                List ossMedia = MediaMapper.toOssMediaList(mediaInfos);
                List arrayList = new ArrayList();
                
                if (!CollectionUtils.isEmptyList(ossMedia)) {
                    arrayList.addAll(ossMedia);
                }
                
                if (!CollectionUtils.isEmptyList(medias)) {
                    arrayList.addAll(medias);
                }

                referralRequest.setReferralMediaList(arrayList);
                saveReferral(referralRequest, isEdit);
            }

            @Override
            public void onFailure() {
                hideLoading();
                showMessageDialog(context, context.getString(R.string.consultation_upload_fail));
            }
        });
    }

    /**
     * Does not show the loading indicator itself; it expects the caller, as submitReferral does,
     * to have shown it, and hides it when the reply arrives.
     */
    public final void saveReferral(ReferralRequest referralRequest, boolean isEdit) {
        ReferralModel.getInstance().saveReferral(referralRequest, isEdit, new SuccessOnlyCallback() {
            private boolean saved;
            @Override
            public void onSuccess(HttpResult result) {
                // Any successful response counts as saved; the response body is not read.
                saved = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(saved);
            }
        });
    }
}
