/*
 * Builds WeChat image or web-page messages and sends them through a static IWXAPI. Image shares
 * take the picture from a UMImage and use its thumbnail when one is set, and web shares use a
 * bundled drawable as the thumbnail. Every request goes through send, which scales the thumbnail,
 * picks chat or moments from the SHARE_MEDIA value and keeps the API it creates until release.
 * showShareDialog parses share data from JSON and opens a ShareDialogFragment wired to these
 * outcomes.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import analytics.ShareListener;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.entities.ShareResponse;
import com.module.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import jsbridge.WebUiCallback;

/**
 * Shares to WeChat chats (friends) and moments through the WeChat OpenSDK. The listener hears
 * onStart, then onComplete once WeChat has taken the request, or onError when it cannot.
 */
public abstract class ShareHelper {
    // The WeChat link of the last sharing screen, until release.
    private static IWXAPI api;

    public static void shareToFriends(Activity activity, UMImage image, ShareListener listener) {
        // The full image goes into WXImageObject; thumbOf supplies the thumbnail separately.
        send(activity, new WXMediaMessage(new WXImageObject(image.asBitmap())), thumbOf(image), SHARE_MEDIA.WEIXIN, listener);
    }

    public static void shareToMoments(Activity activity, UMImage image, ShareListener listener) {
        send(activity, new WXMediaMessage(new WXImageObject(image.asBitmap())), thumbOf(image), SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * Shares the web page at url; its thumbnail is the app image defaultImage (imageUrl is not
     * fetched).
     */
    public static void shareToFriends(Activity activity, String title, String desc, String imageUrl, int defaultImage, String url, ShareListener listener) {
        // defaultImage is a drawable resource id. decodeResource returns null when it cannot
        // decode the resource, and send then leaves the thumbnail unset.
        send(activity, webPage(title, desc, url), BitmapFactory.decodeResource(activity.getResources(), defaultImage), SHARE_MEDIA.WEIXIN, listener);
    }

    public static void shareToMoments(Activity activity, String title, String desc, String imageUrl, int defaultImage, String url, ShareListener listener) {
        send(activity, webPage(title, desc, url), BitmapFactory.decodeResource(activity.getResources(), defaultImage), SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * context is not used; this detaches the API kept by the last send, and when the field is
     * already null it does nothing.
     */
    public static void release(Context context) {
        if (api != null) {
            api.detach();
            api = null;
        }
    }

    private static WXMediaMessage webPage(String title, String desc, String url) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = desc;
        return message;
    }

    private static Bitmap thumbOf(UMImage image) {
        // Falls back to the main image when no thumbnail was set, and send scales either one to
        // 120 px wide.
        return (image.getThumbImage() != null ? image.getThumbImage() : image).asBitmap();
    }

    private static void send(Activity activity, WXMediaMessage message, Bitmap thumb, SHARE_MEDIA platform, ShareListener listener) {
        // WeChat takes thumbnails of up to 32 KB only.
        if (thumb != null) {
            // The height keeps the aspect ratio, so 600×400 becomes 120×80.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120 * thumb.getHeight() / thumb.getWidth(), true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // WEIXIN picks the chat scene, and any other platform, here WEIXIN_CIRCLE, picks moments.
        req.scene = platform == SHARE_MEDIA.WEIXIN ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A new API is created for every send and replaces the stored one.
        api = WXAPIFactory.createWXAPI(activity, null, false);
        listener.onStart(platform);
        // sendReq's boolean decides the outcome at once: true goes to onComplete, false to onError
        // with the localized hint message.
        if (api.sendReq(req)) {
            listener.onComplete();
        } else {
            listener.onError(platform, new IllegalStateException(activity.getString(R.string.third_client_uninstall_hint)));
        }
    }

    public static void showShareDialog(Context context, Fragment fragment, String params, WebUiCallback listener) {
        // Gson returns null for null or empty params, and the method then ends without a dialog;
        // malformed JSON throws JsonSyntaxException to the caller.
        ShareResponse shareResponse = new Gson().fromJson(params, ShareResponse.class);
        if (shareResponse == null) {
            return;
        }
        ShareDialogFragment fragment1 = ShareDialogFragment.newInstanceWithOptions(true, true);
        fragment1.setShareData(
                shareResponse.getTitle(),
                shareResponse.getContent(),
                shareResponse.getShareLogo(),
                shareResponse.getShareUrl(),
                new ShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        super.onStart(platform);
                        if (listener != null) {
                            // The WebUiCallback gets true when sharing starts and false when it
                            // completes; on error it gets nothing, and a dialog shows the error
                            // message instead.
                            listener.onResult(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        super.onError(shareMedia, throwable);
                        new StdDialogBuilder(context)
                                .setContentText(throwable.getMessage())
                                .setShowClose(false)
                                .setShowPositive(true)
                                .show();
                    }
                });
        fragment1.show(fragment.getParentFragmentManager(), "share");
        fragment1.setActionListener(new ShareDialogFragment.ShareActionListener() {
            @Override
            public boolean interceptShare() {
                return false;
            }

            @Override
            public boolean interceptSave() {
                return false;
            }

            @Override
            public void onExtraAction() {
                // The extra action saves shareResponse's image URL, not the share logo; an empty
                // URL shows a toast and closes the dialog.
                if(TextUtils.isEmpty(shareResponse.getImageUrl())){
                    ToastUtils.show(context, context.getString(R.string.empty_download_link));
                    fragment1.dismiss();
                    return;
                }
                ImageSaveHelper.saveImageUrlWithPermission(fragment, shareResponse.getImageUrl());
                // The dialog closes right after the save starts, without waiting for the download
                // or the save.
                fragment1.dismiss();
            }
        });
    }
}
