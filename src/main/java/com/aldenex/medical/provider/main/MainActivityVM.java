/*
 * Combines two launch signals into one LiveData result. readySubject and finishSubject are zipped
 * in the constructor, so both must emit before setResult posts the AND of the pair; signalReady
 * sends true and then completes, so at most one result is produced. resetFinish completes the
 * finish side.
 */
package com.aldenex.medical.provider.main;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.core.Observable;

@SuppressWarnings("unchecked")
public class MainActivityVM extends AndroidViewModel {

    public final PublishSubject readySubject = PublishSubject.create();
    public final PublishSubject finishSubject = PublishSubject.create();

    public final MutableLiveData resultLiveData = new MutableLiveData();

    public MainActivityVM(@NonNull Application application) {
        super(application);

        bindSignals();
    }

    // Combines the ready and finish signals and posts the result
    private void bindSignals() {
        // The subscription is made in the constructor so no PublishSubject item is lost; true from
        // both sides gives true.
        Observable.zip(readySubject, finishSubject, (b1, b2) -> and((Boolean) b1, (Boolean) b2)).subscribe(b -> setResult((Boolean) b), t -> logError((Throwable) t), () -> logComplete());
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
        finishSubject.onComplete();
    }

    public MutableLiveData getResult() {
        return resultLiveData;
    }

    public final void setResult(Boolean b) {
        // setValue must be called on the main thread, so the signals have to come from there.
        getResult().setValue(b);
    }

    public void signalReady() {
        readySubject.onNext(true);
        readySubject.onComplete();
    }

    public void signalFinish() {
        finishSubject.onNext(true);
    }

}
