/*
 * Shows a patient's cloud image list and lets the user open, pay for or share each image. For
 * non-provider roles, reloadData first fetches two config flags that gate payment and the WeChat
 * verify-code step, then loads the list through the inherited paging flow in onLoadPage. Tapping a
 * row calls openImageOrPay. Tapping share runs requestWeChatUrl, then loadWeChatQrcode when
 * sharing is enabled, then showShareDialog, whose binder bindShareDialog draws the QR code. The
 * request callbacks pass results through the shared fields qrCodeUrl, expireLength and
 * verifyCodeEntity, so each step reads what the callback before it stored.
 */
package com.module.common.ui.procedure.cloud_image;

import api.ApiClient;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutCloudImageWechatShareBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemPatientCloudImageBinding;
import com.module.data.model.procedure.CloudImageQrcodeEntity;
import com.module.data.model.procedure.CloudImageQrcodeVerifyCodeEntity;
import com.module.data.model.procedure.ItemCloudImage;

import qrcode.QrCodeUtil;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import app.bundle.OrganizationInfo;
import app.report.CloudImageHelper;

import com.module.util.ToastUtils;
import com.module.util.DensityUtil;

import config.ResponseParser;
import app.config.RoleUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class PatientCloudImageListFragment extends CommonDataListFragment<ItemCloudImage> {
    /**
     * Read from the arguments in onCreate; newInstance always sets it true, and it drives each
     * row's expanded state.
     */
    public boolean patientNonAnonymous;
    public String patientId;
    public String patientResidentId;
    /**
     * Read from the arguments in onCreate; when true, only the first row is bound as selected.
     */
    public boolean showMarginTop;
    /**
     * Set only by a successful requestShareConfig; it stays false after a failure and for
     * providers, who skip that request.
     */
    public boolean dataPlatformEnabled;
    public boolean weChatShareEnabled;
    /**
     * Written by requestWeChatUrl's callback and read when the share dialog binds; cleared at the
     * start of each share request so a failed request never reuses the previous order's URL.
     */
    public String qrCodeUrl;
    public String expireLength;
    /**
     * Holds the latest verify code; reset to null before each fetch, so it stays null when the
     * fetch fails.
     */
    public CloudImageQrcodeVerifyCodeEntity verifyCodeEntity;
    /**
     * Lets reloadData fetch the config only once; a failure resets it to false, so the next reload
     * tries again.
     */
    public boolean configLoaded;

    private void bindImageItem(RecyclerHolder holder) {
        ItemPatientCloudImageBinding binding = (ItemPatientCloudImageBinding) holder.getBinding();
        ItemCloudImage image = binding.getCloudImage();
        binding.setExpanded(patientNonAnonymous);
        // Only position 0 is marked selected, and only when showMarginTop is set.
        binding.setSelected(showMarginTop && holder.getBindingAdapterPosition() == 0);
        // The listeners capture the item bound at this moment, so a recycled holder gets new
        // listeners for its new item on every bind.
        binding.tvShare.setOnClickListener(view -> onWeChatShareClick(image, view));
        holder.itemView.setOnClickListener(view -> onImageItemClick(image, view));
    }

    public static PatientCloudImageListFragment newInstance(Bundle source) {
        Bundle args = new Bundle();
        PatientCloudImageListFragment fragment = new PatientCloudImageListFragment();
        // The caller's extras are copied first, so the two flags put after them override any
        // same-named values in source.
        args.putAll(source);
        args.putBoolean("extra_patient_non_anonymous", true);
        args.putBoolean("extra_margin_top", true);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestShareConfig() {
        ApiClient.getApiService().queryConfigs(
                getRequestTag(),
                new String[]{"500400090", "500400097"},
                new ApiCallback2() {
                    @Override
                    public boolean onFailure(ApiResponse response, Throwable throwable) {
                        // Leaving the flag false makes the next reloadData request the config
                        // again.
                        configLoaded = false;
                        return ApiCallback2.super.onFailure(response, throwable);
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        configLoaded = true;
                        dataPlatformEnabled = ResponseParser.isEnabled(response, "500400090");
                        weChatShareEnabled = ResponseParser.isEnabled(response, "500400097");
                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs after both success and failure, so the list is cleared
                        // and reloaded either way.
                        adapter.setItemsAndRefresh(null);
                        setRefreshing(false);
                        // Calls the parent's reloadData, not this class's override; after a
                        // failure configLoaded is still false, and the override would request the
                        // config again instead of loading the list.
                        PatientCloudImageListFragment.super.reloadData();
                    }
                });
    }

    @Override
    public void updateEmptyBackground() {
        // Uses the content background while rows exist and plain white when the list is empty.
        int color = adapter.getItemCount() > 0 ? context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white);
        binding.contentLayout.setBackgroundColor(color);
    }

    public final void onWeChatShareClick(@Nullable ItemCloudImage cloudImage, View view) {
        if (cloudImage == null) {
            Log.e("CommonDataListFragment", "itemClick: cloudImage is null");
            return;
        }
        requestWeChatUrl(cloudImage.getProcedureOrderId());
    }

    public final void onImageItemClick(@Nullable ItemCloudImage cloudImage, View view) {
        if (cloudImage == null) {
            Log.e("CommonDataListFragment", "itemClick: cloudImage is null");
            return;
        }
        openImageOrPay(cloudImage.getProcedureOrderId());
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindImageItem;
    }

    public final void toggleDefPlaintext(View ignored) {
        if (verifyCodeEntity == null) {
            return;
        }
        verifyCodeEntity.setDefPlaintext(!verifyCodeEntity.isDefPlaintext());
    }

    /**
     * Copies the current plaintext toggle into the binding before the refetch sets
     * verifyCodeEntity to null. loadWeChatQrcode then copies it from the binding onto the new
     * entity, so the toggle survives a verify-code refresh.
     */
    public final void onWeChatShareConfirm(LayoutCloudImageWechatShareBinding binding, String procedureOrderId, View ignored) {
        binding.setDefPlaintext(verifyCodeEntity != null && verifyCodeEntity.isDefPlaintext());
        loadWeChatQrcode(procedureOrderId, binding);
    }

    public final void bindShareDialog(String procedureOrderId, AppCompatDialog dialog, ViewDataBinding dialogBinding,
                                      ViewDataBinding contentBinding) {
        LayoutCloudImageWechatShareBinding binding = (LayoutCloudImageWechatShareBinding) contentBinding;
        binding.setExpireLength(expireLength);
        binding.setWeChatShareEnabled(weChatShareEnabled);
        binding.setVerifyCodeEntity(verifyCodeEntity);
        binding.plaintextToggle.setOnClickListener(this::toggleDefPlaintext);
        binding.refreshVerifyCode.setOnClickListener(view -> onWeChatShareConfirm(binding, procedureOrderId, view));
        ImageView ivQrCode = binding.ivQrCode;
        // The measured width is 0 until the view has been measured, which can be the case while
        // the dialog binds, so the size falls back to 140dp.
        int qrCodeSize = ivQrCode.getMeasuredWidth();
        if (qrCodeSize <= 0) {
            qrCodeSize = DensityUtil.dp2px(context, 140f);
        }
        Bitmap qrCodeImage = QrCodeUtil.createQrCode(qrCodeUrl, qrCodeSize, false);
        ivQrCode.setImageBitmap(qrCodeImage);
    }

    @Override
    public int getListType() {
        return 1;
    }

    /**
     * Fetches the order again to learn whether it is paid. If it is unpaid and the data platform
     * is enabled, payment starts. Otherwise the image opens, which includes unpaid images when the
     * platform is disabled.
     */
    public final void openImageOrPay(String procedureOrderId) {
        showLoading();
        ApiClient.getApiService().requestCloudImage(procedureOrderId, patientId, getRequestTag(),
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ItemCloudImage cloudImage = (ItemCloudImage) response.getData();
                        if (cloudImage == null) {
                            Log.e("CommonDataListFragment", "success: cloudImage is null");
                        } else if (!cloudImage.isPaid() && dataPlatformEnabled) {
                            // When no payment handler is registered, the tap ends with nothing
                            // shown beyond the loading indicator.
                            if (DataPlatformManager.getInstance().getPaymentHandler() != null) {
                                DataPlatformManager.getInstance().getPaymentHandler().startPayment(context,
                                        cloudImage.getProcedureOrderId(), patientId, getOrganizationBundle());
                            }
                        } else {
                            new CloudImageHelper().openCloudImage(context, cloudImage.getTypeName(), cloudImage.getProcedureOrderId(),
                                    OrganizationInfo.getOrganizationGroupId(getArguments()), getOrganizationId(), patientId);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * A null dialogBinding means the dialog is not open yet, so it is shown after the fetch. A
     * non-null binding means a refresh inside an open dialog, which only rebinds the new entity.
     */
    public final void loadWeChatQrcode(String procedureOrderId, @Nullable LayoutCloudImageWechatShareBinding dialogBinding) {
        verifyCodeEntity = null;
        showLoading();
        ApiClient.getApiService().requestVerifyCode(procedureOrderId, getRequestTag(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                verifyCodeEntity = (CloudImageQrcodeVerifyCodeEntity) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                if (dialogBinding != null) {
                    if (verifyCodeEntity != null) {
                        // The new entity takes its plaintext state from the binding, which
                        // onWeChatShareConfirm filled from the old entity.
                        verifyCodeEntity.setDefPlaintext(dialogBinding.isDefPlaintext());
                    }
                    // On failure this binds null, replacing the old code in the open dialog.
                    dialogBinding.setVerifyCodeEntity(verifyCodeEntity);
                } else {
                    showShareDialog(procedureOrderId);
                }
            }
        });
    }

    /**
     * The first step of sharing. It gets the QR URL and expiry text, then either fetches a verify
     * code or shows the dialog at once.
     */
    public final void requestWeChatUrl(String procedureOrderId) {
        qrCodeUrl = null;
        expireLength = null;
        // The fields are cleared before this check, so an empty id also leaves no stale URL for a
        // later dialog.
        if (TextUtils.isEmpty(procedureOrderId)) {
            Log.e("CommonDataListFragment", "requestWeChatUrl: procedureOrderId is null");
            return;
        }
        showLoading();
        ApiClient.getApiService().requestQrcode(procedureOrderId, getRequestTag(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                CloudImageQrcodeEntity entity = (CloudImageQrcodeEntity) response.getData();
                qrCodeUrl = entity.getQrCodeUrl();
                expireLength = entity.getDisplayExpireLength(context);
                Log.e("CommonDataListFragment", "success: expireLength=" + expireLength);
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Both a failed request and an empty URL from the server end with the toast and no
                // dialog.
                if (!TextUtils.isEmpty(qrCodeUrl)) {
                    if (weChatShareEnabled) {
                        loadWeChatQrcode(procedureOrderId, null);
                    } else {
                        showShareDialog(procedureOrderId);
                    }
                } else {
                    ToastUtils.show(context, getString(R.string.cloud_image_qrcode_empty));
                }
            }
        });
    }

    public final void showShareDialog(String procedureOrderId) {
        // The dialog cannot be cancelled by the back key or an outside tap, and it shows no close
        // button.
        new DialogBuilder(context)
                .setTitle(getString(R.string.share))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setShowClose(false)
                .setWrapContent(true)
                .setLayout(R.layout.layout_cloud_image_wechat_share)
                .setOnBindListener((dialog, dialogBinding, contentBinding) ->
                        bindShareDialog(procedureOrderId, dialog, dialogBinding, contentBinding))
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientNonAnonymous = getArguments().getBoolean("extra_patient_non_anonymous");
            patientId = getArguments().getString("patientId");
            patientResidentId = getArguments().getString("patientResidentId");
            showMarginTop = getArguments().getBoolean("extra_margin_top");
        }
    }

    @Override
    public void reloadData() {
        // 配置未加载时先加载配置，完成后再刷新列表
        if (RoleUtils.isProvider()) {
            super.reloadData();
        } else if (!configLoaded) {
            requestShareConfig();
        } else {
            super.reloadData();
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest request) {
        super.onLoadPage(page, request);
        // Without a resident id no request is sent, and refreshPage still ends the page load,
        // leaving the list empty.
        if (TextUtils.isEmpty(patientResidentId)) {
            refreshPage(request);
            Log.e("CommonDataListFragment", "requestData: patient is null or residentIDNormal is null");
            return;
        }
        ApiClient.getApiService().requestImageList(String.valueOf(3), patientResidentId, null, null,
                getRequestTag(), new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        setItems((List<ItemCloudImage>) response.getData());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("CommonDataListFragment", "afterWork: CloudImageList");
                        // Called in onComplete so the page load ends after both success and
                        // failure.
                        refreshPage(request);
                    }
                });
    }
}
