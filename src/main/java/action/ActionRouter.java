package action;

import android.content.Context;

/**
 * Holds the handler that runs an action on a hospital visit (e.g. from the medication list); the
 * screens drop the action while none is set.
 */
public class ActionRouter {
    public static final ActionRouter INSTANCE = new ActionRouter();

    public ActionHandler actionHandler;

    public interface LoadingListener {
        void onLoading(boolean show);
    }

    public interface ActionHandler {
        void handleAction(Context context, String patientId, int hisVisitType, String visitXID,
                          String organizationUnitXID, int actionTypeId, LoadingListener loadingListener);
    }

    public static ActionRouter getInstance() {
        return INSTANCE;
    }

    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
