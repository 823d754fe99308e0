/*
 * Shows a bottom sheet of period choices that reports the chosen code and label through CallBack
 * and then closes. The constructor runs init, which wires the five text views, dims the activity
 * window to 0.6 alpha, shows a full-width, content-height popup at the bottom of the anchor view
 * and sets a dismiss listener that restores alpha 1. Each handled click in onClick calls select
 * once and then dismisses.
 */
package com.sollera.xinju.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollera.xinju.R;

public class LeixingDialog implements View.OnClickListener {
    private View popupView;
    private PopupWindow popupWindow;
    private View view;
    private CallBack callBack;
    private TextView tv_quanbu,tv_zhou,tv_yue,tv_nian,tv_quxiao;

    public LeixingDialog(View view, CallBack callBack) {
        this.view = view;
        this.callBack = callBack;
        init();
    }

    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.dialog_leixing, null);
        popupView.setOnClickListener(this);
        tv_quanbu = popupView.findViewById(R.id.tv_quanbu);
        tv_zhou = popupView.findViewById(R.id.tv_zhou);
        tv_yue = popupView.findViewById(R.id.tv_yue);
        tv_nian = popupView.findViewById(R.id.tv_nian);
        tv_quxiao = popupView.findViewById(R.id.tv_quxiao);
        tv_quanbu.setOnClickListener(this);
        tv_zhou.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        tv_yue.setOnClickListener(this);
        tv_nian.setOnClickListener(this);
        show();
        // WRAP_CONTENT height makes the popup only as tall as its layout, unlike the full-screen
        // popups elsewhere in this package.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置可以获取集点
        popupWindow.setFocusable(true);
        // 设置点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The listener is set after showing; it still fires on any later dismiss, including the
        // ones in onClick.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popupWindow消失时把背景透明度再设置回去
                setBackgroundAlpha(((AppCompatActivity) view.getContext()), 1f);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Codes map as tv_quanbu "0", tv_zhou "1", tv_yue "2", tv_nian "3"; tv_quxiao sends code
        // "4" with an empty label. Clicks on the popup root match no case and do nothing.
        switch (v.getId()) {
            case R.id.tv_quanbu:
                callBack.select("0","全部类型");
                popupWindow.dismiss();
                break;
            case R.id.tv_zhou:
                callBack.select("1","近一周");
                popupWindow.dismiss();
                break;
            case R.id.tv_quxiao:
                callBack.select("4","");
                popupWindow.dismiss();
                break;
            case R.id.tv_yue:
                callBack.select("2","近一个月");
                popupWindow.dismiss();
                break;
            case R.id.tv_nian:
                callBack.select("3","近半年");
                popupWindow.dismiss();
                break;
        }
    }

    public interface CallBack {
        void select(String type,String typeStr);
    }

    /**
     * 设置屏幕的背景透明度
     */
    public static void setBackgroundAlpha(AppCompatActivity context, float bg_alpha) {
        // Changes only alpha in the activity window's attributes and writes them back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bg_alpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void show(){

    }
}
