/*
 * Screen where the user writes text to repost a blog entry. navigateToRepost packs the blog id,
 * title and content into arguments. onCreate copies them into a fragment-scoped ValdeToViewModel,
 * and createContentView binds that ViewModel to the layout. Tapping the repost button sends the
 * trimmed text through ValdeToManager. On a true result the fragment posts a 36000 Message
 * carrying the blog id on the default EventBus and leaves the screen.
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

import app.core.BaseErrorHandler;
import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import colorbinding.SimpleTextWatcher;
import app.common.util.DebouncedClickListener;
import app.bundle.ArgumentsBuilder;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentRepostedValdeToBinding;
import com.module.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RepostedValdeToFragment extends NavTitleFragment {
    public FragmentRepostedValdeToBinding binding;
    public ValdeToViewModel viewModel;
    public String blogId;

    public static void navigateToRepost(NavController navController, String blogId, String title, String content) {
        Uri uri = Uri.parse("nav://blog/repost");
        ArgumentsBuilder builder = new ArgumentsBuilder();
        // These three keys must match the ones read back in onCreate; a renamed key leaves that
        // value null.
        builder.setTitleResId(R.string.reposted_health_blog)
                .putString("extra_health_blog_id", blogId)
                .putString("extra_health_blog_title", title)
                .putString("extra_health_blog_content", content);
        NavFragment.navigateToUri(navController, uri, builder.getArgs());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // ViewModelProvider(this) scopes the ViewModel to this fragment instance, so it survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ValdeToViewModel.class);
        // Without arguments, blogId stays null and title and content are never set.
        if (getArguments() != null) {
            blogId = getArguments().getString("extra_health_blog_id");
            String title = getArguments().getString("extra_health_blog_title");
            String content = getArguments().getString("extra_health_blog_content");
            viewModel.getTitle().setValue(title);
            viewModel.getContent().setValue(content);
         }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding having been assigned in createContentView. After each edit the layout
        // variable blogType receives the current character count, e.g. 12 after typing twelve
        // characters.
        binding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.setBlogType(editable.length());
            }
        });
        // Each click that DebouncedClickListener passes on to onSafeClick starts submitRepost.
        binding.repostButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
               submitRepost();
            }
        });
    }

    private void submitRepost() {
        // Trimming makes text of only spaces count as empty, so it gets the prompt toast and no
        // request is sent.
        String content = binding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, getString(R.string.please_input_content));
        } else {
            showLoading();
            ValdeToManager.getInstance().repostValdeTo(blogId, content, new BaseErrorHandler(context) {
                @Override
                public void onStart() {
                    // The loading indicator shown just before the call is hidden as soon as the
                    // callback's onStart runs.
                    hideLoading();
                }

                @Override
                public void onSuccess(HttpResult res) {
                    // Only a data value equal to Boolean.TRUE counts as success; false, null or
                    // any other value leaves the screen open and posts no event.
                    if (Boolean.TRUE.equals(res.getData())) {
                        // Listeners tell this event apart by its what value and read the blog id
                        // from obj.
                        Message msg = Message.obtain();
                        // tells listeners that the blog was reposted
                        msg.what = 36000;
                        msg.obj = blogId;
                        EventBus.getDefault().post(msg);
                        popBackOrExit();
                    }
                }
            });
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reposted_health_blog, container, false);
        // Using the view lifecycle owner lets LiveData-bound views update, and it stops observing
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
