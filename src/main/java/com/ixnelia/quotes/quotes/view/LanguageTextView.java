package com.ixnelia.quotes.quotes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.Arrays;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按控件宽度手动拆分并逐行绘制文字
 */
public class LanguageTextView extends AppCompatTextView {

    public boolean autoSplitEnabled = true;

    public LanguageTextView(Context context) {
        super(context);
    }

    public LanguageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanguageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 根据宽度拆分文字
    public final String[] splitText(String text, Paint paint, float weight) {
        // 文字总宽度
        int length = text.length();
        float textWidth = paint.measureText(text);
        // 如果宽度够则直接返回
        if (textWidth <= weight || length == 0) return new String[]{text};
        // If the text does not fit, the array holds one slot per character and is trimmed to the
        // chunks actually produced.
        String[] strs = new String[length];
        // 拆分文字
        int begin = 0;
        int end = 1;
        int i = 0;
        while (begin < length) {
            // A chunk is closed just before the character that makes its measured width pass weight.
            // Whatever remains when end reaches the text length goes into the current slot.
            if (end - begin > 1 && paint.measureText(text, begin, end) > weight) {
                strs[i++] = (String) text.subSequence(begin, end - 1);
                begin = end - 1;
            }
            if (end == length) {
                strs[i] = (String) text.subSequence(begin, end);
                break;
            }
            end++;
        }
        return Arrays.copyOf(strs, i + 1);
    }

    /**
     * super.onDraw is never called, so TextView's own drawing is replaced by these manually split
     * lines.
     */
    @Override
    public void onDraw(Canvas c) {
        // 画笔准备
        Paint p = getPaint();
        p.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = p.getFontMetrics();
        // 文字高度
        float textHeight = fm.descent - fm.ascent;


        // 10 px is kept free on the right. The first baseline sits one text height down, and each
        // later line adds the text height plus leading.
        String[] splits = splitText(getText().toString(), p, getWidth() - 10);
        float y = textHeight;
        // 绘制
        int size = splits.length;
        for (int i = 0; i < size; i++) {
            c.drawText(splits[i], 0, y, p);
            y += textHeight + fm.leading;
        }
    }

    public void setAutoSplitEnabled(boolean flag) {
        this.autoSplitEnabled = flag;
    }
}
