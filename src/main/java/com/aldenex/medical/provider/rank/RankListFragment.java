/*
 * Shows one ranking list, chosen by the rank_type argument (Provider, Subdepartment or Hospital),
 * with a header holding volume and scope selectors and a footer showing the current user's own
 * rank. onCreate must run initRankData first, because header and footer inflation and every
 * request read rankType and viewModel. Each page change sends two requests: one for the page of
 * ranking rows through PatientApi with a RankListRequestCallback, and one for the user's single
 * rank through RankListVM. Both are built from the shared statisticalValueType and rankScope
 * fields, which the two selector dialogs overwrite.
 */
package com.aldenex.medical.provider.rank;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.base.ItemMap;
import com.module.data.model.rank.ItemRegistrationRank;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FooterRankDepartmentBinding;
import com.aldenex.medical.provider.databinding.FooterRankHospitalBinding;
import com.aldenex.medical.provider.databinding.FooterRankProviderBinding;
import com.aldenex.medical.provider.databinding.HeaderRankListBinding;

import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.PatientApi;

import session.UserSession;

public class RankListFragment extends NavListFragment<ItemRegistrationRank> {
    /**
     * Only the footer matching rankType is inflated; the other two stay null.
     */
    public FooterRankProviderBinding providerFooterBinding;
    public FooterRankDepartmentBinding departmentFooterBinding;
    public FooterRankHospitalBinding hospitalFooterBinding;
    public HeaderRankListBinding headerBinding;
    public RankListVM viewModel;
    public String rankType;
    /**
     * Choices for the volume dialog, filled once in initRankData; ids 3 and 4 are the reception
     * volume and registration volume items.
     */
    public List volumeItems = new ArrayList();
    /**
     * Choices for the scope dialog; ids 5, 6 and 7 are the global, hospital and department items,
     * and which of them appear depends on rankType.
     */
    public List rankItems = new ArrayList();
    /**
     * Starts at 3 to match the reception volume item that initRankData marks as selected; the
     * volume dialog replaces it with the id that is picked.
     */
    public int statisticalValueType = 3;
    /**
     * Starts at 5 to match the preselected global item; onPageChanged reads it to decide which
     * session ids go into each request.
     */
    public int rankScope = 5;
    /**
     * Both dialogs are built lazily on first use and then reused, so their item lists are bound
     * only once.
     */
    public BottomRecyclerSelectorDialog volumeDialog;
    public BottomRecyclerSelectorDialog rankDialog;

    private void initRankData() {
        // Without arguments rankType stays null and matches no branch anywhere: there is no
        // footer, no scope choice and no request in onPageChanged, and getType returns 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            rankType = arguments.getString("rank_type");
        }
        
        getFragmentConfig().setBackgroundRes(R.drawable.std_bg_transparent);
        getListComponent().setContentBackground(ContextCompat.getDrawable(context, R.color.transparent));
        
        // The ViewModel is scoped to this fragment, so each tab keeps its own rank state.
        viewModel = new ViewModelProvider(this).get(RankListVM.class);
        // countData is false only for the Hospital list.
        viewModel.getCountData().setValue(!"Hospital".equals(rankType));
        
        // Each ItemMap id is the numeric code held as a string; a dialog turns it back into an int
        // with Integer.parseInt when that item is picked.
        ItemMap receptionVolume = new ItemMap(String.valueOf(3), getString(R.string.reception_volume));
        receptionVolume.setSelected(true);
        ItemMap registrationVolume = new ItemMap(String.valueOf(4), getString(R.string.registration_volume));
        volumeItems.add(receptionVolume);
        volumeItems.add(registrationVolume);
        
        ItemMap globalRank = new ItemMap(String.valueOf(5), getString(R.string.rank_global));
        globalRank.setSelected(true);
        ItemMap hospitalRank = new ItemMap(String.valueOf(6), getString(R.string.rank_hospital));
        ItemMap departmentRank = new ItemMap(String.valueOf(7), getString(R.string.rank_department));
        
        // Hospital gets no scope choices, Subdepartment gets global and hospital, and Provider
        // gets all three.
        if (!"Hospital".equals(rankType)) {
            if ("Subdepartment".equals(rankType)) {
                rankItems.add(globalRank);
                rankItems.add(hospitalRank);
            } else if ("Provider".equals(rankType)) {
                rankItems.add(globalRank);
                rankItems.add(hospitalRank);
                rankItems.add(departmentRank);
            }
        }
    }

    /**
     * rankType travels in the arguments bundle, so it survives when the system recreates the
     * fragment.
     */
    public static RankListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("rank_type", type);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getDividerColor(Context context) {
        return context.getColor(R.color.std_white);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number reaches only the callback; none of the params built below carry it.
        RankListRequestCallback callback = new RankListRequestCallback(this, page);
        
        Map params = new HashMap();
        // For example, a Provider list with scope 6 and volume 4 sends statisticalValueTypeId 4,
        // count 100, a blank subdepartmentId and the session organizationId to
        // listProviderRankItems.
        params.put("statisticalValueTypeId", this.statisticalValueType);
        
        // Hospital pages carry only the volume type, with no count and no scope ids.
        if ("Hospital".equals(this.rankType)) {
            PatientApi.getInstance().listOrganizationRankItems(this.rankType, params, callback);
        } else if ("Subdepartment".equals(this.rankType)) {
            params.put("count", 100);
            int scope = this.rankScope;
            if (scope == 5) {
                params.put("organizationId", "");
            } else if (scope == 6) {
                params.put("organizationId", UserSession.getInstance().getOrganizationId());
            } else if (scope == 7) {
                params.put("organizationId", "");
            }
            PatientApi.getInstance().listOrganizationRankItems(this.rankType, params, callback);
        } else if ("Provider".equals(this.rankType)) {
            params.put("count", 100);
            int scope = this.rankScope;
            if (scope == 5) {
                params.put("subdepartmentId", "");
                params.put("organizationId", "");
            } else if (scope == 6) {
                params.put("subdepartmentId", "");
                params.put("organizationId", UserSession.getInstance().getOrganizationId());
            } else if (scope == 7) {
                params.put("subdepartmentId", UserSession.getInstance().getSubdepartmentId());
                params.put("organizationId", "");
            }
            PatientApi.getInstance().listProviderRankItems(this.rankType, params, callback);
        }
        
        // The second map asks for the user's own rank shown in the footer. It names that entity
        // from the session: the organization for Hospital, the subdepartment for Subdepartment and
        // the provider for Provider.
        Map params2 = new HashMap();
        params2.put("statisticalValueTypeId", this.statisticalValueType);
        
        if ("Hospital".equals(this.rankType)) {
            params2.put("organizationId", UserSession.getInstance().getOrganizationId());
            this.viewModel.loadRank(this.rankType, params2);
        } else if ("Subdepartment".equals(this.rankType)) {
            params2.put("subdepartmentId", UserSession.getInstance().getSubdepartmentId());
            // Only scopes 5 and 6 add an organizationId here.
            int scope = this.rankScope;
            if (scope == 5) {
                params2.put("organizationId", "");
            } else if (scope == 6) {
                params2.put("organizationId", UserSession.getInstance().getOrganizationId());
            }
            this.viewModel.loadRank(this.rankType, params2);
        } else if ("Provider".equals(this.rankType)) {
            params2.put("providerXID", UserSession.getInstance().getProviderXid());
            int scope = this.rankScope;
            if (scope == 5) {
                params2.put("subdepartmentId", "");
                params2.put("organizationId", "");
            } else if (scope == 6) {
                params2.put("subdepartmentId", "");
                params2.put("organizationId", UserSession.getInstance().getOrganizationId());
            } else if (scope == 7) {
                params2.put("subdepartmentId", UserSession.getInstance().getSubdepartmentId());
                params2.put("organizationId", "");
            }
            // The provider rank goes to its own LiveData, which scrollToCurrentRank reads back for
            // this type.
            this.viewModel.loadProviderRank(this.rankType, params2);
        }
    }

    /**
     * Scrolls so the user's row, given by the 1-based rank number, lands offset by half the
     * RecyclerView's width; for example, number 12 goes to position 11. Nothing happens before the
     * rank has loaded or when the number is 0 or less.
     */
    public final void scrollToCurrentRank() {
        ItemRegistrationRank data;
        if ("Provider".equals(this.rankType)) {
            data = (ItemRegistrationRank) this.viewModel.getProviderRankData().getValue();
        } else {
            data = (ItemRegistrationRank) this.viewModel.getRankData().getValue();
        }
        
        if (data != null && data.getNumber() > 0) {
            RecyclerView recyclerView = getListComponent().getRecyclerView();
            // The cast assumes the list uses a LinearLayoutManager or a subclass of it.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(data.getNumber() - 1, recyclerView.getWidth() / 2);
            }
        }
    }

    /**
     * All three footer handlers do the same thing; which one is wired up depends on rankType.
     */
    private void onProviderFooterClick(View view) {
        scrollToCurrentRank();
    }

    private void onDepartmentFooterClick(View view) {
        scrollToCurrentRank();
    }

    private void onHospitalFooterClick(View view) {
        scrollToCurrentRank();
    }

    private void onVolumeClick(View view) {
        showVolumeDialog();
    }

    private void onRankClick(View view) {
        showRankDialog();
    }

    /**
     * Hospital has no scope choices, so this dialog is never built or shown for it.
     */
    public void showRankDialog() {
        if (!"Hospital".equals(this.rankType)) {
            if (this.rankDialog == null) {
                this.rankDialog = new BottomRecyclerSelectorDialog.Builder()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(this.rankItems)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            // The cast holds because only ItemMap entries were given to
                            // setDataList.
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap item) {
                            // A null selection only closes the dialog and leaves the scope
                            // unchanged.
                            if (item == null) {
                                dialog.dismiss();
                            } else {
                                headerBinding.scopeText.setText(item.getName());
                                // Parses the id string back into the scope code, so "6" becomes 6,
                                // which the next onPageChanged reads.
                                rankScope = Integer.parseInt(item.getId());
                                dialog.dismiss();
                                finishLoadMore();
                            }
                        }
                    })
                    .create(context);
            }
            this.rankDialog.show();
        }
    }

    public void showVolumeDialog() {
        if (this.volumeDialog == null) {
            this.volumeDialog = new BottomRecyclerSelectorDialog.Builder()
                .setMessage(getString(R.string.please_select))
                .setDataList(this.volumeItems)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleSelection(dialog, (ItemMap) item);
                    }

                    public void handleSelection(Dialog dialog, ItemMap item) {
                        // A null selection only closes the dialog and keeps the current volume
                        // type.
                        if (item == null) {
                            dialog.dismiss();
                        } else {
                            headerBinding.volumeText.setText(item.getName());
                            // For example, "4" becomes 4, and later requests send it as
                            // statisticalValueTypeId.
                            statisticalValueType = Integer.parseInt(item.getId());
                            dialog.dismiss();
                            finishLoadMore();
                        }
                    }
                })
                .create(context);
        }
        this.volumeDialog.show();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        // Needs viewModel, which initRankData sets in onCreate; attachToParent adds the header to
        // parent straight away.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_rank_list, parent, true);
        headerBinding.setViewModel(viewModel);
        
        // The volume selector opens the volume dialog, and tapping the scope text opens the scope
        // dialog.
        headerBinding.volumeSelector.setOnClickListener(view -> onVolumeClick(view));
        headerBinding.scopeText.setOnClickListener(view -> onRankClick(view));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        
        // At most one footer is inflated, matching rankType; onViewCreated repeats these branches,
        // so it touches only the footer that exists.
        if ("Hospital".equals(this.rankType)) {
            hospitalFooterBinding = DataBindingUtil.inflate(inflater, R.layout.footer_rank_hospital, parent, true);
            hospitalFooterBinding.setViewModel(viewModel);
            hospitalFooterBinding.backgroundLayout.setOnClickListener(view -> onHospitalFooterClick(view));
        } else if ("Subdepartment".equals(this.rankType)) {
            departmentFooterBinding = DataBindingUtil.inflate(inflater, R.layout.footer_rank_department, parent, true);
            departmentFooterBinding.setViewModel(viewModel);
            departmentFooterBinding.rootLayout.setOnClickListener(view -> onDepartmentFooterClick(view));
        } else if ("Provider".equals(this.rankType)) {
            providerFooterBinding = DataBindingUtil.inflate(inflater, R.layout.footer_rank_provider, parent, true);
            providerFooterBinding.setViewModel(viewModel);
            providerFooterBinding.backgroundLayout.setOnClickListener(view -> onProviderFooterClick(view));
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    /**
     * Returns 1, 2 or 3 for Provider, Subdepartment and Hospital, and 0 for any other rankType.
     */
    @Override
    public int getType() {
        if ("Hospital".equals(this.rankType)) {
            return 3;
        } else if ("Subdepartment".equals(this.rankType)) {
            return 2;
        } else if ("Provider".equals(this.rankType)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the view is built, because header and footer inflation read viewModel
        // and rankType.
        initRankData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the view lifecycle lets the LiveData used by the header and footer layouts
        // update the views only while the view exists.
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        
        if ("Hospital".equals(this.rankType)) {
            hospitalFooterBinding.setLifecycleOwner(getViewLifecycleOwner());
        } else if ("Subdepartment".equals(this.rankType)) {
            departmentFooterBinding.setLifecycleOwner(getViewLifecycleOwner());
        } else if ("Provider".equals(this.rankType)) {
            providerFooterBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        
        ViewGroup.MarginLayoutParams layoutParams = 
            (ViewGroup.MarginLayoutParams) getListComponent().getBinding().refreshLayout.getLayoutParams();
        // A negative top margin pulls the refresh layout 50dp upward, and the bottom margin leaves
        // 10dp below it.
        layoutParams.topMargin = DensityUtil.dp2px(context, -50.0f);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 10.0f);
    }

    @Override
    public Drawable getEmptyBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }
}
