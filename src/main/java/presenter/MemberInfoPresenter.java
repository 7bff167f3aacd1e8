package presenter;

/**
 * Actions of a course's member-info footer: buy the course, pay for the membership, share it. The
 * screen sets what each one does; the footer's buttons call them.
 */
public class MemberInfoPresenter {

    public Runnable onPurchaseClick;
    public Runnable onPayClick;
    public Runnable onShareClick;

    public void setOnPurchaseClick(Runnable onPurchaseClick) {
        this.onPurchaseClick = onPurchaseClick;
    }

    public void setOnPayClick(Runnable onPayClick) {
        this.onPayClick = onPayClick;
    }

    public void setOnShareClick(Runnable onShareClick) {
        this.onShareClick = onShareClick;
    }

    public void onPurchaseClick() {
        if (onPurchaseClick != null) {
            onPurchaseClick.run();
        }
    }

    public void onPayClick() {
        if (onPayClick != null) {
            onPayClick.run();
        }
    }

    public void onShareClick() {
        if (onShareClick != null) {
            onShareClick.run();
        }
    }
}
