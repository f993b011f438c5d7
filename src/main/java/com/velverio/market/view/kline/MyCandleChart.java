/*
 * Draws one price chart in a View, in one of two modes set by the last data setter. setOLData
 * fills the intraday price and time lists and selects the line; setKlineData fills the candle list
 * and selects candles. Both modes scale prices to the full height through range and y, which widen
 * the span to take in the previous close and the cost price. On top come dashed reference lines
 * and buy/sell marks. Live updates change the last point or candle in place and redraw. One
 * GestureDetector turns touches into calls to the host's listeners, and the rects stored while
 * drawing marks decide whether a tap hit a mark.
 */
package com.velverio.market.view.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.evdevan.comm.service.reportService.stockdata.OL_Data;
import com.evdevan.comm.service.reportService.stockdata.OL_Unit;
import com.evdevan.comm.service.reportService.stockdata.TradeTick;
import com.velverio.market.module.buyselldot.BuySellDotUtils;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity;
import com.velverio.market.module.quotes.bean.ReportInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import unnamed.BuySellDotConfig;
import unnamed.ChartClickListener;
import unnamed.PageVisibilityListener;
import unnamed.ScrollEndListener;
import unnamed.TopWindowListener;

/**
 * The stock chart: the intraday line (OL, price against the previous close, dashed) or the
 * K-line candles (day, week, month, minute; rising red, falling green), the last price and the
 * cost price as lines, the user's own buy/sell dots (klineBuySellDots, olBuySellDots) as small
 * marks: a buy red below the unit, a sell green above it, both orange below. A tap tells the
 * click listener, a double tap asks for the full chart, a long press shows the price window of
 * the unit under the finger.
 */
public class MyCandleChart extends View {
    /**
     * drawBuySellDots stores each drawn group's rect in its element, and a tap in candle mode
     * tests those rects.
     */
    public ArrayList klineBuySellDots;
    public ArrayList olBuySellDots;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint refPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    /**
     * Kept in step with olTimes: setOLData adds or skips a price and its time together, so index i
     * refers to the same unit in both lists.
     */
    private final List<Float> olPrices = new ArrayList<>();
    /**
     * Each time is split by /100 and %100 and shown as HH:MM when matched against the dots.
     */
    private final List<Integer> olTimes = new ArrayList<>();
    private final List<KLine_Unit> units = new ArrayList<>();
    /**
     * True draws and hit-tests the intraday line, false the candles.
     */
    private boolean showOL = true;
    private boolean is5OLFS;
    /**
     * Set by a long press and cleared on up, cancel or stopDetail; up and cancel hide the top
     * window only while it is set.
     */
    private boolean longPressing;
    private boolean touchEnabled = true;
    private boolean showHistoryFS;
    private float prevClose;
    private float nominal;
    private float costPrice;
    private int klineMinuteType;
    private int listingDate;
    private int historyMoveDay;
    private String klineType = "ol";
    private ReportInfoBean reportInfo;
    private ArrayList tradeSignals = new ArrayList();
    private ChartClickListener clickListener;
    private ScrollEndListener scrollEndListener;
    private TopWindowListener topWindowListener;
    private PageVisibilityListener pageListener;

    public MyCandleChart(Context context) {
        this(context, null);
    }

    public MyCandleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x2f, 0x6f, 0xd8));
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        refPaint.setColor(Color.GRAY);
        refPaint.setStrokeWidth(2);
        refPaint.setStyle(Paint.Style.STROKE);
        refPaint.setPathEffect(new DashPathEffect(new float[]{10, 8}, 0));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes the detector keep the gesture, so taps, double taps
                // and long presses reach the methods below.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no listener the tap is still consumed but reports nothing.
                if (clickListener == null) return true;
                // a tap on a drawn buy/sell mark opens its detail, elsewhere it is a chart click
                ArrayList dots = showOL ? olBuySellDots : klineBuySellDots;
                if (dots != null) {
                    for (Object dot : dots) {
                        // The rects come from the last drawing pass, and the first mark whose rect
                        // holds the tap wins.
                        if (dot instanceof BrokersBuySellDotListEntity && ((BrokersBuySellDotListEntity) dot).getRect().contains((int) e.getX(), (int) e.getY())) {
                            clickListener.onChartClickBuySellDot((BrokersBuySellDotListEntity) dot);
                            return true;
                        }
                    }
                }
                clickListener.onChartClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (clickListener != null) clickListener.onChartDoubleClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressing = true;
                int index = indexAt(e.getX());
                // The price window is shown only for candles; the first argument says whether the
                // finger is on the left half.
                if (!showOL && index >= 0 && topWindowListener != null) {
                    topWindowListener.showTopWindow(e.getX() < getWidth() / 2f, index, units.get(index), e.getX(), 0);
                }
                if (clickListener != null && index >= 0) {
                    // The intraday mode passes an empty time, only the long-press state.
                    if (showOL) clickListener.onOLLongClick("", true);
                    else clickListener.onKlineLongClick(String.valueOf(units.get(index).m_date), String.valueOf(units.get(index).m_minute), true);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off the chart declines the whole gesture, so the parent can handle it.
        if (!touchEnabled) return false;
        // Ends any long press before the detector sees the event, hiding the window that the press
        // opened.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (longPressing && topWindowListener != null) topWindowListener.disTopWindow();
            longPressing = false;
        }
        return gestureDetector.onTouchEvent(event);
    }

    private int indexAt(float x) {
        int count = showOL ? olPrices.size() : units.size();
        if (count == 0 || getWidth() == 0) return -1;
        // Maps x by proportion, clamped to the ends: width 1000, 50 candles and x 505 give (int)
        // 25.25 = 25.
        return Math.max(0, Math.min(count - 1, (int) (x / getWidth() * count)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showOL) drawOL(canvas);
        else drawKline(canvas);
    }

    private float[] range(float low, float high) {
        if (prevClose > 0) {
            low = Math.min(low, prevClose);
            high = Math.max(high, prevClose);
        }
        if (costPrice > 0) {
            low = Math.min(low, costPrice);
            high = Math.max(high, costPrice);
        }
        // Avoids a zero span in y: a flat day where every price, and the previous close, equal 10
        // gives the range 10..11.
        if (high <= low) {
            high = low + 1;
        }
        return new float[]{low, high};
    }

    private float y(float price, float[] range) {
        float h = getHeight();
        // Linear map with low at the bottom edge and high at the top: range 10..12, height 200 and
        // price 11 give y 100.
        return h - (price - range[0]) / (range[1] - range[0]) * h;
    }

    private void drawRefLines(Canvas canvas, float[] range) {
        if (prevClose > 0) canvas.drawLine(0, y(prevClose, range), getWidth(), y(prevClose, range), refPaint);
        if (costPrice > 0) canvas.drawLine(0, y(costPrice, range), getWidth(), y(costPrice, range), refPaint);
        if (nominal > 0) canvas.drawLine(0, y(nominal, range), getWidth(), y(nominal, range), refPaint);
    }

    private void drawOL(Canvas canvas) {
        if (olPrices.isEmpty()) return;
        // The starting high is -Float.MAX_VALUE because Float.MIN_VALUE is the smallest positive
        // float, not the most negative.
        float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
        for (float p : olPrices) {
            low = Math.min(low, p);
            high = Math.max(high, p);
        }
        float[] range = range(low, high);
        drawRefLines(canvas, range);
        Path path = new Path();
        // The first point sits at x 0 and the last at the right edge; Math.max keeps a single
        // point from dividing by zero.
        float step = getWidth() / (float) Math.max(1, olPrices.size() - 1);
        for (int i = 0; i < olPrices.size(); i++) {
            float x = i * step, yy = y(olPrices.get(i), range);
            if (i == 0) path.moveTo(x, yy);
            else path.lineTo(x, yy);
        }
        canvas.drawPath(path, linePaint);
        // When is5OLFS is set, no marks are drawn on the line.
        for (int i = 0; !is5OLFS && i < olPrices.size(); i++) {
            int t = olTimes.get(i);
            float yy = y(olPrices.get(i), range);
            // Both high and low y are the point's own y, so sell marks sit 2r above the point and
            // the others 2r below it.
            drawBuySellDots(canvas, olBuySellDots, String.format(Locale.US, "%02d:%02d", t / 100, t % 100), "ol", i * step, yy, yy);
        }
    }

    private void drawKline(Canvas canvas) {
        if (units.isEmpty()) return;
        float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
        for (KLine_Unit u : units) {
            low = Math.min(low, u.m_low);
            high = Math.max(high, u.m_high);
        }
        float[] range = range(low, high);
        drawRefLines(canvas, range);
        // Each candle gets an equal slot; the wick runs through the slot's centre and the body
        // covers the middle 70%.
        float w = getWidth() / (float) units.size();
        for (int i = 0; i < units.size(); i++) {
            KLine_Unit u = units.get(i);
            // A close equal to the open counts as rising.
            candlePaint.setColor(u.m_close >= u.m_open ? Color.rgb(0xe8, 0x3a, 0x3a) : Color.rgb(0x1f, 0xa8, 0x5b));
            float cx = i * w + w / 2;
            canvas.drawLine(cx, y(u.m_high, range), cx, y(u.m_low, range), candlePaint);
            float top = y(Math.max(u.m_open, u.m_close), range), bottom = y(Math.min(u.m_open, u.m_close), range);
            // The body is at least one pixel tall, so a candle whose open equals its close still
            // shows.
            canvas.drawRect(i * w + w * 0.15f, top, i * w + w * 0.85f, Math.max(bottom, top + 1), candlePaint);
            // Marks are placed from the wick: sells above the high, the others below the low.
            drawBuySellDots(canvas, klineBuySellDots, String.valueOf(u.m_date), klineType, cx, y(u.m_high, range), y(u.m_low, range));
        }
    }

    /** The dot groups of this unit's date (or time) as marks; each group keeps where it was drawn in its rect. */
    private void drawBuySellDots(Canvas canvas, ArrayList dots, String dateStr, String type, float x, float highY, float lowY) {
        // No marks unless the configuration supports this chart type: "ol" for the line, klineType
        // for candles.
        if (dots == null || dots.isEmpty() || !BuySellDotConfig.getInstance().isSupportKlineType(type)) return;
        List<BrokersBuySellDotListEntity> found = BuySellDotUtils.INSTANCE.findBuySellDotByDate(dots, dateStr, type);
        if (found == null) return;
        float r = 4 * getResources().getDisplayMetrics().density;
        for (BrokersBuySellDotListEntity dot : found) {
            String t = dot.getBuySellType();
            // Types "2" and "4" are sells, drawn green and above; "3" is orange and any other type
            // red, both below.
            boolean sell = "2".equals(t) || "4".equals(t);
            dotPaint.setColor(sell ? Color.rgb(0x1f, 0xa8, 0x5b) : "3".equals(t) ? Color.rgb(0xed, 0x80, 0x37) : Color.rgb(0xf5, 0x43, 0x46));
            // Clamped so the circle stays inside the view: with r 8 and a high at y 5, a sell mark
            // goes to 8 instead of -11.
            float cy = Math.max(r, Math.min(getHeight() - r, sell ? highY - 2 * r : lowY + 2 * r));
            canvas.drawCircle(x, cy, r, dotPaint);
            // Replaced on every draw; onSingleTapConfirmed tests this rect.
            dot.setRect(new Rect((int) (x - r), (int) (cy - r), (int) (x + r), (int) (cy + r)));
        }
    }

    public void setOLData(String marketCode, String stockType, OL_Data ol, float prevClose) {
        showOL = true;
        olPrices.clear();
        olTimes.clear();
        if (ol != null && ol.m_units != null) {
            for (OL_Unit unit : ol.m_units) {
                // Units without a positive price are left out of both lists, so the line joins
                // only priced points.
                if (unit.m_price > 0) {
                    olPrices.add(unit.m_price);
                    olTimes.add(unit.m_time);
                }
            }
        }
        // A previous close of 0 or less keeps the stored one.
        if (prevClose > 0) this.prevClose = prevClose;
        invalidate();
    }

    public void updateOLData(OL_Data ol, float addPrice) {
        // Rebuilds the whole line from ol with the stored previous close.
        setOLData(null, null, ol, prevClose);
    }

    public void updateOLReport(ItemReport report, float prevClose) {
        if (report == null || report.m_nominal <= 0) return;
        this.prevClose = prevClose;
        nominal = report.m_nominal;
        // The report price replaces the last point in place; the line gains no new point and
        // olTimes is untouched.
        if (!olPrices.isEmpty()) olPrices.set(olPrices.size() - 1, nominal);
        invalidate();
    }

    public void update5OLReport(ItemReport report, float zoom) {
        // Same as updateOLReport, keeping the stored previous close.
        updateOLReport(report, prevClose);
    }

    public void setCaculateOLData(ResponseReportAndOL responseOL) {
        if (responseOL != null && responseOL.m_report != null && responseOL.m_report.m_prevclose > 0) {
            // Only stores the previous close; it takes effect at the next redraw.
            prevClose = responseOL.m_report.m_prevclose;
        }
    }

    public void setKlineData(String marketCode, float nominal, float prevClose, int listingDate, Vector units,
                             String klineType, boolean isUpdate, String stockType) {
        showOL = false;
        this.nominal = nominal;
        this.klineType = klineType;
        // A listing date of 0 or less keeps the previous one, and the range keeps using the
        // previous close set earlier.
        if (listingDate > 0) this.listingDate = listingDate;
        this.units.clear();
        if (units != null) {
            // Each element is cast to KLine_Unit, so the Vector may hold only those. The list
            // keeps the same objects, which later report and tick updates change in place.
            for (Object unit : units) this.units.add((KLine_Unit) unit);
        }
        invalidate();
    }

    /** The running day's bar replaces the last bar of the same date, or is appended. */
    public void setRDSTodayBeanData(KLine_Unit todayBean) {
        if (todayBean == null) return;
        // The same date replaces the last candle and a later date appends; an earlier date, or an
        // empty list, leaves the candles unchanged.
        if (!units.isEmpty() && units.get(units.size() - 1).m_date == todayBean.m_date) {
            units.set(units.size() - 1, todayBean);
        } else if (!units.isEmpty() && units.get(units.size() - 1).m_date < todayBean.m_date) {
            units.add(todayBean);
        }
        invalidate();
    }

    public void updateKlineReport(ItemReport report, String klineType) {
        if (report == null || units.isEmpty() || report.m_nominal <= 0) return;
        KLine_Unit last = units.get(units.size() - 1);
        last.m_close = report.m_nominal;
        last.m_high = Math.max(last.m_high, report.m_nominal);
        // A last low of 0 or less counts as unset, so the price becomes the low instead of 0
        // staying the minimum.
        last.m_low = last.m_low > 0 ? Math.min(last.m_low, report.m_nominal) : report.m_nominal;
        invalidate();
    }

    public void addTradeTick(TradeTick tick) {
        if (tick == null || units.isEmpty() || tick.m_price <= 0) return;
        KLine_Unit last = units.get(units.size() - 1);
        last.m_close = tick.m_price;
        last.m_high = Math.max(last.m_high, tick.m_price);
        // Same rule as for reports: a low of 0 or less is replaced by the tick price.
        last.m_low = last.m_low > 0 ? Math.min(last.m_low, tick.m_price) : tick.m_price;
        // Tick volumes add up on the last candle.
        last.m_volume += tick.m_vol;
        invalidate();
    }

    public boolean isShowOL() {
        return showOL;
    }

    public boolean isLongPressing() {
        return longPressing;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setNominal(float nominal) {
        this.nominal = nominal;
    }

    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
        invalidate();
    }

    public void setIs5OLFS(boolean is5OLFS) {
        this.is5OLFS = is5OLFS;
    }

    public void setKlineMinuteType(int klineMinuteType) {
        this.klineMinuteType = klineMinuteType;
    }

    public void setListingDate(int listingDate) {
        this.listingDate = listingDate;
    }

    public void setReportInfo(ReportInfoBean reportInfo) {
        this.reportInfo = reportInfo;
        // reportInfo must not be null; only a positive previous close replaces the stored one.
        if (reportInfo.prevClose > 0) prevClose = reportInfo.prevClose;
    }

    public void setShowHistroyFSView(boolean show) {
        this.showHistoryFS = show;
    }

    public void moveHistoryDay(int day) {
        this.historyMoveDay = day;
    }

    public void setTradeSignal(ArrayList signals) {
        this.tradeSignals = signals;
        invalidate();
    }

    public void setBuySellDotData(ArrayList dots, boolean isOL) {
        // Replaces the list for one mode; the next draw matches its dots against the dates or
        // times shown.
        if (isOL) olBuySellDots = dots;
        else klineBuySellDots = dots;
        invalidate();
    }

    public void stopDetail() {
        longPressing = false;
        // Hides the top window whether or not a long press is in progress.
        if (topWindowListener != null) topWindowListener.disTopWindow();
    }

    public void setClickListener(ChartClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnScrollEndListener(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }

    public void setLongPressTopWindowCallBack(TopWindowListener topWindowListener) {
        this.topWindowListener = topWindowListener;
    }

    public void setonKlineTouch(PageVisibilityListener pageListener) {
        this.pageListener = pageListener;
        // The listener must not be null; it is told at once that full screen is enabled.
        pageListener.setFullScreenEnabled(true);
    }
}
