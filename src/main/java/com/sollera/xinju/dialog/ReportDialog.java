/*
 * Shows a bottom action sheet whose options depend on type, and reports the chosen option to
 * CallBack.select as a code string before closing. The constructor stores its arguments and calls
 * init(). init() inflates the layout and registers this class as the click listener of each
 * option. It then dims the host window, shows the popup at wrap-content height and hides options
 * by type. onDismiss restores the window's alpha.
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
import com.sollera.xinju.uitl.AutoFlowLayout;

public class ReportDialog implements View.OnClickListener {
    private AutoFlowLayout AutoFlowLayout_ku;
    private View view;
    private View popupView;
    private PopupWindow popupWindow;
    private View v_line1,v_line2;
    private TextView tv_xinjian, tv_lahei, tv_quxiao,tv_shanchu;
    private CallBack callBack;

    /**
     * type must not be null, since init() calls equals on it; view supplies the anchor and a
     * Context that must be an AppCompatActivity.
     */
    public ReportDialog(View view,String type, CallBack callBack) {
        this.view = view;
        this.callBack = callBack;
        this.type=type;
        init();
    }

    String type;
    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.dialog_report, null);
        popupView.setOnClickListener(this);
        tv_xinjian = popupView.findViewById(R.id.tv_xinjian);
        tv_lahei = popupView.findViewById(R.id.tv_lahei);
        tv_quxiao = popupView.findViewById(R.id.tv_quxiao);
        tv_shanchu = popupView.findViewById(R.id.tv_shanchu);
        v_line1 = popupView.findViewById(R.id.v_line1);
        v_line2 = popupView.findViewById(R.id.v_line2);
        tv_xinjian.setOnClickListener(this);
        tv_lahei.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        tv_shanchu.setOnClickListener(this);


        show();
        // Full width but only as tall as its content, anchored to the bottom of the screen.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        // 显示PopupWindow
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha((AppCompatActivity) view.getContext(), 1f);
            }
        });
        // Type "2" leaves only tv_shanchu and tv_quxiao visible and hides both divider lines; any
        // other type hides only tv_shanchu.
        if (type.equals("2")){
            tv_xinjian.setVisibility(View.GONE);
            tv_lahei.setVisibility(View.GONE);
            v_line1.setVisibility(View.GONE);
            v_line2.setVisibility(View.GONE);
        }else {
            tv_shanchu.setVisibility(View.GONE);
        }
    }


    public void show() {
    }

    @Override
    public void onClick(View v) {
        // Codes sent: tv_xinjian "0", tv_lahei "1", tv_quxiao "2", tv_shanchu "3", each before the
        // dismiss. Clicks on popupView itself also arrive here and do nothing unless its id
        // matches a case.
        switch (v.getId()) {
            case R.id.tv_shanchu:
                callBack.select("3");
                popupWindow.dismiss();
                break;
            case R.id.tv_lahei:
                callBack.select("1");
                popupWindow.dismiss();
                break;
            case R.id.tv_xinjian:
                callBack.select("0");
                popupWindow.dismiss();
                break;
            case R.id.tv_quxiao:
                callBack.select("2");
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Sets the window alpha, 0.6f while the sheet is open and 1f on dismiss.
     */
    public static void setBackgroundAlpha(AppCompatActivity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Receives one of the four code strings sent from onClick.
     */
    public interface CallBack {
        void select(String res);
    }

}
