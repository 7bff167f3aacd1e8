/*
 * Plays one short video in a looping player and puts controls over it for following its provider,
 * liking, sharing and deleting the item. onCreate reads the item, its list position and the delete
 * flag from the arguments. The view is then bound, its listeners are attached, and setupPlayer
 * starts playback. Player state callbacks are stored in playerState, drive the progress bar and
 * cover icon, and trigger a single view-count request, while onResume reads playerState to pick
 * how to restart playback. Results of the follow, like, delete and view-count calls are posted as
 * EventBus Messages with numeric what codes so other screens can update their copies of the item.
 */
package com.module.common.ui.video;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import api.ErrorToastHandler;
import api.PatientApi;
import app.obmero.ObmeRoRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import analytics.ShareListener;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentShortGsyMediaPlayerBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.data.http.request.ShortVideoRemoveRequest;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.Topic;
import event.FavoriteEvent;
import event.LikeEvent;
import event.ViewCountEvent;
import org.greenrobot.eventbus.EventBus;
import com.module.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.umeng.socialize.bean.SHARE_MEDIA;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ShortVideoGSYPlayerFragment extends NavContentFragment{

    private static final String TAG = "ShortVideoGSYPlayerFragment";
    /**
     * Argument keys written by newInstance and read back by readArguments.
     */
    private static final String EXTRA_ITEM_SHORT_VIDEO = "short_video";
    private static final String EXTRA_POSITION = "position";
    /**
     * Public so callers outside the class can build or read the same argument key.
     */
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    public FragmentShortGsyMediaPlayerBinding binding;
    public int position;
    /**
     * Bound to the layout's pauseIcon view. It is shown when the player reports state 5 and hidden
     * on state 2.
     */
    public ImageView coverImage;
    public MultiSampleVideo videoPlayer;
    public ItemObmeRo topic;
    /**
     * Set to true before the request is sent, so repeated state-2 callbacks cause at most one
     * view-count request per fragment instance.
     */
    public boolean viewCountRequested;
    public boolean showDelete;
    /**
     * Last state reported to onPlayerStateChanged. It is 0 until the first callback, and onResume
     * branches on it.
     */
    public int playerState;
    public SmoothProgressBar progressBar;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // bindViews must run before setupViews, because setupViews and setupPlayer use
        // videoPlayer, which bindViews assigns. Both read topic and showDelete, which
        // readArguments fills in during onCreate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_gsy_media_player, null, false);
        bindViews();
        setupViews();
        return binding.getRoot();
    }

    /**
     * Packs the arguments into a Bundle instead of a constructor, so a fragment re-created by the
     * system gets them back through getArguments.
     */
    public static ShortVideoGSYPlayerFragment newInstance(ItemObmeRo topic, int position, boolean showDelete,
                                                          Bundle organizationBundle) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ITEM_SHORT_VIDEO, topic);
        args.putInt(EXTRA_POSITION, position);
        args.putBoolean(EXTRA_SHOW_DELETE, showDelete);
        args.putBundle("organizationBundle", organizationBundle);

        ShortVideoGSYPlayerFragment fragment = new ShortVideoGSYPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    private void bindViews() {
        videoPlayer = binding.playerView;
        progressBar = binding.progressBar;
        coverImage = binding.pauseIcon;
    }

    private void setupViews() {
        binding.setTopic(topic);
        binding.setShowDelete(showDelete);

        // The avatar and the like icon both toggle the provider follow; the like button toggles
        // the like.
        binding.avatarView.setOnClickListener(this::onFollowButtonClick);
        binding.likeIcon.setOnClickListener(this::onFollowIconClick);
        binding.likeButton.setOnClickListener(this::onLikeClick);
        binding.shareView.setOnClickListener(this::onShareClick);
        binding.coverImage.setOnClickListener(this::onHelpClick);
        binding.optionsView.setOnClickListener(this::onDeleteClick);

        // Uses topic without a null check, so it relies on the item argument having been supplied.
        videoPlayer.loadCover(topic.getPhotoUrl(), R.drawable.std_bg_transparent);
        setupPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release in onDestroy pairs with the setUp call made from setupPlayer when the view was
        // created.
        Log.d(TAG, "onDestroy: " + this + " " + playerState);
        videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: " + this + " " + playerState);

        // Stops the progress bar animation (startBuffering calls progressiveStop) before pausing
        // the video.
        startBuffering();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: " + this + " " + playerState);

        // State 1 resumes and sets start-after-prepared to true. State 5 calls startAfterPrepared
        // the first time, while the flag is still the false set by setupPlayer, and then sets it
        // to true; later resumes in state 5 just resume. Any other state simply resumes.
        if (1 == playerState) {
            videoPlayer.onVideoResume();
            videoPlayer.setStartAfterPrepared(true);
        } else if (5 == playerState) {
            if (!videoPlayer.isStartAfterPrepared()) {
                videoPlayer.startAfterPrepared();
                videoPlayer.setStartAfterPrepared(true);
            } else {
                videoPlayer.onVideoResume();
            }
        } else {
            videoPlayer.onVideoResume();
        }
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, topic stays null and setupPlayer returns early, so no player is
            // set up.
            topic = (ItemObmeRo) args.getSerializable(EXTRA_ITEM_SHORT_VIDEO);
            position = args.getInt(EXTRA_POSITION);
            showDelete = args.getBoolean(EXTRA_SHOW_DELETE);
        }
    }

    public final void setupPlayer() {
        ItemObmeRo topic = this.topic;
        if (null == topic) {
            // With no item or an empty first video URL nothing is set up, and the tap handler on
            // moreLayout is not attached either.
            return;
        }

        String url = topic.getFirstVideoUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        binding.moreLayout.setOnClickListener(this::onPlayerClick);

        videoPlayer.setPlayPosition(position);
        // The tag is built from this fragment's hashCode, so each fragment instance gets its own
        // tag even when two show the same item.
        videoPlayer.setPlayTag(String.valueOf(hashCode()));

        videoPlayer.setUp(url, true, null);
        videoPlayer.setGSYStateUiListener(this::onPlayerStateChanged);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                Log.d(TAG, "onAutoComplete: " + ShortVideoGSYPlayerFragment.this);

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                Log.d(TAG, "onPlayError: " + ShortVideoGSYPlayerFragment.this);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                Log.d(TAG, "onPrepared: ");

            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                Log.d(TAG, "onComplete: " + ShortVideoGSYPlayerFragment.this);

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Log.d(TAG, "onStartPrepared: ");

            }
        });
        // Looping is on, so the video replays after each completion.
        videoPlayer.setLooping(true);
        // Leaves the flag false so that onResume, on seeing state 5, makes the single
        // startAfterPrepared call.
        videoPlayer.setStartAfterPrepared(false);
        videoPlayer.startPlayLogic();
    }

    // Pauses while playing or buffering, resumes when paused
    public final void onPlayerClick(View view) {
        // States 2 and 3 pause and state 5 resumes. Any other state leaves the tap with no effect.
        int state = videoPlayer.getCurrentState();
        if (2 == state
                || 3 == state) {
            videoPlayer.onVideoPause();
        } else if (5 == state) {
            videoPlayer.onVideoResume();
        }
    }

    public void releasePlayback() {
        videoPlayer.releasePlayback();
    }

    public final void onPlayerStateChanged(int s) {
        Log.d(TAG, "onStateChanged: " + this + " s " + s);
        // Stored first so that onResume sees the newest state even if it runs right after this
        // callback.
        playerState = s;

        // stopBuffering starts the progress bar animation and startBuffering stops it. So in
        // states 1 and 3 the bar runs, and in states 2, 5 and 7 it stops.
        if (1 == s
                || 3 == s) {
            stopBuffering();
        } else if (2 == s
                || 7 == s
                || 5 == s) {
            startBuffering();
        }

        // Example: a state-2 callback stops the bar, hides the cover icon and sends the view count
        // once. A later state 5 shows the cover icon again.
        if (2 == s) {
            hideCover();
            requestViewCount();
        } else if (5 == s) {
            showCover();
        }
    }

    public final void requestViewCount() {
        if (!viewCountRequested) {
            viewCountRequested = true;
            // The response comes back to onViewCountLoaded, which copies the new count into topic.
            PatientApi.getInstance().recordShortVideoViewCount(topic.getTopicId(), this::onViewCountLoaded);
        }
    }

    private void startBuffering() {
        progressBar.progressiveStop();
    }

    private void stopBuffering() {
        progressBar.progressiveStart();
    }


    public final void showCover() {
        coverImage.setVisibility(View.VISIBLE);
    }

    public final void hideCover() {
        coverImage.setVisibility(View.INVISIBLE);
    }

    private void onFollowButtonClick(View view) {
        toggleFavorite();
    }

    private void onFollowIconClick(View view) {
        toggleFavorite();
    }

    private void onLikeClick(View view) {
        toggleLike();
    }

    private void onShareClick(View view) {
        shareTopic();
    }

    private void onHelpClick(View view) {
        showHelp();
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    public final void showHelp() {
        ShortVideoNav.getMarker();
    }

    public final void toggleLike() {
        // Passes the current liked flag. updateLike turns true into a "cancel" request and false
        // into an "add" request.
        updateLike(topic.isCurrentUserLiked());
    }

    public final void toggleFavorite() {
        // Asks for the opposite of the item's current follow flag.
        setFavorite(!topic.isFavoriteProviderFlag());
    }

    public final void setFavorite(boolean isFavorite) {
        showLoadingOverlay();
        // isFavorite is captured by the anonymous handler. The local flag changes only in
        // onSuccess, so a failed call leaves topic unchanged.
        PatientApi.getInstance().updateFavoriteProvider(topic.getProviderXID(), isFavorite,
                new ErrorToastHandler(context) {
                    @Override
                    public void onStart() {
                        hideLoadingOverlay();
                    }

                    @Override
                    public void onSuccess(HttpResult success) {
                        topic.setFavoriteProviderFlag(isFavorite);
                        ToastUtils.show(context,
                                isFavorite ? getString(R.string.common_ui_short_video_followed) : getString(R.string.common_ui_short_video_cancel_follow));
                        Message message = Message.obtain();
                        message.what = 28003;
                        FavoriteEvent event = new FavoriteEvent();
                        event.setFavorite(isFavorite);
                        event.setProviderXid(topic.getProviderXID());
                        message.obj = event;
                        EventBus.getDefault().post(message);
                    }
                });
    }

    private void showDeleteConfirm() {
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.common_ui_short_video_delete_msg))
                .setShowClose(true).setShowPositive(true)
                .setNeutralClickListener(this::onDeleteConfirmed).show();
    }

    public final void onDeleteConfirmed(View view) {
        removeTopic();
    }

    private void removeTopic() {
        ShortVideoRemoveRequest request = new ShortVideoRemoveRequest();
        request.setTopicXID(topic.getTopicId());
        showLoading();
        PatientApi.getInstance().removeShortVideo(request, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult success) {
                Message message = Message.obtain();
                message.what = 28002;
                // Posts the item itself. ShortVideoListFragment matches it by topic id and removes
                // the first matching row. This fragment does not change its own state on success.
                message.obj = topic;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    private void shareTopic() {
        ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance(false);
        Topic shareTopic = topic.getTopic();
        // Falls back to the default share message when the item has no simple text.
        String text = TextUtils.isEmpty(shareTopic.getSimpleText())
                ? context.getString(R.string.common_ui_short_video_share_default_msg) : shareTopic.getSimpleText();

        dialogFragment.setShareData(shareTopic.getTitle(),
                text,
                topic.getSharedlogoUrl(), topic.getSharedUrl(),
                new ShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                        // The loading indicator is shown when sharing starts and hidden on
                        // completion or error. On error the throwable's message is also shown.
                        super.onStart(media);
                        showLoading();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable throwable) {
                        super.onError(platform, throwable);
                        hideLoading();
                        showError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
        dialogFragment.setShareType(R.drawable.share_logo);
        dialogFragment.show(getParentFragmentManager(), "share");
    }

    private void updateLike(boolean liked) {
        showLoadingOverlay();
        // Example: if the user already liked the item, liked is true and "cancel" is sent;
        // otherwise "add" is sent.
        String type = liked ? "cancel" : "add";
        ObmeRoRepository.getInstance().likeHealthInformation(topic.getTopicId(), type, new ErrorToastHandler(context) {
            @Override
            public void onStart() {
                hideLoadingOverlay();
            }

            @Override
            public void onSuccess(HttpResult success) {
                // This local shadows the topic field. The qualified this.topic lines copy the
                // server's liked flag and like count into the fragment's own item.
                ItemObmeRo topic = (ItemObmeRo) success.getData();
                if (null != topic) {
                    ShortVideoGSYPlayerFragment.this.topic.setCurrentUserLiked(topic.isCurrentUserLiked());
                    ShortVideoGSYPlayerFragment.this.topic.getTopic().setLikedCount(topic.getTopic().getLikedCount());

                    LikeEvent event = new LikeEvent();
                    // The event carries the response item's hashCode and topic id, so receivers
                    // can match either one. It is posted as message 28007.
                    event.setHashCode(topic.hashCode());
                    event.setLiked(topic.isCurrentUserLiked());
                    event.setLikedCount(topic.getTopic().getLikedCount());
                    event.setTopicId(topic.getTopicId());

                    Message message = Message.obtain();
                    message.what = 28007;
                    message.obj = event;
                    EventBus.getDefault().post(message);
                }
            }
        });
    }

    public final void showLoadingOverlay() {
        binding.shadowView.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingOverlay() {
        binding.shadowView.setVisibility(View.GONE);
    }

    public final void onViewCountLoaded(HttpResult result) {
        Log.d(TAG, "postViewCount: +1");
        // If the response has no data, the error is logged and the local count and the event are
        // both skipped.
        ItemObmeRo item = (ItemObmeRo) result.getData();
        if (null == item) {
            Log.e(TAG, "postViewCountOnce: item short video null");
            return;
        }

        // Takes the server's count as-is rather than adding one locally.
        topic.setViewCount(item.getViewCount());

        ViewCountEvent event = new ViewCountEvent();
        event.setHashCode(item.hashCode());
        event.setViewCount(item.getViewCount());
        event.setTopicId(item.getTopicId());

        Message message = Message.obtain();
        // Posted as message 28008, with the same hashCode and topic-id fields as the like event.
        message.what = 28008;
        message.obj = event;
        EventBus.getDefault().post(message);
    }
}
