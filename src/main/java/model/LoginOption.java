package model;

/**
 * One sign-in choice shown in a list of login options: its title.
 */
public class LoginOption {

    public String title;

    public LoginOption(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
