package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for the backend's schedules (日程) and commemoration days (纪念日), with the day view, the
 * month marks and the holiday list: /jusafe-business/business/schedule/*, /commemoration/* and
 * /dayDesc/getMonthDay. Each user's schedules and commemoration days are kept in memory. The days
 * left, the weekday, the lunar date and the counts of a day are worked out from the dates at each
 * answer; festivals and days off come from Days. Flags follow the backend's rule: 0 yes, 1 no.
 */
public class Schedules {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String PATH = "/jusafe-business/business/";

    /** What schedules and commemoration days share: the ids, and when the user made it. */
    public static class Entry {
        public int id;
        public int userId;
        public String calendarItemIdentifier;
        public String createTime;
    }

    /** A schedule; the JSON names are those of the app's CalendarBean.ScheduleListBean. */
    public static class Schedule extends Entry {
        public String title;
        public String startTime;
        public String endTime;
        public String remarks;
        public int isRemind;
        /** Minutes before the start; -1 when none was chosen. */
        public int advanceRemind;
        public int isEnableAudio;
        public int isEnableShake;
        /** Worked out at each answer. */
        int countDownDay;
    }

    /** A commemoration day; the JSON names are those of the app's JiNianRiBean.RecordsBean. */
    public static class Commemoration extends Entry {
        public String commemorationName;
        public String commemorationTime;
        public int solarLunarType;
        /** 0 every year on the same day, 1 once. */
        public int repetitionStatus;
        public int isRemind;
        public int advanceRemind;
        public int isEnableAudio;
        public int isEnableShake;
        /** Worked out at each answer, for the day it next falls on. */
        int countDownDay;
        String weekday;
        String lunarDate;
        String nextReminderTime;
    }

    private final Map<Accounts.User, List<Schedule>> schedules = new HashMap<>();
    private final Map<Accounts.User, List<Commemoration>> commemorations = new HashMap<>();
    private final Days days = new Days();
    private int lastId;

    Schedules(Backend backend) {
        keep(backend, "schedule/insertSchedule", "schedule/updateSchedule", "schedule/deleteSchedule",
                schedules, Schedule::new, Schedules::fill, "日程不存在");
        backend.route(PATH + "schedule/getById", true, call -> find(schedules, call, "日程不存在"));
        backend.route(PATH + "schedule/getScheduleList", true, call -> {
            LocalDate today = LocalDate.now();
            LocalDate until = until(call, today, null);
            List<Schedule> list = new ArrayList<>();
            for (Schedule s : sorted(mine(schedules, call.user))) {
                LocalDate start = time(s.startTime).toLocalDate();
                if (!time(s.endTime).toLocalDate().isBefore(today) && named(s.title, call)
                        && (until == null || !start.isAfter(until))) {
                    s.countDownDay = (int) Math.max(0, ChronoUnit.DAYS.between(today, start));
                    list.add(s);
                }
            }
            return Backend.page(list, call);
        });
        backend.route(PATH + "schedule/getByToday", true, call -> {
            LocalDate day;
            try {
                day = LocalDate.parse(call.required("date", "请选择日期"), DateTimeFormatter.ofPattern("y/M/d"));
            } catch (DateTimeParseException e) {
                throw new Backend.Fail("日期格式错误");
            }
            return day(call.user, day);
        });
        keep(backend, "commemoration/insertDayOfCommemoration", "commemoration/updateDayOfCommemoration",
                "commemoration/deleteDayOfCommemoration", commemorations, Commemoration::new, Schedules::fill, "纪念日不存在");
        backend.route(PATH + "commemoration/getCommemorationList", true, call -> {
            LocalDate today = LocalDate.now();
            LocalDate until = until(call, today, null);
            List<Commemoration> list = new ArrayList<>();
            for (Commemoration c : mine(commemorations, call.user)) {
                workOut(c, today);
                if (named(c.commemorationName, call)
                        && (until == null || c.countDownDay >= 0 && !today.plusDays(c.countDownDay).isAfter(until))) {
                    list.add(c);
                }
            }
            // Coming days first, the nearest first; days gone by after them, the latest first.
            list.sort(Comparator.<Commemoration>comparingInt(c -> c.countDownDay < 0 ? 1 : 0)
                    .thenComparingInt(c -> Math.abs(c.countDownDay)));
            return Backend.page(list, call);
        });
        backend.route(PATH + "commemoration/getHolidayList", true, call -> {
            LocalDate today = LocalDate.now();
            LocalDate until = until(call, today, today.plusYears(1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int year = today.getYear(); year <= until.getYear(); year++) {
                for (Map.Entry<LocalDate, String> f : days.festivals(year).entrySet()) {
                    LocalDate day = f.getKey();
                    if (!day.isBefore(today) && !day.isAfter(until) && named(f.getValue(), call)) {
                        Map<String, Object> row = describe(day);
                        row.put("countDownDay", ChronoUnit.DAYS.between(today, day));
                        list.add(row);
                    }
                }
            }
            return Backend.page(list, call);
        });
        backend.route(PATH + "dayDesc/getMonthDay", true, call -> {
            YearMonth month;
            try {
                month = YearMonth.parse(call.required("month", "请选择月份"));
            } catch (DateTimeParseException e) {
                throw new Backend.Fail("月份格式错误");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate day = month.atDay(d);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("day", d);
                row.put("status", days.status(day));
                row.put("commemorationNum", on(commemorations, call.user, c -> fallsOn(c, day)).size());
                row.put("scheduleNum", on(schedules, call.user, s -> covers(s, day)).size());
                list.add(row);
            }
            return list;
        });
    }

    /** What the user holds now, for checks. */
    public synchronized List<Schedule> schedulesOf(Accounts.User user) {
        return new ArrayList<>(mine(schedules, user));
    }

    public synchronized List<Commemoration> commemorationsOf(Accounts.User user) {
        return new ArrayList<>(mine(commemorations, user));
    }

    private static <T> List<T> mine(Map<Accounts.User, List<T>> all, Accounts.User user) {
        return all.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static <T> List<T> on(Map<Accounts.User, List<T>> all, Accounts.User user, Predicate<T> when) {
        List<T> found = new ArrayList<>();
        for (T t : mine(all, user)) {
            if (when.test(t)) {
                found.add(t);
            }
        }
        return found;
    }

    /** Adding (from the body), changing and deleting (by "id") the user's entries of one kind. */
    private <T extends Entry> void keep(Backend backend, String insert, String update, String delete,
                                        Map<Accounts.User, List<T>> all, Supplier<T> create,
                                        BiConsumer<T, Backend.Call> fill, String missing) {
        backend.route(PATH + insert, true, call -> {
            T entry = create.get();
            fill.accept(entry, call);
            entry.id = ++lastId;
            entry.userId = Integer.parseInt(call.user.juId);
            entry.createTime = LocalDateTime.now().format(TIME);
            mine(all, call.user).add(entry);
            return null;
        });
        backend.route(PATH + update, true, call -> {
            fill.accept(find(all, call, missing), call);
            return null;
        });
        backend.route(PATH + delete, true, call -> {
            mine(all, call.user).remove(find(all, call, missing));
            return null;
        });
    }

    private static <T extends Entry> T find(Map<Accounts.User, List<T>> all, Backend.Call call, String missing) {
        String id = call.param("id");
        for (T entry : mine(all, call.user)) {
            if (String.valueOf(entry.id).equals(id)) {
                return entry;
            }
        }
        throw new Backend.Fail(missing);
    }

    private static void fill(Schedule s, Backend.Call call) {
        String title = call.required("title", "请输入标题");
        String start = call.required("startTime", "请选择开始时间");
        String end = call.required("endTime", "请选择结束时间");
        if (time(end).isBefore(time(start))) {
            throw new Backend.Fail("结束时间不能早于开始时间");
        }
        s.title = title;
        s.startTime = start;
        s.endTime = end;
        s.remarks = call.param("remarks");
        s.isRemind = call.intParam("isRemind", 1);
        s.advanceRemind = call.intParam("advanceRemind", -1);
        s.isEnableAudio = call.intParam("isEnableAudio", 0);
        s.isEnableShake = call.intParam("isEnableShake", 0);
        s.calendarItemIdentifier = call.param("calendarItemIdentifier");
    }

    private static void fill(Commemoration c, Backend.Call call) {
        String name = call.required("commemorationName", "请输入纪念日名称");
        String time = call.required("commemorationTime", "请选择日期");
        time(time);
        c.commemorationName = name;
        c.commemorationTime = time;
        c.repetitionStatus = call.intParam("repetitionStatus", 1);
        c.solarLunarType = call.intParam("solarLunarType", 0);
        c.isRemind = call.intParam("isRemind", 1);
        c.advanceRemind = call.intParam("advanceRemind", 0);
        c.isEnableAudio = call.intParam("isEnableAudio", 0);
        c.isEnableShake = call.intParam("isEnableShake", 0);
        c.calendarItemIdentifier = call.param("calendarItemIdentifier");
    }

    static LocalDateTime time(String text) {
        try {
            return LocalDateTime.parse(text, TIME);
        } catch (DateTimeParseException e) {
            throw new Backend.Fail("时间格式错误");
        }
    }

    /** The last day a ranged list reaches: num months on from today, or otherwise when num is 0. */
    private static LocalDate until(Backend.Call call, LocalDate today, LocalDate otherwise) {
        int months = call.intParam("num", 0);
        return months > 0 ? today.plusMonths(months) : otherwise;
    }

    private static boolean named(String name, Backend.Call call) {
        return name.contains(call.param("name"));
    }

    private static List<Schedule> sorted(List<Schedule> list) {
        List<Schedule> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparing(s -> s.startTime));
        return copy;
    }

    /** A schedule covers each day from the day it starts to the day it ends. */
    private static boolean covers(Schedule s, LocalDate day) {
        return !day.isBefore(time(s.startTime).toLocalDate()) && !day.isAfter(time(s.endTime).toLocalDate());
    }

    /** A yearly day falls on the same month and day of each year from its own; another only on its date. */
    private static boolean fallsOn(Commemoration c, LocalDate day) {
        LocalDate date = time(c.commemorationTime).toLocalDate();
        if (c.repetitionStatus != 0) {
            return date.equals(day);
        }
        return !day.isBefore(date) && date.withYear(day.getYear()).equals(day);
    }

    /** The day a commemoration next falls on from today (for one gone by: its own date). */
    private static LocalDate next(Commemoration c, LocalDate today) {
        LocalDate date = time(c.commemorationTime).toLocalDate();
        if (c.repetitionStatus != 0 || date.isAfter(today)) {
            return date;
        }
        LocalDate thisYear = date.withYear(today.getYear());
        return thisYear.isBefore(today) ? date.withYear(today.getYear() + 1) : thisYear;
    }

    private static void workOut(Commemoration c, LocalDate today) {
        LocalDate next = next(c, today);
        c.countDownDay = (int) ChronoUnit.DAYS.between(today, next);
        c.weekday = Days.weekday(next);
        c.lunarDate = Days.lunar(next);
        c.nextReminderTime = c.isRemind == 0
                ? next.atTime(time(c.commemorationTime).toLocalTime()).minusMinutes(c.advanceRemind).format(TIME) : "";
    }

    /** A day as the calendar describes it: date, weekday, lunar date and its festival. */
    private Map<String, Object> describe(LocalDate day) {
        String holiday = days.holiday(day);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("solarDate", day.toString());
        row.put("weekday", Days.weekday(day));
        row.put("dayOfMonth", day.getDayOfMonth());
        row.put("lunarDate", Days.lunar(day));
        row.put("holiday", holiday);
        row.put("holidayDesc", days.holidayDesc(holiday, day.getYear()));
        row.put("isHoliday", holiday.isEmpty() ? 1 : 0);
        row.put("isRest", days.status(day) == 1 ? "0" : "1");
        return row;
    }

    /** The day view: the day, its commemoration days and its schedules, and how far it is from today. */
    private Map<String, Object> day(Accounts.User user, LocalDate day) {
        LocalDate today = LocalDate.now();
        List<Commemoration> theDays = on(commemorations, user, c -> fallsOn(c, day));
        for (Commemoration c : theDays) {
            workOut(c, today);
        }
        long away = ChronoUnit.DAYS.between(today, day);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("dayDesc", describe(day));
        answer.put("dayOfCommemorations", theDays);
        answer.put("dayRemindStr", away == 0 ? "今天 " : away > 0 ? away + "天后 " : -away + "天前 ");
        answer.put("scheduleList", sorted(on(schedules, user, s -> covers(s, day))));
        return answer;
    }
}
