/*
 * File and content-URI helpers for Android storage: copying a URI's bytes into a file, creating
 * files and directories, and reading or deleting through a Uri. The URI methods branch on the
 * scheme, using java.io.File for file and the ContentResolver or DocumentFile for content; other
 * schemes give -1, null or no action. Stream copies move 4 KB at a time, and every write method
 * closes its output stream in a finally block, logging or printing I/O errors instead of throwing
 * them.
 */
package com.module.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileUtils {

    /**
     * Tag for every log call in this class.
     */
    public static final String logTag = "l";

    /**
     * Returns true only when the whole stream was copied. The target is opened only after the URI
     * opens, so a URI that cannot be read leaves the file untouched, while an error mid-copy
     * leaves a partial file and returns false.
     */
    public static boolean copyUriToFile(Context context, File file, Uri uri) {
        if (uri == null) {
            return false;
        }
        boolean hasWrite = false;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            byte[] bytes = new byte[4096];
            int length = 0;
            fileOutputStream = new FileOutputStream(file);
            while ((length = inputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, length);
            }
            hasWrite = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return hasWrite;
    }

    /**
     * Yields a new empty file: an existing file is deleted first, and parent directories are
     * created. A path with no parent, such as a bare name, fails at ensureDirectory and returns
     * false.
     */
    public static boolean createFile(File file) {
        if (file == null) return false;
        if (file.exists()) {
            if (!file.delete()) return false;
        }
        if (!ensureDirectory(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An existing path counts only if it is a directory; otherwise all missing parents are
     * created.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) return false;
        if (dir.exists()) return dir.isDirectory();
        return dir.mkdirs();
    }

    /**
     * A file URI deletes only a regular file at its path, and a content URI is passed to the
     * resolver; neither delete result is reported.
     */
    public static void deleteUri(Context context, Uri uri) {
        if (uri == null) return;
        String uriScheme = uri.getScheme();
        if ("file".equals(uriScheme)) {
            File file = new File(uri.getPath());
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        } else if ("content".equals(uriScheme)) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(uri, null, null);
        }
    }

    /**
     * Byte length comes from File.length for file URIs or the descriptor's stat size for content
     * URIs. It is -1 when the URI is null, the file is missing or opening fails, and any opened
     * descriptor is closed in finally.
     */
    public static long getUriLength(Context context, Uri uri) {
        if (uri == null) {
            return -1;
        }
        long length = -1;
        String uriScheme = uri.getScheme();
        if ("file".equals(uriScheme)) {
            String path = uri.getPath();
            if (path != null) {
                File file = new File(path);
                if (file.exists()) {
                    length = file.length();
                }
            }
        } else if ("content".equals(uriScheme)) {
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (parcelFileDescriptor != null) {
                    length = parcelFileDescriptor.getStatSize();
                }
            } catch (FileNotFoundException | SecurityException e) {
                Log.e(logTag, "getLengthFromUri: e " + e);
            } finally {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException ee) {
                        Log.e(logTag, "getLengthFromUri: ee " + ee);
                    }
                }
            }

        }
        return length;
    }

    /**
     * Last path segment for file URIs, the DocumentFile name for content URIs, and null otherwise
     * or when no name is found.
     */
    public static String getUriFileName(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String fileName = null;
        String uriScheme = uri.getScheme();
        if ("file".equals(uriScheme)) {
            fileName = uri.getLastPathSegment();
        } else if ("content".equals(uriScheme)) {
            DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
            if (documentFile != null) {
                fileName = documentFile.getName();
            }
        }
        return fileName;
    }

    /**
     * Only builds the path: the directory is created if missing, but the .jpg itself is not.
     * Millisecond timestamps keep names distinct unless two calls land in the same millisecond.
     */
    public static File createCameraFile(Context context) {
        StringBuilder filePath = new StringBuilder();
        /// 应用外部存储的 DCIM/Camera 目录
        filePath.append(context.getExternalFilesDir(Environment.DIRECTORY_DCIM))
                .append(File.separator)
                .append("Camera");
        File cameraDir = new File(filePath.toString());
        if (!cameraDir.isDirectory()) {
            cameraDir.mkdirs();
        }
        /// DCIM/Camera/HQ_<时间戳>.jpg
        filePath.append(File.separator)
                .append("HQ_")
                .append(System.currentTimeMillis())
                .append(".jpg");
        return new File(filePath.toString());
    }

    /**
     * The extension is matched case-insensitively on the URI path, so a query string is ignored
     * and a link ending in .dcm?x=1 still counts. Text with no dot is rejected before parsing.
     */
    public static boolean isDcmFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return false;
        if (filePath.lastIndexOf(".") == -1) return false;
        return Uri.parse(filePath).getPath().toUpperCase().endsWith(".DCM");
    }

    /**
     * Same rule as isDcmFile, with .PDF.
     */
    public static boolean isPdfFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return false;
        if (filePath.lastIndexOf(".") == -1) return false;
        return Uri.parse(filePath).getPath().toUpperCase().endsWith(".PDF");
    }

    /**
     * Broadcasts a media scan for the file's absolute path so media apps can index it; missing
     * files are skipped.
     */
    public static void scanMediaFile(Context context, File file) {
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
            context.sendBroadcast(intent);
        }
    }

    /**
     * I/O errors are logged and swallowed, and the method returns normally either way.
     */
    public static void writeResponseToFile(ResponseBody body, File file) {
        InputStream inputStream = body.byteStream();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            int length = 0;
            byte[] bytes = new byte[4096];
            while ((length = inputStream.read(bytes)) != -1) {
                fos.write(bytes, 0, length);
            }
            fos.flush();
        } catch (IOException e) {
            Log.e(logTag, "writeFile: e " + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e(logTag, "writeFile: close " + e);
                }
            }
        }
    }

    /**
     * Replaces any existing content with bytes; errors are logged, not thrown.
     */
    public static void writeBytesToFile(byte[] bytes, File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            fos.write(bytes);
            fos.flush();
        } catch (IOException e) {
            Log.e(logTag, "writeFile: e " + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e(logTag, "writeFile: close " + e);
                }
            }
        }
    }
}
