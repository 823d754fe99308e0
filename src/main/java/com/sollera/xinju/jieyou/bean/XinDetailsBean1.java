package com.sollera.xinju.jieyou.bean;

import java.util.List;

/**
 * One page of public letters and the total count the server reports.
 */
public class XinDetailsBean1 {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One letter in a list: text, author, time, distance in km, like and collect state for the user
     * (0 when not set) and whether the user wrote it (0 when not).
     */
    public static class RecordsBean {
        private int id;
        private int userId;
        private String toUser;
        private String letterContent;
        private double distance;
        private String penName;
        private String createTime;
        private int likeCount;
        private int isLike;
        private int isCollect;
        private int isMyself;
        private String avatar;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getToUser() {
            return toUser;
        }

        public String getLetterContent() {
            return letterContent;
        }

        public double getDistance() {
            return distance;
        }

        public String getPenName() {
            return penName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsMyself() {
            return isMyself;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
