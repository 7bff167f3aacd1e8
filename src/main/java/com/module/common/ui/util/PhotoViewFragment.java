/*
 * Full-screen pager of ItemPic images opened through NavActivity's nav_photo graph, with arguments
 * packed by start and read back in onCreate. The visibility of the title's right action follows
 * whether the current page's item is shareable, and starts from whether the user is a patient.
 * When onViewDetached runs, the current item is shared. Type 1 items are shared by their own Uri.
 * Type 2 items are downloaded from their URL into the external cache on an IO thread, and the
 * saved file is shared through a FileProvider Uri. The download subscription is kept in disposable
 * and disposed in onDestroy.
 */
package com.module.common.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.ViewPagerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentPhotoPreviewBinding;
import com.module.customview.std.ItemPic;
import com.module.util.FileUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.RoleUtils;

import api.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PhotoViewFragment extends NavTitleFragment {
    public FragmentPhotoPreviewBinding binding;
    public String title;
    public int currentPosition;
    public int adapterType;
    /**
     * Raw list read from the "image_list" parcelable argument; each element is cast to ItemPic
     * where it is used.
     */
    public ArrayList imageList;
    /**
     * Holds only the latest download subscription.
     */
    public Disposable disposable;

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Returns early when no list was passed or the pager position is past its end, so get and
        // the cast run only on a valid index.
        if (imageList == null) {
            return;
        }
        int currentItem = binding.viewPager.getCurrentItem();
        if (imageList.size() <= currentItem) {
            return;
        }
        ItemPic itemPic = (ItemPic) imageList.get(currentItem);
        if (!itemPic.shareable()) {
            return;
        }
        // Item types other than 1 and 2 are ignored.
        if (1 == itemPic.getType()) {
            shareImage(itemPic.getUri());
        } else if (2 == itemPic.getType()) {
            // The file name comes from resolveFileName, so the same item writes to the same cache
            // path each time.
            File file = getCacheFile(itemPic);
            showLoading();
            // map writes the body to the file on the IO scheduler. The share chooser and the error
            // toast then run on the main thread, and each hides the loading indicator first.
            disposable = ApiClient.getInstance().fetchResponse(itemPic.getUrl())
                    .map(response -> saveResponseBody(file, response))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> shareDownloadedFile(file, response),
                            this::onDownloadError);
        }
    }

    public final File getCacheFile(ItemPic itemPic) {
        File path = context.getExternalCacheDir();
        String name = resolveFileName(itemPic);
        return new File(path, name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, before createContentView builds the pager from
        // imageList, currentPosition and adapterType.
        setupArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != disposable) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is created in createContentView, so it exists here; tying it to the view
        // lifecycle lets bound observables update only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    private void setupArguments() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            title = arguments.getString("title");
            // Keys and defaults must match what start puts into the bundle.
            currentPosition = arguments.getInt("current_position", 0);
            adapterType = arguments.getInt("adapter_type", 0);
            imageList = arguments.getParcelableArrayList("image_list");
        }
        getTitleConfig().setTitle(title);
        // Patients see the right action by default. The check below and the page listener may
        // replace this with the item's shareable flag.
        getTitleConfig().setRightVisible(RoleUtils.isPatient());
        getTitleConfig().setRightText(context.getString(R.string.more));
        getTitleConfig().setRightTextColor(R.color.common_ui_title_color);
        getFragmentConfig().setBackgroundRes(R.drawable.std_bg_accent_in_provider);
        // ViewPager does not call onPageSelected when setCurrentItem targets the page that is
        // already current, so a start at position 0 is handled here. Other start positions reach
        // the listener in setupPager.
        if ((currentPosition == 0) && (imageList != null && !imageList.isEmpty())) {
            ItemPic itemPic = (ItemPic) imageList.get(0);
            if (null != itemPic) {
                getTitleConfig().setRightVisible(itemPic.shareable());
            }
        }
    }

    public static ResponseBody saveResponseBody(File file, ResponseBody responseBody) {
        // Returns the body unchanged so the chain passes it on to shareDownloadedFile after the
        // file is written.
        FileUtils.writeResponseToFile(responseBody, file);
        return responseBody;
    }

    public final String resolveFileName(ItemPic itemPic) {
        String filename = itemPic.getFileName();
        // Example: "scan" splits into one part and becomes "scan.jpg". "scan.png" splits into two
        // parts and stays as it is. "." splits into no parts, since trailing empty strings are
        // dropped, and the result is null.
        String[] splitName = filename.split("\\.");
        if (splitName.length == 1) {
            filename += ".jpg";
        } else if (splitName.length <= 1) {
            filename = null;
        }
        return filename;
    }

    public final void shareDownloadedFile(File file, ResponseBody responseBody) {
        hideLoading();
        // The authority is the package name plus ".fileProvider" and must match a provider
        // declared for the app. The file must also lie in a path that the provider exposes.
        shareImage(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file));
    }

    private void onDownloadError(Throwable e) {
        showDownloadError();
    }

    private void showDownloadError() {
        hideLoading();
        showToast(getString(R.string.pdf_download_fail));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated with a null parent; the return value of super is not used.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_preview, null, false);
        setupPager();
        return binding.getRoot();
    }

    private void setupPager() {
        // Added before setAdapter and setCurrentItem, so the initial move to a non-zero position
        // already updates the title action.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against positions beyond the list and against null entries.
                if (imageList != null && imageList.size() > position) {
                    ItemPic itemPic = (ItemPic) imageList.get(position);
                    if (null != itemPic) {
                        getTitleConfig().setRightVisible(itemPic.shareable());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
        pagerAdapter.setVariant(adapterType);
        pagerAdapter.setItems(imageList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentPosition);
    }

    private void shareImage(Uri mFileUri) {
        Intent imageShareIntent = new Intent();
        imageShareIntent.setAction(Intent.ACTION_SEND);
        imageShareIntent.setType("image/*");
        // Lets the chosen receiving app read the content Uri.
        imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        imageShareIntent.putExtra(Intent.EXTRA_STREAM, mFileUri);
        startActivity(Intent.createChooser(imageShareIntent, context.getString(R.string.more)));
    }

    public static void start(Context context, String title, List imageList, int currentPosition, int adapterType) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("current_position", currentPosition);
        bundle.putInt("adapter_type", adapterType);
        // Copied into an ArrayList because Bundle needs that type, and the elements must be
        // Parcelable.
        bundle.putParcelableArrayList("image_list", new ArrayList(imageList));
        NavActivity.startForGraph(context, R.navigation.nav_photo, bundle);
    }

    public static void startPreview(Context context, List imageList, int currentPosition) {
        // Uses the photo_preview title and adapter variant 2.
        start(context, context.getString(R.string.photo_preview), imageList, currentPosition, 2);
    }
}
