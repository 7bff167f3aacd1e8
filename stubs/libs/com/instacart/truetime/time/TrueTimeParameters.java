// Stand-in for TrueTime v4's TrueTimeParameters (library not served): the NTP hosts to ask and the
// timing of the sync.
package com.instacart.truetime.time;

import java.util.ArrayList;
import java.util.List;

public class TrueTimeParameters {
    public final List<String> ntpHostPool;
    public final int connectionTimeoutInMillis = 30_000;
    public final long syncIntervalInMillis = 3_600_000L;

    TrueTimeParameters(List<String> ntpHostPool) {
        this.ntpHostPool = ntpHostPool;
    }

    public static class Builder {
        private List<String> ntpHostPool = new ArrayList<>();

        public Builder ntpHostPool(ArrayList<String> hosts) {
            ntpHostPool = hosts;
            return this;
        }

        public TrueTimeParameters buildParams() {
            return new TrueTimeParameters(ntpHostPool);
        }
    }
}
