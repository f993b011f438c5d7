package unnamed;

/**
 * Where the trade pages go after a step of the account (ServiceLocator.getNavigator).
 */
public interface Navigator {
    enum Page {
        /** After a password reset: the account is signed out and the login shows again. */
        RESET_PASSWORD_PAGE
    }

    void navigate(Page page, AccountSession session, String extra);
}
