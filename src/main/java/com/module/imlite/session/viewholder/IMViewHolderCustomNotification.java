/*
 * Shows a notification message row only to the account it is addressed to. bindContentView asks
 * the attachment whether it targets the account from DemoCache. It then either restores normal
 * height and shows the text, or collapses the row to zero height. inflateContentView must run
 * first, since it finds the label that bind writes to.
 */
package com.module.imlite.session.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.module.imlite.DemoCache;
import com.module.imlite.R;
import com.module.imlite.session.extension.CustomNotificationAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class IMViewHolderCustomNotification extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public IMViewHolderCustomNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.im_message_item_custom_notification;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        // 通知对象是自己时展示, 否则隐藏
        CustomNotificationAttachment attachment = (CustomNotificationAttachment) message.getAttachment();
        if (attachment.isToMe(DemoCache.getAccount())) {
            // Height is reset to WRAP_CONTENT on purpose, because a recycled holder may still
            // carry the zero height set for an earlier message.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
            notificationTextView.setText(attachment.getContent());
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Zero height hides the row while the message stays in the adapter's list.
            layoutParams.height = 0;
            view.setLayoutParams(layoutParams);
        }
    }

}
