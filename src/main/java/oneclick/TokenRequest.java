/*
 * Immutable token request that is filled in through Builder. OnePassSdk.requestToken reads its
 * listener when the SDK answers.
 */
package oneclick;

import android.content.Context;

/**
 * A carrier one-tap token request: mode and option of the login page, and who gets the token.
 */
public class TokenRequest {
    public final Context context;
    public final int mode;
    public final int option;
    public final TokenListener listener;

    /**
     * Copies the builder's values. Mode and option are 0 and the listener is null unless they were
     * set.
     */
    public TokenRequest(Builder builder) {
        context = builder.context;
        mode = builder.mode;
        option = builder.option;
        listener = builder.listener;
    }

    public static class Builder {
        private final Context context;
        private int mode;
        private int option;
        private TokenListener listener;

        /**
         * The context is the only value the builder requires up front.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setOption(int option) {
            this.option = option;
            return this;
        }

        /**
         * OnePassSdk.requestToken calls this listener without a null check, so it has to be set.
         */
        public Builder setListener(TokenListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new request from the builder's current values.
         */
        public TokenRequest build() {
            return new TokenRequest(this);
        }
    }
}
