/*
 * Shows a health blog's title and content above an input box, and sends the typed repost comment
 * to the server through ApiClient. launch opens a SecondActivity that hosts this fragment and
 * passes the blog id, title and content as extras. onCreate reads them back under the same keys.
 * onViewCreated binds those values, keeps a character count in step with the input, and routes
 * debounced submit clicks to submitContent. A successful repost is announced over EventBus as a
 * Message, and then the screen closes.
 */
package com.aldenex.medical.provider.health_blog;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRepostedValdeToBinding;

import app.common.util.DebouncedClickListener;

import api.ApiCallback;

import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.ToastUtils;

/**
 * 转发健康文章
 */
public class RepostedValdeToFragment extends ContentFragment {

    /**
     * Assigned in onCreateView and used by onViewCreated and submitContent, so neither of those
     * can run before the view has been inflated.
     */
    public FragmentRepostedValdeToBinding binding;

    public String blogId;
    public String blogTitle;
    public String blogContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and those nulls are what get bound and
        // sent with the repost request.
        if (getArguments() != null) {
            blogId = getArguments().getString("extra_health_blog_id");
            blogTitle = getArguments().getString("extra_health_blog_title");
            blogContent = getArguments().getString("extra_health_blog_content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reposted_health_blog, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        binding.setTitle(blogTitle);
        binding.setContent(blogContent);
        binding.contentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length including spaces. submitContent trims before its
                // check, so a nonzero count can still be rejected as empty.
                binding.setCount(s.length());
            }
        });

        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                submitContent();
            }
        });
    }

    //
    // 上传转发内容
    //
    private void submitContent() {
        // Trimming makes whitespace-only input count as empty, so it never reaches the server.
        String content = binding.contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, getString(R.string.please_input_content));
            return;
        }
        // Both the success and error callbacks hide this indicator, so either server outcome ends
        // it.
        showLoading();
        ApiClient.getInstance().repostValdeTo(blogId, content, new ApiCallback<Boolean>(context) {
            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                hideLoading();
                // Only data equal to TRUE counts as success. FALSE or null data just hides the
                // loading indicator and leaves the screen open with the input intact.
                if (Boolean.TRUE.equals(response.getData())) {
                    // obtain takes a Message from Android's shared pool instead of allocating a
                    // new one.
                    final Message message = Message.obtain();
                    // Listeners on EventBus that match what = 36000 receive the reposted blog id
                    // as obj.
                    message.what = 36000;
                    message.obj = blogId;
                    EventBus.getDefault().post(message);
                    // The outer-class qualifier is needed because a plain this inside the callback
                    // refers to the ApiCallback, not the fragment.
                    RepostedValdeToFragment.this.close();
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * The extra keys set here must match the ones onCreate reads; renaming one on only one side
     * leaves the field null.
     */
    public static void launch(Context context, String blogId, String blogTitle, String blogContent) {
        new SecondActivity.Builder()
            .fragment(RepostedValdeToFragment.class)
            .color(R.color.std_white)
            .title(context.getString(R.string.reposted_health_blog))
            .extra("extra_health_blog_id", blogId)
            .extra("extra_health_blog_title", blogTitle)
            .extra("extra_health_blog_content", blogContent)
            .start(context);
    }
}
