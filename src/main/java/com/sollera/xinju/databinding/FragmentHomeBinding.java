/*
 * Binds the fragment_home layout: a single bind pass finds 32 required child views under the root
 * and stores them in final fields, so callers never repeat lookups. Four of those views are
 * included layouts, and each is kept as its own binding object (LayoutLoadingBinding,
 * LayoutNoMoreBinding, and two NulldataBinding) rather than as a bare view. inflate creates the
 * tree and hands it to bind, and bind is the only caller of the private constructor. Lookups run
 * in a fixed order, and the first one to come back null stops bind with a NullPointerException
 * naming that ID. As a result, every instance that exists has all 32 fields set.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.MyListView;
import com.jysq.tong.databinding.LayoutLoadingBinding;
import com.jysq.tong.databinding.LayoutNoMoreBinding;
import com.jysq.tong.widget.EmptyView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so the layout's root must be one. bind casts to this type only after
   * every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view looked up, so if it is absent, it is the only one reported even if others are
   * missing too.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layJiNianRi;

  /**
   * Holds a binding for the included view with ID lay_loading. Views inside that include are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout layRanqifuwu;

  @NonNull
  public final LinearLayout layRiCheng;

  /**
   * listemp and listemps are two separate NulldataBinding instances, each built from its own view.
   * They share a binding type but must have distinct IDs in the layout, because findViewById
   * returns only the first match.
   */
  @NonNull
  public final NulldataBinding listemp;

  @NonNull
  public final NulldataBinding listemps;

  @NonNull
  public final ImageView mIvHomeTianqi;

  @NonNull
  public final LinearLayout mIvhomeShop;

  @NonNull
  public final LinearLayout mIvhomeZhoubianyou;

  @NonNull
  public final LinearLayout mLnHomeRanqitousu;

  @NonNull
  public final LinearLayout mLnHomeRqfuwuzhan;

  @NonNull
  public final LinearLayout mLnHomeRqguohu;

  @NonNull
  public final LinearLayout mLnHomeRqjiaofei;

  @NonNull
  public final LinearLayout mLnHomeRqkaihu;

  @NonNull
  public final LinearLayout mLnHomeTehuishangcheng;

  @NonNull
  public final LinearLayout mLnHomefrati;

  /**
   * Typed as MyListView, so the view with ID mLvHomeFra_sch must be that class or a subclass.
   * Otherwise the assignment from findViewById in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final MyListView mLvHomeFraSch;

  @NonNull
  public final MyListView mLvHomeFraTan;

  @NonNull
  public final RecyclerView mRvHomeFraList;

  @NonNull
  public final TextView mTvHomeCity;

  @NonNull
  public final TextView mTvHomeTianqicon;

  @NonNull
  public final TextView mTvHomeWendu;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Despite the tv prefix, this field is a RelativeLayout, and the view with ID tv_goumai must
   * match that type. The same applies to tvYiyuan.
   */
  @NonNull
  public final RelativeLayout tvGoumai;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final RelativeLayout tvYiyuan;

  /**
   * Arguments are matched by position. Twelve child views share the LinearLayout type and seven
   * share TextView, so reordering arguments in bind still compiles but silently swaps which view
   * each field holds.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layJiNianRi, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout layRanqifuwu,
      @NonNull LinearLayout layRiCheng, @NonNull NulldataBinding listemp,
      @NonNull NulldataBinding listemps, @NonNull ImageView mIvHomeTianqi,
      @NonNull LinearLayout mIvhomeShop, @NonNull LinearLayout mIvhomeZhoubianyou,
      @NonNull LinearLayout mLnHomeRanqitousu, @NonNull LinearLayout mLnHomeRqfuwuzhan,
      @NonNull LinearLayout mLnHomeRqguohu, @NonNull LinearLayout mLnHomeRqjiaofei,
      @NonNull LinearLayout mLnHomeRqkaihu, @NonNull LinearLayout mLnHomeTehuishangcheng,
      @NonNull LinearLayout mLnHomefrati, @NonNull MyListView mLvHomeFraSch,
      @NonNull MyListView mLvHomeFraTan, @NonNull RecyclerView mRvHomeFraList,
      @NonNull TextView mTvHomeCity, @NonNull TextView mTvHomeTianqicon,
      @NonNull TextView mTvHomeWendu, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scrollLayout, @NonNull RelativeLayout tvGoumai,
      @NonNull TextView tvLingqu, @NonNull TextView tvText, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull RelativeLayout tvYiyuan) {
    this.rootView = rootView;
    this.empty = empty;
    this.layJiNianRi = layJiNianRi;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layRanqifuwu = layRanqifuwu;
    this.layRiCheng = layRiCheng;
    this.listemp = listemp;
    this.listemps = listemps;
    this.mIvHomeTianqi = mIvHomeTianqi;
    this.mIvhomeShop = mIvhomeShop;
    this.mIvhomeZhoubianyou = mIvhomeZhoubianyou;
    this.mLnHomeRanqitousu = mLnHomeRanqitousu;
    this.mLnHomeRqfuwuzhan = mLnHomeRqfuwuzhan;
    this.mLnHomeRqguohu = mLnHomeRqguohu;
    this.mLnHomeRqjiaofei = mLnHomeRqjiaofei;
    this.mLnHomeRqkaihu = mLnHomeRqkaihu;
    this.mLnHomeTehuishangcheng = mLnHomeTehuishangcheng;
    this.mLnHomefrati = mLnHomefrati;
    this.mLvHomeFraSch = mLvHomeFraSch;
    this.mLvHomeFraTan = mLvHomeFraTan;
    this.mRvHomeFraList = mRvHomeFraList;
    this.mTvHomeCity = mTvHomeCity;
    this.mTvHomeTianqicon = mTvHomeTianqicon;
    this.mTvHomeWendu = mTvHomeWendu;
    this.refresh = refresh;
    this.scrollLayout = scrollLayout;
    this.tvGoumai = tvGoumai;
    this.tvLingqu = tvLingqu;
    this.tvText = tvText;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvYiyuan = tvYiyuan;
  }

  /**
   * Returns the same object that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached tree with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the new root itself rather than
    // the parent. bind then searches the inflated layout, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here by hand after inflation. A null parent with attachToParent true
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on a break, it names the view that failed.
    int id;
    // Each of the 32 checks breaks out of this block on null. Only a full pass reaches the return,
    // and code after the block runs only on failure.
    missingId: {
      id = R.id.empty;
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_jiNianRi;
      LinearLayout layJiNianRi = rootView.findViewById(id);
      if (layJiNianRi == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Included layouts are found as plain Views, null-checked, and then wrapped. The wrapping
      // call only ever receives a view that exists.
      View layLoading = rootView.findViewById(id);
      if (layLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = rootView.findViewById(id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_ranqifuwu;
      LinearLayout layRanqifuwu = rootView.findViewById(id);
      if (layRanqifuwu == null) {
        break missingId;
      }

      id = R.id.lay_riCheng;
      LinearLayout layRiCheng = rootView.findViewById(id);
      if (layRiCheng == null) {
        break missingId;
      }

      id = R.id.listemp;
      // Same NulldataBinding path as listemps below. Each include gets its own binding built from
      // its own view.
      View listemp = rootView.findViewById(id);
      if (listemp == null) {
        break missingId;
      }
      NulldataBinding binding_listemp = NulldataBinding.bind(listemp);

      id = R.id.listemps;
      View listemps = rootView.findViewById(id);
      if (listemps == null) {
        break missingId;
      }
      NulldataBinding binding_listemps = NulldataBinding.bind(listemps);

      id = R.id.mIvHome_tianqi;
      ImageView mIvHomeTianqi = rootView.findViewById(id);
      if (mIvHomeTianqi == null) {
        break missingId;
      }

      id = R.id.mIvhome_shop;
      LinearLayout mIvhomeShop = rootView.findViewById(id);
      if (mIvhomeShop == null) {
        break missingId;
      }

      id = R.id.mIvhome_zhoubianyou;
      LinearLayout mIvhomeZhoubianyou = rootView.findViewById(id);
      if (mIvhomeZhoubianyou == null) {
        break missingId;
      }

      id = R.id.mLn_home_ranqitousu;
      LinearLayout mLnHomeRanqitousu = rootView.findViewById(id);
      if (mLnHomeRanqitousu == null) {
        break missingId;
      }

      id = R.id.mLn_home_rqfuwuzhan;
      LinearLayout mLnHomeRqfuwuzhan = rootView.findViewById(id);
      if (mLnHomeRqfuwuzhan == null) {
        break missingId;
      }

      id = R.id.mLn_home_rqguohu;
      LinearLayout mLnHomeRqguohu = rootView.findViewById(id);
      if (mLnHomeRqguohu == null) {
        break missingId;
      }

      id = R.id.mLn_home_rqjiaofei;
      LinearLayout mLnHomeRqjiaofei = rootView.findViewById(id);
      if (mLnHomeRqjiaofei == null) {
        break missingId;
      }

      id = R.id.mLn_home_rqkaihu;
      LinearLayout mLnHomeRqkaihu = rootView.findViewById(id);
      if (mLnHomeRqkaihu == null) {
        break missingId;
      }

      id = R.id.mLn_home_tehuishangcheng;
      LinearLayout mLnHomeTehuishangcheng = rootView.findViewById(id);
      if (mLnHomeTehuishangcheng == null) {
        break missingId;
      }

      id = R.id.mLn_homefrati;
      LinearLayout mLnHomefrati = rootView.findViewById(id);
      if (mLnHomefrati == null) {
        break missingId;
      }

      id = R.id.mLvHomeFra_sch;
      MyListView mLvHomeFraSch = rootView.findViewById(id);
      if (mLvHomeFraSch == null) {
        break missingId;
      }

      id = R.id.mLvHomeFra_tan;
      MyListView mLvHomeFraTan = rootView.findViewById(id);
      if (mLvHomeFraTan == null) {
        break missingId;
      }

      id = R.id.mRvHomeFra_list;
      RecyclerView mRvHomeFraList = rootView.findViewById(id);
      if (mRvHomeFraList == null) {
        break missingId;
      }

      id = R.id.mTvHome_city;
      TextView mTvHomeCity = rootView.findViewById(id);
      if (mTvHomeCity == null) {
        break missingId;
      }

      id = R.id.mTvHome_tianqicon;
      TextView mTvHomeTianqicon = rootView.findViewById(id);
      if (mTvHomeTianqicon == null) {
        break missingId;
      }

      id = R.id.mTvHome_wendu;
      TextView mTvHomeWendu = rootView.findViewById(id);
      if (mTvHomeWendu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_goumai;
      // Assignment to RelativeLayout, so a tv_goumai view of another type fails here with
      // ClassCastException rather than a NullPointerException.
      RelativeLayout tvGoumai = rootView.findViewById(id);
      if (tvGoumai == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      TextView tvLingqu = rootView.findViewById(id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_yiyuan;
      RelativeLayout tvYiyuan = rootView.findViewById(id);
      if (tvYiyuan == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly. With the shared
      // types, the compiler cannot catch a swap.
      return new FragmentHomeBinding((LinearLayout) rootView, empty, layJiNianRi, binding_layLoading,
          binding_layNoMore, layRanqifuwu, layRiCheng, binding_listemp, binding_listemps,
          mIvHomeTianqi, mIvhomeShop, mIvhomeZhoubianyou, mLnHomeRanqitousu, mLnHomeRqfuwuzhan,
          mLnHomeRqguohu, mLnHomeRqjiaofei, mLnHomeRqkaihu, mLnHomeTehuishangcheng, mLnHomefrati,
          mLvHomeFraSch, mLvHomeFraTan, mRvHomeFraList, mTvHomeCity, mTvHomeTianqicon,
          mTvHomeWendu, refresh, scrollLayout, tvGoumai, tvLingqu, tvText, tvTitle1, tvTitle2,
          tvYiyuan);
    }
    // Example: if tv_title1 is missing, the 29 earlier lookups succeed, the 30th breaks out with
    // id equal to R.id.tv_title1, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
