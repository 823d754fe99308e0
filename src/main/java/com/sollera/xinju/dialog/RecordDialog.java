/*
 * Shows a full-screen bottom popup that lists letter records fetched for one letterId, and reports
 * the id of a tapped record through CallBack.select. The constructor stores its arguments and runs
 * init(). init() inflates the layout, calls show() to set up the adapter and start the fetch, then
 * creates and shows the PopupWindow while dimming the host window. The fetch runs on an IO thread
 * and delivers on the main thread, where records go into list_jilu and the adapter, and either the
 * list or the empty placeholder is shown. Dismissing restores the window's alpha and disposes the
 * stored subscription.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.bean.xinBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDialog implements View.OnClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private View view;
    private View popupView;
    private PopupWindow popupWindow;
    private View tv_kong;

    private CallBack callBack;
    private NestedScrollView scview;
    /**
     * Set in onSubscribe of the records request and disposed in onDismiss; it stays null until
     * getXinXiang() subscribes.
     */
    private Disposable disposable;
    String letterId="";
    /**
     * view anchors showAtLocation and supplies the Context, which must be an AppCompatActivity
     * because the dimming casts it.
     */
    public RecordDialog(View view,String letterId, CallBack callBack) {
        this.view = view;
        this.letterId=letterId;

        this.callBack = callBack;
        init();
    }


    /**
     * The views must be looked up before show(), because show() binds the adapter to recyclerview
     * and the request callbacks toggle tv_kong and scview.
     */
    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.dialog_record, null);
        popupView.setOnClickListener(this);
        recyclerview = popupView.findViewById(R.id.recyclerview);
        tv_kong = popupView.findViewById(R.id.listemp);
        scview = popupView.findViewById(R.id.scview);
        show();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // With a background drawable set and focus and outside touch enabled, a tap outside or the
        // back key closes the popup and runs the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 0.6f makes the activity window translucent while the popup is up; onDismiss sets it back
        // to 1f.
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        // 显示PopupWindow
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha((AppCompatActivity) view.getContext(), 1f);
                // A records request still in flight is dropped with the popup.
                disposable.dispose();
            }
        });
    }

    private RecyclerAdapter<xinBean.RecordsBean> adapter;

    /**
     * Installs a new adapter in which every item uses item_record and an OrderViewHolder, wires
     * item taps to the callback, then starts the records request.
     */
    public void show() {
        recyclerview.setAdapter(adapter = new RecyclerAdapter<xinBean.RecordsBean>() {
            @Override
            protected ViewHolder<xinBean.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);

            }

            @Override
            protected int getItemViewType(int position, xinBean.RecordsBean recordsBean) {
                return R.layout.item_record;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListener<xinBean.RecordsBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<xinBean.RecordsBean> holder, xinBean.RecordsBean recordsBean) {
                // The record id is passed on in its string form.
                callBack.select(recordsBean.getId() + "");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<xinBean.RecordsBean> holder, xinBean.RecordsBean recordsBean) {

            }
        });

        getXinXiang();
    }

    @Override
    public void onClick(View v) {
        // Only popupView is registered with this listener, so the popup is dismissed only when the
        // clicked view's id is lay_item; any other id falls through.
        switch (v.getId()) {
            case R.id.lay_item:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Writes alpha into the activity window's layout params and reapplies them; 1f is opaque and
     * lower values make the window translucent.
     */
    public static void setBackgroundAlpha(AppCompatActivity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public interface CallBack {
        void select(String res);
    }

    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<xinBean.RecordsBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(xinBean.RecordsBean recordsBean) {
            tv_title.setText(recordsBean.getToUser());
            // Content over 30 characters shows its first 30 plus an ellipsis, so 45 characters
            // become 33 on screen, while exactly 30 stay whole; getLetterContent() must not return
            // null.
            if (recordsBean.getLetterContent().length()>30){
                tv_context.setText(recordsBean.getLetterContent().substring(0,30)+"...");
            }else {
                tv_context.setText(recordsBean.getLetterContent());
            }
            tv_time.setText(recordsBean.getCreateTime());
        }
    }

    List<xinBean.RecordsBean> list_jilu = new ArrayList<>();

    /**
     * Asks for page 1 with a page size of 10000, so a single call requests up to 10000 records.
     */
    private void getXinXiang() {
        Map<String, String> map = new HashMap<>();
        map.put("letterId", letterId);
        map.put("pageNum", "1");
        map.put("pageSize", "10000");
        // Subscription work runs on the IO scheduler and results are observed on the main thread,
        // so the callbacks below can touch views directly.
        NetWorkManager.getRequest().getgongkaiList(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<xinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<xinBean> xinBeanBaseBean) {
                        // A code of "0" counts as success; any other code shows the placeholder
                        // and leaves list_jilu unchanged.
                        if (xinBeanBaseBean.getCode().equals("0")) {
                            // Records are appended to list_jilu rather than replacing it, so each
                            // call to getXinXiang() adds to what is already listed.
                            list_jilu.addAll(xinBeanBaseBean.getData().getRecords());
                            adapter.setDataList(list_jilu);
                            // A successful reply with zero records on first load still ends up
                            // here on the placeholder branch.
                            if (list_jilu.size()>0){
                                tv_kong.setVisibility(View.GONE);
                                scview.setVisibility(View.VISIBLE);
                            }else {
                                tv_kong.setVisibility(View.VISIBLE);
                                scview.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            tv_kong.setVisibility(View.VISIBLE);
                            scview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the empty placeholder, as a refused one does.
                        tv_kong.setVisibility(View.VISIBLE);
                        scview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
