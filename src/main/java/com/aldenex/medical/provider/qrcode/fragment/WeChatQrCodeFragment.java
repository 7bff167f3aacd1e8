/*
 * Shows a WeChat QR code that encodes a string fetched from the server, with the provider photo or
 * a default drawable as the center logo, and lets the user share or save the rendered card.
 * qrState tracks progress. It starts at 1, becomes 2 when rendering starts, and becomes 3 if the
 * request fails, returns empty data, or encoding throws. The share button reads qrState to refuse
 * sharing until a code exists. It then snapshots the container into a bitmap and hands it to a
 * share dialog whose actions go to ShareHelper or ImageSaveHelper. shareListener ties share
 * progress to the loading indicator.
 */
package com.aldenex.medical.provider.qrcode.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import api.ApiClient;

import api.ApiCallback;

import com.bumptech.glide.Glide;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWechatQrcodeBinding;

import com.google.zxing.WriterException;

import app.common.util.ImageSaveHelper;

import qr.QrCodeEncoder;

import api.ApiResponse;

import session.UserSession;

import app.common.util.ShareHelper;
import analytics.ShareListener;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.module.util.DensityUtil;
import util.ImageUtils;
import com.module.util.ToastUtils;

public class WeChatQrCodeFragment extends ContentFragment {

    // 1 加载中，2 生成成功，3 失败
    public int qrState = 1;

    public FragmentWechatQrcodeBinding binding;
    public Bitmap logoBitmap;
    public String qrContent;
    public LinearLayout qrContainer;
    public ImageView qrImageView;
    public Bitmap shareBitmap;

    /**
     * One listener serves both friend and Moments shares. Starting shows loading, completing hides
     * it, and an error shows the throwable's message.
     */
    public ShareListener shareListener = new ShareListener() {
        @Override
        public void onComplete() {
            super.onComplete();
            hideLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable th) {
            super.onError(share_media, th);
            showError(th.getMessage());
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            super.onStart(share_media);
            showLoading();
        }
    };

    /**
     * 生成二维码
     */
    private void generateQrCode() {
        try {
            // The state is set to 2 before encoding and changed to 3 only on WriterException, so a
            // successful render leaves it at 2 and unlocks the share button.
            qrState = 2;
            int qrWidth = qrImageView.getMeasuredWidth();
            // An unmeasured view reports 0, so the size falls back to 200dp.
            if (qrWidth <= 0) {
                qrWidth = DensityUtil.dp2px(context, 200);
            }
            qrImageView.setImageBitmap(QrCodeEncoder.createQrCodeWithLogo(qrContent, logoBitmap, qrWidth));
        } catch (WriterException e) {
            qrState = 3;
            e.printStackTrace();
        }
    }

    /**
     * 生成提示文字
     */
    private SpannableString buildTipText() {
        String tip = getString(R.string.wechat_qr_code_tip);
        String appString = getString(R.string.wechat_public);
        // The wechat_qr_code_tip text must contain the wechat_public text, or indexOf gives -1 and
        // setSpan fails on the negative start.
        int startIndex = tip.indexOf(appString);
        SpannableString spannableString = new SpannableString(tip);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), startIndex, startIndex + appString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The highlighted words are black at 12 dip.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), startIndex, startIndex + appString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void bindProviderInfo() {
        binding.setUser(UserSession.getInstance().getUser());

        // The default logo is set before the request, so generateQrCode has a logo even when no
        // photo is loaded.
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_provider);
        binding.setProvider(UserSession.getInstance().getProvider());
    }

    private void loadQrCode() {
        // This call is paired with hideLoading in onComplete below.
        showLoading();
        ApiClient.getInstance().getWeChatQrCode(new ApiCallback(context) {
            @Override
            public boolean onFailure(ApiResponse response, Throwable th) {
                // Marking the failure makes the share button report that loading failed. The base
                // handler's result is still returned.
                qrState = 3;
                return super.onFailure(response, th);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // Null or empty data counts as a failure, which sets state 3.
                if (TextUtils.isEmpty((CharSequence) response.getData())) {
                    qrState = 3;
                } else {
                    qrContent = (String) response.getData();
                    // With no provider or no photo URL, the code is rendered at once with the
                    // default logo. Otherwise it is rendered only after Glide calls back.
                    if (binding.getProvider() == null || TextUtils.isEmpty(binding.getProvider().getPhotographUrl())) {
                        generateQrCode();
                    } else {
                        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                            // Clearing also triggers a render, using whatever logoBitmap holds at
                            // that moment.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                generateQrCode();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                generateQrCode();
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The photo, scaled by 0.5 on each axis, replaces the default
                                // logo.
                                logoBitmap = ImageUtils.scaleImage(resource, 0.5f, 0.5f);
                                generateQrCode();
                            }
                        };

                        Glide.with(context)
                                .asBitmap()
                                .load(binding.getProvider().getPhotographUrl())
                                .into(target);
                    }

                }
            }

            // The loading indicator is hidden here even though a Glide-driven render may still be
            // pending.
            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void bindViews() {
        qrContainer = binding.llQrContainer;
        qrImageView = binding.ivQrCode;
        binding.tvTip.setText(buildTipText());
        binding.btnShare.setOnClickListener(view -> {
            // While loading, and after a failure, a toast is shown and nothing is shared. Only
            // state 2 continues.
            if (qrState == 1) {
                ToastUtils.show(context, getString(R.string.qr_loading));
                return;
            } else if (qrState == 3) {
                ToastUtils.show(context, getString(R.string.qr_loading_failed));
                return;
            }

            // The snapshot covers the whole container, so the shared image includes the layout
            // around the code, not only the code itself.
            shareBitmap = ImageUtils.viewToBitmap(qrContainer);

            // A new dialog is created on each tap. It is shown only when no fragment tagged
            // "share" is already in the child manager, so repeated taps do not stack dialogs.
            ShareDialogFragment shareFragment = ShareDialogFragment.newInstance(true);
            if (!shareFragment.isAdded() & getChildFragmentManager().findFragmentByTag("share") == null) {
                shareFragment.show(getChildFragmentManager(), "share");
            }
            UMImage thumb = new UMImage(context, shareBitmap);
            // The thumbnail is the snapshot resized to 4/5 of each side with integer division; for
            // example, a 500x750 bitmap gives 400x600.
            thumb.setThumb(new UMImage(context, ImageUtils.resizeImage(shareBitmap, shareBitmap.getWidth() * 4 / 5, shareBitmap.getHeight() * 4 / 5)));
            thumb.compressFormat = Bitmap.CompressFormat.PNG;
            // interceptShare sends the image to friends, interceptSave sends it to Moments, and
            // onExtraAction saves the snapshot. Each one dismisses the dialog afterwards.
            shareFragment.setActionListener(new ShareDialogFragment.ShareActionListener() {
                @Override
                public boolean interceptShare() {
                    ShareHelper.shareToFriends(getActivity(), thumb, shareListener);
                    shareFragment.dismiss();
                    return true;
                }

                @Override
                public void onExtraAction() {
                    ImageSaveHelper.saveBitmapWithPermissionDefault(shareFragment, shareBitmap);
                    shareFragment.dismiss();
                }

                @Override
                public boolean interceptSave() {
                    ShareHelper.shareToMoments(getActivity(), thumb, shareListener);
                    shareFragment.dismiss();
                    return true;
                }
            });
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wechat_qrcode, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases what ShareHelper holds for this context, matching the share calls made
        // from the button.
        ShareHelper.release(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any loading indicator left by a request or share that is still running when the page
        // stops is hidden.
        hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs first because generateQrCode writes to qrImageView. bindProviderInfo must
        // set the provider and the default logo before loadQrCode reads them in its callback.
        bindViews();
        bindProviderInfo();
        loadQrCode();
    }
}
