/*
 * Groups consecutive RecyclerView items whose provider text is equal into sections and paints a
 * header strip for each. getItemOffsets reserves a headerHeight gap above each section's first
 * item, onDraw paints the header into that gap beneath the items, and onDrawOver paints a pinned
 * header for the top visible item over the list, pushing it up as the next section's header
 * arrives. A header holds an outlined box with the day of month and a label built by
 * getSectionLabel. Both draw passes call changeSkin first so colours follow the global night flag.
 */
package com.ixnelia.newsandlive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.util.CommTextUtilsKtKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SectionDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public int lastOffset = 0;

    public interface SectionProvider {
        /**
         * Returns the section date (yyyy-MM-dd) of the item at the given position.
         */
        String getSectionText(int position);
    }

    /**
     * context is set first because headerHeight and initPaints convert dp and sp through its
     * display metrics.
     */
    public SectionDecoration(Context context, int textAlignMode, SectionProvider provider) {
        this.context = context;
        this.sectionProvider = provider;
        this.textAlignMode = textAlignMode;
        headerHeight = dpToPx(28);
        initPaints();
    }

    /**
     * Truncates toward zero: 28dp at density 2.75 is 77 pixels.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public SectionProvider sectionProvider;
    public Paint dividerPaint, titleTextPaint, dotPaint, backgroundPaint, headerTextPaint;

    //header height
    public int headerHeight;
    //0: left, 1: center, other: right
    public int textAlignMode;

    public boolean enabled = true;

    /**
     * When false, getSectionLabel returns the provider text unchanged instead of a today,
     * yesterday or date-and-weekday label.
     */
    public boolean showWeek = true;

    /**
     * Colours set here for the background, divider and both text paints are overwritten by
     * changeSkin at the start of every draw pass; only dotPaint keeps its colour from here.
     */
    public final void initPaints() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, com.velverio.market.R.color.base_item_divide_color));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(2.5f);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(ContextCompat.getColor(context, com.velverio.market.R.color.jyb_base_color_308));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(2.5f);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(context, com.velverio.market.R.color.color_F9F9F9));
        backgroundPaint.setStyle(Paint.Style.FILL);

        titleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titleTextPaint.setColor(ContextCompat.getColor(context, com.velverio.market.R.color.jyb_base_color_333));
        titleTextPaint.setTextSize(spToPx(14));
        // Fake-bold, centre-aligned paint for the day number, so its x is the box's centre.
        headerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        headerTextPaint.setTextAlign(Paint.Align.CENTER);
        headerTextPaint.setTextSize(spToPx(14));

    }

    public final int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // A view being removed or not yet bound has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Items whose provider text is null, or all items when no provider is set, get no header
        // gap.
        if (getSectionTitle(position) == null) {
            return;
        }

        // With texts A, A, B, positions 0 and 2 start sections and get headerHeight on top.
        if (position == 0 || isFirstInSection(position)) {
            outRect.top = headerHeight;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * Bottom edge of the pinned header in the last onDrawOver pass; reset to headerHeight each
     * pass and lowered while being pushed.
     */
    public int stickyHeaderBottom = 0;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        changeSkin();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            int top = child.getTop();
            int right = parent.getPaddingRight();
            int totalWidth = parent.getMeasuredWidth();

            // Only section-start children with non-null text get a header; it goes in the gap
            // getItemOffsets left above them.
            if (!isFirstInSection(position) || getSectionTitle(position) == null) {
                continue;
            }

            // The header spans headerHeight above the child's top, matching the reserved offset.
            int bottom = top;
            top = top - headerHeight;

            RectF rectF = new RectF(0, top, child.getWidth() - right, bottom);

            c.drawRect(rectF, backgroundPaint);

            rectF.left = dpToPx(50);

            // Outlined day box from 12dp to 38dp across, inset 1dp from the strip's top and
            // bottom.
            RectF dotRectF = new RectF(dpToPx(12), top + dpToPx(1), dpToPx(38), bottom - dpToPx(1));
            float radius = dpToPx(4);
            c.drawRoundRect(dotRectF, radius, radius, dividerPaint);

            // These offsets are raw pixels, not dp: the bar runs from 12 to 17 px below the box
            // top and is 32 px narrower than the box, e.g. 78 − 32 = 46 px wide at density 3.
            RectF bigDotRectF = new RectF(dotRectF.left + 16, dotRectF.top + 12, dotRectF.right - 16, dotRectF.top + 10 + 7);
            float radius2 = dpToPx(4);
            c.drawRoundRect(bigDotRectF, radius2, radius2, dotPaint);

            // Centres the day number between bar bottom and box bottom: subtracting half of
            // descent plus ascent shifts the baseline, e.g. ascent −39 and descent 10 add 14.5.
            float textY = (bigDotRectF.bottom + dotRectF.bottom) / 2 - (headerTextPaint.descent() + headerTextPaint.ascent()) / 2;
            float textX = (dotRectF.left + dotRectF.right) / 2;
            //格式化日期
            String title = formatSectionDay(position);
            c.drawText(title, textX, textY, headerTextPaint);

            textY = (top + bottom) / 2f - (titleTextPaint.descent() + titleTextPaint.ascent()) / 2;

            // The title paint is shared, so its alignment is set for every header; textX is then
            // the left edge, centre or right edge of the text.
            if (textAlignMode == 0) {
                //left
                textX = dotRectF.right + dpToPx(12);
                titleTextPaint.setTextAlign(Paint.Align.LEFT);
            } else if (textAlignMode == 1) {
                //center
                textX = totalWidth / 2;
                titleTextPaint.setTextAlign(Paint.Align.CENTER);
            } else {
                //right
                textX = totalWidth - dpToPx(10);
                titleTextPaint.setTextAlign(Paint.Align.RIGHT);
            }

            // Never null here, since a null title was skipped above and getSectionLabel returns
            // null only without a provider.
            c.drawText(getSectionLabel(position), textX, textY, titleTextPaint);
        }
    }


    /**
     * 格式化时间yyyy-MM-dd ---> dd
     */
    public String formatSectionDay(int position) {
        // Strict parsing rejects out-of-range fields such as month 13; on failure the raw text is
        // drawn instead of a day number, and empty text or no provider gives an empty box.
        if (sectionProvider != null) {
            String pattern = "yyyy-MM-dd";
            String sourceDate = sectionProvider.getSectionText(position);
            if (TextUtils.isEmpty(sourceDate)) {
                return "";
            }

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                simpleDateFormat.setLenient(false);
                Date date = simpleDateFormat.parse(sourceDate);
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
                return dayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return sourceDate;
            }
        }
        return "";
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        changeSkin();

        // The first laid-out child may be partly scrolled off; its section is the one pinned.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);

        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int totalWidth = parent.getMeasuredWidth();

        String sectionHeader = getSectionLabel(topChildPosition);

        int right = topChild.getWidth() - parent.getPaddingRight();

        stickyHeaderBottom = headerHeight;

        // Push case: the top child's bottom has risen above the header height and the next item
        // starts a new section, so the header is cut off at that bottom. With headerHeight 84,
        // bottom 30 and 1dp = 3 px, the box top is 30 + 3 − 84 = −51, sliding it off the top.
        if (topChild.getBottom() <= stickyHeaderBottom && isFirstInSection(topChildPosition + 1)) {
            stickyHeaderBottom = topChild.getBottom();

            //推动第一个
            int first = stickyHeaderBottom + dpToPx(1) - headerHeight;
            int second = stickyHeaderBottom;
            RectF rectF = new RectF(0, 0, right, stickyHeaderBottom);

            c.drawRect(rectF, backgroundPaint);

            RectF dotRectF = new RectF(dpToPx(12), first, dpToPx(38), second - dpToPx(1));
            float radius = dpToPx(4);
            c.drawRoundRect(dotRectF, radius, radius, dividerPaint);

            RectF bigDotRectF = new RectF(dotRectF.left + 16, dotRectF.top + 12, dotRectF.right - 16, dotRectF.top + 10 + 7);
            float radius2 = dpToPx(4);
            c.drawRoundRect(bigDotRectF, radius2, radius2, dotPaint);

            //将字画在第二个点上
            float textY = (bigDotRectF.bottom + dotRectF.bottom) / 2 - (headerTextPaint.descent() + headerTextPaint.ascent()) / 2;
            float textX = (dotRectF.left + dotRectF.right) / 2;
            //格式化日期
            String title = formatSectionDay(topChildPosition);
            c.drawText(title, textX, textY, headerTextPaint);

            rectF.left = dpToPx(50);

            float titleX = 0;
            if (textAlignMode == 0) {
                //left
                titleX = dotRectF.right + dpToPx(12);
                titleTextPaint.setTextAlign(Paint.Align.LEFT);
            } else if (textAlignMode == 1) {
                //center
                titleTextPaint.setTextAlign(Paint.Align.CENTER);
                titleX = totalWidth / 2;
            } else {
                //right
                titleX = totalWidth - dpToPx(10);
                titleTextPaint.setTextAlign(Paint.Align.RIGHT);
            }

            // The title stays centred in the shrinking header, so it rises with it.
            float paddingY = stickyHeaderBottom / 2f - (titleTextPaint.descent() + titleTextPaint.ascent()) / 2;

            c.drawText(sectionHeader, titleX, paddingY, titleTextPaint);
        } else {
            RectF rectF = new RectF(0, 0, right, stickyHeaderBottom);
            c.drawRect(rectF, backgroundPaint);

            RectF dotRectF = new RectF(dpToPx(12), rectF.top + dpToPx(1), dpToPx(38), rectF.bottom - dpToPx(1));
            float radius = dpToPx(4);
            c.drawRoundRect(dotRectF, radius, radius, dividerPaint);

            RectF bigDotRectF = new RectF(dotRectF.left + 16, dotRectF.top + 12, dotRectF.right - 16, dotRectF.top + 10 + 7);
            float radius2 = dpToPx(4);
            c.drawRoundRect(bigDotRectF, radius2, radius2, dotPaint);

            //将字画在第二个点上
            float textY = (bigDotRectF.bottom + dotRectF.bottom) / 2 - (headerTextPaint.descent() + headerTextPaint.ascent()) / 2;
            float textX = (dotRectF.left + dotRectF.right) / 2;
            //格式化日期
            String title = formatSectionDay(topChildPosition);
            c.drawText(title, textX, textY, headerTextPaint);

            rectF.left = dpToPx(50);

            float titleX = 0;
            if (textAlignMode == 0) {
                //left
                titleTextPaint.setTextAlign(Paint.Align.LEFT);
                titleX = dotRectF.right + dpToPx(12);
            } else if (textAlignMode == 1) {
                //center
                titleTextPaint.setTextAlign(Paint.Align.CENTER);
                titleX = totalWidth / 2;
            } else {
                //right
                titleX = totalWidth - dpToPx(6);
                titleTextPaint.setTextAlign(Paint.Align.RIGHT);
            }

            float paddingY = stickyHeaderBottom / 2f - (titleTextPaint.descent() + titleTextPaint.ascent()) / 2;
            c.drawText(sectionHeader, titleX, paddingY, titleTextPaint);
        }
    }

    /**
     * Returns null without a provider, empty for empty text, and the raw text when showWeek is
     * off. Otherwise an interval of 0 from the current date gives the today string, −1 the
     * yesterday string, and anything else the formatted date, two spaces and the weekday.
     */
    public String getSectionLabel(int position) {
        if (sectionProvider != null) {
            String time = sectionProvider.getSectionText(position);
            if (TextUtils.isEmpty(time)) {
                return "";
            }

            if (showWeek) {

                String week = "";


                // If the weekday lookup throws, the weekday stays empty and the label is the date
                // followed by two spaces.
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    week = JDate.getWeek("" + time, "yyyy-MM-dd");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                int intervalDays2 = JDate.getIntervalDays2(JDate.getCurrentDateFormat("yyyy-MM-dd"), time, "yyyy-MM-dd");
                String week2 = CommTextUtilsKtKt.formatYMDDate(time, "-");
                String week3 = "";

                if (intervalDays2 == 0) {
                    week3 = context.getResources().getString(com.velverio.market.R.string.base_today);
                } else if (intervalDays2 == -1) {
                    week3 = context.getResources().getString(com.velverio.market.R.string.base_yesterday);
                } else {
                    week3 = week2 + "  " + week;
                }


                return week3;
            } else {
                return time;
            }

        }

        return null;
    }


    /**
     * Raw provider text, used for grouping and for deciding whether an item gets a header at all.
     */
    public String getSectionTitle(int position) {
        if (sectionProvider != null) {
            return sectionProvider.getSectionText(position);
        }

        return null;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so adjacent null-text items share one run;
     * position 0 always starts a section.
     */
    public final boolean isFirstInSection(int pos) {
        if (pos == 0) {
            return true;
        } else {
            return !TextUtils.equals(getSectionTitle(pos - 1), getSectionTitle(pos));
        }
    }

    /**
     * Reads the night flag on every draw, so a skin switch shows on the next redraw without
     * rebuilding the decoration; dotPaint is not changed.
     */
    public final void changeSkin() {
        if (BaseConfig.IS_NIGHT_SKIN) {
            backgroundPaint.setColor(context.getResources().getColor(R.color.night_base_bg));
            titleTextPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_ccc));
            headerTextPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_ccc));


            dividerPaint.setColor(ContextCompat.getColor(context, com.velverio.market.R.color.color_666B74));

        } else {
            backgroundPaint.setColor(context.getResources().getColor(com.velverio.market.R.color.jyb_base_white));

            dividerPaint.setColor(ContextCompat.getColor(context, com.velverio.market.R.color.base_item_divide_color));
            headerTextPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_333));
            titleTextPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_333));
        }
    }
}
