/*
 * Shows a full-screen popup with an action button and, unless status is 0, a close button,
 * reporting the action through CallBack. The constructor runs init, which wires the clicks, dims
 * the activity window, shows the popup at the bottom of the anchor view and installs a dismiss
 * listener that undims it. onClick either just dismisses or calls select with an empty string and
 * then dismisses.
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

public class GengXinDialog implements View.OnClickListener{
    private View popupView;
    private PopupWindow popupWindow;
    private View view;
    private CallBack callBack;
    private RelativeLayout lay_item;
    private LinearLayout lay_guanbi;
    private TextView tv_gengxin;
    /**
     * status 0 hides the close button once the popup is shown; any other value keeps it.
     */
    int status = 0;
    public GengXinDialog(View view, int status, CallBack callBack) {
        this.view = view;
        this.callBack = callBack;
        this.status = status;
        init();
    }

    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.dialog_gengxin, null);
        popupView.setOnClickListener(this);
        lay_item = popupView.findViewById(R.id.lay_item);
        lay_guanbi = popupView.findViewById(R.id.lay_guanbi);
        tv_gengxin = popupView.findViewById(R.id.tv_gengxin);
        lay_guanbi.setOnClickListener(this);
        tv_gengxin.setOnClickListener(this);
        lay_item.setOnClickListener(this);

        show();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置可以获取集点
        popupWindow.setFocusable(true);
        // 设置点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popupWindow消失时把背景透明度再设置回去
                setBackgroundAlpha(((AppCompatActivity) view.getContext()), 1f);
            }
        });
        // Hiding lay_guanbi with GONE leaves tv_gengxin as the only button; lay_item and the popup
        // root are listened to but match no case in onClick.
        if (status == 0){
            lay_guanbi.setVisibility(View.GONE);
        }
    }

    protected void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow( view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_guanbi:
                popupWindow.dismiss();
                break;
            case R.id.tv_gengxin:
                // The callback always gets an empty string and runs before the dismiss, so the
                // dismiss listener restores the window alpha after it returns.
                callBack.select("");
                popupWindow.dismiss();
                break;
        }
    }

    public interface CallBack {
        void select(String type);
    }

    /**
     * 设置屏幕的背景透明度
     */
    public static void setBackgroundAlpha(AppCompatActivity context, float bg_alpha) {
        // Changes only the alpha of the activity window's attributes and writes them back; 0.6f
        // dims, 1f restores.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bg_alpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void show(){

    }
}
