package com.sollera.xinju.uitl;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers shared by the screens: tips, input rules and JSON conversion of beans.
 */
public class ToolUtil {
    private static final Gson gson = new Gson();

    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A password is 8 to 18 letters and digits, with at least one of each. */
    public static boolean isPassword(String password) {
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,18}$");
    }

    public static String beanToString(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T stringToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** The reminder choices: minutes before the time, and their labels. */
    private static final String[][] REMINDERS = {{"0", "正点提醒"}, {"10", "提前10分钟"}, {"30", "提前30分钟"},
            {"60", "提前1小时"}, {"1440", "提前1天"}, {"2880", "提前2天"}, {"4320", "提前3天"}};
    /** The time ranges of a list: its label, and the months ahead it reaches (0: all). */
    private static final String[][] RANGES = {{"0", "全部"}, {"1", "一个月内"}, {"3", "三个月内"}, {"6", "半年内"},
            {"12", "一年内"}};

    public static List<String> mtimeFenList() {
        return labels(REMINDERS);
    }

    /** Minutes to their reminder label; other values to the first label. */
    public static String mtimefen1(String minutes) {
        return find(REMINDERS, 0, minutes, 1);
    }

    /** A reminder label to its minutes; other labels to "0". */
    public static String mtimefen2(String label) {
        return find(REMINDERS, 1, label, 0);
    }

    public static int getFenString(String label) {
        return Integer.parseInt(mtimefen2(label));
    }

    public static List<String> mtimeList() {
        return labels(RANGES);
    }

    /** A range label to the months it reaches, as the lists' "num"; other labels to "0". */
    public static String mtime1(String label) {
        return find(RANGES, 1, label, 0);
    }

    private static List<String> labels(String[][] table) {
        List<String> labels = new ArrayList<>();
        for (String[] row : table) {
            labels.add(row[1]);
        }
        return labels;
    }

    private static String find(String[][] table, int from, String value, int to) {
        for (String[] row : table) {
            if (row[from].equals(value)) {
                return row[to];
            }
        }
        return table[0][to];
    }

    /** A mainland mobile number: 11 digits, starting with 1 and a digit from 3 to 9. */
    public static boolean checkMobileNumber(String mobile) {
        return mobile.matches("^1[3-9]\\d{9}$");
    }

    /** The weekdays of a scene's reminder: the backend's code, and the chip's character. */
    private static final String[][] WEEKDAYS = {{"1", "一"}, {"2", "二"}, {"3", "三"}, {"4", "四"}, {"5", "五"},
            {"6", "六"}, {"7", "日"}};

    /** A weekday character ("一" to "日") to its code, "1" (Monday) to "7" (Sunday). */
    public static String xingqi(String name) {
        return find(WEEKDAYS, 1, name, 0);
    }

    /** A weekday code to its character; the inverse of xingqi. */
    public static String xingqi1(String code) {
        return find(WEEKDAYS, 0, code, 1);
    }

    /** Puts the text on the clipboard. */
    public static void copy(Context context, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text));
    }
}
