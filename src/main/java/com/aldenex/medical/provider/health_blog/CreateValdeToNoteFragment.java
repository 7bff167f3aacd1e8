/*
 * Builds a screen for writing a note on a post, optionally quoting an earlier note, launched
 * through start or startWithQuote. onCreate reads the post id, quoted note id and quoted text from
 * the arguments into fields, and onViewCreated binds the quoted text and wires the submit button
 * to publishNote. publishNote fills the request from the edit text and those fields, sends it, and
 * on success posts an EventBus message carrying the post id before closing the screen.
 */
package com.aldenex.medical.provider.health_blog;

import com.aldenex.medical.provider.R;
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
import com.module.data.http.request.health_blog.CreateValdeToNoteRequest;
import com.aldenex.medical.provider.databinding.FragmentCreateValdeToNoteBinding;

import app.common.util.DebouncedClickListener;

import api.ApiCallback;

import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.ToastUtils;

public class CreateValdeToNoteFragment extends ContentFragment {

    public FragmentCreateValdeToNoteBinding binding;

    /**
     * Reused for each send; publishNote overwrites its id, note text and quoted id just before
     * every request.
     */
    public final CreateValdeToNoteRequest request = new CreateValdeToNoteRequest();

    /**
     * Filled in onCreate from the arguments; null when a key is missing.
     */
    public String blogId;

    public String quoteNoteId;

    public String quoteNoteContent;

    public static void start(Context context, String blogId) {
        // Passes null quote values, so quoteNoteId stays null and the request carries no quoted
        // note id.
        startWithQuote(context, blogId, null, null);
    }

    public static void startWithQuote(Context context, String blogId, String quoteNoteId, String quoteNoteContent) {
        new SecondActivity.Builder().setFragmentClass(CreateValdeToNoteFragment.class)
                .setBackgroundColor(R.color.std_white)
                .setTitle(context.getString(R.string.comment_on))
                .putString("extra_health_blog_id", blogId)
                .putString("extra_health_blog_quote_note_id", quoteNoteId)
                .putString("extra_health_blog_quote_note_content", quoteNoteContent)
                .start(context);
    }

    /**
     * 发布评论
     */
    public final void publishNote() {
        // The text is trimmed first, so a note of only whitespace is rejected with a toast and
        // nothing is sent.
        String content = binding.contentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, getString(R.string.tip_health_blog_note_not_empty));
            return;
        }

        // The fields are copied at send time, so the request always matches the current text and
        // arguments.
        request.setOrganizationTopicId(blogId);
        request.setOrganizationTopicNote(content);
        request.setQuoteOrganizationTopicNoteId(quoteNoteId);
        showLoading();
        ApiClient.getInstance()
                .createValdeToNote(request, new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse result) {
                        // Only a data value of Boolean TRUE counts as success; anything else
                        // leaves the screen open without a toast.
                        if (Boolean.TRUE.equals(result.getData())) {
                            ToastUtils.show(CreateValdeToNoteFragment.this.context,
                                    getString(R.string.publish_health_blog_note_success));
                            // The message carries what 36001 and the post id in obj, so
                            // subscribers can tell which post received the note.
                            Message message = Message.obtain();
                            message.what = 36001;
                            message.obj = blogId;
                            EventBus.getDefault().post(message);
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

        if (getArguments() != null) {
            blogId = getArguments().getString("extra_health_blog_id");
            quoteNoteId = getArguments().getString("extra_health_blog_quote_note_id");
            quoteNoteContent = getArguments().getString("extra_health_blog_quote_note_content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_create_health_blog_note, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The quoted text from the arguments goes to the binding; it is null when the screen was
        // opened through start.
        binding.setContent(quoteNoteContent);
        binding.contentEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editableText) {
                // Sets the bound maxCount to the current text length, e.g. "hello" gives 5.
                binding.setMaxCount(editableText.length());
            }
        });
        // publishNote reads the edit text through the binding, so the listener is attached only
        // after the view is inflated.
        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                publishNote();
            }
        });
    }
}
