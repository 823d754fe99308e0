package com.sollera.xinju;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.databinding.DialogLoadingBinding;
import com.sollera.xinju.uitl.PermissionsUtils;
import com.sollera.xinju.xjaq.lovenearby.CoreManager;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.SelectModel;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.intent.PhotoPickerIntent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The base of every screen. It inflates the screen's binding from the type argument, binds the
 * ButterKnife fields and clicks, then runs initArgs(extras), initView() and initData() in turn.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB viewBinding;
    protected Activity mContext;
    protected CoreManager coreManager;
    protected int mWidth;
    protected int mHeight;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        coreManager = new CoreManager(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
        viewBinding = inflateBinding(getClass(), new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
        setContentView(viewBinding.getRoot());
        ButterKnife.bind(this);
        closeOnTitleBack(R.id.mIvtitleY_back);
        closeOnTitleBack(R.id.mIvtitleW_back);
        Bundle extras = getIntent().getExtras();
        if (!initArgs(extras == null ? new Bundle() : extras)) {
            finish();
            return;
        }
        initView();
        initData();
    }

    /** Reads the extras the screen was started with; false closes the screen. */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Calls the static inflate method, with these arguments, of the binding class that the screen
     * (an activity or a fragment) names as its type argument.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB inflateBinding(Class<?> screen, Class<?>[] types, Object... args) {
        Type type = screen.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            screen = screen.getSuperclass();
            type = screen.getGenericSuperclass();
        }
        Class<?> binding = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) binding.getMethod("inflate", types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + binding.getName(), e);
        }
    }

    /** A title bar's back arrow closes the screen, unless the screen handles it itself. */
    private void closeOnTitleBack(int id) {
        View back = findViewById(id);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideDialogLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A dialog with 取消 and 确定. Type "text" shows content as the message and answers onClick();
     * type "edit" shows an input holding content, with hint, and answers onClick(text).
     */
    public void showDialog(String title, String content, String hint, String type, onDialogClick click) {
        showDialog(this, title, content, hint, type, click);
    }

    static void showDialog(Context context, String title, String content, String hint, String type, onDialogClick click) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setNegativeButton("取消", null);
        if ("edit".equals(type)) {
            android.widget.EditText input = new android.widget.EditText(context);
            input.setText(content);
            input.setHint(hint);
            builder.setView(input)
                    .setPositiveButton("确定", (dialog, which) -> click.onClick(input.getText().toString()));
        } else {
            builder.setMessage(content)
                    .setPositiveButton("确定", (dialog, which) -> click.onClick());
        }
        builder.show();
    }

    protected void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        hideDialogLoading();
        super.onDestroy();
    }

    /**
     * Opens the photo picker for up to maxCount photos, with a camera cell when showCamera. The
     * answer comes to onActivityResult with request code 20001 and the chosen files' paths under
     * "select_result".
     */
    protected void getphoto(boolean showCamera, int maxCount) {
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(showCamera);
        intent.setMaxTotal(maxCount);
        intent.setSelectedPaths(new ArrayList<>());
        startActivityForResult(intent, 20001);
    }

    /** Hands the user's answer to a permission request of PermissionsUtils on to it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }

    public interface onDialogClick {
        void onClick();

        void onClick(String text);
    }
}
