package permit;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs its checkers one after another: a checker that does not pass asks for its runtime
 * permissions, or opens its settings page, and is checked again when the user comes back.
 * The listener gets one {@link ImResult}, granted only when every checker passed.
 */
public class ImDialog {

    /**
     * A permission or setting that must be on. Runtime permissions are asked for when
     * getPermissions is not null, else getSettingsIntent is opened.
     */
    public interface Checker {
        boolean isGranted();

        String[] getPermissions();

        Intent getSettingsIntent();
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final ComponentActivity activity;
    public final List<Checker> checkers = new ArrayList<>();

    public ImDialog(ComponentActivity activity) {
        this.activity = activity;
    }

    public ImDialog(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public ImDialog addChecker(Checker checker) {
        checkers.add(checker);
        return this;
    }

    public ImDialog withPermission(Checker checker) {
        return addChecker(checker);
    }

    public ImDialog setAccessChecker(Checker checker) {
        return addChecker(checker);
    }

    public ImDialog request(Checker checker) {
        return addChecker(checker);
    }

    public Disposable request(Consumer<ImResult> listener) {
        return subscribe(listener);
    }

    public Disposable setResultListener(Consumer<ImResult> listener) {
        return subscribe(listener);
    }

    public Disposable subscribe(Consumer<? super ImResult> listener) {
        return Observable.<ImResult>create(emitter -> next(0, emitter)).subscribe(listener);
    }

    private void next(int index, ObservableEmitter<ImResult> emitter) {
        while (index < checkers.size() && checkers.get(index).isGranted()) {
            index++;
        }
        if (index == checkers.size()) {
            emitter.onNext(new ImResult(true));
            emitter.onComplete();
            return;
        }
        Checker checker = checkers.get(index);
        int following = index + 1;
        // The registry is used without a lifecycle owner, so this works after the activity has
        // started; each launcher is unregistered once its result arrived.
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        String key = "ImDialog#" + NEXT_KEY.getAndIncrement();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        if (checker.getPermissions() != null) {
            ActivityResultLauncher<String[]> launcher = registry.register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> done(holder[0], checker, following, emitter));
            holder[0] = launcher;
            launcher.launch(checker.getPermissions());
        } else {
            ActivityResultLauncher<Intent> launcher = registry.register(key,
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> done(holder[0], checker, following, emitter));
            holder[0] = launcher;
            launcher.launch(checker.getSettingsIntent());
        }
    }

    private void done(ActivityResultLauncher<?> launcher, Checker checker, int following,
                      ObservableEmitter<ImResult> emitter) {
        launcher.unregister();
        if (emitter.isDisposed()) {
            return;
        }
        if (checker.isGranted()) {
            next(following, emitter);
        } else {
            emitter.onNext(new ImResult(false));
            emitter.onComplete();
        }
    }
}
