/*
 * Shows a report attachment image, given either as base64 data or as a URL, and lets the user
 * share it or save it to the gallery. openAttachment puts the base64 text into ReportSessionHolder
 * instead of the navigation arguments. onCreate reads it back and decodes it into a drawable for
 * the view model, or falls back to the URL, and onDestroy clears it. Sharing writes the image to a
 * file in the external cache and sends it through a FileProvider URI, while saving decodes or
 * loads a bitmap and stores it with ImageSaveHelper. For patients, a successful save asks the view
 * model for a URL, which onSavePathReady opens in a web page.
 */
package com.module.common.ui.report;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.common.util.EventTracker;
import app.common.util.ImageSaveHelper;
import app.config.RoleUtils;
import api.ApiClient;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentReportAttachmentBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.web.WebFragment;
import com.module.util.ToastUtils;
import com.module.util.FileUtils;

import java.io.File;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ReportDetailAttachmentFragment extends NavTitleFragment {


    public FragmentReportAttachmentBinding binding;
    /**
     * Taken from the "reportImageURL" argument and used only when base64Image is empty.
     */
    public String imageUrl;
    /**
     * Read from ReportSessionHolder in onCreate; when it is non-empty it takes precedence over
     * imageUrl in the display, share and save paths.
     */
    public String base64Image;
    /**
     * The pending download of the cache file, which onDestroy disposes.
     */
    public Disposable loadDisposable;
    /**
     * Names the cache file, and falls back to the title text when the argument is empty.
     */
    public String shareTitle;
    public ReportDetailViewModel viewModel;
    public int reportType;

    /**
     * The base64 text is not placed in the arguments; it goes to ReportSessionHolder, and the new
     * fragment's onCreate reads it from there.
     */
    public static void openAttachment(NavController controller, int reportType, String reportImageUrl, String base64Image, String shareTitle,Bundle orgBundle) {
        ReportSessionHolder.setSessionId(base64Image);
        NavFragment.navigateToWithArgs(controller, R.id.reportDetailAttachmentFragment,
                new ArgumentsBuilder()
                        .putString("reportImageURL", reportImageUrl)
                        .putString("shareTitle", shareTitle)
                        .putInt("reportType", reportType)
                        .setOrganizationBundle(orgBundle)
                        .getArgs());
    }

    /**
     * Writes the body to the file and returns the same body, so the Rx map step can pass it on to
     * onFileDownloaded.
     */
    public static ResponseBody writeResponseToFile(File file, ResponseBody responseBody) {
        FileUtils.writeResponseToFile(responseBody, file);
        return responseBody;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_attachment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left title text is shown only for patients.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(getString(R.string.report_attachment_title))
                .setShowLeftText(RoleUtils.isPatient())
                .setLeftText(getString(R.string.more))
                .build());
        if (getArguments() != null) {
            reportType = getArguments().getInt("reportType");
        }
        viewModel = new ViewModelProvider(this).get(ReportDetailViewModel.class);
        if (getArguments() != null) {
            this.imageUrl = getArguments().getString("reportImageURL");
            shareTitle = getArguments().getString("shareTitle");
        }

        // getFileName splits shareTitle, so the title text is used whenever the argument left it
        // empty.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getTitleConfig().getTitleText();
        }
        this.base64Image = ReportSessionHolder.getSessionId();
        // Base64 data wins over the URL: the decoded bitmap goes to the view model's title data,
        // while a URL goes to its prompt data.
        if (!TextUtils.isEmpty(base64Image)) {
            byte[] decode = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            viewModel.getTitleData().setValue(new BitmapDrawable(getResources(), bitmap));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            viewModel.getPromptData().setValue(imageUrl);
        } else {
            // Neither source is set here, so only a log line is written, and both the share and
            // save actions do nothing.
            Log.e("ReportDetailAttachment", "onViewCreated: base64--" + TextUtils.isEmpty(base64Image) + ";imageUrl---" + TextUtils.isEmpty(imageUrl));
        }
        // Only patients load the configuration and watch for the URL that fetchUrl produces after
        // a successful save.
        if (RoleUtils.isPatient()) {
            viewModel.loadKuakeConfig(getOrganizationId());
            viewModel.getUrlData().observe(this, this::onSavePathReady);
        }
    }

    private void onSavePathReady(String savePath) {
        // Null means no URL is pending; setting null after opening the page stops an observer that
        // becomes active again from opening it twice.
        if (savePath == null) return;
        ToastUtils.show(hostContext, R.string.health_record_save_success);
        WebFragment.startWebWithTitleAndBundle(hostContext, savePath, getOrganizationBundle(), "");
        viewModel.getUrlData().setValue(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared image, except across a configuration change, so a later attachment
        // without base64 data falls back to its URL.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            ReportSessionHolder.setSessionId(null);
        }
        // Cancels an unfinished download, so onFileDownloaded and onDownloadError do not run after
        // the fragment is gone.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Saving goes through a confirmation dialog before saveImage runs.
        binding.textView.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        // Types 3 and 4 each send their own pair of tracking ids, and other types send none.
        switch (reportType) {
            case 3:
                EventTracker.trackEvent(getOrganizationId(), "502000003", "502000004");
                break;
            case 4:
                EventTracker.trackEvent(getOrganizationId(), "501900005", "501900006");
                break;
            default:
                break;
        }

        // The confirm action is the dialog's negative button, and saveImage runs only when it is
        // pressed.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.warm_prompt))
                .setContentText(getString(R.string.procedure_report_copy_kuake_dialog_img_msg))
                .setNegativeButton(getString(R.string.procedure_report_copy_kuake_dialog_confirm), this::onSaveConfirmed)
                .show();
    }

    private void onSaveConfirmed(View view) {
        switch (reportType) {
            case 3:
                EventTracker.trackEvent(getOrganizationId(), "502000005", "502000006");
                break;
            case 4:
                EventTracker.trackEvent(getOrganizationId(), "501900007", "501900008");
                break;
            default:
                break;
        }
        saveImage();
    }

    // Shares the image; it is written to a cache file first, from base64 data or by downloading the URL.
    @Override
    public void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
        // The base64 branch writes the file synchronously on the calling thread, so the loading
        // indicator is shown and hidden within this call.
        if (!TextUtils.isEmpty(base64Image)) {
            byte[] decode = Base64.decode(base64Image, Base64.DEFAULT);
            showLoading();
            File cacheFile = getCacheFile();
            FileUtils.writeBytesToFile(decode, cacheFile);
            hideLoading();
            shareImage(FileProvider.getUriForFile(hostContext, hostContext.getPackageName() + ".fileProvider", cacheFile));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            File cacheFile = getCacheFile();
            showLoading();
            // The URL branch downloads on the io scheduler, writes the body to the cache file in
            // the map step, and returns to the main thread to share the file or show an error.
            loadDisposable = ApiClient.getInstance().fetchResponse(imageUrl)
                    .map(given -> writeResponseToFile(cacheFile, given))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            given -> onFileDownloaded(cacheFile, given),
                            this::onDownloadError
                    );
        }
    }

    private void shareImage(Uri fromFile) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Lets the receiving app read the FileProvider URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fromFile);
        startActivity(Intent.createChooser(shareIntent, hostContext.getString(R.string.more)));
    }

    public final void onDownloadError(Throwable error) {
        onDownloadFailed();
    }

    private void onDownloadFailed() {
        hideLoading();
        showToast(getString(R.string.pdf_download_fail));
    }

    public final void onFileDownloaded(File file, ResponseBody responseBody) {
        hideLoading();
        Uri contentUri = FileProvider.getUriForFile(hostContext, hostContext.getPackageName() + ".fileProvider", file);
        shareImage(contentUri);
    }

    /**
     * The file is named from shareTitle, so attachments with the same title reuse the same cache
     * file.
     */
    public final File getCacheFile() {
        File cacheDir = hostContext.getExternalCacheDir();
        return new File(cacheDir, getFileName());
    }

    private String getFileName() {
        // For example, "report" splits into one part and becomes "report.jpg", while "scan.png"
        // splits into two and is kept as it is. A title made only of dots splits into no parts and
        // yields null.
        String[] split = shareTitle.split("\\.");
        if (split.length == 1) {
            return shareTitle + ".jpg";
        } else if (split.length > 1) {
            return shareTitle;
        }
        return null;
    }

    public final void saveImage() {
        // Both branches show the loading indicator, and onSaveResult hides it once ImageSaveHelper
        // reports back.
        if (!TextUtils.isEmpty(base64Image)) {
            showLoading();
            byte[] decode = Base64.decode(base64Image, Base64.DEFAULT);
            saveBitmapToGallery(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            showLoading();
            // The loading indicator is hidden by onSaveResult after a save or a failed load, or by
            // onLoadCleared.
            com.bumptech.glide.Glide.with(hostContext)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmapToGallery(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            onSaveResult(false);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            hideLoading();

                        }
                    });
        }
    }

    public final void saveBitmapToGallery(Bitmap bitmap) {
        // ImageSaveHelper handles the permission and reports the outcome to onSaveResult.
        ImageSaveHelper.saveBitmapWithPermission(this, bitmap, this::onSaveResult);
    }

    /**
     * On success the view model's fetchUrl is started; its result reaches onSavePathReady only
     * when that observer was registered, which happens for patients.
     */
    public final void onSaveResult(boolean savedSuccessfully) {
        hideLoading();
        if (savedSuccessfully) {
            ToastUtils.show(hostContext, R.string.save_success);
            viewModel.fetchUrl();
        } else {
            ToastUtils.show(hostContext, R.string.save_failed);
        }

    }

}
