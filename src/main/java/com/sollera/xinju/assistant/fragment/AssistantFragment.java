package com.sollera.xinju.assistant.fragment;

import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.door.activity.DoorActivity;
import com.sollera.xinju.databinding.FragmentAssistantBinding;
import com.sollera.xinju.jiaju.JiaJuActivity;

/**
 * 小助手: the entries to the assistant's screens, the door check, the schedules, the
 * anniversaries and the home devices.
 */
public class AssistantFragment extends BaseFragment<FragmentAssistantBinding> {
    @Override
    protected void initView() {
        super.initView();
        viewBinding.layDoor.setOnClickListener(v -> DoorActivity.show(mContext));
        viewBinding.layRicheng.setOnClickListener(v -> ScheduleActivity.show(mContext, "0"));
        viewBinding.layJinianri.setOnClickListener(v -> ScheduleActivity.show(mContext, "1"));
        viewBinding.layShebei.setOnClickListener(v -> JiaJuActivity.show(mContext));
    }
}
