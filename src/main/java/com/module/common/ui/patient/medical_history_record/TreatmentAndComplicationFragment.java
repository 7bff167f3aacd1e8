/*
 * Multi-select list screen that serves either treatment methods or complications, chosen by the
 * requestType argument. open stores the caller's current selection on the caller entry's
 * SugarFilesViewModel and navigates here. onCreate reads that selection back from the previous
 * back-stack entry, and each page load marks fetched items whose names match it. Tapping a row
 * flips its selected flag. Save writes the flagged items back to the previous entry's model, sets
 * the matching fragment-result key and pops back.
 */
package com.module.common.ui.patient.medical_history_record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.data.databinding.ItemRecyclerEndSelectorBinding;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.util.CollectionUtils;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.api.HealthRecordService;

import ui.base.ListPageConfig;

public class TreatmentAndComplicationFragment extends NavTitleListFragment<ItemRecyclerSelector>
        implements ListPageConfig {

    public static final int REQUEST_TREATMENT = 1;// 治疗方式
    public static final int REQUEST_COMPLICATION = 2;// 相关并发症

    /**
     * 0 when the argument is missing. In that case no title is set, no list is fetched and the
     * refresh just completes.
     */
    public int requestType;
    /**
     * The caller's selection read in onCreate. Fetched items are pre-selected when their names
     * match an entry in this list.
     */
    public List selectedItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            requestType = args.getInt("requestType");
        }
        // The previous entry is the calling screen, whose entry-scoped model was filled by open
        // just before navigating here.
        NavController controller = getNavController();
        NavBackStackEntry entry = controller.getPreviousBackStackEntry();
        if (entry != null) {
            ViewModel model = new ViewModelProvider(entry).get(SugarFilesViewModel.class);
            if (requestType == REQUEST_TREATMENT) {
                selectedItems = (List) ((SugarFilesViewModel) model).getTreatments().getValue();
            } else if (requestType == REQUEST_COMPLICATION) {
                selectedItems = (List) ((SugarFilesViewModel) model).getComplications().getValue();
            }
        }
        if (requestType == REQUEST_TREATMENT) {
            getTitleConfig().setTitle(getString(R.string.treatment_method));
        } else if (requestType == REQUEST_COMPLICATION) {
            getTitleConfig().setTitle(getString(R.string.complication));
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // Passing true attaches the bottom button directly to the footer container.
        StdLayoutBottomButtonBinding view = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        view.setText(getString(R.string.save));
        view.getRoot().setOnClickListener(this::onConfirmClick);
    }

    /**
     * The model is written before the result key is set, because the caller's result handler reads
     * the list from that model when the key arrives.
     */
    private void onConfirmClick(View v) {
        NavBackStackEntry entry = getNavController().getPreviousBackStackEntry();
        if (requestType == REQUEST_TREATMENT) {
            if (null != entry) {
                ViewModel model = new ViewModelProvider(entry).get(SugarFilesViewModel.class);
                ((SugarFilesViewModel) model).setTreatments(getSelectedItems());
            }
            getParentFragmentManager().setFragmentResult("requestRefreshTreatmentMethod", new Bundle());

        } else if (requestType == REQUEST_COMPLICATION) {
            if (null != entry) {
                ViewModel model = new ViewModelProvider(entry).get(SugarFilesViewModel.class);
                ((SugarFilesViewModel) model).setComplications(getSelectedItems());
            }
            getParentFragmentManager().setFragmentResult("requestRefreshComplication", new Bundle());
        }
        popBackOrExit();
    }

    /**
     * Stores the selection on the caller's current entry first, because once navigation happens
     * that entry becomes the previous one that onCreate reads.
     */
    public static void open(NavController controller, int requestType, List<ItemRecyclerSelector> selectedItems) {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (null != entry) {
            ViewModel model = new ViewModelProvider(entry).get(SugarFilesViewModel.class);
            if (requestType == REQUEST_TREATMENT) {
                ((SugarFilesViewModel) model).setTreatments(selectedItems);
            } else if (requestType == REQUEST_COMPLICATION) {
                ((SugarFilesViewModel) model).setComplications(selectedItems);
            }
        }
        NavFragment.navigateToWithArgs(controller, R.id.treatmentAndComplicationFragment,
                new ArgumentsBuilder().putInt("requestType", requestType)
                        .getArgs());
    }

    @Override
    public int getType() {
        return ItemRecyclerSelector.TYPE_END_SELECTOR;
    }

    @Override
    public HolderBinder getPresenter() {
        return TreatmentAndComplicationFragment::bindItem;
    }

    /**
     * Gets the selector bound to the row so that a tap flips that same object's flag, which
     * getSelectedItems later reads from the adapter.
     */
    private static void bindItem(RecyclerHolder holder) {
        ItemRecyclerEndSelectorBinding binding = (ItemRecyclerEndSelectorBinding) holder.getBinding();
        ItemRecyclerSelector item = binding.getSelector();
        holder.itemView.setOnClickListener(v -> toggleSelected(item, v));
    }

    /**
     * Picks the endpoint by request type. The loaders pass the results to handleItems on this
     * instance.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        if (requestType == REQUEST_TREATMENT) {
            HealthRecordService.getInstance().listTreatmentMethods(new TreatmentLoader(this));
        } else if (requestType == REQUEST_COMPLICATION) {
            HealthRecordService.getInstance().listBaseComplicationNames(new ComplicationLoader(this));
        } else {
            onRefreshComplete();
        }
    }

    public static void toggleSelected(ItemRecyclerSelector item, View v) {
        item.setSelected(!item.isSelected());
    }

    public static void handleItems(TreatmentAndComplicationFragment treatmentAndComplicationFragment, List resultObj) {
        treatmentAndComplicationFragment.applyItems(resultObj);
    }

    /**
     * Null or empty results append null to finish the load without items. Otherwise each fetched
     * item whose name equals a preselected name is flagged. For example, with selected ["Diet"]
     * and fetched ["Diet", "Insulin"], only "Diet" starts selected.
     */
    public final void applyItems(List resultObj) {
        if (CollectionUtils.isEmpty(resultObj)) {
            appendItems(null);
            return;
        }
        if (!CollectionUtils.isEmpty(selectedItems)) {
            for (Object obj : resultObj) {
                ItemRecyclerSelector item = (ItemRecyclerSelector) obj;
                for (Object selected : selectedItems) {
                    ItemRecyclerSelector item1 = (ItemRecyclerSelector) selected;
                    if (TextUtils.equals(item.getName(), item1.getName())) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }
        appendItems(resultObj);
    }

    /**
     * Returns null when the adapter holds no items. Otherwise it returns the flagged items in
     * adapter order, which may be an empty list, and the caller stores either as the new
     * selection.
     */
    public final List getSelectedItems() {
        List items = (List) getListComponent().getAdapter().getItems();
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        List<ItemRecyclerSelector> selectedItems = new ArrayList<>();
        for (Object obj : items) {
            ItemRecyclerSelector item = (ItemRecyclerSelector) obj;
            if (null == item || !item.isSelected()) {
                continue;
            }
            selectedItems.add(item);
        }
        return selectedItems;
    }
}
