/*
 * Shows a code full screen in its own NavActivity, which is launched with the preview nav graph
 * and a fade transition. The content string and the type travel as arguments: type 1 draws a
 * barcode, type 2 a QR code with an optional logo, and type 3 loads the string as an image through
 * Glide; other types draw nothing. A tap anywhere, or back, finishes the activity with the same
 * fade.
 */
package com.module.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentQrCodePreviewBinding;
import com.module.util.DensityUtil;
import com.module.util.WindowUtils;

import app.bundle.ArgumentsBuilder;
import app.common.util.CodeBitmapUtils;

public class QrCodePreviewFragment extends NavContentFragment {
    public FragmentQrCodePreviewBinding binding;
    public String mFilePath;
    public int codeType;

    public static void launchPreview(Context context, String codeContent, int codeType) {

        launchPreviewWithLogo(context, codeContent, codeType, false, null);
    }

    /**
     * context must be an Activity, because it is cast to one for the transition; launchPreview
     * passes no logo.
     */
    public static void launchPreviewWithLogo(Context context, String codeContent, int codeType, boolean isShowLogo, String logoUrl) {
        NavActivity.startForGraph(context,
                R.navigation.nav_qr_code_preview,
                new ArgumentsBuilder()
                        .putString("extra_code_content", codeContent)
                        .putInt("extra_code_type", codeType)
                        .putBoolean("extra_show_logo", isShowLogo)
                        .putString("extra_logo_url", logoUrl)
                        .getArgs());
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public Drawable getBackgroundDrawable(final Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public boolean onBackPressed() {
        // The activity is finished before super runs, and super's result is returned unchanged.
        requireActivity().finish();
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mFilePath stays null and codeType stays 0. Empty content skips only
        // the status bar change, so the view is still built.
        if (getArguments() != null) {
            mFilePath = getArguments().getString("extra_code_content");
            codeType = getArguments().getInt("extra_code_type");
        }
        if (TextUtils.isEmpty(mFilePath)) {
            return;
        }
        WindowUtils.setStatusBarAlpha(requireActivity().getWindow(), 255);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = binding.qrImage;
        if (codeType == 1) {
            // The barcode spans the screen width at 100 dp high and is turned 90 degrees, so it
            // lies vertically.
            Bitmap bitmap = CodeBitmapUtils.createBarcode(mFilePath, DensityUtil.getScreenWidth(context), DensityUtil.dp2px(context, 100f));
            imageView.setImageBitmap(bitmap);
            imageView.setRotation(90);
        } else if (codeType == 2) {
            imageView.setImageBitmap(CodeBitmapUtils.createQrCode(mFilePath, DensityUtil.dp2px(context, 200f)));
            // The logo shows only when the flag is true and the URL is not empty; the URL is
            // passed to the layout either way.
            String logoUrl = requireArguments().getString("extra_logo_url");
            boolean isShowLogo = requireArguments().getBoolean("extra_show_logo");
            binding.setQrContent(logoUrl);
            binding.setVisible(isShowLogo && !TextUtils.isEmpty(logoUrl));
        } else if (codeType == 3) {
            // Fixes the view at 200 dp square before Glide loads the path into it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(context, 200f);
            layoutParams.width = DensityUtil.dp2px(context, 200f);
            imageView.setLayoutParams(layoutParams);
            Glide.with(context).load(mFilePath).into(imageView);

        }

        // The root view closes the preview for every code type.
        binding.getRoot().setOnClickListener(v -> {
            requireActivity().finish();
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_preview, container, false);
        return binding.getRoot();
    }
}
