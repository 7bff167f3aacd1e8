package com.module.common.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.dialog.StdDialogBuilder;

import com.module.common.ui.util.LoadingDialogFragment;

import app.bundle.OrganizationInfo;

/**
 * Base of the app's fragments: keeps its context and host activity, shows a loading dialog,
 * registers activity results, reads the organization extras from its arguments, and reports
 * when it comes into and out of view (resume/pause and show/hide).
 */
public class BaseFragment extends Fragment {

    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    public final String mTag = TAG;
    public final String logTag = TAG;
    public Context context;
    public Context mContext;
    public Context hostContext;
    public FragmentActivity activity;
    public FragmentActivity mActivity;
    public FragmentActivity hostActivity;
    public final Fragment hostFragment = this;
    public final Fragment host = this;
    public final Fragment pageHost = this;
    public final Fragment fragmentRef = this;
    public LoadingDialogFragment loadingDialogFragment;
    public String organizationId;
    /**
     * False until the fragment has been in view once.
     */
    public boolean shownOnce;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.hostContext = context;
        this.activity = requireActivity();
        this.mActivity = activity;
        this.hostActivity = activity;
    }

    /**
     * Whether the hosting screen shows its title bar above this fragment.
     */
    public boolean shouldShowTitle() {
        return true;
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setActivityResult(int resultCode) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
        }
    }

    public void setResult(int resultCode) { setActivityResult(resultCode); }

    public void setResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }

    public void setResultWithIntent(int resultCode, Intent data) { setResult(resultCode, data); }

    /**
     * Dark status bar icons on a light background when light is true.
     */
    public void setStatusBarLight(boolean light) {
        if (getActivity() != null) {
            WindowCompat.getInsetsController(getActivity().getWindow(), getActivity().getWindow().getDecorView())
                    .setAppearanceLightStatusBars(light);
        }
    }

    public void setSoftInputAdjustPan() { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); }

    /**
     * One of WindowManager.LayoutParams.SOFT_INPUT_*.
     */
    public void setSoftInputMode(int mode) {
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(mode);
        }
    }

    public void showLoading() {
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.newInstance();
        }
        loadingDialogFragment.showLoading(getChildFragmentManager());
    }

    public void hideLoading() {
        if (loadingDialogFragment != null) {
            loadingDialogFragment.hideLoading();
        }
    }

    public void showProgress() { showLoading(); }
    public void showPageLoading() { showLoading(); }
    public void showLoading3() { showLoading(); }
    public void hideProgress() { hideLoading(); }
    public void dismissLoading() { hideLoading(); }
    public void completeLoading() { hideLoading(); }
    public void finishLoading() { hideLoading(); }
    public void hideLoadingContext() { hideLoading(); }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) { showToast(message); }
    public void showError(String message) { showToast(message); }

    /**
     * The message in a dialog with one confirm button.
     */
    public void showErrorDialog(String message) {
        new StdDialogBuilder(requireContext())
                .setContentText(message)
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the soft keyboard from the focused view, if any.
     */
    public void hideKeyboard() {
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
    }

    public void hideSoftInput() { hideKeyboard(); }
    public void hideSoftKeyboard() { hideKeyboard(); }
    public void closeKeyboard() { hideKeyboard(); }

    /**
     * Must be called before the fragment is created (field initializer, onAttach or onCreate).
     */
    public ActivityResultLauncher<Intent> registerForResult(ActivityResultCallback<ActivityResult> callback) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    public ActivityResultLauncher<Intent> registerForActivityResult(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerActivityResult(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerLauncher(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerResultLauncher(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerResultCallback(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerResult(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerStartActivityForResult(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> registerStartForResult(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }
    public ActivityResultLauncher<Intent> createPdfPickerLauncher(ActivityResultCallback<ActivityResult> callback) { return registerForResult(callback); }

    /**
     * Tags the requests this fragment sends, one tag per fragment instance.
     */
    public String getRequestTag() {
        return getClass().getName() + "@" + System.identityHashCode(this);
    }

    public String getRequestOwner() { return getRequestTag(); }
    public String getPageTag() { return getRequestTag(); }

    public LifecycleOwner getLifecycleProvider() {
        return this;
    }

    public LifecycleOwner getLifecycleOwner() { return getLifecycleProvider(); }
    public Lifecycle getHostLifecycle() { return getLifecycle(); }
    public FragmentActivity getHostActivity() { return activity; }
    public Context getActivityContext() { return context; }
    public Context getPageContext() { return context; }

    /**
     * The organization extras of this page (see OrganizationInfo), passed on to the pages it opens.
     */
    public Bundle getPageExtras() {
        return OrganizationInfo.ensureOrganizationBundle(getArguments());
    }

    public Bundle getOrganizationBundle() {
        return getPageExtras();
    }

    public Bundle getExtraBundle() {
        return getPageExtras();
    }

    public Bundle getExtraArgs() { return getPageExtras(); }
    public Bundle getExtras() { return getPageExtras(); }
    public Bundle getBundle() { return getPageExtras(); }
    public Bundle getLaunchBundle() { return getPageExtras(); }

    /**
     * The organization this page works for: the one set on it, else the one in its arguments.
     */
    public String getOrganizationId() {
        return organizationId != null ? organizationId : OrganizationInfo.getOrganizationId(getArguments());
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrgId() { return getOrganizationId(); }
    public String getBundleOrganizationId() { return getOrganizationId(); }
    public String getContextOrganizationId() { return getOrganizationId(); }
    public void setBundleOrganizationId(String organizationId) { setOrganizationId(organizationId); }

    /**
     * The organization unit this page works in: the page's organization, else the one the provider
     * is signed in to.
     */
    public String getOrganizationUnitId() {
        String id = getOrganizationId();
        return id != null ? id : api.UserSession.getInstance().getOrganizationId();
    }

    public String getOrganizationUnitXid() { return getOrganizationUnitId(); }
    public String getOrgUnitXID() { return getOrganizationUnitId(); }
    public String getOrganizationXID() { return getOrganizationUnitId(); }
    public String getOrganizationXid() { return getOrganizationId(); }

    /* The signed-in user. */

    public String getProviderId() { return session.UserSession.getInstance().getProviderXid(); }
    public String getUserId() { return session.UserSession.getInstance().getUserId(); }
    public String getAccountId() { return session.UserSession.getInstance().getAccountId(); }

    public String getCustomerTeamId() {
        return OrganizationInfo.getCustomerTeamId(getArguments());
    }

    public String getOrganizationGroupId() {
        return OrganizationInfo.getOrganizationGroupId(getArguments());
    }

    /** This page's organization extras as a builder, to pass on changed to the pages it opens. */
    public OrganizationInfo getOrganizationInfo() {
        Bundle args = getArguments();
        return new OrganizationInfo()
                .setOrganizationId(getOrganizationId())
                .setOrganizationGroupId(OrganizationInfo.getOrganizationGroupId(args))
                .setCustomerTeamId(OrganizationInfo.getCustomerTeamId(args))
                .setFromOrganizationSecondPage(OrganizationInfo.isFromOrganizationSecondPage(args));
    }

    /**
     * Called when the fragment comes into view: on resume while not hidden, and when it is shown.
     */
    public void onFragmentResume() {
        shownOnce = true;
    }

    /**
     * Called when the fragment leaves view. firstHidden: it was never in view before; hidden: it
     * left view by being hidden rather than paused.
     */
    public void onFragmentPause(boolean firstHidden, boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onFragmentPause(!shownOnce, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onFragmentPause(!shownOnce, true);
        } else if (isResumed()) {
            onFragmentResume();
        }
    }
}
