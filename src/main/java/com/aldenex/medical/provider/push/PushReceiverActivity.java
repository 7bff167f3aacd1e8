/*
 * Handles a tap on a push notification by reading the payload from the launching intent, turning
 * it into an ItemMsg and then closing itself. When auto login is set and MainActivity is already
 * running, the message is handed to it over EventBus and no new screen is started. Otherwise
 * MainActivity is started fresh, and it carries the message only when auto login is set. Parsing
 * failures are logged and leave the message null, so the routing below still runs.
 */
package com.aldenex.medical.provider.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.module.common.ui.base.nav.NavActivity;
import com.module.data.model.message.ItemMsg;
import com.module.util.ActivityUtils;
import com.aldenex.medical.provider.main.MainActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.session.LoginState;

import org.json.JSONObject;

public class PushReceiverActivity extends NavActivity {
    private static final String TAG = "PushReceiverActivity";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d(TAG, "onCreate");
        
        // Stays null when there are no extras, when the extra is empty or when parsing throws;
        // every later branch accepts null.
        ItemMsg message = null;
        
        if (getIntent().getExtras() != null) {
            String messageExtra = getIntent().getExtras().getString("JMessageExtra");
            
            if (!TextUtils.isEmpty(messageExtra)) {
                try {
                    // optString yields an empty string when n_extras is absent; any exception
                    // thrown here or inside parseMessage lands in the catch below.
                    message = parseMessage(new JSONObject(messageExtra).optString("n_extras"));
                } catch (Exception e) {
                    Log.i(TAG, "get message error");
                }
            }
        }
        
        if (LoginState.getInstance().isAutoLogin()) {
            if (ActivityUtils.isActivityRunning(context, MainActivity.class)) {
                // With no message nothing is posted, but the activity still finishes without
                // starting MainActivity again.
                if (message != null) {
                    Message msgEvent = Message.obtain();
                    msgEvent.what = 40000;
                    msgEvent.obj = message;
                    EventBus.getDefault().post(msgEvent);
                }
                finish();
                return;
            }
            startMainActivity(context, message);
        } else {
            // Without auto login the payload is dropped and MainActivity starts with a null
            // message.
            startMainActivity(context, null);
        }
        finish();
    }

    /**
     * Always returns a non-null ItemMsg marked as a notification message; keys missing from the
     * JSON are set as null through map.get.
     */
    public ItemMsg parseMessage(String input) {
        ItemMsg message = new ItemMsg();
        message.setNotificationMsg(true);
        
        try {
            // Gson reads into a raw Map, so JSON numbers come back as Double and the String casts
            // below throw ClassCastException for them; only JsonParseException is caught here, and
            // other exceptions reach the caller.
            Map map = new Gson().fromJson(input, Map.class);
            
            String id = (String) map.get("messageId");
            String entityXid = (String) map.get("contextEntityXID");
            String typeXid = (String) map.get("contextTypeXID");
            String type = (String) map.get("typeXID");
            String groupId = (String) map.get("organizationGroupXID");
            String orgId = (String) map.get("organizationXID");
            String content = (String) map.get("comment");
            String organizationId = (String) map.get("organizationId");
            String organizationName = (String) map.get("organizationName");
            String subdepartmentId = (String) map.get("subdepartmentId");
            String scopeTypeId = (String) map.get("scopeTypeId");
            
            message.setXid(id);
            message.setComment(content);
            message.setContextTypeXID(typeXid);
            message.setType(type);
            message.setOrganizationGroupId(groupId);
            message.setOrganizationXID(orgId);
            message.setContextEntityXID(entityXid);
            message.setScopeTypeId(scopeTypeId);
            message.setOrganizationId(organizationId);
            message.setOrganizationName(organizationName);
            message.setSubdepartmentId(subdepartmentId);
        } catch (JsonParseException e) {
            Log.e(TAG, "getNotificationType: e " + e);
        }
        
        return message;
    }

    public void startMainActivity(Context context, ItemMsg data) {
        Log.d(TAG, "onCreate: launch ? " + ActivityUtils.isActivityRunning(context, MainActivity.class));
        Log.d(TAG, "onCreate: auto login ? " + LoginState.getInstance().isAutoLogin());
        
        // NEW_TASK with CLEAR_TASK drops whatever was in the task before, so MainActivity opens as
        // its new root.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        
        // The message goes into a nested bundle stored under extra_bundle, with the key
        // extra_open_msg; a null message is stored as null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_open_msg", data);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }
}
