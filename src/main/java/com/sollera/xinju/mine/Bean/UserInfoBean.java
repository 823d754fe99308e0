package com.sollera.xinju.mine.Bean;

/**
 * The signed-in user's profile: id, nickname, picture address, phone number, birthday (yyyy-MM-dd)
 * and gender (0 or 1).
 */
public class UserInfoBean {
    private String juId;
    private String nickName;
    private String picUrl;
    private String mobile;
    private String birthday;
    private int gender;

    public String getJuId() {
        return juId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }
}
