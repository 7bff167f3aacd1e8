/*
 * Lists the documents and pictures attached to a consultation visit for one media type, and can
 * optionally show a description. Arguments come from start(), startFromNav() or
 * startFromNavWithType(). Each refresh calls the view model's load(), which fetches the media,
 * splits it into document items and images in buildPageData(), publishes those lists, and then
 * publishes the raw list. Three observers react: showPdfs fills the RecyclerAdapter, showImages
 * fills the picture view, and showMedia sets the empty state and the description. Tapping a
 * document row goes through bindHolder() to openItem(), which picks a viewer by file kind.
 */
package com.module.common.ui.visit.consultation;

import android.app.Application;
import app.bundle.OrganizationInfo;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.FragmentConsultationMediaBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemConsultationPdfBinding;
import com.module.data.model.base.ItemImage;
import com.module.data.model.base.ItemPdf;
import com.module.data.model.base.OssMedia;
import com.module.util.ToastUtils;
import com.module.util.FileUtils;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.config.RoleUtils;
import app.config.UrlUtils;

import api.UserSession;

public class ConsultationVisitMediaFragment extends NavTitleRefreshFragment {

    public ConsultationVisitMediaVM viewModel;
    public RecyclerAdapter adapter;
    public FragmentConsultationMediaBinding binding;

    public boolean showOtherComment;
    public String visitId;
    public String mediaTypeId;

    private void showMedia(List<OssMedia> list) {
        beginRefresh();
        // An empty list sets the empty flag and returns before description2 is touched, so a
        // description from an earlier load stays in that LiveData.
        if (CollectionUtils.isEmptyList(list)) {
            viewModel.setContentFlag(true);
            return;
        } else {
            viewModel.setContentFlag(false);
        }

        // The description comes from the first item only; it is set only when showOtherComment is
        // true and is otherwise cleared to null.
        if (showOtherComment && null != list.get(0)) {
            viewModel.getDescription2().setValue(list.get(0).getDescription());
        } else {
            viewModel.getDescription2().setValue(null);
        }
    }

    private void showPdfs(List list) {
        adapter.setItemsAndRefresh(list);
    }

    private void showImages(List list) {
        binding.mediaList.setPics(list);
    }

    private void setupRecycler() {
        RecyclerView list = binding.thumbnailList;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        binding.mediaList.setMode(1);
    }

    /**
     * Opens a new activity on the root graph, entering the consultation-visit graph at this
     * screen; the media type is fixed to "2" and extra_show_other_comment is false.
     */
    public static void start(Context context, String title, String visitId, Bundle bundle) {
        NavActivity.startForResultWithDestinations(
                context,
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .putString("mediaTypeId", "2")
                        .putBoolean("extra_show_other_comment", false)
                        .putString("title", title)
                        .putAll(bundle)
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_common_consultation_visit,
                R.id.consultationVisitMediaFragment);
    }

    public static void startFromNav(NavController controller, String title, String visitId, Bundle bundle) {
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://visit/consultation/media"),
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .putString("mediaTypeId", "2")
                        .putBoolean("extra_show_other_comment", false)
                        .putString("title", title)
                        .putAll(bundle)
                        .getArgs()
        );
    }

    /**
     * Lets the caller choose the media type; it sets no extra_show_other_comment, so onCreate
     * falls back to true unless the extra bundle supplies that key.
     */
    public static void startFromNavWithType(NavController controller, String title, String visitId, String mediaTypeId, Bundle bundle) {
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://visit/consultation/media"),
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .putString("mediaTypeId", mediaTypeId)
                        .putString("title", title)
                        .putAll(bundle)
                        .getArgs());
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.consultation_media_empty);
    }

    private void initAdapter() {
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        // Every bound row gets its click listener through bindHolder.
        adapter.setHolderListener(this::bindHolder);
    }

    public final void openItem(ItemPdf item, View view) {
        // The DICOM check comes first, then image, then PDF; any other file only shows a toast.
        if (item.isDicomFile()) {
            // The DICOM viewer URL uses the organization group id from the arguments, plus
            // getOrgId() for a patient or the session's organization id for any other role.
            WebFragment.startWebWithTitleAndBundle(
                    context,
                    UrlUtils.getVisitDicomUrl(OrganizationInfo.getOrganizationGroupId(getArguments()), RoleUtils.isPatient() ? getOrgId() : UserSession.getInstance().getOrganizationId(), visitId, item.getDefUrl()),
                    null,
                    item.getDefName()
            );
        } else if (item.isImageFile()) {
            ItemImage image = new ItemImage();
            image.setMediaUrl(item.getDefUrl());
            // Previews the single file as a one-item image list starting at index 0.
            PhotoViewFragment.startPreview(context, Collections.singletonList(image), 0);
        } else if (item.isPdfFile()) {
            CommonPdfFragment.startCommonPdf(context, item.getDefName(), CommonPdfFragment.PdfLoadType.URL, item.getDefUrl());
        } else {
            ToastUtils.show(context, getString(R.string.consultation_media_file_unknown));
        }
    }

    public final void bindHolder(RecyclerHolder holder) {
        // The item is read from the row binding at bind time, so the listener opens whichever item
        // was bound at that moment.
        ItemPdf item = ((ItemConsultationPdfBinding) holder.getBinding()).getPdf();
        holder.itemView.setOnClickListener(v -> openItem(item, v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = null;
        if (this.getArguments() != null) {
            title = this.getArguments().getString("title");
            // Defaults to true when the key is absent; start() and startFromNav() pass false
            // explicitly.
            showOtherComment = this.getArguments().getBoolean("extra_show_other_comment", true);
            visitId = this.getArguments().getString("visitId");
            mediaTypeId = this.getArguments().getString("mediaTypeId");
        }

        // Runs even without arguments, which leaves the title null.
        getTitleConfig().setTitleText(title);

        // The adapter must exist before setupRecycler in onViewCreated attaches it.
        initAdapter();

        viewModel = new ViewModelProvider(this).get(ConsultationVisitMediaVM.class);
        viewModel.getMedia().observe(this, this::showMedia);
        viewModel.getPdfs().observe(this, this::showPdfs);
        viewModel.getImages().observe(this, this::showImages);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each refresh reloads the media, pdfs and images LiveData from the repository.
        viewModel.load(context, visitId, mediaTypeId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // By this point onCreateRefreshContent has already inflated binding, so the list and the
        // picture view can be configured.
        setupRecycler();
    }

    @Override
    public void onCreateRefreshContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull SmartRefreshLayout parent) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, parent);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_media, parent, true);
        binding.setViewModel(viewModel);
    }

    public static class ConsultationVisitMediaVM extends NavBaseViewModel {
        /**
         * media holds the raw list; pdfs and images are derived from it by buildPageData;
         * description backs getDescription2.
         */
        public final MutableLiveData<List<OssMedia>> media = new MutableLiveData<>();
        public final MutableLiveData<List<ItemPdf>> pdfs = new MutableLiveData<>();
        public final MutableLiveData<List<ItemImage>> images = new MutableLiveData<>();
        public final MutableLiveData<String> description = new MutableLiveData<>();

        public MutableLiveData<List<ItemImage>> getImages() {
            return images;
        }

        public MutableLiveData<List<OssMedia>> getMedia() {
            return media;
        }

        public MutableLiveData<String> getDescription2() {
            return description;
        }

        public MutableLiveData<List<ItemPdf>> getPdfs() {
            return pdfs;
        }

        public ConsultationVisitMediaVM(@NonNull Application application) {
            super(application);
        }

        public void load(Context context, String visitId, String mediaTypeId) {
            showLoading();
            VisitRepository.getInstance().getVisitMedia(visitId, mediaTypeId, new SuccessOnlyCallback() {
                public List<OssMedia> mediaList;

                @Override
                public void onSuccess(HttpResult result) {
                    mediaList = (List<OssMedia>) result.getData();
                }

                @Override
                public void onStart() {
                    // Publishes in onStart with whatever onSuccess stored (null if nothing). The
                    // derived lists are published before media, so showPdfs and showImages run
                    // ahead of showMedia.
                    hideLoading();

                    buildPageData(context, mediaList);
                    getMedia().setValue(mediaList);
                }
            });
        }

        // Splits the media into PDF/DICOM documents and images by category id
        public final void buildPageData(Context context, List<OssMedia> mediaList) {
            // An empty input clears both derived lists to null rather than to empty lists.
            if (CollectionUtils.isEmptyList(mediaList)) {
                getPdfs().setValue(null);
                getImages().setValue(null);
                return;
            }

            List<ItemPdf> pdfs = new ArrayList<>();
            List<ItemImage> images = new ArrayList<>();

            // Any category id other than the two checked below is only logged and dropped, so it
            // appears in neither list.
            for (OssMedia media : mediaList) {
                // Null entries are skipped.
                if (media == null) continue;

                // Media in this category becomes a document row; FileUtils decides from the media
                // URL whether it is DICOM.
                if (TextUtils.equals(media.getMediaCategoryId(), "301200004")) {
                    boolean isDicomFile = FileUtils.isDcmFile(media.getMediaUrl());
                    // DICOM rows keep the raw title even when it is empty; other documents fall
                    // back to the pdf_prefix string when the title is empty, e.g. an untitled
                    // non-DICOM file gets that prefix as its name.
                    String fileName = isDicomFile ? media.getMediaTitle() : TextUtils.isEmpty(media.getMediaTitle()) ? context.getString(R.string.pdf_prefix) : media.getMediaTitle();
                    pdfs.add(new ItemPdf(media.getMediaId(), media.getMediaUrl(), fileName, isDicomFile));
                } else if (TextUtils.equals(media.getMediaCategoryId(), "301200001")) {
                    ItemImage image = new ItemImage();
                    image.setMediaUrl(media.getMediaUrl());
                    image.setXID(media.getMediaId());
                    images.add(image);
                } else
                    Log.e("ConsultationVisitMedia", "buildPageData: mediaCategoryId=" + media.getMediaCategoryId());

            }

            // Lists are published even when empty after filtering, e.g. input holding only unknown
            // categories yields two empty lists, unlike the null values set for an empty input.
            getPdfs().setValue(pdfs);
            getImages().setValue(images);
        }
    }
}
