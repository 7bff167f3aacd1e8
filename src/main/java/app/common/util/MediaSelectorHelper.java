/*
 * Wraps PictureSelector so a screen can pick images, video or audio from the gallery, or capture
 * with the camera, and then hand the results to callbacks held in a SelectorConfig. The host
 * constructs the helper while it is still initializing, which registers a permission launcher and
 * a result launcher. Each openPicker call stores the config, builds a gallery model or a camera
 * model, computes the needed permissions, and then either proceeds at once or asks for them. Once
 * access is granted, the gallery returns through resultLauncher and the camera through a listener,
 * and both paths end in dispatchResults, which turns each LocalMedia into a MediaResult. The
 * config, mime type and permission array are kept in fields because the later permission and
 * result callbacks read them.
 */
package app.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.unihealth.DefaultCompressFileEngine;
import com.luck.picture.lib.unihealth.DefaultCropEngine;
import com.luck.picture.lib.unihealth.DefaultPictureSelectStyle;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.video.Default720PCompressConfig;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.common.UI;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.yalantis.ucrop.UCropImageEngine;

import app.permission.PermissionHelper;
import app.config.RoleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 基于 PictureSelector 的媒体选择封装：负责权限申请、打开相册或相机，并把选择结果回调给 SelectorConfig 中的监听。
 */
public class MediaSelectorHelper {
    
    /**
     * Receives the first converted result of a pick, or null when no picked item yielded a usable
     * path.
     */
    public interface SingleResultCallback {
        void onResult(MediaResult result);
    }
    
    /**
     * Receives every converted result of a pick; the list can be empty when no item yielded a
     * usable path, but it is never null.
     */
    public interface ListResultCallback {
        void onResults(List<MediaResult> results);
    }
    
    /**
     * Immutable result for one picked item, built by convertMedia.
     */
    public static class MediaResult {
        public final Uri uri;
        /**
         * The compressed, cropped or original path, chosen by convertMedia from the config flags;
         * it may be a content URI string rather than a file path.
         */
        public final String path;
        public final String fileName;
        /**
         * Creation time formatted by DateUtils, or null when the media store reported no positive
         * timestamp.
         */
        public final String formattedDate;
        
        public MediaResult(Uri uri, String path, String fileName, String formattedDate) {
            this.uri = uri;
            this.path = path;
            this.fileName = fileName;
            this.formattedDate = formattedDate;
        }
        
        public Uri getUri() {
            return uri;
        }
        
        public String getFileName() {
            return fileName;
        }
        
        public String getFormattedDate() {
            return formattedDate;
        }
    }
    
    /**
     * Set in the activity constructor; for a fragment host it is set only on each openPicker call.
     * The permission checks and dialogs use it.
     */
    private Context context;
    /**
     * Non-null only when the fragment constructor was used; its presence makes openPicker rebuild
     * the context and selector from the attached fragment.
     */
    private Fragment hostFragment;
    
    /**
     * Created by initSelector together with selectorStyle; openPicker uses it to create the
     * gallery or camera model.
     */
    private PictureSelector pictureSelector;
    /**
     * openPicker builds cameraModel in camera mode and selectionModel in gallery mode; onGranted
     * launches whichever one matches config.getMode().
     */
    private PictureSelectionCameraModel cameraModel;
    private PictureSelectionModel selectionModel;
    private PictureSelectorStyle selectorStyle;
    
    /**
     * SelectMimeType value for the current pick, reused by onPermissionResult when it re-checks
     * storage access.
     */
    private int mimeType;
    /**
     * Config of the most recent openPicker call; every later callback, including result dispatch
     * and cancel, reads from it.
     */
    private SelectorConfig config;
    /**
     * Filled by buildPermissions for the current pick; a single CAMERA entry marks camera mode in
     * the grant checks.
     */
    private String[] permissions;
    
    /**
     * Both launchers are registered in the constructors. The Activity Result API therefore
     * requires the helper to be created while its host is still initializing, before the host is
     * started.
     */
    private final ActivityResultLauncher permissionLauncher;
    private final ActivityResultLauncher resultLauncher;
    
    /**
     * Activity host: the context and selector style are ready immediately, and permission and pick
     * results come back through this activity.
     */
    public MediaSelectorHelper(@NonNull ComponentActivity activity) {
        context = activity;
        initSelector(activity);
        
        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                map -> onMultiplePermissionResult(activity, map)
        );
        
        resultLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResult(result)
        );
    }
    
    /**
     * Fragment host: only the launchers are registered here, because the fragment may not have a
     * context yet; openPicker fills in the context and selector later.
     */
    public MediaSelectorHelper(@NonNull Fragment fragment) {
        hostFragment = fragment;
        
        permissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                map -> onFragmentPermissionResult(fragment, map)
        );
        
        resultLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onFragmentActivityResult(result)
        );
    }
    
    /**
     * Creates the selector and a style whose colors depend on the user role. For a patient the
     * first color is white and the last is dark text; for others the first is the UI primary color
     * and the last is white.
     */
    private void initSelector(@NonNull Context ctx) {
        pictureSelector = PictureSelector.create(ctx);
        selectorStyle = DefaultPictureSelectStyle.getDefaultPictureSelectorStyle(
                ctx,
                RoleUtils.isPatient() ? ContextCompat.getColor(ctx, R.color.std_white) : UI.getInstance().getPrimaryColor(),
                UI.getInstance().getPrimaryColor(),
                UI.getInstance().getSecondaryColor(),
                ContextCompat.getColor(ctx, RoleUtils.isPatient() ? R.color.std_text_color_black_33 : R.color.std_white)
        );
    }
    
    /**
     * Adapter that lets the activity launcher's lambda reach the shared onPermissionResult.
     */
    private void onMultiplePermissionResult(
            @NonNull ComponentActivity activity, @NonNull Map map) {
        onPermissionResult(activity, map);
    }
    
    /**
     * A null result, a non-OK code or missing data is reported as a cancel, not as an empty
     * result.
     */
    private void onActivityResult(@Nullable ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            notifyCancel();
            return;
        }
        // The selector packs the chosen LocalMedia items into the returned intent; dispatchResults
        // converts and delivers them.
        List<LocalMedia> items = PictureSelector.obtainSelectorList(result.getData());
        dispatchResults(items);
    }
    
    /**
     * Each call replaces the stored config, so only the latest caller's callbacks receive results.
     */
    public void openPicker(SelectorConfig cfg) {
        config = cfg;
        // For a fragment host the context and selector are rebuilt on every call from the
        // currently attached fragment; requireContext and requireActivity throw if the fragment is
        // detached.
        if (hostFragment != null) {
            context = hostFragment.requireContext();
            initSelector(hostFragment.requireActivity());
        }
    
        // 媒体类型
        String[] customExtra = null;
        // Maps the config media type to a selector mime type: 1 gives images, 2 gives video
        // limited to MP4, 3 gives audio limited to WAV and MP3, and anything else gives all types.
        switch (config.getMediaType()) {
            case 1: // 图片
                mimeType = SelectMimeType.ofImage();
                break;
            case 2: // 视频
                mimeType = SelectMimeType.ofVideo();
                customExtra = new String[]{PictureMimeType.ofMP4()};
                break;
            case 3: // 音频
                mimeType = SelectMimeType.ofAudio();
                customExtra = new String[]{".wav", ".mp3", "audio/mpeg", "audio/x-wav"};
                break;
            default:
                mimeType = SelectMimeType.ofAll();
                selectionModel = pictureSelector.openGallery(SelectMimeType.ofAll());
                break;
        }
    
        // 模式
        if (config.getMode() != 1) { // 相册
            // Gallery mode (any mode except 1). The model is only built here and is launched later
            // by onGranted through resultLauncher. Crop and compress engines are attached only
            // when their config flags are true. The video compress config falls back to
            // Default720PCompressConfig only when compression is on and no custom config was set.
            // When SdkVersionUtils.isQ() is true, no custom camera output directory is passed.
            selectionModel = pictureSelector.openGallery(mimeType)
                    .setSelectorUIStyle(selectorStyle)
                    .setQueryOnlyMimeType(customExtra)
                    .setImageEngine(new ImageLoaderEngine(com.module.common.ui.R.drawable.default_image))
                    .isDisplayCamera(config.isDisplayCamera())
                    .isMaxSelectEnabledMask(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .setSelectionMode(config.isSingleSelect() ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                    .isEmptyResultReturn(true)
                    .isWithSelectVideoImage(false).isDirectReturnSingle(!config.isSingleSelect())
                    .setOutputCameraDir(SdkVersionUtils.isQ() ? null : config.getOutputDir())
                    // 裁剪
                    .setCropEngine(config.isCropEnabled() ? new DefaultCropEngine(config.getCropOptions(), cropEngine) : null)
                    .setCompressEngine(config.isCompressEnabled() ? new DefaultCompressFileEngine(config.getCompressSize()) : null)
                    .setMaxSelectNum(config.getMaxSelectNum())
                    .setFilterMaxFileSize(config.getFilterMaxFileSize())
                    .setFilterVideoMaxSecond(config.getFilterVideoMaxSecond())
                    .setRecordVideoMaxSecond(config.getRecordVideoMaxSecond())
                    .setIgnoreVideoMaxSeconds(config.isIgnoreVideoMaxSeconds())
                    // 压缩
                    .bindVideoCompressConfig(
                            config.getCompressConfig() == null && config.isCompressEnabled() ? new Default720PCompressConfig() : config.getCompressConfig());
        } else { // 拍照
            // Camera mode (mode 1) shares the gallery branch's crop, compress, output-directory
            // and recording settings, but it ignores the selection count, file-size filter and
            // display options.
            cameraModel = pictureSelector.openCamera(mimeType)
                    .setRecordVideoMaxSecond(config.getRecordVideoMaxSecond())
                    .setIgnoreVideoMaxSeconds(config.isIgnoreVideoMaxSeconds())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .setOutputCameraDir(SdkVersionUtils.isQ() ? null : config.getOutputDir())
                    .setCropEngine(config.isCropEnabled() ? new DefaultCropEngine(config.getCropOptions(), cropEngine) : null)
                    .setCompressEngine(config.isCompressEnabled() ? new DefaultCompressFileEngine(config.getCompressSize()) : null)
                    .bindVideoCompressConfig(
                            config.getCompressConfig() == null && config.isCompressEnabled() ? new Default720PCompressConfig() : config.getCompressConfig());
        }
    
        // 动态权限请求
        buildPermissions();
        // Camera mode needs only CAMERA; if that permission is already held, the camera opens at
        // once without a request.
        if (permissions != null && permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)) {
            if (PermissionChecker.checkSelfPermission(context, permissions)) {
                permissionHandler.onGranted();
            } else {
                permissionLauncher.launch(permissions);
            }
        } else {
            // Storage mode proceeds if the selector already has read access for this mime type,
            // or, on Android 14 and later, if the user granted access to selected photos only.
            // Otherwise it requests the list built by buildPermissions.
            if (PermissionChecker.isCheckReadStorage(mimeType, context)) {
                permissionHandler.onGranted();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && PermissionChecker.isCheckReadMediaVisualUserSelected(context)) {
                permissionHandler.onGranted();
            } else {
                permissionLauncher.launch(permissions);
            }
        }
    }
    
    /**
     * Fragment counterpart of onMultiplePermissionResult; requireActivity throws if the fragment
     * is no longer attached.
     */
    private void onFragmentPermissionResult(@NonNull Fragment fragment, @NonNull Map map) {
        onPermissionResult(fragment.requireActivity(), map);
    }
    
    private void onFragmentActivityResult(@Nullable ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            notifyCancel();
            return;
        }
        List<LocalMedia> items = PictureSelector.obtainSelectorList(result.getData());
        dispatchResults(items);
    }
    
    /**
     * Fills the permissions field from the config and the running API level. Mode 1 always yields
     * just CAMERA. Otherwise Android 13 and later use the granular media permissions, with
     * READ_MEDIA_VISUAL_USER_SELECTED first on Android 14 and later; older versions ask for
     * external storage read and write. Example: mediaType 1 on Android 14 gives
     * READ_MEDIA_VISUAL_USER_SELECTED followed by READ_MEDIA_IMAGES.
     */
    private void buildPermissions() {
        List<String> list;
        if (config.getMode() == 1) {
            list = Collections.singletonList(Manifest.permission.CAMERA);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                list.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            }
            switch (config.getMediaType()) {
                case 1:
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    break;
                case 2:
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                    break;
                case 3:
                    list.add(Manifest.permission.READ_MEDIA_AUDIO);
                    break;
                // Any other media type, including 0, asks for all three media permissions.
                default:
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                    list.add(Manifest.permission.READ_MEDIA_AUDIO);
                    break;
            }
        } else {
            List<String> base = Arrays.asList(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
            list = base;
        }
        // Copied into an array because the launcher and PermissionChecker take a String[].
        permissions = new String[list.size()];
        list.toArray(permissions);
    }
    
    /**
     * One handler shared by the immediate path in openPicker and the asynchronous path in
     * onPermissionResult.
     */
    private final PermissionRequestHandler permissionHandler = new PermissionRequestHandler();
    
    private class PermissionRequestHandler implements PermissionHelper.PermissionCallback {
        
        /**
         * Launches whatever openPicker built. The gallery model goes through resultLauncher, so
         * its result arrives in onActivityResult or onFragmentActivityResult. The camera model
         * gets a listener that dispatches or cancels directly. Depends on openPicker having set
         * config and the matching model.
         */
        @Override
        public void onGranted() {
            Log.e("MediaSelector", "onGranted---");
            if (config.getMode() != 1) {
                selectionModel.forResult(resultLauncher);
            } else {
                cameraModel.forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        dispatchResults(result);
                    }
                    @Override
                    public void onCancel() {
                        notifyCancel();
                    }
                });
            }
        }
        
        /**
         * Shown when some permissions were denied but can still be asked for. Confirming
         * re-launches the request for just those permissions, and the answer comes back through
         * onPermissionResult again.
         */
        @Override
        public boolean onRationaleRequired(String[] deniedPermissions) {
            Log.e("MediaSelector", "onDenied---");
            // permissions deny
            StdDialogBuilder builder = new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setContentText(context.getString(R.string.need_permissions,
                            context.getString(R.string.storage_permission_denied)))
                    .setNegativeButton(context.getString(R.string.confirm),
                            v -> retryRequest(deniedPermissions, v));
            builder.show();
            return true;
        }
        
        private void retryRequest(String[] deniedPermissions, View view) {
            permissionLauncher.launch(deniedPermissions);
        }
        
        /**
         * Shown when permissions can no longer be requested from inside the app; confirming opens
         * this app's system settings page.
         */
        @Override
        public boolean onGrantRequired(String[] permanentlyDeniedPermissions) {
            Log.e("MediaSelector", "onNever---");
            // permissions never ask
            StdDialogBuilder builder = new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setContentText(context.getString(R.string.need_permissions,
                            context.getString(R.string.storage_permission_denied)))
                    .setNegativeButton(context.getString(R.string.confirm),
                            v -> openAppSettings(v));
            builder.show();
            return true;
        }
        
        /**
         * Targets this app's details page through a package URI built from the context's package
         * name.
         */
        private void openAppSettings(View view) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }
    
    /**
     * Decides from the actual grant state, not only from the answer map, so a partial grant that
     * still satisfies the selector counts as success. Only when no grant path applies are the
     * refused entries split into those that can be asked again and those the system will no longer
     * show, which is judged by shouldShowRequestPermissionRationale returning false.
     */
    private void onPermissionResult(
            @NonNull ComponentActivity activity, @Nullable Map map) {
        Log.e("MediaSelector", "handlerResult: ----");
        // A null map ends handling quietly: neither the picker nor a dialog follows.
        if (map == null) return;
        
        boolean cameraOnly = permissions != null && permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA);
        if (cameraOnly && PermissionChecker.checkSelfPermission(activity, permissions)) {
            permissionHandler.onGranted();
            return;
        }
        if (!cameraOnly && PermissionChecker.isCheckReadStorage(mimeType, context)) {
            permissionHandler.onGranted();
            return;
        }
        // On Android 14 and later, access to selected photos only is enough to open the gallery.
        if (!cameraOnly && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && PermissionChecker.isCheckReadMediaVisualUserSelected(context)) {
            permissionHandler.onGranted();
            return;
        }
        // 权限请求失败，可以弹出提示框告知用户缺少权限
        List<String> deniedPermissions = new ArrayList<>();
        List<String> neverAskPermissions = new ArrayList<>();
        for (Object object : map.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            String permission = (String) entry.getKey();
            // Only refused entries are classified; granted entries are skipped.
            if (!((boolean) entry.getValue())) {
                // 判断是否永久拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    neverAskPermissions.add(permission);
                } else {
                    deniedPermissions.add(permission);
                }
            }
        }
    
        // At most one dialog is shown, and denials that can be asked again take precedence over
        // permanent ones.
        if (!deniedPermissions.isEmpty()) {
            permissionHandler.onRationaleRequired(deniedPermissions.toArray(new String[0]));
        } else if (!neverAskPermissions.isEmpty()) {
            permissionHandler.onGrantRequired(neverAskPermissions.toArray(new String[0]));
        }
    }
    
    /**
     * Picks the path to report. Compression wins over crop and falls back to the original path
     * when no compressed file exists; with only crop on, the cropped path is used with no
     * fallback. Returns null when the chosen path is empty, and dispatchResults then drops that
     * item.
     */
    private MediaResult convertMedia(LocalMedia item) {
        Log.e("MediaSelectorHelper", "obtainPictureResult: " + PictureFileUtils.formatFileSize(item.getSize()));
        String finalPath;
        if (config.isCompressEnabled()) {
            finalPath = TextUtils.isEmpty(item.getCompressPath()) ? item.getPath() : item.getCompressPath();
        } else if (config.isCropEnabled()) {
            finalPath = item.getCutPath();
        } else {
            finalPath = item.getPath();
        }
        if (TextUtils.isEmpty(finalPath)) {
            Log.e("MediaSelectorHelper", "obtainPictureResult: path is null");
            return null;
        }
        // The media store time may be in seconds or in milliseconds. A positive value with fewer
        // than 13 digits is taken as seconds, so a 10-digit value is multiplied by 1000 and
        // becomes 13 digits. Zero or negative values are left unchanged and produce a null
        // formatted date.
        long creationTimeMillis = item.getDateAddedTime();
        if (creationTimeMillis > 0 && String.valueOf(creationTimeMillis).length() < 13) {
            creationTimeMillis = creationTimeMillis * 1000;
        }
        
        MediaResult mediaResult;
        // Content URI strings are parsed as they are; plain paths are wrapped as file URIs.
        if (PictureMimeType.isContent(finalPath)) {
            mediaResult = new MediaResult(Uri.parse(finalPath), finalPath, item.getFileName(),
                    creationTimeMillis > 0 ? DateUtils.formatMillis(creationTimeMillis) : null);
        } else {
            mediaResult = new MediaResult(Uri.fromFile(new File(finalPath)), finalPath, item.getFileName(),
                    creationTimeMillis > 0 ? DateUtils.formatMillis(creationTimeMillis) : null);
        }
        
        return mediaResult;
    }
    
    /**
     * A null or empty list returns without calling any callback, not even cancel. Otherwise both
     * configured callbacks run: the single one gets the first usable result or null, and the list
     * one gets all usable results.
     */
    private void dispatchResults(@Nullable List<LocalMedia> mediaList) {
        if (CollectionUtils.isEmptyList(mediaList)) {
            Log.e("MediaSelectorHelper", "PictureSelectorHelper: result is null");
            return;
        }
        List<MediaResult> mediaResultList = new ArrayList<>();
        for (LocalMedia item : mediaList) {
            MediaResult mediaResult = convertMedia(item);
            if (mediaResult != null) mediaResultList.add(mediaResult);
        }
        
        if (config.getResultCallback() != null) config.getResultCallback().onResult(
                CollectionUtils.isEmptyList(mediaResultList) ?
                        null : mediaResultList.get(0)
        );
        if (config.getListCallback() != null) config.getListCallback().onResults(mediaResultList);
    }
    
    /**
     * Glide-backed image loading for the crop screen, passed to DefaultCropEngine in both modes.
     */
    private final UCropImageEngine cropEngine = new UCropImageEngine() {
        @Override
        public void loadImage(Context context, String imageUri, ImageView imageView) {
            // Preview images are capped at 400 by 400 pixels.
            Glide.with(context).load(imageUri).override(400, 400).into(imageView);
        }
        
        // Decodes a bitmap within the requested bounds and hands it to the crop callback.
        @Override
        public void loadImage(Context context, Uri imageUri, int maxWidth, int maxHeight, OnCallbackListener callback) {
            Glide.with(context).asBitmap().load(imageUri)
                    .override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (callback != null) callback.onCall(resource);
                        }
                        
                        // When the load is cleared, the callback receives null instead of a
                        // bitmap.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (callback != null) callback.onCall(null);
                        }
                    });
        }
    };
    
    /**
     * Reached on non-OK pick results and camera cancellation; does nothing when no cancel callback
     * is configured.
     */
    private void notifyCancel() {
        if (config.getCancelCallback() != null) config.getCancelCallback().onCancel();
    }
}
