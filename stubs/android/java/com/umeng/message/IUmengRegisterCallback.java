package com.umeng.message;

/**
 * Stands in for the UMeng push SDK's IUmengRegisterCallback (see PushAgent): the answer to
 * register(), the device token or why there is none.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
