/*
 * Shows a single-choice AlertDialog behind a builder-style API. The Builder collects a context,
 * one of three listener kinds and display settings; build wraps it, setPicker supplies the rows,
 * and show creates a new dialog from the current rows on each call. Tapping a row only moves
 * selected; the positive button calls pick, which reports that index to the listener the chosen
 * constructor stored. Rows are labelled with String.valueOf, so a list of any objects works.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of one item out of a list: the builder takes the title, the submit text, the starting
 * item and the colours; the listener gets the picked index when the user confirms.
 */
public class OptionsPicker {
    /**
     * All three listener kinds get the picked index as the first argument, and pick always passes
     * 0, 0 and a null view for the rest.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int options1, int options2, int options3, android.view.View v);
    }

    public interface OnSelectListener {
        void onOptionSelected(int options1, int options2, int options3, android.view.View v);
    }

    /**
     * Consulted on each show and pick for context, texts, colour and listeners, so setter calls
     * after build still take effect; only the starting index is copied at construction.
     */
    final Builder builder;
    public List items = new ArrayList();
    /**
     * Starts at the builder's index, follows row taps while the dialog is open, and keeps its last
     * value for the next show.
     */
    public int selected;
    public AlertDialog dialog;
    public DialogInterface.OnDismissListener onDismissListener;

    OptionsPicker(Builder builder) {
        this.builder = builder;
        this.selected = builder.selectedIndex;
    }

    public void setPicker(List items) {
        // A null list becomes an empty one, so show and pick get an empty list instead of null.
        this.items = items == null ? new ArrayList() : items;
    }

    public void setItems(List items) {
        setPicker(items);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void show() {
        // Labels come from the list as it is now, so replacing the items after one show changes
        // the next dialog.
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        // An index outside the rows falls back to the first one; for example a starting index of 5
        // with three rows shows row 0 checked.
        if (selected < 0 || selected >= names.length) selected = 0;
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(names, selected, (d, which) -> selected = which)
                .setPositiveButton(builder.submitText == null ? builder.context.getString(android.R.string.ok) : builder.submitText,
                        (d, w) -> pick());
        if (builder.title != null) b.setTitle(builder.title);
        dialog = b.create();
        // Attached before show, so the listener hears closes by the button as well as by back.
        if (onDismissListener != null) dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        // With no colour set, the theme's dialog background stays.
        if (builder.bgColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.bgColor));
        }
    }

    public void pick() {
        // An empty list reports nothing, since selected would point at no row.
        if (items.isEmpty()) return;
        // Each constructor stores one of the three listeners, so through the public API one of
        // these calls runs.
        if (builder.optionsListener != null) builder.optionsListener.onOptionsSelect(selected, 0, 0, null);
        if (builder.itemListener != null) builder.itemListener.onItemSelected(selected, 0, 0, null);
        if (builder.selectListener != null) builder.selectListener.onOptionSelected(selected, 0, 0, null);
    }

    /**
     * The three constructors differ only in which listener they store; setters return the builder
     * for chaining, and paired names such as setTitle and setTitleText write the same field.
     */
    public static class Builder {
        final Context context;
        OnOptionsSelectListener optionsListener;
        OnItemSelectedListener itemListener;
        OnSelectListener selectListener;
        String title;
        String submitText;
        Integer bgColor;
        int selectedIndex;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsListener = listener;
        }

        public Builder(Context context, OnItemSelectedListener listener) {
            this.context = context;
            this.itemListener = listener;
        }

        public Builder(Context context, OnSelectListener listener) {
            this.context = context;
            this.selectListener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(String title) {
            return setTitleText(title);
        }

        public Builder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        /**
         * Writes the same field as setSubmitText, so whichever of the two is called last sets the
         * button text.
         */
        public Builder setCancelText(String text) {
            return setSubmitText(text);
        }

        public Builder setSelectOptions(int index) {
            this.selectedIndex = index;
            return this;
        }

        public Builder setSelectedIndex(int index) {
            return setSelectOptions(index);
        }

        /**
         * Stored as an Integer so null can mean no colour was set and the theme background is
         * kept.
         */
        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            return setBgColor(color);
        }

        // the wheel's own colours and sizes: the list dialog keeps the theme's
        public Builder setTitleBgColor(int color) { return this; }
        public Builder setSubmitColor(int color) { return this; }
        public Builder setTitleColor(int color) { return this; }
        public Builder setTitleTextColor(int color) { return this; }
        public Builder setCancelColor(int color) { return this; }
        public Builder setCancelTextColor(int color) { return this; }
        public Builder setTextColor(int color) { return this; }
        public Builder setTextColorOut(int color) { return this; }
        public Builder setContentColor(int color) { return this; }
        public Builder setHintColor(int color) { return this; }
        public Builder setSelectedColor(int color) { return this; }
        public Builder setDividerColor(int color) { return this; }
        public Builder setContentTextSize(int size) { return this; }
        public Builder setTextSize(int size) { return this; }
        public Builder setTitleSize(int size) { return this; }
        public Builder setSubmitSize(int size) { return this; }
        public Builder setItemHeight(int height) { return this; }
        public Builder setLineSpacingMultiplier(float multiplier) { return this; }
        public Builder setCyclic(boolean cyclic) { return this; }

        /**
         * Each build makes a new picker that shares this builder rather than a copy of it.
         */
        public OptionsPicker build() {
            return new OptionsPicker(this);
        }
    }
}
