/*
 * Robolectric tests that drive the short-video features through the signed-in main screen and
 * check the results in the in-process back-end store, the player's text and the saved drafts. A
 * shared path signs in, registers a front camera and encoders, and opens the short-video tab's
 * publish action. It writes a clip to the cache directory and feeds recorder start and finalize
 * events to the record screen, which then goes through replay to the description screen. The
 * publish, draft, play and delete tests each start from that path or from the workbench. The
 * back-end store is shared between tests, so the delete test puts its removed video back.
 */
package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Size;
import android.view.View;

import androidx.camera.video.AudioStats;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;

import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.video.ShortVideoDescriptionFragment;
import com.aldenex.medical.provider.video.ShortVideoDraftFragment;
import com.module.common.ui.topic.NavHealthKnowledgePagerFragment;
import com.aldenex.medical.provider.video.ShortVideoRecordFragment;
import com.aldenex.medical.provider.video.ShortVideoReplayFragment;
import com.aldenex.medical.provider.model.ItemShortVideoDraft;
import com.module.common.ui.video.ShortVideoGSYPlayerFragment;
import com.google.gson.JsonObject;

import helper.CollectionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import stub.backend.BackendServer;

/** Area M, J097: recording a short video and publishing it, from the short-video tab's publish action. */
@Config(application = TestApp.class)
public class AreaMShortVideoTest extends AppTestBase {

    /** J097: a clip recorded on the record screen is replayed, titled and published; the stand-in keeps it and the screens close. */
    @Test
    public void recordedVideoPublished() throws Exception {
        MainActivity main = signInToWorkbench();
        ShortVideoDescriptionFragment description = recordAndDescribe(main);
        // the cover picker shows its picture and opens the picture picker
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Drains every activity already started, so that the peek below is satisfied only by an
        // activity the cover tap starts and not by an earlier one.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        clickDescription(description.getView(), main.getString(R.string.short_video_cover));
        // Only checks that some activity was started; the test does not feed a picture back, so
        // the cover stays the frame taken from the clip.
        waitFor("the picture picker", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        type(main, main.getString(R.string.short_video_input_title), "Morning stretches");
        clickText(description.getView(), main.getString(R.string.publish));

        // Matches on the nested topic title, so this waits until the publish request has reached
        // the store rather than until the screen closes.
        waitFor("published", () -> !BackendServer.store().filter("shortVideos",
                v -> "Morning stretches".equals(v.getAsJsonObject("topic").get("title").getAsString())).isEmpty());
        // Runs the same filter again to take the stored video; the wait above guarantees at least
        // one match.
        JsonObject video = BackendServer.store().filter("shortVideos",
                v -> "Morning stretches".equals(v.getAsJsonObject("topic").get("title").getAsString())).get(0);
        String url = video.get("firstVideoUrl").getAsString();
        // The media record is found by the path its XID and file name form at the end of the video
        // URL, so exactly one upload must produce that URL.
        List<JsonObject> media = BackendServer.store().filter("media", m -> url.endsWith("/" + m.get("XID").getAsString() + "/" + m.get("fileName").getAsString()));
        assertEquals(1, media.size());
        // 2048 is the byte count of the zero-filled clip that recordAndDescribe writes, so the
        // uploaded media is that clip.
        assertEquals(2048, media.get(0).get("size").getAsInt());
        // The cover is uploaded separately from the clip and its URL must end in .jpg.
        assertTrue(video.get("photoUrl").getAsString().endsWith(".jpg"));
        // Publishing must both resume the health-knowledge pager and remove the description screen
        // from the fragment manager.
        waitFor("back on the short videos", () -> findResumed(main.getSupportFragmentManager(), NavHealthKnowledgePagerFragment.class) != null
                && find(main.getSupportFragmentManager(), ShortVideoDescriptionFragment.class) == null);
        // The stored topic's typeXID must carry the string value "7".
        assertTrue(video.getAsJsonObject("topic").getAsJsonObject("typeXID").get("stringValue").getAsString().equals("7"));
        // the short-video tab, opened again, lists the published video beside the others
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        AreaBMessagesTest.tapText(main, "健康知识");
        waitForText(main, main.getString(R.string.common_ui_short_video));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video));
        // The new title and the video seeded earlier must both appear, so the list is refetched
        // and not replaced.
        waitForText(main, "Morning stretches");
        waitForText(main, "张伟 主治医师 全科门诊 示范第一人民医院"); // its author line, from the publishing provider
        waitForText(main, "一分钟学会测血压");
    }

    /** J097 drafts: the description's draft button keeps the titled clip and its cover in the user's drafts; My videos ▸ Drafts shows it as a row that opens it. */
    @Test
    public void recordedVideoKeptAsDraft() throws Exception {
        MainActivity main = signInToWorkbench();
        ShortVideoDescriptionFragment description = recordAndDescribe(main);
        // No cover tap here, so the draft keeps the cover taken from the clip's frame.
        type(main, main.getString(R.string.short_video_input_title), "Evening walk");
        clickText(description.getView(), main.getString(R.string.save_draft));
        // Expects exactly one draft, so the draft store must be empty when the test starts.
        List<ItemShortVideoDraft> drafts = CollectionUtil.getDrafts();
        assertEquals(1, drafts.size());
        assertEquals("Evening walk", drafts.get(0).getTitle());
        // The draft's file must be 2048 bytes long, the size of the recorded clip, so the video
        // itself is kept on disk and not only its path.
        assertEquals(2048, new File(drafts.get(0).getFilePath()).length());
        assertTrue(new File(drafts.get(0).getCoverPath()).exists());

        // back on the short-video tab, its "my video" action lists the provider's videos; the list title's draft
        // action opens the drafts
        String shortVideos = main.getString(R.string.common_ui_short_video);
        // Presses back at most four times until the short-video tab's text shows; the bound stops
        // an endless loop if it never appears, and idling the main looper after each press lets
        // the back navigation take effect before the next check.
        for (int i = 0; i < 4 && findText(main.getWindow().getDecorView(), shortVideos) == null; i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        clickText(main.getWindow().getDecorView(), shortVideos);
        waitForText(main, main.getString(R.string.common_ui_short_video_my_video));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video_my_video));
        // The seeded video's title in the list shows that my videos have loaded; until then the
        // draft action may not exist yet.
        waitFor("my videos listed", () -> {
            com.module.common.ui.video.ShortVideoListFragment mine = findResumed(main.getSupportFragmentManager(), com.module.common.ui.video.ShortVideoListFragment.class);
            return mine != null && mine.getView() != null && texts(mine.getView()).stream().anyMatch(t -> t.contains("一分钟学会测血压"));
        });
        waitForText(main, main.getString(R.string.common_ui_short_video_draft));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video_draft));
        waitFor("drafts", () -> findResumed(main.getSupportFragmentManager(), ShortVideoDraftFragment.class) != null);
        // the saved draft shows as a row (its cover), and its row opens it with its title
        View list = findResumed(main.getSupportFragmentManager(), ShortVideoDraftFragment.class).getView();
        String cover = main.getString(R.string.short_video_cover);
        waitFor("the draft's row", () -> {
            java.util.ArrayList<View> rows = new java.util.ArrayList<>();
            // Rows are found by content description; findViewsWithText matches it as a
            // case-insensitive substring, so the filter below also requires a shown view that has
            // been laid out.
            list.findViewsWithText(rows, cover, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return rows.stream().anyMatch(v -> v.isShown() && v.getHeight() > 0);
        });
        // Clicks the row described by the cover text, which must reopen the draft on the
        // description screen.
        clickDescription(list, cover);
        // The reopened description must hold the title typed before saving.
        waitFor("the draft opened", () -> findResumed(main.getSupportFragmentManager(), ShortVideoDescriptionFragment.class) != null
                && texts(findResumed(main.getSupportFragmentManager(), ShortVideoDescriptionFragment.class).getView()).contains("Evening walk"));
        // Finishes the activity so that its screens do not carry over into later tests.
        main.finish();
    }

    /**
     * Signs in, starts the main activity and waits for the workbench; every test in this class
     * starts here.
     */
    static MainActivity signInToWorkbench() {
        // Signs in before the activity is built, so the main screen starts as a signed-in user.
        signIn();
        // setup() runs the activity through create, start and resume, so its fragments can become
        // resumed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return main;
    }

    /**
     * Opens health knowledge (menu 4011_1), its short-video tab and the tab's publish action, records a clip on the
     * record screen and goes on from its replay to the description.
     */
    static ShortVideoDescriptionFragment recordAndDescribe(MainActivity main) throws Exception {
        // The camera and encoders must exist before the record screen opens, because it binds the
        // camera as it starts.
        addFrontCamera();
        // Camera and microphone permissions are granted up front so the record screen does not
        // stop to request them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AreaBMessagesTest.tapText(main, "健康知识"); // the workbench's menu 4011_1
        waitForText(main, main.getString(R.string.common_ui_short_video));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video));
        waitForText(main, main.getString(R.string.publish));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.publish));
        waitFor("record screen", () -> findResumed(main.getSupportFragmentManager(), ShortVideoRecordFragment.class) != null);
        ShortVideoRecordFragment record = findResumed(main.getSupportFragmentManager(), ShortVideoRecordFragment.class);
        // videoCapture turns non-null only once the camera is bound, and the record button needs
        // it.
        waitFor("camera bound", () -> record.videoCapture != null);

        // the clip the recorder writes, with the frame the cover is taken from
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "20261215080000.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        Uri uri = Uri.fromFile(clip);
        // A 72 by 128 bitmap serves as the clip's frame, from which the description screen builds
        // its cover.
        Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), uri, 1, frame); // the shadow's "any frame"
        // The frame is registered by path as well as by Uri, so a lookup by either form finds it.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, frame);

        // Both events carry options for the same clip file as their output.
        OutputOptions options = new FileOutputOptions.Builder(clip).build();
        // No real recorder runs, so each record tap is followed by the event the screen would get:
        // start without a result, then finalize carrying the clip's Uri.
        clickDescription(record.getView(), main.getString(R.string.short_video_record)); // start
        record.onVideoRecordEvent(recorderEvent("start", options, null));
        clickDescription(record.getView(), main.getString(R.string.short_video_record)); // stop: the clip is kept
        record.onVideoRecordEvent(recorderEvent("finalize", options, uri));
        // Finalize with a Uri must lead the record screen to the replay screen.
        waitFor("replay", () -> findResumed(main.getSupportFragmentManager(), ShortVideoReplayFragment.class) != null);
        clickDescription(findResumed(main.getSupportFragmentManager(), ShortVideoReplayFragment.class).getView(), main.getString(R.string.visit_note_next));
        waitFor("description", () -> findResumed(main.getSupportFragmentManager(), ShortVideoDescriptionFragment.class) != null);
        ShortVideoDescriptionFragment description = findResumed(main.getSupportFragmentManager(), ShortVideoDescriptionFragment.class);
        // Waits for the cover bitmap so callers receive a description that is ready to save or
        // publish.
        waitFor("cover", () -> description.coverBitmap != null);
        return description;
    }

    /** A recorder event as CameraX's Recorder hands it to the screen's listener (its factories are package-private). */
    static VideoRecordEvent recorderEvent(String kind, OutputOptions options, Uri uri) throws Exception {
        // The stats and event factories are not public, so each is reached by reflection and made
        // accessible before it is invoked.
        Method audio = AudioStats.class.getDeclaredMethod("of", int.class, Throwable.class, double.class, long.class);
        audio.setAccessible(true);
        Method stats = RecordingStats.class.getDeclaredMethod("of", long.class, long.class, AudioStats.class);
        stats.setAccessible(true);
        // Recording stats with 2048 bytes, matching the clip, and audio stats in the active state
        // with no error.
        Object recorded = stats.invoke(null, 1_000_000_000L, 2048L, audio.invoke(null, AudioStats.AUDIO_STATE_ACTIVE, null, 0.0, 0L));
        // kind names the static factory; with no Uri the two-argument overload is used, as for
        // "start", and otherwise the one that also takes OutputResults, as for "finalize".
        Method event = uri == null
                ? VideoRecordEvent.class.getDeclaredMethod(kind, OutputOptions.class, RecordingStats.class)
                : VideoRecordEvent.class.getDeclaredMethod(kind, OutputOptions.class, RecordingStats.class, OutputResults.class);
        event.setAccessible(true);
        if (uri == null) {
            return (VideoRecordEvent) event.invoke(null, options, recorded);
        }
        // The OutputResults wrapping the Uri is built only for the overload that takes it.
        Method results = OutputResults.class.getDeclaredMethod("of", Uri.class);
        results.setAccessible(true);
        return (VideoRecordEvent) event.invoke(null, options, recorded, results.invoke(null, uri));
    }

    /** A front camera with 720p output and an H.264 / AAC encoder, as Robolectric's camera manager and codec list offer them. */
    static void addFrontCamera() {
        // Builds camera characteristics through Robolectric's shadow, because the class has no
        // public constructor.
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(c);
        // Front lens, limited hardware level, orientation 270 and the backward-compatible
        // capability are the keys set for the camera to be selected and used.
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // Each of the three sizes is offered for all three formats, so the largest is 1280 by 720.
        for (Size size : new Size[]{new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            sizes.addOutputSize(0x22, size).addOutputSize(0x23, size).addOutputSize(0x21, size); // private, YUV, JPEG
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        // Registers the camera with the application's camera manager under id "1".
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", c);

        // An AVC encoder at 1280 by 720 with High profile, level 5.1 and surface input, so video
        // capture has a hardware-style encoder to pick.
        MediaFormat avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720);
        MediaCodecInfo.CodecProfileLevel high = new MediaCodecInfo.CodecProfileLevel();
        high.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        high.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{high})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());
        // An AAC encoder at 48000 Hz mono supplies the audio track's encoder.
        MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 1);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setIsEncoder(true).build()).build());
    }

    /**
     * J096: a video of the short-video tab opens in the player with its title and likes; a tap on the playing video
     * pauses it and shows the play picture, whose tap plays it again; the play counts a view; its like is kept and counted.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void shortVideoOpensAndTakesALike() {
        MainActivity main = signInToWorkbench();
        // MediaInfo takes a duration of 60000 ms and a preparation delay of 0, so the player
        // prepares this URL at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse("https://www.example.com/video/1.mp4")),
                new ShadowMediaPlayer.MediaInfo(60_000, 0)); // the video, as the host's player finds it
        AreaBMessagesTest.tapText(main, "健康知识"); // the workbench's menu 4011_1
        waitForText(main, main.getString(R.string.common_ui_short_video));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video));
        waitForText(main, "一分钟学会测血压");
        clickText(main.getWindow().getDecorView(), "一分钟学会测血压");
        waitFor("the player", () -> findResumed(main.getSupportFragmentManager(), ShortVideoGSYPlayerFragment.class) != null);
        ShortVideoGSYPlayerFragment player = findResumed(main.getSupportFragmentManager(), ShortVideoGSYPlayerFragment.class);
        // "3" is the like count shown next to the title before the test likes the video.
        waitFor("its title and likes", () -> texts(player.getView()).contains("一分钟学会测血压") && texts(player.getView()).contains("3"));
        String playPause = main.getString(R.string.short_video_play_pause);
        String play = main.getString(R.string.video_play);
        // The tap area must be shown above the window's foot on this small screen, and the play
        // picture must be absent while playing.
        assertShownAboveFoot("the video's tap area", described(player.getView(), playPause), main.getWindow().getDecorView());
        assertEquals(null, described(player.getView(), play));
        clickDescription(player.getView(), playPause);
        // Pausing is shown by the play picture appearing, and playing again by its disappearing.
        waitFor("paused: the play picture shows", () -> described(player.getView(), play) != null);
        clickDescription(player.getView(), play);
        waitFor("playing again", () -> described(player.getView(), play) == null);
        // Waits until the stored view count reaches 53 after playback and then until the player
        // shows the same number.
        waitFor("the view counted", () -> BackendServer.store()
                .find("shortVideos", "topicId", "video-1").getAsJsonObject("topic").get("viewdCount").getAsInt() == 53);
        waitFor("the view count shown", () -> texts(player.getView()).contains("53"));
        clickDescription(player.getView(), main.getString(R.string.thumb_up));
        // The like must reach the store, bringing likedCount to 4, and the player's text must then
        // show 4.
        waitFor("the like kept", () -> BackendServer.store().find("shortVideos", "topicId", "video-1")
                .getAsJsonObject("topic").get("likedCount").getAsInt() == 4);
        waitFor("the player's count", () -> texts(player.getView()).contains("4"));
    }

    /** J096/J097: the short-video tab's My videos ▸ a video of mine ▸ Delete ▸ Confirm: the back end no longer holds it. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void myShortVideoDeleted() {
        MainActivity main = signInToWorkbench();
        AreaBMessagesTest.tapText(main, "健康知识"); // the workbench's menu 4011_1
        waitForText(main, main.getString(R.string.common_ui_short_video));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video));
        waitForText(main, main.getString(R.string.common_ui_short_video_my_video));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.common_ui_short_video_my_video));
        // A one-element array lets the wait lambda hand the matched row text out, since a lambda
        // may only capture effectively final locals.
        String[] row = new String[1];
        waitFor("my videos listed", () -> {
            com.module.common.ui.video.ShortVideoListFragment mine = findResumed(main.getSupportFragmentManager(), com.module.common.ui.video.ShortVideoListFragment.class);
            // Keeps the first text containing the title; the row text may hold more than the
            // title, so it is matched with contains.
            return mine != null && mine.getView() != null && (row[0] = texts(mine.getView()).stream().filter(t -> t.contains("糖尿病足的日常护理")).findFirst().orElse(null)) != null;
        });
        clickText(findResumed(main.getSupportFragmentManager(), com.module.common.ui.video.ShortVideoListFragment.class).getView(), row[0]);
        waitFor("the player", () -> findResumed(main.getSupportFragmentManager(), ShortVideoGSYPlayerFragment.class) != null);
        // Keeps the stored record before deleting so it can be inserted again below.
        com.google.gson.JsonObject video = BackendServer.store().find("shortVideos", "topicId", "video-2");
        clickText(findResumed(main.getSupportFragmentManager(), ShortVideoGSYPlayerFragment.class).getView(), main.getString(R.string.delete));
        // Delete asks for confirmation; only the confirm removes the record.
        clickInDialog(main.getString(R.string.confirm));
        waitFor("the video removed", () -> BackendServer.store().find("shortVideos", "topicId", "video-2") == null);
        BackendServer.store().insert("shortVideos", "topicId", video); // kept again for the class's other tests, in any order
    }

    /** The shown view under root that the description names, or null. */
    static View described(View root, String description) {
        // Returns null when no view matches, so callers can assert both presence and absence.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // findViewsWithText matches content descriptions as case-insensitive substrings, so this
        // keeps only a shown view whose description equals the text exactly.
        return found.stream().filter(v -> v.isShown() && description.contentEquals(v.getContentDescription())).findFirst().orElse(null);
    }
}
