/*
 * Carries up to two strings plus a label that says what they mean, for passing data between parts
 * of the app.
 */
package com.sollera.xinju.mode;

/**
 * @desc 用于传递数据的eventbus
 */
public class eventbus {
    /**
     * msg1 msg2:传递的数据
     * biaoshi：用来对此次传输数据进行解释
     */
    String msg1 = "";
    String msg2 = "";
    String biaoshi = "";

    /**
     * The label comes first, then the data.
     */
    public eventbus(String biaoshi,String msg1) {
        this.msg1 = msg1;
        this.biaoshi = biaoshi;
    }

    /**
     * Only msg1 is set; biaoshi and msg2 keep their empty-string defaults rather than null.
     */
    public eventbus(String msg1) {
        this.msg1 = msg1;
    }

    public eventbus(String biaoshi,String msg1,String msg2) {
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.biaoshi = biaoshi;
    }
    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public String getBiaoshi() {
        return biaoshi;
    }


}
