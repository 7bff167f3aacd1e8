/*
 * Builds the push payload attached to outgoing IM messages, so a tapped vendor notification can
 * open the right conversation. getPushPayload hands off to buildPushPayload, which picks the
 * session id, puts the session fields and any extra params at the top level of a map, builds one
 * intent URI and nests it under a separate key for Huawei, Honor, OPPO and vivo, while Xiaomi's
 * fields go at the top level. The finished map is set on the message and also returned.
 * getPushContent always returns null.
 */
package app.im;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class ImPushContentProvider implements CustomPushContentProvider {
    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }


    @Override
    public Map getPushPayload(IMMessage message) {
        // Passes no extra params, so the payload carries only the session fields and the vendor
        // entries.
        return buildPushPayload(message, null);
    }

    /**
     * Query parameters are appended in order: sessionID, sessionType, then each extra param. Every
     * key must be a String and every value non-null, since the value is turned into text with
     * toString.
     */
    public static String buildIntentUri(String contactId, int sessionType, Map params) {
        // 这里注意构造有效的 intent uri
        Intent intent = new Intent();
        Uri.Builder builder = Uri.parse("push://health/netease").buildUpon()
                .appendQueryParameter("sessionID", contactId)
                .appendQueryParameter("sessionType", String.valueOf(sessionType));

        if(params != null) {
            for(Object element: params.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                String key = (String) entry.getKey();
                builder.appendQueryParameter(key, entry.getValue().toString());
            }
        }
        intent.setData(builder.build());
        // The Intent carries only the data URI, so the result is an "intent:" string that encodes
        // that URI.
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }


    public static Map buildPushPayload(IMMessage message, Map params) {
        if (message == null) {
            return null;
        }

        String sessionId = "";
        // A team message uses the team's session id and a P2P message uses the sender's account;
        // any other session type keeps the empty string.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            sessionId = message.getSessionId();
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionId = message.getFromAccount();
        }
        // The numeric value of the session type goes into both the top-level map and the intent
        // URI.
        int sessionType = message.getSessionType().getValue();

        HashMap<String, Object> hashMap = new HashMap<>();
        // 设置会话参数
        putSessionParams(hashMap, sessionId, sessionType, params);

        // 跳转intent
        String intentUri = buildIntentUri(sessionId, sessionType, params);


        // 设置华为
        buildHuaweiPayload(hashMap, intentUri);

        // 设置荣耀
        buildHonorPayload(hashMap, intentUri);

        // 设置oppo
        buildOppoPayload(hashMap, intentUri);

        // 插入vivo
        buildVivoPayload(hashMap, intentUri);

        // 插入xiaomi
        buildXiaomiPayload(hashMap, intentUri);

        // The caller's message is changed here, so the payload goes with the message even if the
        // returned map is ignored.
        message.setPushPayload(hashMap);

        return hashMap;
    }

    public static void buildXiaomiPayload(HashMap hashMap, String intentUri) {
        hashMap.put("channel_id", "109886");
        hashMap.put("notify_effect", "2");
        hashMap.put("intent_uri", intentUri);
    }

    public static void buildVivoPayload(HashMap hashMap, String intentUri) {
        HashMap item = new HashMap<>();

        item.put("classification", 1);
        item.put("pushMode", 0);
        item.put("skipType", 4);
        item.put("skipContent", intentUri);
        hashMap.put("vivoField", item);
    }

    public static void buildOppoPayload(HashMap hashMap, String intentUri) {
        HashMap item = new HashMap<>();
        item.put("channel_id", "1000");
        item.put("click_action_type", 5);
        item.put("click_action_url", intentUri);
        hashMap.put("oppoField", item);
    }

    public static void putSessionParams(HashMap hashmap, String sessionId, int sessionType, Map params) {
        // An empty session id is left out of the map, though the intent URI still carries an empty
        // sessionID. Extra params are added after these fields, so a param named "sessionType"
        // replaces the numeric value put here.
        if(!TextUtils.isEmpty(sessionId))  hashmap.put("sessionID", sessionId);
        hashmap.put("sessionType", sessionType);

        if(params != null) {
            hashmap.putAll(params);
        }
    }

    /**
     * Nests the intent as notification.clickAction.intent under "honorField", with click type 1
     * and importance "NORMAL".
     */
    public static void buildHonorPayload(HashMap hashMap, String intentUri) {
        HashMap fMap = new HashMap<>();
        HashMap item = new HashMap<>();
        fMap.put("notification", item);

        HashMap clickMap = new HashMap<>();
        item.put("clickAction", clickMap);

        item.put("importance", "NORMAL");

        clickMap.put("type", 1);
        clickMap.put("intent", intentUri);

        hashMap.put("honorField", fMap);
    }

    /**
     * Puts the intent under click_action with type 1, next to androidConfig with category "IM",
     * all under "hwField".
     */
    public static void buildHuaweiPayload(HashMap hashMap, String intentUri) {
        HashMap fMap = new HashMap<>();
        HashMap item = new HashMap<>();
        fMap.put("androidConfig", item);
        item.put("category", "IM");

        HashMap clickMap = new HashMap<>();
        fMap.put("click_action", clickMap);
        clickMap.put("type", 1);
        clickMap.put("intent", intentUri);

        hashMap.put("hwField", fMap);
    }
}
