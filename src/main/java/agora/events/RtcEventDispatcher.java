/*
 * Fans out RTC engine callbacks to a list of registered handlers while tracking which remote uids
 * are currently in the channel. A single shared instance is created lazily by getInstance and can
 * be dropped by clearInstance, after which the next getInstance builds a fresh one with no
 * handlers and no uids. Each override calls the superclass, logs the event, then forwards the same
 * arguments to every handler in the order they were added. Only onUserJoined and onUserOffline
 * change state, adding or removing the uid in the set that hasJoinedUsers and getJoinedUids
 * expose.
 */
package agora.events;

import android.util.ArraySet;
import android.util.Log;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RtcEventDispatcher extends IRtcEngineEventHandler {
    /**
     * Handlers in registration order; a handler added twice is kept twice and receives each event
     * twice. Adding or removing a handler from inside a callback changes this list while it is
     * being iterated, which makes the ArrayList iterator throw ConcurrentModificationException.
     */
    private final List<IRtcEngineEventHandler> handlers = new ArrayList<>();
    /**
     * Remote uids seen in onUserJoined and not yet removed by onUserOffline; because it is a set,
     * a repeated join for the same uid leaves one entry.
     */
    private final Set<Integer> joinedUids = new ArraySet<>();

    /**
     * Shared instance, null until the first getInstance call and again after clearInstance.
     */
    private static RtcEventDispatcher instance;

    /**
     * Creates the instance with a plain null check and no locking, so the first call and the first
     * call after clearInstance each build a new object.
     */
    public static RtcEventDispatcher getInstance() {
        if (instance == null) {
            instance = new RtcEventDispatcher();
        }
        return instance;
    }

    /**
     * Only drops the static reference; the old object keeps its handlers and uids, and the next
     * getInstance starts empty.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Returns the current instance without creating one, so callers get null before the first
     * getInstance or after clearInstance.
     */
    public static RtcEventDispatcher peekInstance() {
        return instance;
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        handlers.add(handler);
    }

    /**
     * Returns the live set itself, so changes made by the caller alter what hasJoinedUsers
     * reports.
     */
    public Set<Integer> getJoinedUids() {
        return this.joinedUids;
    }

    public boolean hasJoinedUsers() {
        return this.joinedUids.size() > 0;
    }

    /**
     * ArrayList.remove(Object) removes only the first equal entry, so a handler added twice needs
     * two calls.
     */
    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        Log.d("EngineEventHandler", "onAudioRouteChanged: " + routing);
        // Raw Iterator, hence the cast to IRtcEngineEventHandler on each element.
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onAudioRouteChanged(routing);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        Log.d("EngineEventHandler", "onAudioVolumeIndication: tv " + totalVolume);
        // A null speakers array is logged and then dropped, so no handler sees that callback.
        if (speakers == null) {
            return;
        }

        for (IRtcEngineEventHandler handler : handlers) {
            handler.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        Log.d("EngineEventHandler", "onConnectionLost: ");
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onConnectionLost();
        }
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        Log.d("EngineEventHandler", "onError: " + err + " " + RtcEngine.getErrorDescription(err));
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onError(err);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height,
                                          final int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        // uid & 4294967295L widens the int to long and keeps the low 32 bits, logging the uid as
        // unsigned; for example uid -1 prints 4294967295.
        Log.d(
                "EngineEventHandler",
                "onFirstRemoteVideoDecoded: "
                        + (uid & 4294967295L)
                        + " "
                        + width
                        + " "
                        + height
                        + " "
                        + elapsed);
        // Logs the calling thread, so the log shows which thread delivers this callback.
        Log.d("EngineEventHandler", "onFirstRemoteVideoDecoded: " + Thread.currentThread());
        // Logs the signed uid next to the joined set; the set is not changed here.
        Log.d("EngineEventHandler", "onFirstRemoteVideoDecoded: uid " + uid + "UIDs" + joinedUids);

        for (IRtcEngineEventHandler handler : handlers) {
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        Log.d("EngineEventHandler", "onFirstRemoteVideoFrame: " + width + " " + height + " " + elapsed);
        Iterator iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        // Logs the uid both as unsigned and signed; a uid of -2 shows as 4294967294(-2).
        Log.d(
                "EngineEventHandler",
                "onJoinChannelSuccess: "
                        + channel
                        + " "
                        + (uid & 4294967295L)
                        + "("
                        + uid
                        + ")"
                        + " "
                        + elapsed);
        Iterator iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }

    }

    @Override
    public void onLocalUserRegistered(int uid, String userAccount) {
        super.onLocalUserRegistered(uid, userAccount);
        Log.d("EngineEventHandler", "onLocalUserRegistered: uid = [" + uid + "], userAccount = [" + userAccount + "]");
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onLocalUserRegistered(uid, userAccount);
        }

    }

    @Override
    public void onPermissionError(int permissionType) {
        super.onPermissionError(permissionType);
        Log.d("EngineEventHandler", "onPermissionError: " + permissionType);
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onPermissionError(permissionType);
        }

    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        // Reads fields of stats directly, so a null stats throws NullPointerException here before
        // any handler is called.
        Log.d(
                "EngineEventHandler",
                "onRemoteVideoStats: "
                        + stats.uid
                        + " "
                        + stats.delay
                        + " "
                        + stats.receivedBitrate
                        + " "
                        + stats.rendererOutputFrameRate
                        + " "
                        + stats.width
                        + " "
                        + stats.height);
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onRemoteVideoStats(stats);
        }

    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {
        super.onStreamMessage(uid, streamId, data);
        // Arrays.toString prints each signed byte, e.g. [104, 105] for two bytes; a null array
        // prints null.
        Log.d(
                "EngineEventHandler",
                "onStreamMessage: "
                        + (uid & 4294967295L)
                        + " "
                        + streamId
                        + " "
                        + Arrays.toString(data));
        Iterator iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onStreamMessage(uid, streamId, data);
        }

    }

    @Override
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        super.onStreamMessageError(uid, streamId, error, missed, cached);
        Log.d(
                "EngineEventHandler",
                "onStreamMessageError: "
                        + (uid & 4294967295L)
                        + " "
                        + streamId
                        + " "
                        + error
                        + " "
                        + missed
                        + " "
                        + cached);
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onStreamMessageError(uid, streamId, error, missed, cached);
        }

    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
        super.onUserInfoUpdated(uid, userInfo);
        // userInfo.userAccount is read for the log, so a null userInfo throws before anything is
        // forwarded.
        Log.d("EngineEventHandler", "onUserInfoUpdated: uid = [" + uid + "], userInfo account = [" + userInfo.userAccount + "]");
        Iterator iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) iterator.next();
            handler.onUserInfoUpdated(uid, userInfo);
        }

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        Log.d("EngineEventHandler", "onUserJoined " + (uid & 4294967295L) + elapsed);

        // Recorded before handlers run, so a handler calling hasJoinedUsers from onUserJoined
        // already sees this uid.
        joinedUids.add(uid);
        Log.d("EngineEventHandler", "onUserJoined: uid " + uid);

        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        Log.d("EngineEventHandler", "onUserMuteAudio: " + (uid & 4294967295L) + " " + muted);
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserMuteAudio(uid, muted);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        super.onUserMuteVideo(uid, muted);
        Log.d("EngineEventHandler", "onUserMuteVideo: " + (uid & 4294967295L) + " " + muted);
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserMuteVideo(uid, muted);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        Log.d("EngineEventHandler", "onUserOffline " + (uid & 4294967295L) + " " + reason);
        // Set.remove takes an Object, so the int is boxed to Integer and that uid is removed; this
        // happens before forwarding, so handlers already see the set without it. An unknown uid
        // leaves the set unchanged.
        joinedUids.remove(uid);
        Log.d("EngineEventHandler", "onUserOffline: uid " + uid + "UIDs" + joinedUids);
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onUserOffline(uid, reason);
        }
    }
}
