package com.sollera.xinju.jieyou.bean;

import java.util.List;

/**
 * One letter with its exchange: the letter's text, place, time, author and recipient, the addresses
 * of the author's picture and the letter paper, the replies it received, and the letters and
 * replies of the thread.
 */
public class fachuBean {
    private int userId;
    private int toUserId;
    private String toUser;
    private String letterContent;
    private String location;
    private String createTime;
    private String penName;
    private String avatar;
    private String writingPaperUrl;
    private List<ReplyLettersBean> replyLetters;
    private List<WriteAndReplyBean> writeAndReply;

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

    public String getAvatar() {
        return avatar;
    }

    public String getWritingPaperUrl() {
        return writingPaperUrl;
    }

    public List<ReplyLettersBean> getReplyLetters() {
        return replyLetters;
    }

    public List<WriteAndReplyBean> getWriteAndReply() {
        return writeAndReply;
    }

    /**
     * One reply to the letter: who wrote it, its text and time, its read status (0 unread), and the
     * ids that open it.
     */
    public static class ReplyLettersBean {
        private int letterId;
        private int userId;
        private int fromUserId;
        private String userPenName;
        private String content;
        private String createTime;
        private int readStatus;

        public int getLetterId() {
            return letterId;
        }

        public int getUserId() {
            return userId;
        }

        public int getFromUserId() {
            return fromUserId;
        }

        public String getUserPenName() {
            return userPenName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadStatus() {
            return readStatus;
        }
    }

    /**
     * One letter or reply of the thread: its ids, author, recipient, text, time and read status (0
     * unread).
     */
    public static class WriteAndReplyBean {
        private int id;
        private int letterId;
        private String userPenName;
        private String content;
        private String toUser;
        private String letterContent;
        private String createTime;
        private int readStatus;

        public int getId() {
            return id;
        }

        public int getLetterId() {
            return letterId;
        }

        public String getUserPenName() {
            return userPenName;
        }

        public String getContent() {
            return content;
        }

        public String getToUser() {
            return toUser;
        }

        public String getLetterContent() {
            return letterContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadStatus() {
            return readStatus;
        }
    }
}
