/*
 * Lets a provider choose which tags are attached to one patient and submit that choice. onLoadPage
 * fetches the tag types for the session's provider and the patient. Each type is bound as a
 * section holding a flexbox list of tags, plus a trailing add entry when the type is personal. The
 * selection lives in selectedTagXids, a comma-terminated string that bindTagItem, onTagSelected
 * and submitPatientTags all share. A successful submit posts a Message with what 15006 on EventBus
 * and finishes the activity, and the title's right button opens TagDetailFragment so that an OK
 * result reloads the list.
 */
package com.aldenex.medical.provider.patient.label;

import api.ApiClient;
import api.ApiCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemPatientTagLabelBinding;
import com.module.data.databinding.TagViewPatientBinding;
import com.module.data.http.request.PatientTagRequest;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.tag.TagDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 患者标签—编辑
 */
public class PatientLabelEditFragment extends CommonDataListFragment<ItemBaseTagType> {
    /**
     * Read from the "patientId" argument in onCreate; onLoadPage and submitPatientTags stop early
     * when it is empty.
     */
    public String patientId;
    // 自己的providerId
    public String providerId;
    /**
     * Each selected xid is followed by exactly one comma, e.g. "a1,b2,"; entries are found only
     * through indexOfSelectedXid.
     */
    public final StringBuilder selectedTagXids = new StringBuilder();// 选中的xid

    /**
     * Created in onCreateBottomView; onLoadPage's onComplete sets its visibility, so it must exist
     * before the first load finishes.
     */
    public StdLayoutBottomButtonBinding bottomButtonBinding;

    public ActivityResultLauncher tagResultLauncher;
    /**
     * Set up at field initialisation, so it is ready when onCreate registers tagResultLauncher
     * with it.
     */
    public final ActivityResultCallback<ActivityResult> tagResultCallback = this::onTagResult;

    /**
     * Opens this fragment in a SecondActivity whose title has a right-hand text button; the
     * patientId extra is read back in onCreate.
     */
    public static void startPatientLabelEdit(Context context, String patientId){
        new SecondActivity.Builder()
                .setFragment(PatientLabelEditFragment.class)
                .setTitleConfig(SecondActivity.newTitleConfig()
                        .setTitle(context.getString(R.string.patient_label_title))
                        .setRightText(context.getString(R.string.patient_tag_insert_type))
                        .setShowRight(true)
                        .build())
                .putString("patientId",patientId)
                .start(context);
    }

    /**
     * 添加标签
     */
    public final void onAddTagClick(ItemBaseTagType tagType, RecyclerAdapter adapter, View view){
        // The adapter's items end with the add entry, because only that entry has this click
        // listener; saveNewTag relies on that last position.
        List<ItemBaseTag> selectTags = adapter.getItems();
        showCreateTagDialog(tagType, selectTags, adapter);
    }

    /**
     * Precondition: selectTags is the shown list with the add entry last. tagType is the section's
     * bound object, so its list is temporarily replaced.
     */
    public final void saveNewTag(ItemBaseTagType tagType, ItemBaseTag newTag, List<ItemBaseTag> selectTags, RecyclerAdapter adapter){
        // A missing or unnamed tag only shows a toast and leaves tagType unchanged.
        if (newTag == null || TextUtils.isEmpty(newTag.getNameCN())){
            ToastUtils.show(context,getString(R.string.common_tag_require_msg));
            return;
        }
        // Mutates the bound tag type. It is sent with only the new tag in its list, and the
        // response is searched for that tag.
        // Its shown tags are put back when the request completes.
        tagType.setRelease(true);
        tagType.setBaseTagList(Arrays.asList(newTag));
        showLoading();
        ApiClient.getInstance().saveBaseTagType(tagType,new ApiCallback<ItemBaseTagType>(context){
            @Override
            public void onSuccess(ApiResponse<ItemBaseTagType> response) {
                // This local shadows the tagType parameter only inside onSuccess; onComplete below
                // still works on the parameter.
                ItemBaseTagType tagType = response.getData();
                // With no data nothing is selected and no success toast is shown.
                if (tagType == null){
                    return;
                }
                ToastUtils.show(PatientLabelEditFragment.this.context,PatientLabelEditFragment.this.getString(R.string.save_success));
                ItemBaseTag needSelectTag = null;
                // The returned list is searched by getNameCN for the name just sent, and the first
                // match wins. Flagging it as a patient tag means bindTagItem adds its xid to
                // selectedTagXids when its row is bound.
                for (ItemBaseTag tag : tagType.getBaseTagList()) {
                    if (TextUtils.equals(tag.getNameCN(),newTag.getNameCN())){
                        tag.setPatientTag(true);
                        needSelectTag = tag;
                        break;
                    }
                }
                if (needSelectTag != null){
                    // The new tag goes just before the trailing add entry, e.g. [A, B, +] becomes
                    // [A, B, N, +].
                    selectTags.add(selectTags.size() - 1,needSelectTag);
                    adapter.setItemsAndRefresh(selectTags);
                }
            }

            @Override
            public void onComplete() {
                // Puts the shown tags back into the type, without the add entry, e.g. [A, B, N, +]
                // gives [A, B, N]. Copying the sublist keeps the type's list separate from
                // selectTags.
                tagType.setBaseTagList(new ArrayList<>(selectTags.subList(0, selectTags.size() - 1)));
                PatientLabelEditFragment.this.hideLoading();
            }
        });
    }

    /**
     * 点击标签选中
     */
    public final void onTagSelected(ItemBaseTag tag, View view){
        // The flag is toggled first, and the xid string is then brought in line with it.
        boolean tagSelected = !tag.isPatientTag();
        tag.setPatientTag(tagSelected);
        String xid = tag.getXid();
        // Whole-entry test on the comma-terminated list. An empty xid counts as not selected.
        boolean xidSelected = !TextUtils.isEmpty(xid) && indexOfSelectedXid(xid) >= 0;
        // Newly selected and not yet listed, so "xid," is appended.
        if (tag.isPatientTag() && !xidSelected){
            selectedTagXids.append(xid).append(",");
        }
        if (!tag.isPatientTag() && xidSelected){
            // Example: with "a1,b2," and xid "b2", the search finds 3, the end is 3 + 2 + 1 = 6,
            // and "b2," is cut, leaving "a1,".
            int xid_start = indexOfSelectedXid(xid);
            int xid_end = xid_start + xid.length() + 1;
            selectedTagXids.replace(xid_start,xid_end,"");
        }
    }

    /**
     * The leading comma lets the first entry match, and it shifts the search string by one so the
     * returned index is where the entry starts in selectedTagXids. It returns -1 when absent, and
     * "a1" does not match inside "ba1,".
     */
    private int indexOfSelectedXid(String xid){
        return ("," + selectedTagXids).indexOf("," + xid + ",");
    }

    public final void bindTagItem(ItemBaseTagType tagType, RecyclerAdapter adapter, RecyclerHolder holder){
        // View types are layout ids, so the add entry and ordinary tags are told apart by layout.
        int viewType =  holder.getItemViewType();
        if (viewType == R.layout.tag_insert){
            holder.itemView.setOnClickListener(v-> onAddTagClick(tagType, adapter,v));
        }
        else if (viewType == R.layout.tag_view_patient){
            TagViewPatientBinding binding = (TagViewPatientBinding)holder.getBinding();
            ItemBaseTag tag =  binding.getItem();
            // Tags already attached to the patient are added to selectedTagXids when their row is
            // bound. Rebinding the same row does not append the xid again.
            if (tag.isPatientTag() && indexOfSelectedXid(tag.getXid()) < 0){
                selectedTagXids.append(tag.getXid()).append(",");
            }
            holder.itemView.setOnClickListener(v-> onTagSelected(tag,v));
        }
        else{
            // Any other layout gets no click listener and is only logged.
            Log.e("CommonDataListFragment", "getItemBindListener: viewType is unknown" );
        }
    }

    public final void onCreateTagConfirmed(List<ItemBaseTag> selectTags, ItemBaseTagType tagType, RecyclerAdapter adapter, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config){
        String inputContent = config.getInputText();
        // Null or whitespace-only input keeps the dialog open, because it returns before dismiss.
        if (inputContent == null || TextUtils.isEmpty(inputContent.trim())){
            ToastUtils.show(context,R.string.dialog_input_empty_error);
            return;
        }
        ItemBaseTag newTag = new ItemBaseTag();
        // The untrimmed text is stored, so surrounding spaces are kept in the name.
        newTag.setNameCN(inputContent);
        // The duplicate check relies on ItemBaseTag's equals over the shown list, which also holds
        // the add entry.
        if (!CollectionUtils.isEmpty(selectTags) && selectTags.contains(newTag)){
            ToastUtils.show(context,R.string.common_tag_repeat_msg);
            return;
        }
        newTag.setStatusXID("4");
        saveNewTag(tagType,newTag,selectTags,adapter);
        // The dialog closes as soon as the request starts, not when it returns.
        dialog.dismiss();
    }

    /**
     * The input is limited to 20 characters, and the dialog closes only through its cancel or
     * confirm buttons.
     */
    public final void showCreateTagDialog(ItemBaseTagType tagType,List<ItemBaseTag> selectTags, RecyclerAdapter adapter){
        new DialogBuilder(context)
                .setTitle(getString(R.string.patient_menu_tag_create_dialog))
                .setCancelable(false)
                .setShowCancel(true)
                .setHint(getString(R.string.common_tag_require_msg))
                .setShowInput(true)
                .setMaxLength(20)
                .setOnConfirmListener((dialog, binding, config)->{
                    onCreateTagConfirmed(selectTags, tagType, adapter,  dialog, binding, config);
                })
                .show();
    }

    /**
     * 绑定标签
     */
    private void bindTagSection(RecyclerHolder holder){
        ItemPatientTagLabelBinding binding = (ItemPatientTagLabelBinding)holder.getBinding();
        ItemBaseTagType tagType = binding.getItem();
        RecyclerView rcvDetail = binding.recyclerView;
        // Flexbox wraps the tags onto as many rows as they need.
        rcvDetail.setLayoutManager(new FlexboxLayoutManager(context));
        rcvDetail.setHasFixedSize(true);
        rcvDetail.setNestedScrollingEnabled(false);

        // Every bind builds a new inner adapter, so a recycled section never keeps the tags of an
        // earlier type.
        final RecyclerAdapter adapter = new RecyclerAdapter();
        // Copying keeps the add entry out of tagType's own list.
        List<ItemBaseTag> tagList = new ArrayList<>();
        if (tagType != null && tagType.getBaseTagList() != null){
            tagList.addAll(tagType.getBaseTagList());
        }
        if (tagType.isPersonalTag()){// 输入标签的添加入口
            ItemBaseTag addTag = new ItemBaseTag(true);
            tagList.add(addTag);
        }
        adapter.setItemsAndRefresh(tagList);
        adapter.setVariableId(2);
        // Each inner row gets this section's type and adapter, which the add entry needs for
        // saveNewTag.
        adapter.setHolderListener(itemHolder->bindTagItem(tagType,adapter,itemHolder));
        rcvDetail.setAdapter(adapter);

    }
    @Override
    public HolderBinder getItemListener(){
        // Each outer row is one tag type and is set up by bindTagSection.
        return this::bindTagSection;
    }

    public final void submitPatientTags(){
        if (TextUtils.isEmpty(patientId)){
            Log.e("CommonDataListFragment", "updatePatientTag error : patientId is null" );
            return;
        }
        PatientTagRequest request = new PatientTagRequest(patientId);
        // Strips the final comma, e.g. "a1,b2," is sent as "a1,b2"; an empty selection is sent as
        // "".
        if (!TextUtils.isEmpty(selectedTagXids) && selectedTagXids.toString().endsWith(",")){
            request.setBaseTagList(selectedTagXids.substring(0,selectedTagXids.length() - 1));
        }
        else{
            request.setBaseTagList("");
        }
        ApiClient.getInstance().updatePatientTag(request,new ApiCallback<Boolean>(context){
            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                // Only a true result gives the toast, the event and the finish; otherwise the
                // screen stays open.
                if (response.getData()){
                    ToastUtils.show(PatientLabelEditFragment.this.context,PatientLabelEditFragment.this.getString(R.string.save_success));
                    // 通知前界面更新
                    Message message = Message.obtain();
                    // PatientLabelPreviewFragment.onEventMainThread handles 15006 by reloading its
                    // own tag section.
                    message.what = 15006;
                    EventBus.getDefault().post(message);
                    PatientLabelEditFragment.this.requireActivity().finish();
                }
            }
        });
    }

    @Override
    public void onCreateBottomView(LayoutInflater inflater, ViewGroup parent) {
        super.onCreateBottomView(inflater, parent);
        // Inflated straight into the bottom container because attachToParent is true.
        bottomButtonBinding = DataBindingUtil.inflate(inflater,R.layout.std_layout_bottom_button,parent,true);
        bottomButtonBinding.setText(getString(R.string.submit));
        bottomButtonBinding.button.setOnClickListener(this::onSubmitClick);
    }
    private void onSubmitClick(View view){
        submitPatientTags();
    }

    @Override
    public int getListType() {
        return 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            patientId = getArguments().getString("patientId");
        }
        // The session's provider is sent with patientId when tag types are loaded.
        providerId = UserSession.getInstance().getProviderXid();
        tagResultLauncher = registerResultLauncher(tagResultCallback);
        // The right title button opens TagDetailFragment through tagResultLauncher, so its result
        // arrives in onTagResult.
        new TitleDispatcher(this){
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                TagDetailFragment.launch(PatientLabelEditFragment.this.context,PatientLabelEditFragment.this.getString(R.string.common_tag_add_prefix),1,tagResultLauncher);
            }
        };
    }

    private void onTagResult(ActivityResult result){
        // Only RESULT_OK reloads the list, so that types added in TagDetailFragment appear; other
        // results are ignored.
        if (result.getResultCode() == Activity.RESULT_OK){
            setRefreshing(false);
            loadNextPage();
        }

    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest localRequest) {
        super.onLoadPage(pageIndex, localRequest);
        // With either id missing, refreshPage is still called with the request, as the success
        // path does in onComplete.
        if (TextUtils.isEmpty(providerId) || TextUtils.isEmpty(patientId)){
            Log.e("CommonDataListFragment", "requestBaseTagList error : providerId or patientId is null" );
            refreshPage(localRequest);
            return;
        }
        ApiClient.getInstance().getPatientBaseTagTypes(providerId,patientId,new ApiCallback2<List<ItemBaseTagType>>(){

            @Override
            public void onSuccess(ApiResponse<List<ItemBaseTagType>> response) {
                setItems(response.getData());
            }

            @Override
            public void onComplete() {
                refreshPage(localRequest);
                // The submit button is shown only when at least one tag type was loaded.
                bottomButtonBinding.getRoot().setVisibility(listAdapter.getItemCount() > 0? View.VISIBLE : View.GONE);
            }
        });
    }
}
