package chat.input.action;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.module.imlite.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import com.module.common.ui.visit.report_interpretation.ReportInterpretationResultFragment;

/**
 * The standard plus-panel actions of a chat: send photos, videos or a file, to the chat's session or,
 * for a group send, to each account of the chat.
 */
public class ChatActionFactory {

    /** The file action waiting for the picker started by its click. */
    private static FileAction pendingFileAction;

    /**
     * Registers the document picker of a chat fragment; call before the fragment starts. The picked
     * file goes to the file action that opened the picker.
     */
    public static ActivityResultLauncher<String> registerFileLauncher(Fragment fragment) {
        return fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            FileAction action = pendingFileAction;
            pendingFileAction = null;
            if (uri != null && action != null) {
                action.sendFile(fragment.requireContext(), uri);
            }
        });
    }

    public static BaseAction createFileAction(ActivityResultLauncher launcher) {
        return createFileAction(launcher, false);
    }

    public static BaseAction createPhotoAction(Activity activity, MediaSelectorHelper helper) {
        return createPhotoAction(activity, helper, false);
    }

    public static BaseAction createVideoAction(Activity activity, MediaSelectorHelper helper) {
        return createVideoAction(activity, helper, false);
    }

    /**
     * toAllAccounts: a group send, the file goes to each account of the chat; otherwise to its one
     * session.
     */
    public static BaseAction createFileAction(ActivityResultLauncher launcher, boolean toAllAccounts) {
        return new FileAction(launcher, toAllAccounts);
    }

    public static BaseAction createPhotoAction(Activity activity, MediaSelectorHelper helper, boolean toAllAccounts) {
        return new MediaAction(R.string.input_panel_photo, 1, helper, toAllAccounts);
    }

    public static BaseAction createVideoAction(Activity activity, MediaSelectorHelper helper, boolean toAllAccounts) {
        return new MediaAction(R.string.input_panel_video, 2, helper, toAllAccounts);
    }

    public static BaseAction createReportAction(Activity activity, String visitXid) {
        return new ReportAction(activity, visitXid);
    }

    /**
     * The accounts an action sends to: all of the chat's, or only its first (the chat's session).
     */
    static List<String> targets(BaseAction action, boolean toAllAccounts) {
        List<String> accounts = action.getContainer().accounts;
        return toAllAccounts ? accounts : accounts.subList(0, Math.min(1, accounts.size()));
    }

    /**
     * Picks images (type 1) or videos (type 2) and sends each as an image or file message.
     */
    public static class MediaAction extends BaseAction {
        private final int mediaType;
        private final transient MediaSelectorHelper helper;
        private final boolean toAllAccounts;

        public MediaAction(int titleId, int mediaType, MediaSelectorHelper helper, boolean toAllAccounts) {
            super(0, titleId);
            this.mediaType = mediaType;
            this.helper = helper;
            this.toAllAccounts = toAllAccounts;
        }

        @Override
        public void onClick() {
            helper.openPicker(new SelectorConfig().setMediaType(mediaType).setMaxSelectNum(9).setListCallback(results -> {
                for (MediaSelectorHelper.MediaResult result : results) {
                    File file = new File(result.path);
                    for (String account : targets(this, toAllAccounts)) {
                        sendMessage(mediaType == 1
                                ? MessageBuilder.createImageMessage(account, getSessionType(), file, result.fileName)
                                : MessageBuilder.createFileMessage(account, getSessionType(), file, result.fileName));
                    }
                }
            }));
        }
    }

    /**
     * Opens the document picker and sends the picked file as a file message.
     */
    public static class FileAction extends BaseAction {
        private final transient ActivityResultLauncher launcher;
        private final boolean toAllAccounts;

        public FileAction(ActivityResultLauncher launcher, boolean toAllAccounts) {
            super(0, R.string.input_panel_file);
            this.launcher = launcher;
            this.toAllAccounts = toAllAccounts;
        }

        @Override
        public void onClick() {
            pendingFileAction = this;
            launcher.launch("*/*");
        }

        /**
         * Copies the picked document into the app's cache (the IM SDK sends local files) and sends it.
         */
        public final void sendFile(Context context, Uri uri) {
            String name = new File(displayName(context, uri)).getName();
            File file = new File(context.getCacheDir(), name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                return;
            }
            for (String account : targets(this, toAllAccounts)) {
                sendMessage(MessageBuilder.createFileMessage(account, getSessionType(), file, name));
            }
        }

        private static String displayName(Context context, Uri uri) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            return uri.getLastPathSegment();
        }
    }

    /**
     * Opens the report interpretation of the chat's visit.
     */
    public static class ReportAction extends BaseAction {
        private final transient Activity activity;
        private final String visitXid;

        public ReportAction(Activity activity, String visitXid) {
            super(0, R.string.health_report);
            this.activity = activity;
            this.visitXid = visitXid;
        }

        @Override
        public void onClick() {
            ReportInterpretationResultFragment.startResult(activity, visitXid, null);
        }
    }
}
