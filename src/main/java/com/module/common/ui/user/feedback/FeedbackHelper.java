package com.module.common.ui.user.feedback;

public class FeedbackHelper {

    /**
     * Declares no methods.
     */
    public interface Callback {
    }

    /**
     * Created when the class loads. The field is public and not final, so it can be reassigned.
     */
    public static FeedbackHelper instance = new FeedbackHelper();

    public static Callback getCallback() {
        return null;
    }
}
