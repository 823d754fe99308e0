/*
 * Connects the next and skip buttons of SetPasswordActivity to its OnClick method through
 * debouncing listeners, and removes them in unbind. The constructors look up views from the
 * window's decor view unless another root is given. Each required id must exist or binding throws.
 * unbind may run only once, since a second call finds target already null and throws.
 */
package com.sollera.xinju.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View tvXiayibu;

  private View tvZanbushezhi;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "method 'OnClick'");
    tvXiayibu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zanbushezhi, "method 'OnClick'");
    tvZanbushezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references they hold to the activity; nulling the target
    // field alone would not.
    tvXiayibu.setOnClickListener(null);
    tvXiayibu = null;
    tvZanbushezhi.setOnClickListener(null);
    tvZanbushezhi = null;
  }
}
