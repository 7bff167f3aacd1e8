/*
 * Shows a single report attachment image in a SecondActivity. The static start method puts the
 * media type, URL and inline media into the extras, and onCreate reads them back. onCreateView
 * keeps the ImageView from the layout binding. onViewCreated chooses the source: a non-empty
 * inline Base64 payload is decoded and shown directly. If there is none, a non-empty URL goes to
 * loadImage, which picks a Glide request type by file extension. If both are empty, it shows an
 * unsupported-format toast.
 */
package com.aldenex.medical.provider.patient.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientReportAttachmentBinding;

/**
 * 附件报告展示（图片）
 */
public class PatientReportDetailAttachmentFragment extends SingleFragment {
    /**
     * URL of the image, used only when reportImageMedia is empty.
     */
    public String reportImageUrl;
    /**
     * Base64 image data; when it is non-empty it takes priority over the URL.
     */
    public String reportImageMedia;
    /**
     * File extension such as "png" or "gif"; loadImage uses it to choose how Glide decodes the
     * URL.
     */
    public String reportMediaType;
    public ImageView imageView;

    /**
     * Puts the three values under the keys that onCreate reads. The key names must match in both
     * places or the fields stay null.
     */
    public static void start(Context context, String reportMediaType, String reportImageUrl, String reportImageMedia) {
        SecondActivity.Builder<PatientReportDetailAttachmentFragment> builder =
                new SecondActivity.Builder<>();
        builder.setFragment(PatientReportDetailAttachmentFragment.class);
        builder.setTitle(context.getString(R.string.report));
        builder.putExtra("reportImageURL", reportImageUrl);
        builder.putExtra("reportImageMedia", reportImageMedia);
        builder.putExtra("reportMediaType", reportMediaType);
        builder.start(context);
    }

    public final void loadImage() {
        // reportMediaType must be non-null here. The check is case-insensitive, so "PNG" and "png"
        // both take the first branch.
        switch (reportMediaType.toLowerCase()) {
            case "jpg":
            case "png":
            case "jpeg":{
                // Glide.with(this) ties the load to this fragment's lifecycle.
                RequestManager requestManager = Glide.with(this);
                RequestBuilder<Drawable> requestBuilder = requestManager.load(reportImageUrl);
                requestBuilder.into(imageView);
                break;
            }
            case "gif": {
                // asGif makes a GIF load as an animated GifDrawable instead of a still frame.
                RequestBuilder<GifDrawable> gifRequestBuilder = Glide.with(this).asGif();
                gifRequestBuilder.load(reportImageUrl);
                gifRequestBuilder.into(imageView);
                break;
            }
            case "bmp":{
                // BMP files are loaded as a plain Bitmap.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                requestBuilder.load(reportImageUrl);
                requestBuilder.into(imageView);
                break;
            }
            default:{
                // An unknown type such as "tif" loads nothing: it only logs the type and shows the
                // unsupported-format toast.
                Log.e(TAG, "loadImage: mediaType is " + reportMediaType);
                showToast(getString(R.string.error_unsupported_data_format));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportImageUrl = getArguments().getString("reportImageURL");
            reportImageMedia = getArguments().getString("reportImageMedia");
            reportMediaType = getArguments().getString("reportMediaType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPatientReportAttachmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_patient_report_attachment, container, false);
        // imageView is only set here, so onViewCreated and loadImage must run after this method.
        imageView = binding.attachmentImage;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, inline media "abc…" with any URL shows the decoded bytes, while empty media
        // with a URL calls loadImage.
        if (!TextUtils.isEmpty(reportImageMedia)) {
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and then the
            // view is set to a null bitmap.
            byte[] bytes = Base64.decode(reportImageMedia, Base64.DEFAULT);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }else if (!TextUtils.isEmpty(reportImageUrl)) {
            loadImage();
        }else {
            showToast(getString(R.string.error_unsupported_data_format));
        }
    }
}
