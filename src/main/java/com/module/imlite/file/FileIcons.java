package com.module.imlite.file;

import com.module.imlite.R;

import java.util.Locale;

/**
 * The small icon of a file message, chosen by the file name's extension.
 */
public class FileIcons {
    public static int smallIcon(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            return R.drawable.std_ic_file_pdf;
        }
        if (name.endsWith(".dcm")) {
            return R.drawable.std_ic_file_dicom;
        }
        return R.drawable.file_ic_session_unknown;
    }
}
