/*
 * Pairs a fragment with a request code so both can be passed as one value; both are set in the
 * constructor and read back through getters.
 */
package app.topic;

import androidx.fragment.app.Fragment;

public class FragmentRequest {
    public Fragment fragment;
    public int requestCode;

    public FragmentRequest(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
