/*
 * Singleton gateway that turns calls from screens into requests on ObmeRoApi and hands each
 * resulting Observable to the inherited subscribe helper together with the caller's HttpCallback.
 * The Retrofit client is created once at construction and rebuilt whenever NetworkManager reports
 * a base URL change, so later calls follow the new server. Most methods only rename and reorder
 * their arguments into the API parameters, and the parameter names do not always match where the
 * values end up. Because the static instance is built when the class loads, NetworkManager must
 * already be able to supply a Retrofit when this class is first touched.
 */
package app.obmero;

import android.text.TextUtils;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.ItemResult;
import com.module.entities.ShareResponse;

import java.util.List;

import api.ApiErrorHandler;
import api.NetworkManager;

import app.net.HttpCallback;

import io.reactivex.rxjava3.core.Observable;

public class ObmeRoRepository extends ApiErrorHandler {
    public static final ObmeRoRepository instance = new ObmeRoRepository();
    /**
     * Registered with NetworkManager in initApi; on a base URL change it replaces the api field,
     * so calls made after that use the new server while Observables already created keep the old
     * client.
     */
    public final NetworkManager.NetworkListener refreshListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(ObmeRoApi.class);
        }
    };
    public ObmeRoApi api;

    /**
     * Instance fields, including refreshListener, are set before the constructor body runs, which
     * is why initApi can register a non-null listener here; each construction adds another
     * registration.
     */
    public ObmeRoRepository() {
        initApi();
    }

    public void initApi() {
        api = NetworkManager.getRetrofit().create(ObmeRoApi.class);
        NetworkManager.addListener(refreshListener);
    }

    public static ObmeRoRepository getInstance() {
        return instance;
    }

    /**
     * Same as loadTopicList with a null typeId, which Retrofit omits from the query string.
     */
    public void loadTopics(int year, int pageNum, String pageSize, String month, HttpCallback callback) {
        loadTopicList(year, pageNum, pageSize, month, null, callback);
    }

    /**
     * Arguments map by position: year becomes pageIndex, pageNum becomes pageSize, pageSize
     * becomes query, month becomes organizationId and property becomes typeId.
     */
    public void loadTopicList(int year, int pageNum, String pageSize, String month, String property, HttpCallback callback) {
        Observable<BaseResponse<List<ItemObmeRo>>> call = api.getTopicList(year, pageNum, pageSize, month, property);
        subscribe(call, callback);
    }

    /**
     * modelId fills the {typeID} path segment, projectType is sent as pageIndex, and pageSize and
     * orgId keep their own meaning.
     */
    public void loadHealthInformationTopics(String modelId, int projectType, int pageSize, String orgId, HttpCallback callback) {
        Observable<BaseResponse<List<ItemObmeRo>>> call = api.getHealthInformationList(modelId, projectType, pageSize, orgId);
        subscribe(call, callback);
    }

    /**
     * orgId is sent as organizationId and modelId as messageId.
     */
    public void loadTopicDetail(String topicId, String orgId, String modelId, HttpCallback callback) {
        Observable<BaseResponse<ItemObmeRo>> call = api.getTopic(topicId, orgId, modelId);
        subscribe(call, callback);
    }

    /**
     * orgId is placed in the {type} path segment of the like URL, next to topicId as {id}.
     */
    public void likeHealthInformation(String topicId, String orgId, HttpCallback callback) {
        Observable<BaseResponse<ItemObmeRo>> call = api.likeHealthInformation(topicId, orgId);
        subscribe(call, callback);
    }

    /**
     * modelId is sent as the providerId query parameter.
     */
    public void loadHealthInformationTypes(String orgId, String modelId, HttpCallback callback) {
        Observable<BaseResponse<List<ItemResult>>> call = api.getHealthInformationTypeList(orgId, modelId);
        subscribe(call, callback);
    }

    public void loadHealthInformationSortedList(String orgId, HttpCallback callback) {
        Observable<BaseResponse<List<ItemInformation>>> call = api.getHealthInformationTypeSortedList(orgId);
        subscribe(call, callback);
    }

    public void loadFilteringConfiguration(String orgId, HttpCallback callback) {
        Observable<BaseResponse<List<String>>> call = api.getFilteringConfiguration(orgId);
        subscribe(call, callback);
    }

    public void shareTopicGroup(String topicId, String modelId, HttpCallback callback) {
        // An empty organization id is sent as "0".
        String orgId = TextUtils.isEmpty(modelId) ? "0" : modelId;
        // topicId fills the {typeID} segment; TextUtils.isEmpty also treats null as empty, so a
        // null modelId likewise becomes "0" and the path never receives a null. The body is a new
        // Object with no fields.
        Observable<BaseResponse<ShareResponse>> call = api.shareTopicGroupList(topicId, orgId, new Object());
        subscribe(call, callback);
    }

    /**
     * projectType is sent as pageIndex, orgId as the free-text query and topicType as typeId,
     * while providerId fills the path.
     */
    public void loadProviderTopics(String providerId, int projectType, int pageSize, String orgId, String topicType, HttpCallback callback) {
        Observable<BaseResponse<List<ItemObmeRo>>> call = api.getProviderTopicList(providerId, projectType, pageSize, orgId, topicType);
        subscribe(call, callback);
    }
}
