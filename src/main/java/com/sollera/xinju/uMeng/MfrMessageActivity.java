package com.sollera.xinju.uMeng;

import com.umeng.message.UmengNotifyClickActivity;

/**
 * Adds nothing; notification click handling is entirely inherited from UmengNotifyClickActivity.
 */
public class MfrMessageActivity extends UmengNotifyClickActivity {
}
