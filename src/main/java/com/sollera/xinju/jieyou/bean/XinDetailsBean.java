package com.sollera.xinju.jieyou.bean;

/**
 * Whole response of a letter request: the result code, the message, and the letter in data.
 */
public class XinDetailsBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One letter: text, place, time, author and recipient, like and collect state for the user
     * (greater than 0 when set), whether the user wrote it (0 when not), and the addresses of the
     * author's picture and the letter paper.
     */
    public static class DataBean {
        private int id;
        private int userId;
        private int toUserId;
        private String toUser;
        private String letterContent;
        private String location;
        private String createTime;
        private String penName;
        private int likeCount;
        private int isLike;
        private int isCollect;
        private int isMyself;
        private String avatar;
        private String writingPaperUrl;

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

        public String getLocation() {
            return location;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPenName() {
            return penName;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsMyself() {
            return isMyself;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWritingPaperUrl() {
            return writingPaperUrl;
        }
    }
}
