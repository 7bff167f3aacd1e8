/*
 * Search screen for picking diagnoses from paged server results or adding a custom one, with
 * behaviour chosen by the key_type argument. With key type 2, a tapped result is saved through
 * saveBaseDiagnosis and appended to diagnosisEntities while the screen stays open. The collected
 * list goes back through UserSession with RESULT_OK when the user leaves by back, long click or
 * acceptsFragment, provided at least one save succeeded. In other modes a tapped result, and in
 * any mode a custom entry, is stored in UserSession as a single diagnosis information and the
 * activity finishes with RESULT_OK. Duplicates are refused by checking the list seeded from
 * UserSession in onCreate plus the saves still in flight.
 */
package com.aldenex.medical.provider.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.medicalrecord.MedicalRecordPresenter;
import app.net.HttpResult;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.databinding.StdSearchResultTipBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.view.EmptyOperate;
import com.module.data.databinding.ItemAddCommonDiagnosisSearchBinding;
import com.module.data.databinding.ItemDiagnosisSearchBinding;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import session.UserSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DiagnosisSearchFragment extends NavTitleSearchListFragment<ItemDiagnosisInformation> {
    /**
     * Diagnoses already chosen, seeded from UserSession in onCreate and extended by each
     * successful save; it serves both the duplicate check and the returned result.
     */
    private final List diagnosisEntities = new ArrayList();
    /**
     * XIDs whose save request has not answered yet; this stops a second tap on the same row from
     * sending another request in the meantime.
     */
    private final Set<String> pendingXIDs = new HashSet<>();
    private StdSearchResultTipBinding tipBinding;
    private int keyType;
    private String visitXID;
    private String organizationXID;
    private boolean showAddCustom;
    /**
     * Set only after a successful save; finishWithResult checks it so that leaving without adding
     * anything neither overwrites the session list nor sets RESULT_OK.
     */
    private boolean inserted;
    private String typeId;

    /**
     * Packs the arguments that onCreate reads back under the same keys, with the title bar hidden.
     */
    public static void launch(Context ctx, String tag, int keyType, boolean
            showAddCustom, String visitXID, String organizationXID, String typeId, ActivityResultLauncher activityResultLauncher) {
        NavActivity.startWithLauncher(ctx, R.navigation.nav_diagnosis, R.id.diagnosisSearchFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleVisible(false)
                                .build())
                        .putInt("key_type", keyType)
                        .putBoolean("showAddCustom", showAddCustom)
                        .putString("visitXID", visitXID)
                        .putString("organizationXID", organizationXID)
                        .putString("typeId", typeId)
                        .getArgs(), activityResultLauncher, 0);
    }

    /**
     * Records the collected result each time it is consulted, then declines the fragment.
     */
    @Override
    public boolean acceptsFragment(Fragment f) {
        finishWithResult();
        return false;
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder().withBackgroundRes(R.color.white)
                .withBgTintAccent(false)
                .withStatusBarLight(true)
                .build();
    }

    @Override
    public int getPageSize() {
        // Fifty items per request; the same value is passed to searchDiagnoses as the page size.
        return 50;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Pages here start at zero but the service expects page + 1, so the first page (0) is
        // requested as 1.
        MedicalRecordPresenter.getInstance().searchDiagnoses(getKeyword(), page + 1, getPageSize(), visitXID, organizationXID, typeId, new ListCallback(page) {
            @Override
            public void onStart() {
                super.onStart();
                // tipBinding stays null until onInflateHeader runs; the tip shows only while the
                // adapter holds items, for example it hides after a first page with no matches.
                if (tipBinding != null) {
                    tipBinding.setShow(getListComponent().getAdapter().getItemCount() > 0);
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // Set before delegating, so the list shows the failure text instead of the
                // empty-result text.
                getListComponent().setEmptyText(getString(R.string.search_failed));
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                // Only the first page resets the empty text; later pages leave it as it is.
                if (ListComponent.isFirstPage(page)) {
                    getListComponent().setEmptyText(getString(R.string.search_empty));
                }
            }
        });
    }

    private void addDiagnosis(ItemDiagnosisInformation information) {
        // Marked pending before the request so that onItemClick refuses repeats; the mark is
        // removed on both failure and success.
        pendingXIDs.add(information.getXID());
        MedicalRecordPresenter.getInstance().saveBaseDiagnosis(information.getXID(), new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                pendingXIDs.remove(information.getXID());
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                pendingXIDs.remove(information.getXID());
                // With no data there is no XID to keep, so nothing is added and inserted stays
                // unchanged.
                if (null == result.getData()){
                    return;
                }

                // Builds a local entry from the returned XID and the tapped information, so later
                // calls to containsDiagnosis match it by base entity XID.
                ItemDiagnosis diagnosis = new ItemDiagnosis();
                diagnosis.setBaseEntityXID((StringValue) result.getData());
                diagnosis.setBaseEntity(information);
                diagnosisEntities.add(diagnosis);
                ToastUtils.show(DiagnosisSearchFragment.this.context, getString(R.string.insert_success));
                inserted = true;
            }
        });
    }

    /**
     * Walks diagnosisEntities and skips null entries and entries without a base entity. A custom
     * candidate (XID "2") matches on display name against nameCN, and any other candidate matches
     * on base entity XID. For example, custom "Fever" matches an entry whose DisplayNameCN is
     * "Fever" whatever that entry's XID is.
     */
    private boolean containsDiagnosis(Information information) {
        for (Iterator iterator = diagnosisEntities.iterator(); iterator.hasNext(); ) {
            ItemDiagnosis diagnosis = (ItemDiagnosis) iterator.next();
            if (diagnosis == null || diagnosis.getBaseEntity() == null) {
                continue;
            }

            String xid = diagnosis.getBaseEntity().getXID();
            // 自定义诊断的 XID 为 "2"，按名称判重
            if ("2".equals(information.getXID())) {
                if (diagnosis.getDisplayNameCN() != null && diagnosis.getDisplayNameCN().equals(information.getNameCN())) {
                    return true;
                }
            }else{
                if (xid != null && xid.equals(information.getXID())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onQueryChanged(Fragment fragment, String query) {
        // The empty view shows only while there is query text, so a blank box shows no "no
        // results" message.
        getListComponent().setEmptyViewVisible(!TextUtils.isEmpty(query));
        super.onQueryChanged(fragment, query);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Attached to the header container and hidden until a result page arrives.
        tipBinding = DataBindingUtil.inflate(inflater, R.layout.std_search_result_tip, container, true);
        tipBinding.setShow(false);
        tipBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public boolean onViewLongClick(View v) {
        finishWithResult();
        return super.onViewLongClick(v);
    }

    private void finishWithResult() {
        // Both conditions matter: without inserted, a visit that only browsed would replace the
        // session list; without an activity there is nowhere to set the result.
        if (inserted && getActivity() != null) {
            // Stores the whole list, including entries seeded from the session, not just the new
            // ones.
            UserSession.getInstance().setDiagnosisList(diagnosisEntities);
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public boolean onBackPressed() {
        finishWithResult();
        return super.onBackPressed();
    }

    @Override
    public void onClear() {
        super.onClear();
        if (null != tipBinding) {
            tipBinding.setShow(false);
        }
        getListComponent().setEmptyViewVisible(false);
    }

    @Override
    public HolderBinder getPresenter() {
        // Every row receives its click listener through this binder.
        return this::bindClickListener;
    }

    private void bindClickListener(RecyclerHolder holder) {
        holder.itemView.setOnClickListener((View v) -> {
            onItemClick(holder, v);
        });
    }

    private void onItemClick(RecyclerHolder holde, View v) {
        ItemDiagnosisInformation information;
        // The binding cast assumes the rows were bound with the layout for this mode: the
        // add-common layout for key type 2 and the plain search layout otherwise.
        if (keyType == 2) {
            information = ((ItemAddCommonDiagnosisSearchBinding) holde.getBinding()).getDiagnosisInformation();
        } else {
            information = ((ItemDiagnosisSearchBinding) holde.getBinding()).getInformation();
        }

        if (information == null) {
            return;
        }

        // The pending check covers the gap between a tap and the server's answer.
        if (containsDiagnosis(information) || pendingXIDs.contains(information.getXID())) {
            ToastUtils.show(context, getString(R.string.tip_has_add_diagnosis));
        } else {
            if (keyType == 2) {
                addDiagnosis(information);
            } else {
                // Single-pick mode makes no server call; the choice passes through UserSession and
                // the screen closes at once.
                UserSession.getInstance().setDiagnosisInformation(information);
                ToastUtils.show(context, getString(R.string.insert_success));
                if(getActivity() != null){
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public List getItems() {
        final List items = new ArrayList<>();
        // When enabled, the custom-diagnosis entry is the only extra item; otherwise the list is
        // empty.
        if (showAddCustom) {
            items.add(new EmptyOperate(getString(R.string.custom_diagnosis)) {
                @Override
                public void onClick(View v) {
                    showAddCustomDialog();
                }
            });
        }

        return items;
    }

    @Override
    public int getType() {
        // Reads the argument rather than the keyType field, so the result does not depend on
        // onCreate having run. Key type 2 gives 5 and any other value, e.g. 1, gives 2.
        return getArguments() != null && getArguments().getInt("key_type") == 2 ? 5 : 2;
    }

    void showAddCustomDialog() {
        // The input is prefilled with the current keyword and capped at 50 characters.
        new StdDialogBuilder(context).setTitle(getString(R.string.add_custom_diagnosis))
                .setShowTitle(false)
                .setShowInput(true)
                .setInputText(getKeyword())
                .setSubtitleText(getString(R.string.hint_add_custom_diagnosis))
                .setAutoDismiss(true)
                .setMaxLengthLimit(50)
                .setPositiveButtonBinder(this::onCustomDiagnosisConfirm)
                .show();
    }

    private void onCustomDiagnosisConfirm(AppCompatDialog dialog, ViewDataBinding viewDataBinding, StdDialogConfig config) {
        String text = config.getInputTextString();
        // Blank or whitespace-only input does nothing; an accepted name is stored trimmed.
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            ItemDiagnosisInformation information = new ItemDiagnosisInformation();
            // "2" is the XID that containsDiagnosis treats as custom, so this entry is matched by
            // name.
            information.setXID("2");
            information.setNameCN(text.trim());
            if (containsDiagnosis(information)) {
                ToastUtils.show(context, getString(R.string.tip_has_add_diagnosis));
            } else {
                UserSession.getInstance().setDiagnosisInformation(information);
                ToastUtils.show(context, getString(R.string.insert_success));
                if(getActivity() != null){
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }

                // Reached only when the entry was accepted.
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyType = getArguments().getInt("key_type");
            visitXID = getArguments().getString("visitXID");
            organizationXID = getArguments().getString("organizationXID");
            showAddCustom = getArguments().getBoolean("showAddCustom");
            typeId = getArguments().getString("typeId");
        }
        // Clears any earlier single pick, so a stale selection is not returned if the user leaves
        // without choosing.
        UserSession.getInstance().setDiagnosisInformation(null);
        List<ItemDiagnosis> list = UserSession.getInstance().getDiagnosisList();
        if (list != null) {
            Log.e("NavListFragment", "diagnosisList size:" + list.size());
            // The entries are copied into this fragment's own list, so additions do not touch the
            // session's list object until finishWithResult stores the result.
            diagnosisEntities.addAll(list);
        } else {
            Log.e("NavListFragment", "diagnosisList == null");
        }

        // Kept hidden until a query is typed, matching onQueryChanged.
        getListComponent().setEmptyViewVisible(false);

        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_disease))
                .withHotWordLimit(context.getColor(R.color.std_text_color_gray_99))
                .withHistoryLimit(context.getColor(R.color.std_white))
                .withSuggestLimit(context.getColor(R.color.search_gray_bg))
                .build());
    }
}
