/*
 * Binds a combined prescription order message. Text fields come straight from the attachment, and
 * a status icon shows whether the expiry date has passed. inflateContentView looks up the extra
 * views after the base lookup, and bindContentView then fills them, so the two must run in that
 * order. The expiry check parses yyyy-MM-dd strings, and an empty or unparseable expiry hides the
 * icon. The four dots are tinted with the accent colour from IMUIKitUIConfig.
 */
package com.module.imlite.session.viewholder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.imlite.R;
import com.module.imlite.session.extension.MedicationOrderGroupAttachment;
import com.netease.nim.uikit.IMUIKitUIConfig;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 自定义消息样式:合方处方单
 */
public class IMViewHolderMedicationOrderGroup extends IMCustomMsgViewHolderBase {

    private TextView tvDiagnosis;
    private TextView tvDisplayCreateTime;
    private TextView tvExpireTime;
    private TextView tvDrugName;
    private ImageView ivStatus;
    private ImageView icDot1, icDot2, icDot3, icDot4;

    public IMViewHolderMedicationOrderGroup(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.im_message_item_medication_order_group;
    }

    @Override
    public void bindContentView() {
        super.bindContentView();
        MedicationOrderGroupAttachment attachment = (MedicationOrderGroupAttachment) message.getAttachment();
        titleText.setText(attachment.getTitle());
        tvDiagnosis.setText(attachment.getDiagnosis());
        tvDisplayCreateTime.setText(attachment.getOrderDate());
        tvExpireTime.setText(attachment.getExpireDate());
        tvDrugName.setText(attachment.getDisplayedDrugName());

        // A fresh formatter on each bind; its pattern matches the expiry strings, so comparison is
        // at day precision.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        if (!TextUtils.isEmpty(attachment.getExpireDate())) {
            try {
                Date expireDate = inputFormat.parse(attachment.getExpireDate());
                // Formatting today and parsing it back drops the time of day. Both dates then sit
                // at midnight, so the comparison is by calendar day only.
                Date today = inputFormat.parse(inputFormat.format(Calendar.getInstance().getTime()));
                ivStatus.setVisibility(View.VISIBLE);
                // after is strict: an expiry equal to today still shows the normal icon, and the
                // expired icon appears only from the next day on.
                if (today.after(expireDate)) {
                    ivStatus.setImageResource(R.drawable.ic_im_prescription_expire);
                } else {
                    ivStatus.setImageResource(R.drawable.ic_im_prescription_normal);
                }
            } catch (ParseException e) {
                // A malformed expiry string hides the icon, while tvExpireTime still shows the raw
                // text set above.
                ivStatus.setVisibility(View.GONE);
            }
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        // The tint is applied on every bind from the shared UI config, so the dots use whatever
        // accent colour the config holds at bind time.
        icDot1.setImageTintList(ColorStateList.valueOf(IMUIKitUIConfig.getInstance().getImUiConfig().getColorAccent()));
        icDot2.setImageTintList(ColorStateList.valueOf(IMUIKitUIConfig.getInstance().getImUiConfig().getColorAccent()));
        icDot3.setImageTintList(ColorStateList.valueOf(IMUIKitUIConfig.getInstance().getImUiConfig().getColorAccent()));
        icDot4.setImageTintList(ColorStateList.valueOf(IMUIKitUIConfig.getInstance().getImUiConfig().getColorAccent()));
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        tvDiagnosis = findViewById(R.id.diagnosis);
        tvDisplayCreateTime = findViewById(R.id.create_time);
        tvExpireTime = findViewById(R.id.expire_time);
        tvDrugName = findViewById(R.id.drug_name);
        ivStatus = findViewById(R.id.iv_status);
        icDot1 = findViewById(R.id.iv_dot1);
        icDot2 = findViewById(R.id.iv_dot2);
        icDot3 = findViewById(R.id.iv_dot3);
        icDot4 = findViewById(R.id.iv_dot4);
    }

}
