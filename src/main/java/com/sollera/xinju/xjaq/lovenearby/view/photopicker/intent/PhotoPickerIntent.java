package com.sollera.xinju.xjaq.lovenearby.view.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.sollera.xinju.xjaq.lovenearby.view.photopicker.PhotoPickerActivity;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.SelectModel;

import java.util.ArrayList;

/**
 * Starts the photo picker. Its answer holds the chosen files' paths under "select_result".
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, model);
    }

    /** Whether the first cell of the grid takes a new photo with the camera. */
    public void setShowCarema(boolean show) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, show);
    }

    public void setMaxTotal(int total) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, total);
    }

    /** Paths already chosen, shown ticked. */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_DEFAULT_SELECTED_LIST, paths);
    }
}
