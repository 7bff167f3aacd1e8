/*
 * Handles the three actions of the share dialog opened from WeChatQrCodeFragment.onShareClicked.
 * It uses the UMImage, dialog and captured bitmap prepared there.
 */
package com.aldenex.medical.provider.setting.qrcode;

import android.graphics.Bitmap;

import com.module.common.ui.fragment.ShareDialogFragment;
import com.umeng.socialize.media.UMImage;

import app.common.util.ShareHelper;

import app.common.util.ImageSaveHelper;

/**
 * Share dialog actions for the WeChat code. interceptShare passes the image to ShareHelper.shareToFriends and
 * interceptSave to shareToMoments; each dismisses the dialog afterwards.
 */
class WeChatShareActionListener implements ShareDialogFragment.ShareActionListener {

    private final WeChatQrCodeFragment fragment;
    private final UMImage image;
    private final ShareDialogFragment shareFragment;
    private final Bitmap bitmap;

    WeChatShareActionListener(WeChatQrCodeFragment fragment, UMImage image, ShareDialogFragment shareFragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.image = image;
        this.shareFragment = shareFragment;
        this.bitmap = bitmap;
    }

    @Override
    public boolean interceptShare() {
        // Progress goes to the fragment's shareListener, which drives the fragment's loading
        // indicator.
        ShareHelper.shareToFriends(fragment.getActivity(), image, WeChatQrCodeFragment.getShareListener(fragment));
        shareFragment.dismiss();
        return true;
    }

    @Override
    public boolean interceptSave() {
        ShareHelper.shareToMoments(fragment.getActivity(), image, WeChatQrCodeFragment.getShareListener(fragment));
        shareFragment.dismiss();
        return true;
    }

    @Override
    public void onExtraAction() {
        // The extra action saves the captured bitmap itself, not the UMImage, passing the dialog
        // to ImageSaveHelper, then dismisses.
        ImageSaveHelper.saveBitmapWithPermissionDefault(shareFragment, bitmap);
        shareFragment.dismiss();
    }
}
