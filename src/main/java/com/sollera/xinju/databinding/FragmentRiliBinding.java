/*
 * Holds the views of the fragment_rili layout in typed final fields. These are calendar widgets, a
 * swipe-refresh list inside a nested scroll view, text labels, image views, and two included
 * sub-layouts that are exposed as their own binding objects. inflate builds the tree from the
 * layout and calls bind, and bind can also be called on a tree obtained elsewhere. bind looks up
 * all twenty-four ids in the same order as the fields, and the first one not found aborts with a
 * NullPointerException naming it. So a constructed instance always has every field filled.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sollera.xinju.R;
import com.jysq.tong.databinding.LayoutLoadingBinding;
import com.jysq.tong.databinding.LayoutNoMoreBinding;

/**
 * A view binding class for the layout: <code>fragment_rili.xml</code>
 */
public final class FragmentRiliBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final ImageView imDown;

  @NonNull
  public final ImageView imJin;

  @NonNull
  public final ImageView imTianjia;

  @NonNull
  public final ImageView imUp;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJiaqi;

  @NonNull
  public final TextView tvKong;

  @NonNull
  public final TextView tvQuanricheng;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXingqi;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references and does no checking of its own.
   */
  private FragmentRiliBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView chooseDate, @NonNull ImageView imDown, @NonNull ImageView imJin,
      @NonNull ImageView imTianjia, @NonNull ImageView imUp, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout layout, @NonNull View line,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView title, @NonNull TextView tvDay,
      @NonNull TextView tvJiaqi, @NonNull TextView tvKong, @NonNull TextView tvQuanricheng,
      @NonNull TextView tvRiqi, @NonNull TextView tvTitle, @NonNull TextView tvXingqi) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.chooseDate = chooseDate;
    this.imDown = imDown;
    this.imJin = imJin;
    this.imTianjia = imTianjia;
    this.imUp = imUp;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layout = layout;
    this.line = line;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.title = title;
    this.tvDay = tvDay;
    this.tvJiaqi = tvJiaqi;
    this.tvKong = tvKong;
    this.tvQuanricheng = tvQuanricheng;
    this.tvRiqi = tvRiqi;
    this.tvTitle = tvTitle;
    this.tvXingqi = tvXingqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here, because attachment happens
    // through the addView call below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_rili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiliBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break from any point leaves id holding exactly
    // the id that was not found.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.choose_date;
      TextView chooseDate = rootView.findViewById(id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.im_down;
      ImageView imDown = rootView.findViewById(id);
      if (imDown == null) {
        break missingId;
      }

      id = R.id.im_jin;
      ImageView imJin = rootView.findViewById(id);
      if (imJin == null) {
        break missingId;
      }

      id = R.id.im_tianjia;
      ImageView imTianjia = rootView.findViewById(id);
      if (imTianjia == null) {
        break missingId;
      }

      id = R.id.im_up;
      ImageView imUp = rootView.findViewById(id);
      if (imUp == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // The include is located by its id as a plain View, because the included layout's own
      // binding class knows which views it contains.
      View layLoading = rootView.findViewById(id);
      if (layLoading == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so LayoutLoadingBinding.bind only receives a
      // view that was found. It also runs before the remaining lookups of this method.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = rootView.findViewById(id);
      if (layNoMore == null) {
        break missingId;
      }
      // Same pattern for the second include: the wrapper binding, not the raw View, is what
      // reaches the constructor.
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so callers get only View methods on this field unless they cast.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = rootView.findViewById(id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_jiaqi;
      TextView tvJiaqi = rootView.findViewById(id);
      if (tvJiaqi == null) {
        break missingId;
      }

      id = R.id.tv_kong;
      TextView tvKong = rootView.findViewById(id);
      if (tvKong == null) {
        break missingId;
      }

      id = R.id.tv_quanricheng;
      TextView tvQuanricheng = rootView.findViewById(id);
      if (tvQuanricheng == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = rootView.findViewById(id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xingqi;
      TextView tvXingqi = rootView.findViewById(id);
      if (tvXingqi == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The constructor receives the two
      // wrapper bindings in place of the include Views, and the RelativeLayout cast throws a
      // ClassCastException for a root of another type.
      return new FragmentRiliBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          chooseDate, imDown, imJin, imTianjia, imUp, lay1, lay2, binding_layLoading,
          binding_layNoMore, layout, line, refresh, rvRecyclerview1, scrollLayout, title, tvDay,
          tvJiaqi, tvKong, tvQuanricheng, tvRiqi, tvTitle, tvXingqi);
    }
    // For example, if tv_kong were absent, every earlier lookup would pass and id would still hold
    // R.id.tv_kong at the break. getResourceName would then yield its package:id/tv_kong name, and
    // the exception message would end with it, while tv_quanricheng onward would never be looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
