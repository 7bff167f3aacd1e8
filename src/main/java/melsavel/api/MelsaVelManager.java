/*
 * Wraps the provider endpoints: each public method builds a request object, parameter map or
 * argument list, calls the matching MelsaVelService method and hands the resulting Observable with
 * the caller's HttpCallback to the inherited subscribe. The service proxy is created from
 * NetworkManager's Retrofit during construction and recreated whenever NetworkManager reports a
 * base URL change, so each call uses the proxy current at that moment. Results and errors reach
 * the caller only through the callback.
 */
package melsavel.api;

import com.module.data.http.request.AddServicePersonRequest;
import com.module.data.http.request.AppointmentIdRequest;
import com.module.data.http.request.MelsaVelTimeRequest;
import com.module.data.http.request.CreateSurchargeOrderRequest;
import com.module.data.http.request.PickupCodeRequest;

import app.net.HttpCallback;
import app.net.ParamsBuilder;

import java.util.HashMap;
import java.util.List;

import api.ApiErrorHandler;
import api.NetworkManager;

/**
 * Eagerly created singleton. Each method wraps one MelsaVelService call and passes it with
 * the callback to subscribe.
 */
public class MelsaVelManager extends ApiErrorHandler {
    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when init registers it. On a base URL change it replaces service with a proxy from the new
     * Retrofit, and requests issued afterwards go to the new base URL.
     */
    private final NetworkManager.NetworkListener authListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            MelsaVelManager.this.service = NetworkManager.getRetrofit().create(MelsaVelService.class);
        }
    };
    /**
     * Written by init and by the listener, read by every request method.
     */
    private MelsaVelService service;
    /**
     * Created when the class is initialized, so the first getInstance already finds a service and
     * a registered listener.
     */
    private static final MelsaVelManager instance = new MelsaVelManager();

    public static MelsaVelManager getInstance() {
        return instance;
    }

    private MelsaVelManager() {
        this.init();
    }

    public void receiveAppointment(String appointmentId, HttpCallback callback) {
        AppointmentIdRequest request = new AppointmentIdRequest();
        request.setAppointmentId(appointmentId);
        this.subscribe(this.service.receiveAppointment(request), callback);
    }

    public void addServicePersons(String appointmentId, String[] servicePersonIds, HttpCallback callback) {
        AddServicePersonRequest request = new AddServicePersonRequest();
        request.setAppointmentId(appointmentId);
        request.setServicePersonList(servicePersonIds);
        this.subscribe(this.service.addServicePersons(request), callback);
    }

    public void createSurchargeOrder(CreateSurchargeOrderRequest request, HttpCallback callback) {
        this.subscribe(this.service.createSurchargeOrder(request), callback);
    }

    /**
     * isPrimaryServicePerson is sent as the isPrimaryServiceProvider query value, true or false.
     */
    public void getAvailableServicePersons(String subprocedureId, String providerId, String appointmentId, boolean isPrimaryServicePerson, HttpCallback callback) {
        this.subscribe(this.service.getAvailableServicePersons(subprocedureId, providerId, appointmentId, isPrimaryServicePerson), callback);
    }

    public void getScheduleDateTimes(String subprocedureId, HttpCallback callback) {
        this.subscribe(this.service.getScheduleDateTimes(subprocedureId), callback);
    }

    /**
     * Argument order is pageSize then pageNo here, unlike getMyServices and getServiceList which
     * take pageNo first.
     */
    public void getSurchargeItems(String query, int pageSize, int pageNo, String organizationId, HttpCallback callback) {
        this.subscribe(this.service.getSurchargeItems(query, pageSize, pageNo, organizationId), callback);
    }

    /**
     * The appointmentId is placed into the survey id path segment of the URL.
     */
    public void getSurvey(String appointmentId, HttpCallback callback) {
        this.subscribe(this.service.getSurvey(appointmentId), callback);
    }

    public void getMyServices(String providerId, int pageNo, int pageSize, HttpCallback callback) {
        this.subscribe(this.service.getMyServices(providerId, pageNo, pageSize), callback);
    }

    public void getServiceDetail(String appointmentId, HttpCallback callback) {
        this.subscribe(this.service.getServiceDetail(appointmentId), callback);
    }

    public void getServiceList(String organizationId, String statusId, int pageNo, int pageSize, HttpCallback callback) {
        this.subscribe(this.service.getServiceList(organizationId, statusId, pageNo, pageSize), callback);
    }

    public void getSurchargeOrderDetail(String appointmentId, HttpCallback callback) {
        this.subscribe(this.service.getSurchargeOrderDetail(appointmentId), callback);
    }

    /**
     * Both values go into one map sent as the POST body, keyed contextTypeId and contextEntityId.
     */
    public void getTrackTraceList(String contextTypeId, String contextEntityId, HttpCallback callback) {
        HashMap<String, String> param = new ParamsBuilder()
                .addParam("contextTypeId", contextTypeId)
                .addParam("contextEntityId", contextEntityId)
                .build();
        this.subscribe(this.service.getTrackTraceList(param), callback);
    }

    /**
     * The proxy is created before the listener is registered, so service is set before any base
     * URL change can replace it.
     */
    private void init() {
        this.service = NetworkManager.getRetrofit().create(MelsaVelService.class);
        NetworkManager.addListener(this.authListener);
    }

    public void updateAppointmentDateTime(MelsaVelTimeRequest request, HttpCallback callback) {
        this.subscribe(this.service.updateAppointmentDateTime(request), callback);
    }

    public void completeAppointment(String appointmentId, HttpCallback callback) {
        AppointmentIdRequest request = new AppointmentIdRequest();
        request.setAppointmentId(appointmentId);
        this.subscribe(this.service.completeAppointment(request), callback);
    }

    /**
     * Same endpoint as completeAppointment, with the media list added to the request body.
     */
    public void completeAppointmentWithMedia(String appointmentId, List visitMedia, HttpCallback callback) {
        AppointmentIdRequest request = new AppointmentIdRequest();
        request.setAppointmentId(appointmentId);
        request.setVisitMediaList(visitMedia);
        this.subscribe(this.service.completeAppointment(request), callback);
    }

    /**
     * Sends a one-entry body map, e.g. {appointmentId: id}.
     */
    public void refundAppointment(String appointmentId, HttpCallback callback) {
        HashMap<String, String> param = new ParamsBuilder()
                .addParam("appointmentId", appointmentId)
                .build();
        this.subscribe(this.service.refundAppointment(param), callback);
    }

    public void scanCodeWriteOff(String pickupCode, HttpCallback callback) {
        PickupCodeRequest request = new PickupCodeRequest();
        request.setPickupCode(pickupCode);
        this.subscribe(this.service.scanCodeWriteOff(request), callback);
    }

    public void updateSurchargeOrder(String orderId, HttpCallback callback) {
        HashMap<String, String> param = new ParamsBuilder()
                .addParam("orderId", orderId)
                .build();
        this.subscribe(this.service.updateSurchargeOrder(param), callback);
    }

    /**
     * The person id is sent under the key primaryServiceProviderId.
     */
    public void updatePrimaryServiceProvider(String appointmentId, String primaryServicePerson, HttpCallback callback) {
        HashMap<String, String> param = new ParamsBuilder()
                .addParam("appointmentId", appointmentId)
                .addParam("primaryServiceProviderId", primaryServicePerson)
                .build();
        this.subscribe(this.service.updatePrimaryServiceProvider(param), callback);
    }


    /**
     * Integer.valueOf parses the status id, throwing NumberFormatException for null or non-numeric
     * text before any request is made; the Boolean is unboxed, so null throws
     * NullPointerException. For example ("a1", "3", true) builds {appointmentId: a1,
     * serviceProviderStatusId: 3, isCreateTrackTraceRequired: 1}, and false gives 0.
     */
    public void updateServiceProviderStatus(String appointmentId, String serviceProviderStatusId, Boolean isCreateTrackTraceRequired, HttpCallback callback) {
        HashMap<String, Object> param = new ParamsBuilder()
                .addParam("appointmentId", appointmentId)
                .addParam("serviceProviderStatusId", Integer.valueOf(serviceProviderStatusId))
                .addParam("isCreateTrackTraceRequired", isCreateTrackTraceRequired ? 1 : 0)
                .build();
        this.subscribe(this.service.updateServiceProviderStatus(param), callback);
    }
}
