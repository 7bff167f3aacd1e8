// Stand-in for RxPermissions for RxJava 3 (library not served): asks the system for permissions
// through a headless fragment and emits one Permission per name, then completes.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Finds or adds a headless fragment under a fixed tag, then handles each name: ones already
 * granted are emitted at once, the rest go into one system request whose answer emits a Permission
 * for each of them before completing. Unlike the library, which keeps a subject per permission,
 * the fragment holds a single pending request.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    /** Subscribe on the main thread. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> requestFragment().request(permissions, emitter));
    }

    private RequestFragment requestFragment() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        private List<String> pending = new ArrayList<>();
        private ObservableEmitter<Permission> emitter;

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                emitter.onComplete();
                return;
            }
            this.emitter = emitter;
            pending = missing;
            launcher.launch(missing.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> result) {
            ObservableEmitter<Permission> current = emitter;
            emitter = null;
            if (current == null) {
                return;
            }
            for (String name : pending) {
                boolean granted = Boolean.TRUE.equals(result.get(name));
                current.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            current.onComplete();
        }
    }
}
