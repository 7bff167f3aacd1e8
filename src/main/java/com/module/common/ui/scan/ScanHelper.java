package com.module.common.ui.scan;

/**
 * Camera scans run through ScanResultFragment, which reports each result to a ScanCallback.
 */
public class ScanHelper {

    public interface ScanCallback {
        /**
         * found is true when a code was decoded; contents is its text, null otherwise.
         */
        void onScanned(boolean found, String contents);
    }
}
