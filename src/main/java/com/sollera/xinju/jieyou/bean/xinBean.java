package com.sollera.xinju.jieyou.bean;

import java.util.List;

/**
 * One page of the user's mailbox or of a letter's public replies, and the total count the server
 * reports.
 */
public class xinBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One letter in the mailbox: its ids, text, author, recipient, time, distance in km, read
     * status (0 unread) and like and collect state for the user (0 when not set).
     */
    public static class RecordsBean {
        private int id;
        private int userId;
        private int toUserId;
        private String toUser;
        private String letterContent;
        private double distance;
        private String penName;
        private String createTime;
        private int likeCount;
        private int readStatus;
        private int isLike;
        private int isCollect;
        private String avatar;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getToUserId() {
            return toUserId;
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

        public int getReadStatus() {
            return readStatus;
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

        public String getAvatar() {
            return avatar;
        }
    }
}
