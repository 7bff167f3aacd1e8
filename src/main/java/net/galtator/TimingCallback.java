/*
 * Receives one array of long timing values per call.
 */
package net.galtator;

public interface TimingCallback {
    void onTimes(long[] times);
}
