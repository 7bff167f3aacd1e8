/*
 * Shows a medical report that is a PDF or PNG file and lets patients share it. Navigation
 * arguments supply the media type and URL. bindContent renders a PDF by streaming it on an IO
 * thread into the PDF view, or hands a PNG URL to the binding, and marks the page empty for
 * anything else. When the view is detached, the file is downloaded into the external cache,
 * exposed through a FileProvider URI and sent to a share chooser. Both network streams are held as
 * disposables and cancelled in onDestroy, and a footer component supplies the find-provider
 * button.
 */
package com.module.common.ui.report;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentPhysicalReportDetailMediaBinding;
import com.module.util.FileUtils;

import api.ApiClient;

import app.config.RoleUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PhysicalReportDetailMediaFragment extends NavTitleFragment {

    public FragmentPhysicalReportDetailMediaBinding binding;
    public String mediaType;
    public String mediaUrl;
    public PhysicalReportFooterView footerView;
    /**
     * Kept so that onDestroy can cancel an in-flight download or PDF render, and its main-thread
     * callbacks never touch a destroyed fragment.
     */
    public Disposable downloadDisposable;
    public Disposable renderDisposable;

    /**
     * Packs the report arguments, then merges options last. Bundle.putAll overwrites keys that
     * already exist, so options can replace any key set above.
     */
    public static void start(NavController controller, String physicalId, int reportType,
                             String physical, String url, boolean findProviderEnable,
                             String shareTitle, Bundle options) {
        Bundle args = new Bundle();
        args.putString("physicalReportId", physicalId);
        args.putInt("reportType", reportType);
        args.putBoolean("findProviderEnabled", findProviderEnable);
        args.putString("mediaType", physical);
        args.putString("mediaUrl", url);
        args.putString("shareTitle", shareTitle);
        if (options != null) {
            args.putAll(options);
        }
        // Routes through the deep link, so the target must be registered under this URI in the
        // navigation graph.
        Uri deepLinkUri = Uri.parse("nav://physicalReportDetail/media");
        NavFragment.navigateToUri(controller, deepLinkUri, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.main_tab_medical_report_title));
        // mediaType and mediaUrl stay null without arguments, which makes bindContent show the
        // empty state.
        Bundle args = getArguments();
        if (args != null) {
            mediaType = args.getString("mediaType");
            mediaUrl = args.getString("mediaUrl");
        }
        // Created in onCreate because the footer registers lifecycle observers and gets its view
        // model from this fragment. It must exist before createContentView inflates it.
        footerView = new PhysicalReportFooterView(this);
    }

    private File createDownloadFile() {
        // The file name comes from getShareFileName, so sharing the same report again writes to
        // the same cache file.
        return new File(context.getExternalCacheDir(), getShareFileName());
    }

    public final String getShareFileName() {
        // For example, shareTitle "Checkup" with mediaType "pdf" gives "Checkup.pdf". The string
        // resource is used only when the arguments bundle is absent.
        String name = getArguments() == null ? context.getString(R.string.physical_report_share_title) : getArguments().getString("shareTitle");
        return name + "." + mediaType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (renderDisposable != null) {
            renderDisposable.dispose();
        }
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        footerView.onViewCreated(view, bundle);
        bindContent();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_physical_report_detail_media, container, false);
        // The footer inflates into binding.frameLayout here, before onViewCreated calls
        // footer.onViewCreated, which relies on that binding.
        footerView.inflate(inflater, binding.frameLayout);
        return binding.getRoot();
    }

    /**
     * An empty URL and an unknown type both end in the empty state. The type comparison ignores
     * case, so "PDF" and "png" both match.
     */
    public final void bindContent() {
        if (TextUtils.isEmpty(mediaUrl)) {
            showEmpty();
            return;
        }
        if ("pdf".equalsIgnoreCase(mediaType)) {
            binding.setPdfUrl(mediaUrl);
            loadPdf();
        } else if ("png".equalsIgnoreCase(mediaType)) {
            binding.setImageUrl(mediaUrl);
        } else {
            showEmpty();
        }

        getTitleConfig().setRightText(context.getString(R.string.more));
        // The "more" action is shown only to patients and only for a pdf or png report, the two
        // types shareFile handles with a specific MIME type.
        getTitleConfig().setRightVisible(RoleUtils.isPatient() && ("pdf".equalsIgnoreCase(mediaType) || "png".equalsIgnoreCase(mediaType)));
    }

    public final void showEmpty() {
        getContentViewModel().setFlag(true);
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Copied to a local before the empty check so the lambda below uses the same value that
        // was checked.
        final String url = mediaUrl;
        if (TextUtils.isEmpty(url)) {
            showDownloadFailed();
            return;
        }
        final File file = createDownloadFile();
        showLoading();
        // The network fetch and file write run on the IO scheduler, and the result or error is
        // delivered on the main thread so the UI calls in the handlers are allowed.
        downloadDisposable = ApiClient.getInstance().fetchResponse(url)
                .map(body -> saveBody(file, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> onDownloadSuccess(file, responseBody),
                        this::onDownloadError);
    }

    /**
     * Static so it holds no fragment reference on the IO thread. It returns the body unchanged, so
     * the next stage still receives it.
     */
    public static ResponseBody saveBody(File file, ResponseBody body) {
        FileUtils.writeResponseToFile(body, file);
        return body;
    }

    public final void onDownloadSuccess(File file, ResponseBody body) {
        hideLoading();
        // The authority is the package name plus ".fileProvider", which must match a provider
        // declared in the manifest or getUriForFile throws.
        Uri openIntent = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        shareFile(openIntent);
    }

    public final void onDownloadError(Throwable throwable) {
        showDownloadFailed();
    }

    public final void showDownloadFailed() {
        hideLoading();
        showToast(getString(R.string.pdf_download_fail));
    }

    private void loadPdf() {
        // Reads the URL back from the binding, where bindContent set it just before calling this
        // method.
        final String url = binding.getPdfUrl();
        if (TextUtils.isEmpty(url)) {
            showDownloadFailed();
            return;
        }
        showLoading();
        // renderPdfStream runs on the IO thread. Loading is hidden later, by onRenderProgress or
        // by the error handlers.
        renderDisposable = ApiClient.getInstance().fetchResponse(url)
                .map(this::renderPdfStream)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhysicalReportDetailMediaFragment::consumeBody,
                        this::onPdfLoadError);
    }

    public final ResponseBody renderPdfStream(ResponseBody body) {
        renderPdf(body.byteStream());
        return body;
    }

    /**
     * Subscribe needs an onNext consumer. Rendering already happened in the map step, so the body
     * needs no further handling here.
     */
    public static void consumeBody(ResponseBody body) {
        // do nothing
    }

    public final void onPdfLoadError(Throwable throwable) {
        showDownloadFailed();
    }

    private void renderPdf(InputStream in) {
        binding.pdfView.fromStream(in)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onLoad(this::onRenderProgress)
                .onError(this::onRenderError)
                .load();
    }

    /**
     * Used as the PDF view's load callback, which only hides the loading indicator. The page value
     * is not used.
     */
    public final void onRenderProgress(int page) {
        hideLoading();
    }

    public final void onRenderError(Throwable error) {
        showDownloadFailed();
    }

    public final void shareFile(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if ("pdf".equalsIgnoreCase(mediaType)) {
            intent.setType("application/pdf");
        } else if ("png".equalsIgnoreCase(mediaType)) {
            intent.setType("image/png");
        } else {
            intent.setType("*/*");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, context.getString(R.string.more)));
    }

}
