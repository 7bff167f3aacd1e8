/*
 * Shows a PDF in a navigation screen and offers it for sharing. Callers go through the static
 * start methods or buildArguments, which put the load type, URL, URI and share title into the
 * fragment arguments, while Base64 text travels through UserSession. onCreate reads these back,
 * and onViewCreated dispatches on loadType to stream a downloaded body, render a content URI or
 * decode Base64 bytes into the PDFView; render and download failures, and a missing URI, end in
 * showDownloadFailure. onViewDetached builds an ACTION_SEND chooser, first writing the PDF to a
 * file in the external cache when it is not already on disk, and both RxJava subscriptions are
 * disposed in onDestroy.
 */
package com.module.common.ui.pdf;

import com.module.common.ui.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCommonPdfBinding;
import com.module.util.FileUtils;

import session.UserSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.bundle.ArgumentsBuilder;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.RoleUtils;

import api.ApiClient;

import ui.base.ViewEventListener;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class CommonPdfFragment extends NavTitleFragment {
    /**
     * Load types chosen by callers and stored under KEY_PDF_LOAD_TYPE; any value not listed here
     * takes the DEFAULT branch of loadByType, which renders nothing.
     */
    public final static class PdfLoadType {
        public static final int DEFAULT = 0;
        public static final int URL = 1;
        public static final int BASE64 = 2;
        public static final int URI = 3;
    }
    private final static String KEY_PDF_LOAD_TYPE = "pdfLoadType";
    private final static String KEY_PDF_URL = "pdfUrl";
    private final static String KEY_PDF_URI = "pdfUri";
    private final static String KEY_PDF_SHARE_TITLE = "shareTitle";
    public FragmentCommonPdfBinding binding;
    public PDFView pdfView;

    /**
     * Set only from the arguments; renderUri displays it, and when loadType is URI it is shared as
     * it is, without being written to a cache file.
     */
    public Uri pdfUri;

    public String pdfUrl;
    /**
     * Read from UserSession in onCreate whatever the load type, but only the BASE64 paths of
     * loadFromBase64 and onViewDetached use it.
     */
    public String pdfBase64;
    /**
     * Subscription for the display download; pendingDisposable below belongs to the share
     * download, and onDestroy disposes both.
     */
    public Disposable downloadDisposable;
    public Disposable pendingDisposable;
    public int loadType = PdfLoadType.DEFAULT;
    /**
     * Cache file written for sharing; once it exists, later detach calls share it again without
     * downloading or decoding anew.
     */
    public File pdfFile;
    /**
     * Falls back to the title text in onCreate, and ensurePdfExtension turns it into the cache
     * file name.
     */
    public String shareTitle;

    public static Bundle buildArgumentsWithTitle(String title, int loadType, String pdfUrl, String pdfBase64, Uri pdfUri, String shareTitle, Bundle extras) {
        // The left text in the title bar, labelled with R.string.more, the same label as the share
        // chooser, is shown only for the patient role and only when a share title is given.
        final TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
                .setTitleText(title)
                .setShowLeftText(RoleUtils.isPatient() && !TextUtils.isEmpty(shareTitle))
                .setLeftTextSize(R.string.more)
                .build();
        return buildArguments(titleConfig, loadType, pdfUrl, pdfBase64, pdfUri, shareTitle, extras);
    }

    /**
     * The Base64 text is handed over in UserSession, not put in the bundle; onCreate reads it from
     * there.
     */
    public static Bundle buildArguments(TitleConfig titleConfig, int loadType, String pdfUrl, String pdfBase64, Uri pdfUri, String shareTitle, Bundle extras) {
        // For BASE64 only UserSession holds the text; unlike startCommonPdfFull, this method still
        // writes the pdfUrl argument into the bundle as given.
        if (loadType == PdfLoadType.BASE64) {
            UserSession.getInstance().setPdfBase64(pdfBase64);
        }
        return new ArgumentsBuilder()
                .setTitleConfig(titleConfig)
                .putInt(KEY_PDF_LOAD_TYPE, loadType)
                .putString(KEY_PDF_URL, pdfUrl)
                .putParcelable(KEY_PDF_URI,pdfUri)
                .putString(KEY_PDF_SHARE_TITLE, shareTitle)
                .setOrganizationBundle(extras)
                .getArgs();
    }

    public static void startCommonPdfFull(Context context,
                                          String title,
                                          int loadType,
                                          String pdfUrl,
                                          Uri pdfUri,
                                          String shareTitle,
                                          Bundle extras) {
        // For BASE64 the pdfUrl parameter carries the Base64 text. It is handed over in UserSession
        // and stored as a null URL below.
        if (loadType == PdfLoadType.BASE64) {
            UserSession.getInstance().setPdfBase64(pdfUrl);
        }
        final TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
                .setTitleText(title)
                .setShowLeftText(RoleUtils.isPatient() && !TextUtils.isEmpty(shareTitle))
                .setLeftTextSize(R.string.more)
                .build();
        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(titleConfig)
                .putInt(KEY_PDF_LOAD_TYPE, loadType)
                .putString(KEY_PDF_URL, loadType == PdfLoadType.BASE64 ? null : pdfUrl)
                .putParcelable(KEY_PDF_URI,pdfUri)
                .putString(KEY_PDF_SHARE_TITLE, shareTitle)
                .setOrganizationBundle(extras)
                .getArgs();
        NavActivity.start(context, R.navigation.nav_common_pdf, R.id.commonPdfFragment, args);
    }

    /**
     * Convenience entry with no URI, share title or extras; for BASE64 the Base64 text is passed
     * as pdfUrl.
     */
    public static void startCommonPdf(Context context, String title, int loadType, String pdfUrl) {
        startCommonPdfFull(context, title, loadType, pdfUrl, null, null, null);
    }

    public static void startPdfWithShareTitle(Context context, String title, int loadType, String pdfUrl, String shareTitle) {
        startCommonPdfFull(context, title, loadType, pdfUrl, null, shareTitle, null);
    }

    /**
     * pdfUrl is null here, so only the URI reaches the fragment.
     */
    public static void startPdfFromUri(Context context, String title,Uri pdfUri) {
        startCommonPdfFull(context, title, PdfLoadType.URI, null, pdfUri, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loadType = getArguments().getInt(KEY_PDF_LOAD_TYPE, PdfLoadType.DEFAULT);
            pdfUrl = getArguments().getString(KEY_PDF_URL);
            pdfUri = getArguments().getParcelable(KEY_PDF_URI);
            shareTitle = getArguments().getString(KEY_PDF_SHARE_TITLE);
        }
        pdfBase64 = UserSession.getInstance().getPdfBase64();
        if (TextUtils.isEmpty(shareTitle)) {
            // 如果没有共享标题，则使用标题配置的文本
            shareTitle = getTitleConfig().getTitleText();
        }
    }

    /**
     * Called from onViewCreated, so it runs again each time the view is recreated while this
     * fragment instance is kept.
     */
    private void loadByType() {
        switch (loadType) {
            case PdfLoadType.URL:
                loadFromUrl();
                break;
            case PdfLoadType.URI:
                renderUri();
                break;
            case PdfLoadType.BASE64:
                loadFromBase64();
                break;
            case PdfLoadType.DEFAULT:
            default:
                // No source to load: the same content-view flag that the failure and empty-input
                // paths raise is set, and nothing is rendered.
                getContentViewModel().setFlag(true);
                break;
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_pdf, container, false);
        pdfView = binding.pdfView;
        inflateContent(inflater, binding.footerLayout);
        return binding.getRoot();
    }

    /**
     * Empty here; subclasses can override it to add views into footerLayout, and it runs before
     * createContentView returns the root view.
     */
    public void inflateContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
            pendingDisposable = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        loadByType();
    }

    /**
     * Shared end point of the render errors, the display download error and a missing URI: it
     * hides the progress, shows the pdf_download_fail message and raises the content-view flag.
     */
    public final void showDownloadFailure() {
        hideLoading();
        showError(getString(R.string.pdf_download_fail));
        getContentViewModel().setFlag(true);
    }

    public final void loadFromUrl() {
        // An empty URL is handled like DEFAULT: no request is made and no error message is shown.
        if (TextUtils.isEmpty(pdfUrl)) {
            getContentViewModel().setFlag(true);
            return;
        }
        showLoading();
        // streamFromBody runs inside map after observeOn, so rendering starts on the main thread
        // while the body is open. The success consumer ignores the body.
        downloadDisposable = ApiClient.getInstance().fetchResponse(pdfUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::streamFromBody)
                .subscribe(CommonPdfFragment::discardBody, this::onDownloadError);
    }

    /**
     * Does nothing: by the time it runs, streamFromBody has already handed the stream to the
     * PDFView.
     */
    public static void discardBody(okhttp3.ResponseBody responseBody) {}

    public final void onDownloadError(Throwable throwable) {
        showDownloadFailure();
    }

    /**
     * Returns the body unchanged so the chain still emits it; the stream goes to the PDFView while
     * the body is open, and the body is not closed here.
     */
    public final ResponseBody streamFromBody(ResponseBody responseBody) {
        final InputStream inputStream = responseBody.byteStream();
        renderStream(inputStream);
        return responseBody;
    }

    /**
     * Renders with double-tap and vertical page swiping; the loading indicator stays until
     * onStreamPageLoaded or onStreamRenderError runs.
     */
    public final void renderStream(InputStream inputStream) {
        pdfView.fromStream(inputStream)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onLoad(this::onStreamPageLoaded)
                .onError(this::onStreamRenderError)
                .load();
    }

    public final void onStreamRenderError(Throwable throwable) {
        showDownloadFailure();
    }

    public final void onStreamPageLoaded(int pages) {
        hideLoading();
    }

    public final void renderUri() {
        // A missing URI goes straight to the failure message, unlike the URL and Base64 paths,
        // which fall back silently on empty input.
        if(pdfUri == null){
            showDownloadFailure();
            return;
        }
        showLoading();
        pdfView.fromUri(pdfUri)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onLoad(this::onUriPageLoaded)
                .onError(this::onUriRenderError)
                .load();
    }

    public final void onUriRenderError(Throwable throwable) {
        showDownloadFailure();
    }

    public final void onUriPageLoaded(int pages) {
        hideLoading();
    }

    public final void loadFromBase64() {
        // Decoding runs on the calling thread with NO_WRAP; empty text skips decoding and, like a
        // zero-length result, falls back to the DEFAULT behaviour.
        byte[] bytes = TextUtils.isEmpty(pdfBase64) ? null : Base64.decode(pdfBase64, Base64.NO_WRAP);
        if (bytes == null || bytes.length == 0) {
            getContentViewModel().setFlag(true);
            return;
        }
        showLoading();
        renderBytes(bytes);
        hideLoading();
    }

    public final void renderBytes(byte[] bytes) {
        pdfView.fromBytes(bytes)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onLoad(this::onBase64PageLoaded)
                .onError(this::onBase64RenderError)
                .load();
    }

    public final void onBase64RenderError(Throwable throwable) {
        showDownloadFailure();
    }

    public final void onBase64PageLoaded(int pages) {
        hideLoading();
    }

    /**
     * On detach, offers the PDF through a share chooser: URI content is shared directly, an
     * existing cache file is reused, a URL is downloaded into a new cache file, and Base64 bytes
     * are written out synchronously before sharing.
     */
    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        if (loadType == PdfLoadType.DEFAULT) {
            return;
        }
        if (loadType == PdfLoadType.URI) {
            shareUri(pdfUri);
            return;
        }
        // The FileProvider authority is the package name plus ".fileProvider"; getUriForFile
        // throws if no provider with that authority is declared.
        if (pdfFile != null && pdfFile.exists()) {
            // 已存在，直接分享
            shareUri(FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileProvider",
                    pdfFile));
            return;
        }

        if (loadType == PdfLoadType.URL) {
            if (TextUtils.isEmpty(pdfUrl)) {
                return;
            }
            // The path is fixed before the request starts, so saveBodyToFile and onFileDownloaded
            // both work on the same pdfFile.
            pdfFile = createCacheFile();
            showLoading();
            // saveBodyToFile sits before observeOn, so the file write is not moved to the main
            // thread; only onFileDownloaded and onRequestError run there.
            pendingDisposable = ApiClient.getInstance()
                    .fetchResponse(pdfUrl)
                    .map(this::saveBodyToFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFileDownloaded, this::onRequestError);
            return;
        }
        if (loadType == PdfLoadType.BASE64) {
            // Here the write happens on the calling thread, and nothing is shared when the text is
            // empty or decodes to no bytes.
            byte[] bytes = TextUtils.isEmpty(pdfBase64) ? null : Base64.decode(pdfBase64, Base64.NO_WRAP);
            if (bytes != null && bytes.length > 0) {
                pdfFile = createCacheFile();
                FileUtils.writeBytesToFile(bytes, pdfFile);
                shareUri(FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".fileProvider",
                        pdfFile));
            }
        }
    }

    /**
     * Sends the URI as EXTRA_STREAM with type application/pdf and grants the receiving app read
     * access, which it needs to open a FileProvider content URI.
     */
    public final void shareUri(Uri uri) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, context.getString(R.string.more)));
    }

    /**
     * A failed share download only hides the progress; no message is shown.
     */
    public final void onRequestError(Throwable throwable) {
        hideLoading();
    }

    public final void onFileDownloaded(ResponseBody result) {
        hideLoading();
        final Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileProvider",
                pdfFile);
        shareUri(uri);
    }

    public final ResponseBody saveBodyToFile(ResponseBody responseBody) {
        FileUtils.writeResponseToFile(responseBody, pdfFile);
        return responseBody;
    }

    /**
     * The file is named after shareTitle in the app's external cache directory, so shares with the
     * same title use the same path.
     */
    public final File createCacheFile() {
        final String fileName = ensurePdfExtension(shareTitle);
        return new File(context.getExternalCacheDir(), fileName);
    }

    /**
     * Splits on literal dots: "report" gives one part and becomes "report.pdf"; "report.pdf" or
     * "a.b" give two parts and are kept as they are; a title made only of dots splits into zero
     * parts and yields null.
     */
    public final String ensurePdfExtension(String title) {
        final String[] split = title.split("\\.");
        if (split.length == 1) {
            title += ".pdf";
        } else if (split.length <= 1) {
            title = null;
        }
        return title;
    }
}
