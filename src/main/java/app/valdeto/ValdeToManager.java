/*
 * Wraps the ValdeToApi blog endpoints as callback methods. They cover likes, watches, reposts,
 * notes, preferences, topic status and paged lists. Each method builds its request and hands the
 * Observable, with the HttpCallback, to the inherited subscribe. Calls with map bodies assemble
 * their keys with ParamsBuilder. Each map's value type must equal the one ValdeToApi declares for
 * that body, or the call will not compile. The api proxy is built in initialize and replaced by
 * networkListener when NetworkManager reports a new base URL. Each method reads the field at call
 * time, so later calls reach the new URL.
 */
package app.valdeto;

import com.module.data.http.request.health_blog.CreateValdeToNoteRequest;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.http.request.health_blog.UpdateValdeToNoteStatusRequest;
import com.module.data.http.request.health_blog.UpdateValdeToStatusRequest;

import app.net.ParamsBuilder;

import app.net.HttpCallback;

import java.util.HashMap;

import api.NetworkManager;

import api.ApiErrorHandler;

public class ValdeToManager extends ApiErrorHandler {
    /**
     * Built during class initialization, so the shared proxy and its listener exist from the first
     * use of the class.
     */
    public static final ValdeToManager instance = new ValdeToManager();

    public static ValdeToManager getInstance() {
        return instance;
    }

    /**
     * Replaced wholesale by networkListener; anyone holding the old reference keeps the old base
     * URL.
     */
    public ValdeToApi api;

    public ValdeToManager() {
        initialize();
    }

    public void initialize() {
        api = NetworkManager.getRetrofit().create(ValdeToApi.class);
        // networkListener is non-null here because instance field initializers run before the
        // constructor body calls initialize.
        NetworkManager.addListener(networkListener);
    }

    public final NetworkManager.NetworkListener networkListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(ValdeToApi.class);
        }
    };

    /**
     * 点赞或取消点赞
     *
     * @param organizationTopicId 主题ID
     * @param isLiked             true：点赞   false：取消点赞
     */
    public void likeValdeTo(String organizationTopicId, boolean isLiked, HttpCallback callback) {
        // One endpoint serves both directions, so the boolean goes in the body. For example,
        // likeValdeTo("t1", false, cb) sends organizationTopicId=t1 and isLiked=false. The boolean
        // is why the map holds Object values.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("organizationTopicId", organizationTopicId)
                .addParam("isLiked", isLiked)
                .build();
        subscribe(api.likeValdeTo(map), callback);
    }

    /**
     * 关注或取消关注
     *
     * @param userId 用户ID
     */
    public void watchUser(String userId, boolean isWatched, HttpCallback callback) {
        // Same shape as likeValdeTo, with userId and isWatched; no separate call exists for
        // unwatching.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("userId", userId)
                .addParam("isWatched", isWatched)
                .build();
        subscribe(api.watchUser(map), callback);
    }

    /**
     * 转发健康博客
     *
     * @param organizationTopicId 主题ID
     */
    public void repostValdeTo(String organizationTopicId, String reason, HttpCallback callback) {
        // reason is sent under repostedText. Both values are strings, yet the map is Object-typed
        // to match the repost declaration.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("organizationTopicId", organizationTopicId)
                .addParam("repostedText", reason)
                .build();
        subscribe(api.repostValdeTo(map), callback);
    }

    /**
     * 删除帖子
     *
     * @param organizationTopicId 主题ID
     */
    public void removeValdeTo(String organizationTopicId, HttpCallback callback) {
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("organizationTopicId", organizationTopicId)
                .build();
        subscribe(api.removeValdeTo(map), callback);
    }

    /**
     * 删除自己的帖子
     */
    public void removeNote(String organizationTopicNoteId, HttpCallback callback) {
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("organizationTopicNoteId", organizationTopicNoteId)
                .build();
        subscribe(api.removeNote(map), callback);
    }

    /**
     * 删除自己的偏好
     */
    public void removePreference(String entityPreferenceId, String typeId, HttpCallback callback) {
        // Both ids go as strings in one map, entityPreferenceId together with typeId.
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("entityPreferenceId", entityPreferenceId)
                .addParam("typeId", typeId)
                .build();
        subscribe(api.removePreference(map), callback);
    }


    /**
     * 更新帖子状态
     */
    public void updateValdeToStatus(UpdateValdeToStatusRequest request, HttpCallback callback) {
        subscribe(api.updateValdeToStatus(request), callback);
    }


    /**
     * 评论
     */
    public void createNote(CreateValdeToNoteRequest request, HttpCallback callback) {
        subscribe(api.createNote(request), callback);
    }

    /**
     * 更新评论状态
     */
    public void updateNoteStatus(UpdateValdeToNoteStatusRequest request, HttpCallback callback) {
        subscribe(api.updateNoteStatus(request), callback);
    }

    /**
     * 查找健康博客
     *
     * @param organizationTopicId 帖子ID
     */
    public void getValdeTo(String organizationTopicId, HttpCallback callback) {
        // The id travels as the organizationTopicId query parameter of a GET, so a null id drops
        // the parameter rather than failing.
        subscribe(api.getValdeTo(organizationTopicId), callback);
    }


    /**
     * 查询我的偏好
     */
    public void getPreference(HttpCallback callback) {
        subscribe(api.getPreference(), callback);
    }

    /**
     * 保存或编辑博客
     */
    public void saveValdeTo(CreateOrEditValdeToRequest request, HttpCallback callback) {
        subscribe(api.saveValdeTo(request), callback);
    }

    /**
     * 获取推荐博客列表
     */
    public void listRecommended(ValdeToListRequest request, HttpCallback callback) {
        subscribe(api.listRecommended(request), callback);
    }

    /**
     * 分页获取博客列表
     */
    public void listReviews(int type, int pageNo, int pageSize, HttpCallback callback) {
        // typeId is an int here, unlike the String typeId of listMyNotes, listReposts and
        // listLikes, so this map can stay Integer-typed. For example, listReviews(1, 1, 20) sends
        // typeId=1, pageNo=1 and pageSize=20.
        HashMap<String, Integer> map = new ParamsBuilder()
                .addParam("typeId", type)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();

        subscribe(api.listReviews(map), callback);
    }

    /**
     * 分页获取评论列表
     */
    public void listNoteReviews(int type, int pageNo, int pageSize, HttpCallback callback) {
        // Same three int keys as listReviews, sent to the note review list endpoint.
        HashMap<String, Integer> map = new ParamsBuilder()
                .addParam("typeId", type)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();

        subscribe(api.listNoteReviews(map), callback);
    }

    /**
     * 博主详情
     */
    public void getBloggerDetail(String bloggerId, HttpCallback callback) {
        // bloggerId fills the {userId} path segment and must not be null; new Object() only fills
        // the declared body.
        subscribe(api.getBloggerDetail(bloggerId, new Object()), callback);
    }

    /**
     * 我的关注
     */
    public void listWatches(int pageNo, int pageSize, HttpCallback callback) {
        // Paging only, with no type key; listFans builds the same map for its own endpoint.
        HashMap<String, Integer> map = new ParamsBuilder()
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();
        subscribe(api.listWatches(map), callback);
    }

    /**
     * 我的粉丝
     */
    public void listFans(int pageNo, int pageSize, HttpCallback callback) {
        HashMap<String, Integer> map = new ParamsBuilder()
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();
        subscribe(api.listFans(map), callback);
    }

    /**
     * 我的帖子
     */
    public void listMyNotes(String typeId, int pageNo, int pageSize, HttpCallback callback) {
        // A String typeId next to int paging values is why this map holds Object values.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("typeId", typeId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();
        subscribe(api.listMyNotes(map), callback);
    }

    /**
     * 我的转发
     */
    public void listReposts(String typeId, int pageNo, int pageSize, HttpCallback callback) {
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("typeId", typeId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();
        subscribe(api.listReposts(map), callback);
    }

    /**
     * 我的点赞
     */
    public void listLikes(String typeId, int pageNo, int pageSize, HttpCallback callback) {
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("typeId", typeId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build();
        // Same map as listMyNotes and listReposts; only the endpoint and the page item type
        // differ.
        subscribe(api.listLikes(map), callback);
    }
}
