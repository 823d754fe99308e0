/*
 * Connects the six clickable views of LoginActivity to its onClick method in ButterKnife's binding
 * style. The constructor finds each view by id under a root view and attaches a
 * DebouncingOnClickListener that forwards the view to target.onClick, where the id picks the
 * action. unbind detaches every listener and drops all references, and it may run only once.
 */
package com.sollera.xinju.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvYanzhengmaView;

  private View tvYanzhengView;

  private View tvWangjimimaView;

  private View tvDenglu;

  private View layZhuceView;

  private View imGuanbiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the bound method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "method 'onClick'");
    tvYanzhengmaView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being dispatched, which limits double submits of login or code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzheng, "method 'onClick'");
    tvYanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "method 'onClick'");
    tvWangjimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_denglu, "method 'onClick'");
    tvDenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_zhuce, "method 'onClick'");
    layZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_guanbi, "method 'onClick'");
    imGuanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected; target is cleared first so the activity is no longer
    // referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the views stop holding anonymous
    // listeners that capture target.
    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
    tvYanzhengView.setOnClickListener(null);
    tvYanzhengView = null;
    tvWangjimimaView.setOnClickListener(null);
    tvWangjimimaView = null;
    tvDenglu.setOnClickListener(null);
    tvDenglu = null;
    layZhuceView.setOnClickListener(null);
    layZhuceView = null;
    imGuanbiView.setOnClickListener(null);
    imGuanbiView = null;
  }
}
