/*
 * Shows a full-screen popup that asks for one line of text and hands it back through CallBack. The
 * constructor runs init at once, which sets the title and hint, dims the activity window, shows
 * the popup at the bottom of the anchor view and sets a dismiss listener that undims it. onClick
 * checks the text against the type's rules before calling select, then dismisses and hides the
 * keyboard.
 */
package com.sollera.xinju.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sollera.xinju.R;

public class EditTextDialog implements View.OnClickListener{
    private View popupView;
    private PopupWindow popupWindow;
    private View view;
    private EditText ed_mingcheng;
    private TextView btnRight, btnLeft,tv_title;
    /**
     * str holds the last text read by the confirm button; type picks the hint, the empty-input
     * message and the length rule ("0", "1" or "2"); txt replaces the layout title only when
     * non-empty.
     */
    String str = "",type = "0",txt = "";
    private CallBack callBack;
    private RelativeLayout lay_item;
    /**
     * view.getContext() must be an AppCompatActivity, and type and txt must be non-null, because init
     * casts the one and calls equals on the others.
     */
    public EditTextDialog(View view, String type, String txt, CallBack callBack) {
        this.view = view;
        this.callBack = callBack;
        this.type = type;
        this.txt = txt;
        init();
    }

    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.dialog_editview, null);
        popupView.setOnClickListener(this);
        ed_mingcheng = popupView.findViewById(R.id.ed_mingcheng);
        lay_item = popupView.findViewById(R.id.lay_item);
        btnRight = popupView.findViewById(R.id.btnRight);
        btnLeft = popupView.findViewById(R.id.btnLeft);
        tv_title = popupView.findViewById(R.id.tv_title);
        btnRight.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        lay_item.setOnClickListener(this);
        if (!txt.equals("")){
            tv_title.setText(txt);
        }
        // Any type other than "0", "1" or "2" leaves the hint from the layout.
        if (type.equals("0")){
            ed_mingcheng.setHint("请输入检查项");
        }else if (type.equals("1")){
            ed_mingcheng.setHint("请输入携带物");
        }else if (type.equals("2")){
            ed_mingcheng.setHint("设备名称");
        }
        show();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置可以获取集点
        popupWindow.setFocusable(true);
        // 设置点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        // Dimming lowers alpha on the whole activity window; onDismiss below sets it back to 1, so
        // each dismissal of this popup restores it.
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popupWindow消失时把背景透明度再设置回去
                setBackgroundAlpha(((AppCompatActivity) view.getContext()), 1f);
            }
        });
    }

    protected void hideInputKeyboard(View view) {
        // Takes the service from the anchor's context but the window token from the given button,
        // which lives in the popup's window.
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow( view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRight:
                str = ed_mingcheng.getText().toString();
                // Empty input shows a type-specific toast and returns without dismissing, so the
                // user can retry; an unknown type returns with no toast.
                if (str.equals("")){
                    if (type.equals("0")){
                        Toast.makeText(view.getContext(), "请输入检查项",Toast.LENGTH_SHORT).show();
                    }else if (type.equals("1")){
                        Toast.makeText(view.getContext(), "请输入携带物",Toast.LENGTH_SHORT).show();
                    }else if (type.equals("2")){
                        Toast.makeText(view.getContext(), "请输入设备名称",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Only types "0" and "1" cap the length, counted in UTF-16 chars: "abcdefgh" (8)
                // passes and "abcdefghi" (9) is rejected, while type "2" takes any length.
                if (type.equals("1") || type.equals("0")){
                    if (str.length() > 8){
                        Toast.makeText(view.getContext(), "长度不能超过8个字符",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The callback runs before the dismiss, so it sees the popup still showing and the
                // window still dimmed.
                callBack.select(str);
                popupWindow.dismiss();
                hideInputKeyboard(btnRight);
                break;
            // Cancel closes without calling the callback; clicks on lay_item or the popup root
            // match no case and do nothing.
            case R.id.btnLeft:
                popupWindow.dismiss();
                hideInputKeyboard(btnLeft);
                break;
        }
    }

    public interface CallBack {
        void select(String strs);
    }

    /**
     * 设置屏幕的背景透明度
     */
    public static void setBackgroundAlpha(AppCompatActivity context, float bg_alpha) {
        // Reads the activity window's current attributes, changes only alpha (0.0 transparent to
        // 1.0 opaque) and writes them back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bg_alpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void show(){

    }
}
