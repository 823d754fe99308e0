package com.sollera.xinju.xjaq.lovenearby.ui.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.databinding.ActivityImagesPreviewBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Shows the pictures of "images" full screen, one a page, from "position" on, with "n/total" above.
 * With "change_selected" a box ticks or unticks each; the answer then holds the ticked ones' paths
 * under "select_result".
 */
public class MultiImagePreviewActivity extends BaseActivity<ActivityImagesPreviewBinding> {
    private ArrayList<String> images;
    private int position;
    private boolean changeSelected;
    private final Set<String> unticked = new HashSet<>();

    @Override
    protected boolean initArgs(Bundle bundle) {
        images = bundle.getStringArrayList("images");
        position = bundle.getInt("position");
        changeSelected = bundle.getBoolean("change_selected");
        return images != null && !images.isEmpty();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(MultiImagePreviewActivity.this).load(images.get(page)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                show(page);
            }
        });
        viewBinding.checkBox.setVisibility(changeSelected ? View.VISIBLE : View.GONE);
        viewBinding.checkBox.setOnClickListener(v -> {
            String path = images.get(viewBinding.viewPager.getCurrentItem());
            if (viewBinding.checkBox.isChecked()) {
                unticked.remove(path);
            } else {
                unticked.add(path);
            }
            answer();
        });
        viewBinding.viewPager.setCurrentItem(position);
        show(position);
        if (changeSelected) {
            answer();
        }
    }

    private void show(int page) {
        viewBinding.indexCountTv.setText((page + 1) + "/" + images.size());
        viewBinding.checkBox.setChecked(!unticked.contains(images.get(page)));
    }

    /** The ticked pictures, in their order, for the screen that opened the preview. */
    private void answer() {
        ArrayList<String> ticked = new ArrayList<>(images);
        ticked.removeAll(unticked);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", ticked));
    }
}
