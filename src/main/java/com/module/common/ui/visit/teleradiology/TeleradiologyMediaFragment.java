/*
 * Lists the media of one type from a visit's media list: images go into an image grid and
 * documents into a recycler list, and tapping a document opens a viewer. navigate puts the type
 * id, title, full media list and organization bundle into the arguments, and onCreate reads them
 * back and sets the title. onViewCreated filters the list by type id and category, fills both
 * widgets and sets two binding flags from their counts. A tap on a document opens a web-based
 * DICOM preview or the shared PDF screen, depending on the item's flags.
 */
package com.module.common.ui.visit.teleradiology;

import android.os.Bundle;
import app.bundle.OrganizationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentTeleradiologyMediaBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.web.WebFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemConsultationPdfBinding;
import com.module.data.model.base.ItemPdf;
import com.module.entities.visit.VisitMedia;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.config.RoleUtils;
import app.config.UrlUtils;

import api.UserSession;

/**
 * 图文资料
 */
public class TeleradiologyMediaFragment extends NavTitleFragment {
    public FragmentTeleradiologyMediaBinding binding;
    /**
     * Compared with each media item's own type id, and items of another type are skipped.
     */
    public String mediaTypeId;
    /**
     * Raw list read from the parcelable arguments; each element is cast to VisitMedia when the
     * list is filtered.
     */
    public List mediaList;
    /**
     * Created with the fragment and reused for its whole life; setHolderListener hooks each bound
     * holder to bindItemHolder.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();

    /**
     * The whole list is passed, not a filtered one, and the receiving fragment filters it by
     * mediaTypeId.
     */
    public static void navigate(NavController nav, String mediaTypeId, String mediaTypeName, ArrayList list, Bundle orgBundle) {
        Bundle arguments = new ArgumentsBuilder()
                .putString("extra_title", mediaTypeName)
                .putString("extra_media_type_id", mediaTypeId)
                .putParcelableArrayList("extra_visit_media_list", list)
                .setOrganizationBundle(orgBundle)
                .getArgs();
        NavFragment.navigateToWithArgs(nav, R.id.teleradiologyMediaFragment, arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getTitleConfig().setTitle(getArguments().getString("extra_title"));
            this.mediaTypeId = getArguments().getString("extra_media_type_id");
            this.mediaList = getArguments().getParcelableArrayList("extra_visit_media_list");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.binding.mediaList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.adapter.setVariableId(1);
        recyclerView.setAdapter(this.adapter);
        this.adapter.setHolderListener(this::bindItemHolder);

        // 加载图片
        AddImageRecyclerView addImageList = this.binding.addImageList;
        addImageList.setMode(1);
        // When the list is null or empty, neither widget is filled, and the flags below are set
        // from the widgets' initial counts.
        if (!CollectionUtils.isEmptyList(this.mediaList)) {
            List<String> images = new ArrayList<>();
            List<ItemPdf> pdfList = new ArrayList<>();
            for (Object obj : this.mediaList) {
                VisitMedia media = (VisitMedia) obj;
                // Only two category codes are kept, one feeding the images and the other the
                // documents, and an item with any other category, null included, is dropped.
                // Example: an item with the right type id but a third category code appears in
                // neither widget.
                if (media.getMediaTypeId().equals(this.mediaTypeId)) {
                    if ("301200001".equals(media.getMediaCategoryId())) {
                        // 图片
                        images.add(media.getMediaUrl());
                    } else if ("301200004".equals(media.getMediaCategoryId())) {
                        // The DICOM flag is worked out from the URL by FileUtils, and
                        // onItemClicked later routes on it.
                        pdfList.add(new ItemPdf(media.getMediaId(), media.getMediaUrl(), media.getMediaTitle(), FileUtils.isDcmFile(media.getMediaUrl())));
                    }
                }
            }
            adapter.setItemsAndRefresh(pdfList);
            addImageList.setNetworkImages(images);
        }

        // Loading is true when at least one document was listed, and empty is true when at least
        // one image was loaded.
        this.binding.setLoading(adapter.getItemCount() > 0);
        this.binding.setEmpty(addImageList.getImageCount() > 0);
    }

    private void bindItemHolder(RecyclerHolder holder) {
        ItemConsultationPdfBinding binding = (ItemConsultationPdfBinding) holder.getBinding();
        // The listener is set on every bind, so a recycled holder reads the pdf from its current
        // binding at tap time.
        holder.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    public final void onItemClicked(ItemConsultationPdfBinding binding, View view) {
        ItemPdf pdf = binding.getPdf();
        // The DICOM check comes before the PDF check, and an item that is neither opens nothing.
        if (pdf.isDicomFile()) {
            // The group id is read from the arguments. Patients use the fragment's organization id
            // and other roles use the session's.
            String previewUrl = UrlUtils.getVisitDicomPreviewUrl(OrganizationInfo.getOrganizationGroupId(getArguments()), RoleUtils.isPatient() ? getOrganizationId() : UserSession.getInstance().getOrganizationId(), pdf.getDefUrl());
            WebFragment.startWeb(context, previewUrl, getString(R.string.teleradiology_data));
        } else if (pdf.isPdfFile()) {
            CommonPdfFragment.startCommonPdf(context, pdf.getDefName(), CommonPdfFragment.PdfLoadType.URL, pdf.getDefUrl());
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teleradiology_media, container, false);
        return this.binding.getRoot();
    }
}
