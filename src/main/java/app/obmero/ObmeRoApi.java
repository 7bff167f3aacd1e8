/*
 * Retrofit interface for the topic and health-information endpoints under the XTopic path, which
 * the repository in this package turns into a live client with NetworkManager's Retrofit. Each
 * method only describes one HTTP request: @Path values fill the braces in the relative URL and
 * @Query values become query parameters. Every call returns a cold RxJava Observable of a
 * BaseResponse wrapping the payload, so nothing goes over the network until it is subscribed. The
 * relative paths have no leading slash, so Retrofit resolves them against the current base URL.
 */
package app.obmero;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.ItemResult;
import com.module.entities.ShareResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface ObmeRoApi {
    /**
     * Paged listing: Retrofit leaves out any query parameter whose value is null, so passing null
     * for query, organizationId or typeId drops that filter from the URL, while the two int paging
     * values are always sent.
     */
    @GET("XTopic/topic/list")
    Observable<BaseResponse<List<ItemObmeRo>>> getTopicList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("query") String query, @Query("organizationId") String organizationId, @Query("typeId") String typeId);

    @GET("XTopic/topic/{id}")
    Observable<BaseResponse<ItemObmeRo>> getTopic(@Path("id") String id, @Query("organizationId") String organizationId, @Query("messageId") String messageId);

    @GET("XTopic/topic/healthInformation/{typeID}/list")
    Observable<BaseResponse<List<ItemObmeRo>>> getHealthInformationList(@Path("typeID") String typeId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organizationId") String organizationId);

    /**
     * A POST with no body: the topic id and the like type both travel in the path, so neither may
     * be null or Retrofit rejects the call.
     */
    @POST("XTopic/topic/healthInformation/{id}/liked/{type}")
    Observable<BaseResponse<ItemObmeRo>> likeHealthInformation(@Path("id") String id, @Path("type") String type);

    @GET("XTopic/topic/complex/getHealthInformationTypeList")
    Observable<BaseResponse<List<ItemResult>>> getHealthInformationTypeList(@Query("organizationId") String organizationId, @Query("providerId") String providerId);

    @GET("XTopic/topic/healthInformation/type/sortedList")
    Observable<BaseResponse<List<ItemInformation>>> getHealthInformationTypeSortedList(@Query("organizationId") String organizationId);

    @GET("XTopic/topic/filteringConfiguration")
    Observable<BaseResponse<List<String>>> getFilteringConfiguration(@Query("organizationId") String organizationId);

    @POST("XTopic/topic/shareTopicGroupList/{typeID}/{organizationId}")
    Observable<BaseResponse<ShareResponse>> shareTopicGroupList(@Path("typeID") String typeId, @Path("organizationId") String organizationId, @Body Object body);

    @GET("XTopic/topic/{providerID}/list")
    Observable<BaseResponse<List<ItemObmeRo>>> getProviderTopicList(@Path("providerID") String providerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("query") String query, @Query("typeId") String typeId);
}
