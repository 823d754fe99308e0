package com.sollera.xinju.jieyou.bean;

import java.util.List;

/**
 * Whole response of the message list: the result code, the messages grouped by date in data, and
 * the total count.
 */
public class XiaoXiBean {
    private String code;
    private List<DataBean> data;
    private int total;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The messages of one date.
     */
    public static class DataBean {
        private String time;
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One message: its id, text, time, read status (0 unread), the type that decides what it
         * opens, and the letter or record it points to.
         */
        public static class ListBean {
            private String id;
            private String content;
            private String createTime;
            private int readStatus;
            private String type;
            private int letterId;
            private int tempId;

            public String getId() {
                return id;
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

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }

            public String getType() {
                return type;
            }

            public int getLetterId() {
                return letterId;
            }

            public int getTempId() {
                return tempId;
            }
        }
    }
}
