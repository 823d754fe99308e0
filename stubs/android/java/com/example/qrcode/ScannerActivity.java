package com.example.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for the QR scanner library's ScannerActivity (com.example.qrcode), which no registry
 * serves. A camera is a device, so this screen reads no camera: it answers at once with the text
 * that the system property "qrcode.result_content" holds, under the extra "result_content" and
 * RESULT_OK, as the scanner answers a code it has read. With the property unset it answers
 * RESULT_CANCELED, as the scanner does when the user backs out. The frame extras the caller sends
 * (scan_frame_width, scan_frame_height, scan_frame_top_padding, is_enable_scan_from_pic) only
 * shape the camera view, so they are ignored.
 */
public class ScannerActivity extends Activity {
    public static final String RESULT_PROPERTY = "qrcode.result_content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = System.getProperty(RESULT_PROPERTY);
        if (content == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result_content", content));
        }
        finish();
    }
}
