package app.message;

import com.module.data.model.message.ItemMessageType;

/**
 * <p>
 * 消息类型监听器接口
 * </p>
 * <p>
 * 【功能说明】定义接收消息类型数据的回调接口
 * </p>
 */
public interface ItemMessageTypeListener {

    /**
     * <p>
     * 消息类型数据回调
     * </p>
     *
     * @param itemMessageType 消息类型数据
     */
    void onMessageType(ItemMessageType itemMessageType);

}
