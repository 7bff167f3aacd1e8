/*
 * Declares the Retrofit endpoints for accompany cards: requested lists, a single card with its
 * count, configuration, review, ward list and updates to expiration or status. Each method returns
 * an RxJava Observable of a BaseResponse wrapper, and Retrofit turns the annotations into HTTP
 * requests.
 */
package app.accompany;

import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.http.request.CheckAccompanyCard;
import com.module.data.http.request.UpdateAccompanyCardRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.accompany_card.ItemAccompanyCard;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;
import com.module.entities.accompany_card.AccompanyCard;
import com.module.entities.accompany_card.AccompanyCardConfig;
import com.module.entities.base.BasePager;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AccompanyCardApi {

    /**
     * Paged management list. The filter criteria travel as the JSON body, and the server returns a
     * BasePager of cards.
     */
    @POST("XPatient/patientIdentifier/complex/getRequestedAccompanyCardManagementList")
    Observable<BaseResponse<BasePager<ItemAccompanyCard>>> getRequestedManagementList(@Body AccompanyCardRequest request);

    /**
     * The {id} path segment is filled from patientIdentifierXId. The organization is sent
     * separately as a query parameter.
     */
    @GET("XPatient/patientIdentifier/accompanyCard/{id}")
    Observable<BaseResponse<ItemAccompanyCard>> getAccompanyCard(@Path("id") String patientIdentifierXId,
                                                          @Query("organizationId") String organizationId);

    /**
     * Takes no parameters, so any scoping of the count is left to the server.
     */
    @GET("XPatient/patientIdentifier/requestedAccompanyCardCount")
    Observable<BaseResponse<Integer>> getRequestedCount();

    @POST("XPatient/patientIdentifier/complex/getRequestedAccompanyCardList")
    Observable<BaseResponse<BasePager<ItemAccompanyCard>>> getRequestedList(@Body AccompanyCardRequest request);

    /**
     * Although this is a POST, it carries no body. The organization id is sent only as a query
     * parameter.
     */
    @POST("XPatient/patientIdentifier/complex/getConfigurationMap")
    Observable<BaseResponse<AccompanyCardConfig>> getConfiguration(@Query("organizationId") String organizationId);

    /**
     * Review request. The CheckAccompanyCard object goes in the body and the organization id goes
     * in the query, and the server returns the reviewed card.
     */
    @POST("XPatient/patientIdentifier/accompanyCard/review")
    Observable<BaseResponse<AccompanyCard>> reviewAccompanyCard(@Body CheckAccompanyCard body,
                                                         @Query("organizationId") String organizationId);


    /**
     * Combines a JSON body with an organizationId query parameter, and returns a plain list rather
     * than a pager.
     */
    @POST("XPatient/patientIdentifier/complex/getWardList")
    Observable<BaseResponse<List<ItemAccompanyCardOrganization>>> getWardList(@Body AccompanyCardRequest request, @Query("organizationId") String organizationId);

    /**
     * This call and updateAccompanyCardStatus send the same request type. They differ only by
     * path, and each answers with a Boolean.
     */
    @POST("XPatient/patientIdentifier/complex/updateExpirationDate")
    Observable<BaseResponse<Boolean>> updateExpirationDate(@Body UpdateAccompanyCardRequest request);

    @POST("XPatient/patientIdentifier/complex/updateAccompanyCardStatus")
    Observable<BaseResponse<Boolean>> updateAccompanyCardStatus(@Body UpdateAccompanyCardRequest request);

}
