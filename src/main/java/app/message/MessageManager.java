package app.message;

import api.ApiErrorHandler;
import api.NetworkManager;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.message.ItemMessageType;
import com.module.data.model.message.ItemMsg;
import com.module.entities.base.PagerEntity;

import app.config.RoleUtils;
import app.net.HttpCallback;
import app.net.ParamsBuilder;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * <p>消息管理器，提供消息相关能力统一的访问入口。</p>
 *
 * <p>主要功能：
 * <br/>• 获取未读消息数量；
 * <br/>• 获取消息详细信息；
 * <br/>• 获取消息列表；
 * <br/>• 获取消息类型列表；
 * </p>
 *
 * <p>使用示例：
 * <pre>{@code
 * MessageManager.getInstance().fetchUnreadCount(xid, callback);
 * }</pre>
 * </p>
 */
public class MessageManager extends ApiErrorHandler {

    /** 单例实例 */
    public static final MessageManager instance = new MessageManager();

    /**
     * <p>获取消息管理器单例实例。</p>
     *
     * @return 消息管理器单例
     */
    public static MessageManager getInstance() {
        // The single instance is built when the class loads. Its constructor already creates the
        // API and registers the listener.
        return instance;
    }

    /** 消息相关 API 接口 */
    public MessageApi api;

    /**
     * <p>构造函数。</p>
     *
     * <p>初始化时会：
     * <br/>• 初始化 API；
     * <br/>• 注册网络监听器（用于在 HOST 地址变更时重新初始化 API）；
     * </p>
     */
    public MessageManager() {
        // Java runs field initializers before the constructor body, so listener is already set
        // when initApi registers it.
        initApi();
    }

    /**
     * <p>初始化 API 接口。</p>
     *
     * <p>通过 {@link NetworkManager} 创建 {@link MessageApi} 接口实现，并注册网络监听器。</p>
     */
    private void initApi() {
        api = NetworkManager.getRetrofit().create(MessageApi.class);
        NetworkManager.addListener(listener);
    }

    /**
     * <p>获取未读消息数量。</p>
     *
     * <p>向服务器请求指定角色下的未读消息数量。</p>
     *
     * @param xid      角色绑定的 XID
     * @param callback HTTP 请求回调
     */
    public void fetchUnreadCount(String xid, HttpCallback callback) {
        // The role is read on every call, so a role change takes effect on the next request. Every
        // role other than patient is sent as "provider".
        String role = RoleUtils.isPatient() ? "patient" : "provider";
        Observable<BaseResponse<Integer>> call = api.getUnreadCount(role, xid);
        subscribe(call, callback);
    }

    /**
     * <p>获取消息详细信息。</p>
     *
     * <p>向服务器请求指定消息的详细扩展信息。</p>
     *
     * @param messageXid 消息的唯一标识（messageXID）
     * @param callback   HTTP 请求回调
     */
    public void fetchMessageExtendedInfo(String messageXid, HttpCallback callback) {
        // Same role rule as fetchUnreadCount. messageXid goes into a path segment, not the query.
        String role = RoleUtils.isPatient() ? "patient" : "provider";
        Observable<BaseResponse<ItemMessageType>> call = api.getMessageExtendedInfo(role, messageXid);
        subscribe(call,callback);
    }

    /**
     * <p>获取消息列表。</p>
     *
     * <p>向服务器请求指定角色下某一类型的消息列表，支持分页查询。</p>
     *
     * @param type      消息类型
     * @param pageIndex  页码
     * @param pageSize    每页数量
     * @param callback HTTP 请求回调
     */
    public void fetchMessageList(String type, int pageIndex, int pageSize, HttpCallback callback) {
        String role = RoleUtils.isPatient() ? "patient" : "provider";
        // pageIndex and pageSize are passed through unchanged. Their base and limits are decided
        // by the server.
        Observable<BaseResponse<PagerEntity<ItemMsg>>> call = api.getMessageList(role, type, pageIndex, pageSize);
        subscribe(call,callback);
    }

    /**
     * <p>获取消息类型列表。</p>
     *
     * <p>向服务器请求指定角色下的消息类型列表。</p>
     *
     * @param callback HTTP 请求回调
     */
    public void fetchMessageTypes(HttpCallback callback) {
        String role = RoleUtils.isPatient() ? "patient" : "provider";
        Observable<BaseResponse<List<ItemMessageType>>> call = api.getMessageTypes(role);
        subscribe(call,callback);
    }

    /**
     * <p>按消息类型标记消息为已读。</p>
     *
     * <p>向服务器发送请求，请求体中以 "type" 传入消息类型。</p>
     *
     * @param type     消息类型
     * @param callback HTTP 请求回调
     */
    public void markAsRead(String type, HttpCallback callback) {
        // Unlike the other calls, no role is sent. The path is fixed and the type goes in the
        // request body.
        Observable<BaseResponse<List<ItemMsg>>> call = api.markAsRead(new ParamsBuilder().
                addParam("type",type)
                .build());
        subscribe(call,callback);
    }

    /**
     * <p>标记消息为已读或者为未读。</p>
     *
     * <p>向服务器发送请求，将指定消息标记为已读或者为未读。</p>
     *
     * @param xid      角色绑定的 XID
     * @param messageXId      角色绑定的消息XId
     * @param isRead   true 标记为已读，false 标记为未读
     * @param callback HTTP 请求回调
     */
    public void updateMessageStatus(String xid, String messageXId, boolean isRead, HttpCallback callback) {
        String role = RoleUtils.isPatient() ? "patient" : "provider";
        // The status string becomes the last path segment and must match the server's two accepted
        // values.
        String status = isRead ? "markAsRead" : "markAsUnread";
        Observable<BaseResponse<ItemMsg>> call = api.updateMessageStatus(role, xid, messageXId, status);
        subscribe(call,callback);
    }

    /**
     * <p>HOST 地址变更监听器。</p>
     *
     * <p>回调时重新创建 API 接口实现。</p>
     */
    public final NetworkManager.NetworkListener listener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Swaps in an API built for the new base URL. Requests already subscribed keep the
            // instance they started with.
            api = NetworkManager.getRetrofit().create(MessageApi.class);
        }
    };

}
