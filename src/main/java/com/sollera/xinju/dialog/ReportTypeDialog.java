/*
 * Shows a full-screen popup that lists report types fetched from the server and lets the user pick
 * one before confirming. Construction does everything: it inflates the layout, starts the
 * asynchronous fetch, dims the host activity's window and shows the popup anchored to the given
 * view. When the response arrives on the main thread, the list is filled and drawn as radio items
 * in the flow layout. Tapping an item makes it the only selected one and records its id and name.
 * Confirming passes that id and name to the CallBack and closes the popup.
 */
package com.sollera.xinju.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.bean.leixingType;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AutoFlowLayout;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportTypeDialog implements View.OnClickListener {

private PopupWindow popupWindow;
private View popupView;
private CallBack callBack;
private TextView btnLeft;
private TextView btnRight;
private RelativeLayout lay_item;
private AutoFlowLayout AutoFlowLayout_jiancha;
/**
 * Report types from the server; each entry's select flag sets its radio button on every redraw.
 */
List<leixingType> listjiancha = new ArrayList<>();
/**
 * Index, id and name of the last tapped item, kept as strings; an empty id means nothing has been
 * chosen yet and blocks confirmation.
 */
String position = "";
String id = "";
String name = "";


private View view;

/**
 * The anchor view's context must be an AppCompatActivity, since init casts it to dim and restore
 * the window.
 */
public ReportTypeDialog(View view, CallBack callBack) {
    this.view = view;
    this.callBack = callBack;
    init();
}

private void init() {
    popupView = View.inflate(view.getContext(), R.layout.dialog_report_type, null);
    popupView.setOnClickListener(this);
    lay_item = popupView.findViewById(R.id.lay_item);
    btnRight = popupView.findViewById(R.id.btnRight);
    btnLeft = popupView.findViewById(R.id.btnLeft);
    AutoFlowLayout_jiancha = popupView.findViewById(R.id.AutoFlowLayout_jiancha);
    btnRight.setOnClickListener(this);
    btnLeft.setOnClickListener(this);
    lay_item.setOnClickListener(this);
    // The fetch starts before the popup is built; its result comes back through the main-thread
    // scheduler and is drawn into the already inflated layout.
    getlist();
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // Dims the whole activity window to 60% opacity; the dismiss listener below sets it back to 1,
    // so every way of closing the popup undoes the dimming.
    setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
    popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setBackgroundAlpha((AppCompatActivity) view.getContext(), 1f);
        }
    });

}
/**
 * Rebuilds the flow layout from scratch on each call: all views are cleared and one item_report
 * row is inflated per list entry, so calling it after any change to the select flags redraws every
 * radio button. It also registers the click listener again each time.
 */
public void jiancha(){
    AutoFlowLayout_jiancha.setMultiChecked(true);
    AutoFlowLayout_jiancha.clearViews();
    for (int i = 0; i < listjiancha.size(); i ++) {
        View view = LayoutInflater.from(this.view.getContext()).inflate(R.layout.item_report, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        RadioButton danxuan = view.findViewById(R.id.danxuan1);
        if(listjiancha.get(i).isSelect()){
            danxuan.setChecked(true);
        }else {
            danxuan.setChecked(false);
        }
        tv_title.setText(listjiancha.get(i).getTypeName());
        AutoFlowLayout_jiancha.addView(view);
    }
    AutoFlowLayout_jiancha.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            // Clearing every flag first means the clicked item always ends up selected below, so
            // at most one entry is selected; for example, tapping index 2 after index 0 leaves
            // only index 2 checked.
            for(int k=0;k<listjiancha.size();k++){
                listjiancha.get(k).setSelect(false);
            }
            if(!listjiancha.get(position).isSelect()){
                listjiancha.get(position).setSelect(true);
            }else {
                listjiancha.get(position).setSelect(false);
            }
            name=listjiancha.get(position).getTypeName();
            // getId is turned into text by string concatenation; the confirm button checks this
            // string for emptiness.
            id=listjiancha.get(position).getId()+"";
            ReportTypeDialog.this.position=position+"";
            jiancha();
        }
    });
}
@Override
public void onClick(View view) {
    switch (view.getId()) {
        case R.id.btnLeft:
            popupWindow.dismiss();
            break;
        case R.id.btnRight:
            // If no item has been tapped yet, id is still empty, so a tip is shown and the popup
            // stays open without calling back.
            if(id.equals("")){
                ToolUtil.showTip(this.view.getContext(),"请选择举报类型");
                return;
            }
            callBack.select(id,name);
            popupWindow.dismiss();
            break;
        // Taps on lay_item and on the root view land here and are consumed without any action.
        default:
            break;
    }
}

/**
 * Hides the soft keyboard for the window of the given view, using the anchor view's context to
 * reach the input method service.
 */
protected void hideInputKeyboard(View editText) {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
}

/**
 * Changes the alpha of the activity's own window attributes, which fades the whole screen behind
 * the popup; a value of 1 restores full opacity.
 */
public static void setBackgroundAlpha(AppCompatActivity activity, float bgAlpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    activity.getWindow().setAttributes(lp);
}


private void getlist() {
    // The request sends the stored token and an empty parameter map.
    HashMap<String, String> parms = new HashMap<>();
    NetWorkManager
            .getRequest()
            .getTouSuList(NetWorkManager.getToken(), parms)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseBean<ArrayList<leixingType>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseBean<ArrayList<leixingType>> beanBaseBeans) {
                    // Code "0" marks success: the returned types are appended and drawn. Any other
                    // code shows the server's message as a tip.
                    if (beanBaseBeans.getCode().equals("0")) {
                        listjiancha.addAll(beanBaseBeans.getData());
                        jiancha();
                    } else {
                        ToolUtil.showTip(view.getContext(), beanBaseBeans.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parsing failures are logged and the user sees a generic failure
                    // tip; the list stays as it was.
                    Log.e("onError", "" + e.getMessage());
                    ToolUtil.showTip(view.getContext(), "失败");
                }

                @Override
                public void onComplete() {
                }
            })
    ;
}


public interface CallBack {
    void select(String id,String name);
}
}
