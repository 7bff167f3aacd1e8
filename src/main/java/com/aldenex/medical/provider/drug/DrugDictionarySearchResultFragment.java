/*
 * Shows paged drug-instruction search results for a keyword passed in at launch, and opens a web
 * detail page when a row is tapped. launch puts the keyword in the arguments, onCreate reads it
 * back, and getDefaultKeyword hands it to the base search screen. onSearch is also called by the
 * load-more footer; it stores the keyword and asks VisitService for a 20-row page. The request
 * carries a DrugDictionarySearchCallback holding this fragment and its context. showSearchHint and
 * bindItem are public entry points that render a result summary and wire up row taps.
 */
package com.aldenex.medical.provider.drug;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.module.data.api.VisitService;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import shared.provider.app.ui.drug.DrugDictionarySearchCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonSearchResultFragment;
import com.module.data.databinding.ItemDrugDictionaryBinding;
import com.module.data.model.ItemDrugDictionary;
import com.module.entities.base.Information;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 药物模块 - 药物说明书搜索结果列表
 */
public class DrugDictionarySearchResultFragment extends CommonSearchResultFragment<ItemDrugDictionary> {

    /**
     * Last searched keyword. It is set from the arguments in onCreate and overwritten by every
     * onSearch call, so load-more repeats the latest search.
     */
    public String keyword;
    public int page = 1;
    public long total = 0;
    public List<ItemDrugDictionary> results = new ArrayList<>();

    /**
     * The keyword travels under the "bundle_keyword" extra, the same key onCreate reads, so the
     * two must change together.
     */
    public static void launch(Context context, String keyword) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(DrugDictionarySearchResultFragment.class);
        builder.putExtra("bundle_keyword", keyword);
        builder.setTitle(context.getString(R.string.drug_dictionary_title));
        builder.start(context);
    }

    @Override
    public String getHistoryKey() {
        return "drug_dictionary_search_history";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("bundle_keyword");
        }
    }

    @Override
    public String getDefaultKeyword() {
        return keyword;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.common_all);
    }

    @Override
    public void initRefreshLayout() {
        // Returns early when there is no refresh layout; otherwise load-more calls onSearch with
        // the stored keyword and the current page value.
        if (refreshLayout == null) return;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> onSearch(keyword));
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        VisitService.getInstance().searchDrugDictionary(keyword, page, 20, new DrugDictionarySearchCallback(this, context));
    }

    public final void showSearchHint(String result) {
        // The summary template takes the keyword and then the result text. Each colour span covers
        // the first occurrence of its string in the formatted text, and the spanned text is shown
        // as the list's empty text.
        String text = String.format(getString(R.string.search_result_summary), keyword, result);
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorHighlightRed)), text.indexOf(keyword), text.indexOf(keyword) + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorTextBlue)), text.indexOf(result), text.indexOf(result) + result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setEmptyText(spannable);
    }

    @Override
    public void bindItem(RecyclerHolder holder) {
        ItemDrugDictionaryBinding binding = (ItemDrugDictionaryBinding) holder.getBinding();
        // The item is read from the binding at click time, so a recycled holder opens whichever
        // item it currently shows; rows with no item or an empty XID ignore the tap.
        holder.itemView.setOnClickListener(v -> {
            Information information = binding.getDrugDictionary();
            if (information == null || TextUtils.isEmpty(information.getXID())) {
                return;
            }
            // The detail address is the service base URL with its web-service path segment
            // removed, followed by a fixed detail page path and the item's XID as a query
            // parameter.
            String url = VisitService.getInstance().getBaseUrl().replace("XHealthWebService/", "") + "faces/XHtml/XPublicHtml/XMedication/XBaseMedicationDetail_APP.xhtml?baseMedicationDetailXID=" + information.getXID();
            WebViewActivity.start(context, url, getString(R.string.drug_dictionary_detail));
        });
    }
}
