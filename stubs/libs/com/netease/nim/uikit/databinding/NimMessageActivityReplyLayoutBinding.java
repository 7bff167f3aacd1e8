// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding: the binding
// of the reply bar (nim_message_activity_reply_layout) that the chat screens include above their input panel.
package com.netease.nim.uikit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NimMessageActivityReplyLayoutBinding extends ViewDataBinding {

    public NimMessageActivityReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
