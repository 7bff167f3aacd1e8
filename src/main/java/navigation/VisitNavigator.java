/*
 * Static ways to open a visit screen by id. The consultation methods launch
 * GroupVisitDetailFragment with the session's provider xid and a stored flag. openVisit and
 * navigate hand the id to VisitDetailFragment. Callers choose which to call; several methods are
 * only aliases.
 */
package navigation;

import android.content.Context;

import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.module.common.ui.visit.consultation.GroupVisitDetailFragment;
import com.module.util.SharedPreferencesUtil;

import session.UserSession;

/**
 * Opens a visit's page from a list, a chat or a notification: consultation visits open the
 * consultation room detail (nav_common_consultation_visit), other visits the visit detail.
 */
public class VisitNavigator {

    public static void openConsultation(Context context, String visitId) {
        // Opens by visit id with no session id; the last argument is the boolean stored under
        // patient_contact_viewable.
        GroupVisitDetailFragment.launch(context, visitId, null, UserSession.getInstance().getProviderXid(),
                SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
    }

    public static void openConsultationBySession(Context context, String sessionId) {
        // Same launch, but keyed by session id with the visit id null.
        GroupVisitDetailFragment.launch(context, null, sessionId, UserSession.getInstance().getProviderXid(),
                SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
    }

    /**
     * These four aliases all open by visit id exactly as openConsultation does.
     */
    public static void openConsultationByVisitId(Context context, String visitId) { openConsultation(context, visitId); }
    public static void openConsultationVisit(Context context, String visitId) { openConsultation(context, visitId); }
    public static void startConsultationDetail(Context context, String visitId) { openConsultation(context, visitId); }
    public static void navigateToConsultation(Context context, String visitId) { openConsultation(context, visitId); }

    public static void openVisit(Context context, String visitId) {
        VisitDetailFragment.openVisitDetailByVisitId(context, visitId);
    }

    /**
     * Alias of openVisit.
     */
    public static void navigate(Context context, String visitId) { openVisit(context, visitId); }
}
