/*
 * Forwards logEvent calls to the wrapped r2_2 object's E, and setUserProperty calls to its d with
 * true added as the last argument.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.r2_2;

public class MeasurementWrapper {
    public final r2_2 measurement;

    public MeasurementWrapper(r2_2 measurement) {
        this.measurement = measurement;
    }

    public void logEvent(String name, String event, Bundle params) {
        measurement.E(name, event, params);
    }

    public void setUserProperty(String tag, String value, Object type) {
        measurement.d(tag, value, type, true);
    }

}
