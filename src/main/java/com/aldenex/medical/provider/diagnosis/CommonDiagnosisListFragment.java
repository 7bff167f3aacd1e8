/*
 * Shows the common diagnoses for one visit and type, lets the user delete entries or open a search
 * that adds to them, and reports any change back to the screen that launched it. Pages load
 * through MedicalRecordPresenter.loadDiagnosisOptions using the visitXid and typeId read in
 * onCreate. A delete goes from the confirm dialog to removePreference; the two LiveData fields
 * then carry the outcome and the row position to onRemoveResult, which edits the adapter. A
 * successful delete or search sets dataChanged, which becomes RESULT_OK when the user leaves by
 * back press or long click.
 */
package com.aldenex.medical.provider.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutCommonDiagnosisHeaderBinding;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

import app.medicalrecord.MedicalRecordPresenter;

import session.UserSession;

public class CommonDiagnosisListFragment extends NavTitleListFragment<ItemDiagnosis>
        implements ListPageConfig, ViewEventListener {
    /**
     * Registered in onCreate from searchResultCallback and handed to DiagnosisSearchFragment, so
     * the search result comes back to onSearchResult.
     */
    public ActivityResultLauncher searchLauncher;
    /**
     * Assigned in onInflateHeader; onViewCreated dereferences it, so the header must be inflated
     * before the view is created.
     */
    public LayoutCommonDiagnosisHeaderBinding headerBinding;
    /**
     * Null means no pending outcome; onRemoveResult writes null back after handling, so a
     * re-delivered value is not applied twice.
     */
    public final MutableLiveData<Boolean> removeResultLiveData = new MutableLiveData<>();
    /**
     * Adapter position of the row being removed, kept only until onRemoveResult consumes it.
     */
    public final MutableLiveData<Integer> removePositionLiveData = new MutableLiveData<>();

    public final ActivityResultCallback<ActivityResult> searchResultCallback;
    /**
     * Once set it is never cleared; onBackPressed and onViewLongClick turn it into RESULT_OK, on
     * which DiagnosisEditFragment reloads its common diagnoses.
     */
    public boolean dataChanged;
    public String visitXid;
    public String typeId;

    public CommonDiagnosisListFragment() {
        // Built in the constructor so it exists before onCreate passes it to registerForResult.
        this.searchResultCallback = this::onSearchResult;
    }

    /**
     * 删除诊断
     */
    public final void deleteDiagnosis(int position, ItemDiagnosis item) {
        // Items without a base entity id are dropped before the loading indicator shows, so there
        // is nothing to hide.
        if (item == null || TextUtils.isEmpty(item.getBaseEntityID())) {
            return;
        }
        showLoading();
        MedicalRecordPresenter.getInstance().removePreference(item.getBaseEntityID(), new BaseErrorHandler(context) {
            // Stays false when onSuccess never runs, so a failed call reaches onRemoveResult as a
            // failure.
            boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                success = Boolean.TRUE.equals(result.getData());
                // Set before onStart publishes the result, so onRemoveResult can already read the
                // position.
                removePositionLiveData.setValue(position);
            }

            @Override
            public void onStart() {
                hideLoading();
                // Published from onStart, so loading is hidden and a result is posted on both
                // success and error.
                removeResultLiveData.setValue(success);
            }
        });
    }

    /**
     * 绑定删除
     */
    private void bindDeleteButton(RecyclerHolder holder) {
        ItemEditDiagnosisBinding binding = (ItemEditDiagnosisBinding) holder.getBinding();
        binding.ivDelete.setOnClickListener(v -> showDeleteDialog(holder, binding, v));
    }

    public final void showDeleteDialog(RecyclerHolder holder, ItemEditDiagnosisBinding binding, View v) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_remove_diagnosis))
                .setNeutralClickListener(view -> onDeleteConfirmed(holder, binding, view))
                .show();
    }

    /**
     * 删除按钮点击
     */
    public final void onDeleteConfirmed(RecyclerHolder holder, ItemEditDiagnosisBinding binding, View v) {
        // The position is read when the user confirms, not when the dialog opened, so it is the
        // row's place in the adapter at that moment.
        int position = holder.getBindingAdapterPosition();
        deleteDiagnosis(position, binding.getDiagnosis());
    }

    /**
     * 删除结果处理
     */
    private void onRemoveResult(Boolean result) {
        // Writing null back at the end of this method can call this observer again; this check
        // ends that second pass.
        if (result == null) {
            return;
        }
        if (result) {
            dataChanged = true;
            ToastUtils.show(context, getString(R.string.remove_success));
            if (removePositionLiveData.getValue() != null) {
                // Removes the confirmed row locally instead of reloading the page.
                getListComponent().getAdapter().removeItem(removePositionLiveData.getValue());
                // When the last row is gone, load-more is finished for the now empty list.
                if(getListComponent().getAdapter().getItemCount() == 0){
                    finishLoadMore();
                }
            }
            removePositionLiveData.setValue(null);
        } else {
            ToastUtils.show(context, getString(R.string.remove_failed));
        }
        removeResultLiveData.setValue(null);
    }

    /**
     * 搜索
     */
    private void openSearch(View v) {
        // The search screen gets the current rows through UserSession rather than through the
        // launch arguments.
        UserSession.getInstance().setDiagnosisList(getListComponent().getAdapter().getItems());
        DiagnosisSearchFragment.launch(
                context,
                getString(R.string.common_diagnosis),
                2,
                false,
                visitXid,
                null,
                typeId,
                searchLauncher
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.common_diagnosis));
        if (getArguments() != null) {
            visitXid = getArguments().getString("visitXID");
            typeId = getArguments().getString("typeId");
        }
        // Registered in onCreate, before the fragment is started, as the Activity Result API
        // requires.
        searchLauncher = registerForResult(searchResultCallback);
        // The owner is the fragment rather than its view, so the outcome is observed across view
        // recreation.
        removeResultLiveData.observe(this, this::onRemoveResult);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.diagnosisView.setOnClickListener(this::openSearch);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        // attachToRoot is true, so the header is added to parent here as well as bound.
        LayoutCommonDiagnosisHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_common_diagnosis_header, parent, true);
        this.headerBinding = binding;
    }

    /**
     * 绑定删除按钮
     */
    @Override
    public HolderBinder getPresenter() {
        // Each row the list binds gets its delete button wired through bindDeleteButton.
        return this::bindDeleteButton;
    }

    @Override
    public boolean onViewLongClick(View view) {
        // Only sets the activity result; the base class still decides what the long click does.
        if (dataChanged && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onViewLongClick(view);
    }

    @Override
    public boolean onBackPressed() {
        if (dataChanged && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onBackPressed();
    }

    public final void onSearchResult(ActivityResult result) {
        // A cancelled search leaves the list and dataChanged unchanged; RESULT_OK refreshes the
        // list to show what was added.
        if (result.getResultCode() == Activity.RESULT_OK) {
            dataChanged = true;
            refresh();
        }
    }

    @Override
    public int getType() {
        return ItemDiagnosis.TYPE_COMMON_DIAGNOSIS;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // ListCallback hands the response back to the base list fragment, which fills the adapter.
        MedicalRecordPresenter.getInstance().loadDiagnosisOptions(visitXid, typeId, new NavListFragment.ListCallback());
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.common_diagnosis_empty);
    }

    public static void launch(Context context) {
        // No visit, type or launcher is passed, so no caller receives the RESULT_OK this screen
        // may set.
        launchWithParams(context, null, null, null);
    }

    /**
     * 查看全部常用诊断
     */
    public static void launchWithParams(Context context, String visitXid, String typeId, ActivityResultLauncher<Intent> launcher) {
        // The keys visitXID and typeId must match the ones onCreate reads.
        NavActivity.startWithLauncher(
                context,
                R.navigation.nav_diagnosis,
                R.id.commonDiagnosisListFragment,
                new ArgumentsBuilder()
                        .putString("visitXID", visitXid)
                        .putString("typeId", typeId)
                        .getArgs(),
                launcher,
                0
        );
    }
}
