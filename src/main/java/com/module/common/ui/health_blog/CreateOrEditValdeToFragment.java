/*
 * A form that creates a new health-blog topic or edits an existing one. The navigation helpers
 * pack the topic id, title, content and media URLs into the arguments. onCreate copies them into
 * the request, seeds the view model, and observes it both to show existing images and to react to
 * the publish result. On submit the title is checked, any newly picked local images are uploaded,
 * their URLs are appended after the images already online, and publishTopic saves the request. An
 * empty topic id means create, which opens the author's list after success; a non-empty id means
 * edit, which posts an EventBus message instead.
 */
package com.module.common.ui.health_blog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.core.SessionRegistry;
import app.valdeto.ValdeToManager;
import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;
import app.net.HttpResult;
import colorbinding.SimpleTextWatcher;
import org.greenrobot.eventbus.EventBus;
import app.common.util.DebouncedClickListener;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateOrEditValdeToBinding;
import com.module.common.ui.health_blog.my.MyProviderValdeToListFragment;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateOrEditValdeToFragment extends NavTitleFragment {

    public FragmentCreateOrEditValdeToBinding binding;

    public ValdeToViewModel viewModel;

    /**
     * Built once in the constructor. Its topic id is set only in onCreate, so that id decides
     * between the create and edit branches when publishing finishes.
     */
    public final CreateOrEditValdeToRequest request;

    public CreateOrEditValdeToFragment() {
        request = new CreateOrEditValdeToRequest();
    }

    /**
     * 创建或修改健康专家发布的健康号内容。
     *
     * @param controller 导航控制器
     */
    public static void navigateToCreate(NavController controller) {
        // Passing null for every field makes the empty-id create case.
        navigateToEditWithMedia(controller, null, null, null, null);
    }

    /**
     * 创建或修改健康专家发布的健康号内容。
     *
     * @param controller 导航控制器
     * @param id         健康号的 id。传入非空为编辑；传入空则为创建
     * @param title      健康号的标题
     * @param content    健康号的内容
     * @param medias     内容包含的照片
     */
    public static void navigateToEditWithMedia(NavController controller, String id, String title, String content, ArrayList<String> medias) {
        Uri uri = Uri.parse("nav://blog/createOrEdit");
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.publish_health_blog)
                .putString("extra_health_blog_id", id)
                .putString("extra_health_blog_title", title)
                .putString("extra_health_blog_content", content)
                .putStringArrayList("extra_health_blog_media_list", medias)
                .getArgs();
        NavFragment.navigateToUri(controller, uri, args);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();

        viewModel = new ViewModelProvider(this).get(ValdeToViewModel.class);

        if (getArguments() != null) {
            request.setOrganizationTopicId(getArguments().getString("extra_health_blog_id"));
            request.setOrganizationTopicTitle(getArguments().getString("extra_health_blog_title"));
            request.setOrganizationTopicText(getArguments().getString("extra_health_blog_content"));
            request.setOrganizationTopicMediaList(getArguments().getStringArrayList("extra_health_blog_media_list"));
        }

        // For a new topic these seeds are null, because no arguments were supplied for them.
        viewModel.getTitle().setValue(request.getOrganizationTopicTitle());
        viewModel.getContent().setValue(request.getOrganizationTopicText());
        viewModel.getNoted().setValue(request.getOrganizationTopicMediaList());

        // This observer is tied to the fragment, not the view lifecycle. LiveData holds back
        // values until the owner is started, which happens after createContentView has assigned
        // binding, so showNetworkImages has a binding to use.
        viewModel.getNoted().observe(this, this::showNetworkImages);

        viewModel.getViewed().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean changed) {
                // Both null and FALSE fail this check, so on those results the form stays open
                // with its input kept.
                if (Boolean.TRUE.equals(changed)) {
                    ToastUtils.show(mContext, getString(R.string.publish_health_blog_success));
                    // the form closes first, so that a new post's "my posts" page stays on top
                    popBackOrExit();
                    // The id comes from the request, which onCreate filled from the arguments. In
                    // create mode the view model's values were seeded from it as null.
                    if (TextUtils.isEmpty(request.getOrganizationTopicId())) {
                        // id 为空，是新增健康号，跳转至我的健康号列表
                        MyProviderValdeToListFragment.navigateHere(getNavController());
                    } else {
                        // id 不为空，则是编辑，发送事件告知
                        Message message = Message.obtain();
                        message.what = 36006;
                        EventBus.getDefault().post(message);
                    }
                }
            }

        });

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_health_blog, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setValdeToViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passes the live length of the title field to the binding after every edit.
        binding.formItem.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.setTitleLength(s.length());
            }
        });

        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                submitPost();
            }
        });

    }

    private void submitPost() {

        // The first test catches null or empty titles and the second catches whitespace-only ones.
        // For example, "   " trims to "" and is rejected.
        if (TextUtils.isEmpty(viewModel.getTitle().getValue())
                || TextUtils.isEmpty(viewModel.getTitle().getValue().trim())) {
            ToastUtils.show(mContext, R.string.please_input_title);
            return;
        }

        request.setOrganizationTopicTitle(viewModel.getTitle().getValue().trim());
        // A null content value stays null, and any other value is trimmed.
        request.setOrganizationTopicText(viewModel.getContent().getValue() != null ? viewModel.getContent().getValue().trim() : null);

        // 取出 picker 包含的已经选择的本地资源
        List<Uri> uriList = binding.addImageRecycler.getLocalUris();
        Log.e("CreateOrEditValdeToFragment", "uriList:" + uriList.size());
        // The local URIs are images picked but not yet uploaded. Those already online come from
        // getNetworkUrl and are never uploaded again.
        if (!CollectionUtils.isEmptyList(uriList)) {
            // 本地资源不为空，需要进行上传，得到网络路径列表，再发布到服务器
            List<MediaInfo> infoList = new ArrayList<>();
            for (Uri uri : uriList) {
                // Null entries are skipped, so infoList can be shorter than uriList.
                if (uri == null) {
                    continue;
                }
                MediaInfo info = new MediaInfo();
                info.setUri(uri);
                // Each upload label is built from the current session token together with the
                // image URI.
                info.setLabel(MediaUploader.buildLabel(mContext, SessionRegistry.getInstance().getSource().getToken(), uri, "health_blog.jpg"));
                info.setTitle(MediaUploader.buildTitle(mContext, uri, "health_blog.jpg"));
                info.setSubtitle("valdeToPathPrefix");

                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_CATEGORY", "301200001");
                info.setExtras(bundle);
                infoList.add(info);
            }

            // The loading indicator stays up for the upload. onFailure hides it, while on success
            // publishTopic shows it again and the save handler hides it.
            showLoading();
            MediaUploader.getInstance().upload(mContext, infoList, new MediaUploader.UploadCallback() {
                @Override
                public void onFailure() {
                    hideLoading();
                    ToastUtils.show(mContext, getString(R.string.upload_picture_fail));
                }

                @Override
                public void onComplete(List list) {

                    List<String> urlList = MediaMapper.toUrlList(list);

                    // 发布时把网络路径加上
                    List<String> networkUrls = binding.addImageRecycler.getNetworkUrl();
                    // Existing online images come first and new uploads follow. For example,
                    // online [a, b] plus uploaded [c] gives [a, b, c].
                    if (!CollectionUtils.isEmptyList(networkUrls)) {
                        // 把旧的网络路径排在前面，新上的排在后面
                        urlList.addAll(0, networkUrls);
                    }
                    request.setOrganizationTopicMediaList(urlList);

                    publishTopic();

                }
            });
        } else {

            // With no local picks, the media list is exactly the picker's current network URLs.
            request.setOrganizationTopicMediaList(binding.addImageRecycler.getNetworkUrl());
            publishTopic();

        }

    }

    private void showNetworkImages(List<String> mediaList) {
        binding.addImageRecycler.setNetworkImages(mediaList);
    }

    public void publishTopic() {

        showLoading();
        ValdeToManager.getInstance().saveValdeTo(request, new BaseErrorHandler(mContext) {
            // A new handler is made for each save. The field stays null until onSuccess stores the
            // response data in it.
            private Boolean published;

            @Override
            public void onSuccess(HttpResult result) {
                published = (Boolean) result.getData();
            }

            @Override
            public void onStart() {
                // Whatever is stored in published goes to viewed. Only TRUE leads the observer in
                // onCreate to show the toast and navigate.
                viewModel.getViewed().setValue(published);
                hideLoading();
            }
        });
    }

}
