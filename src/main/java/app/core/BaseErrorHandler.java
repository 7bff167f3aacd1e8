/*
 * Base for HTTP callbacks that report failures in a dialog. handleFailure turns the result and
 * exception into text through PatientApi.resolveErrorMessage and passes it to showMessage, which
 * puts the text into a new dialog from createErrorDialog and shows it.
 */
package app.core;

import android.content.Context;

import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;

import api.PatientApi;
import app.net.HttpCallback;
import app.net.HttpResult;

public abstract class BaseErrorHandler<T> implements HttpCallback<T> {
    public final Context context;

    public BaseErrorHandler(Context ctx) {
        this.context = ctx;
    }

    @Override
    public boolean handleFailure(HttpResult<T> result, Throwable e) {
        showMessage(PatientApi.resolveErrorMessage(context, result, e));
        // Returns false in every case, after the dialog is shown.
        return false;
    }

    public StdDialogBuilder createErrorDialog() {
        return new StdDialogBuilder(context)
                .setTitle(context.getString(R.string.hint))
                .setShowClose(false)
                .setShowPositive(true);
    }

    public void showMessage(String msg) {
        createErrorDialog().setContentText(msg).show();
    }
}
