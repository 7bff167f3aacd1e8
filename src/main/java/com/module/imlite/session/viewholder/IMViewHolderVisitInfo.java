/*
 * Renders a visit information card with up to four optional sections: diagnosis, reason, reason
 * comment and media images. Each section's dot, label and value are shown or hidden together,
 * depending on whether the attachment supplies a value. Both branches set visibility, so recycled
 * holders are reset. A visit type id of "9" swaps the comment and media labels for alternate
 * strings, while other ids restore the labels captured from the layout at inflate time. Up to two
 * media URLs load through Glide into fixed image slots.
 */
package com.module.imlite.session.viewholder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.netease.nim.uikit.IMUIKitUIConfig;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

/**
 * 自定义消息样式:问诊单
 */
public class IMViewHolderVisitInfo extends IMCustomMsgViewHolderBase {

    private ImageView smallLogo;
    private TextView diagnosis, reason, reasonComment;
    private ImageView ivMedia1, ivMedia2;
    private ImageView ivDot1, ivDot2, ivDot3, ivDot4;
    private TextView tvDiagnosisLabel, tvReasonLabel;

    private TextView tvCommentLabel, tvMediaLabel;
    /**
     * The original label text read from the inflated layout. It is restored for visit types other
     * than "9" after a reused view has shown the alternate labels.
     */
    private CharSequence defaultCommentLabel, defaultMediaLabel;

    public IMViewHolderVisitInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return com.module.imlite.R.layout.im_message_item_visit_info;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        smallLogo = (ImageView) findViewById(com.module.imlite.R.id.small_logo);
        diagnosis = (TextView) findViewById(com.module.imlite.R.id.diagnosis);
        reason = (TextView) findViewById(com.module.imlite.R.id.reason);
        reasonComment = (TextView) findViewById(com.module.imlite.R.id.reason_comment);
        ivMedia1 = (ImageView) findViewById(com.module.imlite.R.id.iv_media1);
        ivMedia2 = (ImageView) findViewById(com.module.imlite.R.id.iv_media2);
        ivDot1 = (ImageView) findViewById(com.module.imlite.R.id.iv_dot1);
        ivDot2 = (ImageView) findViewById(com.module.imlite.R.id.iv_dot2);
        ivDot3 = (ImageView) findViewById(com.module.imlite.R.id.iv_dot3);
        ivDot4 = (ImageView) findViewById(com.module.imlite.R.id.iv_dot4);
        tvDiagnosisLabel = (TextView) findViewById(com.module.imlite.R.id.title_diagnosis);
        tvReasonLabel = (TextView) findViewById(com.module.imlite.R.id.title_reason);
        tvCommentLabel = (TextView) findViewById(com.module.imlite.R.id.title_reason_comment);
        tvMediaLabel = (TextView) findViewById(com.module.imlite.R.id.title_media_urls);
        // Views are found again on every bind, so the layout's labels are kept from the first one only.
        if (defaultCommentLabel == null) {
            defaultCommentLabel = tvCommentLabel.getText();
            defaultMediaLabel = tvMediaLabel.getText();
        }
    }

    @Override
    public void bindContentView() {
        super.bindContentView();
        VisitInfoAttachment attachment = (VisitInfoAttachment) message.getAttachment();
        // TextUtils.equals treats null as unequal to "9", so a missing visit type id falls back to
        // the default labels.
        boolean isConsultation = TextUtils.equals(attachment.getVisitTypeId(), "9");

        titleText.setText(attachment.getTitle());

        String diagnosisStr = attachment.getVisitDiagnosis();
        String reasonStr = attachment.getVisitReason();
        String reasonCommentStr = attachment.getVisitReasonComment();
        List<String> mediaUrls = attachment.getVisitMediaUrls();

        // The title colour depends on direction; the small logo gets the matching drawable but
        // stays GONE in both branches.
        if (isReceivedMessage()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_2b2b2b));
            smallLogo.setImageResource(com.module.imlite.R.drawable.ic_im_logo_small_in);
            smallLogo.setVisibility(View.GONE);
        } else {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallLogo.setImageResource(com.module.imlite.R.drawable.ic_im_logo_small_out);
            smallLogo.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty covers both null and "", and either one hides the whole diagnosis
        // section.
        if (TextUtils.isEmpty(diagnosisStr)) {
            ivDot1.setVisibility(View.GONE);
            tvDiagnosisLabel.setVisibility(View.GONE);
            diagnosis.setVisibility(View.GONE);
        } else {
            ivDot1.setVisibility(View.VISIBLE);
            tvDiagnosisLabel.setVisibility(View.VISIBLE);
            diagnosis.setVisibility(View.VISIBLE);
            diagnosis.setText(diagnosisStr);
        }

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

        if (TextUtils.isEmpty(reasonCommentStr)) {
            ivDot3.setVisibility(View.GONE);
            tvCommentLabel.setVisibility(View.GONE);
            reasonComment.setVisibility(View.GONE);
        } else {
            ivDot3.setVisibility(View.VISIBLE);
            tvCommentLabel.setVisibility(View.VISIBLE);
            reasonComment.setVisibility(View.VISIBLE);
            reasonComment.setText(reasonCommentStr);
            // The label is set in both branches. Setting it only for "9" would leave the alternate
            // text on a reused view.
            if (isConsultation) {
                tvCommentLabel.setText(context.getString(com.module.imlite.R.string.imlite_im_consultation_info_description_label));
            } else {
                tvCommentLabel.setText(defaultCommentLabel);
            }
        }

        // A null list and an empty list both hide the media label, its dot and both image slots.
        if (mediaUrls == null || mediaUrls.size() == 0) {
            ivDot4.setVisibility(View.GONE);
            tvMediaLabel.setVisibility(View.GONE);
            ivMedia1.setVisibility(View.GONE);
            ivMedia2.setVisibility(View.GONE);
        } else {
            ivDot4.setVisibility(View.VISIBLE);
            tvMediaLabel.setVisibility(View.VISIBLE);
            ivMedia1.setVisibility(View.VISIBLE);
            if (isConsultation) {
                tvMediaLabel.setText(context.getString(com.module.imlite.R.string.imlite_im_consultation_info_media_label));
            } else {
                tvMediaLabel.setText(defaultMediaLabel);
            }
            // The first URL always goes to ivMedia1. Placeholder and error share one default
            // image, so a failed load still fills the slot.
            Glide.with(context)
                    .load(mediaUrls.get(0))
                    .placeholder(com.module.imlite.R.drawable.ic_im_visit_img_default)
                    .error(com.module.imlite.R.drawable.ic_im_visit_img_default)
                    .centerCrop()
                    .into(ivMedia1);

            // Only the first two URLs are used. With three URLs both slots load and the third is
            // ignored; with one, ivMedia2 is hidden.
            if (mediaUrls.size() > 1) {
                ivMedia2.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(mediaUrls.get(1))
                        .placeholder(com.module.imlite.R.drawable.ic_im_visit_img_default)
                        .error(com.module.imlite.R.drawable.ic_im_visit_img_default)
                        .centerCrop()
                        .into(ivMedia2);
            } else {
                ivMedia2.setVisibility(View.GONE);
            }
        }

        // One ColorStateList built from the config's accent colour tints all four dots, including
        // hidden ones.
        ColorStateList dotColor = ColorStateList.valueOf(IMUIKitUIConfig.getInstance().getImUiConfig().getColorAccent());
        ivDot1.setImageTintList(dotColor);
        ivDot2.setImageTintList(dotColor);
        ivDot3.setImageTintList(dotColor);
        ivDot4.setImageTintList(dotColor);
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
