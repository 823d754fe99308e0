/*
 * Binds the three views of a scene list row to its holder and releases them again. The constructor
 * looks up tv_title, im_shanchu and im_bianji by id, and each must exist with the given type.
 * unbind clears those references and the holder link. A second call throws IllegalStateException,
 * because the target is already null.
 */
package com.sollera.xinju.assistant.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SceneActivity$OrderViewHolder_ViewBinding implements Unbinder {
    private SceneActivity.OrderViewHolder target;

    public SceneActivity$OrderViewHolder_ViewBinding(SceneActivity.OrderViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.im_shanchu = Utils.findRequiredViewAsType(source, R.id.im_shanchu, "field 'im_shanchu'", ImageView.class);
        target.im_bianji = Utils.findRequiredViewAsType(source, R.id.im_bianji, "field 'im_bianji'", ImageView.class);
    }

    @Override
    public void unbind() {
        SceneActivity.OrderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields, so any later unbind fails fast.
        this.target = null;

        target.tv_title = null;
        target.im_shanchu = null;
        target.im_bianji = null;
    }
}
