/*
 * Shows the common diagnoses for a visit and type and lets the user add and remove entries, hosted
 * inside a SecondActivity. The start methods pass visitXid and typeId as arguments, which onCreate
 * reads back before it registers a result launcher. onViewCreated sets up the list and calls
 * loadDiagnoses. The add button opens DiagnosisSearchFragment with that launcher, and a RESULT_OK
 * answer triggers a reload. A confirmed removal calls the API and drops the row. Either change
 * sets hasChanged, which makes both back paths report RESULT_OK to whoever started this screen.
 */
package com.aldenex.medical.provider.diagnosis.fragment;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.model.visit.ItemDiagnosis;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCommonDiagnosisListBinding;

import api.ApiCallback;

import java.util.List;

import api.ApiResponse;

import com.module.util.ToastUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class CommonDiagnosisListFragment extends ContentFragment {
    public FragmentCommonDiagnosisListBinding binding;
    public String visitXid;
    public String typeId;
    public RecyclerAdapter adapter;
    public ActivityResultLauncher resultLauncher;
    /**
     * Never reset once true; it is read only when leaving by the toolbar or the back key.
     */
    public boolean hasChanged;

    public static void start(Context context) {
        // Passing three nulls means both argument values are null and the screen is started
        // without asking for a result.
        startWithVisit(context, null, null, null);
    }

    public static void startWithVisit(Context context, String visitXid, String typeId,
            ActivityResultLauncher launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setFragmentClass(CommonDiagnosisListFragment.class)
                .setTitle(context.getString(R.string.common_diagnosis))
                .putString("visitXID", visitXid)
                .putString("typeId", typeId);
        // With no launcher no result can reach the caller, so the RESULT_OK set on back has no
        // listener.
        if (launcher != null) {
            builder.startForResult(context, launcher);
        } else {
            builder.start(context);
        }
    }

    // Toolbar back navigation: report changes to the caller before leaving
    @Override
    public void onToolbarBack(Activity activity, View toolbar) {
        if (hasChanged) {
            // The result is set before the super call, which presumably leaves the screen, so the
            // caller still receives it.
            requireActivity().setResult(Activity.RESULT_OK);
        }
        super.onToolbarBack(activity, toolbar);
    }

    @Override
    public boolean onBackPressed() {
        if (hasChanged) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments visitXid and typeId stay null and are passed as null to the list and
        // search calls.
        if (getArguments() != null) {
            visitXid = getArguments().getString("visitXID");
            typeId = getArguments().getString("typeId");
        }
        // Field initializers run while the object is constructed, so resultCallback is already set
        // here even though it is declared further down.
        resultLauncher = registerForResult(resultCallback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_diagnosis_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setNestedScrollingEnabled(false);
        SimpleItemAnimator animator = (SimpleItemAnimator) rv.getItemAnimator();
        if (animator != null) {
            // Turning off change animations keeps rows from cross-fading when the adapter
            // refreshes them in place.
            animator.setSupportsChangeAnimations(false);
        }

        adapter = new RecyclerAdapter<ItemDiagnosis>();
        // binding variable id used for each item
        adapter.setVariableId(4);
        rv.setAdapter(adapter);

        binding.addButton.setOnClickListener(this::openDiagnosisSearch);

        adapter.setHolderListener(this::bindDiagnosisItem);

        loadDiagnoses();
    }

    private void openDiagnosisSearch(View v) {
        // The current rows go into the UserSession singleton before the search screen opens;
        // resultLauncher routes its answer to handleActivityResult.
        UserSession.getInstance().setDiagnosisList(adapter.getItems());
        DiagnosisSearchFragment.start(context, getString(R.string.common_diagnosis),
                2, false, visitXid, null, typeId, resultLauncher);
    }

    private void bindDiagnosisItem(RecyclerHolder holder) {
        ItemEditDiagnosisBinding binding = (ItemEditDiagnosisBinding) holder.getBinding();
        // The lambda captures the row's binding, so getDiagnosis is read when the user confirms,
        // giving the item bound to that row at that moment.
        binding.removeButton.setOnClickListener(v -> showRemoveDialog(binding, v));
    }

    private void showRemoveDialog(ItemEditDiagnosisBinding binding, View v) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.tip_remove_diagnosis))
                .setConfirmListener(v1 -> removeDiagnosis(binding.getDiagnosis()))
                .show();
    }

    public final void removeDiagnosis(ItemDiagnosis itemDiagnosis) {
        // Returns before showLoading, so a null item or an item with an empty id has no visible
        // effect.
        if (itemDiagnosis == null || TextUtils.isEmpty(itemDiagnosis.getBaseEntityID())) {
            return;
        }
        showLoading();
        ApiClient.getInstance().removeCommonDiagnosis(itemDiagnosis.getBaseEntityID(), new ApiCallback(context) {
            @Override
            public void onComplete() {
                CommonDiagnosisListFragment.this.hideLoading();
                // The empty state is re-evaluated from the adapter's count after the call, so
                // removing the last row shows it.
                CommonDiagnosisListFragment.this.showEmpty(adapter.getItemCount() <= 0);
            }

            @Override
            public void onSuccess(ApiResponse res) {
                // The data is cast to Boolean; a null value would throw while unboxing.
                if ((Boolean) res.getData()) {
                    ToastUtils.show(CommonDiagnosisListFragment.this.context, getString(R.string.remove_success));
                    // indexOf relies on equals; if the list was reloaded and no longer holds this
                    // item, index is -1 and only hasChanged is set.
                    int index = adapter.getItems().indexOf(itemDiagnosis);
                    if (index > -1) {
                        adapter.removeItem(index);
                    }
                    hasChanged = true;
                } else {
                    ToastUtils.show(CommonDiagnosisListFragment.this.context, getString(R.string.remove_failed));
                }
            }
        });
    }

    public final ActivityResultCallback<ActivityResult> resultCallback = this::handleActivityResult;

    private void handleActivityResult(ActivityResult result) {
        // Any other result code, such as a cancelled search, leaves the list and the flag
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            hasChanged = true;
            loadDiagnoses();
        }
    }

    private void loadDiagnoses() {
        showLoading();
        ApiClient.getInstance().getCommonDiagnosisList(visitXid, typeId, new ApiCallback(context) {
            @Override
            public void onComplete() {
                CommonDiagnosisListFragment.this.hideLoading();
                CommonDiagnosisListFragment.this.showEmpty(adapter.getItemCount() <= 0);
            }

            @Override
            public void onSuccess(ApiResponse res) {
                // Replaces all rows with the response data through a raw List cast, so items that
                // are not ItemDiagnosis are not caught here.
                adapter.setItemsAndRefresh((List) res.getData());
            }
        });
    }
}
