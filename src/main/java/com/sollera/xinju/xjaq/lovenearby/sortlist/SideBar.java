package com.sollera.xinju.xjaq.lovenearby.sortlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter index beside a sorted member list (activity_room_all_member, fragment_room). Only the
 * form their layouts inflate.
 */
public class SideBar extends View {
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
