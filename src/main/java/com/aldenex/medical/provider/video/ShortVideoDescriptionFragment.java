/*
 * Lets the user title a short video, pick or generate its cover, then save it as a local draft or
 * publish it. The entry mode in type (1 recorded, 2 album, 3 draft) steers initData, bindViews,
 * saveDraft, publish and deleteLocalFiles, and a recorded video already saved as a draft switches
 * to mode 3. Publishing is a chain: uploadVideo puts the video to OSS, its success starts
 * uploadCover, and that success calls publishToServer, each filling the shared publishRequest.
 * Drafts are written to shared preferences as a map keyed by user id, and a successful publish
 * posts an EventBus message and pops through popLiveData.
 */
package com.aldenex.medical.provider.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.http.request.ShortVideoPublishRequest;
import com.module.util.BitmapUtils;
import com.module.util.DateUtils;
import com.module.util.FileUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentShortVideoDescriptionBinding;
import com.aldenex.medical.provider.model.ItemShortVideoDraft;

import api.ErrorToastHandler;
import api.PatientApi;

import org.greenrobot.eventbus.EventBus;

import helper.CollectionUtil;
import helper.IdUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import app.net.DefaultHttpCallback;
import app.net.HttpResult;

import oss.OssUploader;
import oss.UploadTaskCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.schedulers.Schedulers;

import session.UserSession;
import upload.UploadConfig;

/**
 * 录像完成、编辑视频封面、标题
 */
public class ShortVideoDescriptionFragment extends NavTitleFragment {
    /**
     * Set to true only after the server accepts a publish; the observer ignores the value and
     * navigates on any post.
     */
    public final MutableLiveData popLiveData = new MutableLiveData<>();
    public MediaSelectorHelper imagePicker;
    /**
     * Not fixed after entry: restoreDraft and saveDraft both switch it to 3 so later saves and
     * publishes work on the stored draft files.
     */
    public int type; //1:拍摄，2：相册，3：草稿
    public FragmentShortVideoDescriptionBinding binding;
    public Uri videoUri;
    /**
     * Frame taken from the video by generateCover; it is used as the cover only while coverUri is
     * null.
     */
    public Bitmap coverBitmap;
    /**
     * Cover the user picked; when set it wins over coverBitmap in saveDraft and publish, and it
     * stops deleteLocalFiles from removing the cover.
     */
    public Uri coverUri;
    public ProgressData progressData;
    /**
     * Created anew in uploadVideo, then given the media URL, photo URL, title and user before it
     * is sent.
     */
    public ShortVideoPublishRequest publishRequest;
    public ItemShortVideoDraft draft;

    /**
     * The caller passes type 1 or 2; any other value is only logged by initData, leaving no video
     * or draft to work on.
     */
    public static void navigateWithVideo(NavController controller, Uri uri, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_video_uri", uri);
        bundle.putInt("extra_type", type);
        NavFragment.navigateToWithArgs(controller, R.id.shortVideoDescriptionFragment, bundle);
    }

    public static void navigateWithDraft(NavController controller, ItemShortVideoDraft draft) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_draft", draft);
        bundle.putInt("extra_type", 3);
        NavFragment.navigateToWithArgs(controller, R.id.shortVideoDescriptionFragment, bundle);
    }

    private void onPopRequested(Boolean b) {
        NavFragment.navigateTo(getNavController(), R.id.action_nav_short_video_pop);
    }

    /**
     * Registered with the fragment as owner, so the pop is delivered while the fragment is at
     * least started.
     */
    private void observeViewModel() {
        popLiveData.observe(this, (Observer<Boolean>) this::onPopRequested);
    }

    /**
     * Reads the entry arguments; bindViews later branches on the type and draft set here, so this
     * has to run first.
     */
    private void initData() {
        Bundle data = getArguments();
        if (data != null) {
            type = data.getInt("extra_type");
            if (1 == type) {
                //录像初次进入，恢复草稿
                videoUri = data.getParcelable("extra_video_uri");
                // videoUri must be assigned before this call, because restoreDraft derives the
                // draft path from its file name.
                restoreDraft();
            } else if (2 == type) {
                videoUri = data.getParcelable("extra_video_uri");
            } else if (3 == type) {
                draft = data.getParcelable("extra_draft");
            } else {
                Log.e("ShortVideoDescriptionFragment", "initData: error type " + type);
            }
        }

        getTitleConfig().setTitle(context.getString(R.string.short_video_add_description));
        progressData = new ProgressData();
        imagePicker = new MediaSelectorHelper(this);
    }

    /**
     * Modes 1 and 2 start with a frame extracted from the video as cover, while mode 3 shows the
     * saved title and cover file instead.
     */
    private void bindViews() {
        binding.setProgressData(progressData);
        SpannableUtils.colorAsteriskViews(binding.statusText);
        if (1 == type || 2 == type) {
            generateCover();
        } else if (3 == type) {
            fillDraftFields();
        }

        binding.draftText.setOnClickListener(v -> saveDraft());
        binding.submitButton.setOnClickListener(v -> publish());
        binding.coverImage.setOnClickListener(v -> pickCover());
    }

    /**
     * Deferring extractVideoFrame runs the metadata retriever on an io thread. If no frame is
     * found, the stream is empty, showCover never runs and coverBitmap stays null.
     */
    public final void generateCover() {
        Observable.defer(this::extractVideoFrame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> showCover((Bitmap) bitmap), t -> logBindError((Throwable) t),
                        ShortVideoDescriptionFragment::logBindComplete);
    }

    public final void fillDraftFields() {
        binding.titleEdit.setText(draft.getTitle());
        Glide.with(context)
                .load(draft.getCoverPath())
                .into(binding.coverImage);
    }

    /**
     * Looks for a stored draft whose file path equals ShortVideo dir plus the Uri's file name, the
     * same path saveDraft in mode 1 writes. On a match the screen continues in draft mode.
     */
    public final void restoreDraft() {
        // 录像后初次进入，获取私有目录下的对应草稿
        String name = FileUtils.getUriFileName(context, videoUri);
        File videoFile = new File(getShortVideoDir(), name);

        List<ItemShortVideoDraft> map = CollectionUtil.getDrafts();
        ItemShortVideoDraft find = CollectionUtil.findDraft(map, videoFile.getPath());
        if (find != null) {
            type = 3;
            draft = find;
        }
    }

    public final void pickCover() {
        imagePicker.openPicker(new SelectorConfig()
                .setMediaType(1)
                .setCompressEnabled(true)
                .setCompressSize(10 * 1024)
                .setResultCallback(this::onCoverSelected));
    }

    /**
     * A new pick replaces the shown cover only; files are written from it later in saveDraft or
     * publish.
     */
    public final void onCoverSelected(MediaSelectorHelper.MediaResult result) {
        coverUri = result.getUri();
        Glide.with(context)
                .load(coverUri)
                .into(binding.coverImage);
    }

    /**
     * Builds a fresh draft entry for the current mode, appends it to the stored list, writes it
     * back and switches to draft mode. Each early return leaves the stored drafts unchanged.
     */
    public final void saveDraft() {
        //保存到草稿
        List<ItemShortVideoDraft> list = CollectionUtil.getDrafts();
        ItemShortVideoDraft toDraft = null;

        // The recording is copied under its own file name so restoreDraft can find it later, and
        // the cover shares its base name, e.g. "clip.mp4" gives the cover "clip.jpg".
        if (1 == type) {
            //录像初次进入时的保存，把录像保存到私有目录
            String name = FileUtils.getUriFileName(context, videoUri);
            String objectName = getMediaNameWithoutSuffix(name);
            // Stops silently if the name does not have exactly one dot, or if there is no cover
            // yet because frame extraction has not produced one.
            if (objectName == null || (coverUri == null && coverBitmap == null)) {
                return;
            }
            File videoFile = new File(getShortVideoDir(), name);
            FileUtils.copyUriToFile(context, videoFile, videoUri);
            String title = binding.titleEdit.getText().toString();
            String filePath = videoFile.getPath();

            // A picked cover is copied from its Uri; otherwise the extracted frame is written as
            // JPEG.
            File cover = coverUri != null ? createCoverFileFromUri(coverUri, objectName) : createCoverFile(coverBitmap, objectName);
            toDraft = new ItemShortVideoDraft(title, cover.getPath(), filePath);
        } else if (2 == type) {
            //相册视频初次进入时的保存，把视频保存到私有目录
            Log.d("ShortVideoDescriptionFragment", "toDraft: " + videoUri);
            if (coverUri == null && coverBitmap == null) {
                return;
            }
            // Video and cover share one 14-digit timestamp base name, and the video is always
            // saved with a ".mp4" suffix.
            String objectName = timestampName();
            String title = binding.titleEdit.getText().toString();
            File videoFile = copyVideoFile(videoUri, objectName);

            File cover = coverUri != null ? createCoverFileFromUri(coverUri, objectName) : createCoverFile(coverBitmap, objectName);
            toDraft = new ItemShortVideoDraft(title, cover.getPath(), videoFile.getPath());
        } else if (3 == type) {
            String title = binding.titleEdit.getText().toString();
            String coverPath;
            // With a new cover, the old cover file is deleted and the new one is written under the
            // same base name. Clearing coverUri then makes the draft's own file the cover, so
            // later saves skip this branch and deleteLocalFiles treats it as local.
            if (coverUri != null) {
                File origin = new File(draft.getCoverPath());
                String objectName = getMediaNameWithoutSuffix(origin.getName());
                if (objectName == null) {
                    return;
                }
                if (origin.exists()) {
                    origin.delete();
                }
                coverPath = createCoverFileFromUri(coverUri, objectName).getPath();
                coverUri = null;
            } else {
                coverPath = draft.getCoverPath();
                // Nothing changed (same cover, same title): only the toast is shown and no write
                // happens.
                if (TextUtils.equals(title, draft.getTitle())) {
                    ToastUtils.show(context, getString(R.string.short_video_draft_added));
                    return;
                }
            }
            // The old entry is removed and a new one with the same video path is added at the end
            // of the list.
            CollectionUtil.removeDraft(list, draft);
            toDraft = new ItemShortVideoDraft(title, coverPath, draft.getFilePath());
        }

        if (toDraft == null) {
            Log.e("ShortVideoDescriptionFragment", "toDraft: no draft ");
            return;
        }
        // The list is null when this user has no stored drafts yet.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(toDraft);

        Map<String, List<ItemShortVideoDraft>> all = new HashMap<>();
        // The stored map is keyed by user id, so without one nothing is saved, although the files
        // copied above stay on disk.
        if (TextUtils.isEmpty(UserSession.getInstance().getUserXid())) {
            Log.e("ShortVideoDescriptionFragment", "toDraft: no user id ");
            return;
        }
        // The map written holds only the current user's list, and it replaces the whole stored
        // value.
        all.put(UserSession.getInstance().getUserXid(), list);
        SharedPreferencesUtil.getInstance().putObject("short_video_drafts_map", all);
        type = 3;
        draft = toDraft;
        // The 28000 message is posted on the default EventBus for subscribers once the draft is
        // stored.
        Message msg = Message.obtain();
        msg.what = 28000;
        EventBus.getDefault().post(msg);
        ToastUtils.show(context, getString(R.string.short_video_draft_added));
    }

    /**
     * Publishing needs a non-empty title and a logged-in user id; only the missing title is
     * reported to the user.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(binding.titleEdit.getText().toString())) {
            ToastUtils.show(context, R.string.short_video_input_title);
            return false;
        }
        if (TextUtils.isEmpty(UserSession.getInstance().getUserXid())) {
            Log.e("ShortVideoDescriptionFragment", "publish: userid null");
            return false;
        }
        return true;
    }

    /**
     * 直接发布，根据进入此界面的方式：
     * 1:录制初次进入
     * 2:相册初次进入
     * 3:草稿进入
     * 上传到oss，成功后删除本地文件
     */
    private void publish() {
        // Each branch builds PublishFiles or gets null from buildUploadData when something is
        // missing. uploadVideo logs a null and stops, and a type outside 1 to 3 also ends there.
        if (!validateInput()) return;
        PublishFiles publishFiles = null;
        if (1 == type) {
            //录像初次进入：直接发布
            String objectName = getMediaNameWithoutSuffix(FileUtils.getUriFileName(context, videoUri));
            if (objectName == null) {
                return;
            }
            Uri videoFileUri = videoUri;
            Uri coverFileUri = coverUri;
            // Without a picked cover, the frame is written to a JPEG so it can be uploaded from a
            // file Uri. If neither exists, the cover Uri stays null and nothing is uploaded.
            if (coverFileUri == null && coverBitmap != null) {
                coverFileUri = Uri.fromFile(createCoverFile(coverBitmap, objectName));
            }
            publishFiles = buildUploadData(videoFileUri, coverFileUri, buildObjectName(objectName));
        } else if (2 == type) {
            //相册视频，上传到oss
            String objectName = timestampName();
            Uri videoFileUri = videoUri;
            Uri coverFileUri = coverUri;
            if (coverFileUri == null && coverBitmap != null) {
                coverFileUri = Uri.fromFile(createCoverFile(coverBitmap, objectName));
            }

            publishFiles = buildUploadData(videoFileUri, coverFileUri, buildObjectName(objectName));
        } else if (3 == type) {
            //草稿进入，上传到oss
            File videoFile = new File(draft.getFilePath());
            Uri videoFileUri = Uri.fromFile(videoFile);
            String objectName = getMediaNameWithoutSuffix(videoFile.getName());
            if (objectName == null) {
                return;
            }
            Uri coverFileUri = coverUri;
            if (coverFileUri == null) {
                coverFileUri = Uri.fromFile(new File(draft.getCoverPath()));
            }
            publishFiles = buildUploadData(videoFileUri, coverFileUri, buildObjectName(objectName));
        }

        uploadVideo(publishFiles);
    }

    /**
     * Returns null if either Uri or the name is missing, which uploadVideo treats as a bad
     * parameter.
     */
    public final PublishFiles buildUploadData(Uri videoUri, Uri coverUri, String objectName) {
        if (videoUri == null || coverUri == null || TextUtils.isEmpty(objectName)) {
            return null;
        }
        return new PublishFiles(videoUri, coverUri, objectName);
    }

    /**
     * The copy always gets a ".mp4" suffix, whatever the source format.
     */
    public final File copyVideoFile(Uri videoUri, String objectName) {
        File videoFile = newShortVideoFile(objectName + ".mp4");
        FileUtils.copyUriToFile(context, videoFile, videoUri);
        return videoFile;
    }

    public final File createCoverFile(Bitmap bitmap, String objectName) {
        File coverFile = newShortVideoFile(objectName + ".jpg");
        Log.d("ShortVideoDescriptionFragment", "createCoverFile: cover path " + coverFile);
        BitmapUtils.saveToFile(bitmap, coverFile, Bitmap.CompressFormat.JPEG);
        return coverFile;
    }

    public final File createCoverFileFromUri(Uri uri, String objectName) {
        File coverFile = newShortVideoFile(objectName + ".jpg");
        Log.d("ShortVideoDescriptionFragment", "createCoverFileByUri: cover path " + coverFile);
        FileUtils.copyUriToFile(context, coverFile, uri);
        return coverFile;
    }

    /**
     * Runs only after both uploads have filled publishRequest's media and photo URLs. The server
     * call adds title, user and type, and onStart hides the progress overlay.
     */
    public final void publishToServer(PublishFiles files) {
        if (publishRequest == null) {
            Log.e("ShortVideoDescriptionFragment", "notifyServer: body null");
            return;
        }
        String userid = UserSession.getInstance().getUserXid();
        if (TextUtils.isEmpty(userid)) {
            Log.e("ShortVideoDescriptionFragment", "notifyServer: no user id ");
            return;
        }
        publishRequest.setTitle(binding.titleEdit.getText().toString());
        publishRequest.setCreateUserXID(userid);
        publishRequest.setTypeXID(7);
        PatientApi.getInstance().publishShortVideo(publishRequest, new ErrorToastHandler(context) {
            @Override
            public void onStart() {
                hideProgress();
            }

            @Override
            public void onSuccess(HttpResult result) {
                Log.d("ShortVideoDescriptionFragment", "success: re " + result);
                // Local files are removed only after the server accepts the publish, so a failed
                // step keeps them for a retry.
                deleteLocalFiles(files);
                Message msg = Message.obtain();
                msg.what = 28005;
                EventBus.getDefault().post(msg);
                ToastUtils.show(context, getString(R.string.short_video_publish_success));
                //返回短视频界面
                popLiveData.setValue(true);
            }
        });
    }

    /**
     * Modes 1 and 3 delete the uploaded video: the original recording in mode 1, the draft copy in
     * mode 3. Mode 2 keeps the album video. The cover goes only when no picked cover exists, so it
     * was a file this screen wrote or the draft's saved cover.
     */
    public final void deleteLocalFiles(PublishFiles files) {
        if (files == null) return;
        if (1 == type || 3 == type) {
            FileUtils.deleteUri(context, files.getVideoUri());
            if (coverUri == null) {
                FileUtils.deleteUri(context, files.getCoverUri());
            }
        } else if (2 == type) {
            if (coverUri == null) {
                FileUtils.deleteUri(context, files.getCoverUri());
            }
        }
    }

    public final void hideProgress() {
        progressData.setShow(false);
    }

    public final void showProgress() {
        progressData.setShow(true);
    }

    /**
     * Bindable state for the upload overlay; each setter notifies the binding so the layout
     * redraws visibility and percentage.
     */
    public static class ProgressData extends BaseObservable {
        public boolean show;
        public float progress;

        public float getProgress() {
            return progress;
        }

        public void setProgress(float progress) {
            this.progress = progress;
            notifyPropertyChanged(1099);
        }

        public void setShow(boolean show) {
            this.show = show;
            notifyPropertyChanged(1288);
        }

        public boolean isShow() {
            return show;
        }
    }

    /**
     * Arguments are read before the pop observer is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        observeViewModel();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated without a parent; the base class places the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_video_description, null, false);
        // Needs binding assigned, since bindViews sets listeners and the cover image on it.
        bindViews();
        return binding.getRoot();
    }

    /**
     * 上传视频
     * 上传封面
     * 通知服务端
     */
    public final void uploadVideo(PublishFiles files) {
        // Guards the null PublishFiles that publish may hand over, so progress is never shown for
        // a request that cannot start.
        if (files == null
                || files.getVideoUri() == null
                || files.getCoverUri() == null
                || TextUtils.isEmpty(files.getName())) {
            Log.e("ShortVideoDescriptionFragment", "upload: param " + files);
            return;
        }
        showProgress();
        // One request object per publish; the video and cover callbacks both write into it before
        // publishToServer reads it.
        publishRequest = new ShortVideoPublishRequest();
        String objectName = files.getName() + ".mp4";
        // The prefix key selects the video upload location, and a failure in the upload setup
        // hides progress and returns false.
        OssUploader.getInstance().upload(context, new UploadConfig(context, "shortVideoPathPrefix", new DefaultHttpCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                hideProgress();
                return false;
            }
        }), files.getVideoUri(), objectName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(request, clientException, serviceException);
            }

            // The media URL is the object key plus a version suffix when OSS returns
            // x-oss-version-id, e.g. key "a.mp4" and version "v1" give "a.mp4?versionId=v1". The
            // cover upload starts only from here.
            private void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                Map<String, String> headers = result.getResponseHeader();
                String url = "";
                if (request.getObjectKey() != null) {
                    url = request.getObjectKey();
                }

                String versionId = headers.get("x-oss-version-id");
                if (!TextUtils.isEmpty(versionId)) {
                    url = url + "?versionId=" + versionId;
                }
                List<String> list = new ArrayList<>();
                list.add(url);
                publishRequest.setMediaUrlList(list);
                uploadCover(files);
            }

            private void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                hideProgress();
            }
        }, new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                handleProgress(request, currentSize, totalSize);
            }

            private void handleProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The video upload fills 0 to 99 percent, e.g. half done gives 0.5 * 100 * 0.99 =
                // 49.5.
                progressData.setProgress(((float) currentSize / totalSize) * 100 * 0.99f);
            }
        }, new UploadTaskCallback() {
            // The task handle is not kept, so the upload cannot be cancelled from this screen.
            @Override
            public void onTaskCreated(OSSAsyncTask task) {
            }
        });
    }

    /**
     * Uploads the cover under the same base name with ".jpg" and the photo prefix key, then calls
     * publishToServer only on success.
     */
    public final void uploadCover(PublishFiles files) {
        String objectName = files.getName() + ".jpg";
        OssUploader.getInstance().upload(context, new UploadConfig(context, "shortVideoPhotoPathPrefix", new DefaultHttpCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                hideProgress();
                return false;
            }
        }), files.getCoverUri(), objectName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(request, clientException, serviceException);
            }

            private void handleSuccess(PutObjectRequest request, PutObjectResult result) {

                Map<String, String> headers = result.getResponseHeader();
                String url = "";
                if (request.getObjectKey() != null) {
                    url = request.getObjectKey();
                }

                String versionId = headers.get("x-oss-version-id");
                if (!TextUtils.isEmpty(versionId)) {
                    url = url + "?versionId=" + versionId;
                }
                publishRequest.setPhotoUrl(url);
                publishToServer(files);
            }

            private void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                hideProgress();
            }
        }, new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                handleProgress(request, currentSize, totalSize);
            }

            private void handleProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The cover fills the last percent, e.g. half done gives 99 + 0.5 = 99.5.
                progressData.setProgress(((float) currentSize / totalSize) * 100 * 0.01f + 99);
            }
        }, new UploadTaskCallback() {
            @Override
            public void onTaskCreated(OSSAsyncTask task) {
            }
        });
    }

    /**
     * Seconds resolution, so two calls in the same second return the same name.
     */
    public final String timestampName() {
        return DateUtils.formatCurrentWithPattern("yyyyMMddHHmmss");
    }


    /**
     * Requires exactly one dot, e.g. "clip.mp4" gives "clip", while "my.clip.mp4" or "clip" give
     * null and make callers stop.
     */
    public final String getMediaNameWithoutSuffix(String name) {
        if (name == null) {
            return null;
        }
        String[] split = name.split("\\.");
        if (split.length != 2) {
            Log.e("ShortVideoDescriptionFragment", "getMediaNameWithoutSuffix: name error");
            return null;
        }
        return split[0];
    }


    public final String buildObjectName(String name) {
        return UserSession.getInstance().getUserXid() + "_" + name + "_" + IdUtils.randomId();
    }

    public final File newShortVideoFile(String name) {
        return new File(getShortVideoDir(), name);
    }

    /**
     * App-specific external pictures directory with a "ShortVideo" subfolder, created on first
     * use; every local draft and cover file lives here.
     */
    public final File getShortVideoDir() {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ShortVideo");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static void logBindError(Throwable t) {
        Log.e("ShortVideoDescriptionFragment", "bindItemMessage: t " + t);
    }

    public static void logBindComplete() {
        Log.d("ShortVideoDescriptionFragment", "bindItemMessage: complete");
    }

    /**
     * An IllegalArgumentException from an unreadable source is logged and yields no frame. The
     * retriever is released in every case, and an empty Observable means no cover is shown.
     */
    public final ObservableSource extractVideoFrame() throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            Log.e("ShortVideoDescriptionFragment", "bindItemMessage: e " + e);
        } finally {
            retriever.release();
        }
        if (bitmap == null) {
            return Observable.empty();
        }
        return Observable.just(bitmap);
    }

    /**
     * Keeps the bitmap as the fallback cover for saveDraft and publish as well as displaying it.
     */
    public final void showCover(Bitmap b) {
        coverBitmap = b;
        Glide.with(context)
                .load(b)
                .into(binding.coverImage);
    }

    /**
     * Carries what one publish uploads; name is the object base name, to which the uploads add
     * ".mp4" or ".jpg".
     */
    public static class PublishFiles {
        public Uri videoUri;
        public Uri coverUri;
        public String name; //不含后缀的名字

        public PublishFiles(Uri videoUri, Uri coverUri, String name) {
            this.videoUri = videoUri;
            this.coverUri = coverUri;
            this.name = name;
        }

        public Uri getCoverUri() {
            return coverUri;
        }

        public String getName() {
            return name;
        }

        public Uri getVideoUri() {
            return videoUri;
        }
    }
}
