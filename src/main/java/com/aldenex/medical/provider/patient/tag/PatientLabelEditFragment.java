/*
 * Lets the user choose which tags apply to a patient, grouped by tag type, and add custom tags to
 * personal types. The chosen tag ids are kept in `stringBuilder` as a comma-terminated list such
 * as "12,7,". Binding a tag that is already a patient tag adds its id, toggling a tag adds or
 * removes its id, and submit sends the list through `saveTag`. Pages load through
 * `getBaseTagListNew` with a `TagReloadCallback`. When a refresh completes, `hasLabelLiveData`
 * shows the submit footer if any rows exist and hides it otherwise. A successful save posts an
 * EventBus message and a `patientTagOfProviderRefreshRequest` fragment result, then leaves the
 * screen.
 */
package com.aldenex.medical.provider.patient.tag;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemPatientTagLabelBinding;
import com.module.data.databinding.TagViewPatientBinding;
import com.module.data.http.request.PatientTagRequest;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;

import session.UserSession;

import api.ErrorToastHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatientLabelEditFragment extends NavTitleListFragment<ItemBaseTagType> {
    public StdLayoutBottomButtonBinding contentBinding;
    public String patientId;
    public String providerId;
    /**
     * Each id in the builder is followed by a comma. Every append is guarded by `indexOfTagId`, so
     * an id never appears twice.
     */
    public final StringBuilder stringBuilder = new StringBuilder();
    public final MutableLiveData<Boolean> hasLabelLiveData = new MutableLiveData<>();

    public static void navigateToLabelEdit(NavController navController, String patientId) {
        NavFragment.navigateToWithArgs(navController, R.id.patientLabelEditFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.Builder()
                                .setTitleTextSize(R.string.patient_label_title)
                                .setLeftTextSize(R.string.patient_tag_insert_type)
                                .setShowLeftText(true)
                                .build())
                        .putString("patientId", patientId)
                        .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
        providerId = UserSession.getInstance().getProviderXid();
        // `updateVisibility` dereferences `contentBinding`. The footer must therefore have been
        // inflated by `onInflateFooter` before a value is set.
        hasLabelLiveData.observe(this, this::updateVisibility);
        // A `requestRefreshTag` result from the parent manager only ends load-more through
        // `onRefreshTagRequest`.
        getParentFragmentManager().setFragmentResultListener("requestRefreshTag", this, this::onRefreshTagRequest);
    }

    @Override
    public int getType() {
        return ItemBaseTagType.TYPE_PATIENT_BASE_TAG_TYPE;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindTagLabel;
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        hasLabelLiveData.setValue(getItemCount2() > 0);
    }

    public final void updateVisibility(Boolean hasData) {
        // Null counts as "no data", so the footer stays hidden until a refresh reports rows.
        contentBinding.getRoot().setVisibility(Boolean.TRUE.equals(hasData) ? View.VISIBLE : View.GONE);
    }

    private void bindTagLabel(RecyclerHolder holder) {
        ItemPatientTagLabelBinding binding = (ItemPatientTagLabelBinding) holder.getBinding();
        ItemBaseTagType labelBean = binding.getTagType();
        RecyclerView recyclerView = binding.tagRecycler;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        RecyclerAdapter tagAdapter = new RecyclerAdapter<ItemBaseTag>();
        // The tags are copied into a new list. The trailing insert item is then added to this copy
        // and never to `labelBean`'s own list.
        List<ItemBaseTag> items = new ArrayList<>();
        if (labelBean != null && labelBean.getBaseTagList() != null) {
            items.addAll(labelBean.getBaseTagList());
        }
        boolean isPersonal = labelBean != null && labelBean.isPersonalTag();
        if (isPersonal) {
            // Only personal types get this placeholder as their last item. `addTag` relies on it
            // being last when it inserts new tags before it.
            items.add(new ItemBaseTag(true));   //lastItem
        }
        tagAdapter.setItemList(items);
        tagAdapter.setVariableId(ItemBaseTag.TYPE_CHILD);
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setHolderListener(itemHolder -> setupTagItemListener(labelBean, tagAdapter, itemHolder));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, footer, true);
        contentBinding.setLifecycleOwner(getViewLifecycleOwner());
        contentBinding.setText(getString(R.string.submit));
        contentBinding.button.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        updatePatientTag();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);

        TagDetailFragment.open(getNavController(), getString(R.string.common_tag_add_prefix), 1, null);
    }

    public final void setupTagItemListener(ItemBaseTagType labelBean, RecyclerAdapter tagAdapter, RecyclerHolder itemHolder) {
        // The view type is the row's layout id. `tag_insert` is the placeholder and
        // `tag_view_patient` is a real tag; any other type is only logged.
        int viewType = itemHolder.getItemViewType();
        if (viewType == R.layout.tag_insert) {
            itemHolder.itemView.setOnClickListener(view -> onTagInsertClick(labelBean, tagAdapter, view));
        } else if (viewType == R.layout.tag_view_patient) {
            ItemBaseTag itemBaseTag = ((TagViewPatientBinding) itemHolder.getBinding()).getTag();
            // A tag that is already a patient tag is recorded when it is bound. The index check
            // keeps a row that is bound again from adding its id a second time.
            if (itemBaseTag.isPatientTag() && indexOfTagId(itemBaseTag.getXid()) < 0) {
                stringBuilder.append(itemBaseTag.getXid()).append(",");
            }
            itemHolder.itemView.setOnClickListener(view -> onTagToggle(itemBaseTag, view));
        } else {
            Log.e("NavListFragment", "getItemBindListener: viewType is unknown");
        }
    }

    //标签点击,新增/删除切换
    public final void onTagToggle(ItemBaseTag baseTag, View view) {
        // The flag is flipped first, and the builder is then brought into line with the new state.
        // Example: the builder holds "12,7," and tag 7 is turned off. `isFounded` is true, and
        // `indexOfTagId` returns 3, so characters 3 to 5 ("7,") are removed, leaving "12,".
        baseTag.setPatientTag(!baseTag.isPatientTag());
        String tagId = baseTag.getXid();
        // The match tests for a whole id in the joined text.
        boolean isFounded = !TextUtils.isEmpty(tagId) && indexOfTagId(tagId) >= 0;

        if (baseTag.isPatientTag() && !isFounded) {
            stringBuilder.append(tagId).append(",");
        }
        if (!baseTag.isPatientTag() && isFounded) {
            int startIndex = indexOfTagId(tagId);
            stringBuilder.replace(startIndex, startIndex + tagId.length() + 1, "");
        }
    }

    private int indexOfTagId(String tagId) {
        // The leading comma lets the first id match, and the match is made on whole ids. Because
        // the prefix adds one character and the match starts at the comma before the id, the index
        // found equals the id's position in the builder. Example: for "12,2," and id "2", ",2," is
        // found at 3, which skips the "2" inside "12".
        return ("," + stringBuilder).indexOf("," + tagId + ",");
    }

    //自定义标签
    public final void onTagInsertClick(ItemBaseTagType labelBean, RecyclerAdapter tagAdapter, View view) {
        List<ItemBaseTag> items = tagAdapter.getItems();
        showCreateTagDialog(labelBean, items, tagAdapter);
    }

    public final void showCreateTagDialog(ItemBaseTagType labelBean, List<ItemBaseTag> items, RecyclerAdapter tagAdapter) {
        // Input is limited to 20 characters. Blank or whitespace-only input only shows a toast.
        // The name is stored untrimmed, and the dialog is dismissed only when a new tag is
        // accepted.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.patient_menu_tag_create_dialog))
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.common_tag_require_msg))
                .setAutoDismiss(true)
                .setMaxLengthLimit(20)
                .setPositiveButtonBinder((dialog, binding, config) -> {
                    String hint = config.getInputTextString();
                    if (hint != null && !TextUtils.isEmpty(hint.trim())) {
                        ItemBaseTag itemBaseTag = new ItemBaseTag();
                        itemBaseTag.setNameCN(hint);
                        // A repeat is decided by `ItemBaseTag.equals` against the adapter's
                        // current items, including the insert placeholder.
                        final boolean isRepeated = !CollectionUtils.isEmptyList(items) && items.contains(itemBaseTag);
                        if (isRepeated) {
                            ToastUtils.show(context, R.string.common_tag_repeat_msg);
                            return;
                        }
                        itemBaseTag.setStatusXID("4");
                        dialog.dismiss();
                        addTag(labelBean, itemBaseTag, tagAdapter);
                    } else {
                        ToastUtils.show(context, R.string.dialog_input_empty_error);
                    }
                })
                .show();
    }

    public final void addTag(ItemBaseTagType labelBean, ItemBaseTag itemTag, RecyclerAdapter tagAdapter) {
        if (itemTag == null || TextUtils.isEmpty(itemTag.getNameCN())) {
            ToastUtils.show(context, getString(R.string.common_tag_require_msg));
            return;
        }
        // Mutates the bound `labelBean`, so the category request carries only the one new tag.
        labelBean.setRelease(true);
        labelBean.setBaseTagList(Collections.singletonList(itemTag));
        showLoading();
        PatientRepository.getInstance().updateTagCategory(labelBean, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                ItemBaseTagType itemPatientLabel = (ItemBaseTagType) result.getData();
                // Null data ends the handler with no toast and no list change.
                if (itemPatientLabel == null) {
                    return;
                }
                ToastUtils.show(PatientLabelEditFragment.this.context, getString(R.string.save_success));
                ItemBaseTag firstTag = null;
                // The server's copy of the new tag is found by name. It is marked as a patient
                // tag, so its id is recorded when its row is bound in `setupTagItemListener`.
                for (ItemBaseTag item : itemPatientLabel.getBaseTagList()) {
                    if (TextUtils.equals(item.getNameCN(), itemTag.getNameCN())) {
                        item.setPatientTag(true);
                        firstTag = item;
                        break;
                    }
                }
                List items = tagAdapter.getItems();
                if (firstTag != null) {
                    // The tag is inserted before the trailing insert placeholder. Example: [A, B,
                    // insert] has size 3, so the tag goes to index 2, giving [A, B, new, insert].
                    items.add(items.size() - 1, firstTag);
                    tagAdapter.setItemsAndRefresh(items);
                }
            }

            @Override
            public void onStart() {
                // `onStart` is where this handler hides the loading shown before the request.
                hideLoading();
            }
        });
    }

    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);
        // Without both ids no request is made, and the refresh is ended so the indicator does not
        // keep spinning.
        if (TextUtils.isEmpty(providerId) || TextUtils.isEmpty(patientId)) {
            Log.e("NavListFragment", "requestBaseTagList error : providerId or patientId is null");
            onRefreshComplete();
            return;
        }
        PatientRepository.getInstance().getBaseTagListNew(providerId, patientId, new TagReloadCallback(this));
    }

    public final void updatePatientTag() {
        if (TextUtils.isEmpty(patientId)) {
            Log.e("NavListFragment", "updatePatientTag error : patientId is null");
            return;
        }
        PatientTagRequest patientLabel = new PatientTagRequest(patientId);
        // The trailing comma is dropped, so "12,7," is sent as "12,7". An empty builder sends "",
        // which means no tags are selected.
        if (!TextUtils.isEmpty(stringBuilder) && stringBuilder.toString().endsWith(",")) {
            patientLabel.setBaseTagList(stringBuilder.substring(0, stringBuilder.length() - 1));
        } else {
            patientLabel.setBaseTagList("");
        }
        PatientRepository.getInstance().saveTag(patientLabel, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a true result notifies listeners and leaves the screen. A false result
                // keeps the user here with the selection intact.
                if ((Boolean) result.getData()) {
                    ToastUtils.show(PatientLabelEditFragment.this.context, getString(R.string.save_success));
                    Message message = Message.obtain();
                    message.what = 15006;
                    EventBus.getDefault().post(message);
                    // `PatientLabelPreviewFragment` listens for this key to reload its tags.
                    getParentFragmentManager().setFragmentResult("patientTagOfProviderRefreshRequest", new Bundle());
                    popBackOrExit();
                }
            }
        });
    }

    public final void onRefreshTagRequest(String s, Bundle bundle) {
        finishLoadMore();
    }
}
