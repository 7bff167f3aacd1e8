/*
 * Displays the WeChat QR code with the provider's photo as its logo and lets the user share or
 * save a capture of the info layout. onCreate creates viewModel, which buildWeChatTipText and
 * createContentView both need. It then sets state 1 and starts the URL fetch. The observed URL
 * goes to handleWeChatUrl, which draws at once or hands off to PhotoLoadTarget. drawQrCode moves
 * the state to 2 or 3, and onShareClicked checks that state before capturing the layout and
 * opening ShareDialogFragment.
 */
package com.aldenex.medical.provider.setting.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.util.BitmapUtils;
import com.module.util.DensityUtil;
import com.module.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWechatQrcodeBinding;

import app.common.util.ShareHelper;
import analytics.ShareListener;

import app.bundle.ArgumentsBuilder;

import qrcode.QrCodeUtil;

import session.UserSession;

public class WeChatQrCodeFragment extends NavTitleFragment {

    public QrCodeViewModel viewModel;

    public FragmentWechatQrcodeBinding binding;

    /**
     * Holds the default drawable until PhotoLoadTarget replaces it with the scaled photo through
     * setLogoBitmap; drawQrCode reads it on every draw.
     */
    public Bitmap logoBitmap;

    /**
     * Loading shows when a share starts and hides on completion. An error hides it and shows its message.
     */
    public final ShareListener shareListener = new ShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            super.onStart(share_media);
            showLoading();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            super.onError(share_media, throwable);
            hideLoading();
            showMessage(throwable.getMessage());
        }
    };

    public static WeChatQrCodeFragment newInstance() {
        WeChatQrCodeFragment fragment = new WeChatQrCodeFragment();
        Bundle bundle = new ArgumentsBuilder().setTitleConfig(
                new TitleConfig.TitleConfigBuilder()
                        .setShowDivider(false)
                        .build()).getArgs();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned first: buildWeChatTipText writes into it and createContentView hands it
        // to the binding.
        viewModel = new ViewModelProvider(this).get(QrCodeViewModel.class);

        buildWeChatTipText();

        // State 1 makes share clicks show the loading toast until a draw or failure changes it. It
        // also ensures getValue is non-null in onShareClicked.
        viewModel.setState(1);

        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_provider);
        viewModel.loadWeChatCode(context);
        viewModel.getWeChatCodeUrl().observe(this, this::handleWeChatUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareHelper.release(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loading that shareListener.onStart may have shown whenever the fragment stops.
        hideLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        setupShareClick();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wechat_qrcode, parent, false);
        binding.setOrganizationUnit(UserSession.getInstance().getStaffOrganizationUnit());

        binding.setProvider(UserSession.getInstance().getProvider());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Builds three runs: gray tip1, black wechat_public, then gray tip2. Each span starts at the
     * length recorded before its append. The result goes into the ViewModel's tipText, not
     * straight to a view.
     */
    public final void buildWeChatTipText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.wechat_qr_code_tip1));
        ssb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                0,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int length = ssb.length();
        ssb.append(getString(R.string.wechat_public));
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK),
                length,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        length = ssb.length();
        ssb.append(getString(R.string.wechat_qr_code_tip2));
        ssb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                length,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewModel.getTipText().setValue(ssb);
    }

    private void handleWeChatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL, including the null published when the fetch stored no data, is
            // treated as a failure.
            viewModel.setState(3);
        } else {
            // Without a provider or photo URL the code is drawn at once with the default logo.
            // Otherwise drawing waits for PhotoLoadTarget, which draws on success, failure or
            // clearing.
            if (binding.getProvider() == null || TextUtils.isEmpty(binding.getProvider().getPhotographUrl())) {
                drawQrCode(url);
            } else {
                PhotoLoadTarget target = new PhotoLoadTarget(this, url);
                Glide.with(context)
                        .asBitmap()
                        .load(binding.getProvider().getPhotographUrl())
                        .into(target);
            }
        }
    }

    private void drawQrCode(String url) {
        try {
            // State becomes 2 before encoding; a WriterException then moves it to 3, which blocks
            // sharing.
            viewModel.setState(2);
            int width = binding.qrcodeImage.getMeasuredWidth();
            // An unmeasured view (width 0 before layout) falls back to 200dp converted to pixels.
            if (width <= 0) {
                width = DensityUtil.dp2px(context, 200f);
            }
            binding.qrcodeImage.setImageBitmap(QrCodeUtil.encodeWithLogo(url, logoBitmap, width));
        } catch (WriterException e) {
            viewModel.setState(3);
        }
    }

    private void setupShareClick() {
        binding.titleText.setOnClickListener(this::onShareClicked);
    }

    private void onShareClicked(View v) {
        Integer state = viewModel.getState().getValue();
        // The value is unboxed here; onCreate set it to 1 before this listener was attached, so it
        // is not null.
        if (state == 1) {
            ToastUtils.show(context, getString(R.string.qr_loading));
            return;
        }
        if (state == 3) {
            ToastUtils.show(context, getString(R.string.qr_loading_failed));
            return;
        }
        // The shared picture is a capture of infoLayout, not just the QR bitmap, so everything
        // laid out in it is included.
        Bitmap bitmap = BitmapUtils.captureView(binding.infoLayout);

        final ShareDialogFragment shareFragment = ShareDialogFragment.newInstance(true);
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("share");

        // shareFragment was just created and is never added at this point. The lookup decides: an
        // existing fragment tagged "share" stops a second dialog from being shown.
        if (!shareFragment.isAdded() && fragment == null) {
            shareFragment.show(getChildFragmentManager(), "share");
        }

        final UMImage image = new UMImage(context, bitmap);
        // The thumbnail is 4/5 of each side with integer division, e.g. 1080x1500 gives 864x1200.
        UMImage thumb = new UMImage(context, BitmapUtils.resizeBitmap(bitmap,
                bitmap.getWidth() * 4/5,
                bitmap.getHeight() * 4/5));
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.PNG;

        // The listener receives the UMImage for the share actions and the raw bitmap for saving.
        shareFragment.setActionListener(new WeChatShareActionListener(this, image, shareFragment, bitmap));
    }

    public static void navigateToWeChatQrCode(NavController navController) {
        NavFragment.navigateTo(navController, R.id.weChatQrCodeFragment);
    }

    /**
     * These static accessors let PhotoLoadTarget and WeChatShareActionListener reach this
     * fragment's logo, its private drawQrCode and its shareListener.
     */
    public static Bitmap setLogoBitmap(WeChatQrCodeFragment fragment, Bitmap bitmap) {
        fragment.logoBitmap = bitmap;
        return bitmap;
    }

    public static void refreshQrCode(WeChatQrCodeFragment fragment, String url) {
        fragment.drawQrCode(url);
    }

    public static ShareListener getShareListener(WeChatQrCodeFragment fragment) {
        return fragment.shareListener;
    }

}
