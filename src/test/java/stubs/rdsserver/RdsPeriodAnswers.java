package stubs.rdsserver;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The RDS stand-in's K-line periods (hiskline type): day gives the daily bars; week and month
 * join the daily bars of count weeks (5 days each) or months (23) by calendar week or month: the
 * last day's date, the first day's open and previous close, the highest high, the lowest low, the
 * last close, the volume and turnover added up; the newest count bars, oldest first.
 */
final class RdsPeriodAnswers {

    private RdsPeriodAnswers() {
    }

    /** DAILY gives the daily answer for a count of days. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> bars(Map<String, String> query, Function<String, Map<String, Object>> daily) {
        String type = query.getOrDefault("type", "day");
        int count = Integer.parseInt(query.getOrDefault("count", "200"));
        int days = "week".equals(type) ? 5 : "month".equals(type) ? 23 : 0;
        if (days == 0) return daily.apply(String.valueOf(count));
        Map<String, Object> stext = daily.apply(String.valueOf(count * days));
        Map<String, Object> data = (Map<String, Object>) stext.get("data");
        List<List<String>> bars = new ArrayList<>();
        Object period = null;
        for (List<String> day : (List<List<String>>) data.get("list")) {
            LocalDate date = LocalDate.parse(day.get(0), DateTimeFormatter.BASIC_ISO_DATE);
            Object p = days == 5 ? date.with(DayOfWeek.MONDAY) : YearMonth.from(date);
            if (!p.equals(period)) {
                period = p;
                bars.add(new ArrayList<>(day));
                continue;
            }
            List<String> bar = bars.get(bars.size() - 1);
            bar.set(0, day.get(0));
            bar.set(2, new BigDecimal(bar.get(2)).max(new BigDecimal(day.get(2))).toPlainString());
            bar.set(3, new BigDecimal(bar.get(3)).min(new BigDecimal(day.get(3))).toPlainString());
            bar.set(4, day.get(4));
            bar.set(5, new BigDecimal(bar.get(5)).add(new BigDecimal(day.get(5))).toPlainString());
            bar.set(6, new BigDecimal(bar.get(6)).add(new BigDecimal(day.get(6))).toPlainString());
        }
        data.put("list", new ArrayList<>(bars.subList(Math.max(0, bars.size() - count), bars.size())));
        return stext;
    }
}
