/*
 * Glide target for the provider photo on the WeChat code page. A loaded bitmap goes through
 * BitmapUtils.scaleBitmap with factors 0.5 and 0.5 and becomes the fragment's logo. The code for
 * url is then redrawn. On failure or clearing the code is still redrawn, using the logo the
 * fragment already holds: the default from its onCreate, unless a photo arrived earlier.
 */
package com.aldenex.medical.provider.setting.qrcode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.util.BitmapUtils;

class PhotoLoadTarget extends CustomTarget<Bitmap> {

    private final WeChatQrCodeFragment fragment;

    private final String url;

    PhotoLoadTarget(WeChatQrCodeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        WeChatQrCodeFragment.setLogoBitmap(fragment, BitmapUtils.scaleBitmap(resource, 0.5f, 0.5f));
        WeChatQrCodeFragment.refreshQrCode(fragment, url);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        WeChatQrCodeFragment.refreshQrCode(fragment, url);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        WeChatQrCodeFragment.refreshQrCode(fragment, url);
    }
}
