/*
 * Wraps AuthApi in a process-wide singleton that turns each endpoint into a fire-and-forget call
 * reporting through an HttpCallback. Most methods build the request, choose the role path segment
 * from RoleUtils.isPatient(), and hand the Observable to the subscribe helper inherited from
 * ApiErrorHandler. authenticate, uploadPicture and getEnvironments instead assemble their own
 * chains from the inherited transformers and observer factory. The api field is the shared state:
 * initApi creates it from NetworkManager's current Retrofit and registers authListener, which
 * rebuilds it whenever the base URL changes, so later calls target the new host.
 */
package app.login;

import android.content.Context;
import android.net.Uri;

import com.module.data.http.request.ChangePasswordRequest;
import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.LoginRequest;
import com.module.data.http.request.ProviderIdentifierRequest;
import com.module.data.http.request.RegisterBaseInfoRequest;
import com.module.data.http.request.RegisterRequest;
import com.module.data.http.request.ResetImAccount;
import com.module.data.http.request.SearchOrganizationRequest;
import com.module.data.http.request.VerifyCodeRequest;
import com.module.data.http.request.VerifyRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.provider.ProviderVerification;
import com.module.entities.login.Authentication;
import com.module.util.FileUtils;

import api.ApiErrorHandler;
import api.NetworkManager;
import api.ProgressListener;
import api.RequestBodies;

import app.config.RoleUtils;
import app.net.HttpCallback;
import app.net.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class AuthRepository extends ApiErrorHandler {

    /**
     * Built eagerly when the class loads, so NetworkManager.getRetrofit() is first called at that
     * moment through the constructor.
     */
    public static final AuthRepository instance = new AuthRepository();
    /**
     * Every method reads this field at call time, so requests started after a base URL change use
     * the rebuilt proxy.
     */
    public AuthApi api;

    public static AuthRepository getInstance() {
        return instance;
    }

    /**
     * As a field initializer, this is assigned before the constructor body runs, so initApi never
     * registers a null listener.
     */
    public final NetworkManager.NetworkListener authListener = new NetworkManager.NetworkListener() {

        @Override
        public void onBaseUrlChanged() {

            api = NetworkManager.getRetrofit().create(AuthApi.class);
        }
    };

    /**
     * The constructor is public, so any extra instance builds its own proxy and registers its own
     * listener with NetworkManager.
     */
    public AuthRepository() {
        initApi();
    }

    public void getLoginableOrganizations(final HttpCallback callback) {

        subscribe(api.getLoginableOrganizations(), callback);
    }


    public void getCityList(final HttpCallback callback) {
        subscribe(api.getCityList(), callback);
    }


    /**
     * The role string is Patient when RoleUtils.isPatient() is true and Provider otherwise; the
     * same ternary chooses the path segment throughout this class.
     */
    public void resetImPassword(String mobile, HttpCallback callback) {
        subscribe(api.resetImPassword(RoleUtils.isPatient() ? "Patient" : "Provider",
                new ResetImAccount(mobile)), callback);
    }

    public void getLicenseList(final HttpCallback callback) {
        subscribe(api.getLicenseList(), callback);
    }


    /**
     * Sends isNewModelRequired as true, as loginByToken and login also do.
     */
    public void registerProvider(final RegisterRequest registerRequest, final HttpCallback callback) {
        subscribe(api.registerProvider(registerRequest, true), callback);
    }

    public void changePassword(final ChangePasswordRequest param, final HttpCallback callback) {
        subscribe(api.changePassword(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void getProviderIdentifiers(final String providerId, final HttpCallback callback) {
        subscribe(api.getProviderIdentifiers(providerId), callback);
    }

    public void loginByToken(final String staffXID, final String organizationUnitXID, final HttpCallback callback) {
        subscribe(api.getTokenLogin(staffXID, organizationUnitXID, true), callback);
    }

    public void verify(final VerifyRequest param, final HttpCallback callback) {
        subscribe(api.verifyIdentity(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void sendIdentifyCode(final IdentifyCodeRequest param, final HttpCallback callback) {
        subscribe(api.sendUnfreezeCode(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void saveVerificationStatus(final ProviderVerification providerVerification, final HttpCallback callback) {
        subscribe(api.saveVerificationStatus(providerVerification), callback);
    }

    public void getEducationLevels(final HttpCallback callback) {
        subscribe(api.getEducationLevels(), callback);
    }


    //获取是否开启获取积分权限
    public void getProviderPointsEnabled(final String providerId, final HttpCallback callback) {
        subscribe(api.getProviderPointsEnabled(providerId), callback);
    }

    public void sendVerifyCodeWithType(String mobile, String branchId, boolean isShake, final HttpCallback callback) {

        // branchId becomes the business type and isShake the resend flag, so sendVerifyCode(m, cb)
        // sends a null business type with resend true.
        VerifyCodeRequest param = new VerifyCodeRequest();
        param.setMobileNumber(mobile);
        param.setBusinessType(branchId);
        param.setResend(isShake);

        subscribe(api.sendRandomCode(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void sendVerifyCode(String mobile, final HttpCallback callback) {
        sendVerifyCodeWithType(mobile, null, true, callback);
    }

    public void logoutOnApp(final HttpCallback callback) {
        subscribe(api.logoutOnApp(RoleUtils.isPatient() ? "Patient" : "Provider"), callback);
    }

    /**
     * Every method dereferences api, so this must run before any request; the constructor calls
     * it. A second call builds a fresh proxy and calls addListener again with the same listener.
     */
    public void initApi() {

        api = NetworkManager.getRetrofit().create(AuthApi.class);
        NetworkManager.addListener(authListener);
    }

    public void retrievePassword(final RegisterRequest param, final HttpCallback callback) {
        subscribe(api.retrievePassword(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void getEnvironments(final HttpCallback callback) {
        // The response here is a raw map rather than a BaseResponse, so it skips subscribe and
        // passes through createResponseTransformer before the shared request transformer and
        // createObserver.
        api.getEnvironments().compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void requestIdentifyCode(String mobileNumber, boolean isResend, final HttpCallback callback) {
        IdentifyCodeRequest param = new IdentifyCodeRequest(mobileNumber, isResend);
        subscribe(api.sendIdentifyCode(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void unfreezeAccount(final VerifyRequest param, final HttpCallback callback) {
        subscribe(api.unfreezeAccount(RoleUtils.isPatient() ? "Patient" : "Provider", param), callback);
    }

    public void getProviderBaseInfo(final String providerId, final HttpCallback callback) {
        subscribe(api.getProviderBaseInfo(providerId), callback);
    }

    public void sendPasswordCode(String mobileNumber, boolean isResend, final HttpCallback callback) {
        subscribe(createPasswordCode(mobileNumber, isResend, RoleUtils.isPatient() ? "Patient" : "Provider"), callback);
    }

    public void getMyPoints(final String providerId, final HttpCallback callback) {
        subscribe(api.getMyPoints(providerId), callback);
    }

    /**
     * Returns the Observable without subscribing, so callers can chain it; no request is made
     * until something subscribes.
     */
    public final Observable createPasswordCode(String mobileNumber, boolean isResend, final String type) {
        return api.sendPasswordCode(type, new IdentifyCodeRequest(mobileNumber, isResend));
    }

    /**
     * Runs two dependent requests in sequence. defer postpones getAuthentication until
     * subscription, and fillRes turns its BaseResponse into an HttpResult, which
     * handleAuthenticationResult passes to callback before choosing the next step. If mobile
     * message authentication is enabled, the chain continues with a password code request for
     * mobile, whose converted result reaches callbackLast; otherwise the empty Observable
     * completes with no item. Only callbackLast is wired to the observer, so a failure in either
     * step reaches it as an error.
     */
    public void authenticate(final String mobile, HttpCallback callback, HttpCallback callbackLast) {
        Observable.defer(this::fetchAuthentication)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> handleAuthenticationResult(callback, mobile, (HttpResult) result))
                .map(response -> ((BaseResponse) response).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callbackLast));

    }


    public void login(LoginRequest param, HttpCallback callback) {
        subscribe(api.login(param, true), callback);
    }

    public void getLoginConfig(final HttpCallback callback) {
        // Sends sourceTypeId 1 for a patient and 2 otherwise.
        subscribe(api.getLoginConfig(RoleUtils.isPatient() ? "1" : "2"), callback);
    }

    //获取login dialog
    public void getLoginDialogContext(HttpCallback callback) {
        subscribe(api.getLoginDialogContext(RoleUtils.isPatient() ? "Patient" : "Provider"), callback);
    }

    public void getCancellationReasons(final HttpCallback callback) {
        subscribe(api.getCancellationReasons(), callback);

    }

    public void submitCancellation(final String randomId, Map<String, String> map, final HttpCallback callback) {

        // A null map is replaced by a new one, but a supplied map is changed in place, so the
        // caller's own map gains the entry below.
        if (map == null) {
            map = new HashMap<>();
        }
        // This is set after the null check, so the flag is always sent and replaces any value the
        // caller stored under that key.
        map.put("isBusinessTypeRequired", "1");

        subscribe(api.submitCancellation(RoleUtils.isPatient() ? "Patient" : "Provider", randomId, map), callback);
    }

    /**
     * Kept as a separate method so uploadPicture can defer building the upload call until
     * subscription.
     */
    public final ObservableSource postIdentityPhoto(RequestBody providerXID, RequestBody typeXID, RequestBody indexBody, MultipartBody.Part picture) {
        return api.uploadIdentityPhoto(providerXID, typeXID, indexBody, picture);
    }

    public final ObservableSource fetchAuthentication() {
        return api.getAuthentication();
    }

    /**
     * Delivers result to callback first, then returns either the password code request or an empty
     * Observable based on the Authentication flag. If getData() is null or not an Authentication,
     * this step throws, and the chain reports the error to the final observer.
     */
    public final ObservableSource handleAuthenticationResult(HttpCallback callback, String mobile, HttpResult result) {
        dispatchSuccessAsync(callback, result);
        return ((Authentication) result.getData()).isMobileMessageAuthenticationEnable() ? createPasswordCode(mobile, true, "Provider") : Observable.empty();
    }


    public void searchOrganizations(final SearchOrganizationRequest organizationName, final HttpCallback callback) {

        subscribe(api.searchOrganizations(organizationName), callback);
    }

    public void getRankList(final HttpCallback callback) {

        subscribe(api.getRankList(), callback);
    }

    public void uploadPicture(Context context, String providerId, String pictureGroup, int pictureIndex, Uri uri, final HttpCallback callback, ProgressListener listener) {

        // Each form value becomes a text/plain body, e.g. pictureIndex 3 is sent as the string 3,
        // and the image at uri is wrapped in a body that reports upload progress to listener.
        RequestBody providerXID = RequestBody.create(MediaType.parse("text/plain"), providerId);
        RequestBody typeXID = RequestBody.create(MediaType.parse("text/plain"), pictureGroup);
        RequestBody indexBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(pictureIndex));
        RequestBody picBody = RequestBodies.createWithProgress(context, MediaType.parse("image/*"), uri, listener);
        // The part is named picture and takes the file name FileUtils resolves from uri, which
        // fills the unnamed @Part of uploadIdentityPhoto.
        MultipartBody.Part picturePart = MultipartBody.Part.createFormData("picture", FileUtils.getUriFileName(context, uri), picBody);

        // The bodies above are built at once, but defer creates the upload call only on
        // subscription; fillRes converts the response before it reaches callback.
        Observable.defer(() -> postIdentityPhoto(providerXID, typeXID, indexBody, picturePart))
                .map(imageUploadBaseResponse -> ((BaseResponse) imageUploadBaseResponse).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void saveIdentifierList(List<ProviderIdentifierRequest> list, HttpCallback callback) {
        subscribe(api.saveIdentifierList(list), callback);
    }

    public void registerBaseInfo(RegisterBaseInfoRequest baseInfoRequest, HttpCallback callback) {
        subscribe(api.registerBaseInfo(baseInfoRequest), callback);
    }

    public void getPointDetails(String providerId, int pageSize, int pageNo, final HttpCallback callback) {
        subscribe(api.getPointDetails(providerId, pageSize, pageNo), callback);
    }

}
