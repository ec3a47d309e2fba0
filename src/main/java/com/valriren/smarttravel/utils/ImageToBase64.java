/*
 * Reads a whole file into memory in 1 KB chunks and returns its bytes as Base64 text with line
 * breaks (Base64.DEFAULT).
 */
package com.valriren.smarttravel.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageToBase64 {

    public ImageToBase64() {
    }

    public static String encodeImageFile(String imgPath) {
        // Stays empty when the file cannot be opened or read, since every exception is only
        // printed; the stream is closed in finally either way.
        String returnValue = "";
        FileInputStream is = null;

        try {
            File file = new File(imgPath);
            is = new FileInputStream(file);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int len;
            while((len = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            returnValue = Base64.encodeToString(outputStream.toByteArray(),Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return returnValue;
    }
}
