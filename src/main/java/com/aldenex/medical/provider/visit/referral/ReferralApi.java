/*
 * Declares the Retrofit endpoints for referral work: listing, reading, creating, updating and
 * answering referrals, exchanging referral messages, and looking up organization units, providers,
 * visit types and sub-organizations. Each method returns an RxJava Observable of a BaseResponse
 * wrapper, and nothing is sent until that Observable is subscribed. Each brace segment in a path
 * is filled from the matching @Path argument, and each @Query value is appended to the URL.
 */
package com.aldenex.medical.provider.visit.referral;

import com.module.data.http.request.ReferralRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.referral.ItemReferral;
import com.module.data.model.ItemReferralMessage;
import com.module.data.model.referral.ItemToProvider;
import com.module.entities.visit.referral.ReferralSubOrganization;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface ReferralApi {
    @GET("XReferral/referral/patientReferralList/{patientID}")
    Observable<BaseResponse<List<ItemReferral>>> getPatientReferrals(@Path("patientID") String patientId);

    /**
     * Both type and filterBy become path segments, so Retrofit rejects null for them; a null
     * providerId or organizationUnitId is simply left out of the query string.
     */
    @GET("XReferral/referral/{referralType}/status/{referralStatus}")
    Observable<BaseResponse<List<ItemReferral>>> getReferralsByStatus(@Path("referralType") String type, @Path("referralStatus") String filterBy,
                                                                 @Query("providerId") String providerId,
                                                                 @Query("organizationUnitId") String organizationUnitId);

    @GET("XReferral/referral/{referralXID}")
    Observable<BaseResponse<ItemReferral>> getReferral(@Path("referralXID") String referralId);

    @POST("XReferral/referral/create")
    Observable<BaseResponse<ItemReferral>> createReferral(@Body ReferralRequest request);

    /**
     * Takes the same ReferralRequest body as createReferral; ReferralModel.requestReferral picks
     * between the two.
     */
    @POST("XReferral/referral/updateReferral")
    Observable<BaseResponse<ItemReferral>> updateReferral(@Body ReferralRequest request);

    @GET("XReferral/referral/complex/getProviderListByOrganizationUnitXID/{organizationUnitId}")
    Observable<BaseResponse<List<ItemToProvider>>> getProvidersByOrganization(@Path("organizationUnitId") String organizationUnitId);

    @GET("XReferral/referral/complex/getOrganizationUnitList")
    Observable<BaseResponse<List<ItemSwitchOrganizationUnit>>> getOrganizationUnits();

    @GET("XVisit/providerVisit/type/list")
    Observable<BaseResponse<List<ItemRecyclerSelector>>> getVisitTypes();

    /**
     * The action comes before the referral id in the path, e.g. status "S" and id "R1" post to
     * XReferral/referral/S/R1, with responseText sent as a query parameter rather than a body.
     */
    @POST("XReferral/referral/{referralProcessType}/{referralXID}")
    Observable<BaseResponse<ItemReferral>> processReferral(@Path("referralProcessType") String status, @Path("referralXID") String id, @Query("responseText") String message);

    @GET("XReferral/referral/{referralXID}/message/list")
    Observable<BaseResponse<List<ItemReferralMessage>>> getReferralMessages(@Path("referralXID") String id);

    /**
     * The message travels as the strMessage query parameter, not a body, and the reply carries
     * only a Boolean.
     */
    @POST("XReferral/referral/{referralXID}/sendMessage")
    Observable<BaseResponse<Boolean>> sendMessage(@Path("referralXID") String id, @Query("strMessage") String message);

    @GET("XReferral/referral/incoming/flag")
    Observable<BaseResponse<Boolean>> getIncomingFlag(@Query("xidProvider") String xidProvider);

    @GET("XReferral/referral/complex/getAllToSubOrganization")
    Observable<BaseResponse<ReferralSubOrganization>> getAllSubOrganizations();
}
