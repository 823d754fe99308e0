package com.sollera.xinju;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import com.sollera.xinju.xjaq.lovenearby.view.photopicker.PhotoPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pictures of the test phone, as MediaStore lists them to the photo picker (newest first),
 * and a user choosing some of them in the picker.
 */
public class DevicePhotos extends ContentProvider {
    private static final List<File> photos = new ArrayList<>();

    /** A new picture on the phone with these bytes; it comes first, after the camera cell. */
    public static File add(byte[] bytes) {
        try {
            Robolectric.setupContentProvider(DevicePhotos.class, "media");
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), bytes);
            photos.add(0, file);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the picker that the caller started, taps these cells of its grid, taps 完成 and hands
     * the picker's answer back to the caller, as Android would.
     */
    public static PhotoPickerActivity pick(Activity caller, int... cells) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
        for (int cell : cells) {
            tap(picker, cell);
        }
        shadowOf(picker).clickMenuItem(R.id.action_done);
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** Taps this cell of the picker's grid (0 is the camera cell). */
    public static void tap(PhotoPickerActivity picker, int cell) {
        GridView grid = picker.findViewById(R.id.grid);
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File photo : photos) {
            cursor.addRow(new Object[]{photo.getAbsolutePath()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
