/*
 * Shows a full-screen popup with two tabs of library items, type "0" and type "1", loaded from the
 * server as tiles in a flow layout. init sets the starting tab and calls getKU, whose answer is
 * stored in listjiancha or listxiedai with an extra id -1 entry and drawn by jiancha or xiedai.
 * Tapping a tile reports type, id and name through CallBack; tapping the trailing add tile opens
 * the input card, whose confirm button posts the name with getAddKU and reloads the tab on
 * success. The type field is shared by all of these and decides which list a reply fills.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.sollera.xinju.R;
import com.sollera.xinju.home.bean.XieDaiBean;
import com.sollera.xinju.mine.activity.MyLibraryActivity;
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
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLibraryDialog implements View.OnClickListener {
    private View popupView;
    private PopupWindow popupWindow;
    private View view;
    private CallBack callBack;
    @BindView(R.id.lay_jiancha)
    LinearLayout lay_jiancha;

    @BindView(R.id.lay_xiedai)
    LinearLayout lay_xiedai;

    private AutoFlowLayout AutoFlowLayout_ku;
    private RelativeLayout lay_item;
    private View view1,view2;
    /**
     * cdview is the input card for a new item: hidden on start and on tab change, shown by the add
     * tile, hidden again by either card button.
     */
    private CardView cdview;
    private TextView btnRight, btnLeft;
    @BindView(R.id.tv_myku)
    TextView tv_myku;
    /**
     * Each list holds the last server answer for its tab plus a trailing entry with id -1; it
     * stays empty until the first successful load of that tab.
     */
    List<XieDaiBean> listjiancha = new ArrayList<>();
    List<XieDaiBean> listxiedai = new ArrayList<>();
    /**
     * type is "0" or "1" once init has run and is read by getKU, getAddKU and the tile click
     * listeners at the time they run; str keeps the last confirmed input for getAddKU.
     */
    String str = "",type = "0";
    private EditText ed_mingcheng;
    /**
     * context is used for inflating the popup, toasts, tips and opening MyLibraryActivity, while
     * view.getContext() is used for dimming and tile inflation and must be an AppCompatActivity.
     */
    private Context context;
    /**
     * type "0" opens the first tab; any other non-null value opens the second; null throws in
     * init.
     */
    public MyLibraryDialog(Context context, View view,String type, CallBack callBack) {
        this.view = view;
        this.context = context;
        this.callBack = callBack;
        this.type = type;
        init();
    }

    private void init() {
        popupView = View.inflate(context, R.layout.dialog_fenxiang, null);
        popupView.setOnClickListener(this);
        lay_jiancha = popupView.findViewById(R.id.lay_jiancha);
        tv_myku = popupView.findViewById(R.id.tv_myku);
        lay_xiedai = popupView.findViewById(R.id.lay_xiedai);
        AutoFlowLayout_ku = popupView.findViewById(R.id.AutoFlowLayout_ku);
        lay_item = popupView.findViewById(R.id.lay_item);
        view1 = popupView.findViewById(R.id.view1);
        view2 = popupView.findViewById(R.id.view2);
        cdview = popupView.findViewById(R.id.cdview);
        btnRight = popupView.findViewById(R.id.btnRight);
        btnLeft = popupView.findViewById(R.id.btnLeft);
        ed_mingcheng = popupView.findViewById(R.id.ed_mingcheng);

        lay_jiancha.setOnClickListener(this);
        lay_xiedai.setOnClickListener(this);
        lay_item.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        tv_myku.setOnClickListener(this);
        // Overwritten below when the starting tab is type "1".
        ed_mingcheng.setHint("请输入检查项");
        show();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置可以获取集点
        popupWindow.setFocusable(true);
        // 设置点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        // Dims the activity window to 0.6 alpha; the dismiss listener restores 1, so the dismisses
        // from lay_item and tv_myku undim it too.
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popupWindow消失时把背景透明度再设置回去
                setBackgroundAlpha(((AppCompatActivity) view.getContext()), 1f);
            }
        });
        // Normalizes the starting tab: "0" stays "0" and anything else, such as "2", becomes "1",
        // so later requests only send one of these two codes.
        if (type.equals("0")){
            type = "0";
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            ed_mingcheng.setHint("请输入检查项");
            ed_mingcheng.setText("");
            cdview.setVisibility(View.GONE);
        }else {
            type = "1";
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            ed_mingcheng.setHint("请输入携带物");
            ed_mingcheng.setText("");
            cdview.setVisibility(View.GONE);
        }
        // Loading starts after the popup is shown, so the tile area is empty until the answer
        // arrives.
        getKU();
    }

    /**
     * Rebuilds the tiles from listjiancha; it does nothing while the list is empty, leaving
     * existing tiles as they are. After a successful getKU the list always ends with the id -1
     * entry.
     */
    public void jiancha(){
        if (listjiancha.size() > 0){
            AutoFlowLayout_ku.setMultiChecked(true);
            AutoFlowLayout_ku.clearViews();
            for (int i = 0; i < listjiancha.size(); i++) {
                // Tiles are added in list order, so a tile's position in the flow layout equals
                // its index in listjiancha, which the click listener relies on.
                View mBuDian = LayoutInflater.from(view.getContext()).inflate(R.layout.item_jiancha, null);
                TextView tv_title = mBuDian.findViewById(R.id.tv_title);
                CardView lay_txt = mBuDian.findViewById(R.id.lay_item);
                LinearLayout lay_1 = mBuDian.findViewById(R.id.lay_1);
                ImageView im_shanchu = mBuDian.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = mBuDian.findViewById(R.id.im_tianjia);
                // Real items show their name; the id -1 entry keeps the layout's text but hides
                // lay_1 and shows im_tianjia. im_shanchu is hidden on every tile.
                if (listjiancha.get(i).getId() != -1) {
                    tv_title.setText(listjiancha.get(i).getName());
                }
                im_shanchu.setVisibility(View.GONE);
                // id 为 -1 的项是末尾的“添加”按钮
                if (listjiancha.get(i).getId() == -1) {
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                AutoFlowLayout_ku.addView(mBuDian);
            }

            // Setting the listener on each rebuild makes it read listjiancha; with three server
            // items, positions 0 to 2 report an item and position 3 opens the input card.
            // Reporting an item does not dismiss the popup.
            AutoFlowLayout_ku.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (listjiancha.get(position).getId() == -1){
                        cdview.setVisibility(View.VISIBLE);
                    }else {
                        callBack.select(type,listjiancha.get(position).getId() + "",listjiancha.get(position).getName());
                    }
                }
            });
        }
    }

    /**
     * Same as jiancha but reads listxiedai, used when type is "1".
     */
    public void xiedai(){
        if (listxiedai.size() > 0){
            AutoFlowLayout_ku.setMultiChecked(true);
            AutoFlowLayout_ku.clearViews();
            for (int i = 0; i < listxiedai.size(); i++) {
                View mBuDian = LayoutInflater.from(view.getContext()).inflate(R.layout.item_jiancha, null);
                TextView tv_title = mBuDian.findViewById(R.id.tv_title);
                CardView lay_txt = mBuDian.findViewById(R.id.lay_item);
                LinearLayout lay_1 = mBuDian.findViewById(R.id.lay_1);
                ImageView im_shanchu = mBuDian.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = mBuDian.findViewById(R.id.im_tianjia);
                im_shanchu.setVisibility(View.GONE);
                if (listxiedai.get(i).getId() != -1) {
                    tv_title.setText(listxiedai.get(i).getName());
                }
                if (listxiedai.get(i).getId() == -1) {
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                AutoFlowLayout_ku.addView(mBuDian);
            }

            AutoFlowLayout_ku.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (listxiedai.get(position).getId() == -1){
                        cdview.setVisibility(View.VISIBLE);
                    }else {
                        // Sends the id as a decimal string, so id 12 becomes "12".
                        callBack.select(type,listxiedai.get(position).getId() + "",listxiedai.get(position).getName());
                    }
                }
            });
        }
    }

    protected void hideInputKeyboard(View view) {
        // Gets the service from the anchor's context but the token from the passed button, which
        // sits in the popup window.
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow( view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // lay_item closes the whole dialog and hides the keyboard; clicks on the popup root
            // match no case.
            case R.id.lay_item:
                popupWindow.dismiss();
                hideInputKeyboard(btnRight);
                break;
            // Switching tab resets the input card, clears the other tab's tiles and reloads that
            // type's list from the server.
            case R.id.lay_jiancha:
                type = "0";
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                ed_mingcheng.setHint("请输入检查项");
                ed_mingcheng.setText("");
                cdview.setVisibility(View.GONE);
                AutoFlowLayout_ku.clearViews();
                getKU();
                break;
            case R.id.lay_xiedai:
                type = "1";
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                ed_mingcheng.setHint("请输入携带物");
                ed_mingcheng.setText("");
                cdview.setVisibility(View.GONE);
                AutoFlowLayout_ku.clearViews();
                getKU();
                break;

            case R.id.tv_myku:
                // Opens MyLibraryActivity with the constructor's context and then closes this
                // dialog.
                MyLibraryActivity.show(this.context);
                popupWindow.dismiss();
                break;
            case R.id.btnRight:
                str = ed_mingcheng.getText().toString();
                // Empty input keeps the card open and posts nothing; unlike EditTextDialog there
                // is no length limit here.
                if (str.equals("")){
                    Toast.makeText(context, "",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The card hides before the request is sent, and the text stays in ed_mingcheng
                // until the next tab change.
                cdview.setVisibility(View.GONE);
                getAddKU();
                hideInputKeyboard(btnRight);
                break;
            case R.id.btnLeft:
                // Cancelling the card hides it without clearing the text or sending anything; the
                // dialog stays open.
                cdview.setVisibility(View.GONE);
                hideInputKeyboard(btnLeft);
                break;
        }
    }

    public interface CallBack {
        void select(String type,String id,String name);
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

    private void getKU() {
        // type is read when the request is built, and the answer is used only while that tab is
        // still shown.
        String ku = type;
        // The query sends the type code as its only parameter besides the token.
        Map<String, String> map = new HashMap<>();
        map.put("type", ku);
        // The call runs on the io scheduler and reports on the main thread, so onNext can update
        // the tiles directly.
        NetWorkManager.getRequest()
                .getKu(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<XieDaiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<XieDaiBean>> baseBean) {
                        // An answer for a tab left since is dropped. Any other code shows the
                        // server's message, and an error shows a failure tip.
                        if (!ku.equals(type)) {
                            return;
                        }
                        // Code "0" means success here; the reply's list is stored as it comes and
                        // gets the id -1 entry appended.
                        if (baseBean.getCode().equals("0")) {
                            if (type.equals("0")){
                                listjiancha = baseBean.getData();
                                // The id -1 entry goes last, so the add tile is always the final
                                // tile and at least one tile is drawn even for an empty reply.
                                XieDaiBean daiBean = new XieDaiBean();
                                daiBean.setId(-1);
                                listjiancha.add(daiBean);
                                jiancha();
                            }else {
                                listxiedai = baseBean.getData();
                                XieDaiBean daiBean = new XieDaiBean();
                                daiBean.setId(-1);
                                listxiedai.add(daiBean);
                                xiedai();
                            }
                        } else {
                            ToolUtil.showTip(context, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                        if (ku.equals(type)) {
                            ToolUtil.showTip(context, "失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void getAddKU() {
        // The body is {"type": type, "name": str}, with type read now; a tab switch before the
        // reply does not change which type the item was added under.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("name",str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = NetWorkManager.toRequestBody(jsonObject);
        NetWorkManager.getRequest()
                .getAddKu(NetWorkManager.getToken(),requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success the tab that is current at reply time is reloaded from the
                        // server rather than the new item being appended locally.
                        if (baseBean.getCode().equals("0")) {
                            getKU();
                        } else {
                            ToolUtil.showTip(context, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; no tip is shown and the card stays hidden.
                        Log.e("TAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    public void show(){

    }
}
