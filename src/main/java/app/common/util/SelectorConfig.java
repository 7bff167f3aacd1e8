/*
 * Mutable, chainable settings for one MediaSelectorHelper.openPicker call, covering media type,
 * gallery or camera mode, selection limits, crop and compress options, and the result and cancel
 * callbacks. Each setter returns this so a config can be built in one expression, and the helper
 * reads it back through the getters.
 */
package app.common.util;

import com.luck.picture.lib.video.VideoCompressConfigFactory;
import com.yalantis.ucrop.UCrop;

public class SelectorConfig {
    
    /**
     * Read by the helper's switch: 1 is image, 2 is video, 3 is audio. Any other value, including
     * the default 0, selects all types and asks for all three media permissions on Android 13 and
     * later.
     */
    public int mediaType = 0; // 0 全部 1 图片 2 视频 3 音频
    /**
     * Passed to the gallery as its selection limit; the camera path ignores it.
     */
    public int maxSelectNum = 1;
    /**
     * Passed to DefaultCompressFileEngine only when compressEnabled is true.
     */
    public int compressSize;
    /**
     * Has no setter, so it can only be changed through the public field; both gallery and camera
     * use it.
     */
    public int recordVideoMaxSecond = 60;
    /**
     * Only the value 1 means camera; every other value is treated as gallery.
     */
    public int mode = 0;   // 0 相册 1 拍照
    
    /**
     * When true, the helper reports the compressed path if one exists. Without a custom
     * compressConfig, it also uses a 720p video compress config.
     */
    public boolean compressEnabled;
    public boolean displayCamera;
    public boolean singleSelect;
    /**
     * When true and compression is off, results use the cropped path with no fallback to the
     * original.
     */
    public boolean cropEnabled;
    public boolean ignoreVideoMaxSeconds;
    
    /**
     * This field and filterVideoMaxSecond apply only in gallery mode.
     */
    public long filterMaxFileSize;
    public int filterVideoMaxSecond;
    
    /**
     * Used as the camera output directory only when SdkVersionUtils.isQ() is false.
     */
    public String outputDir;
    /**
     * cancelCallback runs on a non-OK pick result or a camera cancel. resultCallback and
     * listCallback may both be set, and both are called for the same pick.
     */
    public CancelCallback cancelCallback;
    public MediaSelectorHelper.ListResultCallback listCallback;
    public MediaSelectorHelper.SingleResultCallback resultCallback;
    public UCrop.Options cropOptions;
    public VideoCompressConfigFactory compressConfig;
    
    public interface CancelCallback {
        void onCancel();
    }
    
    public SelectorConfig setMediaType(int value) {
        this.mediaType = value;
        return this;
    }
    public SelectorConfig setCompressSize(int value) {
        this.compressSize = value;
        return this;
    }
    
    public SelectorConfig setMaxSelectNum(int selectNum) {
        this.maxSelectNum = selectNum;
        return this;
    }
    
    public int getMediaType() {
        return mediaType;
    }
    
    public int getCompressSize() {
        return compressSize;
    }
    
    public int getMaxSelectNum() {
        return maxSelectNum;
    }
    
    
    public CancelCallback getCancelCallback() {
        return cancelCallback;
    }
    
    public SelectorConfig setSingleSelect(boolean value) {
        this.singleSelect = value;
        return this;
    }
    
    public SelectorConfig setCancelCallback(CancelCallback callback) {
        cancelCallback = callback;
        return this;
    }
    
    public SelectorConfig setListCallback(MediaSelectorHelper.ListResultCallback value) {
        this.listCallback = value;
        return this;
    }
    
    public MediaSelectorHelper.ListResultCallback getListCallback() {
        return listCallback;
    }
    
    public MediaSelectorHelper.SingleResultCallback getResultCallback() {
        return resultCallback;
    }
    
    public SelectorConfig setResultCallback(MediaSelectorHelper.SingleResultCallback value) {
        this.resultCallback = value;
        return this;
    }
    
    public int getRecordVideoMaxSecond() {
        return recordVideoMaxSecond;
    }
    
    public int getMode() {
        return mode;
    }
    
    public SelectorConfig setMode(int value) {
        this.mode = value;
        return this;
    }
    
    public SelectorConfig setDisplayCamera(boolean value) {
        this.displayCamera = value;
        return this;
    }
    
    public String getOutputDir() {
        return outputDir;
    }
    
    public UCrop.Options getCropOptions() {
        return cropOptions;
    }
    
    public VideoCompressConfigFactory getCompressConfig() {
        return compressConfig;
    }
    
    public boolean isCompressEnabled() {
        return compressEnabled;
    }
    
    public boolean isCropEnabled() {
        return cropEnabled;
    }
    
    public boolean isIgnoreVideoMaxSeconds() {
        return ignoreVideoMaxSeconds;
    }
    
    public boolean isSingleSelect() {
        return singleSelect;
    }
    
    public boolean isDisplayCamera() {
        return displayCamera;
    }
    
    public SelectorConfig setOutputDir(String outputDir) {
        this.outputDir = outputDir;
        return this;
    }
    
    public SelectorConfig setCompressEnabled(boolean enable) {
        this.compressEnabled = enable;
        return this;
    }
    
    public SelectorConfig setCropEnabled(boolean enable) {
        this.cropEnabled = enable;
        return this;
    }
    
    public SelectorConfig setCropOptions(UCrop.Options options) {
        this.cropOptions = options;
        return this;
    }
    
    public SelectorConfig setCompressConfig(VideoCompressConfigFactory value) {
        this.compressConfig = value;
        return this;
    }
    
    public SelectorConfig setFilterMaxFileSize(long value) {
        this.filterMaxFileSize = value;
        return this;
    }
    
    public SelectorConfig setFilterVideoMaxSecond(int value) {
        this.filterVideoMaxSecond = value;
        return this;
    }
    
    public SelectorConfig setIgnoreVideoMaxSeconds(boolean value) {
        this.ignoreVideoMaxSeconds = value;
        return this;
    }
    
    public long getFilterMaxFileSize() {
        return filterMaxFileSize;
    }
    
    public int getFilterVideoMaxSecond() {
        return filterVideoMaxSecond;
    }
    
}
