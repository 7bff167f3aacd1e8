/*
 * Shows a screen of follow-up plan templates inside a generic second activity, with a tabbed child
 * pager built from a factory class and either a browse mode or a search mode chosen by the launch
 * arguments. In browse mode, tapping the search bar relaunches this same fragment in search mode
 * through the shared result launcher. In search mode, the text field is focused and the query is
 * posted as a sticky event bus message. Selection arrives as event bus messages and is tracked
 * locally, but the plan actually sent is read from the user session, which this fragment also
 * seeds with mode flags. A successful result from a launched screen finishes the host activity
 * with RESULT_OK, so closing carries down through each screen started with the launcher.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import colorbinding.SimpleTextWatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.entities.followup.plan.FollowUpPlan;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanTemplateBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import session.UserSession;

import app.bundle.ArgumentsBuilder;

import sender.FollowUpPlanSender;

public class FollowUpPlanTemplateFragment extends ContentFragment {

    public FragmentFollowUpPlanTemplateBinding b;
    public boolean searchMode;
    /**
     * A value of 2 makes the bottom button send the selected plan. Any other value makes it open
     * the editor for creating a new template.
     */
    public int fromType;

    public String searchText;

    public ImageView clearButton;
    public EditText searchEdit;

    /**
     * Passed to the search screen and to the sender, so that their RESULT_OK comes back to
     * handleResult.
     */
    public ActivityResultLauncher launcher;

    /**
     * Only used as a non-null gate before the send confirmation; the plan that is sent comes from
     * UserSession instead.
     */
    public ItemFollowUpPlan selectedPlan;

    /**
     * Created when the fragment is constructed, so it already exists when onCreate registers it.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = this::handleResult;

    public boolean useDefaultConfig() {
        return false;
    }

    /**
     * The keyboard call is posted so that it runs after the focus request has been handled; the
     * cursor is then moved to the end of any existing text.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> showKeyboard(editText));
        editText.setSelection(editText.length());
    }

    /**
     * Passes a null launcher, so the caller gets no result callback.
     */
    public static void start(Context context, int from, boolean search) {
        startForResult(context, from, search, null);
    }

    public static void startForResult(Context context, int from, boolean search,
                                      ActivityResultLauncher launcher) {
        // The action button is hidden in search mode; key_from and key_search are read back in
        // onViewCreated.
        new SecondActivity.Builder()
                .setFragment(FollowUpPlanTemplateFragment.class)
                .setTitleBar(SecondActivity.titleBar().setTitle(context.getString(R.string.follow_up_plan_template))
                        .setActionText(context.getString(R.string.already_apply_follow_up_plan))
                        .setActionVisible(!search)
                        .build())
                .putInt("key_from", from)
                .putBoolean("key_search", search)
                .start(context, launcher);
    }

    @Override
    public void onActionClick(View appView) {
        NavActivity.start(context, R.navigation.nav_followup_plan, R.id.followupPlanApplyReviewPagerFragment,
                new ArgumentsBuilder().setTitle(getString(R.string.followup_plan_apply_review)).getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime rather than the view lifetime; the handler
        // only touches fields, never views.
        EventBus.getDefault().register(this);
        launcher = registerForResult(resultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_plan_template, container, false);
        return b.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Both a browse instance and a search instance started on top of it can be alive, so each
        // one ignores the other mode's messages. For example, a search instance (searchMode true)
        // receiving arg1 0 compares true != false and returns.
        if (15008 == msg.what) {
            Log.d(logTag, "hashCode:" + hashCode() + ", search:" + searchMode + ", arg1:" + (1 == msg.arg1));
            if (searchMode != (1 == msg.arg1)) {
                return;
            }
            ItemFollowUpPlan itemFollowUpPlan = (ItemFollowUpPlan) msg.obj;
            // An item reported as already selected clears the selection; any other item becomes
            // the selection.
            if (itemFollowUpPlan.isSelected()) {
                selectedPlan = null;
            } else {
                selectedPlan = itemFollowUpPlan;
            }
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setupTitleBar();
        searchEdit = b.searchInput;
        clearButton = b.clearIcon;

        // Without arguments, fromType stays 0 and searchMode stays false, which means browse mode
        // with the create button.
        Bundle args = getArguments();
        if (args != null) {
            fromType = args.getInt("key_from");
            searchMode = args.getBoolean("key_search");
        }

        b.setSearchEnabled(searchMode);
        // Mode 2 turns on selection in the session and labels the bottom button with the apply
        // text.
        if (fromType == 2) {
            UserSession.getInstance().setShowSelect(true);
            b.setSearchText(getString(R.string.ensure_apply));
        } else {
            UserSession.getInstance().setShowSelect(false);
            b.setSearchText(getString(R.string.create_follow_up_plan_template));
        }

        Fragment fragment = new CustomTabViewPagerFragment();
        Bundle bundle = new Bundle();
        // The pager receives the factory class rather than page instances and builds its tabs from
        // it.
        bundle.putSerializable("extra_factory_class", FollowUpPlanTemplateFragmentFactory.class);
        bundle.putInt("extra_offscreen_limit", 2);
        fragment.setArguments(bundle);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();

        // The root, the toolbar and the text field all lead to openEditor.
        b.searchBinding.getRoot().setOnClickListener(this::onRootClick);
        b.toolbar.setOnClickListener(this::onAddClick);
        searchEdit.setOnClickListener(this::onSearchClick);
        clearButton.setOnClickListener(this::onClearClick);
        // Despite the view's name, this is the bottom action button: it sends the selected plan or
        // creates a new one.
        b.cancelButton.setOnClickListener(this::onSendClick);
        UserSession.getInstance().setSearchMode(searchMode);
        if (searchMode) {
            searchEdit.setOnEditorActionListener(this::onSearchAction);
            // Only flips the clear icon when its visibility actually has to change.
            searchEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        if (clearButton.getVisibility() == View.VISIBLE) {
                            clearButton.setVisibility(View.GONE);
                        }
                    } else {
                        if (clearButton.getVisibility() == View.GONE) {
                            clearButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            // In browse mode the field is just a tap target, so long-press text actions are turned
            // off.
            searchEdit.setLongClickable(false);
        }
    }

    private void onRootClick(View v) {
        openEditor();
    }

    private void onAddClick(View v) {
        openEditor();
    }

    private void onSearchClick(View v) {
        openEditor();
    }

    private void onClearClick(View v) {
        searchEdit.setText("");
    }

    private void onSendClick(View v) {
        // A selection must exist before the confirmation dialog is shown; otherwise a toast asks
        // for one and nothing else happens.
        if (fromType == 2) {
            if (selectedPlan == null) {
                ToastUtils.show(context, getString(R.string.please_select_follow_up_plan));
                return;
            }
            new DialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.tip_send_follow_up_plan))
                    .setOnConfirmListener(this::onSendConfirmed)
                    .show();
        } else {
            FollowupPlanEditOrPreviewFragment.start(context, getString(R.string.create_follow_up_plan),
                    1, 1);
        }
    }

    private void onSendConfirmed(View v) {
        sendSelectedPlan();
    }

    private void sendSelectedPlan() {
        FollowUpPlan followUpPlan = null;

        // The search instance reads the search-selected plan and the browse instance reads the
        // regular one; a null plan makes the send end silently.
        if (searchMode) {
            followUpPlan = UserSession.getInstance().getSearchSelectedPlan();
        } else {
            followUpPlan = UserSession.getInstance().getSelectedPlan();
        }

        if (followUpPlan == null) {
            return;
        }

        // The launcher lets a successful send return RESULT_OK to handleResult, and handleLoading
        // shows or hides the spinner while the send runs.
        FollowUpPlanSender.send(context, followUpPlan.getXID(),
                false, fromType == 2, launcher, this::handleLoading);
    }

    private void openEditor() {
        // Browse mode never edits in place; it opens a search-mode copy that reuses the same
        // fromType.
        if (searchMode) {
            focusEditText(searchEdit);
        } else {
            FollowUpPlanTemplateFragment.startForResult(context, fromType, true, launcher);
        }
    }

    /**
     * Returns true for every editor action, so none falls through to default handling. An empty
     * query is ignored and the keyboard stays open.
     */
    private boolean onSearchAction(TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(searchEdit.getText())) {
                searchText = searchEdit.getText().toString();
                postSearchText();
                KeyboardUtils.hideKeyboard(tv);
            }
            return true;
        }
        return true;
    }

    public final void postSearchText() {
        Log.d(logTag, "postSearchText:" + searchText);
        // The message is sticky, so a subscriber that registers later still receives the latest
        // query. The value 1 in arg1 tags it as coming from search mode.
        Message msg = Message.obtain();
        msg.what = 15007;
        msg.obj = searchText;
        msg.arg1 = 1;
        EventBus.getDefault().postSticky(msg);
    }

    public static void showKeyboard(EditText editText) {
        KeyboardUtils.showKeyboard(editText);
    }

    /**
     * Called by the sender to show or hide this fragment's loading indicator.
     */
    public final void handleLoading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public final void handleResult(ActivityResult result) {
        // Any result code other than RESULT_OK is ignored. getActivity is checked because the
        // fragment may already be detached when the result arrives.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }
}
