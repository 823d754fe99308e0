/*
 * Settings screen where the user types a pen name and picks one paper from a four-column grid,
 * then saves both to the server. initData wires the adapter, the tap selection and the Save
 * button, then starts two requests. isBiming loads the saved pen name and paper URL into
 * AppConfig. getXinZhi loads the paper list into list_jieri. Each reply flags the paper whose
 * picture URL equals AppConfig.JIEYOUXINZHI, so the highlight is right whichever reply comes last.
 * The selection lives only in each item's isSelect flag, which the row holder turns into a yellow
 * or white background. A successful save updates AppConfig and the user's nickname, then closes
 * the screen.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivitySetingBinding;
import com.sollera.xinju.jieyou.bean.XinZhiBean;
import com.sollera.xinju.jieyou.bean.penNameBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SetingActivity extends BaseActivity<ActivitySetingBinding> {

    private static final int REQUEST_CODE_PICK_PHOTO = 2;

    /**
     * Papers shown in the grid. The adapter is handed this same list, and the selection is kept in
     * each item's isSelect flag rather than in a separate index.
     */
    List<XinZhiBean.DataBean> list_jieri = new ArrayList<>();

    String name = "";
    String yue = "3";
    private RecyclerAdapter<XinZhiBean.DataBean> adapter;
    private int currentPage = 1;
    /**
     * Pen name as typed, read from edName when Save is tapped and sent as penName.
     */
    String biming = "";
    /**
     * Id of the chosen paper as a string, sent as paperId. It is empty until a paper is tapped or
     * is found flagged at save.
     */
    String paperId = "";
    /**
     * Picture URL of the chosen paper. It is copied into AppConfig.JIEYOUXINZHI only after the
     * server accepts the save.
     */
    String XINGZHI = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
    }

    /**
     * Opens this screen with an explicit intent and no extras, so everything it shows is fetched
     * on start.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        super.initView();

        viewBinding.mInmainTitle.mTvtitleYTitle.setText("设置");
        // The right-hand title text becomes the Save button; its click handler is set in initData.
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("保存");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);

        // Four columns, so eight papers fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
        viewBinding.rvRecyclerview1.setLayoutManager(gridLayoutManager);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();

        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<XinZhiBean.DataBean>() {
            @Override
            protected ViewHolder<XinZhiBean.DataBean> onCreateViewHolder(View root, int viewType) {
                // Every item uses the item_xinzhi layout and an OrderViewHolder, so there is a
                // single view type.
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, XinZhiBean.DataBean dataBean) {
                return R.layout.item_xinzhi;
            }



        });

        adapter.setListener(new RecyclerAdapter.AdapterListener<XinZhiBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<XinZhiBean.DataBean> holder, XinZhiBean.DataBean dataBean) {

                // Clears every flag, then flags the item whose id equals the tapped one and
                // records that id. Walking the whole list is what removes the previous choice.
                for(int i = 0;i<list_jieri.size();i++){
                    list_jieri.get(i).setSelect(false);
                    if(dataBean.getId() == list_jieri.get(i).getId()){
                        list_jieri.get(i).setSelect(true);
                        paperId = list_jieri.get(i).getId()+"";
                    }
                }
                // Redraws every row so the old highlight turns white and the new one yellow.
                adapter.notifyDataSetChanged();

                XINGZHI = dataBean.getPicUrl();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<XinZhiBean.DataBean> holder, XinZhiBean.DataBean dataBean) {

            }
        });

        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biming = viewBinding.edName.getText().toString();
                // Only an empty box is refused; a name made of spaces passes this check.
                if(biming.equals("")){
                    ToolUtil.showTip(mContext,"请输入笔名");
                    return;
                }
                // paperId and its picture are read again from the flags, so a paper pre-selected
                // from the server counts even if the user never tapped. With nothing flagged,
                // paperId keeps its last value, which starts empty.
                for(int i =0;i<list_jieri.size();i++){
                    if(list_jieri.get(i).isSelect()){
                        paperId = list_jieri.get(i).getId()+"";
                        XINGZHI = list_jieri.get(i).getPicUrl();
                    }
                }

                setdata();
            }
        });


        // Both requests start together and may answer in either order. Each one matches papers
        // against whatever AppConfig holds at that moment.
        isBiming();
        getXinZhi();
    }

    /**
     * 获取列表
     */
    private void getXinZhi() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        NetWorkManager
                .getRequest()
                .getXinZhi(NetWorkManager.getToken(),params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinZhiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(XinZhiBean xinZhiBean) {
                        // Only code "0" fills the grid. Any other code leaves it empty and
                        // unflagged.
                        if (xinZhiBean.getCode().equals("0")) {
                            xinZhiBean.getData().size();
                            List<XinZhiBean.DataBean> paperList = new ArrayList<>();
                            paperList = xinZhiBean.getData();
                            list_jieri.addAll(paperList);


                            if(list_jieri.size()>0){

                                // list_jieri is empty before this single call, so index i of
                                // paperList is index i of list_jieri. For example, with three
                                // papers where the second URL equals AppConfig.JIEYOUXINZHI,
                                // list_jieri item 1 is flagged.
                                for(int i =0;i<paperList.size();i++){
                                    if(paperList.get(i).getPicUrl().equals(AppConfig.JIEYOUXINZHI)){
                                        list_jieri.get(i).setSelect(true);
                                    }
                                }

                            }


                            // The adapter gets the same list, so later flag changes need only
                            // notifyDataSetChanged.
                            adapter.setDataList(list_jieri);
                            adapter.notifyDataSetChanged();


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner is just hidden; the user sees no message and an
                        // empty grid.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Sends the pen name and paper id to the server. paperId may be empty when no paper was chosen
     * or found flagged.
     */
    private void setdata(){
        showLoading();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("penName",biming);
            jsonObject.put("paperId",paperId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().setting(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean data) {
                        // On code "0" the new name and paper URL become the app-wide values in
                        // AppConfig and the logged-in user's nickname, then the screen closes.
                        // Other codes show a failure tip and keep the screen open for another try.
                        if (data.getCode().equals("0")) {

                            AppConfig.JIEYOUNAME = biming;
                            AppConfig.JIEYOUXINZHI = XINGZHI;
                            coreManager.getSelf().setNickName(biming);
                            Log.e("22222222222222222",coreManager.getSelf().getNickName());

                            ToolUtil.showTip(mContext,"保存成功");
                            finish();
                        }else{
                            ToolUtil.showTip(mContext,"保存失败");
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

    /**
     * Loads the saved pen name, avatar URL and paper URL into AppConfig, so getXinZhi and the grid
     * can match papers against AppConfig.JIEYOUXINZHI.
     */
    private void isBiming() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        NetWorkManager
                .getRequest()
                .getisBiming(NetWorkManager.getToken(),params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<penNameBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<penNameBean> penNameBaseBean) {
                        if (penNameBaseBean.getCode().equals("0")) {


                            AppConfig.JIEYOUNAME = penNameBaseBean.getData().getPenName();
                            AppConfig.JIEYOUTOURL = penNameBaseBean.getData().getPicUrl();
                            AppConfig.JIEYOUXINZHI = penNameBaseBean.getData().getPaperUrl();

                            // An empty saved name leaves the box blank for the user to fill.
                            if(!AppConfig.JIEYOUNAME.equals("")){
                                viewBinding.edName.setText(penNameBaseBean.getData().getPenName());
                            }

                            // If the paper list has already arrived, the saved paper is flagged
                            // here. If not, this loop finds nothing and getXinZhi flags it when
                            // the list arrives.
                            for(int i=0;i<list_jieri.size();i++){
                                if(list_jieri.get(i).getPicUrl().equals(AppConfig.JIEYOUXINZHI)){
                                    list_jieri.get(i).setSelect(true);
                                }
                            }

                            adapter.notifyDataSetChanged();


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

    /**
     * Row holder for one paper; its three views are assigned by
     * SetingActivity$OrderViewHolder_ViewBinding.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<XinZhiBean.DataBean> {

        @BindView(R.id.im_img)
        ImageView im_img;
        @BindView(R.id.im_fangda)
        ImageView im_fangda;
        @BindView(R.id.rl_1)
        RelativeLayout rl_1;


        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(XinZhiBean.DataBean paper) {
            // Loads the paper picture by its URL into the thumbnail.
            Glide.with(mContext).load(paper.getPicUrl()).into(im_img);

            // The magnifier icon opens PhotopActivity with this paper's picture URL.
            im_fangda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotopActivity.show(mContext,paper.getPicUrl());

                }
            });

            // Both branches set a color because holders are reused. Without the white branch, a
            // recycled row could keep the yellow of an earlier selected paper.
            if(paper.isSelect()){
                rl_1.setBackgroundResource(R.color.app_yellow);
            }else{
                rl_1.setBackgroundResource(R.color.white);;
            }




        }
    }
}
