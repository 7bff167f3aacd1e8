/*
 * Shows and edits the signed-in provider's profile. onCreate seeds UserInfoViewModel from
 * UserSession (provider, mobile number, photo URL, comment) and starts the expertise load. Clicks
 * open the comment screen, the expertise screen and a cropping image picker. The two screens
 * report back through fragment results keyed "requestExpertiseCode" and
 * "refreshProviderCommentCode", and a picked image goes to uploadPhoto. A successful upload writes
 * the new URL into the session provider and sets avatarChanged, which makes back press or long
 * click send "requestProviderAvatarCode" to the parent.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentUserInfoBinding;

import session.UserSession;

import app.common.util.MediaSelectorHelper;

public class UserInfoFragment extends NavTitleFragment {
    public FragmentUserInfoBinding binding;
    public UserInfoViewModel viewModel;
    public ImageSourceDialog photoPickerDialog;
    /**
     * Set only after an upload whose URL could be stored on the provider, and never reset in this
     * class.
     */
    public boolean avatarChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.user_information_title));
        photoPickerDialog = new ImageSourceDialog(this);
        // Created in onCreate so it already exists when createContentView binds it to the layout.
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        Provider provider = UserSession.getInstance().getProvider();
        viewModel.getProviderData().setValue(provider);
        viewModel.getProviderInfo().setValue(UserSession.getInstance().getMobileNumber());

        if (provider != null) {
            // The photo URL is read only when both the staff and the person detail are present;
            // the comment needs only the provider.
            if (provider.getStaff() != null && provider.getStaff().getPersonDetail() != null) {
                viewModel.getPhotoUrl().setValue(provider.getStaff().getPersonDetail().getPhotographUrl());
            }
            viewModel.getComment().setValue(provider.getComment());
        }

        viewModel.loadExpertise(UserSession.getInstance().getProviderXid());
        viewModel.getPhotoUploaded().observe(this, this::onPhotoResult);
        // The comment and expertise screens must post their results under these exact keys to the
        // same parent fragment manager.
        getParentFragmentManager().setFragmentResultListener("requestExpertiseCode", this, this::onExpertiseResult);
        getParentFragmentManager().setFragmentResultListener("refreshProviderCommentCode", this, this::onCommentResult);
    }

    /**
     * uploadPhoto publishes photoUrl before photoUploaded, so the URL read here is the newly
     * uploaded one. The provider is the session object placed in providerData in onCreate; it is
     * updated in place and then rebound. A null or false result is ignored.
     */
    private void onPhotoResult(Boolean uploadPhotoResult) {
        if (Boolean.TRUE.equals(uploadPhotoResult)) {
            Provider provider = viewModel.getProvider();
            String url = viewModel.getPhotoUrl().getValue();
            // Without staff or person detail, the URL is not stored and avatarChanged stays false,
            // so the parent is not notified.
            if (provider != null && provider.getStaff() != null && provider.getStaff().getPersonDetail() != null) {
                provider.getStaff().getPersonDetail().setPhotographUrl(url);
                UserSession.getInstance().bindProvider(provider);
                avatarChanged = true;
            }
        }
    }

    private void onExpertiseResult(String key, Bundle result) {
        // A missing "resultExpertise" key yields null, which clears the displayed expertise.
        viewModel.getExpertiseText().setValue(result.getString("resultExpertise"));
    }

    /**
     * Updates both the displayed comment and the provider object, but does not rebind the provider
     * into UserSession.
     */
    private void onCommentResult(String key, Bundle result) {
        String comment = result.getString("resultProviderComment");
        viewModel.getComment().setValue(comment);
        Provider provider = viewModel.getProvider();
        if (provider != null) {
            provider.setComment(comment);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        binding.setViewModel(viewModel);
        // The binding observes LiveData through the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createContentView has already created the binding by the time this runs, so the views
        // can take listeners.
        bindClicks();
    }

    private void bindClicks() {
        binding.avatarImage.setOnClickListener(this::onAvatarClick);
        // nameItem opens the comment screen and phoneItem the expertise screen, matching the
        // inline notes beside them.
        binding.nameItem.setOnClickListener(this::onCommentClick); // 供应商的评论
        binding.phoneItem.setOnClickListener(this::onExpertiseClick); // 专长
    }

    private void onCommentClick(View view) {
        ProviderCommentFragment.navigateToProviderComment(getNavController());
    }

    private void onExpertiseClick(View view) {
        ProviderExpertiseFragment.navigate(getNavController());
    }

    private void onAvatarClick(View view) {
        showPhotoDialog();
    }

    private void showPhotoDialog() {
        // Cropping is enabled, and the chosen image is passed to uploadAvatar.
        photoPickerDialog.open(new ImageSourceDialog.SelectOptions().setCrop(true).setResultListener(this::uploadAvatar));
    }

    public static void navigate(NavController controller) {
        NavFragment.navigateTo(controller, R.id.userInfoFragment);
    }

    /**
     * Ignores a cancelled pick (null result or null Uri) and uploads under the session's provider
     * xid.
     */
    public final void uploadAvatar(MediaSelectorHelper.MediaResult result) {
        if (result != null && result.getUri() != null) {
            viewModel.uploadPhoto(context, UserSession.getInstance().getProviderXid(), result.getUri());
        }
    }

    @Override
    public boolean onBackPressed() {
        // The empty Bundle is only a signal; the parent receives no data with it.
        if (avatarChanged) {
            getParentFragmentManager().setFragmentResult("requestProviderAvatarCode", new Bundle());
        }
        return super.onBackPressed();
    }

    @Override
    public boolean onViewLongClick(View v) {
        // Long click sends the same avatar signal as back press, so the parent hears about the new
        // photo on either path.
        if (avatarChanged)
            getParentFragmentManager().setFragmentResult("requestProviderAvatarCode", new Bundle());
        return super.onViewLongClick(v);
    }
}
