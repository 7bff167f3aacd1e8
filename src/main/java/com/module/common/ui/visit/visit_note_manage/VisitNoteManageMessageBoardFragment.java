/*
 * Shows a patient's message board: each top-level message followed by its replies, plus a footer
 * input for posting. onPageChanged flattens the fetched threads into one list and marks every
 * reply as a child item. Tapping a top-level row sets replyParentId to its message id, while a
 * row's reply button sets it to that row's parent id; both open the keyboard. Sending posts the
 * text with the current replyParentId, the patient id and the organization unit id, then refreshes
 * the list on success.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.ProposalCustomInputBinding;
import com.module.data.databinding.ItemVisitNoteManageMessageBoardBinding;
import com.module.data.http.request.VisitNoteManageReplyMessageRequest;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageMessageBoard;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import visitnote.VisitNoteRepository;

public class VisitNoteManageMessageBoardFragment extends NavTitleListFragment<ItemVisitNoteManageMessageBoard> {

    /**
     * Read from the "patientId" argument in onCreate and used both to load messages and as the
     * member id when sending.
     */
    public String patientId;

    /**
     * 回复时使用的上级消息id
     */
    public String replyParentId;

    /**
     * Created in onInflateFooter; the reply, row and send handlers all use it.
     */
    public ProposalCustomInputBinding inputBinding;

    public static void openMessageBoard(NavController controller, String patientId, Bundle bundle, int destinationId) {

        Bundle args = new Bundle();

        // The caller's bundle is copied first, so the patientId put afterwards overrides any value
        // under the same key.
        if (bundle != null) {
            args.putAll(bundle);
        }

        args.putString("patientId", patientId);

        NavFragment.navigateToWithArgs(controller, destinationId, args);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {

        // Attached directly to the footer parent.
        inputBinding = DataBindingUtil.inflate(
                inflater, R.layout.proposal_custom_input, parent, true
        );

        // Input is capped at 200 characters.
        inputBinding.editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(200)
        });

        inputBinding.sendButton.setOnClickListener(this::onSendClick);
    }

    private void bindMessageItem(RecyclerHolder holder) {

        // Cast without a check, so every row must use the message-board item layout.
        ItemVisitNoteManageMessageBoardBinding binding = (ItemVisitNoteManageMessageBoardBinding) holder.getBinding();
        ItemVisitNoteManageMessageBoard item = binding.getItem();

        // Only the row at adapter position 0 is flagged as first.
        binding.setFirstItem(holder.getBindingAdapterPosition() == 0);

        binding.replyButton.setOnClickListener(v -> onReplyClick(item, v));

        holder.itemView.setOnClickListener(v -> onMessageClick(item, v));
    }


    public final void onReplyClick(ItemVisitNoteManageMessageBoard item, View v) {
        // Uses the row's parent id, whereas tapping a row uses its message id.
        replyParentId = item.getParentId();

        KeyboardUtils.showKeyboard(inputBinding.editText);
    }

    private void onSendClick(View v) {

        String text = inputBinding.editText.getText().toString();

        // Input made only of whitespace is rejected with a toast. Text that passes is sent
        // untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.show(context, getString(R.string.not_enter_information));
            return;
        }

        KeyboardUtils.hideKeyboard(inputBinding.sendButton);

        // The input is cleared before the request goes out.
        inputBinding.editText.setText("");

        sendReply(text, replyParentId, patientId);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The page number is not used. Every page change requests the full list for this patient
        // and organization unit.
        VisitNoteRepository.getInstance().getNarrativeNoteList(patientId, getOrganizationUnitId(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // A null or empty result appends nothing.
                if (!CollectionUtils.isEmptyList((List) result.getData())) {

                    List<ItemVisitNoteManageMessageBoard> list = new ArrayList<>();

                    // Each top-level message is added, followed directly by its replies. For
                    // example, board1 with replies A and B, then board2, becomes [board1, A, B,
                    // board2].
                    for (ItemVisitNoteManageMessageBoard board : ((List<ItemVisitNoteManageMessageBoard>) result.getData())) {
                        list.add(board);

                        if (!CollectionUtils.isEmptyList(board.getChildrenList())) {
                            for (ItemVisitNoteManageMessageBoard child : board.getChildrenList()) {
                                // This flag makes onMessageClick ignore taps on reply rows.
                                child.setChildrenItem(true);
                                list.add(child);
                            }
                        }
                    }

                    appendItems(list);
                }
            }


            @Override
            public void onStart() {
                VisitNoteManageMessageBoardFragment.this.onRefreshComplete();
            }
        });
    }

    public final void onMessageClick(ItemVisitNoteManageMessageBoard item, View v) {

        // Child rows ignore taps; only top-level messages become reply targets this way.
        if (!item.isChildrenItem()) {
            replyParentId = item.getMessageId();
            KeyboardUtils.showKeyboard(inputBinding.editText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.visit_note_manage_message_board));

        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindMessageItem;
    }

    // <editor-fold defaultstate="collapsed" desc="网络请求">

    public final void onReplySent(HttpResult result) {
        // The result is not inspected; the list is always reloaded.
        refresh();
    }

    /**
     * @param content        发送的文本内容
     * @param parentId       上级id
     * @param memberId       患者id
     */
    public final void sendReply(String content, String parentId, String memberId) {

        // Sends the content, the parent id, the member id and this fragment's organization unit id
        // in one request.
        VisitNoteRepository.getInstance().saveNarrativeNote(


                new VisitNoteManageReplyMessageRequest(
                        content,
                        parentId,
                        memberId,
                        getOrganizationUnitId()
                ),


                new SuccessOnlyCallback() {

                    @Override
                    public void onSuccess(HttpResult result) {
                        onReplySent(result);
                    }
                }
        );
    }

    // </editor-fold>
}
