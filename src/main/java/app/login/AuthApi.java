/*
 * Declares the Retrofit endpoints for login, registration, password and account recovery, identity
 * verification, and provider profile and points data; AuthRepository turns them into live calls
 * through Retrofit.create. Each method returns an RxJava Observable that makes its HTTP request
 * only when subscribed, and all but getEnvironments wrap their payload in BaseResponse. Relative
 * paths resolve against the base URL of the Retrofit instance that built the proxy. Many paths
 * share an X{role}Authentication segment whose role string the caller fills in, so one declaration
 * serves both patient and provider accounts.
 */
package app.login;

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
import com.module.data.model.base.ItemInformation;
import com.module.data.model.department.ItemDepartmentNode;
import com.module.data.model.env.ItemEnvironmentGroup;
import com.module.data.model.login.Login;
import com.module.data.model.login.LoginConfig;
import com.module.data.model.logout.ItemLogoutReason;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.patient.address.ItemCity;
import com.module.data.model.points.ItemProviderPoint;
import com.module.data.model.provider.ItemService;
import com.module.data.model.provider.ProviderVerification;
import com.module.entities.base.ImageUpload;
import com.module.entities.login.Authentication;
import com.module.entities.login.UserLoginDialogEntity;
import com.module.entities.patient.IdentifyCode;
import com.module.entities.points.ProviderPoints;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderBaseInfo;
import com.module.entities.provider.Verify;
import com.module.entities.provider.register.EducationLevel;
import com.module.entities.provider.register.ProviderIdentifier;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

public interface AuthApi {

    @GET("XAuthentication/XProviderAuthentication/complex/getLoginableOrganizationUnitList")
    Observable<BaseResponse<List<Login.Organize>>> getLoginableOrganizations();


    @GET("XCategory/category/addressUnit/list")
    Observable<BaseResponse<List<ItemCity>>> getCityList();

    /**
     * The role value replaces {role} inside the segment, so Patient yields
     * XAuthentication/XPatientAuthentication/im/account/resetPassword and Provider yields
     * XProviderAuthentication; every X{role} path below is filled the same way.
     */
    @POST("XAuthentication/X{role}Authentication/im/account/resetPassword")
    Observable<BaseResponse<String>> resetImPassword(@Path("role") String role, @Body ResetImAccount account);

    @GET("XCategory/category/licenseList")
    Observable<BaseResponse<List<ItemInformation>>> getLicenseList();

    /**
     * Registration is fixed to the provider path rather than a role segment; the boolean goes out
     * as a query value, e.g. ?isNewModelRequired=true.
     */
    @POST("XAuthentication/XProviderAuthentication/providerRegist")
    Observable<BaseResponse<Login>> registerProvider(@Body RegisterRequest request, @Query("isNewModelRequired") boolean isNewModelRequired);

    @POST("XAuthentication/X{role}Authentication/password/modify")
    Observable<BaseResponse<Boolean>> changePassword(@Path("role") String role, @Body ChangePasswordRequest request);

    @GET("XProvider/provider/{providerID}/providerIdentifier/list")
    Observable<BaseResponse<List<ProviderIdentifier>>> getProviderIdentifiers(@Path("providerID") String providerID);

    /**
     * Both IDs are substituted in order, staff first and organization unit second, so swapped
     * arguments request a token for a different pairing.
     */
    @GET("XAuthentication/XProviderAuthentication/token/{staffID}/{organizeID}")
    Observable<BaseResponse<Login>> getTokenLogin(@Path("staffID") String staffID, @Path("organizeID") String organizeID, @Query("isNewModelRequired") boolean isNewModelRequired);

    @POST("XAuthentication/X{role}Authentication/verification")
    Observable<BaseResponse<Verify>> verifyIdentity(@Path("role") String role, @Body VerifyRequest request);

    @POST("XAuthentication/X{role}Authentication/sendMsg")
    Observable<BaseResponse<IdentifyCode>> sendIdentifyCode(@Path("role") String role, @Body IdentifyCodeRequest request);

    /**
     * The same ProviderVerification type serves as both the request body and the response payload.
     */
    @POST("XProvider/provider/complex/saveProviderVerficationStatus")
    Observable<BaseResponse<ProviderVerification>> saveVerificationStatus(@Body ProviderVerification verification);

    @GET("XStaffPersonInfo/staffPersonDetail/education/list")
    Observable<BaseResponse<List<EducationLevel>>> getEducationLevels();

    /**
     * Returns only a flag for the given provider; the point values come from getMyPoints and
     * getPointDetails.
     */
    @GET("XProvider/providerPoint/showMyPoint/{xidProvider}")
    Observable<BaseResponse<Boolean>> getProviderPointsEnabled(@Path("xidProvider") String providerID);

    /**
     * Uses the complex/sendRandomNumeric path and a VerifyCodeRequest body, unlike the sendMsg
     * endpoints, which take an IdentifyCodeRequest.
     */
    @POST("XAuthentication/X{role}Authentication/complex/sendRandomNumeric")
    Observable<BaseResponse<IdentifyCode>> sendRandomCode(@Path("role") String role, @Body VerifyCodeRequest request);

    @GET("XConfiguration/configuration/provider/isAuthenticationEnable")
    Observable<BaseResponse<Authentication>> getAuthentication();


    /**
     * Has no body; the role in the path is the only input.
     */
    @POST("XAuthentication/X{role}Authentication/complex/logoutOnAPP")
    Observable<BaseResponse<Boolean>> logoutOnApp(@Path("role") String role);


    /**
     * Reuses RegisterRequest as the body and answers with a Verify payload.
     */
    @POST("XAuthentication/X{role}Authentication/password/retrieval")
    Observable<BaseResponse<Verify>> retrievePassword(@Path("role") String role, @Body RegisterRequest request);

    /**
     * Because the annotation holds a full URL, Retrofit ignores the configured base URL, so this
     * call reaches the same host after any environment switch; the response is a bare string-keyed
     * map, not a BaseResponse.
     */
    @GET("https://cdn.app-config.example/Hospital/platform/enviroments.json")
    Observable<Map<String, List<ItemEnvironmentGroup>>> getEnvironments();

    @POST("XAuthentication/X{role}Authentication/unfreeze/sendMsg")
    Observable<BaseResponse<IdentifyCode>> sendUnfreezeCode(@Path("role") String role, @Body IdentifyCodeRequest request);

    @GET("XAuthentication/XProviderAuthentication/providerBaseInfo/{providerID}")
    Observable<BaseResponse<ProviderBaseInfo>> getProviderBaseInfo(@Path("providerID") String providerID);

    @POST("XAuthentication/XProviderAuthentication/registBaseInfo")
    Observable<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> registerBaseInfo(@Body RegisterBaseInfoRequest request);

    @POST("XAuthentication/X{role}Authentication/password/sendMsg")
    Observable<BaseResponse<IdentifyCode>> sendPasswordCode(@Path("role") String role, @Body IdentifyCodeRequest request);

    @POST("XAuthentication/XProviderAuthentication/login")
    Observable<BaseResponse<Login>> login(@Body LoginRequest request, @Query("isNewModelRequired") boolean isNewModelRequired);

    /**
     * The caller supplies sourceTypeId as a string query value.
     */
    @GET("XConfiguration/configuration/getLoginConfiguration")
    Observable<BaseResponse<LoginConfig>> getLoginConfig(@Query("sourceTypeId") String sourceTypeId);

    @POST("XAuthentication/X{role}Authentication/unfreeze")
    Observable<BaseResponse<Verify>> unfreezeAccount(@Path("role") String role, @Body VerifyRequest request);

    @GET("XAuthentication/X{role}Authentication/complex/getUserLoginDialogContext")
    Observable<BaseResponse<UserLoginDialogEntity>> getLoginDialogContext(@Path("role") String role);

    @Multipart
    @POST("XProvider/provider/identityPhoto")
    Observable<BaseResponse<ImageUpload>> uploadIdentityPhoto(
            @Part("providerXID") RequestBody providerXID,
            @Part("typeXID") RequestBody typeXID,
            @Part("index") RequestBody index,
            @Part MultipartBody.Part picture);

    /**
     * Two path values are substituted, role then randomNumber, and the map is sent as the request
     * body through the configured converter.
     */
    @POST("XAuthentication/X{role}Authentication/UserCancellation/submitCancellationApply/{randomNumber}")
    Observable<BaseResponse<Boolean>> submitCancellation(@Path("role") String role, @Path("randomNumber") String randomNumber, @Body Map<String, String> params);

    @GET("XCategory/category/rankList")
    Observable<BaseResponse<List<ItemInformation>>> getRankList();

    /**
     * The whole identifier list is posted in one body and answered with a single Boolean.
     */
    @POST("XProvider/provider/complex/saveProviderIdentifierList")
    Observable<BaseResponse<Boolean>> saveIdentifierList(@Body List<ProviderIdentifierRequest> list);

    @GET("XProvider/providerPoint/myPoint/{xidProvider}")
    Observable<BaseResponse<ProviderPoints<ItemProviderPoint>>> getMyPoints(@Path("xidProvider") String xidProvider);

    @POST("XOrganizationUnit/organization/complex/getOrganizationListByComplexCondition")
    Observable<BaseResponse<List<ItemDepartmentNode>>> searchOrganizations(@Body SearchOrganizationRequest organizationName);

    /**
     * The path is fixed to the patient authentication service, with no role substitution.
     */
    @GET("XAuthentication/XPatientAuthentication/getUserCancellationReasonList")
    Observable<BaseResponse<List<ItemLogoutReason>>> getCancellationReasons();

    /**
     * Paged form of getMyPoints; the values are appended in declaration order, e.g. pageSize 20
     * and pageNo 1 give ?pageSize=20&pageNo=1.
     */
    @GET("XProvider/providerPoint/myPointDetail/{xidProvider}")
    Observable<BaseResponse<ProviderPoints<ItemProviderPoint>>> getPointDetails(@Path("xidProvider") String xidProvider,
                                                                                 @Query("pageSize") int pageSize,
                                                                                 @Query("pageNo") int pageNo);
}
