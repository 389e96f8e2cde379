/* Stand-in for Nachos (com.hootsuite.nachos), written for this project: no registry here serves it.
   An EditText whose tokens become chips (spans over the text) at the terminator characters. */
package com.hootsuite.nachos;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NachoTextView extends AppCompatEditText {

    /** Marks a chip: the text under the span is the chip's value. */
    private static class ChipSpan extends BackgroundColorSpan {
        ChipSpan() {
            // A chip here is only a light grey background behind its own text, unlike Nachos,
            // which draws each chip as an image span in place of that text.
            super(Color.LTGRAY);
        }
    }

    // Every caller passes behaviour 0 (chipify all), the only behaviour written here.
    private final Set<Character> terminators = new HashSet<>();
    private boolean editChipOnTouch;
    private boolean chipifyOnEdit;
    private boolean rebuilding;

    public NachoTextView(Context context) {
        super(context);
        init();
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!rebuilding) {
                    chipify(s, false);
                }
            }
        });
    }

    public void addChipTerminator(char character, int behavior) {
        terminators.add(character);
        chipify(getText(), false);
    }

    public void enableEditChipOnTouch(boolean moveChipToEnd, boolean chipifyUnterminatedTokens) {
        // moveChipToEnd: the callers pass false, so an edited chip stays where it is.
        editChipOnTouch = true;
        chipifyOnEdit = chipifyUnterminatedTokens;
    }

    public void chipifyAllUnterminatedTokens() {
        chipify(getText(), true);
    }

    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        Editable text = getText();
        for (ChipSpan span : sortedChips(text)) {
            String value = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim();
            if (!value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }

    public void setText(List<String> chipValues) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String value : chipValues) {
            if (!value.trim().isEmpty()) {
                appendChip(builder, value.trim());
            }
        }
        rebuilding = true;
        setText(builder);
        rebuilding = false;
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editChipOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            Editable text = getText();
            int offset = getOffsetForPosition(event.getX(), event.getY());
            for (ChipSpan span : text.getSpans(0, text.length(), ChipSpan.class)) {
                if (offset >= text.getSpanStart(span) && offset < text.getSpanEnd(span)) {
                    rebuild(text, chipifyOnEdit, span);
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void chipify(Editable text, boolean all) {
        rebuild(text, all, null);
    }

    /**
     * Rewrites the text as chips: every token followed by a terminator becomes a chip; when all is true
     * the unterminated tokens too. Unterminated text that stays keeps its place among the chips. The chip
     * given as editing becomes plain text again, with the cursor at its end.
     */
    private void rebuild(Editable text, boolean all, ChipSpan editing) {
        ChipSpan[] chips = sortedChips(text);
        List<String> values = new ArrayList<>();
        List<Boolean> isChip = new ArrayList<>();
        boolean changed = editing != null;
        int cursor = -1;
        int pos = 0;
        for (int i = 0; i <= chips.length; i++) {
            int runEnd = i < chips.length ? text.getSpanStart(chips[i]) : text.length();
            // the plain run [pos, runEnd) is split at its terminators
            int tokenStart = pos;
            for (int k = pos; k < runEnd; k++) {
                if (terminators.contains(text.charAt(k))) {
                    add(values, isChip, text.subSequence(tokenStart, k).toString().trim(), true);
                    tokenStart = k + 1;
                    changed = true;
                }
            }
            String rest = text.subSequence(tokenStart, runEnd).toString();
            if (all && !rest.trim().isEmpty()) {
                add(values, isChip, rest.trim(), true);
                changed = true;
            } else {
                add(values, isChip, trimStart(rest), false);
            }
            if (i < chips.length) {
                String value = text.subSequence(runEnd, text.getSpanEnd(chips[i])).toString().trim();
                if (chips[i] == editing) {
                    cursor = values.size();
                }
                add(values, isChip, value, chips[i] != editing);
                pos = text.getSpanEnd(chips[i]);
            }
        }
        if (!changed) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int selection = -1;
        for (int i = 0; i < values.size(); i++) {
            if (isChip.get(i)) {
                appendChip(builder, values.get(i));
            } else {
                builder.append(values.get(i));
                if (i == cursor) {
                    selection = builder.length();
                }
                // keep plain text apart from a chip after it
                if (i < values.size() - 1 && !Character.isWhitespace(builder.charAt(builder.length() - 1))) {
                    builder.append(' ');
                }
            }
        }
        rebuilding = true;
        for (ChipSpan span : chips) {
            text.removeSpan(span);
        }
        text.replace(0, text.length(), builder);
        rebuilding = false;
        Selection.setSelection(text, selection >= 0 ? selection : text.length());
    }

    private static void add(List<String> values, List<Boolean> isChip, String value, boolean chip) {
        if (!value.trim().isEmpty()) {
            values.add(value);
            isChip.add(chip);
        }
    }

    private static String trimStart(String s) {
        int i = 0;
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        return s.substring(i);
    }

    private static void appendChip(SpannableStringBuilder builder, String value) {
        int start = builder.length();
        builder.append(value);
        builder.setSpan(new ChipSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
    }

    private static ChipSpan[] sortedChips(final Spanned text) {
        ChipSpan[] chips = text.getSpans(0, text.length(), ChipSpan.class);
        Arrays.sort(chips, new Comparator<ChipSpan>() {
            @Override
            public int compare(ChipSpan a, ChipSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        return chips;
    }
}
