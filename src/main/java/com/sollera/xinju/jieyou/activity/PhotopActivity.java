/*
 * Loads the image at the "url" extra into img with Glide and closes the screen when the image is
 * tapped. show is the way in that puts that extra on the Intent.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.databinding.ActivityPhotopBinding;

public class PhotopActivity  extends BaseActivity<ActivityPhotopBinding> {
    String url = "";
    public static void show(Context mContext,String url) {
        Intent intent = new Intent();
        intent.setClass(mContext, PhotopActivity.class);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The url stored here is what initView later passes to Glide.
        url=bundle.getString("url");

        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
       Glide.with(mContext).load(url).into(viewBinding.img);

        // A tap anywhere on the image finishes the activity and returns to the previous screen.
        viewBinding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
