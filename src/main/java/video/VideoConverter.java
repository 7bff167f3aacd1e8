/*
 * Hands a video Uri, an output file and the target height, width and bitrate to MediaController.
 * It logs one of two messages depending on the boolean it gets back, then returns the path from
 * MediaController.c. A double-checked, lazily built instance sets the static application context
 * that each call passes on.
 */
package video;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.iceteck.silicompressorr.videocompression.MediaController;

import java.io.File;

public class VideoConverter {
    public static Context appContext;
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance without
     * taking the lock.
     */
    public static volatile VideoConverter instance;
    public static final String TAG = "a";
    public VideoConverter(Context context) {
        appContext = context;
    }

    /**
     * The context is used only when the first call builds the instance; later calls return that
     * instance and ignore their argument.
     */
    public static VideoConverter getInstance(Context context) {
        if (null == instance) {
            synchronized (VideoConverter.class) {
                if (null == instance) {
                    VideoConverter.Builder builder = new VideoConverter.Builder(context);
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    public String convertVideo(Uri videoUri,String absolutePath, int height,int width,int bitrate) {
        if (MediaController.e(appContext).a(appContext,
                videoUri,
                new File(absolutePath),
                height,
                width,bitrate)) {
            Log.v(TAG, "Video Conversion Complete");

        }
        else Log.v(TAG, "Video conversion in progress");
        return MediaController.c.getPath();
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            // Keeping the application context rather than the caller's context avoids holding a
            // short-lived context in the static field.
            this.context = context.getApplicationContext();
        }

        public VideoConverter build() {
            Context context = this.context;
            return new VideoConverter(context);
        }
    }
}
