/*
 * Renders a provider card message with avatar, name, licence, organisation and expertise taken
 * from the attachment. The card draws its own background on itemLayout, picking an incoming or
 * outgoing drawable by message direction, and returns 0 from leftBackground and rightBackground.
 * The avatar loads through Glide, with a default drawable as both placeholder and error image. An
 * empty licence or expertise value changes what is shown.
 */
package com.module.imlite.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.module.imlite.R;
import com.module.imlite.session.extension.ProviderAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class IMViewHolderProvider extends IMCustomMsgViewHolderBase {

    private RelativeLayout itemLayout;
    private ShapeableImageView ivAvatar;
    private TextView tvName;
    private View divider;
    private TextView tvLicense;
    private TextView tvOrganizationUnit;
    private TextView tvExpertise;

    public IMViewHolderProvider(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.im_message_item_provider;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        itemLayout = (RelativeLayout) findViewById(R.id.item_layout);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        divider = findViewById(R.id.divider);
        tvLicense = findViewById(R.id.tv_license);
        tvOrganizationUnit = findViewById(R.id.tv_organization_unit);
        tvExpertise = findViewById(R.id.tv_expertise);
    }

    @Override
    public void bindContentView() {
        super.bindContentView();

        // Set on every bind because a recycled holder may have shown a message in the other
        // direction.
        if (isReceivedMessage()) {
            itemLayout.setBackgroundResource(R.drawable.im_msg_top_left_rect_in);
        } else {
            itemLayout.setBackgroundResource(R.drawable.im_msg_top_right_rect_out);
        }

        ProviderAttachment attachment = (ProviderAttachment) message.getAttachment();

        // A failed load shows the default provider drawable; centerCrop fills the avatar bounds.
        Glide.with(context)
                .load(attachment.getPhotographUrl())
                .placeholder(R.drawable.default_provider)
                .error(R.drawable.default_provider)
                .centerCrop()
                .into(ivAvatar);

        tvName.setText(attachment.getName());

        // The divider appears only when a licence name exists, so an empty licence leaves no stray
        // separator.
        if (!TextUtils.isEmpty(attachment.getLicenseName())) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        tvLicense.setText(attachment.getLicenseName());
        // Joins organisation and sub-department with a full-width space character.
        tvOrganizationUnit.setText(String.format("%s　%s", attachment.getOrganizationName(), attachment.getSubDepartmentName()));
        // Empty expertise shows a fixed fallback string; otherwise the value is inserted into a
        // formatted resource string.
        if (TextUtils.isEmpty(attachment.getExpertise())) {
            tvExpertise.setText(context.getString(R.string.imlite_provider_no_expertise));
        } else {
            tvExpertise.setText(context.getString(R.string.imlite_provider_expertise_s, attachment.getExpertise()));
        }
    }

    /**
     * Returns 0 instead of a drawable id; the directional background is set on itemLayout in
     * bindContentView.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}
