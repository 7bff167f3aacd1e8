/*
 * Wraps the ConfigApi endpoints in a shared service that callers reach through INSTANCE or
 * getInstance. Construction builds the Retrofit proxy from NetworkManager and registers a listener
 * that rebuilds it whenever the base URL changes, so requests built afterwards go to the new host.
 * Most methods pass the endpoint's Observable to the inherited subscribe together with an
 * HttpCallback, a few return the Observable for the caller to compose, and several choose the
 * patient or provider variant through RoleUtils. getInvoiceModuleConfig chains two requests and
 * merges their data, and uploadMedia turns content Uris into multipart parts before sending.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.module.data.http.request.AddEventTrackingRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.base.Information;
import com.module.entities.invoice.InvoiceConfig;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.visit.ProviderVisitAccess;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;

import api.ApiErrorHandler;
import api.NetworkManager;
import api.RequestBodies;

import app.config.RoleUtils;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class InvoiceService extends ApiErrorHandler {

    /**
     * Replaced by loginListener on a base URL change; an Observable obtained before the change
     * keeps the proxy, and so the host, it was created from.
     */
    public ConfigApi api;
    /**
     * Built during class initialization; because the constructor is public, every further instance
     * registers its own listener with NetworkManager.
     */
    public static final InvoiceService INSTANCE = new InvoiceService();

    public InvoiceService() {
        initApi();
    }

    /**
     * Java runs the loginListener field initializer before the constructor body, so the listener
     * registered here is already set when the constructor calls initApi.
     */
    public void initApi() {
        api = NetworkManager.getRetrofit().create(ConfigApi.class);
        NetworkManager.addListener(loginListener);
    }

    public static InvoiceService getInstance() {
        return INSTANCE;
    }

    public final NetworkManager.NetworkListener loginListener =
            new NetworkManager.NetworkListener() {

                @Override
                public void onBaseUrlChanged() {
                    api = NetworkManager.getRetrofit().create(ConfigApi.class);
                }
            };


    public void addEventTracking(AddEventTrackingRequest requestBody, HttpCallback callback) {
        subscribe(api.addEventTracking(requestBody), callback);
    }

    /**
     * save the activity recommended
     */
    public void saveRecommendation(Map<String,Object> map, HttpCallback callback) {
        subscribe(api.saveRecommendation(map), callback);
    }
    public void getCheckUpdatingConfig(String packageName, String versionCode, HttpCallback callback) {
        subscribe(api.getVersionUpdateInfo(packageName,versionCode), callback);
    }

    public Observable<BaseResponse<Information>> getAccessElement(String type) {
        return api.getAccessElement(type);
    }
    public void getCheckUpdatingConfiguration(HttpCallback callback) {
        // The app type sent is patient when RoleUtils.isPatient() is true and provider otherwise.
        subscribe(api.getCheckUpdatingConfiguration(RoleUtils.isPatient() ? "patient" : "provider"), callback);
    }

    public void getConfigurationListByIds(String organizationId,String[] requestBody, HttpCallback callback) {
        subscribe(buildConfigList(organizationId, requestBody), callback);
    }

    /**
     * Patients use the patient endpoint with a null customerTeamId, which leaves that query
     * parameter out; other roles use the provider endpoint with the same organization id and type
     * array.
     */
    public Observable<BaseResponse<BaseConfigMap>> buildConfigList(String organizationId,
                                                               String[] requestBody) {
        return RoleUtils.isPatient() ?
                api.getPatientConfigurationList(organizationId, null, requestBody) :
                api.getConfigurationListByIds(organizationId, requestBody);
    }
    /**
     * The varargs array becomes the request body directly, so calling with no types sends an empty
     * array.
     */
    public void getExternalConfigurationUrlListByTypeList(String organizationId,HttpCallback callback,
                                                             String... typeList) {
        subscribe(api.getExternalConfigUrls(RoleUtils.isPatient() ? "patient" : "provider",
                organizationId,typeList), callback);
    }

    public void getLocalInsuranceConfig(String billId, String organizationId, HttpCallback callback) {
        subscribe(api.getLocalInsuranceConfig(billId, organizationId), callback);
    }


    /**
     * Runs two requests in sequence: first the module config, then, only when that succeeds with
     * invoicing enabled, the organization's invoice config, whose mini program app id and user
     * name are copied onto the module config before it is delivered. fillRes turns each
     * BaseResponse into the HttpResult that the later stages and applyInvoiceConfig read.
     */
    public void getInvoiceModuleConfig(String organizationId,
                                       String functionModuleConfigElementId,
                                       HttpCallback callback) {
        // One-element holder that lets the flatMap lambda store the module config for the later
        // map stage, since a captured local cannot be reassigned inside a lambda.
        final InvoiceModuleConfig[] invoiceModuleConfig = {null};

        Observable.defer(() -> api.getInvoiceModuleConfig(organizationId, functionModuleConfigElementId))
             .map(BaseResponse::fillRes)
             .flatMap(response -> {
                 if (response.isSuccess()) {
                     // A missing config or disabled invoicing is reported to the callback as it
                     // is, and the empty stream keeps the second request and the later map stages
                     // from running.
                     if (response.getData() == null || !response.getData().isInvoicingEnabled()) {
                         dispatchSuccessAsync(callback, response);
                         return Observable.empty();
                     }
                     invoiceModuleConfig[0] = response.getData();
                     return api.getInvoiceConfig(organizationId);
                 }
                 // A failed first response goes to dispatchResultAsync instead, which also ends
                 // the chain without a second request.
                 dispatchResultAsync(callback, response);
                 return Observable.empty();
             })
             .map(BaseResponse::fillRes)
             .map(invoiceRes -> applyInvoiceConfig(invoiceModuleConfig, invoiceRes))
             .compose(getRequestTransformer())
             .subscribe(createObserver(callback));
    }

    /**
     * Copies the app id and user name from the organization's InvoiceConfig onto the stored module
     * config, leaves it unchanged when the response or its data is null, and wraps the module
     * config in a successful HttpResult in both cases. It expects invoiceModuleConfig[0] to be
     * set, which the chain above does before starting the second request.
     */
    public static HttpResult applyInvoiceConfig(
            InvoiceModuleConfig[] invoiceModuleConfig, HttpResult invoiceRes
    ) {
        if (invoiceRes != null && invoiceRes.getData() != null) {
            invoiceModuleConfig[0].setAppId(((InvoiceConfig) invoiceRes.getData()).getInvoiceMiniProgramAppId());
            invoiceModuleConfig[0].setUserName(((InvoiceConfig) invoiceRes.getData()).getInvoiceMiniProgramUserName());
        }
        return new HttpResult().setSuccess(true).setData(invoiceModuleConfig[0]);
    }

    public void getMenuAliasConfiguration(String organizationId,String[] requestBody, HttpCallback callback) {
        subscribe(api.getMenuAliasConfiguration(organizationId,requestBody), callback);
    }

    public void getCustomerService(HttpCallback callback) {
        subscribe(api.getCustomerService(), callback);
    }
    public void getPatientConfigurationList(String organizationId,String customerTeamId, String[] requestBody, HttpCallback callback) {
        subscribe(api.getPatientConfigurationList(organizationId,customerTeamId,requestBody), callback);
    }

    public void isPatientContactViewable(String providerId, HttpCallback callback) {
        subscribe(api.isPatientContactViewable(providerId), callback);
    }

    /**
     * Returns the unsubscribed Observable so the caller can compose it; the callback overload
     * below builds the same body and subscribes it instead.
     */
    public Observable<BaseResponse<ProviderVisitAccess>> getProviderAccessByVisitIdAndKeyList(
            String visitId, String[] keyList) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("visitId", visitId)
                .addParam("keyList", keyList)
                .build();

        return api.getProviderAccessByVisitId(params);
    }

    public void getProviderAccessByVisitIdAndKeyList(
            String visitId, String[] keyList, HttpCallback callback) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("visitId", visitId)
                .addParam("keyList", keyList)
                .build();

        subscribe(api.getProviderAccessByVisitId(params), callback);
    }

    /**
     * Passes a null organization id, so the organizationId query parameter is left out of either
     * role's request.
     */
    public void getConfigurationListByIds(String[] requestBody, HttpCallback callback) {
        subscribe(buildConfigList(null, requestBody), callback);
    }

    public void getMenuList(HttpCallback callback) {
        subscribe(api.getMenuList(), callback);
    }

    public void getAppStartPage(HttpCallback callback) {
        subscribe(api.getAppStartPage("401"), callback);
    }

    public void getRefundInfo(String billItemId, String procedureOrderGroupXID, HttpCallback callback) {
        subscribe(api.getRefundInfo(billItemId, procedureOrderGroupXID), callback);
    }

    public void getClientNotification(HttpCallback callback) {
        subscribe(api.getClientNotification(RoleUtils.isPatient() ? "patient" : "provider"), callback);
    }

    public final ObservableSource<BaseResponse<List<String>>> uploadFiles(List<Uri> list, Context context) throws UnsupportedEncodingException {
        List<MultipartBody.Part> partList = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(list)) {
            for (Uri uri : list) {
                RequestBody body = RequestBodies.create(context, MediaType.parse("application/*"), uri);
                MultipartBody.Part file = MultipartBody.Part.createFormData("file",
                        URLEncoder.encode(FileUtils.getUriFileName(context, uri), "utf-8"),
                        body);
                partList.add(file);
            }
        }
        return api.uploadMedia(partList);
    }
    public void uploadMedia(Context context, List<Uri> list, HttpCallback callback) {
        // defer delays reading the files until subscription, so an exception thrown by
        // uploadFiles, including UnsupportedEncodingException, reaches the observer as an error
        // instead of the caller.
        Observable.defer(() -> uploadFiles(list, context))
                .map(BaseResponse::fillRes)
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }
}
