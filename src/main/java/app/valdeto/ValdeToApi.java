package app.valdeto;

import com.module.data.http.request.health_blog.CreateValdeToNoteRequest;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.http.request.health_blog.UpdateValdeToNoteStatusRequest;
import com.module.data.http.request.health_blog.UpdateValdeToStatusRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.data.model.health_blog.ItemValdeToLike;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.data.model.health_blog.ItemValdeToReposted;
import com.module.data.model.health_blog.ItemValdeToWatchFans;
import com.module.entities.base.BasePager;
import com.module.entities.health_blog.HealthBlogPreference;
import com.module.entities.health_blog.HealthBlogUser;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Request map keys are plain strings built in ValdeToManager, so the compiler checks neither
 * their names nor their presence. The declared map value types must match what the manager puts
 * in. i, s, e and q take Map<String, Integer> because every value there is an int. j, k, l, m, r
 * and u take Map<String, Object> because they mix strings, booleans and ints. c, f and t take
 * Map<String, String>. Changing a value type in the manager means changing the matching
 * declaration here. Two methods carry a topic or user id outside any body. o takes
 * organizationTopicId as a named string parameter. a puts the id under the name userId, which
 * matches the {userId} placeholder in its path.
 */
public interface ValdeToApi {
    /**
     * 博主详情
     */
    @POST("XTopic/XValdeTo/bloggerDetail/{userId}")
    Observable<BaseResponse<HealthBlogUser>> getBloggerDetail(@Path("userId") String id, @Body Object body);

    /**
     * 保存或编辑博客
     */
    @POST("XTopic/XValdeTo/complex/saveOrganizationTopic")
    Observable<BaseResponse<Boolean>> saveValdeTo(@Body CreateOrEditValdeToRequest body);

    /**
     * 删除帖子
     */
    @POST("XTopic/XValdeTo/organizationTopic/remove")
    Observable<BaseResponse<Boolean>> removeValdeTo(@Body Map<String, String> body);

    /**
     * 查询我的偏好
     */
    @GET("XTopic/XValdeTo/myPreference")
    Observable<BaseResponse<HealthBlogPreference>> getPreference();

    /**
     * 我的粉丝
     */
    @POST("XTopic/XValdeTo/myFans")
    Observable<BaseResponse<BasePager<ItemValdeToWatchFans>>> listFans(@Body Map<String, Integer> body);

    /**
     * 删除我的偏好
     */
    @POST("XTopic/XValdeTo/myPreference/remove")
    Observable<BaseResponse<Boolean>> removePreference(@Body Map<String, String> body);

    /**
     * 评论
     */
    @POST("XTopic/XValdeTo/organizationTopic/note")
    Observable<BaseResponse<Boolean>> createNote(@Body CreateValdeToNoteRequest body);

    /**
     * 推荐博客列表
     */
    @POST("XTopic/XValdeTo/recommendList")
    Observable<BaseResponse<BasePager<ItemValdeTo>>> listRecommended(@Body ValdeToListRequest body);

    /**
     * 分页获取博客列表
     */
    @POST("XTopic/XValdeTo/reviewList")
    Observable<BaseResponse<BasePager<ItemValdeTo>>> listReviews(@Body Map<String, Integer> body);

    /**
     * 转发
     */
    @POST("XTopic/XValdeTo/organizationTopic/repost")
    Observable<BaseResponse<Boolean>> repostValdeTo(@Body Map<String, Object> body);

    /**
     * 点赞或取消点赞
     */
    @POST("XTopic/XValdeTo/organizationTopic/like")
    Observable<BaseResponse<Boolean>> likeValdeTo(@Body Map<String, Object> body);

    /**
     * 我的点赞
     */
    @POST("XTopic/XValdeTo/myLike")
    Observable<BaseResponse<BasePager<ItemValdeToLike>>> listLikes(@Body Map<String, Object> body);

    /**
     * 我的转发
     */
    @POST("XTopic/XValdeTo/myRepost")
    Observable<BaseResponse<BasePager<ItemValdeToReposted>>> listReposts(@Body Map<String, Object> body);

    /**
     * 更新评论状态
     */
    @POST("XTopic/XValdeTo/updateOrganizationTopicNoteStatus")
    Observable<BaseResponse<Boolean>> updateNoteStatus(@Body UpdateValdeToNoteStatusRequest body);

    /**
     * 获取博客详情
     */
    @GET("XTopic/XValdeTo/organizationTopic")
    Observable<BaseResponse<ItemValdeTo>> getValdeTo(@Query("organizationTopicId") String body);


    /**
     * 更新帖子状态
     */
    @POST("XTopic/XValdeTo/updateOrganizationTopicStatus")
    Observable<BaseResponse<Boolean>> updateValdeToStatus(@Body UpdateValdeToStatusRequest body);

    /**
     * 我的关注
     */
    @POST("XTopic/XValdeTo/myWatch")
    Observable<BaseResponse<BasePager<ItemValdeToWatchFans>>> listWatches(@Body Map<String, Integer> body);

    /**
     * 关注博主or取消关注博主
     */
    @POST("XTopic/XValdeTo/provider/watch")
    Observable<BaseResponse<Boolean>> watchUser(@Body Map<String, Object> body);


    /**
     * 分页获取评论列表
     */
    @POST("XTopic/XValdeTo/noteReviewList")
    Observable<BaseResponse<BasePager<ItemValdeToNote>>> listNoteReviews(@Body Map<String, Integer> body);

    /**
     * 移除我的帖子
     */
    @POST("XTopic/XValdeTo/myNote/remove")
    Observable<BaseResponse<Boolean>> removeNote(@Body Map<String, String> body);

    /**
     * 我的帖子
     */
    @POST("XTopic/XValdeTo/myNote")
    Observable<BaseResponse<BasePager<ItemValdeToNote>>> listMyNotes(@Body Map<String, Object> body);
}
