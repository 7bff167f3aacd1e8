/*
 * Shows the signed-in provider's profile with two QR codes. The first encodes the JSON form of a
 * QrCode of type "provider" that carries the provider XID, with a logo drawn in the middle. The
 * logo starts as a default drawable and, when the provider has a photo URL, is replaced by that
 * photo at half scale once Glide loads it, and only then is the code rendered. The second code
 * encodes a string fetched from the server. onCreateView inflates the binding and picks up the
 * views, and onViewCreated starts both loads. The two loads run independently and share no state.
 */
package com.aldenex.medical.provider.qrcode.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import api.ApiClient;

import api.ApiCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.module.common.ui.base.ContentFragment;
import com.module.entities.base.QrCode;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderQrcodeBinding;

import com.google.zxing.WriterException;

import qr.QrCodeEncoder;

import api.ApiResponse;

import session.UserSession;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.module.util.DensityUtil;
import util.ImageUtils;

/**
 * 医生二维码页面
 */
public class ProviderQrCodeFragment extends ContentFragment {
    /**
     * This is the payload Gson serializes into the logo QR code. It is built in loadProviderPhoto,
     * so renderQrCode must not run before that.
     */
    public QrCode qrCode;
    public ImageView qrImageView;
    public ImageView codeImageView;
    public Bitmap logoBitmap;
    public FragmentProviderQrcodeBinding binding;

    /**
     * 加载医生照片
     */
    private void loadProviderPhoto() {
        binding.setUser(UserSession.getInstance().getUser());

        // The default logo is set first so that every render path below, including a failed photo
        // load, has a logo to draw.
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_provider);
        Provider loginProvider = UserSession.getInstance().getProvider();
        binding.setProvider(loginProvider);
        qrCode = new QrCode("provider");
        // With no logged-in provider the code is still rendered, but its data map carries no
        // providerXID.
        if (loginProvider != null) {
            qrCode.getData().put("providerXID", loginProvider.getXID());
        }

        if (loginProvider == null || TextUtils.isEmpty(loginProvider.getPhotographUrl())) {
            renderQrCode();
            return;
        }

        // Success and failure both end in renderQrCode, so the code is drawn once per photo load
        // whether or not the photo could be used.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                logoBitmap = ImageUtils.scaleImage(resource, 0.5f, 0.5f);
                renderQrCode();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                renderQrCode();
            }

            // Clearing does not redraw, so the QR image keeps whatever was last rendered.
            @Override
            public void onLoadCleared(@Nullable
                                              Drawable placeholder) {

            }
        };

        // The provider read from the binding is the loginProvider set above, and it is non-null on
        // this path.
        Glide.with(context)
                .asBitmap()
                .load(binding.getProvider().getPhotographUrl())
                .into(target);
    }

    /**
     * 加载二维码
     */
    private void loadQrCodeContent() {
        ApiClient.getInstance().getProviderQrCode(new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // For a null response or empty data, this override leaves ivCode without an image.
                if (response == null || TextUtils.isEmpty((CharSequence) response.getData())) {
                    return;
                }

                try {
                    // The size is the view's measured width as it stands, with no 200dp fallback
                    // like the one in renderQrCode.
                    codeImageView.setImageBitmap(QrCodeEncoder.createQrCode((String) response.getData(), codeImageView.getMeasuredWidth()));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void bindViews() {
        qrImageView = binding.ivQrCode;
        codeImageView = binding.ivCode;
        // The tip text is built once, at inflation time.
        binding.tvTip.setText(buildTipText());
    }

    /**
     * 渲染二维码
     */
    public final void renderQrCode() {
        try {
            // A view that has not been measured reports 0, so the size falls back to 200dp to keep
            // the bitmap size positive.
            int qrWidth = qrImageView.getMeasuredWidth();
            if (qrWidth <= 0) {
                qrWidth = DensityUtil.dp2px(context, 200);
            }
            // The whole QrCode object is serialized, so the scanned text is JSON holding its type
            // and data map.
            String content = new Gson().toJson(qrCode);
            qrImageView.setImageBitmap(QrCodeEncoder.createQrCodeWithLogo(content, logoBitmap, qrWidth));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成提示文字
     */
    public final SpannableString buildTipText() {
        // The highlighted part is the patient app name followed by the literal "APP". The tip
        // format must contain its placeholder, otherwise indexOf returns -1 and setSpan rejects
        // the negative start.
        String appString = getString(R.string.patient_app_name) + "APP";
        String tip = getString(R.string.provider_qr_code_tip, appString);
        int startIndex = tip.indexOf(appString);
        SpannableString spannableString = new SpannableString(tip);
        // All three spans cover [startIndex, startIndex + length): black, 14 in dip units (true
        // selects dip), and bold.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), startIndex, startIndex + appString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), startIndex, startIndex + appString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + appString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews reads fields of the binding, so it runs right after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_qrcode, container, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both loads write into qrImageView and codeImageView, so they start only after the views
        // exist.
        loadProviderPhoto();
        loadQrCodeContent();
    }
}
