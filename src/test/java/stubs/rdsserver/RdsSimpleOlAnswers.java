package stubs.rdsserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The RDS stand-in's brief intraday line (ItemTimeSharingBrief) of the watchlist rows: the trading
 * sessions as [[start HHmm, end HHmm], ...] and the points [HHmm, price] of today so far, on the
 * same sine as RdsChartAnswers; before today's open (or on a weekend) the last trading day's
 * whole line.
 */
final class RdsSimpleOlAnswers {

    private RdsSimpleOlAnswers() {
    }

    static Map<String, Object> brief(RdsServer.Stock s, LocalDate today, LocalTime now) {
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", s == null ? -2 : 0);
        stext.put("msg", s == null ? "no such code" : "");
        if (s == null) return stext;
        List<Integer> minutes = RdsChartAnswers.sessionMinutes(s.code);
        int nowMinute = now.getHour() * 60 + now.getMinute();
        LocalDate day = RdsChartAnswers.lineDay(today, nowMinute, minutes.get(0));
        int last = day.equals(today) ? nowMinute : 1440;
        List<List<Number>> points = new ArrayList<>();
        for (int m : minutes) {
            if (m > last) break;
            BigDecimal price = RdsChartAnswers.minutePrice(s, day, m);
            points.add(List.of(hhmm(m), price.doubleValue()));
        }
        List<List<Integer>> sessions = new ArrayList<>();
        int start = minutes.get(0) - 1;
        for (int i = 0; i < minutes.size(); i++) {
            boolean end = i == minutes.size() - 1 || minutes.get(i + 1) != minutes.get(i) + 1;
            if (end) {
                sessions.add(List.of(hhmm(start), hhmm(minutes.get(i))));
                if (i < minutes.size() - 1) start = minutes.get(i + 1) - 1;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", s.code);
        data.put("zs", s.close.doubleValue());
        data.put("ts", sessions);
        data.put("list", points);
        stext.put("data", data);
        return stext;
    }

    private static int hhmm(int minute) {
        return minute / 60 * 100 + minute % 60;
    }
}
