package com.sollera.xinju.xjaq.lovenearby.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.mine.Bean.UserInfoBean;

/**
 * Shows the avatar of a chat user, found by the user's chat id. The signed-in user's own picture
 * is the one in the stored user info; a user without a known picture gets the default avatar.
 */
public class AvatarHelper {
    private static final AvatarHelper INSTANCE = new AvatarHelper();

    public static AvatarHelper getInstance() {
        return INSTANCE;
    }

    public void displayAvatar(String userId, ImageView imageView) {
        displayAvatar(userId, imageView, true);
    }

    /** isThumb asks for the small picture; the stored user info holds one picture for both. */
    public void displayAvatar(String userId, ImageView imageView, boolean isThumb) {
        String url = null;
        UserInfoBean self = AccountInfo.getUserInfoBean();
        if (self != null && !userId.isEmpty() && userId.equals(AccountInfo.getXmppUserID())) {
            url = self.getPicUrl();
        }
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.avatar_normal);
        } else {
            Glide.with(imageView.getContext()).load(url)
                    .placeholder(R.drawable.avatar_normal).error(R.drawable.avatar_normal).into(imageView);
        }
    }
}
