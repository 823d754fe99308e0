package com.jysq.tong.widget.picker;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/**
 * A dialog that picks one of a list of texts; it opens when made, with the current one checked.
 */
public class AreaPicker_StringList {

    public AreaPicker_StringList(View view, List<String> list, String current, String title, CallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
                .setSingleChoiceItems(list.toArray(new String[0]), list.indexOf(current), (dialog, which) -> {
                    callBack.select(list.get(which));
                    dialog.dismiss();
                })
                .setNegativeButton("取消", null);
        if (!title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.show();
    }

    public interface CallBack {
        void select(String msg);
    }
}
