package backend;

import cn.hutool.core.date.ChineseDate;
import cn.hutool.core.date.chinese.SolarTerms;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the backend's table of days (dayDesc) and its holiday list: the festivals of a year,
 * the days off and working weekends of the official arrangement and their texts, read from the seed
 * backend/holidays.json; the lunar date of a day, the lunar festivals and the solar terms from
 * hutool's Chinese calendar.
 */
final class Days {
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    /** A festival of the seed: on a solar date, on a lunar date plus offset days, or on a solar term. */
    static class Festival {
        String name;
        String solar;
        String lunar;
        int offset;
        String term;
    }

    /** The official arrangement of one year. */
    static class Year {
        List<String> rest = new ArrayList<>();
        List<String> work = new ArrayList<>();
        Map<String, String> desc = new HashMap<>();
    }

    static class Seed {
        List<Festival> festivals = new ArrayList<>();
        Map<String, Year> years = new HashMap<>();
    }

    private final Seed seed;

    Days() {
        seed = Backend.seed("holidays.json", TypeToken.get(Seed.class));
    }

    /** The festivals of a year by date; two on one day share it ("国庆节、中秋节"). */
    Map<LocalDate, String> festivals(int year) {
        Map<LocalDate, String> days = new TreeMap<>();
        for (Festival f : seed.festivals) {
            days.merge(date(f, year), f.name, (a, b) -> a + "、" + b);
        }
        return days;
    }

    private static LocalDate date(Festival f, int year) {
        if (f.solar != null) {
            return LocalDate.parse(year + "-" + f.solar);
        }
        if (f.lunar != null) {
            String[] md = f.lunar.split("-");
            ChineseDate day = new ChineseDate(year, Integer.parseInt(md[0]), Integer.parseInt(md[1]), false);
            return day.getGregorianDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().plusDays(f.offset);
        }
        int n = java.util.Arrays.asList(TERMS).indexOf(f.term);
        return LocalDate.of(year, n / 2 + 1, SolarTerms.getTerm(year, n + 1));
    }

    String holiday(LocalDate day) {
        return festivals(day.getYear()).getOrDefault(day, "");
    }

    /** The text of the days off around a festival of that year, "" when the seed has none. */
    String holidayDesc(String holiday, int year) {
        Year y = seed.years.get(String.valueOf(year));
        if (y == null || holiday.isEmpty()) {
            return "";
        }
        for (String name : holiday.split("、")) {
            if (y.desc.containsKey(name)) {
                return y.desc.get(name);
            }
        }
        return "";
    }

    /** 1 a day off (休), 2 a working weekend (班), 0 an ordinary day. */
    int status(LocalDate day) {
        Year y = seed.years.get(String.valueOf(day.getYear()));
        if (y == null) {
            return 0;
        }
        if (within(y.rest, day)) {
            return 1;
        }
        return within(y.work, day) ? 2 : 0;
    }

    private static boolean within(List<String> ranges, LocalDate day) {
        for (String range : ranges) {
            String[] ends = range.split("~");
            LocalDate from = LocalDate.parse(day.getYear() + "-" + ends[0]);
            LocalDate to = LocalDate.parse(day.getYear() + "-" + ends[ends.length - 1]);
            if (!day.isBefore(from) && !day.isAfter(to)) {
                return true;
            }
        }
        return false;
    }

    static String weekday(LocalDate day) {
        return WEEKDAYS[day.getDayOfWeek().getValue() - 1];
    }

    /** The lunar date, as "八月廿一" or "闰六月初一". */
    static String lunar(LocalDate day) {
        ChineseDate date = new ChineseDate(day);
        return date.getChineseMonthName() + date.getChineseDay();
    }
}
