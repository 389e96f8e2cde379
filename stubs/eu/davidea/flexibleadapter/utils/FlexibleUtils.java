/* Stand-in for FlexibleAdapter UI 1.0 (eu.davidea.flexibleadapter.utils.FlexibleUtils), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class FlexibleUtils {

    /**
     * Sets the text with every case-insensitive occurrence of the constraint in the given colour.
     * The constraint is null when an item was bound before it was ever filtered: the text is then set plainly.
     */
    public static void highlightText(TextView textView, String text, String constraint, int color) {
        if (text == null || constraint == null || constraint.isEmpty()) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i + constraint.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, constraint, 0, constraint.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + constraint.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }
}
