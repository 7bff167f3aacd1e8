/*
 * Shows an organization's announcements in a pull-to-refresh list that reloads everything on each
 * refresh. The view fields are assigned in onViewCreated and configured in onActivityCreated,
 * which then triggers the first load. Loading goes through a service call whose callback object
 * reads the adapter and refresh layout through the static accessors. Each row is bound by
 * bindAnnouncement, which adds either two or three thumbnails sized to the screen width. Tapping a
 * row opens the announcement as a web page.
 */
package com.aldenex.medical.provider.announcement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.module.data.api.VisitService;
import shared.common.image.ImageLoader;
import com.module.util.DensityUtil;
import shared.provider.app.feature.announcement.AnnouncementBinder;
import shared.provider.app.feature.announcement.AnnouncementCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.databinding.ItemAnnouncementBinding;
import com.module.data.model.ItemOrganizationAnnouncement;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentOrganizationAnnouncementListBinding;

import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 机构公告列表
 */
public class OrganizationAnnouncementListFragment extends ContentFragment {


    /**
     * Assigned in onCreateView and read in onViewCreated, so the view fields below exist only
     * after both have run.
     */
    public FragmentOrganizationAnnouncementListBinding binding;

    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RecyclerAdapter<ItemOrganizationAnnouncement> adapter;

    // 供外部回调类访问
    public static RecyclerAdapter getAdapter(OrganizationAnnouncementListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Lets the announcement callback stop the refresh animation once results arrive.
     */
    public static RefreshLayout getRefreshLayout(OrganizationAnnouncementListFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * Runs after onViewCreated, so refreshLayout and adapter are already set when listeners are
     * attached here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each OnRefreshListener callback reloads the whole list. This screen has no paging.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadAnnouncements());
        adapter.setVariableId(1);
        // The binder routes each row binding back to bindAnnouncement on this fragment.
        adapter.setHolderListener(new AnnouncementBinder(this));
        // autoRefresh starts the refresh animation and fires the listener above, which performs
        // the first load.
        refreshLayout.autoRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_organization_announcement_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = binding.refreshLayout;
        // The refresh header is tinted with the app's main color.
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity).setAccentColor(activity.getColor(R.color.main)));
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts empty and is filled later by the announcement callback.
        adapter = new RecyclerAdapter<>();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each call requests the full announcement list again and passes a new callback bound to this
     * fragment and its activity.
     */
    public final void loadAnnouncements() {
        VisitService.getInstance().getAnnouncements(new AnnouncementCallback(this, activity));
    }

    /**
     * Static wrapper so the callback can switch the empty state from outside the fragment.
     */
    public static void showEmpty(OrganizationAnnouncementListFragment fragment, boolean z) {
        fragment.showEmpty(z);
    }

    /**
     * Opens this fragment inside a generic host activity, titled with the organization-information
     * string.
     */
    public static void start(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(OrganizationAnnouncementListFragment.class);
        builder.setTitle(context.getString(R.string.organization_information));
        builder.start(context);
    }

    /**
     * Rows are recycled, so the image container is emptied first and rebuilt from the current
     * announcement each time.
     */
    public void bindAnnouncement(RecyclerHolder holder) {
        ItemAnnouncementBinding announcementBinding = (ItemAnnouncementBinding) holder.getBinding();
        final ItemOrganizationAnnouncement announcement = announcementBinding.getAnnouncement();
        announcementBinding.imageContainer.removeAllViews();
        List<String> urlList = announcement.getImageList();
        // Zero or one image hides the strip entirely. Only two images, or three or more, produce
        // thumbnails.
        if (urlList == null || urlList.size() < 2) {
            announcementBinding.imageContainer.setVisibility(View.GONE);
        } else {
            announcementBinding.imageContainer.setVisibility(View.VISIBLE);
            if (urlList.size() == 2) {
                // For two images at a density of 3 on a 1080px screen: space 15, padding 60,
                // (1080-15-120)/2 = 472, which is below the 160dp cap of 480, so width 472 and
                // height 472*0.7 = 330.
                int space = DensityUtil.dp2px(activity, 5);
                int paddingH = DensityUtil.dp2px(activity, 20);
                int width = Math.min((DensityUtil.getScreenWidth(activity) - space - paddingH * 2) / 2, DensityUtil.dp2px(activity, 160));
                int height = (int) (width * 0.7);
                for (int i = 0; i < 2; i++) {
                    addImage(announcementBinding.imageContainer, urlList.get(i), width, height, space, i == 1);
                }
            } else {
                // Three or more images show only the first three. At a density of 3 on 1080px:
                // space 9, padding 60, (1080-18-120)/3 = 314, under the 105dp cap of 315, so width
                // 314 and height 244.
                int space = DensityUtil.dp2px(activity, 3);
                int paddingH = DensityUtil.dp2px(activity, 20);
                int width = Math.min((DensityUtil.getScreenWidth(activity) - space * 2 - paddingH * 2) / 3, DensityUtil.dp2px(activity, 105));
                Log.e(logTag, "width: " + width + " ," + DensityUtil.dp2px(activity, 105));
                int height = (int) (width * 0.78);
                for (int i = 0; i < 3; i++) {
                    addImage(announcementBinding.imageContainer, urlList.get(i), width, height, space, i == 2);
                }
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // The page URL is the service base URL with "XHealthWebService/" replaced by "faces",
            // followed by the announcement's app URL.
            String url = VisitService.getInstance().getBaseUrl().replace("XHealthWebService/", "faces") + announcement.getAppUrl();
            WebViewActivity.start(activity, url, getString(R.string.organization_information));
        });
    }

    /**
     * The last image gets no right margin, so the gaps appear only between thumbnails.
     */
    public final void addImage(LinearLayout container, String url, int width, int height, int space, boolean last) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view is added first so the container assigns it LinearLayout params, which are then
        // cast and resized. Reading them before addView would return null.
        container.addView(image);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        params.width = width;
        params.height = height;
        if (!last) {
            params.rightMargin = space;
        }
        image.setLayoutParams(params);
        // A placeholder color drawable is shown until the image loads.
        ImageLoader.load(image, url, null, ContextCompat.getDrawable(activity, R.color.color_image_placeholder), false);
    }

}
