package com.aldenex.medical.provider.main;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import hn.a_2;

import om.g_2;

/**
 * Posts a single Boolean result built from readySubject and finishSubject through and().
 */
@SuppressWarnings("unchecked")
public class MainActivityVM extends AndroidViewModel {

    public final a_2 readySubject = a_2.c0();
    public final a_2 finishSubject = a_2.c0();

    public final MutableLiveData resultLiveData = new MutableLiveData();

    public MainActivityVM(@NonNull Application application) {
        super(application);

        bindSignals();
    }

    // Combines the ready and finish signals and posts the result
    private void bindSignals() {
        // The posted value is true only when both signals are true.
        g_2.Z(readySubject, finishSubject, (b1, b2) -> and((Boolean) b1, (Boolean) b2)).M(b -> setResult((Boolean) b), t -> logError((Throwable) t), () -> logComplete());
    }

    public static Boolean and(Boolean b1, Boolean b2) {
        return b1 && b2;
    }

    public static void logError(Throwable t) {
        Log.e("MainActivityVM", "accept: t " + t);
    }

    public static void logComplete() {
        Log.d("MainActivityVM", "run: ");
    }

    public void resetFinish() {
        finishSubject.a();
    }

    public MutableLiveData getResult() {
        return resultLiveData;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public final void setResult(Boolean b) {
        getResult().setValue(b);
    }

    /**
     * Called through MainActivity.notifyLaunchReady once the start page is removed or fails to
     * load.
     */
    public void signalReady() {
        readySubject.c(true);
        readySubject.a();
    }

    public void signalFinish() {
        finishSubject.c(true);
    }

}
