/*
 * Fetches the signed-in user's profile with the token from NetWorkManager, runs the request on an
 * io thread and delivers the result on the main thread to a UserBack callback. A code of "0" calls
 * sucss and then saves the juId and the serialized user data into AccountInfo. Any other code
 * passes the server message to erry, and a transport error passes "失败".
 */
package com.sollera.xinju.api;

import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class GetUserApi {



    /**
     * Has a void return type, so it is an ordinary method called on an instance, not the
     * constructor.
     */
    public  void GetUserApi(UserBack back){

        Map<String, String> access_token = NetWorkManager.getToken();
        NetWorkManager.getRequest().GetUserInfo(access_token)
                                         .subscribeOn(Schedulers.io())
                                         .unsubscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoModelBase) {
                        if(userInfoModelBase.getCode().equals("0")){
                            // sucss runs before AccountInfo is updated, so a callback that reads
                            // AccountInfo there still sees the previous juId and user data.
                            back.sucss(userInfoModelBase);
                            AccountInfo.setJuId(userInfoModelBase.getData().getJuId().toString());
                            AccountInfo.setUserinfo(ToolUtil.beanToString(userInfoModelBase.getData()));
                        }else {
                            back.erry(userInfoModelBase.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        back.erry("失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * erry receives either the server's message or the fixed text "失败", so a caller cannot tell a
     * rejected request from a failed connection by type alone.
     */
    public interface UserBack{

        void sucss(BaseBean<UserInfoBean> info);
        void  erry(String info);

    }

}
