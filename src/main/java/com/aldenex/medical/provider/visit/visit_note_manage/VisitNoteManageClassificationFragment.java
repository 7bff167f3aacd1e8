/*
 * Shows the provider's visit-note categories as a single-choice list, lets them be added, renamed
 * and deleted through an input dialog, and submits the chosen category for the patient when the
 * view detaches. onCreate reads the patient id and current category from the arguments, and
 * onPageChanged loads the categories and marks that one, appending it if the server list lacks it.
 * Row taps move selectedCategoryId. submitCategorySelection sends it with patientId, and
 * onDetailsResult posts an EventBus message with what 29035 and feeds the result into saveResult.
 * The saveResult observer set in onViewCreated pops the screen on true.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemVisitNoteManagerClassificationBinding;
import com.module.data.http.request.VisitNoteClassificationRequest;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutVisitNoteManageClassificationHeaderBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import visitnote.VisitNoteRepository;

import ui.base.ViewEventListener;

/**
 * Lists the provider's visit-note categories and keeps one selected for the patient. The selection
 * is submitted when the title bar's save text is tapped (onViewDetached).
 */
public class VisitNoteManageClassificationFragment extends NavTitleListFragment<ItemVisitNoteManagerClassification>
        implements ViewEventListener {

    /**
     * Set from the arguments in onCreate; all three stay null when the fragment has no arguments.
     */
    public String patientId;
    /**
     * The patient's category when the screen opened; used to mark or add that row after loading
     * and as the starting selection.
     */
    public String patientCategoryId;
    public String patientCategoryName;
    // 选中的分类id
    public String selectedCategoryId;
    /**
     * Receives the boolean from savePatientCategory; onSaveResultChanged leaves the screen only
     * for true.
     */
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    /**
     * The caller's arguments are copied first, so the three patient keys overwrite any same-named
     * keys in them.
     */
    public static void navigateToClassification(NavController navController, Bundle arguments, String patientId, String patientCategoryId, String patientCategoryName) {
        Bundle bundle = new Bundle();
        if (arguments != null) {
            bundle.putAll(arguments);
        }
        bundle.putString("patientId", patientId);
        bundle.putString("patientCategoryId", patientCategoryId);
        bundle.putString("patientCategoryName", patientCategoryName);
        NavFragment.navigateToWithArgs(navController, R.id.action_visitNoteManageDetailsFragment_to_visitNoteManageClassificationFragment, bundle);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // The category request takes no page index, so the list is loaded as a single page.
        return false;
    }

    @Override
    public HolderBinder getPresenter() {
        // Called for each bound holder; bindItem reads the row's item from the holder's binding.
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemVisitNoteManagerClassificationBinding binding = (ItemVisitNoteManagerClassificationBinding) holder.getBinding();
        ItemVisitNoteManagerClassification item = binding.getItem();
        // Listeners are set again on every bind, so they capture the item now shown in that row,
        // not one from an earlier binding.
        binding.editButton.setOnClickListener(v -> onEditClick(item, v));
        // The holder is passed instead of a position so the adapter position is read when delete
        // is tapped, not when the row was bound.
        binding.deleteButton.setOnClickListener(v -> onDeleteClick(holder, item, v));
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setLeftText(context.getString(R.string.save));
        getTitleConfig().setTitleText(context.getString(R.string.visit_note_manager_classification));
        getTitleConfig().setShowLeftText(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            patientId = arguments.getString("patientId");
            patientCategoryId = arguments.getString("patientCategoryId");
            patientCategoryName = arguments.getString("patientCategoryName");
            // Starts as the patient's current category, so saving without a tap resubmits the
            // same id.
            selectedCategoryId = patientCategoryId;
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup headerRoot) {
        LayoutVisitNoteManageClassificationHeaderBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_visit_note_manage_classification_header, headerRoot, true);
        // The add icon passes a null id, so the saved request carries no category id, unlike
        // editing, which passes the row's id.
        binding.addImageView.setOnClickListener(this::openAddDialog);
    }

    private void openAddDialog(View view) {
        showCategoryDialog(getString(R.string.visit_note_manager_add_classification), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        saveResult.observe(getViewLifecycleOwner(), this::onSaveResultChanged);
    }

    private void onSaveResultChanged(Boolean aBoolean) {
        // Only true leaves the screen; false keeps the user on the list.
        if (aBoolean) {
            popBackOrExit();
        }
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // pageIndex is not sent, so every page change fetches the whole category list again.
        VisitNoteRepository.getInstance().getProviderCategoryList(new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                // The refresh indicator is ended when the request starts, before any data arrives.
                onRefreshComplete();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(HttpResult result) {
                // Copied into a new ArrayList so the fallback entry can be added without changing
                // the list held by the result.
                List<ItemVisitNoteManagerClassification> data =
                        new ArrayList<>((List<ItemVisitNoteManagerClassification>) result.getData());
                // Runs only when both id and name are present, because the name is needed to build
                // the fallback entry.
                if (!TextUtils.isEmpty(patientCategoryId) && !TextUtils.isEmpty(patientCategoryName)) {
                    boolean exist = false;
                    for (ItemVisitNoteManagerClassification item : data) {
                        // Example: with patient category "7" and the third row having id "7", that
                        // row is flagged and the loop stops; if no row has "7", a selected entry
                        // built from the patient's id and name is appended at the end.
                        if (patientCategoryId.equals(item.getProviderBaseCategoryId())) {
                            item.setSelected(true);
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        data.add(new ItemVisitNoteManagerClassification(patientCategoryId, patientCategoryName, true));
                    }
                }
                appendItems(data);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public final void onItemClick(ItemVisitNoteManagerClassification item, View view) {
        // Every row is cleared first, so single choice holds.
        List<ItemVisitNoteManagerClassification> data =
                getListComponent().getAdapter().getItems();
        for (ItemVisitNoteManagerClassification classification : data) {
            classification.setSelected(false);
        }
        // When the tapped item is one of the adapter's rows it was just cleared, so the toggle
        // turns it on and selectedCategoryId follows the last tapped row.
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selectedCategoryId = item.getProviderBaseCategoryId();
        }
    }

    public final void onEditClick(ItemVisitNoteManagerClassification item, View view) {
        // Reuses the add dialog but passes the row's id, so the request carries the existing
        // category id.
        showCategoryDialog(getString(R.string.visit_note_manager_update_classification), item.getProviderBaseCategoryId());
    }

    public final void onDeleteClick(RecyclerHolder holder, ItemVisitNoteManagerClassification item, View view) {
        // The position is taken at tap time and used again only after the delete request returns.
        deleteCategory(holder.getBindingAdapterPosition(), item.getProviderBaseCategoryId());
    }

    public final void showCategoryDialog(String title, String id) {
        // The title text is also used as the input hint, and the title itself is hidden.
        new StdDialogBuilder(context)
                .setTitle(title)
                .setShowTitle(false)
                .setShowInput(true)
                .setHint(title)
                .setPositiveButtonBinder((dialog, binding, stdDialogConfig) -> onDialogConfirm(id, dialog, binding, stdDialogConfig))
                .show();
    }

    public final void onDialogConfirm(String id, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig stdDialogConfig) {
        String hintString = stdDialogConfig.getInputTextString();
        // Empty or whitespace-only input shows a toast and leaves the dialog open; otherwise the
        // untrimmed text is saved and the dialog closes without waiting for the response.
        if (hintString == null || TextUtils.isEmpty(hintString.trim())) {
            ToastUtils.show(context, R.string.dialog_input_empty_error);
            return;
        }
        saveCategory(id, hintString);
        dialog.dismiss();
    }

    /**
     * 保存分类
     * @param categoryId 分类id
     * @param categoryName 分类名
     */
    public final void saveCategory(String categoryId, String categoryName) {
        VisitNoteClassificationRequest request = new VisitNoteClassificationRequest();
        request.setProviderBaseCategoryId(categoryId);
        request.setProviderCategoryName(categoryName);
        VisitNoteRepository.getInstance().saveProviderCategory(request, (SuccessOnlyCallback) result -> {
            onCategorySaved(result);
        });
    }

    /**
     * 删除分类
     * @param position item在列表中位置
     * @param id 分类id
     */
    public final void deleteCategory(final int position, String id) {
        VisitNoteRepository.getInstance().deleteProviderCategory(id, (SuccessOnlyCallback) result -> {
            onCategoryDeleted(position, result);
        });
    }

    /**
     * 保存分类成功
     */
    public final void onCategorySaved(HttpResult result) {
        // The result data is cast to boolean; only true calls finishLoadMore.
        if ((boolean) result.getData()) {
            finishLoadMore();
        }
    }

    /**
     * 删除分类成功
     * @param position 删除item位置
     */
    public final void onCategoryDeleted(int position, HttpResult result) {
        if ((boolean) result.getData()) {
            // Removes the row at the position captured when delete was tapped, only when the
            // server returns true.
            getListComponent().getAdapter().removeItem(position);
        }
    }

    /**
     * Static accessors that return the given instance's opening category fields.
     */
    public static String getPatientCategoryId(
            VisitNoteManageClassificationFragment visitNoteManageClassificationFragment) {
        return visitNoteManageClassificationFragment.patientCategoryId;
    }

    public static String getPatientCategoryName(
            VisitNoteManageClassificationFragment visitNoteManageClassificationFragment) {
        return visitNoteManageClassificationFragment.patientCategoryName;
    }

    @Override
    public void onViewDetached(View view) {
        // The save text's tap, whether or not the selection changed. patientId stays null if no
        // arguments were given.
        super.onViewDetached(view);
        // 更新用户分区选中id
        submitCategorySelection(selectedCategoryId, patientId);
    }

    /**
     * 提交用户分区选择内容
     * @param selectedCategoryId 选中id
     * @param patientId 用户id
     */
    public final void submitCategorySelection(String selectedCategoryId, String patientId) {
        // patientId and selectedCategoryId go into the request as they are, null included.
        VisitNoteClassificationRequest request = new VisitNoteClassificationRequest();
        request.setPatientId(patientId);
        request.setProviderBaseCategoryId(selectedCategoryId);
        VisitNoteRepository.getInstance().savePatientCategory(request, (SuccessOnlyCallback) result -> {
            onDetailsResult(result);
        });
    }

    public final void onDetailsResult(HttpResult result) {
        // On true, posts a Message with what 29035, one of the codes
        // VisitNoteManageDetailsFragment refreshes its list on.
        if ((boolean) result.getData()) {
            Message msg = Message.obtain();
            msg.what = 29035;
            EventBus.getDefault().post(msg);
        }
        // Set for false as well as true; the observer acts only on true.
        saveResult.setValue((Boolean) result.getData());
    }
}
