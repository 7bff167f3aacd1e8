/*
 * Wraps two Retrofit services, SurveyService and ApiService, behind methods that hand each call
 * and its callback to the inherited subscribe. Both services are created from NetworkManager's
 * Retrofit in the constructor, and created again whenever the registered listener fires.
 */
package survey;

import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.SubjectRecruitmentRequest;

import api.ApiErrorHandler;
import api.ApiService;
import api.NetworkManager;

import app.net.HttpCallback;

/**
 * Surveys and subject recruitments. Its services are rebuilt whenever the base URL changes.
 */
public class SurveyApi extends ApiErrorHandler {

    /**
     * Built when the class loads, so NetworkManager must already be able to return a Retrofit at
     * that point.
     */
    public static final SurveyApi instance = new SurveyApi();

    public SurveyService service;
    public ApiService apiService;

    /**
     * Held in a field so that the one listener object that was registered stays reachable by
     * reference.
     */
    public final NetworkManager.NetworkListener listener = this::initService;

    public SurveyApi() {
        initService();
        NetworkManager.addListener(listener);
    }

    public static SurveyApi getInstance() {
        return instance;
    }

    /**
     * Replaces both fields each time. A request that is already subscribed keeps the service it
     * was built with, and later calls use the new ones.
     */
    public void initService() {
        service = NetworkManager.getRetrofit().create(SurveyService.class);
        apiService = NetworkManager.getRetrofit().create(ApiService.class);
    }

    /**
     * Goes through ApiService, while fetchSurvey, submitSubject and getRecruitmentList go through
     * SurveyService.
     */
    public void loadSurvey(String surveyId, String visitId, String patientId, String organizationId, String providerXid, HttpCallback callback) {
        subscribe(apiService.getSurvey(surveyId, visitId, patientId, organizationId, providerXid), callback);
    }

    public void fetchSurvey(String groupId, String visitId, String patientId, String remark, String providerId, HttpCallback callback) {
        subscribe(service.getGroupSurvey(groupId, visitId, patientId, remark, providerId), callback);
    }

    public void createSurvey(CreateSurveyRequest request, HttpCallback callback) {
        subscribe(apiService.saveFollowupSurvey(request), callback);
    }

    public void submitSubject(SubjectRecruitmentRequest request, HttpCallback callback) {
        subscribe(service.submitSubject(request), callback);
    }

    public void getRecruitmentList(String listType, int pageNo, int pageSize, String organizationId, HttpCallback callback) {
        subscribe(service.getRecruitmentList(listType, pageNo, pageSize, organizationId), callback);
    }
}
