package com.module.imlite.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.module.imlite.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * Base of the custom message cards: finds the card's title and content text, tells received
 * from sent messages, and lets a card pick its bubble backgrounds (0 = the kit's default).
 */
public abstract class IMCustomMsgViewHolderBase extends MsgViewHolderBase {

    protected TextView titleText;
    protected TextView contentText;

    public IMCustomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        titleText = findViewById(R.id.title_text);
        contentText = findViewById(R.id.content_text);
    }

    @Override
    public void bindContentView() {
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public int leftBackground() {
        return 0;
    }

    public int rightBackground() {
        return 0;
    }
}
