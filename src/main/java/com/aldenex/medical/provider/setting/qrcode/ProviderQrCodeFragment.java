/*
 * Shows the provider's own QR codes. One is a plain code for an app URL fetched through
 * QrCodeViewModel. The other carries a logo, and its content is the JSON of a QrCode holding the
 * session provider's XID. onCreate prepares the default logo and payload and starts the URL load.
 * createContentView creates binding, which onViewCreated and both drawing paths read, so they rely
 * on it having run first. onViewCreated either draws the logo code at once or waits for Glide to
 * deliver the provider photo, which replaces the default logo before the draw.
 */
package com.aldenex.medical.provider.setting.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.entities.base.QrCode;
import com.module.util.BitmapUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderQrcodeBinding;

import qrcode.QrCodeUtil;

import session.UserSession;

public class ProviderQrCodeFragment extends NavContentFragment {

    private static final String TAG = "ProviderQrCodeFragment";

    public FragmentProviderQrcodeBinding binding;

    /**
     * Starts as the default_provider drawable and is replaced by the scaled provider photo once
     * Glide delivers it; createQrCode reads it on every draw.
     */
    public Bitmap logoBitmap;

    public QrCode qrCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default logo. It is used until the provider photo loads, or for good when there is no
        // photo URL or the photo fails to load.
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_provider);
        qrCode = new QrCode("provider");
        // Gson serializes the whole QrCode in createQrCode, so anything put in this data map
        // becomes part of the encoded content.
        qrCode.getData().put("providerXID", UserSession.getInstance().getProviderXid());

        QrCodeViewModel viewModel = new ViewModelProvider(this).get(QrCodeViewModel.class);

        viewModel.loadProviderCode(context);

        // Each non-empty URL the LiveData publishes while this fragment is started redraws the
        // plain code.
        viewModel.getProviderCodeUrl().observe(this, this::drawQrCode);
    }

    private void drawQrCode(String url) {
        // A null or empty URL, such as the null published when the fetch stored no data, leaves
        // the image unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            // Plain code of the URL itself, with no logo, sized to the view's measured width.
            binding.qrcodeImage.setImageBitmap(QrCodeUtil.encode(url, binding.qrcodeImage.getMeasuredWidth()));
        } catch (WriterException e) {
            Log.e(TAG, "onCreate: AppDownloadUrl writeException");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The provider comes from the session in createContentView; a null provider counts as
        // having no photo.
        String url = binding.getProvider() == null ? null : binding.getProvider().getPhotographUrl();
        if (!TextUtils.isEmpty(url)) {
            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The photo replaces the default logo before drawing, so this draw uses the
                    // photo.
                    logoBitmap = BitmapUtils.scaleBitmap(resource, 0.5f, 0.5f);
                    createQrCode();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The photo could not be loaded, so the code is drawn with the default logo.
                    createQrCode();
                }

                // Nothing is redrawn when Glide clears the request; the last drawn code stays.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            };
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(target);
        } else {
            createQrCode();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_qrcode, parent, false);

        binding.setQrcodeText(buildProviderTipText());

        binding.setProvider(UserSession.getInstance().getProvider());
        binding.setOrganizationUnit(UserSession.getInstance().getStaffOrganizationUnit());

        return binding.getRoot();
    }

    public final void createQrCode() {
        try {
            // Falls back to 200dp converted to pixels when the view has not been measured yet, for
            // example a width of 0 before layout.
            int width = binding.logoImage.getMeasuredWidth();
            if (width <= 0) {
                width = DensityUtil.dp2px(context, 200f);
            }
            // The logo code carries the JSON of the QrCode payload, not a URL.
            String content = new Gson().toJson(qrCode);
            binding.logoImage.setImageBitmap(QrCodeUtil.encodeWithLogo(content, logoBitmap, width));
        } catch (WriterException e) {
            Log.e(TAG, "createQrCode: writerException");
        }
    }

    /**
     * Builds three runs: tip1 in gray, then the patient app name plus "APP" in dark bold, then
     * tip2 in gray. Each span starts at the length captured before its append. For example, a
     * 6-char tip1 is gray over 0-6; a 7-char name is bold over 6-13; tip2 then starts at 13.
     */
    public final CharSequence buildProviderTipText() {
        String appName = getString(R.string.patient_app_name) + "APP";

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.provider_qr_code_tip1));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended at its end, so
        // each later segment keeps only its own styling.
        ssb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                0,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int length = ssb.length();
        ssb.append(appName);
        ssb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                length,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD),
                length,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        length = ssb.length();
        ssb.append(getString(R.string.provider_qr_code_tip2));
        ssb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                length,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
