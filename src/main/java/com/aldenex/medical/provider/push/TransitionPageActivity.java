/*
 * A launch-only activity that is started with a message and an action code and never sets a layout
 * of its own. On creation it either hands the message to MessageHelper.dispatchMessage or finishes
 * at once.
 */
package com.aldenex.medical.provider.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.module.data.model.message.ItemMsg;

import app.message.dispatch.MessageHelper;

public class TransitionPageActivity extends AppCompatActivity {
    private static final String EXTRA_MSG = "extra_msg";
    private static final String EXTRA_ACTION_TYPE = "extra_action_type";

    /**
     * @param from 为1时打开消息，否则直接关闭页面
     */
    public static void start(Context packageContext, ItemMsg data, int from) {
        Intent intent = new Intent(packageContext, TransitionPageActivity.class);
        intent.putExtra(EXTRA_MSG, data);
        intent.putExtra(EXTRA_ACTION_TYPE, from);
        // Android refuses to start an activity from a non-activity Context without
        // FLAG_ACTIVITY_NEW_TASK, and start accepts any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        packageContext.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemMsg msg = (ItemMsg) getIntent().getSerializableExtra(EXTRA_MSG);
        // A missing extra defaults to 0, so the page closes unless the caller passed exactly 1.
        // msg is null if its extra was absent.
        int actionType = getIntent().getIntExtra(EXTRA_ACTION_TYPE, 0);
        if (actionType != 1) {
            finish();
        } else {
            MessageHelper.dispatchMessage(this, msg, null);
        }
    }
}
