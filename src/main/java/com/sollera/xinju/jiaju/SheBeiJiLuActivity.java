/*
 * Lists the records of one device, ten per page, filtered by a record type the user picks. The
 * device id comes from the starting Intent and is sent with each request, together with type and
 * pageNum. Each refresh, each resume and each newly picked type resets pageNum to 1. Scrolling to
 * the bottom fetches the next page while list_jilu's size differs from zongItem. A reply is
 * applied only if its page and type still match the ones it was asked for; then list_jilu,
 * zongItem and pageNum advance together. Tapping a record opens a zhuangTaiDialog for it, and the
 * title-bar icon opens SheBeiSheZhiActivity.
 */
package com.sollera.xinju.jiaju;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivitySheBeiJiLuBinding;
import com.sollera.xinju.dialog.LeixingDialog;
import com.sollera.xinju.dialog.zhuangTaiDialog;
import com.sollera.xinju.jiaju.bean.sheBeiJiLu;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备记录列表
 */
public class SheBeiJiLuActivity extends
    BaseActivity<ActivitySheBeiJiLuBinding> {

  /**
   * deviceId is stored under the key that initArgs reads back.
   */
  public static void show(Context context, String deviceId) {
    Intent intent = new Intent();
    intent.setClass(context, SheBeiJiLuActivity.class);
    intent.putExtra("deviceId", deviceId);
    context.startActivity(intent);
  }

  /**
   * Total record count from the last reply applied for the current type.
   */
  int zongItem = 0;
  /**
   * Pages here start at 1, as in the device list: refresh resets to 1.
   */
  int pageNum = 1;
  private RecyclerAdapter<sheBeiJiLu.RecordsBean> adapter;
  List<sheBeiJiLu.RecordsBean> list_jilu = new ArrayList<>();

  String deviceId="";
  /**
   * The record type filter sent with each request; it starts at "0" and changes only through
   * LeixingDialog.
   */
  String type="0";
  String deviceName="";
  String deviceSn="";
  String deviceTypeId="";
  String notificationStatus="";

  @Override
  protected boolean initArgs(Bundle bundle) {
    // This reads the key that show writes, so the screen depends on being started through show.
    deviceId=bundle.getString("deviceId");
    return super.initArgs(bundle);
  }

  @Override
  protected void initView() {
    super.initView();
    StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
    //刷新
    viewBinding.refresh.setOnRefreshListener(() -> {
      shuaxin();
    });
    viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      //静止的时候判断 滚动到底部加载
      if (scrollY > oldScrollY) {//向下滑动
        // The bottom test is exact: scrollY must equal the content height minus the viewport
        // height, e.g. 1500 - 700 = 800.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
          // Only hideDialogLoading hides the footer again once the request ends, so a second
          // bottom scroll cannot ask for the same page twice.
          if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) return;
          if (zongItem!= list_jilu.size()) {
            //到达底部
            viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
            getList();
          } else {
            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
          }
        }
      }
    });
    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);

    viewBinding.mInmainTitle.mTvtitleYTitle.setText("设备记录");
    viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.VISIBLE);
    viewBinding.mInmainTitle.mIvtitleYRight.setImageResource(R.mipmap.jy_sz);
    viewBinding.mInmainTitle.mIvtitleYRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Settings open for the same deviceId whose records this screen lists.
        SheBeiSheZhiActivity.show(mContext,deviceId);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Page 1 is refetched on every resume, including the first, using the type chosen at that
    // moment.
    shuaxin();
  }

  public void shuaxin() {
    // With pageNum at 1, the next applied reply clears list_jilu, and any reply still pending for
    // a later page no longer matches and is dropped.
    pageNum = 1;
    getList();
  }

  @Override
  protected void initData() {
    super.initData();
    viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<sheBeiJiLu.RecordsBean>() {
      @Override
      protected RecyclerAdapter.ViewHolder<sheBeiJiLu.RecordsBean> onCreateViewHolder(View root,
          int viewType) {
        return new SheBeiJiLuActivity.OrderViewHolder(root);
      }

      @Override
      protected int getItemViewType(int position, sheBeiJiLu.RecordsBean Bean) {
        return R.layout.item_jilu;
      }
    });
    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
    adapter.setDataList(list_jilu);
    adapter.setListener(new RecyclerAdapter.AdapterListener<sheBeiJiLu.RecordsBean>() {
      @Override
      public void onItemClick(RecyclerAdapter.ViewHolder<sheBeiJiLu.RecordsBean> holder, sheBeiJiLu.RecordsBean Bean) {

        // The dialog is anchored to tvTime and receives the tapped record; its callback ignores
        // the chosen value.
        new zhuangTaiDialog(viewBinding.tvTime, Bean, new zhuangTaiDialog.CallBack() {
          @Override
          public void select(String value) {

          }
        });

      }

      @Override
      public void onItemLongClick(RecyclerAdapter.ViewHolder<sheBeiJiLu.RecordsBean> holder, sheBeiJiLu.RecordsBean Bean) {

      }
    });

    viewBinding.tvLeixing.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new LeixingDialog(viewBinding.tvLeixing, new LeixingDialog.CallBack() {
          @Override
          public void select(String value,String value1) {
            // Picking the option whose value is "4" changes neither the type, the label nor the
            // list.
            if (!value.equals("4")){
              // type is set before shuaxin so that the new request and the stale check both use
              // it; e.g. switching from "0" to "2" makes a pending "0" reply fail
              // leixing.equals(type).
              type=value;
              viewBinding.tvLeixing.setText(value1);
              // A new type restarts from page 1, so records of the previous type are cleared.
              shuaxin();
            }
          }
        });
      }
    });
  }

  public class OrderViewHolder extends RecyclerAdapter.ViewHolder<sheBeiJiLu.RecordsBean> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_img)
    ImageView tv_img;

    public OrderViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    protected void onBind(sheBeiJiLu.RecordsBean bean) {
      // Every row gets the same jj_jingbao icon; only the content and the create time vary.
      tv_title.setText(bean.getContent());
      tv_time.setText(bean.getCreateTime());
      tv_img.setImageResource(R.mipmap.jj_jingbao);
    }
  }


  /**
   * The title is fixed as 提示 and both click handlers are empty.
   */
  public void tishi(String title, String msg) {
    showDialog("提示", msg, "", "text", new onDialogClick() {
      @Override
      public void onClick(String value) {
      }

      @Override
      public void onClick() {
      }
    });
  }

  /**
   * 请求网络
   */
  private void getList() {
    showLoading();
    Map<String, String> map = new HashMap<>();
    // The page and type are captured so that onNext can compare them with the values current when
    // the reply arrives.
    int page = pageNum;
    String leixing = type;
    map.put("deviceId", deviceId);
    map.put("type", leixing);
    map.put("pageNum", "" + page);
    map.put("pageSize", "10");
    NetWorkManager.getRequest().getSheBeiJiLuList(NetWorkManager.getToken(), map)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseBean<sheBeiJiLu>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean<sheBeiJiLu> data) {
            // A reply to a page or type asked before a refresh or a new type is dropped.
            if (page != pageNum || !leixing.equals(type)) {
              return;
            }
            if (data.getCode().equals("0")) {
              // This checks pageNum rather than page, but the check above makes them equal at this
              // point.
              if (pageNum == 1) {
                list_jilu.clear();
              }
              list_jilu.addAll(data.getData().getRecords());
              // list_jilu was handed to the adapter in initData, so notifying is enough here.
              adapter.notifyDataSetChanged();
              zongItem = data.getData().getTotal();
              // The page is raised only on code "0". e.g. a first page of 10 records out of 14
              // leaves pageNum at 2 and zongItem at 14, so the next bottom scroll loads the
              // remaining 4.
              pageNum++;
              // The item count equals list_jilu's size, so an empty result shows tvKong.
              if (adapter.getItemCount()>0) {
                // Within a non-empty list, the footer shows only once every record is loaded, e.g.
                // 14 of 14.
                if (zongItem == list_jilu.size()&& list_jilu.size()>0) {
                  viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                } else {
                  viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                }
                viewBinding.tvKong.setVisibility(View.GONE);
              } else {
                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                viewBinding.tvKong.setVisibility(View.VISIBLE);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // A failed request leaves pageNum unchanged, so the next bottom scroll retries the
            // same page.
            hideDialogLoading();
          }

          @Override
          public void onComplete() {
            hideDialogLoading();
          }
        });
  }

  @Override
  public void hideDialogLoading() {
    super.hideDialogLoading();
    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
    if (viewBinding.refresh.isRefreshing()) {
      viewBinding.refresh.setRefreshing(false);
    }
  }

}
