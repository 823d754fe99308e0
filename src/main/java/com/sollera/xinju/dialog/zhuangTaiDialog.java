/*
 * Shows a centred popup with the content text and creation time of one device record, dimming the
 * host activity's window while it is open. Pressing the close icon reports "0" through the
 * CallBack and dismisses the popup, and the dismiss listener then restores full opacity.
 */
package com.sollera.xinju.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollera.xinju.R;
import com.sollera.xinju.jiaju.bean.sheBeiJiLu;

public class zhuangTaiDialog implements View.OnClickListener {

private PopupWindow popupWindow;
private View popupView;
private CallBack callBack;
private ImageView im_guanbi;
private TextView tv_name;
private TextView tv_time;
private View view;
sheBeiJiLu.RecordsBean jiLuBean;

/**
 * jiLuBean must not be null, because init() reads its content and creation time right away.
 */
public zhuangTaiDialog(View view, sheBeiJiLu.RecordsBean jiLuBean,CallBack callBack) {
    this.view = view;
    this.jiLuBean=jiLuBean;
    this.callBack = callBack;
    init();
}

private void init() {
    popupView = View.inflate(view.getContext(), R.layout.dialog_zhuangtai, null);
    popupView.setOnClickListener(this);
    im_guanbi = popupView.findViewById(R.id.im_guanbi);
    tv_name = popupView.findViewById(R.id.tv_name);
    tv_time = popupView.findViewById(R.id.tv_time);
    tv_name.setText(jiLuBean.getContent());
    tv_time.setText(jiLuBean.getCreateTime());
    im_guanbi.setOnClickListener(this);
    show();
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
    // Unlike the bottom placement used by the sibling popups, this one is placed at the centre of
    // the anchor's window.
    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setBackgroundAlpha((AppCompatActivity) view.getContext(), 1f);
        }
    });

}

public void show() {

}

@Override
public void onClick(View view) {
    switch (view.getId()) {
        case R.id.im_guanbi:
            // The callback fires before dismissal. Closing the popup any other way, such as with
            // the back key, restores the opacity but skips this call.
            callBack.select("0");

            popupWindow.dismiss();
            break;
       default:
            break;
    }
}

/**
 * Writes the alpha into the activity window's attributes, so the whole screen behind the popup
 * fades; the cast in init requires an AppCompatActivity context.
 */
public static void setBackgroundAlpha(AppCompatActivity activity, float bgAlpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    activity.getWindow().setAttributes(lp);
}


public interface CallBack {
    void select(String type);
}
}
