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

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;

import java.util.Map;

import om.g_2;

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
    @o_2("XTopic/XValdeTo/bloggerDetail/{userId}")
    g_2<BaseResponse<HealthBlogUser>> a(@s_2("userId") String id, @a_2 Object body);

    /**
     * 保存或编辑博客
     */
    @o_2("XTopic/XValdeTo/complex/saveOrganizationTopic")
    g_2<BaseResponse<Boolean>> b(@a_2 CreateOrEditValdeToRequest body);

    /**
     * 删除帖子
     */
    @o_2("XTopic/XValdeTo/organizationTopic/remove")
    g_2<BaseResponse<Boolean>> c(@a_2 Map<String, String> body);

    /**
     * 查询我的偏好
     */
    @f("XTopic/XValdeTo/myPreference")
    g_2<BaseResponse<HealthBlogPreference>> d();

    /**
     * 我的粉丝
     */
    @o_2("XTopic/XValdeTo/myFans")
    g_2<BaseResponse<BasePager<ItemValdeToWatchFans>>> e(@a_2 Map<String, Integer> body);

    /**
     * 删除我的偏好
     */
    @o_2("XTopic/XValdeTo/myPreference/remove")
    g_2<BaseResponse<Boolean>> f(@a_2 Map<String, String> body);

    /**
     * 评论
     */
    @o_2("XTopic/XValdeTo/organizationTopic/note")
    g_2<BaseResponse<Boolean>> g(@a_2 CreateValdeToNoteRequest body);

    /**
     * 推荐博客列表
     */
    @o_2("XTopic/XValdeTo/recommendList")
    g_2<BaseResponse<BasePager<ItemValdeTo>>> h(@a_2 ValdeToListRequest body);

    /**
     * 分页获取博客列表
     */
    @o_2("XTopic/XValdeTo/reviewList")
    g_2<BaseResponse<BasePager<ItemValdeTo>>> i(@a_2 Map<String, Integer> body);

    /**
     * 转发
     */
    @o_2("XTopic/XValdeTo/organizationTopic/repost")
    g_2<BaseResponse<Boolean>> j(@a_2 Map<String, Object> body);

    /**
     * 点赞或取消点赞
     */
    @o_2("XTopic/XValdeTo/organizationTopic/like")
    g_2<BaseResponse<Boolean>> k(@a_2 Map<String, Object> body);

    /**
     * 我的点赞
     */
    @o_2("XTopic/XValdeTo/myLike")
    g_2<BaseResponse<BasePager<ItemValdeToLike>>> l(@a_2 Map<String, Object> body);

    /**
     * 我的转发
     */
    @o_2("XTopic/XValdeTo/myRepost")
    g_2<BaseResponse<BasePager<ItemValdeToReposted>>> m(@a_2 Map<String, Object> body);

    /**
     * 更新评论状态
     */
    @o_2("XTopic/XValdeTo/updateOrganizationTopicNoteStatus")
    g_2<BaseResponse<Boolean>> n(@a_2 UpdateValdeToNoteStatusRequest body);

    /**
     * 获取博客详情
     */
    @f("XTopic/XValdeTo/organizationTopic")
    g_2<BaseResponse<ItemValdeTo>> o(@t_2("organizationTopicId") String body);


    /**
     * 更新帖子状态
     */
    @o_2("XTopic/XValdeTo/updateOrganizationTopicStatus")
    g_2<BaseResponse<Boolean>> p(@a_2 UpdateValdeToStatusRequest body);

    /**
     * 我的关注
     */
    @o_2("XTopic/XValdeTo/myWatch")
    g_2<BaseResponse<BasePager<ItemValdeToWatchFans>>> q(@a_2 Map<String, Integer> body);

    /**
     * 关注博主or取消关注博主
     */
    @o_2("XTopic/XValdeTo/provider/watch")
    g_2<BaseResponse<Boolean>> r(@a_2 Map<String, Object> body);


    /**
     * 分页获取评论列表
     */
    @o_2("XTopic/XValdeTo/noteReviewList")
    g_2<BaseResponse<BasePager<ItemValdeToNote>>> s(@a_2 Map<String, Integer> body);

    /**
     * 移除我的帖子
     */
    @o_2("XTopic/XValdeTo/myNote/remove")
    g_2<BaseResponse<Boolean>> t(@a_2 Map<String, String> body);

    /**
     * 我的帖子
     */
    @o_2("XTopic/XValdeTo/myNote")
    g_2<BaseResponse<BasePager<ItemValdeToNote>>> u(@a_2 Map<String, Object> body);
}
