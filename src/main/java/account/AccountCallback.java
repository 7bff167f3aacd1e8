package account;

/**
 * What the account screens (logout, cancel account) ask of the logged-in account: its mobile
 * number, masked or raw, and the logout itself.
 */
public interface AccountCallback {

    String getFormattedMobile();

    String getRawMobile();

    void onLogout();
}
