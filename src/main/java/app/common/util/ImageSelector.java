package app.common.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick up to a given number of pictures from the gallery for a fragment, and hands
 * back their URIs and file paths in the same order.
 */
public class ImageSelector {

    public final MediaSelectorHelper helper;

    /**
     * Must be created while the fragment is being created, since it registers activity result
     * launchers.
     */
    public ImageSelector(Fragment host) {
        helper = new MediaSelectorHelper(host);
    }

    public void pick(int maxCount, OnImagesSelectedListener listener) {
        SelectorConfig config = new SelectorConfig()
                .setMediaType(1)
                .setMaxSelectNum(maxCount)
                // MediaSelectorHelper opens its multiple-choice mode for singleSelect == true.
                .setSingleSelect(maxCount > 1)
                .setListCallback(results -> {
                    List<Uri> uris = new ArrayList<>();
                    List<String> paths = new ArrayList<>();
                    for (MediaSelectorHelper.MediaResult result : results) {
                        uris.add(result.uri);
                        paths.add(result.path);
                    }
                    listener.onImagesSelected(uris, paths);
                });
        helper.openPicker(config);
    }

    public interface OnImagesSelectedListener {
        void onImagesSelected(List<Uri> uris, List<String> imagePaths);
    }
}
