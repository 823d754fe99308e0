/*
 * Shows a full-screen informational popup at the bottom of the anchor's window while dimming the
 * host activity's window, and restores the window's opacity when the popup closes. Only the
 * tv_guanbi view closes it from inside; taps on tv_deng and on the root view are received but fall
 * through to the default branch.
 */
package com.sollera.xinju.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollera.xinju.R;

public class tipDialog implements View.OnClickListener {

private PopupWindow popupWindow;
private View popupView;
private TextView tv_deng;
private TextView tv_guanbi;
private View view;
private CallBack callBack;

/**
 * The anchor view's context must be an AppCompatActivity, as init casts it to dim and restore the
 * window.
 */
public tipDialog(View view, CallBack callBack) {
    this.view = view;
    this.callBack = callBack;
    init();
}

private void init() {
    popupView = View.inflate(view.getContext(), R.layout.dialog_tip, null);
    popupView.setOnClickListener(this);
     tv_deng = popupView.findViewById(R.id.tv_deng);
     tv_guanbi = popupView.findViewById(R.id.tv_guanbi);
    tv_deng.setOnClickListener(this);
    tv_guanbi.setOnClickListener(this);
    show();
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.setFocusable(true);
    // Focus together with the background drawable lets the back key dismiss the popup as well, and
    // the dismiss listener resets the dimming in that case too.
    popupWindow.setOutsideTouchable(true);
    setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
    popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
        case R.id.tv_guanbi:
            popupWindow.dismiss();
            break;
       default:
            break;
    }
}

protected void hideInputKeyboard(View editText) {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
}

/**
 * Writes the alpha into the activity window's attributes; 0.6 fades the screen behind the popup
 * and 1 restores it.
 */
public static void setBackgroundAlpha(AppCompatActivity activity, float bgAlpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    activity.getWindow().setAttributes(lp);
}


public interface CallBack {
    void select(String leixing);
}
}
