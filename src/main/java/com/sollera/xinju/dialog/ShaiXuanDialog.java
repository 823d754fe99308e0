/*
 * Shows a full-screen popup for choosing between two sort orders and returns the choice through
 * the CallBack. Construction inflates the layout, wires up the two option rows and the buttons,
 * dims the host activity's window and shows the popup at the bottom of the anchor's window.
 * Closing the popup restores the window's opacity. The current choice is held in order as "0" or
 * "1" and is delivered only when the confirm button is pressed.
 */
package com.sollera.xinju.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollera.xinju.R;

public class ShaiXuanDialog implements View.OnClickListener {

private PopupWindow popupWindow;
private View popupView;
private CallBack callBack;
private TextView btnLeft;
private TextView btnRight;
private RelativeLayout lay_item;
private LinearLayout lay_shengxu;
private LinearLayout lay_jiangxu;
/**
 * Starts at "0", so confirming without tapping an option still reports the first ordering.
 */
String order="0";


private View view;

/**
 * The anchor view's context must be an AppCompatActivity because init casts it for the dimming.
 */
public ShaiXuanDialog(View view, CallBack callBack) {
    this.view = view;
    this.callBack = callBack;
    init();
}

private void init() {
    popupView = View.inflate(view.getContext(), R.layout.dialog_saixuanview, null);
    popupView.setOnClickListener(this);
    lay_item = popupView.findViewById(R.id.lay_item);
    btnRight = popupView.findViewById(R.id.btnRight);
    btnLeft = popupView.findViewById(R.id.btnLeft);
    lay_shengxu = popupView.findViewById(R.id.lay_shengxu);
    lay_jiangxu = popupView.findViewById(R.id.lay_jiangxu);
    btnRight.setOnClickListener(this);
    btnLeft.setOnClickListener(this);
    lay_item.setOnClickListener(this);
    lay_shengxu.setOnClickListener(this);
    lay_jiangxu.setOnClickListener(this);
    show();
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // Dims the activity to 60% opacity; the dismiss listener below restores 1 for any way the
    // popup closes.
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
        case R.id.btnLeft:
            popupWindow.dismiss();
            break;
        // Reports the current order, then closes; cancelling with btnLeft closes without calling
        // back.
        case R.id.btnRight:
            callBack.select(order);
            popupWindow.dismiss();
            break;
        case R.id.lay_shengxu:
            // shape2 marks the chosen row and shape1 the other, so after a tap the two rows show
            // opposite states.
            lay_shengxu.setBackgroundResource(R.drawable.a_bg_marker_shape2);
            lay_jiangxu.setBackgroundResource(R.drawable.a_bg_marker_shape1);
            order="0";
            break;
            case R.id.lay_jiangxu:
                lay_shengxu.setBackgroundResource(R.drawable.a_bg_marker_shape1);
                lay_jiangxu.setBackgroundResource(R.drawable.a_bg_marker_shape2);
                order="1";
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
 * Changes the activity window's own alpha attribute, fading the whole screen behind the popup.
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
