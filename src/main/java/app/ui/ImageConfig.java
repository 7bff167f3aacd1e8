/*
 * Installs the default listener for AddImageRecyclerView instances and converts model lists into
 * ItemPic items. onInit attaches an ImageSourceDialog under the tag extra_key_helper, tied to the
 * current navigation fragment or to the activity, but only while that owner is not yet STARTED.
 * onAddClick later looks up that tag to open the image picker, and its results pass through
 * toUriItems and are added to the view. Taps on an image open a full-screen preview.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.module.common.ui.R;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.model.health_record.NutritionPic;
import com.module.util.ActivityUtils;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.util.MediaSelectorHelper;

public abstract class ImageConfig {

    public static void installDefaultImageListener() {
        AddImageRecyclerView.setDefaultImageListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onInit(AddImageRecyclerView addImageRecyclerView) {
                Activity activity = ActivityUtils.getActivity(addImageRecyclerView);
                if (activity instanceof FragmentActivity) {
                    Fragment navHostFragment = ((FragmentActivity) activity).getSupportFragmentManager()
                            .getPrimaryNavigationFragment();
                    // Only the fragment in container_view of the primary navigation host is
                    // considered; other fragment setups skip to the activity check.
                    if (navHostFragment instanceof NavHostFragment) {
                        Fragment fragment = navHostFragment.getChildFragmentManager().findFragmentById(R.id.container_view);
                        if (fragment != null) {
                            Lifecycle.State currentState = fragment.getLifecycle().getCurrentState();
                            // Register the image source helper before the fragment is started
                            if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                addImageRecyclerView.putTag("extra_key_helper", new ImageSourceDialog(fragment));
                                return true;
                            }
                        }
                    }
                }
                // Reached when no unstarted navigation fragment was found; a FragmentActivity is
                // also a ComponentActivity, so a started fragment's activity is checked here too.
                if (activity instanceof ComponentActivity) {
                    ComponentActivity componentActivity = (ComponentActivity) activity;
                    Lifecycle.State currentState = componentActivity.getLifecycle().getCurrentState();
                    if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        addImageRecyclerView.putTag("extra_key_helper", new ImageSourceDialog(componentActivity));
                        return true;
                    }
                }
                // Returned when the owner is already STARTED or no activity is found; no helper is
                // attached, so onAddClick later returns false.
                return false;
            }

            @Override
            public boolean onAddClick(AddImageRecyclerView addImageRecyclerView, int remain) {
                Log.d("AddImageConfig", "onAddClick: r " + remain);
                Object imageHelper = addImageRecyclerView.findTag("extra_key_helper");
                if (imageHelper instanceof ImageSourceDialog) {
                    ImageSourceDialog imageSourceDialog = (ImageSourceDialog) imageHelper;
                    // remain limits how many images can be picked; picked images are compressed
                    // and handed to addResultImages.
                    imageSourceDialog.open(new ImageSourceDialog.SelectOptions()
                            .setCompress(true)
                            .setMaxSize(20480)
                            .setMaxSelectCount(remain)
                            .setMultiResultListener(data -> addResultImages(addImageRecyclerView, data)));
                    return true;
                }
                return false;
            }

            private static void addResultImages(AddImageRecyclerView addImageRecyclerView, List data) {
                addImageRecyclerView.addImages(ImageConfig.toUriItems(data));
            }

            @Override
            public boolean onImageClick(AddImageRecyclerView addImageRecyclerView, ItemPic itemPicture, List allImages, int position) {
                // Always handles the tap, previewing the whole list starting at position.
                PhotoViewFragment.startPreview(addImageRecyclerView.getContext(), allImages, position);
                return true;
            }
        });
    }

    /**
     * Null entries are skipped, and an input that CollectionUtils reports empty gives a new empty
     * list.
     */
    public static List<ItemPic> toNutritionItems(List<NutritionPic> list) {
        List<ItemPic> items = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(list)) {
            for (NutritionPic nutritionPic : list) {
                if (nutritionPic == null) continue;
                ItemPic itemPicture = new ItemPic(nutritionPic.getUrl());
                items.add(itemPicture);
            }
        }
        return items;
    }

    /**
     * Null data gives an empty list; otherwise each result's Uri becomes one ItemPic, in the same
     * order.
     */
    public static List<ItemPic> toUriItems(List<MediaSelectorHelper.MediaResult> data) {
        List<ItemPic> items = new ArrayList<>();
        if (data != null) {
            for (MediaSelectorHelper.MediaResult mediaResult : data) {
                ItemPic item = new ItemPic(mediaResult.getUri());
                items.add(item);
            }
        }
        return items;
    }

    public static List toDisplayItems(List list) {
        return AddImageRecyclerView.extractLocalUris(list);
    }
}
