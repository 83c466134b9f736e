/*
 * Static file helpers with no shared state: getFileType turns a file's extension, compared
 * case-insensitively after the last dot, into an int code, and getBytesFromFile reads a whole file
 * into memory.
 */
package com.quavetor.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Common {
    public static int getFileType(File file) {
        // With no dot, lastIndexOf gives -1 and the whole name becomes the type, so "README" maps
        // to -1; "photo.Jpeg" yields "JPEG" and maps to 0.
        int indexStart = file.getName().lastIndexOf(".");
        String type = file.getName().substring(indexStart + 1).toUpperCase();
        if (Constants.DEBUG) System.out.println("文件类型：" + type);
        if ("JPG".equals(type) || "JPEG".equals(type)) {
            return 0;
        } else if ("PNG".equals(type)) {
            return 1;
        } else if ("PSD".equals(type)) {
            return 2;
        } else if ("BMP".equals(type)) {
            return 3;
        } else if ("GIF".equals(type)) {
            return 4;
        } else if ("MP4".equals(type)) {
            return 10;
        } else {
            return -1;
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; returns null for a null file or when
     * opening or reading fails, after printing the stack trace.
     */
    public static byte[] getBytesFromFile(File file) {
        if (file == null) {
            return null;
        }
        byte[] ret = null;
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024];
            int n;
            while ((n = in.read(b)) != -1) {
                out.write(b, 0, n);
            }
            in.close();
            out.close();
            ret = out.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
