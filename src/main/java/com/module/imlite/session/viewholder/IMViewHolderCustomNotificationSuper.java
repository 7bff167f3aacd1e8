/*
 * Displays a rich notification row only for the addressed account, with the same show-or-collapse
 * rule as the plain notification holder. The text is styled and comes from getSSB.
 * LinkMovementMethod is set so that clickable spans in that text respond to taps. A static
 * OnNotificationClick listener is held on the class itself, written and read through its static
 * accessors, and shared by every instance.
 */
package com.module.imlite.session.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.imlite.DemoCache;
import com.module.imlite.R;
import com.module.imlite.session.extension.CustomNotificationSuperAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 自定义通知超级样式
 */

public class IMViewHolderCustomNotificationSuper extends MsgViewHolderBase {

    private static final String TAG = "IMViewHolderCustomNotif";

    protected TextView notificationTextView;
    /**
     * Static, so one listener serves all instances, and each setOnNotificationClick call replaces
     * the previous one.
     */
    private static OnNotificationClick onNotificationClick;

    public IMViewHolderCustomNotificationSuper(BaseMultiItemFetchLoadAdapter adapter) {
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
        return R.layout.im_message_item_custom_notification_super;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        // 通知对象是自己时展示, 否则隐藏
        CustomNotificationSuperAttachment attachment = (CustomNotificationSuperAttachment) message.getAttachment();
        if (attachment.isToMe(DemoCache.getAccount())) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);

            notificationTextView.setText(attachment.getSSB());
            // Without a movement method, ClickableSpan regions in the styled text would not react
            // to taps.
            notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Collapses the row for other accounts; the WRAP_CONTENT branch above undoes this when
            // the view is reused.
            layoutParams.height = 0;
            view.setLayoutParams(layoutParams);
        }

    }

    public static OnNotificationClick getOnNotificationClick() {
        return onNotificationClick;
    }

    public static void setOnNotificationClick(OnNotificationClick onNotificationClick) {
        IMViewHolderCustomNotificationSuper.onNotificationClick = onNotificationClick;
    }

    /**
     * Callback contract that receives the clicked view and the attachment's Replacement entry.
     */
    public interface OnNotificationClick {
        void onClick(View view, CustomNotificationSuperAttachment.Replacement item);
    }

}
