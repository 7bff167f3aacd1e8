/*
 * Saves a Bitmap into the system album as PNG through ImageUtils.saveToAlbum. The outcome goes to
 * a SaveResultCallback or SaveListener, or shows as a toast when that is null. URL variants first
 * load the image with Glide as a Bitmap and then take the same save path. The permission variants
 * ask for WRITE_EXTERNAL_STORAGE through PermissionHelper only below Android Q and save at once
 * from Q on.
 */
package app.common.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.permission.PermissionHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.module.common.ui.R;
import com.module.util.ImageUtils;
import com.module.util.ToastUtils;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * 图片保存工具类
 * 负责处理图片保存到相册的逻辑
 */
public abstract class ImageSaveHelper {

    // ========== 直接保存方法 ==========

    /**
     * 直接保存Bitmap到相册（通过回调返回结果）
     */
    public static void saveBitmap(Context context, Bitmap bitmap, SaveResultCallback callback) {
        // Same effect as saveBitmapCallback; both delegate to saveBitmapToAlbum without asking for
        // any permission.
        saveBitmapToAlbum(context, bitmap, callback);
    }

    /**
     * 直接保存Bitmap到相册（通过监听器返回结果）
     */
    public static void saveBitmapWithListener(Context context, Bitmap bitmap, SaveListener listener) {
        // No permission is requested on this path.
        saveBitmapWithListenerDirect(context, bitmap, listener);
    }

    // ========== 保存方法 ==========

    /**
     * 保存Bitmap到相册并显示Toast提示
     */
    public static void saveBitmapDefault(Context context, Bitmap bitmap) {
        saveBitmapToAlbum(context, bitmap, null);
    }

    /**
     * 保存Bitmap到相册（通过回调返回结果）
     */
    public static void saveBitmapCallback(Context context, Bitmap bitmap, SaveResultCallback callback) {
        saveBitmapToAlbum(context, bitmap, callback);
    }

    /**
     * 下载图片URL并保存到相册
     */
    public static void saveImageUrlFragment(Fragment fragment, String imageUrl) {
        // Passing a null callback makes the outcome appear as a toast.
        saveImageUrl(fragment.getContext(), imageUrl, null);
    }

    /**
     * 保存图片URL（直接保存方法）
     */
    public static void saveImageUrl(Context context, String imageUrl, SaveResultCallback callback) {
        // Glide delivers the bitmap through the CustomTarget, and the save runs on whichever
        // thread calls onResourceReady, the thread that the log line records.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                              @Nullable Transition<? super Bitmap> transition) {
                        Log.e("SaveImageHelper", "onResourceReady:" + Thread.currentThread().getName());
                        // Goes through saveBitmap, so a null callback falls back to the toast in
                        // saveBitmapToAlbum.
                        saveBitmap(context, resource, callback);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A load failure follows the same rule as a failed save: the callback gets
                        // false, otherwise the failure toast shows.
                        if (callback != null) {
                            callback.onResult(false);
                        } else {
                            ToastUtils.show(context, context.getString(R.string.save_failed));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 图片加载被清理时不需要处理
                    }
                });
    }

    // ========== 内部方法 ==========

    /**
     * 保存Bitmap到相册，有回调时返回结果，否则显示Toast提示
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap, SaveResultCallback callback) {
        // saveToAlbum's boolean is the only outcome; with a null callback it becomes one of two
        // toasts.
        boolean success = ImageUtils.saveToAlbum(context, bitmap, Bitmap.CompressFormat.PNG);
        if (callback != null) {
            callback.onResult(success);
        } else {
            // 默认显示Toast提示
            if (success) {
                ToastUtils.show(context, context.getString(R.string.save_in_system_album));
            } else {
                ToastUtils.show(context, context.getString(R.string.save_failed));
            }
        }
    }

    /**
     * 内部方法：保存Bitmap到相册，通过监听器返回结果
     */
    public static void saveBitmapWithListenerDirect(Context context, Bitmap bitmap, SaveListener listener) {
        // Same as saveBitmapToAlbum but reports through SaveListener instead of
        // SaveResultCallback.
        boolean success = ImageUtils.saveToAlbum(context, bitmap, Bitmap.CompressFormat.PNG);
        if (listener != null) {
            listener.onResult(success);
        } else {
            // 默认显示Toast提示
            if (success) {
                ToastUtils.show(context, context.getString(R.string.save_in_system_album));
            } else {
                ToastUtils.show(context, context.getString(R.string.save_failed));
            }
        }
    }

    // ========== 独立方法（自己处理权限和结果回调） ==========

    /**
     * 独立保存Bitmap到相册（通过监听器返回结果，自己处理权限）
     */
    public static void saveBitmapWithPermission(Fragment fragment, Bitmap bitmap, SaveListener listener) {
        // requireContext() throws IllegalStateException when the fragment is not attached, before
        // any permission request.
        Context context = fragment.requireContext();
        // Below Android Q (API 29), writing to the shared album needs WRITE_EXTERNAL_STORAGE, so
        // the save runs from the callback given to PermissionHelper; from Q on it saves directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionHelper(fragment).requestPermissions(
                    () -> saveBitmapWithListener(context, bitmap, listener),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else {
            saveBitmapWithListenerDirect(context, bitmap, listener);
        }
    }

    /**
     * 独立保存Bitmap到相册（自己处理权限，显示Toast提示）
     */
    public static void saveBitmapWithPermissionDefault(Fragment fragment, Bitmap bitmap) {
        Context context = fragment.requireContext();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionHelper(fragment).requestPermissions(
                    () -> saveBitmapDefault(context, bitmap),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else {
            // A null callback gives the toast outcome, the same as saveBitmapDefault in the branch
            // above.
            saveBitmapToAlbum(context, bitmap, null);
        }
    }

    /**
     * 独立保存Bitmap到相册（自己处理权限，通过回调返回结果）
     */
    public static void saveBitmapWithPermissionCallback(Fragment fragment, Bitmap bitmap, SaveResultCallback callback) {
        Context context = fragment.requireContext();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionHelper(fragment).requestPermissions(
                    () -> saveBitmapCallback(context, bitmap, callback),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else {
            saveBitmapToAlbum(context, bitmap, callback);
        }
    }

    /**
     * 独立保存图片URL到相册（自己处理权限、下载和保存）
     */
    public static void saveImageUrlWithPermission(Fragment fragment, String imageUrl) {
        // Unlike the bitmap variants this uses getContext(), and the branch for Q and later calls
        // saveImageUrl the same way saveImageUrlFragment does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionHelper(fragment).requestPermissions(
                    () -> saveImageUrlFragment(fragment, imageUrl),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else {
            saveImageUrl(fragment.getContext(), imageUrl, null);
        }
    }

    // ========== 监听器接口 ==========

    /**
     * 保存结果监听器
     */
    public interface SaveListener {
        /**
         * success is the boolean returned by ImageUtils.saveToAlbum.
         */
        void onResult(boolean success);
    }

}
