/*
 * Builds the home screen. On each resume it reloads four server lists at once: a paged content
 * feed, three anniversaries, three schedule entries and a promotion card. Meanwhile a Baidu
 * location client fills the city label and the weather, and reports the device coordinates.
 * Requests run on the io scheduler and deliver on the main thread, and their callbacks end in
 * hideDialogLoading, which also hides the pager's loading footer and stops the pull-to-refresh
 * spinner. The feed loads five records per page through currentPage and zongItem, and the
 * xiaomiaozhao flag lets a return from a feed item skip the reload so the loaded pages stay in
 * place.
 */
package com.sollera.xinju.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.api.GetUserApi;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;
import com.sollera.xinju.assistant.anniversary.bean.QuanRiChengBean;
import com.sollera.xinju.databinding.FragmentHomeBinding;
import com.sollera.xinju.dialog.tipDialog;
import com.sollera.xinju.home.adapter.HomeRecyAdapter;
import com.sollera.xinju.home.adapter.HomeScheduleAdapter;
import com.sollera.xinju.home.bean.HomeLifeBean;
import com.sollera.xinju.home.bean.TianQiBean;
import com.sollera.xinju.home.bean.anxinBean;
import com.sollera.xinju.jieyou.JieYouWebActivity;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：安心首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Host activity cast to MainActivity; OnClick needs that type to call initPermission.
     */
    private MainActivity mainActivity;
    /**
     * Rows for the schedule list mLvHomeFraSch. getrcheng converts schedule records into the
     * anniversary record type so both lists can share HomeScheduleAdapter.
     */
    private List<JiNianRiBean.RecordsBean> list;
    /**
     * Rows for the anniversary list mLvHomeFraTan, replaced as a whole by getJianri on each
     * successful response.
     */
    private List<JiNianRiBean.RecordsBean> list_jnr;
    private HomeScheduleAdapter anniversarieAdapter;// 纪念日
    private HomeScheduleAdapter scheduleAdapter;//全日程
    /**
     * Shared by the OnClick branches; each branch assigns a fresh Intent before starting it.
     */
    private Intent intent;
    private GetUserApi getUserApi;
    //地图定位
    public LocationClient mLocationClient;
    public MyLocationListener myListener;
    /**
     * City used for the weather query and the city label. It keeps this default until a fix
     * reports a city, and after that keeps the last reported city.
     */
    private String city = "徐州市";
    /**
     * Longitude and latitude of the latest fix, copied into AppConfig only when that fix carries a
     * city.
     */
    private Double longi;
    private Double lait;
    private LatLng ll;
    private View emp;
    private View emps;
    private HomeRecyAdapter adapter;
    private List<HomeLifeBean.RecordsDTO> lifelist;
    /**
     * Record total last reported by the feed; the pager compares it with lifelist.size() to know
     * when everything is loaded. It starts at 0, which equals the empty list, so scrolling
     * requests nothing until the first response sets it.
     */
    int zongItem = 0;
    /**
     * Next feed page to request, counted from 1. shuaxin resets it, and only a successful page
     * advances it, so a failed page is asked for again on the next load.
     */
    private int currentPage = 1;
    /**
     * 1 means reload on resume. A feed item click sets 2, so the return from the web page skips
     * shuaxin once; onResume then puts it back to 1.
     */
    private int xiaomiaozhao = 1;
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        list = new ArrayList<>();
        list_jnr = new ArrayList<>();
        lifelist = new ArrayList<>();
        emp = v.findViewById(R.id.listemp);
        emps= v.findViewById(R.id.listemps);
        // A ListView shows its empty view while it has no adapter or no rows, so these
        // placeholders also cover the time before the first response.
        viewBinding.mLvHomeFraTan.setEmptyView(emps);
        viewBinding.mLvHomeFraSch.setEmptyView(emp);
        initRe();
        adapter=new HomeRecyAdapter(getContext(),lifelist);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.mRvHomeFraList.setLayoutManager(manager);
        viewBinding.mRvHomeFraList.setAdapter(adapter);
        // Registers feed item clicks; it must run after the adapter above exists, since it calls
        // into it.
        SetRecyAdapter();
        map();
        // With the flag at 1, shuaxin in onResume loads page 1, so a load here would append that
        // page twice. With 2 (views rebuilt after a feed item was opened), onResume skips the
        // reload, so this call is the only first load.
        if(xiaomiaozhao!=1){
            getList();
        }
        // Both callbacks are empty; the user info response is not used on this screen.
        getUserApi = new GetUserApi();
        getUserApi.GetUserApi(new GetUserApi.UserBack() {
            @Override
            public void sucss(BaseBean<UserInfoBean> userInfoBeanBaseBean) {

            }

            @Override
            public void erry(String suc) {

            }
        });
        viewBinding.tvYiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext , JieYouWebActivity.class);
                intent.putExtra("url",AppConfig.YiYuangou);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped only when a feed item was just opened; any other resume reloads everything from
        // page 1.
        if(xiaomiaozhao==1){
            shuaxin();
        }
        xiaomiaozhao=1;
    }
    private void initRe() {
        // Pull-to-refresh runs the same full reload as onResume.
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls can trigger a page load.
            if (scrollY > oldScrollY){
                //判断是否滑动到底部
                if (scrollY==(v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight())){
                    // A visible footer marks a page request in flight. hideDialogLoading hides it
                    // when a request finishes, so this check keeps a second request for the same
                    // page from going out.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // For example, with a total of 12 and pages of 5, the list grows to 5, 10 and
                    // then 12 records; at 12 no further request is made.
                    if (zongItem == lifelist.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    getList();
                }
            }
        });
        // Both footers start hidden; getList shows the no-more footer and the scroll listener
        // shows the loading one.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        // Links the empty-state view to the feed; getList toggles it through ok() and error().
        viewBinding.empty.setView(viewBinding.mRvHomeFraList);

    }
    private void SetRecyAdapter(){
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListenter(new HomeRecyAdapter.OnItemClickListenter() {
            @Override
            public void onClick(int pos) {

                // Marks that the next onResume must not reload, so the feed and its pages are
                // still there on return.
                xiaomiaozhao=2;
                Intent intent1=new Intent(mContext,JieYouWebActivity.class);
                // The id of the tapped record is sent to the web page as the id query parameter.
                intent1.putExtra("url", AppConfig.MiaoZhao+"?id="+lifelist.get(pos).getId());
                startActivity(intent1);

            }
        });
    }

    /**
     * 全日程数据
      */
    private void setAdapterSch() {
        // The adapter is created once over list. Later calls only notify it, because getrcheng
        // changes list in place and never replaces it.
        if(scheduleAdapter==null){
            scheduleAdapter = new HomeScheduleAdapter(mContext, list,2);
            viewBinding.mLvHomeFraSch.setAdapter(scheduleAdapter);
        }else {
            scheduleAdapter.notifyDataSetChanged();
        }
        // The listener is set again on each call. A tap ignores the row position and opens the
        // schedule screen, setting MainActivity.fragmenttype to 0 to match the "0" argument.
        viewBinding.mLvHomeFraSch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainActivity.fragmenttype=0;
                ScheduleActivity.show(getActivity(),"0");
            }
        });
    }
    /**
     * 纪念日数据
     */
    private void setAdapterAnn() {
        // Same create-once pattern as setAdapterSch, over list_jnr and with adapter type 1.
        if(anniversarieAdapter==null){
            anniversarieAdapter = new HomeScheduleAdapter(mContext, list_jnr,1);
            viewBinding.mLvHomeFraTan.setAdapter(anniversarieAdapter);
        }else {
            anniversarieAdapter.notifyDataSetChanged();
        }
        viewBinding.mLvHomeFraTan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on any anniversary row opens the same screen as the lay_jiNianRi button,
                // with fragmenttype 1 and argument "1".
                MainActivity.fragmenttype=1;
                ScheduleActivity.show(getActivity(),"1");
            }
        });
    }
    /**
     * ButterKnife routes clicks on exactly these view ids to OnClick; a case for an id not listed
     * here would never run.
     */
    @OnClick({
            R.id.lay_jiNianRi,
            R.id.mLn_home_rqjiaofei,
            R.id.mLn_home_rqfuwuzhan,
            R.id.mLn_home_rqkaihu,
            R.id.mLn_home_rqguohu,
            R.id.mLn_home_ranqitousu,
            R.id.mLn_home_tehuishangcheng,
            R.id.mLn_homefrati,
            R.id.lay_riCheng,
            R.id.lay_ranqifuwu,
            R.id.mIvhome_shop,
            R.id.mIvhome_zhoubianyou
    })
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mLn_homefrati:
                // This button requests permissions through the host activity with argument 1
                // instead of opening a page.
                mainActivity.initPermission(1);
                break;
            case R.id.mLn_home_rqguohu:
                //燃气过户
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIGUOHU);
                startActivity(intent);
                break;
            case R.id.mLn_home_rqkaihu:
                //燃气开户
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIKAIHU);
                startActivity(intent);
                break;
            case R.id.mLn_home_rqfuwuzhan:
                //燃气服务站
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIFUWUZHAN);
                startActivity(intent);
                break;
            case R.id.mLn_home_ranqitousu:
                //燃气投诉
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RanqiTousu);
                startActivity(intent);
                break;
            case R.id.mLn_home_rqjiaofei:
                //燃气缴费
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIJIAOFEI);
                startActivity(intent);
                break;
            case R.id.mLn_home_tehuishangcheng:
                //特惠商城
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.Tehuishangcheng);
                startActivity(intent);
                break;
            // Same target as tapping an anniversary row.
            case R.id.lay_jiNianRi:
                MainActivity.fragmenttype=1;
                ScheduleActivity.show(getActivity(),"1");
                break;
            // Same target as tapping a schedule row.
            case R.id.lay_riCheng:
                MainActivity.fragmenttype=0;
                ScheduleActivity.show(getActivity(),"0");
                break;
            case R.id.lay_ranqifuwu:
                //燃气服务
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.ranqifuwu);
                startActivity(intent);
                break;
            case R.id.mIvhome_shop:
                //安心超市
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.ANXINSHOP);
                startActivity(intent);
                break;
            case R.id.mIvhome_zhoubianyou:
                //周边游
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.Zhoubianyou);
                startActivity(intent);
                break;
        }
    }
    //刷新数据
    public void shuaxin() {
        // The page reset and list clear must come before getList, so that the request asks for
        // page 1 and appends it to an empty list. Notifying here blanks the feed at once.
        currentPage=1;
        lifelist.clear();
        adapter.notifyDataSetChanged();
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        getList();
        // The other three requests run in parallel with the feed request, and each one calls
        // hideDialogLoading when it ends.
        getJianri();
        getrcheng();
        anchanpin();
    }

    /**
     * 安心地图定位
     */
    public void map() {
        // Fixes arrive through MyLocationListener. Coordinates use the bd09ll type. A client
        // started before, still waiting for a city, stops for the new one.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getContext());
        myListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();
        mLocationClient.registerLocationListener(myListener);
        // High-accuracy mode with GPS enabled lets the client use satellite fixes as well as
        // network ones.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Asks for a fix every 60000 ms. Because the listener stops the client at the first fix
        // that has a city, polling lasts only while no city is known.
        option.setScanSpan(60000);
        option.setNeedDeviceDirect(true);
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        // The address, location description and POI list are requested so that getAddrStr and
        // getCity can be filled in the listener.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        // The options take effect only if they are set before start().
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void addjingweidu(String lat, String lon) {
        // The coordinates go to the server as strings inside a JSON body.
        JSONObject jsontt = new JSONObject();
        try {
            jsontt.put("latitude", lat);
            jsontt.put("longitude", lon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fire-and-forget: the response is ignored, and the callbacks only end the loading state.
        NetWorkManager.getRequest().jingweidu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsontt))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BaseBean baseBean) {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   hideDialogLoading();
                               }

                               @Override
                               public void onComplete() {
                                   hideDialogLoading();

                               }
                           }
                );
    }
    private void tianqi(String cityname){
        Map<String, String> map = new HashMap<>();
        // The weather is looked up by the city name passed in the area parameter.
        map.put("area", cityname);
        NetWorkManager.getRequest().getTianQi(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<TianQiBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TianQiBean> tianQiBeanBaseBean) {
                // A code of "0" means success; any other code shows a failure tip and leaves the
                // previous weather on screen.
                if (tianQiBeanBaseBean.getCode().equals("0")) {
                    // Only the first entry of lives is used for the text, the temperature and the
                    // icon.
                    viewBinding.mTvHomeTianqicon.setText(tianQiBeanBaseBean.getData().getLives().get(0).getWeather());
                    viewBinding.mTvHomeWendu.setText(tianQiBeanBaseBean.getData().getLives().get(0).getTemperature()+"°");
                    // ret holds the weather text. The chain below tests it in a fixed order and
                    // the first match wins, so a text matching several characters gets the
                    // earliest branch's icon.
                    String ret = tianQiBeanBaseBean.getData().getLives().get(0).getWeather();
                    // 按天气描述中的汉字选择图标
                    if (ret.indexOf(26228)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.qing);
                    }else if (ret.indexOf(38452)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.yin);
                    } else if (ret.indexOf(20113)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.yun);
                    }else if (ret.indexOf(38632)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.yu);
                    }else if (ret.indexOf(38634)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.xue);
                    }else if (ret.indexOf(39118)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.feng);
                    }else if (ret.indexOf(38654)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.wu);
                    }else if (ret.indexOf(38718)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.mai);
                    }else if (ret.indexOf(27801)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.sha);
                    }else if (ret.indexOf(23576)!=-1){
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.chen);
                    }else {
                        // A text matching none of the characters also gets the yun icon.
                        viewBinding.mIvHomeTianqi.setImageResource(R.mipmap.yun);
                    }
                } else {
                    ToolUtil.showTip(mContext, "天气获取失败");
                }

            }

            // Network errors are ignored; the label, temperature and icon keep their previous
            // values.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //对应安心活动接口
    private void anchanpin() {
        // Shows the loading dialog; it is hidden when a successful response is handled or when the
        // stream completes.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        NetWorkManager.getRequest().getanxinchanpin(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<anxinBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<anxinBean> anxinBeanBaseBean) {
                if (anxinBeanBaseBean.getCode().equals("0")) {
                    // The returned red packet amount is shown inside the cashback title.
                    viewBinding.tvTitle2.setText("返现"+anxinBeanBaseBean.getData().getRedPacketAmount()+"元");
                    // entryStatus is compared as the text "false". That value greys out the claim
                    // button, and any other value styles it AppYellow.
                    if (anxinBeanBaseBean.getData().getEntryStatus().equals("false")){
                        viewBinding.tvLingqu.setTextColor(getResources().getColor(R.color.c999999));
                        viewBinding.tvLingqu.setBackground(getResources().getDrawable(R.drawable.a_bg_marker_shape4));
                    }else {
                        viewBinding.tvLingqu.setTextColor(getResources().getColor(R.color.AppYellow));
                        viewBinding.tvLingqu.setBackground(getResources().getDrawable(R.drawable.a_bg_marker_shape3));
                    }
                    // Both button listeners are set again on every successful response, replacing
                    // the previous ones.
                    viewBinding.tvGoumai.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext , JieYouWebActivity.class);
                            intent.putExtra("url",AppConfig.GouMai);
                            startActivity(intent);
                        }
                    });
                    viewBinding.tvLingqu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the status from the response captured when this listener was
                            // set, which is the most recent successful one.
                            if (anxinBeanBaseBean.getData().getEntryStatus().equals("false")){
                                // With a "false" status, a tip dialog anchored to the claim button
                                // is shown instead of opening the claim page; its callback does
                                // nothing.
                                new tipDialog(viewBinding.tvLingqu, new tipDialog.CallBack() {
                                    @Override
                                    public void select(String s) {

                                    }
                                });
                            }else {
                                Intent intent = new Intent(mContext , JieYouWebActivity.class);
                                intent.putExtra("url",AppConfig.LINGQU);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // A non-"0" code shows the server's message as a tip; the buttons keep their
                    // earlier listeners, if any.
                    ToolUtil.showTip(mContext, anxinBeanBaseBean.getMessage());
                }
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }
    // 获取纪念日信息
    private void getJianri() {
        JSONObject postBean = new JSONObject();

        try {
            postBean.put("num", "120");
            postBean.put("pageNum", "1");
            postBean.put("pageSize", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Query parameters: num 120 and only the first page of 3 records, so at most three
        // anniversaries are shown.
        Map<String, String> map = new HashMap<>();
        map.put("num", "120");
        map.put("pageNum", "1");
        map.put("pageSize", "3");
        NetWorkManager.getRequest().getJiNianRiList(NetWorkManager.getToken(),map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<JiNianRiBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<JiNianRiBean> jiNianRiBeanBaseBean) {
                if (jiNianRiBeanBaseBean.getCode().equals("0")) {
                    // The list is cleared before the records are added, so repeated reloads
                    // replace the rows instead of duplicating them.
                    list_jnr.clear();
                    list_jnr.addAll(jiNianRiBeanBaseBean.getData().getRecords());
                    // The adapter is created on the first call and only notified after that, as
                    // list_jnr stays the same object.
                    setAdapterAnn();
                }
                hideDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the list keeps its previous rows.
                Log.e("TAG", "onError: "+e.getMessage() );
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }
    //获取日程内容信息
    private void getrcheng() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        // Query parameters: name empty, num 12 and the first page of 3 records.
        map.put("num", "12");
        map.put("pageNum", "1");
        map.put("pageSize", "3");
        NetWorkManager.getRequest().getQuanRiChengList(NetWorkManager.getToken(),map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<QuanRiChengBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<QuanRiChengBean> quanRiChengBeanBaseBean) {
                if (quanRiChengBeanBaseBean.getCode().equals("0")) {
                    // Only a non-empty result clears and rebuilds list. An empty result leaves the
                    // previous rows on screen and does not touch the adapter.
                    if (quanRiChengBeanBaseBean.getData().getRecords().size() > 0) {
                        list.clear();
                        for (int i = 0; i < quanRiChengBeanBaseBean.getData().getRecords().size(); i++) {
                            // Each schedule record is converted: its title becomes
                            // commemorationName, and the countdown day and id are copied, so
                            // HomeScheduleAdapter reads the same fields for both lists.
                            JiNianRiBean.RecordsBean recordsBean = new JiNianRiBean.RecordsBean();
                            recordsBean.setCommemorationName(quanRiChengBeanBaseBean.getData().getRecords().get(i).getTitle());
                            recordsBean.setCountDownDay(quanRiChengBeanBaseBean.getData().getRecords().get(i).getCountDownDay());
                            recordsBean.setId(quanRiChengBeanBaseBean.getData().getRecords().get(i).getId());
                            list.add(recordsBean);
                        }
                        setAdapterSch();
                    }
                }
                hideDialogLoading();
            }


            @Override
            public void onError(Throwable e) {
                hideDialogLoading();
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }
    private void getList(){
        Map map=new HashMap<>();
        map.put("pageNum",currentPage+"");
        // A page size of 5 sets how far each bottom-of-scroll load grows lifelist.
        map.put("pageSize","5");
        NetWorkManager.getRequest().GetHomeContentList(NetWorkManager.getToken(),map).
                subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HomeLifeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<HomeLifeBean> homeLifeBeanBaseBean) {
                        // Hidden first, so the loading footer that guards against duplicate page
                        // requests is released even when the code is not "0".
                        hideDialogLoading();
                        if(homeLifeBeanBaseBean.getCode().equals("0")) {
                            // Appends to the list; only shuaxin clears it, before page 1 is
                            // requested.
                            lifelist.addAll(homeLifeBeanBaseBean.getData().getRecords());
                            adapter.notifyDataSetChanged();
                            // The server total is read again on every page, so a change in the
                            // total moves the end point.
                            zongItem = homeLifeBeanBaseBean.getData().getTotal();
                            if (adapter.getItemCount() > 0) {
                                // ok() and error() switch the empty-state view linked in initRe
                                // according to whether any record is loaded.
                                viewBinding.empty.ok();
                                // The "no more" footer is shown only once every record is loaded.
                                // shuaxin hides it again.
                                if (zongItem == lifelist.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewBinding.empty.error();
                            }
                            // Advances only after a successful page; for example, after page 1 of
                            // a reload the next scroll asks for page 2.
                            currentPage++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page number is not advanced here, so the next bottom-of-scroll load
                        // asks for the same page again.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * 描述：百度定位
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The fix is stored on every callback, including fixes that carry no city.
            ll = new LatLng(location.getLatitude(), location.getLongitude()); //自己位置
            lait = location.getLatitude();
            longi = location.getLongitude();
            // The address text goes to AppConfig on every fix, while the coordinates go there only
            // in the city branch below.
            AppConfig.address = location.getAddrStr();
            if (location.getCity() != null) {
                city = location.getCity();
                // Keeps the literal text "null" out of AppConfig.city; the city field itself still
                // takes that value.
                if (city != null && !city.equals("null")) {
                    AppConfig.city = city;
                }
                AppConfig.lait=lait;
                AppConfig.longi=longi;
                // The coordinates are reported to the server once for each fix that carries a
                // city.
                addjingweidu("" + String.valueOf(lait), "" + String.valueOf(longi));
                // Ends the 60-second polling; only a new call to map() starts the client again.
                mLocationClient.stop();

            }
            // Runs on every fix, with or without a city. When the fix has none, the default or
            // last known city is used for the weather and the label.
            tianqi(city);
            viewBinding.mTvHomeCity.setText(city);
            Log.e("add", "onReceiveLocation: err11" + lait+"+"+location.getLongitude()+AppConfig.address+location.getCity());
            String coorType = location.getCoorType();
            // The location result code and the coordinate type are logged together with the
            // address.
            int errorCode = location.getLocType();
            Log.e("TAG", "onReceiveLocation:错误码 " + errorCode + "=====" + coorType + "===" + location.getAddrStr());
        }
    }

    @Override
    public void onDestroyView() {
        // The client may still be polling for a fix with a city; it stops with the views it fills.
        mLocationClient.stop();
        super.onDestroyView();
    }

    @Override
    public void hideDialogLoading() {
        // This override is why the requests' callbacks also release the paging footer guard and
        // stop the pull-to-refresh spinner, not only hide the dialog.
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        // The spinner is stopped only while it is running, so calls from requests that a refresh
        // did not start leave it unchanged.
        if(viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
