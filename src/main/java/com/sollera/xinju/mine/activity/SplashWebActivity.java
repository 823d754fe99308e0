/*
 * Shows a privacy policy page in a WebView with JavaScript on, and titles the screen with it. The
 * "type" extra picks the layout: "4" shows an agree/disagree bar and hides the back arrow, while
 * any other value shows only the back arrow. Agreeing stores false through AccountInfo.setIsfirst,
 * opens the login screen and closes this one. Disagreeing stores true and closes without opening
 * login.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.login.LoginActivity;
import com.jysq.tong.util.StatusBarUtil;

public class SplashWebActivity extends Activity {

    private Context mContext;
    private TextView mtongyi;
    private TextView mbutongyi;
    private TextView mTvtitleYTitle;
    private WebView mWvpweb;
    private String type = "4";
    private ImageView mIvtitleYBack;
    private LinearLayout mLntongyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        setContentView(R.layout.activity_p_web);
        mtongyi = (TextView) findViewById(R.id.mtongyi);
        mbutongyi = (TextView) findViewById(R.id.mbutongyi);
        mTvtitleYTitle = (TextView) findViewById(R.id.mTvtitleY_title);
        mWvpweb = (WebView) findViewById(R.id.mWvpweb);
        mIvtitleYBack = (ImageView) findViewById(R.id.mIvtitleY_back);
        mLntongyi = (LinearLayout) findViewById(R.id.mLntongyi);

        Log.e("TAG", "inits: pppppppppppppp" );
        mContext = SplashWebActivity.this;

        // Finishing after LoginActivity.show takes this screen off the back stack, so pressing
        // back from login does not return to the consent page.
        mtongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountInfo.setIsfirst(false);
                LoginActivity.show(mContext);
                SplashWebActivity.this.finish();
            }
        });
        // Declining stores true again and only closes the screen, so no login screen is started
        // from here.
        mbutongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountInfo.setIsfirst(true);
                SplashWebActivity.this.finish();
            }
        });
        mIvtitleYBack.setOnClickListener(view -> {
                finish();
        });
        mTvtitleYTitle.setText("隐私政策");

        // The "type" extra must be present, because equals is called directly on the value
        // getStringExtra returns. Only the exact string "4" selects the consent layout, and other
        // values such as "1" show the plain back-arrow view.
        if (getIntent().getStringExtra("type").equals("4")) {
            mLntongyi.setVisibility(View.VISIBLE);
            mIvtitleYBack.setVisibility(View.GONE);
        } else {
            mLntongyi.setVisibility(View.GONE);
            mIvtitleYBack.setVisibility(View.VISIBLE);

        }
        mWvpweb.loadUrl("https://app.example:10030/jax/privacy.html");

        // JavaScript and the chrome client are configured on the same WebView that loadUrl was
        // just called on.
        mWvpweb.getSettings().setJavaScriptEnabled(true);
        mWvpweb.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

}
