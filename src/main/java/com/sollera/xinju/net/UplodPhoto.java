package com.sollera.xinju.net;

import android.content.Context;
import android.util.Log;

import com.sollera.xinju.nets.BaseBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UplodPhoto {
    private Photoback photoback;
    /**
     * Set on each avatar call, and the observer below reads this field only when the reply
     * arrives, so if two calls overlap, both replies go to the callback of the latest one.
     */
    private PhotobackUser photobackuser;
    private Context context;

    public UplodPhoto(Context context){
     this.context=context;
    }
    public void SetImg(Map<String,String> map,List<File> list,final Photoback photoback){
        this.photoback=photoback;
        List<String> listName=new ArrayList<>();
        if (list!=null&&list.size()>0){
            for (File file:list){
                listName.add("file");
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // list must be non-null here. Index i lines up with listName, which holds one name per
        // file, so an empty list builds no parts.
        for (int i = 0 ; i < list.size(); i++) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), list.get(i));
            parts.add(MultipartBody.Part.createFormData(listName.get(i), list.get(i).getName(), imageBody));
        }
        NetWorkManager.getRequest().upload(parts)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList>>() {
                    // The Disposable is not kept, so once subscribed the upload cannot be
                    // cancelled from this class.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("TAG", "suss: 22222" );
                    }
                    @Override
                    public void onNext(BaseBean<ArrayList> arrayListBaseBean) {
                        Log.e("TAG", "suss: 3333" );
                       // Only code "0" counts as success, and the whole BaseBean goes to the
                       // callback so it can read the uploaded list from its data.
                       if (arrayListBaseBean.getCode().equals("0")){
                           photoback.suss(arrayListBaseBean);
                       }else {
                           photoback.err(arrayListBaseBean.getMessage());
                       }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "suss: 44444" );
                        photoback.err("失败");
                    }
                    @Override
                    public void onComplete() {
                        Log.e("TAG", "suss: 5555555" );
                    }
                });

    }
    public void SetImg(String phon,Map<String,String> map,List<File> list,final PhotobackUser photobackUser){
        this.photobackuser=photobackUser;
        List<String> listName=new ArrayList<>();
        if (list!=null&&list.size()>0){
            for (File file:list){
                listName.add("file");
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0 ; i < list.size(); i++) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), list.get(i));
            parts.add(MultipartBody.Part.createFormData(listName.get(i), list.get(i).getName(), imageBody));
        }
        NetWorkManager.getRequest().uploadTouXiang(NetWorkManager.getToken(),parts)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("TAG", "suss: 22222" );
                    }
                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        Log.e("TAG", "suss: 3333" );
                        if (stringBaseBean.getCode().equals("0")) {
                            // Only the data string is passed on here, unlike the list upload,
                            // which hands over the whole BaseBean.
                            photobackuser.suss(stringBaseBean.getData());
                        } else {
                            photobackuser.err(stringBaseBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "err: 44444" );
                        photobackuser.err("失败");
                    }
                    @Override
                    public void onComplete() {
                        Log.e("TAG", "suss: 5555555" );
                    }
                });

    }
    public interface Photoback {
        void suss(BaseBean<ArrayList> data);
        void err(String msg);
    }
    public interface PhotobackUser {
        void suss(String data);
        void err(String msg);
    }

}
