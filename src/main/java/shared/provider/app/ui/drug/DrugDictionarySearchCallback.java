package shared.provider.app.ui.drug;

import android.content.Context;

import com.aldenex.medical.provider.drug.DrugDictionarySearchResultFragment;
import com.module.data.model.ItemDrugDictionary;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Delivers one page of drug dictionary search results to DrugDictionarySearchResultFragment:
 * the page is appended, the next page number advanced and the summary shown with the count.
 */
public class DrugDictionarySearchCallback extends ApiCallback<List<ItemDrugDictionary>> {
    public final DrugDictionarySearchResultFragment fragment;

    public DrugDictionarySearchCallback(DrugDictionarySearchResultFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemDrugDictionary>> response) {
        List<ItemDrugDictionary> list = response.getData();
        if (fragment.page == 1) {
            fragment.results.clear();
        }
        if (list != null) {
            fragment.results.addAll(list);
        }
        fragment.total = fragment.results.size();
        fragment.page++;
        fragment.setItems(fragment.results);
        fragment.updateEmptyState();
        fragment.showSearchHint(String.valueOf(fragment.total));
        finishLoadMore(list != null && list.size() == 20);
    }

    @Override
    public void onError() {
        fragment.updateEmptyState();
        finishLoadMore(true);
    }

    /**
     * A page shorter than the page size (20) is the last one.
     */
    private void finishLoadMore(boolean hasMore) {
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishLoadMore();
            fragment.refreshLayout.setNoMoreData(!hasMore);
        }
    }
}
