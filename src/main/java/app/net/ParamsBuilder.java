/*
 * Collects key-value pairs into a raw HashMap and logs each pair when debug is set. build returns
 * the same map, not a copy.
 */
package app.net;

import android.util.Log;

import java.util.HashMap;

public class ParamsBuilder {

    public HashMap params = new HashMap();

    public boolean debug;

    public ParamsBuilder addParam(Object k, Object v) {
        if (debug) {
            Log.d("Params", "addParam: k = " + k + " v = " + v);
        }
        // A repeated key overwrites the earlier value.
        params.put(k, v);
        return this;
    }

    public HashMap build() {
        return params;
    }
}
