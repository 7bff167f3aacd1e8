/*
 * Drives the provider home screen. It fetches remote configuration, menus, badges and counts
 * through singleton repositories and publishes the results through LiveData fields that the screen
 * observes. Menu entries arrive grouped by category id. applyEntrances gives each entry a click
 * listener chosen by its menu id, swaps some entries for unread-aware ItemIMEntrance objects, and
 * keeps selected entrances in fields so later badge responses can mark them. The fetched
 * BaseConfigMap is stored in mConfig and drives aliases, feature flags, EventBus messages and the
 * knowledge-column setup, and the NavController and MainEntryVM references must be set before
 * listeners fire or MainEntryVM-bound results arrive.
 */
package com.aldenex.medical.provider.main;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.message.MessageManager;

import app.core.InvoiceService;
import app.core.MenuCodes;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.health_blog.ValdeToPagerFragment;
import com.module.common.ui.health_management.ecg.EcgPager;
import com.module.common.ui.recruitment.RecruitmentDetailFragment;
import com.module.common.ui.recruitment.RecruitmentIntroduceFragment;
import com.module.common.ui.topic.NavHealthKnowledgePagerFragment;
import com.module.common.ui.visit.telecardiology.SelectTelecardiologyFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.common.AliasConfigModule;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.entrance.ItemEntranceType;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.visit.im.ItemIMEntrance;
import com.module.entities.base.BasePager;
import com.module.entities.base.CheckUpdateConfig;
import com.module.entities.entrance.EntranceCategory;
import com.module.entities.health_blog.HealthBlogPreference;
import com.module.entities.provider.Provider;
import com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.netease.nim.uikit.common.badger.Badger;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.admission_request.AdmissionRequestListFragment;
import com.aldenex.medical.provider.appointment.AppointmentScheduleStatusFragment;
import com.aldenex.medical.provider.appointment.MyAppointmentPagerFragment;
import com.aldenex.medical.provider.care_team.MyCareTeamSignPatientPagerFragment;
import com.aldenex.medical.provider.continuous_care.MelsaVelFragment;
import com.aldenex.medical.provider.followup_management.FollowupManagementPagerFragment;
import com.aldenex.medical.provider.health_management.HealthManagementHomeFragment;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBasePagerFragment;
import com.aldenex.medical.provider.medical_order.adr.ADRReportPagerFragment;
import com.aldenex.medical.provider.medical_order.medication.MyPrescriptionListFragment;
import com.aldenex.medical.provider.medical_order.medication.review.chronic.ChronicVisitReviewPagerFragment;
import com.aldenex.medical.provider.medical_order.medication.review.cloud_mall.CloudMallReviewListFragment;
import com.aldenex.medical.provider.medical_order.medication.review.convenient.NavConvenientVisitReviewPagerFragment;
import com.aldenex.medical.provider.medical_order.medication.review.medication.MedicationPrescriptionReviewListFragment;
import com.aldenex.medical.provider.medical_order.medication.review.medication.MedicationPrescriptionReviewPagerFragment;
import com.aldenex.medical.provider.medical_order.procedure.transfer.TransferProcedurePagerFragment;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewPagerFragment;
import com.aldenex.medical.provider.galvoro_diagnosis.GalvoroDiagnosisFragment;
import com.aldenex.medical.provider.patient.im.health_counsel.PatientIMCounselListFragment;
import com.aldenex.medical.provider.rank.RankFragment;
import com.aldenex.medical.provider.recruitment.ProviderSubjectRecruitmentPagerFragment;
import com.aldenex.medical.provider.special_service.ServicePackageStatisticsListFragment;
import com.aldenex.medical.provider.statistical_analysis.StatisticalAnalysisFragment;
import com.aldenex.medical.provider.train.TrainingWebFragment;
import com.aldenex.medical.provider.visit.VisitPagerFragment;
import com.aldenex.medical.provider.visit.referral.ReferralPagerFragment;
import com.aldenex.medical.provider.visit.referral.ReferralModel;
import com.aldenex.medical.provider.visit.report_interpretation.ReportInterpretationViewPagerFragment;
import com.aldenex.medical.provider.visit.telecardiology.TelecardiologyPagerFragment;
import com.aldenex.medical.provider.visit.teleradiology.TeleradiologyPagerFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageFragment;

import app.visit.VisitRepository;
import app.visit.NavigationRouter;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.accompany.AccompanyCardRepository;

import org.greenrobot.eventbus.EventBus;

import analytics.Analytics;

import app.bundle.OrganizationInfo;

import callback.ActionCallback;

import chat.input.action.UnreadManager;

import survey.SurveyApi;

import unread.ADRFeedbackService;

import app.config.ConfigUtils;

import app.config.UrlUtils;

import signature.ca.SignatureCaHelper;

import app.prescription.MedicationOrderRepository;

import api.PatientApi;

import session.UserSession;

import app.valdeto.ValdeToManager;

import app.obmero.ObmeRoRepository;

import app.medical.release.MedicalRecordReleaseRepository;

import app.common.util.ItemEntranceHelper;

import crypto.rsa.RsaUtils;

import provider.review.ProviderVisitRepository;

import organization.OrganizationStore;

/**
 * One instance carries the home screen's state: the NavController, the MainEntryVM link, the
 * fetched config, flags cached from it, and references to entrances that receive badge results.
 * Fields are public, and the static peek helpers at the end also hand out several of them, so any
 * of them can be changed from outside this class.
 */
public class HomeViewModel extends NavBaseViewModel {
    /**
     * One list instance is reused across loads. loadKnowledgeColumns clears and refills it in
     * place and passes this same instance to mColumnListLiveData, so observers holding it see
     * later mutations without a new setValue.
     */
    public final List<ItemHealthKnowledgeColumn> mKnowledgeColumnList = new ArrayList<>();

    /**
     * The flat menu list and the grouped type list are alternatives. loadMenuList sets one and
     * nulls the other, depending on which category id it processes last.
     */
    public final MutableLiveData<List<ItemEntrance>> mMenuListLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemEntranceType>> mTypeListLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemEntrance>> mInteractionAreaLiveData = new MutableLiveData<>();
    /**
     * Carries the computed decision on whether the blog banner shows, as opposed to
     * mBlogBannerLiveData, which loadMenuList always sets to true.
     */
    public final MutableLiveData<Boolean> mBannerShowLiveData = new MutableLiveData<>();
    public final MutableLiveData<List> mTopicListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Provider> mProviderLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> mAutoCheckUpdatingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> mClientNotificationLiveData = new MutableLiveData<>();
    public final MutableLiveData<List> mBlogListLiveData = new MutableLiveData<>();
    /**
     * Unread message total for the provider; onUnreadCountResult turns a null response into 0
     * before it lands here.
     */
    public final MutableLiveData<Integer> mUnreadCountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mBlogBannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseConfigMap> mConfigMapLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> mKnowledgeColumnAliasLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mReferralVisibleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mTopicEnabledLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ItemHealthKnowledgeColumn>> mColumnListLiveData = new MutableLiveData<>();
    /**
     * Filled by loadHealthTopics when health information is enabled, and cleared to null by
     * applyConfigMap otherwise.
     */
    public final MutableLiveData<List> mFeatureListLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, by the service-package-verify entrance; whatever observes it performs
     * the actual action.
     */
    public final MutableLiveData<Boolean> mServicePackageVerifyLiveData = new MutableLiveData<>();
    public NavController mNavController;
    public String mShortVideoAlias;
    /**
     * Last configuration stored by loadConfigMap; null until that request succeeds.
     * applyConfigMap, checkMedicalRecordReleaseMenu, openDrg and openMoveCockpit all read it.
     */
    public BaseConfigMap mConfig;
    public MainEntryVM mMainEntryVM;
    /**
     * Copied from mConfig in applyConfigMap and left false until a non-empty config has been
     * applied. It chooses pager or list in openReviewByAction.
     */
    public boolean mPrescriptionPagerEnabled;
    /**
     * Also set in applyConfigMap; openVideoVisit passes it to the visit pager, so the video entry
     * behaves as disabled-style until config is applied.
     */
    public boolean mMediaVisitEnabled;
    /**
     * Entrance references captured by applyEntrances when the matching menu id is seen. Each
     * result handler checks its field for null and otherwise updates that entrance object in
     * place, so a result that arrives before the menu is processed is ignored.
     */
    public ItemEntrance mPatientManagementEntrance;
    public ItemEntrance mValdeToEntrance;
    public ItemEntrance mConvenientVisitEntrance;
    public ItemEntrance mCloudMallEntrance;
    public ItemEntrance mPrescriptionReviewEntrance;
    public ItemEntrance mShopReviewEntrance;
    public ItemEntrance mMedicalRecordReleaseEntrance;
    public ItemEntrance mAdrReportEntrance;
    public ItemEntrance mReferralInEntrance;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be set before any entrance listener fires, because every open method navigates through
     * getNavController().
     */
    public void setNavController(NavController navController) {
        mNavController = navController;
    }

    public NavController getNavController() {
        return mNavController;
    }

    /**
     * Must be set before checkAppUpdate, onUnreadListResult or onAccompanyCountResult run, since
     * they dereference this reference without a null check.
     */
    public void setMainEntryVM(MainEntryVM mainEntryVM) {
        mMainEntryVM = mainEntryVM;
    }

    /**
     * Starts three independent requests. The medical record release check reads mConfig as it
     * stands at call time, so its outcome depends on whether a config has already been stored.
     */
    public void loadStartupData() {
        loadUnreadMessageCount();
        checkMedicalRecordReleaseMenu();
        loadValdeToPreference();
    }

    public MutableLiveData<List<ItemEntrance>> getMenuListLiveData() {
        return mMenuListLiveData;
    }

    /**
     * setValue requires the main thread, so this and the other set methods that follow must be
     * called from it. Values destined for MainEntryVM use postValue instead.
     */
    public void setMenuList(List<ItemEntrance> menuList) {
        mMenuListLiveData.setValue(menuList);
    }

    public MutableLiveData<List<ItemEntranceType>> getTypeListLiveData() {
        return mTypeListLiveData;
    }

    public void setTypeList(List<ItemEntranceType> typeList) {
        mTypeListLiveData.setValue(typeList);
    }

    public MutableLiveData<List<ItemEntrance>> getInteractionAreaLiveData() {
        return mInteractionAreaLiveData;
    }

    public void setInteractionAreaList(List<ItemEntrance> interactionAreaList) {
        mInteractionAreaLiveData.setValue(interactionAreaList);
    }

    public MutableLiveData<Boolean> getBannerShowLiveData() {
        return mBannerShowLiveData;
    }

    public void setBannerShow(boolean bannerShow) {
        mBannerShowLiveData.setValue(bannerShow);
    }

    public MutableLiveData<List> getTopicListLiveData() {
        return mTopicListLiveData;
    }

    public void setTopicList(List topicList) {
        mTopicListLiveData.setValue(topicList);
    }

    public MutableLiveData<Provider> getProviderLiveData() {
        return mProviderLiveData;
    }

    public void setProvider(Provider provider) {
        mProviderLiveData.setValue(provider);
    }

    public MutableLiveData<String> getAutoCheckUpdatingLiveData() {
        return mAutoCheckUpdatingLiveData;
    }

    public void setAutoCheckUpdatingText(String text) {
        mAutoCheckUpdatingLiveData.setValue(text);
    }

    public MutableLiveData<String> getClientNotificationLiveData() {
        return mClientNotificationLiveData;
    }

    public void setClientNotification(String text) {
        mClientNotificationLiveData.setValue(text);
    }

    public MutableLiveData<List> getBlogListLiveData() {
        return mBlogListLiveData;
    }

    public void setBlogList(List blogList) {
        mBlogListLiveData.setValue(blogList);
    }

    public MutableLiveData<Integer> getUnreadCountLiveData() {
        return mUnreadCountLiveData;
    }

    public void setUnreadCount(int unreadCount) {
        mUnreadCountLiveData.setValue(unreadCount);
    }

    public MutableLiveData<Boolean> getBlogBannerLiveData() {
        return mBlogBannerLiveData;
    }

    public void setBlogBannerVisible(boolean visible) {
        mBlogBannerLiveData.setValue(visible);
    }

    public MutableLiveData<BaseConfigMap> getConfigMapLiveData() {
        return mConfigMapLiveData;
    }

    public void setConfigMapLiveData(BaseConfigMap config) {
        mConfigMapLiveData.setValue(config);
    }

    public MutableLiveData<String> getKnowledgeColumnAliasLiveData() {
        return mKnowledgeColumnAliasLiveData;
    }

    public void setKnowledgeColumnAlias(String alias) {
        mKnowledgeColumnAliasLiveData.setValue(alias);
    }

    public MutableLiveData<Boolean> getReferralVisibleLiveData() {
        return mReferralVisibleLiveData;
    }

    public void setReferralVisible(boolean visible) {
        mReferralVisibleLiveData.setValue(visible);
    }

    public MutableLiveData<Boolean> getTopicEnabledLiveData() {
        return mTopicEnabledLiveData;
    }

    public void setTopicEnabled(boolean enabled) {
        mTopicEnabledLiveData.setValue(enabled);
    }

    public MutableLiveData<List<ItemHealthKnowledgeColumn>> getColumnListLiveData() {
        return mColumnListLiveData;
    }

    public void setColumnList(List<ItemHealthKnowledgeColumn> columns) {
        mColumnListLiveData.setValue(columns);
    }

    public MutableLiveData<List> getFeatureListLiveData() {
        return mFeatureListLiveData;
    }

    public void setFeatureList(List topics) {
        mFeatureListLiveData.setValue(topics);
    }

    public MutableLiveData<Boolean> getServicePackageVerifyLiveData() {
        return mServicePackageVerifyLiveData;
    }

    public void setServicePackageVerify(boolean value) {
        mServicePackageVerifyLiveData.setValue(value);
    }

    public BaseConfigMap getConfig() {
        return mConfig;
    }

    public ItemEntrance getPatientManagementEntrance() {
        return mPatientManagementEntrance;
    }

    /**
     * Starts the home screen's requests one after another. Each call only starts an asynchronous
     * request, so this order is not the order in which results arrive. configPatterns reaches the
     * knowledge-column and topic loads through applyConfigMap.
     */
    public void loadMainEntry(boolean showLoading, NavFragment fragment, Bundle bundle, String configPatterns) {
        fragment.getNavController();
        loadConfigMap(configPatterns, fragment.getContext());
        loadMenuList(showLoading, fragment, bundle);

        loadMainCounts();
        loadTopicList();
        loadProviderInfo();

        checkContactViewable();
        checkAppUpdate();

        loadRecommendedBlogs();
    }

    /**
     * The loading indicator is shown only when asked. hideLoading runs in onStart together with
     * the banner decision, whether or not it was shown.
     */
    public final void loadMenuList(boolean showLoading, NavFragment fragment, Bundle bundle) {
        if (showLoading) {
            showLoading();
        }

        // The menu response drives both the entrance listeners and the badge loads, because
        // applyEntrances starts a badge request for each badge-backed id it meets.
        InvoiceService.getInstance().getMenuList(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The response is a list of categories, and each category id selects one layout.
                // Entrances in every branch pass through applyEntrances before they are published,
                // so observers receive entries that already carry listeners.
                List<EntranceCategory<ItemEntrance, ItemEntranceType>> menus = (List<EntranceCategory<ItemEntrance, ItemEntranceType>>) result.getData();
                if (!CollectionUtils.isEmptyList(menus)) {
                    for (EntranceCategory<ItemEntrance, ItemEntranceType> category : menus) {
                        // Id 2 publishes a flat list and clears the type list; id 1 publishes
                        // grouped types and clears the flat list. If one response carries both,
                        // the later one wins: for categories [2, 1] the menu list ends null and
                        // the type list set.
                        if (2 == category.getCategoryId()) {
                            applyEntrances(fragment, bundle, category.getMenuList());
                            setMenuList(category.getMenuList());
                            setTypeList(null);
                        } else if (1 == category.getCategoryId()) {
                            if (!CollectionUtils.isEmptyList(category.getTypeList())) {
                                // Each type group's own menu list is processed in place, so the
                                // type list published below holds already-wired entrances.
                                for (ItemEntranceType type : category.getTypeList()) {
                                    applyEntrances(fragment, bundle, type.getMenuList());
                                }
                            }
                            setTypeList(category.getTypeList());
                            setMenuList(null);
                        } else if (3 == category.getCategoryId()) {
                            applyEntrances(fragment, bundle, category.getInteractionAreaList());
                            setInteractionAreaList(category.getInteractionAreaList());
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                // Loading is hidden here rather than in onSuccess, so it is also hidden when there
                // is no success result.
                hideLoading();

                // The blog banner LiveData is set to true unconditionally; the computed decision
                // goes to mBannerShowLiveData below.
                setBlogBannerVisible(true);

                // The banner is shown only when the health blog entrance is configured in the menu or type lists
                boolean showBlogBannerConfig1 = false;
                // Reads whatever menu list the LiveData holds when this runs; a null list leaves
                // the first flag false.
                if (getMenuListLiveData().getValue() != null) {
                    // Matches on the entrance object held in mValdeToEntrance, which
                    // applyEntrances sets for menu id "4011_2".
                    showBlogBannerConfig1 = getMenuListLiveData().getValue().contains(peekConvenientEntrance(HomeViewModel.this));
                }

                boolean showBlogBannerConfig2 = false;
                if (getTypeListLiveData().getValue() != null) {
                    // Stops at the first type group whose menu list contains the entrance; groups
                    // with null or empty lists are skipped.
                    for (ItemEntranceType itemEntranceType : getTypeListLiveData().getValue()) {
                        if (!CollectionUtils.isEmptyList(itemEntranceType.getMenuList()) && itemEntranceType.getMenuList().contains(peekConvenientEntrance(HomeViewModel.this))) {
                            showBlogBannerConfig2 = true;
                            break;
                        }
                    }
                }

                Log.e("", "showBlogBannerConfig1:" + (showBlogBannerConfig1) + ", showBlogBannerConfig2:" + (showBlogBannerConfig2));
                // The banner shows if either layout contains the entrance. With mValdeToEntrance
                // still null, contains(null) matches only a null element, so both flags normally
                // stay false.
                setBannerShow(showBlogBannerConfig1 || showBlogBannerConfig2);
            }
        });
    }

    /**
     * Changes menuList in place. Four ids replace the item at its index with a new object, and the
     * rest get a listener set on the existing object. Callers that publish the same list
     * afterwards therefore see the replacements. An empty or null list returns at once.
     */
    public void applyEntrances(NavFragment fragment, Bundle bundle, List<ItemEntrance> menuList) {
        if (CollectionUtils.isEmptyList(menuList)) {
            return;
        }

        // The fragment's context is taken once and closed over by every listener, so clicks made
        // later still use this context.
        Context context = fragment.getContext();
        for (int i = 0; i < menuList.size(); i++) {
            ItemEntrance entrance = menuList.get(i);
            // Mini program and link entrances are opened by their link instead of a native page
            if (!"miniProgram".equals(entrance.getMenuLinkType()) && !"link".equals(entrance.getMenuLinkType())) {
                // The background is read before the switch because the four replacing cases build
                // fresh ItemIMEntrance objects that do not receive it. It is written back onto
                // whichever object ends up at index i.
                String bg = entrance.getMenuBackground();
                String menuId = entrance.getMenuId();

                // menuId must be non-null, since a switch on a null String throws
                // NullPointerException. Ids not listed fall to the default case, which makes the
                // entrance show a disabled-function toast.
                switch (menuId) {
                    case "5035_1":
                        // Unread and pending counts are read from UnreadManager now and passed
                        // into the constructor, so this badge shows the counts as they were when
                        // the menu was built. Besides the name, only the id and icon are carried
                        // over from the server entry.
                        ItemEntrance entranceVideo = new ItemIMEntrance(new AliasConfigModule.MediaAlias(entrance.getName()),
                                R.drawable.ic_media_main_entrance,
                                0, 0,
                                R.drawable.ic_watermark_video,
                                UnreadManager.getInstance().getVideoUnread(),
                                UnreadManager.getInstance().getVideoPendingCount(),
                                view -> openVideoVisit(view));
                        entranceVideo.setMenuId(entrance.getMenuId());
                        entranceVideo.setMenuIcon(entrance.getMenuIcon());
                        // Replaces by index, so the loop's size and position are unchanged and
                        // later indexes still line up with the server order.
                        menuList.set(i, entranceVideo);
                        break;
                    case "5005_1":
                        // Same replacement pattern as the video entry, but fed by the p2p unread
                        // and customer unread counts and opening the consultation visit pager.
                        ItemEntrance entranceMedia = new ItemIMEntrance(new AliasConfigModule.MediaAlias(entrance.getName()),
                                R.drawable.ic_main_consultation_visit,
                                0, 0,
                                R.drawable.ic_watermark_consultation,
                                UnreadManager.getInstance().getP2pUnread(),
                                UnreadManager.getInstance().getCustomerUnread(),
                                view -> openConsultationVisit(view));
                        entranceMedia.setMenuId(entrance.getMenuId());
                        entranceMedia.setMenuIcon(entrance.getMenuIcon());
                        menuList.set(i, entranceMedia);
                        break;
                    case "5034_1":
                        // Narrative variant, fed by the black unread and contact unread counts.
                        ItemEntrance entranceIM = new ItemIMEntrance(new AliasConfigModule.MediaAlias(entrance.getName()),
                                R.drawable.ic_narrative_main_entrance,
                                0, 0,
                                R.drawable.ic_watermark_narrative,
                                UnreadManager.getInstance().getBlackUnread(),
                                UnreadManager.getInstance().getContactUnread(),
                                view -> openNarrativeVisit(view));
                        entranceIM.setMenuId(entrance.getMenuId());
                        entranceIM.setMenuIcon(entrance.getMenuIcon());
                        menuList.set(i, entranceIM);
                        break;
                    case "5034_2":
                        // Built with the shorter constructor, without watermark or pending count.
                        // Its red dot is always on, and the group unread count becomes its
                        // uncancel count.
                        ItemIMEntrance entranceFastVisit = new ItemIMEntrance(entrance.getName(),
                                R.drawable.icon_main_fast_visit,
                                view -> openFastVisit(context, view));
                        entranceFastVisit.setShowRedDot(true);
                        entranceFastVisit.setUnCancelCount(UnreadManager.getInstance().getGroupUnread());
                        entranceFastVisit.setMenuId(entrance.getMenuId());
                        entranceFastVisit.setMenuIcon(entrance.getMenuIcon());
                        menuList.set(i, entranceFastVisit);
                        break;
                    case "5017_1":
                        // Badge-backed entrances follow one pattern: store the entrance in its
                        // field, attach the listener, then request the count. That way the result
                        // handler finds the field already set.
                        mConvenientVisitEntrance = entrance;
                        entrance.setListener(view -> openConvenientVisit(context, view));
                        loadConvenientVisitBadge();
                        break;
                    case "5005_2":
                        entrance.setListener(view -> openAdmissionRequest(context, view));
                        break;
                    case "5017_2":
                        entrance.setListener(view -> openPrescriptionList(context, view));
                        break;
                    case "5017_3":
                        mCloudMallEntrance = entrance;
                        entrance.setListener(view -> openCloudMall(context, view));
                        loadCloudMallBadge();
                        break;
                    case "5017_4":
                        mPrescriptionReviewEntrance = entrance;
                        entrance.setListener(view -> openPrescriptionReview(context, view));
                        loadPrescriptionReviewBadge();
                        break;
                    case "5017_5":
                        mShopReviewEntrance = entrance;
                        entrance.setListener(view -> openMedicationReview(context, view));
                        loadShopReviewBadge();
                        break;
                    case "5017_6":
                        entrance.setListener(view -> openChronicVisitReview(context, view));
                        break;
                    case "5005_3":
                        entrance.setListener(view -> openReferral(context, view));
                        break;
                    case "5005_4":
                        entrance.setListener(view -> openReferralOut(context, view));
                        break;
                    case "5005_5":
                        // The referral-in entrance gets a boolean flag result rather than a count;
                        // see onReferralIncomingResult.
                        mReferralInEntrance = entrance;
                        entrance.setListener(view -> openReferralIn(context, view));
                        loadReferralIncomingFlag();
                        break;
                    case "5005_8":
                        // The entrance itself is captured so the opened page receives the
                        // entrance's current name.
                        entrance.setListener(view -> openTeleradiologyOut(context, entrance, view));
                        break;
                    case "5005_9":
                        entrance.setListener(view -> openTeleradiologyIn(context, entrance, view));
                        break;
                    case "5005_10":
                        entrance.setListener(view -> openTelecardiologyOut(context, entrance, view));
                        break;
                    case "5005_11":
                        // The bundle passed into applyEntrances is forwarded unchanged to the
                        // destination.
                        entrance.setListener(view -> openSelectTelecardiology(context, bundle, view));
                        break;
                    case "5005_12":
                        entrance.setListener(view -> openTelecardiologyIn(context, entrance, view));
                        break;
                    case "5005_13":
                        entrance.setListener(view -> openEcgTelecardiology(context, entrance, bundle, view));
                        break;
                    case "5005_14":
                        entrance.setListener(view -> openEcgReview(context, entrance, bundle, view));
                        break;
                    case "5009_1":
                        entrance.setListener(view -> openKnowledgeBase(view));
                        break;
                    case "5005_15":
                        mMedicalRecordReleaseEntrance = entrance;
                        entrance.setListener(view -> openMedicalRecordRelease(view));
                        loadMedicalRecordReleaseBadge();
                        break;
                    case "4011_1":
                        entrance.setListener(view -> openHealthKnowledge(context, view));
                        break;
                    case "4011_2":
                        // The same object stays in the list, so later unread updates to this field
                        // show up in the published menu.
                        mValdeToEntrance = entrance;
                        entrance.setListener(view -> openValdeTo(view));
                        // Requested again here as well as at startup, because the preference
                        // result is dropped while mValdeToEntrance is still null.
                        loadValdeToPreference();
                        break;
                    case "5003_2":
                        entrance.setListener(view -> openTraining(view));
                        break;
                    case "5003_1":
                        entrance.setListener(view -> openProviderRank(context, view));
                        break;
                    case "5003_6":
                        entrance.setListener(view -> openStatisticalAnalysis(view));
                        break;
                    case "5003_4":
                        entrance.setListener(view -> openGalvoroDiagnosis(context, view));
                        break;
                    case "5005_6":
                        entrance.setListener(view -> openReportInterpretationPager(context, entrance, view));
                        break;
                    case "5005_7":
                        entrance.setListener(view -> openMyAppointment(context, view));
                        break;
                    case "5003_3":
                        entrance.setListener(view -> openDrg(context, bundle, view));
                        break;
                    case "5003_5":
                        entrance.setListener(view -> openMoveCockpit(context, bundle, view));
                        break;
                    case "5004_1":
                        // Patient management opens through a configuration fetch rather than
                        // direct navigation, and its unread count is posted to MainEntryVM instead
                        // of being set on this entrance.
                        mPatientManagementEntrance = entrance;
                        entrance.setListener(view -> openPatientManager(context, view));
                        loadUnreadList();
                        break;
                    case "5025_1":
                        entrance.setListener(view -> openScheduleStatus(view));
                        break;
                    case "5004_2":
                        entrance.setListener(view -> openVisitNoteManage(context, view));
                        break;
                    case "5004_3":
                        entrance.setListener(view -> openFollowupManagement(context, entrance, view));
                        break;
                    case "5033_1":
                        entrance.setListener(view -> openMyRating(context, view));
                        break;
                    case "5043_1":
                        // The ADR entrance receives a numeric unread count, not just a red dot.
                        mAdrReportEntrance = entrance;
                        entrance.setListener(view -> openAdrReport(view));
                        loadAdrUnread();
                        break;
                    case "5041_1":
                        entrance.setListener(view -> openHealthManagement(context, view));
                        break;
                    case "5041_2":
                        entrance.setListener(view -> openMelsaVel(bundle, view));
                        break;
                    case "5026_1":
                        entrance.setListener(view -> openCareTeam(view));
                        break;
                    case "5018_1":
                        entrance.setListener(view -> openPatientCounsel(view));
                        break;
                    case "5018_2":
                        entrance.setListener(view -> openProcedureImage(context, view));
                        break;
                    case "5018_3":
                        entrance.setListener(view -> openProcedureLab(context, view));
                        break;
                    case "3019_1":
                        entrance.setListener(view -> openSubjectRecruitmentPager(context, view));
                        break;
                    case "3025_1":
                        entrance.setListener(view -> openServicePackageStatistics(view));
                        break;
                    case "5011_1":
                        entrance.setListener(view -> openServicePackageVerify(context, view));
                        break;
                    // Any id not matched above, including new server ids, gets the
                    // disabled-function toast instead of navigation.
                    default:
                        entrance.setListener(view -> showDisabledHint(context, view));
                        break;
                }

                // Restores the saved background on the object at index i: the replacement for the
                // four IM cases, the original entrance otherwise.
                menuList.get(i).setMenuBackground(bg);
            } else {
                // Link-type entrances skip the id switch. Only id 3025_2 opens in the web view
                // with its own link and name; every other link or mini program entry goes through
                // ItemEntranceHelper with a null third argument.
                if ("3025_2".equals(entrance.getMenuId())) {
                    entrance.setListener(view -> openMenuLinkWeb(entrance, bundle, view));
                } else {
                    entrance.setListener(view -> openEntranceDefault(fragment, entrance, view));
                }
            }
        }
    }

    /**
     * Both paths end in fetchClientNotification. The update-config request is made only when the
     * session flags an update and MainEntryVM is not already navigate-ready, and a successful
     * request sets it ready, so a later call takes the direct path.
     */
    public void checkAppUpdate() {
        if (UserSession.getInstance().getUpdateVersionRedHint().isNeedUpdate() &&
                !Boolean.TRUE.equals(mMainEntryVM.getNavigateReady().getValue())) {
            InvoiceService.getInstance().getCheckUpdatingConfiguration(new SuccessOnlyCallback() {
                @Override
                public void onSuccess(HttpResult result) {
                    // The update text is published only when the config and its text are present.
                    // Navigate-ready is set even when they are missing.
                    if (result.getData() != null && !TextUtils.isEmpty(((CheckUpdateConfig) result.getData()).getAutoCheckUpdatingText())) {
                        setAutoCheckUpdatingText(((CheckUpdateConfig) result.getData()).getAutoCheckUpdatingText());
                    }
                    peekEntryViewModel(HomeViewModel.this).setNavigateReady(true);
                }

                @Override
                public void onStart() {
                    // Requested from onStart, so on this path the notification is fetched as well
                    // as in the else branch.
                    fetchClientNotification();
                }
            });
        } else {
            fetchClientNotification();
        }
    }

    public final void loadConfigMap(String configPatterns, Context context) {
        // The provider id is sent as the viewed-patient id, together with MenuCodes' tertiary
        // codes and health menu routes.
        String viewPatientId = UserSession.getInstance().getProviderXid();
        PatientApi.getInstance().loadProviderMainConfig(viewPatientId, MenuCodes.tertiaryCodes, MenuCodes.healthMenuRoutes, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                Log.d("", "success: " + Thread.currentThread().getName());
                // Stores the map in mConfig without publishing it; applyConfigMap in onStart reads
                // it from there.
                setConfigMap(HomeViewModel.this, (BaseConfigMap) result.getData());
            }

            @Override
            public void onStart() {
                // Applies whatever mConfig holds at this point; applyConfigMap returns early while
                // it is null or empty.
                applyConfigMap(configPatterns, context);
            }
        });
    }

    public final void loadKnowledgeColumns(boolean isHealthInformation, boolean isShortVideo, String configPatterns, Context context) {
        // Server columns are rebuilt in onSuccess and local columns are prepended in onStart; both
        // work on the shared mKnowledgeColumnList.
        PatientApi.getInstance().listExternalServiceKnowledgeColumns(configPatterns, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Clearing first means a repeated load does not duplicate server columns.
                peekKnowledgeColumns(HomeViewModel.this).clear();
                List<ItemHealthKnowledgeColumn> newColumnList = (List<ItemHealthKnowledgeColumn>) result.getData();
                if (!CollectionUtils.isEmptyList(newColumnList)) {
                    // Each server column becomes a link tag whose tag name and link are copied
                    // from its own name and link.
                    for (ItemHealthKnowledgeColumn column : newColumnList) {
                        column.setTagName(column.getName());
                        column.setTagLink(column.getLink());
                        column.setColumnType(ItemHealthKnowledgeColumn.TAG_TYPE_LINK);
                    }
                    peekKnowledgeColumns(HomeViewModel.this).addAll(newColumnList);
                }
            }

            @Override
            public void onStart() {
                boolean topicEnable = false;
                // Inserted at index 0 first, so when both flags are set the topic column inserted
                // next lands ahead of it: [topic, short video, server columns...].
                if (isShortVideo) {
                    ItemHealthKnowledgeColumn shortVideoColumn = new ItemHealthKnowledgeColumn();
                    // Falls back to the bundled short-video string when the alias from
                    // applyKnowledgeAlias is null or empty.
                    shortVideoColumn.setTagName(TextUtils.isEmpty(peekShortVideoAlias(HomeViewModel.this)) ? context.getString(R.string.common_ui_short_video) : peekShortVideoAlias(HomeViewModel.this));
                    shortVideoColumn.setColumnType(ItemHealthKnowledgeColumn.TAG_TYPE_VIDEO);
                    peekKnowledgeColumns(HomeViewModel.this).add(0, shortVideoColumn);
                }
                if (isHealthInformation) {
                    ItemHealthKnowledgeColumn healthInformationColumn = new ItemHealthKnowledgeColumn();
                    healthInformationColumn.setTagName(context.getString(R.string.health_topic));
                    healthInformationColumn.setColumnType(ItemHealthKnowledgeColumn.TAG_TYPE_TOPIC);
                    // The health topic column starts selected, and being first it is the initial
                    // tab.
                    healthInformationColumn.setSelected(true);
                    peekKnowledgeColumns(HomeViewModel.this).add(0, healthInformationColumn);
                }

                // Publishes the shared list instance itself, not a snapshot.
                setColumnList(peekKnowledgeColumns(HomeViewModel.this));
                // With the topic column present, at least one other column is needed: topic alone
                // gives size 1 and disables topics, while topic plus short video gives 2 and
                // enables them. Without it, any column at all enables topics.
                if (isHealthInformation) {
                    topicEnable = peekKnowledgeColumns(HomeViewModel.this).size() > 1;
                } else {
                    topicEnable = !peekKnowledgeColumns(HomeViewModel.this).isEmpty();
                }
                setTopicEnabled(topicEnable);
            }
        });
    }

    /**
     * Both values come from config text. The knowledge alias goes to LiveData, while the
     * short-video alias is kept in a field for loadKnowledgeColumns to read.
     */
    public final void applyKnowledgeAlias(BaseConfigMap config) {
        setKnowledgeColumnAlias(ConfigUtils.getConfigText(config, "healthKnowledgeColumnAlias"));
        mShortVideoAlias = ConfigUtils.getConfigText(config, "shortVideoColumnAlias");
    }

    public final void loadHealthTopics(String configPatterns) {
        // Requests page 1 with 10 topics, filtered by the same configPatterns, and publishes the
        // raw result list as the feature list.
        ObmeRoRepository.getInstance().loadTopics(1, 10, null, configPatterns, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onFeatureListResult(result);
            }
        });
    }

    public void loadValdeToPreference() {
        // Called at startup and again whenever applyEntrances sees id 4011_2. The result only
        // changes the unread count of mValdeToEntrance.
        ValdeToManager.getInstance().getPreference(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onValdeToPreferenceResult(result);
            }
        });
    }

    public void loadMedicalRecordReleaseBadge() {
        // The response is treated as a Boolean flag; updateMedicalRecordRedDot clears the dot for
        // anything other than TRUE.
        MedicalRecordReleaseRepository.getInstance().checkRedPoint(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                updateMedicalRecordRedDot(result);
            }
        });
    }

    public void checkMedicalRecordReleaseMenu() {
        // The badge is requested only when both config switches read true from mConfig; otherwise
        // no request is made.
        if (ConfigUtils.getConfigBoolean(mConfig, "500500016") && ConfigUtils.getConfigBoolean(mConfig, "WorkbenchNavigation-MedicalRecordReleaseListMenu")) {
            loadMedicalRecordReleaseBadge();
        }
    }

    public final void applyConfigMap(String configPatterns, Context context) {
        // Does nothing when the stored config is null or empty. Otherwise it pushes aliases into
        // singletons, broadcasts two feature flags on EventBus, sets up knowledge columns and
        // caches three flags.
        BaseConfigMap config = mConfig;
        if (config != null && !config.isEmpty()) {
            AliasConfigModule.getInstance().setNarrativeVisitAlias(mConfig.getTextValue("narrativeVisitColumnAlias"));
            AliasConfigModule.getInstance().setVideoVisitAlias(mConfig.getTextValue("videoVisitColumnAlias"));
            AliasConfigModule.getInstance().setAudioVisitAlias(mConfig.getTextValue("audioVisitColumnAlias"));
            // The consultation pre-visit alias is applied only when switch 500500069 is on;
            // otherwise it is reset to null.
            AliasConfigModule.getInstance().setConsultationPreVisitAlias(ConfigUtils.getConfigBoolean(mConfig, "500500069") ? mConfig.getTextValue("consultationPreVisitAlias") : null);
            AliasConfigModule.getInstance().setMedicalRecordAlias(mConfig.getTextValue("medicalRecordAlias"));

            // Two telecardiology aliases are handed to NavigationRouter as its tag and argument.
            NavigationRouter.getInstance().setTag(ConfigUtils.getConfigText(mConfig, "telecardiologyReferralIncomingAlias"));
            NavigationRouter.getInstance().setArgument(ConfigUtils.getConfigText(mConfig, "telecardiologyWearableDeviceAlias"));

            // Accompany
            boolean isAccompanyCard = ConfigUtils.getConfigBoolean(mConfig, "500400065");
            // Subscribers receive an android.os.Message whose what is 201 and whose obj is the
            // boxed flag; Message.obtain takes an instance from the platform's pool.
            Message msg = Message.obtain();
            msg.what = 201;
            msg.obj = isAccompanyCard;
            EventBus.getDefault().post(msg);
            // The count request needs both the 500400065 switch and the accompanyCard flag.
            if (isAccompanyCard && ConfigUtils.getConfigBoolean(mConfig, "accompanyCard")) {
                requestAccompanyCount();
            }

            // Health Blog
            boolean isValdeTo = ConfigUtils.getConfigBoolean(mConfig, "ValdeTo");
            // Same broadcast pattern with what 202, carrying the ValdeTo flag whether true or
            // false.
            Message msg2 = Message.obtain();
            msg2.what = 202;
            msg2.obj = isValdeTo;
            EventBus.getDefault().post(msg2);

            // Runs before loadKnowledgeColumns, so the short-video alias field is already set when
            // that method's onStart reads it.
            applyKnowledgeAlias(mConfig);
            boolean isHealthInformation = ConfigUtils.getConfigBoolean(mConfig, "HealthInformation");
            boolean isShortVideo = ConfigUtils.getConfigBoolean(mConfig, "401100021");
            // Short video needs both its switch and the release flag.
            isShortVideo = isShortVideo && ConfigUtils.getConfigBoolean(mConfig, "ShortVideoRelease");
            // 判断"更多健康信息"配置（专题 短视频 权益服务的专题）
            if (ConfigUtils.getConfigBoolean(mConfig, "401100020") && (isHealthInformation || isShortVideo)) {
                // Reached only with switch 401100020 on and at least one content flag. Without
                // health information the feature list is cleared to null instead of loaded, and
                // referral visibility follows the same condition.
                loadKnowledgeColumns(isHealthInformation, isShortVideo, configPatterns, context);
                if (isHealthInformation) {
                    loadHealthTopics(configPatterns);
                } else {
                    setFeatureList(null);
                }
                setReferralVisible(true);
            } else {
                setReferralVisible(false);
            }

            // Stored for readers outside this class; true only when both referral switches are on.
            SharedPreferencesUtil.getInstance().putBoolean("referral_enabled", ConfigUtils.getConfigBoolean(mConfig, "500500003") && ConfigUtils.getConfigBoolean(mConfig, "500500003-3"));

            mPrescriptionPagerEnabled = ConfigUtils.getConfigBoolean(mConfig, "501700023");

            mMediaVisitEnabled = ConfigUtils.getConfigBoolean(mConfig, "503500015");
        }
    }

    /**
     * Refreshes the message count and the per-type visit badges that updateUnreadBadge writes into
     * UnreadManager.
     */
    public void loadMainCounts() {
        loadUnreadMessageCount();
        loadVisitBadges();
    }

    public void loadAdrUnread() {
        ADRFeedbackService.getInstance().fetchUnreadCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onAdrUnreadResult(result);
            }
        });
    }

    public final void loadConvenientVisitBadge() {
        // Each badge loader sends its request unconditionally. If the matching entrance field is
        // still null when the result arrives, the handler ignores it.
        ProviderVisitRepository.getInstance().loadUnreviewedCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onConvenientVisitBadgeResult(result);
            }
        });
    }

    public final void loadCloudMallBadge() {
        MedicationOrderRepository.getInstance().getUnsignedOrderGroupCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onCloudMallBadgeResult(result);
            }
        });
    }

    public final void loadPrescriptionReviewBadge() {
        MedicationOrderRepository.getInstance().getPharmacistRequestedCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onPrescriptionReviewBadgeResult(result);
            }
        });
    }

    public final void loadShopReviewBadge() {
        MedicationOrderRepository.getInstance().getSecondPharmacistReviewCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onShopReviewBadgeResult(result);
            }
        });
    }

    public final void loadProviderInfo() {
        // The provider id comes from UserSession, and the loaded provider is bound back into it by
        // onProviderLoaded.
        PatientApi.getInstance().getProviderWithService(UserSession.getInstance().getProviderXid(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onProviderLoaded(result);
            }
        });
    }

    public final void loadRecommendedBlogs() {
        // Asks for the first page of five recommended items with type id 5. onBlogListResult
        // publishes the pager's entity list, or null.
        ValdeToListRequest request = new ValdeToListRequest();
        request.setTypeId("5");
        request.setPageNo(1);
        request.setPageSize(5);
        ValdeToManager.getInstance().listRecommended(request, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onBlogListResult(result);
            }
        });
    }

    public final void loadUnreadList() {
        // The result bypasses this view model's LiveData and is posted to MainEntryVM.
        PatientApi.getInstance().getUnreadPatientCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onUnreadListResult(result);
            }
        });
    }

    public void loadUnreadMessageCount() {
        MessageManager.getInstance().fetchUnreadCount(UserSession.getInstance().getProviderXid(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onUnreadCountResult(result);
            }
        });
    }

    public final void loadTopicList() {
        // Banners for the context organization under code 400300069 are published unchanged as the
        // topic list.
        PatientApi.getInstance().listMobileBanners(api.UserSession.getInstance().getContextOrganizationId(), "400300069", new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onTopicsResult(result);
            }
        });
    }

    public void loadVisitBadges() {
        // Visit settings come back as a map of counts per key, which updateUnreadBadge spreads
        // into UnreadManager and the launcher badge.
        VisitRepository.getInstance().getVisitSettings(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                updateUnreadBadge(result);
            }
        });
    }

    public final void checkContactViewable() {
        String accountId = UserSession.getInstance().getProviderXid();
        // The result is cached in NavigationRouter and shared preferences rather than published
        // through LiveData.
        InvoiceService.getInstance().isPatientContactViewable(accountId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onContactViewableResult(result);
            }
        });
    }

    public void fetchClientNotification() {
        InvoiceService.getInstance().getClientNotification(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onClientNotificationResult(result);
            }
        });
    }

    public final void loadReferralIncomingFlag() {
        ReferralModel.getInstance().loadIncomingFlag(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onReferralIncomingResult(result);
            }
        });
    }

    public final void requestAccompanyCount() {
        AccompanyCardRepository.getInstance().getRequestedCount(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                onAccompanyCountResult(result);
            }
        });
    }

    public void openRecruitmentSurvey(NavController navController, String surveyId) {
        showLoading();
        // Sets the organization store from the session before routing. With no visit id the survey
        // introduction opens with a built URL; with one, the detail page opens directly. Loading
        // is hidden from onStart.
        SurveyApi.getInstance().loadSurvey(surveyId, "", "", api.UserSession.getInstance().getOrganizationId(), UserSession.getInstance().getProviderXid(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                OrganizationStore.getInstance().setOrganizationId(api.UserSession.getInstance().getOrganizationId());
                // The response must carry an ItemSurvey with a recruitment extra, since both are
                // dereferenced directly.
                SubjectRecruitmentDetailExtra subjectRecruitment = ((ItemSurvey) result.getData()).getSubjectRecruitment();
                String visitXID = subjectRecruitment.getVisitXID();
                if (TextUtils.isEmpty(visitXID)) {
                    RecruitmentIntroduceFragment.launch(navController, subjectRecruitment.getTitle(),
                            UrlUtils.getSubjectRecruitmentUrl(surveyId, null, api.UserSession.getInstance().getOrganizationId()), surveyId, visitXID);
                } else {
                    RecruitmentDetailFragment.openRecruitmentDetail(navController, surveyId, visitXID, subjectRecruitment.getTitle());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void openReviewByAction(String action, Context context) {
        showLoading();
        // Every review entry first runs the default CA signing flow for the context organization.
        // Navigation happens only when it reports success; a failure just hides the loading
        // indicator.
        SignatureCaHelper.getInstance().startSignFlowDefault(context, api.UserSession.getInstance().getContextOrganizationId(), new ActionCallback() {
            @Override
            public void onResult(boolean success, int code, String msg, String data) {
                hideLoading();
                if (success) {
                    // Computed before the switch and true only for action 501700027, so the shared
                    // branch opens medication review for it and shop prescription review for
                    // defineShopPrescriptionReview.
                    boolean fromMedicationReview = TextUtils.equals(action, "501700027");
                    switch (action) {
                        case "501700027":
                        case "defineShopPrescriptionReview":
                            // Pager or list is chosen by the config flag. For example, flag true
                            // with action 501700027 opens the pager with fromMedicationReview true
                            // and false as the third argument.
                            if (peekPrescriptionPager(HomeViewModel.this)) {
                                MedicationPrescriptionReviewPagerFragment.navigateToPager(getNavController(), fromMedicationReview, false);
                            } else {
                                MedicationPrescriptionReviewListFragment.navigateToReview(getNavController(), fromMedicationReview);
                            }
                            break;
                        case "cloudPharmacyReviewAccessType":
                            CloudMallReviewListFragment.navigateToReviewList(getNavController());
                            break;
                        case "main_provider_convenient_visit_config":
                            NavConvenientVisitReviewPagerFragment.navigateToUnReview(getNavController());
                            // Actions not listed do nothing after a successful signature.
                            break;
                    }
                }
            }
        });
    }

    public final void openTelecardiologyOut(Context context, ItemEntrance entrance, View view) {
        // Out and in share one pager; the boolean selects the direction and the entrance name is
        // passed along.
        Analytics.onEvent(context, "main_telecardiology_out");
        TelecardiologyPagerFragment.navigate(getNavController(), entrance.getName(), true);
    }

    public final void openTelecardiologyIn(Context context, ItemEntrance entrance, View view) {
        Analytics.onEvent(context, "main_telecardiology_in");
        TelecardiologyPagerFragment.navigate(getNavController(), entrance.getName(), false);
    }

    public final void openEcgTelecardiology(Context context, ItemEntrance entrance, Bundle args, View view) {
        Analytics.onEvent(context, "main_telecardiology_in");
        // Both ECG entries open EcgPager with the provider id and the forwarded args, differing
        // only in mode, 2 here and 3 for review; this one logs the same event name as
        // openTelecardiologyIn.
        EcgPager.navigateTo(getNavController(), entrance.getName(), 2, UserSession.getInstance().getProviderXid(), args);
    }

    public final void openEcgReview(Context context, ItemEntrance entrance, Bundle args, View view) {
        Analytics.onEvent(context, "main_ecg_review");
        EcgPager.navigateTo(getNavController(), entrance.getName(), 3, UserSession.getInstance().getProviderXid(), args);
    }

    public final void openKnowledgeBase(View view) {
        KnowledgeBasePagerFragment.navigateToKnowledgeBase(getNavController());
    }

    public final void openMedicalRecordRelease(View view) {
        MedicalRecordReleaseReviewPagerFragment.navigateToReview(getNavController());
    }

    public final void openHealthKnowledge(Context context, View view) {
        Analytics.onEvent(context, "main_health_knowledge");
        // Opens the knowledge pager with both type arguments null.
        NavHealthKnowledgePagerFragment.navigateToType(getNavController(), null, null);
    }

    public final void openValdeTo(View view) {
        ValdeToPagerFragment.navigateToPager(getNavController());
    }

    public final void openTraining(View view) {
        TrainingWebFragment.navigateToTraining(getNavController());
    }

    public final void openProviderRank(Context context, View view) {
        Analytics.onEvent(context, "main_provider_rank");
        RankFragment.navigateToRank(getNavController());
    }

    public final void openStatisticalAnalysis(View view) {
        StatisticalAnalysisFragment.navigateToStatistics(getNavController());
    }

    public final void openGalvoroDiagnosis(Context context, View view) {
        Analytics.onEvent(context, "main_galvoro_diagnosis");
        GalvoroDiagnosisFragment.navigateToGalvoroDiagnosis(getNavController());
    }

    public final void openReportInterpretationPager(Context context, ItemEntrance entrance, View view) {
        Analytics.onEvent(context, "main_report_interpretation");
        ReportInterpretationViewPagerFragment.openReportInterpretation(getNavController(), entrance.getName());
    }

    public final void openMyAppointment(Context context, View view) {
        Analytics.onEvent(context, "main_my_appointment");
        MyAppointmentPagerFragment.navigateTo(getNavController());
    }

    public final void openPrescriptionList(Context context, View view) {
        Analytics.onEvent(context, "main_prescription");
        MyPrescriptionListFragment.navigateToPrescriptions(getNavController());
    }

    public final void openCloudMall(Context context, View view) {
        // Cloud mall, prescription review, medication review and convenient visit all route
        // through openReviewByAction with an action key, so each of them is gated by a successful
        // signature. Medication review logs no analytics event.
        Analytics.onEvent(context, "main_cloud_mall");
        openReviewByAction("cloudPharmacyReviewAccessType", context);
    }

    public final void openPrescriptionReview(Context context, View view) {
        Analytics.onEvent(context, "main_prescription_review");
        openReviewByAction("defineShopPrescriptionReview", context);
    }

    public final void openMedicationReview(Context context, View view) {
        openReviewByAction("501700027", context);
    }

    public final void openChronicVisitReview(Context context, View view) {
        Analytics.onEvent(context, "main_chronic_visit_review");
        ChronicVisitReviewPagerFragment.navigateToChronicReview(getNavController());
    }

    public final void openConvenientVisit(Context context, View view) {
        Analytics.onEvent(context, "main_convenient_visit");
        openReviewByAction("main_provider_convenient_visit_config", context);
    }

    public final void openAdmissionRequest(Context context, View view) {
        Analytics.onEvent(context, "main_admission_request");
        AdmissionRequestListFragment.navigateToAdmissionRequestList(getNavController());
    }

    public final void openReferral(Context context, View view) {
        // The three referral entries share ReferralPagerFragment and differ only in title string
        // and mode 3, 4 or 5.
        ReferralPagerFragment.navigateToReferral(getNavController(), context.getString(R.string.home_referral_title), 3);
    }

    public final void openReferralOut(Context context, View view) {
        Analytics.onEvent(context, "main_referral_out");
        ReferralPagerFragment.navigateToReferral(getNavController(), context.getString(R.string.referral_from_list_title), 4);
    }

    public final void openReferralIn(Context context, View view) {
        Analytics.onEvent(context, "main_referral_in");
        ReferralPagerFragment.navigateToReferral(getNavController(), context.getString(R.string.referral_to_list_title), 5);
    }

    public final void openConsultationVisit(View view) {
        // Visit pagers are selected by a style string. Consultation always passes true, while
        // video passes the config-derived flag.
        VisitPagerFragment.navigateToVisitPagerWithStyle(getNavController(), "9", true);
    }

    public final void openVideoVisit(View view) {
        VisitPagerFragment.navigateToVisitPagerWithStyle(getNavController(), "6", mMediaVisitEnabled);
    }

    public final void openNarrativeVisit(View view) {
        VisitPagerFragment.navigateToVisitPager(getNavController(), "8");
    }

    public final void openFastVisit(Context context, View view) {
        Analytics.onEvent(context, "main_fast_visit");
        VisitPagerFragment.navigateToVisitPager(getNavController(), "fast_visit");
    }

    public final void openPatientCounsel(View view) {
        PatientIMCounselListFragment.navigateToCounsel(getNavController());
    }

    public final void openProcedureImage(Context context, View view) {
        Analytics.onEvent(context, "main_procedure_image");
        // Image and lab transfers share one pager, distinguished by type strings 5 and 4 and their
        // titles.
        TransferProcedurePagerFragment.navigateToTransferProcedure(getNavController(), context.getString(R.string.transfer_procedure_image_title), "5");
    }

    public final void openProcedureLab(Context context, View view) {
        Analytics.onEvent(context, "main_procedure_lab");
        TransferProcedurePagerFragment.navigateToTransferProcedure(getNavController(), context.getString(R.string.transfer_procedure_lab_title), "4");
    }

    public final void openCareTeam(View view) {
        MyCareTeamSignPatientPagerFragment.navigateToSignPatients(getNavController());
    }

    public final void openServicePackageVerify(Context context, View view) {
        Analytics.onEvent(context, "main_service_package_verify");
        // No navigation happens here; setting the LiveData to true leaves the action to whoever
        // observes it.
        setServicePackageVerify(true);
    }

    public final void openServicePackageStatistics(View view) {
        ServicePackageStatisticsListFragment.navigateToStatistics(getNavController());
    }

    public final void openScheduleStatus(View view) {
        AppointmentScheduleStatusFragment.navigateToStatus(getNavController());
    }

    public final void openMyRating(Context context, View view) {
        Analytics.onEvent(context, "main_my_rating");
        ProviderRatingFragment.navigateToRating(getNavController());
    }

    public final void openSubjectRecruitmentPager(Context context, View view) {
        Analytics.onEvent(context, "main_subject_recruitment");
        ProviderSubjectRecruitmentPagerFragment.navigateToRecruitment(getNavController());
    }

    public final void openVisitNoteManage(Context context, View view) {
        Analytics.onEvent(context, "main_visit_note_management");
        // Only the session organization id is put into the bundle for the note manager.
        VisitNoteManageFragment.navigateToManager(getNavController(), new OrganizationInfo()
                .setOrganizationId(api.UserSession.getInstance().getOrganizationId())
                .toBundle());
    }

    public final void openFollowupManagement(Context context, ItemEntrance entrance, View view) {
        Analytics.onEvent(context, "main_followup_management");
        FollowupManagementPagerFragment.navigate(getNavController(), entrance.getName());
    }

    public final void openPatientManager(Context context, View view) {
        Analytics.onEvent(context, "main_patient_manager");
        // Opening patient management means fetching configuration 500400065 and publishing it
        // through mConfigMapLiveData for the screen to act on.
        loadPatientManagementConfig();
    }

    public void loadPatientManagementConfig() {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(new String[]{"500400065"}, new SuccessOnlyCallback() {
            // Starts as an empty map, so onStart publishes this empty map unless onSuccess has
            // already replaced it with the response data, which may itself be null.
            BaseConfigMap data = new BaseConfigMap();

            @Override
            public void onSuccess(HttpResult result) {
                data = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                // Loading is hidden after publishing, whatever data holds at that moment.
                setConfigMapLiveData(data);
                hideLoading();
            }
        });
    }

    public final void openMelsaVel(Bundle args, View view) {
        MelsaVelFragment.navigate(getNavController(), args);
    }

    public final void openHealthManagement(Context context, View view) {
        Analytics.onEvent(context, "main_health_management");
        HealthManagementHomeFragment.navigateWithController(getNavController());
    }

    public final void openAdrReport(View view) {
        ADRReportPagerFragment.navigateWithController(getNavController());
    }

    public final void openDrg(Context context, Bundle args, View view) {
        Analytics.onEvent(context, "main_drg");
        // Builds the URL by plain concatenation of the configured base with token, provider id and
        // organization id parameters; the values are appended as they are.
        WebFragment.navigateToWebViewWithBundle(getNavController(),
                mConfig.getTextValue("provider_main_drg_url") + "?token=" + api.UserSession.getInstance().getToken() + "&providerId=" + UserSession.getInstance().getProviderXid() + "&contextOrganizationId=" + api.UserSession.getInstance().getOrganizationId(),
                args, "");
    }

    public final void openMoveCockpit(Context context, Bundle args, View view) {
        Analytics.onEvent(context, "main_move_cockpit");
        // The formatted phone is sent twice: in plain form and as an RSA-encrypted, Base64 check
        // code, both appended as query parameters to the configured URL.
        String phone = UserSession.getInstance().formatMobileNumber(false);
        String encryptedData = "";
        try {
            byte[] bytesToSign = phone.getBytes(StandardCharsets.UTF_8);
            String publicKeyString = "-----BEGIN PUBLIC KEY-----\n" +
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCACZDEGLZE4wv7gEWitFKbcp18p9Mbc5at9ZsB/gR\n" +
                    "UWxcNsUjGO8OE0Myl27jUAqdFEtQYKNEcuK1YUSN3Bw3OQniCssjWgv7h5VuAo3VFCkEKQt8CFEmV/YtKi6swYrFxZp43\n" +
                    "2yad38oD0FSoNIkdtdX0Q/uGOjnEZePo7UOTjwIDAQAB\n" +
                    "-----END PUBLIC KEY-----";
            // Encrypts the UTF-8 bytes of the phone number with the embedded public key and
            // Base64-encodes the result.
            encryptedData = RsaUtils.encryptToBase64(bytesToSign, RsaUtils.parsePublicKey(publicKeyString));
        } catch (Exception e) {
            // Any failure while parsing the key or encrypting is logged and leaves checkCode
            // empty, so navigation still goes ahead.
            Log.e("move_cockpit", e.getMessage());
            encryptedData = "";
        }

        String moveCockpitUrl = mConfig.getTextValue("provider_main_moving_cockpit_url");
        // Each append works on the URL returned by the previous call, so phone is added before
        // checkCode.
        moveCockpitUrl = UrlUtils.appendQueryParam(moveCockpitUrl, "phone", phone);
        moveCockpitUrl = UrlUtils.appendQueryParam(moveCockpitUrl, "checkCode", encryptedData);
        WebFragment.navigateToWebViewWithBundle(getNavController(), moveCockpitUrl, args, "");
    }

    public final void openMenuLinkWeb(ItemEntrance entrance, Bundle bundle, View view) {
        // Uses the entrance's own link URL and name, with the bundle captured in applyEntrances.
        WebFragment.navigateToWebViewWithBundle(getNavController(), entrance.getMenuLinkUrl(), bundle, entrance.getName());
    }

    public final void openSelectTelecardiology(Context context, Bundle args, View view) {
        Analytics.onEvent(context, "main_telecardiology_in");
        SelectTelecardiologyFragment.navigateTo(getNavController(), args);
    }

    public final void openTeleradiologyIn(Context context, ItemEntrance entrance, View view) {
        Analytics.onEvent(context, "main_teleradiology_in");
        TeleradiologyPagerFragment.openPager(getNavController(), entrance.getName(), false);
    }

    public final void openTeleradiologyOut(Context context, ItemEntrance entrance, View view) {
        Analytics.onEvent(context, "main_teleradiology_out");
        TeleradiologyPagerFragment.openPager(getNavController(), entrance.getName(), true);
    }

    public final void onConvenientVisitBadgeResult(HttpResult result) {
        ItemEntrance entrance = mConvenientVisitEntrance;
        if (entrance != null) {
            // The red dot shows only for a positive count: data 3 sets it, and 0 or null clears
            // it. The same rule holds for the three badge handlers below.
            entrance.setShowRedDot(result.getData() != null && (int) result.getData() > 0);
        }
    }

    public final void onCloudMallBadgeResult(HttpResult result) {
        ItemEntrance entrance = mCloudMallEntrance;
        if (entrance != null) {
            entrance.setShowRedDot(result.getData() != null && (int) result.getData() > 0);
        }
    }

    public final void onPrescriptionReviewBadgeResult(HttpResult result) {
        ItemEntrance entrance = mPrescriptionReviewEntrance;
        if (entrance != null) {
            entrance.setShowRedDot(result.getData() != null && (int) result.getData() > 0);
        }
    }

    public final void onShopReviewBadgeResult(HttpResult result) {
        ItemEntrance entrance = mShopReviewEntrance;
        if (entrance != null) {
            entrance.setShowRedDot(result.getData() != null && (int) result.getData() > 0);
        }
    }

    public final void onProviderLoaded(HttpResult result) {
        if (result.getData() != null) {
            // The provider is both published and bound into UserSession; a null response changes
            // neither.
            setProvider((Provider) result.getData());
            UserSession.getInstance().bindProvider((Provider) result.getData());
        }
    }

    public final void onAdrUnreadResult(HttpResult result) {
        if (mAdrReportEntrance != null && result.getData() != null) {
            // Sets a numeric unread count rather than a red dot; a null response keeps the
            // previous count.
            mAdrReportEntrance.setUnreadCount((Integer) result.getData());
        }
    }

    public final void onTopicsResult(HttpResult result) {
        setTopicList((List) result.getData());
    }

    public final void onFeatureListResult(HttpResult result) {
        setFeatureList((List) result.getData());
    }

    public final void onBlogListResult(HttpResult result) {
        BasePager pager = (BasePager) result.getData();
        // A null pager publishes null rather than an empty list.
        setBlogList(pager != null ? pager.getEntityList() : null);
    }

    public final void onUnreadListResult(HttpResult result) {
        // postValue may be called off the main thread. The unread patient count lands in
        // MainEntryVM's getPermissionGranted LiveData.
        mMainEntryVM.getPermissionGranted().postValue((Integer) result.getData());
    }

    public final void onUnreadCountResult(HttpResult result) {
        // A null count is published as 0, so observers always get a number.
        setUnreadCount(result.getData() != null ? (Integer) result.getData() : 0);
    }

    public final void onClientNotificationResult(HttpResult result) {
        setClientNotification((String) result.getData());
    }

    public final void onValdeToPreferenceResult(HttpResult result) {
        if (null != mValdeToEntrance && null != result.getData()) {
            // The unread count is taken from the preference's total across all its entries.
            mValdeToEntrance.setUnreadCount(((HealthBlogPreference) result.getData()).getTotalUnreadCount());
        }
    }

    public final void onReferralIncomingResult(HttpResult result) {
        ItemEntrance entrance = mReferralInEntrance;
        if (entrance != null) {
            // The response is a boolean flag, not a count; null clears the dot.
            entrance.setShowRedDot(result.getData() != null && (boolean) result.getData());
        }
    }

    public final void updateMedicalRecordRedDot(HttpResult result) {
        ItemEntrance entrance = mMedicalRecordReleaseEntrance;
        if (entrance != null) {
            // Boolean.TRUE.equals makes null or non-Boolean data clear the dot rather than throw.
            entrance.setShowRedDot(Boolean.TRUE.equals(result.getData()));
        }
    }

    public final void onAccompanyCountResult(HttpResult result) {
        Integer count = (Integer) result.getData();
        // The count, which may be null, is posted unchanged to MainEntryVM's getExitRequest
        // LiveData.
        mMainEntryVM.getExitRequest().postValue(count);
    }

    /**
     * Static so it can serve as the default listener for unmatched menu ids; the view argument is
     * not used.
     */
    public static void showDisabledHint(Context context, View view) {
        ToastUtils.show(context, R.string.function_disable_hint);
    }

    /**
     * The static accessors reach fields through an explicit instance and return the live objects
     * themselves, so changes made through them affect this view model.
     */
    public static List peekKnowledgeColumns(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mKnowledgeColumnList;
    }

    public static MutableLiveData peekMenuListLiveData(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mMenuListLiveData;
    }

    public static ItemEntrance peekConvenientEntrance(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mValdeToEntrance;
    }

    public static MutableLiveData peekTypeListLiveData(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mTypeListLiveData;
    }

    /**
     * Used by checkAppUpdate's callback to mark navigation ready on the shared MainEntryVM.
     */
    public static MainEntryVM peekEntryViewModel(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mMainEntryVM;
    }

    public static String peekShortVideoAlias(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mShortVideoAlias;
    }

    /**
     * Read inside openReviewByAction's signing callback, so the flag's value when signing finishes
     * decides pager or list.
     */
    public static boolean peekPrescriptionPager(HomeViewModel mainHomeViewModel) {
        return mainHomeViewModel.mPrescriptionPagerEnabled;
    }

    /**
     * Stores the map and returns it. Storing null is allowed and makes applyConfigMap do nothing.
     */
    public static BaseConfigMap setConfigMap(HomeViewModel mainHomeViewModel, BaseConfigMap config) {
        mainHomeViewModel.mConfig = config;
        return config;
    }

    /**
     * Static path into applyConfigMap for callers that hold only a view model reference.
     */
    public static void applyAliasConfig(HomeViewModel mainHomeViewModel, String customerModulePatterns, Context context) {
        mainHomeViewModel.applyConfigMap(customerModulePatterns, context);
    }

    public static void openEntranceDefault(NavFragment navFragment, ItemEntrance entrance, View view) {
        // Delegates to ItemEntranceHelper with the fragment; the view is not used.
        ItemEntranceHelper.openEntrance(navFragment, entrance, null);
    }

    public static void onContactViewableResult(HttpResult result) {
        // Caches the viewable flag both in NavigationRouter and in shared preferences under
        // patient_contact_viewable.
        NavigationRouter.getInstance().setCached((Boolean) result.getData());
        SharedPreferencesUtil.getInstance().putBoolean("patient_contact_viewable", (Boolean) result.getData());
    }

    public static void updateUnreadBadge(HttpResult result) {
        // 更新消息红点
        Map<String, Integer> badges = (Map<String, Integer>) result.getData();
        // A null map leaves every UnreadManager count and the launcher badge untouched. Missing
        // keys count as zero: {8: 2, 9-102: 1, 9-106: 4} sets black unread 2, sys unread 0, group
        // unread 0 and p2p unread 5.
        if (badges == null) {
            return;
        }
        Integer blackUnreadCount = badges.get("8");
        int blackUnread = blackUnreadCount != null ? blackUnreadCount : 0;
        UnreadManager.getInstance().setBlackUnread(blackUnread);

        Integer customerUnreadCount = badges.get("6");
        int customerUnread = customerUnreadCount != null ? customerUnreadCount : 0;
        // The count under key 6 is stored through setSysUnread.
        UnreadManager.getInstance().setSysUnread(customerUnread);

        Integer groupUnreadCount = badges.get("100");
        int groupUnread = groupUnreadCount != null ? groupUnreadCount : 0;
        UnreadManager.getInstance().setGroupUnread(groupUnread);

        // The p2p figure is the sum of two keys, each absent key counting as 0.
        Integer p2pCount102 = badges.get("9-102");
        Integer p2pCount106 = badges.get("9-106");
        int p2pUnread = p2pCount102 == null ? 0 : p2pCount102;
        p2pUnread += p2pCount106 == null ? 0 : p2pCount106;
        UnreadManager.getInstance().setP2pUnread(p2pUnread);

        // The launcher badge gets UnreadManager's total after all four setters have run, so it
        // reflects this response.
        Badger.updateBadgerCount(UnreadManager.getInstance().getTotalUnread());
    }
}
