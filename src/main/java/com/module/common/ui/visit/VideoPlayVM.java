/*
 * Holds the state for video message playback and extracts a cover frame from the video off the
 * main thread. loadFrame runs extractFrame on the io scheduler and delivers the bitmap on the main
 * thread into the frame LiveData; the returned Disposable belongs to the caller. playing and
 * started are plain flags set by the fragment.
 */
package com.module.common.ui.visit;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

public class VideoPlayVM extends NavBaseViewModel {

    public final MutableLiveData<Bitmap> frame = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> started = new MutableLiveData<>();

    public VideoPlayVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Bitmap> getFrame() {
        return frame;
    }

    /**
     * Errors are only logged, and an empty result completes without a value, so frame keeps its
     * previous value in both cases.
     */
    public Disposable loadFrame(String videoPath) {
        return Observable.defer(() -> extractFrame(videoPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postFrame, throwable -> Log.e("VideoPlayVM", "initRemoteViews: t " + throwable),
                        () -> Log.d("VideoPlayVM", "initRemoteViews: complete"));
    }

    public MutableLiveData<Boolean> getPlaying() {
        return playing;
    }

    public MutableLiveData<Boolean> getStarted() {
        return started;
    }

    public final void postFrame(Bitmap bitmap) {
        // setValue is allowed here because loadFrame delivers on the main thread.
        getFrame().setValue(bitmap);
    }

    /**
     * Only IllegalArgumentException is caught here, which yields an empty stream. Other exceptions
     * are rethrown after the retriever is released, and defer turns them into the error that
     * loadFrame logs.
     */
    public static ObservableSource<Bitmap> extractFrame(String videoPath) throws IOException {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath, new HashMap<>());
                // getFrameAtTime without arguments lets the retriever pick a representative frame.
                bitmap = retriever.getFrameAtTime();
            } catch (Throwable e) {
                // release the retriever before passing the failure on
                try {
                    retriever.release();
                } catch (Throwable releaseError) {
                    e.addSuppressed(releaseError);
                }
                throw e;
            }
            retriever.release();
        } catch (IllegalArgumentException e) {
            Log.e("VideoPlayVM", "initRemoteViews: e " + e);
        }
        if (bitmap == null) {
            return Observable.empty();
        }
        return Observable.just(bitmap);
    }
}
