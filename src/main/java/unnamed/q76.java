package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * The date and time picker under its short member names: q76.a is its builder, q76.b the
 * listener of the picked date. g0 says which of year, month, day, hour, minute, second are asked
 * (a date dialog, then a time dialog when hours are asked); Y bounds the range, T sets the start;
 * f0, S and a0 are its title and button texts. The colour and label steps keep the theme's.
 */
public class q76 {
    public interface b {
        void a(Date date, View v);
    }

    final a builder;

    q76(a builder) {
        this.builder = builder;
    }

    public void v() {
        Calendar picked = (Calendar) builder.date.clone();
        DatePickerDialog dateDialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            picked.set(year, month, day);
            if (builder.type[3]) {
                new TimePickerDialog(builder.context, (tv, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute);
                    builder.listener.a(picked.getTime(), null);
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            } else {
                builder.listener.a(picked.getTime(), null);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (builder.start != null) dateDialog.getDatePicker().setMinDate(builder.start.getTimeInMillis());
        if (builder.end != null) dateDialog.getDatePicker().setMaxDate(builder.end.getTimeInMillis());
        if (builder.title != null) dateDialog.setTitle(builder.title);
        dateDialog.show();
    }

    public static class a {
        final Context context;
        final b listener;
        boolean[] type = {true, true, true, false, false, false};
        Calendar start;
        Calendar end;
        Calendar date = Calendar.getInstance();
        String title;

        public a(Context context, b listener) {
            this.context = context;
            this.listener = listener;
        }

        public a g0(boolean[] type) { this.type = type; return this; }
        public a f0(String title) { this.title = title; return this; }
        public a Y(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
        public a T(Calendar date) { this.date = date; return this; }
        public a S(String cancelText) { return this; }
        public a a0(String submitText) { return this; }
        public a X(boolean b) { return this; }
        public a O(boolean b) { return this; }
        public a N(boolean b) { return this; }
        public a P(boolean b) { return this; }
        public a e0(int color) { return this; }
        public a Z(int color) { return this; }
        public a R(int color) { return this; }
        public a b0(int color) { return this; }
        public a c0(int color) { return this; }
        public a d0(int color) { return this; }
        public a Q(int color) { return this; }
        public a U(int color) { return this; }
        public a W(float multiplier) { return this; }
        public a V(String year, String month, String day, String hour, String minute, String second) { return this; }

        public q76 M() {
            return new q76(this);
        }
    }
}
