package app.core;

import android.content.Context;

import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;

import api.HttpErrorUtils;
import app.net.HttpCallback;
import app.net.HttpResult;

/**
 * Every failure is shown as a dialog built from the given context, so that context must still be
 * able to show one.
 */
public abstract class BaseErrorHandler implements HttpCallback {
    public final Context context;

    public BaseErrorHandler(Context ctx) {
        this.context = ctx;
    }

    @Override
    public boolean handleFailure(HttpResult result, Throwable e) {
        showMessage(HttpErrorUtils.resolveErrorMessage(context, result, e));
        // Returns false after showing the dialog.
        return false;
    }

    /**
     * Has no close button, only a positive one.
     */
    public StdDialogBuilder createErrorDialog() {
        return new StdDialogBuilder(context)
                .setTitleLabelText(context.getString(R.string.hint))
                .setShowClose(false)
                .setShowPositive(true);
    }

    public void showMessage(String msg) {
        createErrorDialog().setContentText(msg).show();
    }
}
