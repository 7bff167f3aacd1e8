/*
 * Small file helpers: they store, read and delete one string in a private app file, create a
 * directory path level by level, and write raw bytes to an arbitrary path. writeData and readData
 * both work on FILE_NAME and use the platform default charset in both directions. readData returns
 * null on any failure, while writeData only prints the stack trace.
 */
package cn.org.bjca.amiibo.network;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileStorage {

    /**
     * 存储数据的文件名称
     */
    private static String FILE_NAME = "encData.txt";


    /**
     * 删除文件
     * @param context
     */
    public static void deleteData(Context context) {
        context.deleteFile(FILE_NAME);
    }

    /**
     * 把key写入到文件中
     *
     * @param context
     * @param key
     */
    public static void writeData(Context context, String key) {
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing content instead of appending to it.
            fos = context.openFileOutput(FILE_NAME, context.MODE_PRIVATE);
            fos.write(key.getBytes());
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建目录
     * @param dirpath
     */
    public static void ensureDirectory(String dirpath) {
        // Each pass adds one more segment to the path. For example, "/a/b" splits into three
        // parts, and the loop checks "/a" and then "/a/b", creating each one that is missing.
        // Failed mkdir calls are not reported.
        String[] dirdepth = dirpath.split("/");
        String path = "";
        for (int i = 1; i < dirdepth.length; i++) {
            path = path + "/" + dirdepth[i];
            File file = new File(dirdepth[0] + path);
            if (!file.exists()) {
                file.mkdir();
            }
        }
    }

    /**
     * 把指定的bytes数据写入到指定的文件路径
     *
     * @param keyValue
     * @param filePath
     */
    public static void writeBytes(byte[] keyValue, String filePath)
            throws IOException {
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            // The canonical form resolves "." and ".." before the file is opened. An existing file
            // is truncated.
            String absolutePath = file.getCanonicalPath();
            fos = new FileOutputStream(absolutePath);
            fos.write(keyValue);
            fos.flush();
        } catch (Exception e) {
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * 从文件中读取加密数据
     *
     * @param context
     * @return data 返回读取的data
     */
    public static String readData(Context context) {
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(FILE_NAME);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len = 0;
            // Reads in 1 KB chunks until read returns -1, then decodes the whole content at once.
            while ((len = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
            return new String(bos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening or reading failed, for example when the file was never
        // written.
        return null;
    }

}
