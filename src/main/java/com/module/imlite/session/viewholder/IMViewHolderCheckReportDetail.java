/*
 * Renders a check report detail message: after the base binding, the attachment's title and
 * content go into the inherited titleText and contentText views.
 */
package com.module.imlite.session.viewholder;

import com.module.imlite.R;
import com.module.imlite.session.extension.CheckReportDetailAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class IMViewHolderCheckReportDetail extends IMCustomMsgViewHolderBase {

    public IMViewHolderCheckReportDetail(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.im_message_item_check_report_detail;
    }

    @Override
    public void bindContentView() {
        super.bindContentView();
        // The cast requires that this holder only gets messages carrying a
        // CheckReportDetailAttachment.
        CheckReportDetailAttachment attachment = (CheckReportDetailAttachment) message.getAttachment();

        titleText.setText(attachment.getTitle());
        contentText.setText(attachment.getContent());
    }
}
