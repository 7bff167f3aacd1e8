/*
 * A clickable text span that opens the privacy policy through ProtocolDialog.showProtocol, using
 * the context it was built with.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.org.bjca.anysign.android.api.core.domain.ProtocolType;

class PrivacyPolicySpan extends ClickableSpan {
    final Context context;
    final ProtocolDialog dialog;

    public PrivacyPolicySpan(ProtocolDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ProtocolDialog.showProtocol(context, ProtocolType.PRIVACY);
    }

    /**
     * Left empty so the text keeps its own look instead of ClickableSpan's default link colour and
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
    }
}
