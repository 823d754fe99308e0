/*
 * Shows a month calendar and, under it, the list of events for the selected day, both loaded from
 * the server. Two requests drive it. getJiaRi fetches per-day marks for the month in jiari (rest
 * days, work days and days with events) and paints them on the calendar. getrcheng fetches the day
 * in mtime and fills the list and the header texts. Both run on resume and on each calendar
 * selection, and the day list also reloads on pull-to-refresh, on the "rili_shuaxin" event and in
 * today; the date strings and the year and month fields must be set first, because both requests
 * read them.
 */
package com.sollera.xinju.assistant.anniversary.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.AddAnniversaryActivity;
import com.sollera.xinju.assistant.anniversary.activity.AddCaledarActivity;
import com.sollera.xinju.assistant.anniversary.bean.CalendarBean;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;
import com.sollera.xinju.assistant.anniversary.bean.JiaRibean;
import com.sollera.xinju.assistant.anniversary.bean.QuanRiChengBean;
import com.sollera.xinju.assistant.anniversary.dialog.RiChengDialog;
import com.sollera.xinju.databinding.FragmentRiliBinding;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.jysq.tong.widget.recycler.RecyclerAdapter;
import com.othershe.calendarview.utils.CalendarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarFragment extends BaseFragment<FragmentRiliBinding> implements
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Created in initData and refilled with the rows built by each getrcheng answer.
     */
    private RecyclerAdapter<CalendarBean.ScheduleListBean> adapter;
    @BindView(R.id.rv_recyclerview1)
    RecyclerView rv_recyclerview;
  
    /**
     * The string building below reads cDate as year, month, day, hour and minute. It is taken
     * once, when the fragment is created, so today() and the time part of mtime1 always use that
     * moment.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    List<CalendarBean.ScheduleListBean> list = new ArrayList<>();
    List<QuanRiChengBean.RecordsBean> Quanlist =new ArrayList<>();
    /**
     * Full anniversary records for the shown day, rebuilt with each answer; onItemClick finds the
     * record for a type 1 row here by id.
     */
    List<JiNianRiBean.RecordsBean> jinianriList=new ArrayList<>();
    CalendarBean.ScheduleListBean holidayBean=null;
    /**
     * jiari is the month sent to getJiaRi as year-MM, mtime is the day sent to getrcheng as
     * year/month/day without padding, and mtime1 is a zero-padded date-time handed to
     * AddCaledarActivity.
     */
    String jiari="";
    String mtime="";
    String mtime1="";
    String nongli="";
    int index=0;
    int zongItem=0;
    /**
     * The month whose marks getSchemeCalendar builds; onCalendarSelect updates both before calling
     * getJiaRi, so the marks land on the month they were fetched for.
     */
    int year;
    int month;
    /**
     * The month marks and day list requests still running, each dropped when a newer one of its
     * kind starts or the tab goes.
     */
    private final SerialDisposable jiaRiRequest = new SerialDisposable(), rchengRequest = new SerialDisposable();
    List<JiaRibean> list_jiari=new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; onDataSynEvent receives nothing outside
        // that span.
        EventBus.getDefault().register(this);
        jiari=cDate[0]+"-"+cDate[1];
        mtime=cDate[0]+"/"+cDate[1]+"/"+cDate[2];
        // Each part below 10 gets a leading zero and the seconds are fixed at 00. For example,
        // month 3, day 7, hour 9 and minute 5 give the year followed by "-03-07 09:05:00".
        mtime1=cDate[0]+"-"+(cDate[1]>=10? cDate[1]:"0"+cDate[1])+"-"+(cDate[2]>=10? cDate[2]:"0"+cDate[2])+" "+
                (cDate[3]>=10? cDate[3]:"0"+cDate[3])+":"+(cDate[4]>=10? cDate[4]:"0"+cDate[4])+":00";
        // Overwrites the value set just above with a zero-padded month, the form getJiaRi sends:
        // month 4 gives the year followed by "-04".
        if (cDate[1]<10){
            jiari=cDate[0]+"-0"+cDate[1];
        }else{
            jiari=cDate[0]+"-"+cDate[1];
        }
        viewBinding.title.setText(cDate[0] + "年" + cDate[1] + "月"
        );
        // Pull-to-refresh reloads only the day list; hideDialogLoading ends the spinner when the
        // request finishes.
        viewBinding.refresh.setOnRefreshListener(() ->shuaxin());

        // Acts only while scrolling down, exactly at the bottom (child height minus the view's own
        // height), and only when index is 1. It then shows the footer spinner and reloads, unless
        // the spinner is already up or zongItem equals the size of Quanlist; in the second case it
        // hides the footer instead.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //NestedScrollView滑动到底部
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && index == 1) {
                // While the footer is visible, a reload started here has not finished yet, so no
                // second one is started.
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) return;
                if (zongItem == (Quanlist.size())) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                shuaxin();
            }
        });
            viewBinding.imUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewBinding.calendarView.scrollToPre();
                }
            });
            viewBinding.imDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewBinding.calendarView.scrollToNext();
                }
            });
            viewBinding.imJin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    today();
                }
            });

            // Seeds year and month from the calendar's current page, so getSchemeCalendar has a
            // month before the first selection.
            year = viewBinding.calendarView.getCurYear();
            month = viewBinding.calendarView.getCurMonth();
      viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnYearChangeListener(this);
            // 日历
        viewBinding.imTianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh bean only supplies its default id. The add screen gets an empty first
                // argument, mtime1, and that id as text.
                CalendarBean.ScheduleListBean bean = new CalendarBean.ScheduleListBean();
                AddCaledarActivity.show(mContext, "", mtime1, bean.getId() + "");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the current month, unpadded, only when jiari is empty.
        if (jiari.equals("")) {
            jiari = cDate[0] + "-" + cDate[1];
        }
        // Both requests rerun on every resume, so changes made on screens opened from this tab
        // show up when it returns.
        getJiaRi();
        shuaxin();
    }
    /**
     * Builds a mark for the given day in the month held by the year and month fields. color is an
     * ARGB int, scheme is the word shown for the day, and yuan is the circle flag. Each call
     * returns a new Calendar.
     */
    private Calendar getSchemeCalendar(int day, int color,String scheme,boolean yuan) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        calendar.setYuan(yuan);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }
    @Override
    protected void initData() {
        super.initData();

        // Every row uses item_rili_list. Each holder gets nongli as it stands when the holder is
        // created, so later answers do not reach holders already made.
        rv_recyclerview.setAdapter(adapter = new RecyclerAdapter<CalendarBean.ScheduleListBean>() {
            @Override
            protected ViewHolder<CalendarBean.ScheduleListBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root,nongli);
            }

            @Override
            protected int getItemViewType(int position, CalendarBean.ScheduleListBean calendarBean) {
                return R.layout.item_rili_list;
            }
        });
    adapter.setListener(new RecyclerAdapter.AdapterListener<CalendarBean.ScheduleListBean>() {
        @Override
        public void onItemClick(RecyclerAdapter.ViewHolder<CalendarBean.ScheduleListBean> holder, CalendarBean.ScheduleListBean bean) {
           //1纪念日 2日程
        if (bean.isJiNianRi()==1) {
            // Type 1 rows carry only an id, a title and a user id, so the full record for
            // AddAnniversaryActivity is looked up in jinianriList by id; if no id matches, nothing
            // opens.
            for (int i = 0; i < jinianriList.size(); i++) {
                if (jinianriList.get(i).getId() == bean.getId()) {
                    AddAnniversaryActivity.show(mContext, "xiugai", jinianriList.get(i));
                    break;
                }
            }
        }else if (bean.isJiNianRi()==2){
            // Schedules are opened for editing by id alone; the type 3 holiday row reacts to no
            // click.
            AddCaledarActivity.show(mContext,"bianji","",bean.getId() + "");
        }
        }

        @Override
        public void onItemLongClick(RecyclerAdapter.ViewHolder<CalendarBean.ScheduleListBean> holder, CalendarBean.ScheduleListBean bean) {
            // Only schedule rows open RiChengDialog on a long press.
            if (bean.isJiNianRi() == 2) {
                RiChengDialog.show(mContext, bean);
            }
        }

    });

                // Both footers start hidden; only the scroll listener shows the loading footer.
                viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);

    }



    /**
     * Reloads the day list only; the month marks come from getJiaRi, which is called separately.
     */
    public void shuaxin() {
        getrcheng();
    }

    /**
     * Resets the day strings to the moment stored in cDate, reloads that day's list, sets index to
     * 0 and moves the calendar back to the current date.
     */
    public void today(){
        //重置时间
        mtime=cDate[0]+"/"+cDate[1]+"/"+cDate[2];
        mtime1=cDate[0]+"-"+(cDate[1]>=10? cDate[1]:"0"+cDate[1])+"-"+(cDate[2]>=10? cDate[2]:"0"+cDate[2])+" "+
                (cDate[3]>=10? cDate[3]:"0"+cDate[3])+":"+(cDate[4]>=10? cDate[4]:"0"+cDate[4])+":00";

        viewBinding.title.setText(cDate[0] + "年" + cDate[1] + "月"
        );
        getrcheng();
        index=0;
        viewBinding.calendarView.scrollToCurrent();
    }

    /**
     * Runs on the main thread because getrcheng touches views; only the "rili_shuaxin" event
     * triggers a reload. Its senders post it with the one-argument constructor, which sets msg1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus event) {
        //日程数据变更时刷新
        if (event.getMsg1().equals("rili_shuaxin")){
          getrcheng();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropping both pending requests keeps a late answer from writing to the views of a
        // destroyed fragment.
        jiaRiRequest.dispose();
        rchengRequest.dispose();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {//isClick是否是点击
        //点击日历日期
        if (calendar.getMonth() < 10) {
            jiari=calendar.getYear()+"-0"+calendar.getMonth();
        } else {
            jiari=calendar.getYear() + "-" + calendar.getMonth();
        }
        viewBinding.title.setText(calendar.getYear() + "年" + calendar.getMonth() + "月"
        );
        mtime=calendar.getYear()+"/"+calendar.getMonth()+"/"+calendar.getDay();
        mtime1=calendar.getYear()+"-"+(calendar.getMonth()>=10? calendar.getMonth():"0"+calendar.getMonth())+"-"+(calendar.getDay()>=10? calendar.getDay():"0"+calendar.getDay())+" "+
                (cDate[3]>=10? cDate[3]:"0"+cDate[3])+":"+(cDate[4]>=10? cDate[4]:"0"+cDate[4])+":00";

        // Set before getJiaRi so that getSchemeCalendar stamps the marks on the chosen month.
        year = calendar.getYear();
        month = calendar.getMonth();
        getJiaRi();
        shuaxin();
        Log.e("onDateSelected",
                "  -- " + calendar.getYear() +
                        "  --  " + calendar.getMonth() +
                        "  -- " + calendar.getDay() +
                        "  --  " + isClick + "  --   " +
                        calendar.getScheme());
    }

    @Override
    public void onYearChange(int year) {
    }
    private void getrcheng() {
        // The loading shown here is cleared by hideDialogLoading when the request completes or
        // fails.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("date", mtime);
        NetWorkManager.getRequest()
                .getRiChengList(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CalendarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // An answer still to come is for a day no longer selected, so it is
                        // dropped.
                        rchengRequest.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<CalendarBean> bean) {
                        // Only code "0" is handled; any other answer leaves the list and the
                        // header as they were.
                        if (bean.getCode().equals("0")) {
                            list.clear();
                            // The server's schedule list becomes the adapter's list, and rows are
                            // appended to it in this order: schedules, then the holiday row, then
                            // anniversaries.
                            list = bean.getData().getScheduleList();
                            nongli=bean.getData().getDayDesc().getLunarDate();
                            List<CalendarBean.DayOfCommemorationsBean> newlist = new ArrayList<>();
                            jinianriList=new ArrayList<>();
                            newlist.addAll(bean.getData().getDayOfCommemorations());
                          //当前节日的名字
                            holidayBean = new CalendarBean.ScheduleListBean();
                            holidayBean.setTitle(bean.getData().getDayDesc().getHoliday());
                            holidayBean.setJiNianRi(3);
                            // The holiday row has type 3 and is added only when getIsHoliday()
                            // returns 0; OrderViewHolder shows it as all day.
                            if (bean.getData().getDayDesc().getIsHoliday() == 0) {
                                list.add(holidayBean);
                            }
                            if (newlist.size() > 0) {
                                for (int i = 0; i < newlist.size(); i++) {
                                    // Each anniversary becomes a type 1 list row, and a full
                                    // record is kept in jinianriList for editing.
                                    CalendarBean.ScheduleListBean bean1 = new CalendarBean.ScheduleListBean();
                                    bean1.setId(newlist.get(i).getId());
                                    bean1.setTitle(newlist.get(i).getCommemorationName());
                                    bean1.setUserId(newlist.get(i).getUserId());
                                    bean1.setJiNianRi(1);
                                    list.add(bean1);
                                    JiNianRiBean.RecordsBean bean2=new JiNianRiBean.RecordsBean();
                                    bean2.setAdvanceRemind(newlist.get(i).getAdvanceRemind());
                                    bean2.setCalendarItemIdentifier(newlist.get(i).getCalendarItemIdentifier());
                                    bean2.setCommemorationName(newlist.get(i).getCommemorationName());
                                    bean2.setAdvanceRemind(newlist.get(i).getAdvanceRemind());
                                    bean2.setCommemorationTime(newlist.get(i).getCommemorationTime());
                                    bean2.setCountDownDay(newlist.get(i).getCountDownDay());
                                    bean2.setCreateTime(newlist.get(i).getCreateTime());
                                    bean2.setIsCommemorate(newlist.get(i).getIsCommemorate());
                                    bean2.setIsEnableAudio(newlist.get(i).getIsEnableAudio());
                                    bean2.setId(newlist.get(i).getId());
                                    bean2.setUserId(newlist.get(i).getUserId());
                                    bean2.setLunarDate(newlist.get(i).getLunarDate());
                                    bean2.setIsEnableShake(newlist.get(i).getIsEnableShake());
                                    bean2.setNextReminderTime(newlist.get(i).getNextReminderTime());
                                    bean2.setIsRemind(newlist.get(i).getIsRemind());
                                    bean2.setSolarLunarType(newlist.get(i).getSolarLunarType());
                                    bean2.setRepetitionStatus(newlist.get(i).getRepetitionStatus());
                                    bean2.setWeekday(newlist.get(i).getWeekday());
                                    jinianriList.add(bean2);
                                }
                            }
                            // An empty result hides the list and shows the tvKong text in its
                            // place.
                            if (list.size() > 0) {
                                viewBinding.rvRecyclerview1.setVisibility(View.VISIBLE);
                                viewBinding.tvKong.setVisibility(View.GONE);
                            } else {
                                viewBinding.rvRecyclerview1.setVisibility(View.GONE);
                                viewBinding.tvKong.setVisibility(View.VISIBLE);
                            }
                            adapter.setDataList(list);
                            adapter.notifyDataSetChanged();
                            // With no holiday name, the title reads 暂无节日 and the lunar line ends
                            // in (无节日). Otherwise both show the name: dayRemindStr, then 农历, the
                            // lunar date, and the name in brackets.
                            if (bean.getData().getDayDesc().getHoliday().equals("")) {
                                viewBinding.tvTitle.setText("暂无节日");
                                viewBinding.tvJiaqi
                                        .setText(bean.getData().getDayRemindStr() + "农历 " +
                                                bean.getData().getDayDesc().getLunarDate()+ "(无节日)");
                            } else {
                                viewBinding.tvTitle.setText(bean.getData().getDayDesc().getHoliday());
                                viewBinding.tvJiaqi
                                        .setText(bean.getData().getDayRemindStr() + "农历 " +
                                                bean.getData().getDayDesc().getLunarDate()+"("+
                                                bean.getData().getDayDesc().getHoliday()+ ")");
                            }

                            viewBinding.tvDay.setText(bean.getData().getDayDesc().getDayOfMonth() + "");
                            viewBinding.tvXingqi.setText(bean.getData().getDayDesc().getWeekday());
                            viewBinding.tvRiqi.setText(bean.getData().getDayDesc().getSolarDate());

                        }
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

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
   

    /**
     * Its three text views are filled by the matching ViewBinding class through the annotated ids.
     */
    public static class OrderViewHolder extends RecyclerAdapter.ViewHolder<CalendarBean.ScheduleListBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.mTvriliitem_start)
        TextView start;
        @BindView(R.id.mTvriliitem_end)
        TextView end;

       String nongli;
        public OrderViewHolder(View itemView,String nongli) {
            super(itemView);
            this.nongli=nongli;
        }

        @Override
        protected void onBind(CalendarBean.ScheduleListBean scheduleBean) {
            // Titles longer than 10 characters are cut to the first 10 plus "...", so a
            // 12-character title shows 10 characters and the ellipsis.
            if (scheduleBean.getTitle().length()>10){
                tv_title.setText(scheduleBean.getTitle().substring(0,10)+"...");
            }else{
                tv_title.setText(scheduleBean.getTitle());
            }

            // Anniversary (1) and holiday (3) rows show 全天 with no end time; every other type
            // parses its start and end times.
            if (scheduleBean.isJiNianRi()==1||scheduleBean.isJiNianRi()==3){
                start.setText("全天");
                end.setVisibility(View.GONE);
            }else{

                  // Takes the text from the first space on, so the time keeps a leading space. Cut
                  // to 6 characters and trimmed, " 09:30:00" becomes "09:30".
                  String startTim=scheduleBean.getStartTime().substring(scheduleBean.getStartTime().indexOf(" "));
                 String endTim=scheduleBean.getEndTime().substring(scheduleBean.getEndTime().indexOf(" "));
                end.setVisibility(View.VISIBLE);
                if (startTim.length()>6){
                    startTim=startTim.substring(0,6).trim();
                }
                if (endTim.length()>6){
                    endTim=endTim.substring(0,6).trim();
                }

                // The first two characters are read as the hour: below 12 gets 上午, otherwise 下午.
                // For example, "14:00" shows as 下午14:00.
                int startHour=Integer.parseInt(startTim.substring(0,2));
                if (startHour<12){
                    start.setText("上午"+startTim);
                }else{
                    start.setText("下午"+startTim);
                }
                int endHour=Integer.parseInt(endTim.substring(0,2));
                if (endHour<12){
                    end.setText("上午"+endTim);
                }else{
                    end.setText("下午"+endTim);
                }

                // A span from 00:00 to 23:59 counts as all day and hides the end time.
                if (startTim.equals("00:00")&&endTim.equals("23:59")){
                    start.setText("全天");
                    end.setVisibility(View.GONE);
                }
            }
        }

    }

    //获取假日
    public void getJiaRi(){
        showLoading();
        Map<String, String> map = new HashMap<>();
        // jiari must be in year-MM form here; it names the month whose marks come back.
        map.put("month", jiari);
        NetWorkManager.getRequest()
                .getJieJiaRiList(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<JiaRibean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // An answer still to come is for a month no longer shown, whose marks
                        // getSchemeCalendar would stamp on this one, so it is dropped.
                        jiaRiRequest.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<JiaRibean>> bean) {
                        if (bean.getCode().equals("0")) {
                            // Replaced by the answer's data, one entry per day given by getDay().
                            list_jiari=new ArrayList<>();
                            list_jiari=bean.getData();
                            // Keyed by Calendar.toString(), one mark a day: a day with events keeps
                            // its 休/班 word and gets the circle too.
                            Map<String, Calendar> map=new HashMap<>();
                            for (int i=0;i<list_jiari.size();i++){
                                //状态 1休2班
                               if (list_jiari.get(i).getStatus()==1){
                                   // Status 1 marks a rest day with a red 休, status 2 a work day
                                   // with a dark 班; any other status gets no word.
                                   map.put(getSchemeCalendar(list_jiari.get(i).getDay(), 0xFFF73131, "休",false).toString(),
                                           getSchemeCalendar(list_jiari.get(i).getDay(), 0xFFF73131, "休",false));
                               }else if (list_jiari.get(i).getStatus()==2){
                                   map.put(getSchemeCalendar(list_jiari.get(i).getDay(), 0xFF333333, "班",false).toString(),
                                           getSchemeCalendar(list_jiari.get(i).getDay(), 0xFF333333, "班",false));
                               }
                                //有纪念日或日程的日期
                                if (list_jiari.get(i).getCommemorationNum()>0||
                                list_jiari.get(i).getScheduleNum()>0){
                                    // The lookup key comes from a new mark for the same day, so it
                                    // finds a 休 or 班 entry stored above. If there is none, a white
                                    // mark with no word that only carries the circle is added.
                                    Calendar marked = map.get(getSchemeCalendar(list_jiari.get(i).getDay(), 0xffffffff, "",true).toString());
                                    if (marked != null) {
                                        marked.setYuan(true);
                                    } else {
                                    map.put(getSchemeCalendar(list_jiari.get(i).getDay(), 0xffffffff, "",true).toString(),
                                            getSchemeCalendar(list_jiari.get(i).getDay(), 0xffffffff, "",true));
                                    }

                                }
                                }

                            // Hands the calendar the whole set of marks for this month in one
                            // call.
                            viewBinding.calendarView.setSchemeDate(map);
                        }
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




}
