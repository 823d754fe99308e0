/*
 * Shows a full-screen bottom popup listing a caller-supplied list of sent letters, and reports the
 * id of a tapped entry through CallBack.select. Nothing is fetched: the constructor takes the
 * list, and init() inflates the layout and calls show(). show() sets up the adapter, picks between
 * the list and the empty placeholder from the list's size, and hands the list to the adapter.
 * init() then dims the host window and shows the popup, and dismissing restores the window's
 * alpha.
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
import com.sollera.xinju.jieyou.bean.fachuBean;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordListDialog implements View.OnClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private View view;
    private View popupView;
    private PopupWindow popupWindow;
    private View tv_kong;

    private CallBack callBack;
    private NestedScrollView scview;

    /**
     * list_jilu must be non-null, since show() calls size() on it; view's Context must be an
     * AppCompatActivity for the dimming casts.
     */
    public RecordListDialog(View view,List<fachuBean.WriteAndReplyBean> list_jilu, CallBack callBack) {
        this.view = view;

        this.callBack = callBack;
        this.list_jilu=list_jilu;
        init();
    }


    private void init() {
        popupView = View.inflate(view.getContext(), R.layout.dialog_record, null);
        popupView.setOnClickListener(this);
        recyclerview = popupView.findViewById(R.id.recyclerview);
        tv_kong = popupView.findViewById(R.id.listemp);
        scview = popupView.findViewById(R.id.scview);
        // show() reads list_jilu, which is why the constructor assigns it before calling init().
        show();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // With a background drawable, focus and outside touch enabled, a tap outside or the back
        // key closes the popup and runs the listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        setBackgroundAlpha((AppCompatActivity) view.getContext(), 0.6f);
        // 显示PopupWindow
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.6f dimming applied before the popup was shown.
                setBackgroundAlpha((AppCompatActivity) view.getContext(), 1f);
            }
        });
    }

    private RecyclerAdapter<fachuBean.WriteAndReplyBean> adapter;

    /**
     * Every item uses item_record and an OrderViewHolder, and a tap passes that entry's id as a
     * string to the callback.
     */
    public void show() {
        recyclerview.setAdapter(adapter = new RecyclerAdapter<fachuBean.WriteAndReplyBean>() {
            @Override
            protected ViewHolder<fachuBean.WriteAndReplyBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);

            }

            @Override
            protected int getItemViewType(int position, fachuBean.WriteAndReplyBean recordsBean) {
                return R.layout.item_record;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListener<fachuBean.WriteAndReplyBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<fachuBean.WriteAndReplyBean> holder, fachuBean.WriteAndReplyBean recordsBean) {
                callBack.select(recordsBean.getId() + "");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<fachuBean.WriteAndReplyBean> holder, fachuBean.WriteAndReplyBean recordsBean) {

            }
        });
        // Visibility is decided once, from the list as passed in; an empty list shows only the
        // placeholder.
        if (list_jilu.size()>0){
            tv_kong.setVisibility(View.GONE);
            scview.setVisibility(View.VISIBLE);
        }else {
            tv_kong.setVisibility(View.VISIBLE);
            scview.setVisibility(View.GONE);
        }
        adapter.setDataList(list_jilu);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only popupView is registered with this listener, so only a clicked view whose id is
        // lay_item dismisses the popup.
        switch (v.getId()) {
            case R.id.lay_item:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Changes the activity window's alpha through its layout params; values below 1f leave it
     * translucent behind the popup.
     */
    public static void setBackgroundAlpha(AppCompatActivity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public interface CallBack {
        void select(String res);
    }

    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<fachuBean.WriteAndReplyBean> {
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
        protected void onBind(fachuBean.WriteAndReplyBean recordsBean) {
            tv_title.setText(recordsBean.getToUser());
            // More than 30 characters are cut to the first 30 plus "...", so 31 characters show as
            // 33; getLetterContent() must be non-null.
            if (recordsBean.getLetterContent().length()>30){
                tv_context.setText(recordsBean.getLetterContent().substring(0,30)+"...");
            }else {
                tv_context.setText(recordsBean.getLetterContent());
            }
            tv_time.setText(recordsBean.getCreateTime());
        }
    }

    /**
     * This initial list is replaced by the constructor argument, because field initializers run
     * before the constructor body.
     */
    List<fachuBean.WriteAndReplyBean> list_jilu = new ArrayList<>();


}
