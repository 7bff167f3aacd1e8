package router;

import android.content.Context;

/**
 * Holds the opener that shows a hospital visit; the patient-data screens ask it for the opener and
 * open nothing while none is set.
 */
public class VisitRouter {
    public static final VisitRouter INSTANCE = new VisitRouter();

    public VisitOpener visitOpener;

    public interface VisitOpener {
        void open(Context context, String visitId, int hisVisitType);
    }

    public static VisitRouter getInstance() {
        return INSTANCE;
    }

    public VisitOpener getVisitOpener() {
        return visitOpener;
    }

    public void setVisitOpener(VisitOpener visitOpener) {
        this.visitOpener = visitOpener;
    }
}
