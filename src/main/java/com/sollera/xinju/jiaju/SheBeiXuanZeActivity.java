/*
 * Lets the user pick a device model from a three-level category tree. A left list shows the top
 * categories. A right list shows the groups of the selected category, and each group holds a
 * nested grid of items. Tapping an item opens addSheiBeiActivity with the item's id and name and
 * closes this screen. initData() builds both adapters before getList() fetches the tree, because
 * the response handler writes into both. Which category is selected is kept in each category
 * bean's isSel flag. The click listener sets it, and OrderViewHolder reads it to choose the row
 * colour.
 */
package com.sollera.xinju.jiaju;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivitySheBeiXuanZeBinding;
import com.sollera.xinju.jiaju.bean.FenLeiBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SheBeiXuanZeActivity extends BaseActivity<ActivitySheBeiXuanZeBinding> {
   /**
    * Left list of top-level categories, bound through OrderViewHolder.
    */
   private RecyclerAdapter<FenLeiBean> adapter_title;
   /**
    * Right list of the selected category's groups, bound through OrderViewHolder1.
    */
   private RecyclerAdapter<FenLeiBean.ChildrenListDTO> adapter_shebei;
    private int currentPage = 1;
    int zongItem = 0;
    /**
     * After a load, this holds the same bean objects the title adapter shows. The click loop can
     * therefore change isSel on them and have the rows repaint.
     */
    List<FenLeiBean> list_title = new ArrayList<>();
    /**
     * The initial, empty data for the group list. A load or a category tap replaces it through
     * setDataList.
     */
    List<FenLeiBean.ChildrenListDTO> list_shebei = new ArrayList<>();
    /**
     * Holds the category request's subscription so that onDestroy() can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context,SheBeiXuanZeActivity.class);
        context.startActivity(intent);
    }

    String name = "";
    String yue = "3";
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("选择设备");
    }

    @Override
    protected void initData() {
        super.initData();
        // Both adapters must exist before getList() runs, because its onNext sets data on
        // adapter_title and adapter_shebei.
        title();
        shebei();
        getList();
    }


    public void title() {
        // Every row uses item_title, so the view type is always that layout id.
        viewBinding.rvTitle.setAdapter(adapter_title = new RecyclerAdapter<FenLeiBean>() {
            @Override
            protected ViewHolder<FenLeiBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, FenLeiBean bean) {
                return R.layout.item_title;
            }
        });
        adapter_title.setDataList(list_title);

        adapter_title.setListener(new RecyclerAdapter.AdapterListener<FenLeiBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<FenLeiBean> holder, FenLeiBean article) {
                // Clears every flag and then sets only the one whose id matches the tapped
                // category. For example, with three categories and the second one tapped, only the
                // second ends up with isSel true.
                for (int i = 0;i<list_title.size();i++) {
                    list_title.get(i).setSel(false);
                    if (article.getId() == list_title.get(i).getId()) {
                        list_title.get(i).setSel(true);
                    }
                }
                // The right-hand list switches to the tapped category's groups before both lists
                // redraw.
                adapter_shebei.setDataList(article.getChildrenList());
                adapter_shebei.notifyDataSetChanged();
                adapter_title.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<FenLeiBean> holder, FenLeiBean article) {

            }
        });

    }


    public void shebei() {
        // Every group row uses item_shebeixiangqing and is bound by OrderViewHolder1.
        viewBinding.rvSheibei.setAdapter(adapter_shebei = new RecyclerAdapter<FenLeiBean.ChildrenListDTO>() {
            @Override
            protected ViewHolder<FenLeiBean.ChildrenListDTO> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder1(root);
            }

            @Override
            protected int getItemViewType(int position, FenLeiBean.ChildrenListDTO bean) {
                return R.layout.item_shebeixiangqing;
            }
        });
        adapter_shebei.setDataList(list_shebei);

        // Group rows react to nothing. Selection happens on the items inside each row's nested
        // grid.
        adapter_shebei.setListener(new RecyclerAdapter.AdapterListener<FenLeiBean.ChildrenListDTO>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<FenLeiBean.ChildrenListDTO> holder, FenLeiBean.ChildrenListDTO article) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<FenLeiBean.ChildrenListDTO> holder, FenLeiBean.ChildrenListDTO article) {

            }
        });

    }
    /**
     * Requests the category tree with the token and no query values. The call is tracked in
     * disposables.
     */
    private void getList() {
        showLoading();
        HashMap<String,String> map = new HashMap<>();
        NetWorkManager.getRequest().getwuLianFenLei(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ArrayList<FenLeiBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean<ArrayList<FenLeiBean>> listBaseBean) {
                if (listBaseBean.getCode().equals("0")) {


                    // The first category starts selected. For example, for a response [A, B], A is
                    // highlighted and A's groups fill the right list.
                    if (listBaseBean.getData().size()>0){
                        listBaseBean.getData().get(0).setSel(true);
                        // If the first category has no groups, the right list keeps its earlier
                        // data, which is empty on the first load.
                        if (listBaseBean.getData().get(0).getChildrenList().size()>0){
                            adapter_shebei.setDataList(listBaseBean.getData().get(0).getChildrenList());
                            adapter_shebei.notifyDataSetChanged();
                        }
                    }
                    // list_title is refilled with the same objects the adapter receives, so the
                    // click listener's loop works on the displayed beans.
                    list_title.clear();
                    list_title.addAll(listBaseBean.getData());
                    adapter_title.setDataList(listBaseBean.getData());
                    adapter_title.notifyDataSetChanged();
                } else {
                    ToolUtil.showTip(mContext, listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToolUtil.showTip(mContext, "失败");
                hideDialogLoading();
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A category request still in flight is dropped with the screen.
        disposables.clear();
        super.onDestroy();
    }




    /**
     * Category row. A selected category gets a white background and the others get cfff9fafa, so
     * rebinding after a click moves the highlight.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<FenLeiBean> {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.lay_item)
        LinearLayout lay_item;

        public OrderViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onBind(FenLeiBean bean) {
            tv_title.setText(bean.getName());

            if (bean.isSel()){
                lay_item.setBackgroundColor(getResources().getColor(R.color.white));
            }else {
                lay_item.setBackgroundColor(getResources().getColor(R.color.cfff9fafa));
            }
        }
    }

    /**
     * Group row with its own nested grid. Each bind builds a new adapter and listener, so a
     * recycled row never keeps the previous group's grid or items.
     */
    public class OrderViewHolder1 extends RecyclerAdapter.ViewHolder<FenLeiBean.ChildrenListDTO> {

        @BindView(R.id.rv_shebeitu)
        RecyclerView rv_shebeitu;
        @BindView(R.id.tv_name)
        TextView tv_name;

        private RecyclerAdapter<FenLeiBean.ChildrenListDTO.ChildrenListDTOS> adapter_neirong;
        List<FenLeiBean.ChildrenListDTO.ChildrenListDTOS> list_neirong = new ArrayList<>();
        public OrderViewHolder1(View root) {
            super(root);
        }

        @Override
        protected void onBind(FenLeiBean.ChildrenListDTO bean) {
            tv_name.setText(bean.getName());

            rv_shebeitu.setAdapter(adapter_neirong = new RecyclerAdapter<FenLeiBean.ChildrenListDTO.ChildrenListDTOS>() {
                @Override
                protected ViewHolder<FenLeiBean.ChildrenListDTO.ChildrenListDTOS> onCreateViewHolder(View root, int viewType) {
                    return new OrderViewHolder2(root);
                }

                @Override
                protected int getItemViewType(int position, FenLeiBean.ChildrenListDTO.ChildrenListDTOS bean) {
                    return R.layout.item_shebeitu;
                }
            });
            // The adapter starts on the holder's own list, and the group's children replace it
            // further down.
            adapter_neirong.setDataList(list_neirong);

            adapter_neirong.setListener(new RecyclerAdapter.AdapterListener<FenLeiBean.ChildrenListDTO.ChildrenListDTOS>() {
                @Override
                public void onItemClick(RecyclerAdapter.ViewHolder<FenLeiBean.ChildrenListDTO.ChildrenListDTOS> holder, FenLeiBean.ChildrenListDTO.ChildrenListDTOS article) {
                    // The id is passed as text. finish() closes this screen after the next one
                    // starts.
                    addSheiBeiActivity.show(mContext,article.getId()+"",article.getName());
                    finish();
                }

                @Override
                public void onItemLongClick(RecyclerAdapter.ViewHolder<FenLeiBean.ChildrenListDTO.ChildrenListDTOS> holder, FenLeiBean.ChildrenListDTO.ChildrenListDTOS article) {

                }
            });


            adapter_neirong.setDataList(bean.getChildrenList());
            adapter_neirong.notifyDataSetChanged();
        }
    }

    /**
     * Item tile showing the name and, when there is one, a picture loaded by Glide.
     */
    public class OrderViewHolder2 extends RecyclerAdapter.ViewHolder<FenLeiBean.ChildrenListDTO.ChildrenListDTOS> {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.im_img)
        ImageView im_img;

        public OrderViewHolder2(View root) {
            super(root);
        }

        @Override
        protected void onBind(FenLeiBean.ChildrenListDTO.ChildrenListDTOS bean) {
            tv_title.setText(bean.getName());
            // Loads an image only when a URL exists. Placeholder and error both use default_error.
            // Without one, a reused cell goes back to the layout's jj_device icon.
            if (bean.getPicUrl()!=null){
                Glide.with(mContext)
                        .load(bean.getPicUrl())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .into(im_img);
            }else {
                Glide.clear(im_img);
                im_img.setImageResource(R.drawable.jj_device);
            }
        }
    }

}
