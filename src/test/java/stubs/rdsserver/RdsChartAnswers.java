package stubs.rdsserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The RDS stand-in's chart answers: today's intraday line (ItemTimeSharing) and minute K-lines
 * (MinuteKLine). A code's price at a minute of a day is a fixed sine around its previous close,
 * so both answers (and repeated requests) agree. Trading sessions by market letter: HK (E)
 * 09:30-12:00 and 13:00-16:00, A shares (B) 09:30-11:30 and 13:00-15:00, US (N) 09:30-16:00.
 */
final class RdsChartAnswers {

    private RdsChartAnswers() {
    }

    /** Minutes of the day (from 00:00) that trade, in order. */
    static List<Integer> sessionMinutes(String code) {
        int[][] sessions;
        switch (code.charAt(0)) {
            case 'E': sessions = new int[][]{{570, 720}, {780, 960}}; break;
            case 'B': sessions = new int[][]{{570, 690}, {780, 900}}; break;
            default: sessions = new int[][]{{570, 960}};
        }
        List<Integer> minutes = new ArrayList<>();
        for (int[] s : sessions) {
            for (int m = s[0] + 1; m <= s[1]; m++) minutes.add(m);
        }
        return minutes;
    }

    static BigDecimal minutePrice(RdsServer.Stock s, LocalDate day, int minute) {
        double t = (day.toEpochDay() * 1440 + minute) / 45.0;
        return s.close.multiply(BigDecimal.valueOf(1 + 0.02 * Math.sin(t))).setScale(s.close.scale(), RoundingMode.HALF_UP);
    }

    static long minuteVolume(RdsServer.Stock s, int minute) {
        return (long) s.lot * (10 + minute % 7);
    }

    private static String hhmm(int minute) {
        return String.valueOf(minute / 60 * 100 + minute % 60);
    }

    private static int minuteOfDay(String hhmm) {
        int v = Integer.parseInt(hhmm);
        return v / 100 * 60 + v % 100;
    }

    private static Map<String, Object> stext(boolean found, Map<String, Object> data) {
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", found ? 0 : -2);
        stext.put("msg", found ? "" : "no such code");
        stext.put("data", data);
        return stext;
    }

    /**
     * Today's minutes so far (now, HK time on this machine's clock): [HHmm, price, average price,
     * volume, turnover], with the previous close; before today's open (or on a weekend) the last
     * trading day's whole line, as the brief line gives it.
     */
    static Map<String, Object> olTime(RdsServer.Stock s, LocalDate today, LocalTime now) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<List<String>> rows = new ArrayList<>();
        if (s != null) {
            data.put("code", s.code);
            List<Integer> minutes = sessionMinutes(s.code);
            int nowMinute = now.getHour() * 60 + now.getMinute();
            LocalDate day = lineDay(today, nowMinute, minutes.get(0));
            int last = day.equals(today) ? nowMinute : 1440;
            data.put("date", Integer.parseInt(day.format(DateTimeFormatter.BASIC_ISO_DATE)));
            data.put("zs", s.close.toPlainString());
            long volume = 0;
            BigDecimal turnover = BigDecimal.ZERO;
            for (int m : minutes) {
                if (m > last) break;
                BigDecimal price = minutePrice(s, day, m);
                long v = minuteVolume(s, m);
                volume += v;
                turnover = turnover.add(price.multiply(BigDecimal.valueOf(v)));
                BigDecimal avg = turnover.divide(BigDecimal.valueOf(volume), s.close.scale() + 1, RoundingMode.HALF_UP);
                rows.add(List.of(hhmm(m), price.toPlainString(), avg.toPlainString(), String.valueOf(v),
                        price.multiply(BigDecimal.valueOf(v)).setScale(2, RoundingMode.HALF_UP).toPlainString()));
            }
        }
        data.put("list", rows);
        return stext(s != null, data);
    }

    /** The day whose intraday line shows: today after its first trading minute, else the last weekday before it. */
    static LocalDate lineDay(LocalDate today, int nowMinute, int firstMinute) {
        if (!isWeekend(today) && nowMinute > firstMinute) return today;
        LocalDate day = today;
        do {
            day = day.minusDays(1);
        } while (isWeekend(day));
        return day;
    }

    static boolean isWeekend(LocalDate day) {
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /**
     * count bars of min minutes each, oldest first, ending at end (yyyyMMdd) / endmin (HHmm), or at
     * today's last traded minute when end is 0: [date, HHmm, open, high, low, close, volume,
     * turnover]. A bar takes the trading minutes of its slot; days without trading are skipped.
     */
    static Map<String, Object> minuteKline(RdsServer.Stock s, Map<String, String> query, LocalDate today, LocalTime now) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<List<String>> rows = new ArrayList<>();
        if (s != null) {
            data.put("code", s.code);
            int min = Math.max(1, Integer.parseInt(query.getOrDefault("min", "1")));
            int count = Math.max(0, Math.min(Integer.parseInt(query.getOrDefault("count", "100")), 1000));
            String end = query.getOrDefault("end", "0");
            LocalDate day = "0".equals(end) || end.isEmpty() ? today : LocalDate.parse(end, DateTimeFormatter.BASIC_ISO_DATE);
            String endMin = query.getOrDefault("endmin", "0");
            int last = "0".equals(end) || end.isEmpty() || "0".equals(endMin) || endMin.isEmpty()
                    ? (day.equals(today) ? now.getHour() * 60 + now.getMinute() : 1440) : minuteOfDay(endMin);
            List<Integer> minutes = sessionMinutes(s.code);
            for (int guard = 0; rows.size() < count && guard < 400; guard++) {
                if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                    List<List<String>> dayRows = new ArrayList<>();
                    List<Integer> slot = new ArrayList<>();
                    for (int i = 0; i < minutes.size(); i++) {
                        int m = minutes.get(i);
                        if (m > last) break;
                        slot.add(m);
                        if (slot.size() == min || i == minutes.size() - 1 || minutes.get(i + 1) != m + 1) {
                            dayRows.add(bar(s, day, slot));
                            slot.clear();
                        }
                    }
                    if (!slot.isEmpty()) dayRows.add(bar(s, day, slot));
                    Collections.reverse(dayRows);
                    for (List<String> row : dayRows) {
                        if (rows.size() == count) break;
                        rows.add(row);
                    }
                }
                day = day.minusDays(1);
                last = 1440;
            }
            Collections.reverse(rows);
        }
        data.put("list", rows);
        return stext(s != null, data);
    }

    private static List<String> bar(RdsServer.Stock s, LocalDate day, List<Integer> slot) {
        BigDecimal open = minutePrice(s, day, slot.get(0));
        BigDecimal high = open, low = open, close = open;
        long volume = 0;
        BigDecimal turnover = BigDecimal.ZERO;
        for (int m : slot) {
            close = minutePrice(s, day, m);
            high = high.max(close);
            low = low.min(close);
            long v = minuteVolume(s, m);
            volume += v;
            turnover = turnover.add(close.multiply(BigDecimal.valueOf(v)));
        }
        return List.of(day.format(DateTimeFormatter.BASIC_ISO_DATE), hhmm(slot.get(slot.size() - 1)),
                open.toPlainString(), high.toPlainString(), low.toPlainString(), close.toPlainString(),
                String.valueOf(volume), turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }
}
