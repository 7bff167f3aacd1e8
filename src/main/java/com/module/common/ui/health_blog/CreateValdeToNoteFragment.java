/*
 * A composer for posting a note (comment) on a topic, optionally quoting an earlier note. The
 * navigation arguments supply the topic id, the quoted note's id and its text; the text is put
 * into the view model for the bound layout. publish trims the input, rejects it if empty, fills
 * the request and sends it. When the response data is TRUE it shows a toast, posts an EventBus
 * message carrying the topic id, and leaves the screen.
 */
package com.module.common.ui.health_blog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import colorbinding.SimpleTextWatcher;
import org.greenrobot.eventbus.EventBus;
import app.common.util.DebouncedClickListener;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateValdeToNoteBinding;
import com.module.data.http.request.health_blog.CreateValdeToNoteRequest;
import com.module.util.ToastUtils;

public class CreateValdeToNoteFragment extends NavTitleFragment {

    public FragmentCreateValdeToNoteBinding binding;

    public ValdeToViewModel viewModel;

    public final CreateValdeToNoteRequest request;
    /**
     * Read from the arguments in onCreate, and copied into the request again on every publish
     * call.
     */
    public String topicId;
    public String quoteNoteId;

    public CreateValdeToNoteFragment() {
        request = new CreateValdeToNoteRequest();
    }

    /**
     * 发表评论，创建一条主题对应新的笔记。
     *
     * @param controller 导航控制器
     * @param topicId    主题 id
     */
    public static void navigateToCreate(NavController controller, String topicId) {
        // Without a quote, both quote fields reach the arguments as null, and publish passes the
        // null quote id on to the request.
        navigateToCreateWithQuote(controller, topicId, null, null);
    }

    /**
     * 发表评论，创建一条主题对应新的笔记。
     *
     * @param controller 导航控制器
     * @param topicId    主题 id
     * @param quoteNoteId 被引用的笔记 id
     * @param quoteNoteContent 被引用的笔记内容
     */
    public static void navigateToCreateWithQuote(NavController controller, String topicId, String quoteNoteId, String quoteNoteContent) {
        Uri uri = Uri.parse("nav://blog/create");
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.comment_on)
                .putString("extra_health_blog_id", topicId)
                .putString("extra_health_blog_quote_note_id", quoteNoteId)
                .putString("extra_health_blog_quote_note_content", quoteNoteContent)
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

        viewModel = new ViewModelProvider(this).get(ValdeToViewModel.class);

        if (getArguments() != null) {
            this.topicId = getArguments().getString("extra_health_blog_id");
            this.quoteNoteId = getArguments().getString("extra_health_blog_quote_note_id");
            String content = getArguments().getString("extra_health_blog_quote_note_content");
            // Without a quote the content is null. It still goes into the liked LiveData for the
            // bound layout.
            viewModel.getLiked().setValue(content);
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_health_blog_note, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setValdeToViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.contactInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // selectedIndex receives the current text length. For example, typing "hi" sets it
                // to 2.
                binding.setSelectedIndex(s.length());
            }
        });

        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                publish();
            }
        });

    }

    public final void publish() {

        // Trimming first means whitespace-only input fails the empty check below.
        String note = binding.contactInput.getText().toString().trim();
        if (TextUtils.isEmpty(note)) {
            ToastUtils.show(mContext, getString(R.string.tip_health_blog_note_not_empty));
            return;
        }

        request.setOrganizationTopicId(topicId);
        request.setOrganizationTopicNote(note);
        request.setQuoteOrganizationTopicNoteId(quoteNoteId);

        // Shown before the request is sent and hidden in the handler's onStart.
        showLoading();
        createNote(request);

    }

    private void createNote(CreateValdeToNoteRequest request) {
        ValdeToManager.getInstance().createNote(request, new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult result) {

                // FALSE or null data gives no toast, no event and no navigation, so the screen
                // stays open with the text kept.
                if (Boolean.TRUE.equals(result.getData())) {
                    ToastUtils.show(mContext, getString(R.string.publish_health_blog_note_success));
                    // 发表成功之后，发送事件并附带主题 id。
                    Message message = Message.obtain();
                    message.what = 36001;
                    // The topic id travels as obj so that subscribers can tell which topic
                    // received the new note.
                    message.obj = topicId;
                    EventBus.getDefault().post(message);

                    // Leaves the screen only after the event has been posted.
                    popBackOrExit();
                }

            }

            @Override
            public void onStart() {
                hideLoading();
            }

        });
    }

}
