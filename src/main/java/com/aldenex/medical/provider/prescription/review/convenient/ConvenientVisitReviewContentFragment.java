/*
 * Hosts the convenient-visit review screen and decides which list fragments it holds.
 * openWithTypes starts a SecondActivity whose title and right-hand text depend on whether the
 * status is "1", and passes the status, the optional type list and that flag as arguments. Once
 * the view exists, the types given are used directly; otherwise type codes are fetched from the
 * server and mapped to 1, 2 and 3 before setupTabs runs. setupTabs shows a single list, a tab
 * pager or an empty state. On the history screen the right-hand button opens a status popup, and a
 * choice there is posted as a 1302 message that non-pending child lists react to.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.ContentBase;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentConvenientVisitContentBinding;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.data.model.base.ItemMore;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import lc.PopupMenuBuilder;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

public class ConvenientVisitReviewContentFragment extends ContentFragment implements ContentBase {
    /**
     * Values 1, 2 and 3 select the medication list, the procedure list with type "5" and the
     * procedure list with type "4"; any other value is skipped.
     */
    public ArrayList<Integer> convenientTypes;
    public String statusId;
    public ConvenientVisitViewModel viewModel;
    /**
     * Comes from the arguments, where openWithTypes sets it to whether statusId equals "1".
     */
    public boolean unReviewPage;
    /**
     * Built on the first popup and reused afterwards.
     */
    public List<ItemMore> popupItems;

    public static void openWithTypes( final Context context,  String statusId,  ArrayList<Integer> convenientTypes) {
        // With status "1" the title is the request title and the right-hand text is the history
        // title; with any other status the title is the history title and the right-hand text is
        // the accept text.
        final boolean unReviewPage = TextUtils.equals(statusId, "1");
        new SecondActivity.Builder().setFragmentClass(ConvenientVisitReviewContentFragment.class).setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitle(unReviewPage ? context.getString(R.string.provider_convenient_request_title) : context.getString(R.string.provider_convenient_history_title)).setShowRight(true).setRightText(unReviewPage ? context.getString(R.string.provider_convenient_history_title) : context.getString(R.string.provider_convenient_review_accept)).build()).putString("statusId", statusId).putIntegerArrayList("convenientType", convenientTypes).putBoolean("unReviewPage", unReviewPage).start(context);
    }

    public static void open( Context context, String statusId) {
        // Passing null types makes onViewCreated fetch them from the server.
        openWithTypes(context, statusId, null);
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ConvenientVisitViewModel.class);
        if (getArguments() != null) {
            convenientTypes = getArguments().getIntegerArrayList("convenientType");
            statusId = getArguments().getString("statusId");
            unReviewPage = getArguments().getBoolean("unReviewPage");
        }
    }

    @Override
    public @Nullable
    View onCreateView( LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        FragmentConvenientVisitContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_content, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty list triggers the fetch, whose onComplete then calls setupTabs itself.
        if (CollectionUtils.isEmpty(convenientTypes)) {
            loadConvenientTypes();
        } else {
            setupTabs();
        }
    }

    @Override
    public void onTitleRightClick(View view) {
        ContentBase.super.onTitleRightClick(view);
        if (unReviewPage) {
            // From the request screen this opens the history screen with status "2" and the
            // current types, so that screen skips the fetch unless the list is empty.
            openWithTypes(mContext, "2", convenientTypes);
        } else if (viewModel.isAllTabsChecked()) {
            showMorePopup(view);
        }
    }

    public final void setupTabs() {
        // The ViewModel gets the type list before any child exists, even when that list is empty.
        viewModel.updateTabs(convenientTypes);
        if (CollectionUtils.isEmpty(convenientTypes)) {
            showEmpty(true);
        } else if (convenientTypes.size() == 1) {
            int type = convenientTypes.get(0);
            switch (type) {
                case 1:
                    showChildFragment(ConvenientReviewMedicationListFragment.newInstance(statusId));
                    break;
                case 2:
                    showChildFragment(ConvenientReviewProcedureListFragment.newInstance(statusId, "5"));
                    break;
                case 3:
                    showChildFragment(ConvenientReviewProcedureListFragment.newInstance(statusId, "4"));
                    break;
                default:
                    showEmpty(true);
                    break;
            }
        } else {
               List<Fragment> fragments = new ArrayList<>();
               List<String> titles = new ArrayList<>();
            // Unknown values are skipped without an empty state; for example, [1, 3] gives the
            // medication tab and the type "4" procedure tab, in that order.
            for (Integer type : convenientTypes) {
                if (type == 1) {
                    fragments.add(ConvenientReviewMedicationListFragment.newInstance(statusId));
                    titles.add(getString(R.string.convenient_tab_medication_order));
                } else if (type == 2) {
                    fragments.add(ConvenientReviewProcedureListFragment.newInstance(statusId, "5"));
                    titles.add(getString(R.string.procedure_order_examination));
                } else if (type == 3) {
                    fragments.add(ConvenientReviewProcedureListFragment.newInstance(statusId, "4"));
                    titles.add(getString(R.string.procedure_order_inspection));
                }
            }
               Fragment fragment = new CustomTabViewPagerFragment(fragments, titles);
               Bundle arguments = new Bundle();
            arguments.putInt("extra_offscreen_limit", 2);
            arguments.putBoolean("extra_hide_tab_space", true);
            fragment.setArguments(arguments);
            showChildFragment(fragment);
        }
    }

    private void showChildFragment(@NonNull Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        String tag = fragment.getClass().getSimpleName();
        // Uses add rather than replace, so each call adds a further child and none is removed.
        ft.add(R.id.flConvenientContent, fragment, tag);
        // commitAllowingStateLoss lets the commit run even after state is saved, but the
        // transaction may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    public final void showMorePopup(View anchor) {
        if (popupItems == null) {
            popupItems = new ArrayList<>();
               // Status ids are paired by index with the string array, which therefore needs at
               // least two entries.
               String[] status = { "2", "3" };
               String[] strings = getResources().getStringArray(R.array.provider_convenient_history_review_titles);
            for (int i = 0; i < status.length; i++) {
                ItemMore item = new ItemMore(status[i], 0, strings[i], R.color.std_white, 0);
                item.setPadding(DensityUtil.dp2px(mContext, 10.0F));
                popupItems.add(item);
            }
        }
        // The popup opens below the anchor, shifted 10dp horizontally.
        new PopupMenuBuilder.Builder().setStyle(1).setItems(popupItems).setBackgroundRes(R.drawable.bg_more_pop_menu).setOnItemClickListener((pop, value) -> onMoreSelected(pop, (ItemMore) value)).build(mContext).showAsDropDown(anchor, DensityUtil.dp2px(mContext, 10.0F), 0);
    }

    public final void onMoreSelected( PopupWindow pop, ItemMore value) {
        final ItemMore item = value;
        // The popup is closed before the null check, so it closes even when no item came back.
        pop.dismiss();
        if (item == null) {
            return;
        }
        // For example, picking the second item sets statusId to "3", shows that item's text on the
        // right-hand button and posts "3" with code 1302.
        statusId = item.getXid();
        getTitleBar().setRightText(item.getText().toString());
        Message msg = Message.obtain();
        msg.what = 1302;
        msg.obj = statusId;
        EventBus.getDefault().post(msg);
    }

    /**
     * Reuses or creates the list so setupTabs always gets a non-null one. onSuccess only stores
     * codes; the mapping waits for onComplete.
     */
    public final void loadConvenientTypes() {
        if (convenientTypes != null) {
            convenientTypes.clear();
        } else {
            convenientTypes = new ArrayList<>();
        }
        // The loading state stays up until onComplete hides it.
        showLoading();
        ApiClient.getInstance().getConvenientTypeCodes(new ApiCallback2<List<String>>() {
               // Stays null if onSuccess never runs, in which case onComplete leaves the list
               // empty and setupTabs shows the empty state.
               List<String> codes;

            @Override
            public void onSuccess(ApiResponse<List<String>> response) {
                codes = response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                if (!CollectionUtils.isEmpty(codes)) {
                    // Codes are checked in a fixed order, so the result is always sorted 1, 2, 3;
                    // for example, ["501700113", "501700009"] gives [1, 3].
                    if (codes.contains("501700009")) {
                        convenientTypes.add(1);
                    }
                    if (codes.contains("501700114")) {
                        convenientTypes.add(2);
                    }
                    if (codes.contains("501700113")) {
                        convenientTypes.add(3);
                    }
                }
                setupTabs();
            }
        });
    }

}
