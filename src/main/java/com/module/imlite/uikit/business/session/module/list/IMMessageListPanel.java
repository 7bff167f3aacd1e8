package com.module.imlite.uikit.business.session.module.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.imlite.R;
import com.module.imlite.init.IMKit;
import com.module.imlite.session.extension.CustomAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat, in the layout's messageListView: the session's latest messages from
 * the IM SDK, then each message sent or received while the chat is open. A message whose attachment has a view
 * holder registered (NimUIKit.registerMsgItemViewHolder) shows through it, any other as a text row. A tap on a custom message goes to
 * IMKit's custom-message listener with the card's type; a long press opens a menu that the host fills through
 * its CustomItemLongClickListener.
 */
public class IMMessageListPanel {

    /** How many earlier messages the list loads when it opens. */
    public static final int LOAD_LIMIT = 50;

    public final String sessionId;
    public final SessionTypeEnum sessionType;
    public final RecyclerView recyclerView;
    public final MessageAdapter adapter = new MessageAdapter();
    public final List<IMMessage> items = adapter.getData();
    public CustomItemLongClickListener customItemLongClickListener;

    public IMMessageListPanel(View rootView, String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        recyclerView = rootView.findViewById(R.id.messageListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setAdapter(adapter);
        loadHistory();
    }

    private void loadHistory() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        items.addAll(0, messages);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    public void onMsgSend(IMMessage message) {
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    /**
     * Adds the messages of this chat's session from a received batch.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (sessionId != null && sessionId.equals(message.getSessionId())) {
                items.add(message);
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
        scrollToBottom();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }

    public void setCustomItemLongClickListener(CustomItemLongClickListener listener) {
        this.customItemLongClickListener = listener;
    }

    public final void onItemLongClick(IMMessage message, View view) {
        if (customItemLongClickListener == null) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(view.getContext());
        customItemLongClickListener.onItemLongClick(message, dialog);
        dialog.show();
    }

    public final void onItemClick(IMMessage message, View view) {
        if (message.getAttachment() instanceof CustomAttachment && IMKit.getCustomMsgListener() != null) {
            IMKit.getCustomMsgListener().onCustomClick(view.getContext(), ((CustomAttachment) message.getAttachment()).getType(), message);
        }
    }

    public class MessageAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, RecyclerView.ViewHolder> {
        /** The view holders' classes shown so far; a row's view type is its holder's place here plus one, 0 a text row. */
        private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MsgViewHolderBase> type = NimUIKit.getMsgItemViewHolder(items.get(position).getAttachment());
            if (type != null && !holderTypes.contains(type)) {
                holderTypes.add(type);
            }
            return type == null ? 0 : holderTypes.indexOf(type) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType > 0) {
                MsgViewHolderBase card;
                try {
                    card = holderTypes.get(viewType - 1).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(card.getContentResId(), parent, false), card);
            }
            TextView text = new TextView(parent.getContext());
            text.setPadding(32, 16, 32, 16);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMMessage message = items.get(position);
            if (holder instanceof CardHolder) {
                ((CardHolder) holder).card.convert(holder.itemView.getContext(), holder.itemView, message);
            } else {
                TextView text = (TextView) holder.itemView;
                text.setText(message.getContent());
                // Own messages on the right, the other side's on the left.
                text.setGravity(message.getDirect() == MsgDirectionEnum.Out ? android.view.Gravity.END : android.view.Gravity.START);
            }
            holder.itemView.setOnClickListener(v -> onItemClick(message, v));
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClick(message, v);
                return true;
            });
        }
    }

    /** A row shown by the view holder registered for its message's attachment, in the holder's content layout. */
    static class CardHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase card;

        CardHolder(View view, MsgViewHolderBase card) {
            super(view);
            this.card = card;
        }
    }
}
