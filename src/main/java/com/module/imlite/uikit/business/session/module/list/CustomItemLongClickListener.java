package com.module.imlite.uikit.business.session.module.list;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Adds the host's own items to the menu of a long-pressed chat message.
 */
public interface CustomItemLongClickListener {
    void onItemLongClick(IMMessage message, CustomAlertDialog dialog);
}
