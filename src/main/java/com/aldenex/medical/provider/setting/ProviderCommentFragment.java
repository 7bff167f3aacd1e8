/*
 * Edits the provider's profile text. onCreate seeds the view model's comment LiveData with the
 * session provider's comment, and the layout is bound to that view model. Both the title's left
 * text and the back press go through saveComment. It leaves at once when the text is unchanged,
 * asks before discarding on back, or has the view model send the update. The view model posts a
 * success flag that the fragment observes to update the session, return the new text as a fragment
 * result and pop.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderCommentBinding;

import app.net.HttpResult;

import data.provider.ProviderRepository;

import app.bundle.ArgumentsBuilder;

import session.UserSession;

/**
 * 个人简介
 *
 */
public class ProviderCommentFragment extends NavTitleFragment {

    public FragmentProviderCommentBinding binding;

    public static void navigateToProviderComment(NavController navController) {
        NavFragment.navigateTo(navController, R.id.providerCommentFragment);
    }

    public ProviderCommentVM viewModel;

    /**
     * The comment at creation time; saveComment compares against it to decide whether there is
     * anything to save.
     */
    public String originalComment;
    public String providerXid;

    /**
     * 个人简介viewModel
     */
    public static class ProviderCommentVM extends NavBaseViewModel {

        /**
         * Holds the session provider at first and the server's provider after a successful save.
         */
        public final MutableLiveData<Provider> providerLiveData = new MutableLiveData<>();
        public final MutableLiveData<String> commentLiveData = new MutableLiveData<>();
        public final MutableLiveData<Boolean> saveResultLiveData = new MutableLiveData<>();

        public ProviderCommentVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<String> getCommentLiveData() {
            return commentLiveData;
        }

        public String getComment() {
            return getCommentLiveData().getValue();
        }

        public MutableLiveData<Provider> getProviderLiveData() {
            return providerLiveData;
        }

        public MutableLiveData<Boolean> getSaveResultLiveData() {
            return saveResultLiveData;
        }

        public Provider getProvider() {
            return getProviderLiveData().getValue();
        }

        /**
         * 设置医生信息
         *
         * @param provider 医生信息
         */
        public void setProvider(Provider provider) {
            // A null provider or one with an empty XID is ignored, so the previous value stays.
            if (provider == null || TextUtils.isEmpty(provider.getXID())) {
                return;
            }
            getProviderLiveData().setValue(provider);
        }

        /**
         * 保存个人简介
         *
         * @param context    context
         * @param comment    个人简介
         * @param providerId id
         */
        public void saveComment(Context context, String comment, String providerId) {
            showLoading();
            //提交修改个人简介
            ProviderRepository.getInstance().updateProviderComment(providerId, comment, new BaseErrorHandler(context) {

                @Override
                public void onSuccess(HttpResult result) {
                    // Keeps the response on the handler so that onStart can read it.
                    this.provider = (Provider) result.getData();
                }

                public Provider provider;

                @Override
                public void onStart() {
                    ProviderCommentVM.this.hideLoading();
                    ProviderCommentVM.this.setProvider(provider);
                    // Success means a provider with a non-empty XID was stored on the handler;
                    // otherwise false is posted, and the fragment pops without touching the
                    // session.
                    ProviderCommentVM.this.getSaveResultLiveData().setValue(provider != null && !TextUtils.isEmpty(provider.getXID()));
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        //设置标题栏
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setShowLeftText(true)
                .setLeftText(context.getString(R.string.save))
                .setTitleText(context.getString(R.string.provider_comment))
                .build());

        //初始化VM
        viewModel = new ViewModelProvider(this).get(ProviderCommentVM.class);
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            this.originalComment = provider.getComment();
            this.providerXid = provider.getXID();
        }
        // setProvider ignores null, so with no session provider, providerLiveData stays empty and
        // originalComment and providerXid stay null.
        viewModel.setProvider(provider);
        viewModel.getCommentLiveData().setValue(originalComment);
        //监听结果
        viewModel.getSaveResultLiveData().observe(this, its -> {
            // Only a true result updates the session and sends "refreshProviderCommentCode" with
            // the edited text under "resultProviderComment"; the screen is popped either way.
            if (Boolean.TRUE.equals(its)) {
                Provider newProvider = viewModel.getProvider();
                if (newProvider != null) {
                    UserSession.getInstance().bindProvider(newProvider);
                    this.providerXid = provider.getXID();
                }
                getParentFragmentManager().setFragmentResult("refreshProviderCommentCode", new ArgumentsBuilder()
                        .putString("resultProviderComment", viewModel.getComment())
                        .getArgs());

            }
            popBackOrExit();
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_comment, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the binding a lifecycle owner so the bound LiveData values refresh the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onLeftTextClick(View view) {
        saveComment(false);
    }

    @Override
    public boolean onBackPressed() {
        // The back press is always consumed; saveComment decides whether to leave.
        saveComment(true);
        return true;
    }

    public final void saveComment(boolean isBack) {
        String comment = viewModel.getComment();
        // With empty text, back leaves without saving, while the save button shows a message and
        // stays on the screen.
        if (TextUtils.isEmpty(comment)) {
            if (isBack) {
                popBackOrExit();
            } else {
                showMessage(getString(R.string.provider_comment_not_empty));
            }
            return;
        }
        //保存时，简介没有修改，则不需要保存，直接返回即可
        if (TextUtils.equals(comment, originalComment)) {
            popBackOrExit();
        } else {
            if (isBack) {
                // Back with changed text shows a warning; this dialog leaves only through
                // onDiscardConfirmed.
                new StdDialogBuilder(context)
                        .setTitle(getString(R.string.warning))
                        .setContentText(getString(R.string.provider_comment_not_save))
                        .setNeutralClickListener(this::onDiscardConfirmed)
                        .show();
            } else {
                // The save button sends the changed text; leaving then waits for the
                // saveResultLiveData observer.
                viewModel.saveComment(context, comment, providerXid);
            }
        }
    }

    public final void onDiscardConfirmed(View view) {
        popBackOrExit();
    }
}
