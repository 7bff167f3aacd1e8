/*
 * Renders a pre-start visit card, with a title and an optional visit reason, only for the account
 * it is addressed to. bindContentView first asks the attachment whether it is meant for the
 * account in DemoCache. If so, the row regains WRAP_CONTENT height and its contents are bound;
 * otherwise the row collapses to zero height and no content is bound. The reason's dot, label and
 * value appear or disappear together, and the one dot is tinted with the configured accent colour.
 */
package com.module.imlite.session.viewholder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.module.imlite.DemoCache;
import com.module.imlite.session.extension.VisitInfoBeforeStartAttachment;
import com.netease.nim.uikit.IMUIKitUIConfig;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class IMViewHolderVisitInfoBeforeStart extends IMCustomMsgViewHolderBase {

    private ImageView smallLogo;
    private TextView reason;
    private ImageView ivDot2;
    private TextView tvReasonLabel;

    public IMViewHolderVisitInfoBeforeStart(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return com.module.imlite.R.layout.im_message_item_visit_info_before_start;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        smallLogo = (ImageView) findViewById(com.module.imlite.R.id.small_logo);
        reason = (TextView) findViewById(com.module.imlite.R.id.reason);
        ivDot2 = (ImageView) findViewById(com.module.imlite.R.id.iv_dot2);
        tvReasonLabel = (TextView) findViewById(com.module.imlite.R.id.title_reason);
    }

    @Override
    public void bindContentView() {
        super.bindContentView();
        VisitInfoBeforeStartAttachment attachment = (VisitInfoBeforeStartAttachment) message.getAttachment();

        // The recipient check gates all content binding. A collapsed row keeps whatever text and
        // visibility it last had, unseen at zero height.
        if (attachment.isToMe(DemoCache.getAccount())) {
            // Restoring WRAP_CONTENT is needed because this view may have been collapsed while
            // bound to a message for another account.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);

            titleText.setText(attachment.getTitle());

            String reasonStr = attachment.getVisitReason();

            // Both branches leave smallLogo GONE; only the title colour and the logo drawable
            // differ by direction.
            if (isReceivedMessage()) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_2b2b2b));
                smallLogo.setImageResource(com.module.imlite.R.drawable.ic_im_logo_small_in);
                smallLogo.setVisibility(View.GONE);
            } else {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                smallLogo.setImageResource(com.module.imlite.R.drawable.ic_im_logo_small_out);
                smallLogo.setVisibility(View.GONE);
            }

            // A null or empty reason hides the dot, label and value together.
            if (TextUtils.isEmpty(reasonStr)) {
                ivDot2.setVisibility(View.GONE);
                tvReasonLabel.setVisibility(View.GONE);
                reason.setVisibility(View.GONE);
            } else {
                ivDot2.setVisibility(View.VISIBLE);
                tvReasonLabel.setVisibility(View.VISIBLE);
                reason.setVisibility(View.VISIBLE);
                reason.setText(reasonStr);
            }

            ColorStateList dotColor = ColorStateList.valueOf(IMUIKitUIConfig.getInstance().getImUiConfig().getColorAccent());

            // ivDot2 is the only dot this class looks up, so it is the only one tinted.
            ivDot2.setImageTintList(dotColor);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Height 0 hides the row without removing the message from the adapter.
            layoutParams.height = 0;
            view.setLayoutParams(layoutParams);
        }

    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}
