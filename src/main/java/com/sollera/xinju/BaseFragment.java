/*
 * Each fragment takes its context and a CoreManager when attached, inflates its binding in
 * onCreateView by reflection from the subclass's type argument, then binds views and runs setup
 * once the view exists. The loading helpers forward to the host only when it is a BaseActivity and
 * otherwise do nothing, also when detached. The dialog helper reuses BaseActivity's static builder
 * with the attached context.
 */
package com.sollera.xinju;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.xjaq.lovenearby.CoreManager;

import butterknife.ButterKnife;

/**
 * The base of every tab and page: it inflates the binding named as type argument, binds the
 * ButterKnife fields and clicks, then runs initView() and initData(). Loading and dialogs go
 * through the hosting BaseActivity.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB viewBinding;
    protected Context mContext;
    protected CoreManager coreManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // A new CoreManager is made on every attach, so it follows the current context.
        coreManager = new CoreManager(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the three-argument inflate with attach false, because the fragment system adds the
        // returned root to the container itself.
        viewBinding = BaseActivity.inflateBinding(getClass(),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here means the root returned above is in place; initView and initData rerun
        // whenever the view is recreated, as on return from the back stack.
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoading();
        }
    }

    public void hideDialogLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideDialogLoading();
        }
    }

    public void showDialog(String title, String content, String hint, String type, BaseActivity.onDialogClick click) {
        // mContext is set only in onAttach, so this needs the fragment to be attached.
        BaseActivity.showDialog(mContext, title, content, hint, type, click);
    }
}
