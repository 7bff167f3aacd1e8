/*
 * Builds a screen for creating a new post or editing an existing one, with a title, text and
 * attached images, opened in a SecondActivity through startCreate or startEdit. Edit mode passes
 * the id, title, text and media list as arguments, and onCreate copies them into the shared
 * request object that is handed to the layout binding. On submit the title is checked, any images
 * picked on the device are uploaded first, and their URLs are appended after the already-uploaded
 * ones before saveBlog sends the request. On success a new post opens the user's post list, an
 * edit posts an EventBus message, and the screen closes.
 */
package com.aldenex.medical.provider.health_blog;

import com.aldenex.medical.provider.R;
import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditValdeToBinding;

import app.common.util.DebouncedClickListener;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import session.UserSession;

/**
 * 保健新闻的创建或者编辑
 */
public class CreateOrEditValdeToFragment extends ContentFragment {

  /**
   * Assigned in onCreateView and null before that, so setupViews and submit can only run once the
   * view exists.
   */
  public FragmentCreateOrEditValdeToBinding binding;

  /**
   * One request is reused for every submission: onCreate fills it from arguments, setupViews hands
   * it to the layout, and submit replaces its media list just before sending.
   */
  public final CreateOrEditValdeToRequest request = new CreateOrEditValdeToRequest();

  private void setupViews() {
    binding.contentEditText.addTextChangedListener(new SimpleTextWatcher() {

      @Override
      public void afterTextChanged(Editable editableText) {
        // Keeps the bound character count equal to the text length after each edit, e.g. typing
        // "abc" sets it to 3.
        binding.setCount(editableText.length());
      }
    });
    binding.setRequest(request);
    // In edit mode the existing media URLs are shown as network images, so submit can read them
    // back through getNetworkUrl; for a new post the list is null or empty and nothing is preset.
    if (!CollectionUtils.isEmpty(request.getOrganizationTopicMediaList())) {
      binding.imageRecyclerView.setNetworkImages(request.getOrganizationTopicMediaList());
    }
  }

  /**
   * Passes no post id, so the request id stays empty and saveBlog treats success as a new post.
   */
  public static void startCreate(Context context) {
    new SecondActivity.Builder().setFragmentClass(CreateOrEditValdeToFragment.class)
        .setBackgroundColor(R.color.std_white)
        .setTitle(context.getString(R.string.publish_health_blog))
        .start(context);
  }

  /**
   * The argument keys must match the ones read in onCreate; a non-empty blogId is what makes
   * saveBlog treat success as an edit.
   */
  public static void startEdit(Context context, String blogId, String blogTitle, String blogContent,
      ArrayList<String> blogMediaList) {
    new SecondActivity.Builder().setFragmentClass(CreateOrEditValdeToFragment.class)
        .setBackgroundColor(R.color.std_white)
        .setTitle(context.getString(R.string.publish_health_blog))
        .putString("extra_health_blog_id", blogId)
        .putString("extra_health_blog_title", blogTitle)
        .putString("extra_health_blog_content", blogContent)
        .putStringArrayList("extra_health_blog_media_list", blogMediaList)
        .start(context);
  }

  /**
   * 提交资料
   */
  public void saveBlog() {
    // Loading is also shown in submit; it is hidden again only in onComplete or in the upload
    // failure path.
    showLoading();
    ApiClient.getInstance()
        .createOrEditValdeTo(request, new ApiCallback(context) {
          @Override
          public void onSuccess(ApiResponse result) {
            // Only a data value of Boolean TRUE counts as success; false, null or any other value
            // shows no toast and leaves the screen open.
            if (Boolean.TRUE.equals(result.getData())) {
              ToastUtils.show(CreateOrEditValdeToFragment.this.context,
                  getString(R.string.publish_health_blog_success));
              // An empty id means the post was new, so the user's post list is opened; otherwise a
              // message with what 36006 is posted for subscribers that match that code.
              if (TextUtils.isEmpty(request.getOrganizationTopicId())) {
                MyValdeToFragment.openMyHealthBlogs(CreateOrEditValdeToFragment.this.context);
              } else {
                // 编辑成功通知
                Message message = Message.obtain();
                message.what = 36006;
                EventBus.getDefault().post(message);
              }
              finish();
            }
          }

          @Override
          public void onComplete() {
            hideLoading();
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Missing keys give null from getString, so in create mode the request fields stay null.
    if (getArguments() != null) {
      request.setOrganizationTopicId(
          getArguments().getString("extra_health_blog_id")
      );
      request.setOrganizationTopicTitle(
          getArguments().getString("extra_health_blog_title")
      );
      request.setOrganizationTopicText(
          getArguments().getString("extra_health_blog_content")
      );
      request.setOrganizationTopicMediaList(
          getArguments().getStringArrayList("extra_health_blog_media_list")
      );
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_health_blog, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs here because it needs the binding from onCreateView and the request filled in onCreate.
    setupViews();

    // 提交
    binding.submitButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        submit();
      }
    });
  }

  /**
   * 提交资料
   */
  private void submit() {
    // The title is trimmed before the check, so a title of only spaces is rejected with a toast
    // and nothing is sent.
    if (TextUtils.isEmpty(request.getOrganizationTopicTitle().trim())) {
      ToastUtils.show(context, R.string.please_input_title);
      return;
    }
    showLoading();
    // Local URIs are images picked on the device that still need uploading; getNetworkUrl returns
    // the ones already held as URLs.
    List<Uri> uriList = binding.imageRecyclerView.getLocalUris();
    Log.e(tag, "uriList:" + uriList.size());
    // With no local images, the network URLs alone become the media list and the request is sent
    // at once.
    if (CollectionUtils.isEmpty(uriList)) {
      request.setOrganizationTopicMediaList(binding.imageRecyclerView.getNetworkUrl());
      saveBlog();
      return;
    }

    List<MediaInfo> uploadItemList = new ArrayList<>();
    for (Uri uri : uriList) {
      // Null entries are skipped, so the upload list can be shorter than uriList.
      if (uri == null) {
        continue;
      }
      MediaInfo item = new MediaInfo();
      item.setUri(uri);
      // The label is built from the user's xid, the URI and the fixed name "health_blog.jpg"; the
      // title uses the URI and the same name.
      item.setLabel(
          MediaUploader.buildLabel(context, UserSession.getInstance()
              .getUserXid(), uri, "health_blog.jpg")
      );
      item.setTitle(MediaUploader.buildTitle(context, uri, "health_blog.jpg"));
      item.setSubtitle("valdeToPathPrefix");
      Bundle bundle = new Bundle();
      bundle.putString("MEDIA_CATEGORY", "301200001");
      item.setExtras(bundle);
      uploadItemList.add(item);
    }
    // The upload runs asynchronously; on failure loading is hidden and a toast shown without
    // sending, so the request keeps its previous media list.
    MediaUploader.getInstance().upload(context, uploadItemList, new MediaUploader.UploadCallback() {
      @Override
      public void onFailure() {
        hideLoading();
        ToastUtils.show(CreateOrEditValdeToFragment.this.context, getString(R.string.upload_picture_fail));
      }

      @Override
      public void onComplete(List result) {
        // Existing images stay first: network [a, b] plus uploaded [c] gives [a, b, c] as the
        // media list.
        List<String> pathList = MediaMapper.toUrlList(result);
        if (!CollectionUtils.isEmpty(binding.imageRecyclerView.getNetworkUrl())) {
          pathList.addAll(0, binding.imageRecyclerView.getNetworkUrl());
        }
        request.setOrganizationTopicMediaList(pathList);
        saveBlog();
      }
    });
  }
}
