/*
 * Shows a report interpretation completion message with the title, content and display time from
 * the attachment. inflateContentView adds the display_time view after the base lookup.
 * bindContentView then fills that view and colours it by message direction.
 */
package com.module.imlite.session.viewholder;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.module.imlite.R;
import com.module.imlite.session.extension.ReportInterpretationCompleteAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class IMViewHolderReportInterpretationComplete extends IMCustomMsgViewHolderBase {

    private TextView displayTimeText;

    public IMViewHolderReportInterpretationComplete(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.im_message_item_report_interpretation_complete;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        displayTimeText = (TextView) findViewById(R.id.display_time);
    }

    @Override
    public void bindContentView() {
        super.bindContentView();
        ReportInterpretationCompleteAttachment attachment = (ReportInterpretationCompleteAttachment) message.getAttachment();

        titleText.setText(attachment.getTitle());
        contentText.setText(attachment.getContent());
        displayTimeText.setText(attachment.getDisplayedCreateTime());

        // The colour is set in both branches, so a recycled holder never keeps the other
        // direction's text colour.
        if (isReceivedMessage()) {
            displayTimeText.setTextColor(ContextCompat.getColor(context, R.color.im_custom_text_in));
        } else {
            displayTimeText.setTextColor(ContextCompat.getColor(context, R.color.im_custom_text_out));
        }
    }
}
