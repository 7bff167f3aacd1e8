package app.message;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.message.ItemMessageType;
import com.module.data.model.message.ItemMsg;
import com.module.entities.base.PagerEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Role and identifiers are substituted into path segments. Retrofit URL-encodes them, and a null
 * path value makes the call throw IllegalArgumentException.
 */
public interface MessageApi {

    /**
     * 【功能】获取未读消息数量
     * 【GET】XMessage/{role}/{XID}/count/unread
     * @param role 用户角色：provider 或 patient
     * @param XID 用户唯一标识
     * @return 未读消息数量
     */
    @GET("XMessage/{role}/{XID}/count/unread")
    Observable<BaseResponse<Integer>> getUnreadCount(@Path("role") String role, @Path("XID") String XID);

    /**
     * 【功能】标记消息为已读
     * 【POST】XMessage/provider/message/markAsRead
     * @return 消息列表
     */
    @POST("XMessage/provider/message/markAsRead")
    Observable<BaseResponse<List<ItemMsg>>> markAsRead(@Body Map<String,String> body);

    /**
     * 【功能】更新消息状态为已读/未读
     * 【PUT】XMessage/{role}/{XID}/message/{messageXID}/{messageStatus}
     * @param role 用户角色：provider 或 patient
     * @param XID 用户唯一标识
     * @param messageXID 消息唯一标识
     * @param messageStatus 消息状态：markAsRead=标记为已读, markAsUnread=标记为未读
     * @return 消息详情
     */
    @PUT("XMessage/{role}/{XID}/message/{messageXID}/{messageStatus}")
    Observable<BaseResponse<ItemMsg>> updateMessageStatus(@Path("role") String role, @Path("XID") String XID, @Path("messageXID") String messageXID, @Path("messageStatus") String messageStatus);

    /**
     * 【功能】获取消息类型列表
     * 【GET】XMessage/{role}/type/list
     * @param role 用户角色：provider 或 patient
     * @return 消息类型列表
     */
    @GET("XMessage/{role}/type/list")
    Observable<BaseResponse<List<ItemMessageType>>> getMessageTypes(@Path("role") String role);

    /**
     * 【功能】获取消息扩展信息
     * 【GET】XMessage/{role}/messageExtendedInfo/{messageXID}
     * @param role 用户角色：provider 或 patient
     * @return 消息扩展信息
     */
    @GET("XMessage/{role}/messageExtendedInfo/{messageXID}")
    Observable<BaseResponse<ItemMessageType>> getMessageExtendedInfo(@Path("role") String role, @Path("messageXID") String messageXID);

    /**
     * 【功能】获取消息列表
     * 【GET】XMessage/{role}/message/list
     * @param role 用户角色：provider 或 patient
     * @param type 消息类型
     * @param pageIndex 页码
     * @param pageSize 每页数量
     * @return 消息列表
     */
    @GET("XMessage/{role}/message/list")
    Observable<BaseResponse<PagerEntity<ItemMsg>>> getMessageList(@Path("role") String role, @Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
