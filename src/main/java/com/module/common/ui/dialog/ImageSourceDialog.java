/*
 * Lets the user pick images from the camera or the album through a two-item bottom sheet. Either
 * constructor creates a MediaSelectorHelper for the host and builds the sheet once. open then
 * turns a SelectOptions into a SelectorConfig and shows the sheet. Tapping an item launches the
 * selector with that config and closes the sheet. The selector's single or list result is passed
 * to the matching listener in the SelectOptions, when one is set.
 */
package com.module.common.ui.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.model.ItemSection;
import com.module.util.FileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

public class ImageSourceDialog {

    public final MediaSelectorHelper selector;
    public BottomSelectDialog dialog;

    /**
     * This config is rebuilt on each open call and read by both item handlers. open is the only
     * place here that shows the sheet, so the config is set before any item can be tapped.
     */
    public SelectorConfig selectorConfig;

    public ImageSourceDialog(ComponentActivity activity) {
        selector = new MediaSelectorHelper(activity);
        buildSheet(activity);
    }

    public ImageSourceDialog(Fragment fragment) {
        selector = new MediaSelectorHelper(fragment);
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // constructor needs an attached fragment.
        buildSheet(fragment.requireActivity());
    }

    public final void buildSheet(ComponentActivity activity) {
        dialog = new BottomSelectDialog.Builder<>()
                .setMessage(activity.getString(R.string.please_select))
                .setHideDivider(false)
                .create(activity);
        // The items are built as an anonymous ArrayList subclass. Its instance initializer adds
        // the camera item first and the album item second, and the subclass also holds their click
        // helpers.
        dialog.refreshItems(new ArrayList<ItemSection>() {
            {
                add(new ItemSection(activity.getString(R.string.camera), view -> {
                    openCamera(activity, view);
                }));
                add(new ItemSection(activity.getString(R.string.album), view -> {
                    openAlbum(view);
                }));
            }

            public final void openCamera(ComponentActivity activity, View view) {
                // This creates the file for the camera output, but only its path is passed on, as
                // the output directory.
                File file = FileUtils.createCameraFile(activity);
                // Mode 1 and the output directory are written into the config that open built,
                // before the picker is launched.
                selectorConfig.setMode(1)
                        .setOutputDir(file.getPath());
                selector.openPicker(selectorConfig);
                dialog.dismiss();
            }

            public final void openAlbum(View view) {
                // The album choice launches the picker with the config exactly as open left it.
                selector.openPicker(selectorConfig);
                dialog.dismiss();
            }
        });
    }

    /**
     * Each call replaces the previous config, so the listeners and limits from an earlier call no
     * longer apply to later taps.
     */
    public void open(SelectOptions options) {
        selectorConfig = new SelectorConfig()
                .setMediaType(1)
                .setSingleSelect(options.getMaxSelectCount() > 1)
                .setMaxSelectNum(options.getMaxSelectCount())
                .setCropEnabled(options.isCrop())
                .setCropOptions(options.getCropOptions())
                .setCompressEnabled(options.isCompress())
                .setCompressSize(options.getMaxSize())
                .setResultCallback(result -> notifySingleResult(options, result))
                .setListCallback(list -> notifyMultiResult(options, list));
        // This only shows the sheet; nothing is picked until one of its items is tapped.
        dialog.show();
    }

    /**
     * Static, so the config lambdas capture only options. When no listener is set, the result is
     * dropped.
     */
    public static void notifySingleResult(SelectOptions options, MediaSelectorHelper.MediaResult result) {
        if (options.getResultListener() != null) {
            options.getResultListener().onResult(result);
        }
    }

    /**
     * The raw List from the selector is passed to a listener typed as a list of MediaResult.
     */
    public static void notifyMultiResult(SelectOptions options, List results) {
        if (options.getMultiResultListener() != null) {
            options.getMultiResultListener().onResult(results);
        }
    }

    @Getter
    public static class SelectOptions {
        /**
         * By default, one image is selected.
         */
        public int maxSelectCount = 1;
        public boolean compress;
        public boolean crop;
        /**
         * Passed to the config as the compression size.
         */
        public int maxSize;
        public UCrop.Options cropOptions;

        public SingleResultCallback resultListener;
        public MultiResultCallback multiResultListener;

        public int getMaxSelectCount() {
            return maxSelectCount;
        }

        public boolean isCompress() {
            return compress;
        }

        public boolean isCrop() {
            return crop;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public UCrop.Options getCropOptions() {
            return cropOptions;
        }

        public SingleResultCallback getResultListener() {
            return resultListener;
        }

        public MultiResultCallback getMultiResultListener() {
            return multiResultListener;
        }

        public SelectOptions setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public SelectOptions setCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public SelectOptions setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public SelectOptions setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public SelectOptions setResultListener(SingleResultCallback resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public SelectOptions setMultiResultListener(MultiResultCallback multiResultListener) {
            this.multiResultListener = multiResultListener;
            return this;
        }
    }

    /**
     * Receives a single picked item through the config's result callback.
     */
    public interface SingleResultCallback {
        void onResult(MediaSelectorHelper.MediaResult result);
    }


    /**
     * Receives the picked items through the config's list callback.
     */
    public interface MultiResultCallback {
        void onResult(List<MediaSelectorHelper.MediaResult> results);
    }
}
