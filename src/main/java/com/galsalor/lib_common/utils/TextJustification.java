/*
 * Justifies a TextView's text by hand. The raw text is split into paragraphs at runs of newlines,
 * and each paragraph's words are packed greedily into lines no wider than maxWidth, as measured by
 * the view's paint. Each full line is padded with extra spaces, and the joined result replaces the
 * view's text.
 */
package com.galsalor.lib_common.utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class TextJustification {

    public static void justify(TextView paragraph, float maxWidth , String rawText) {
        TextPaint paint = paragraph.getPaint();
        ArrayList<String> lines = new ArrayList<>();
        ArrayList<String> text = paraBreak(rawText);
        String s = "";

        for (int i = 0; i < text.size(); i++) {
            String tmpString = text.get(i).trim();
            // lineBreak starts its first line from an empty string plus " " + word, so each
            // paragraph begins with a space; replaceFirst strips that leading whitespace before
            // the newline is appended.
            s += TextUtils.join(" " , lineBreak(tmpString , paint , maxWidth)).replaceFirst("\\s*" , "").replaceFirst("\\s*" , "") + "\n";
        }

        paragraph.setText(s);

    }

    public static ArrayList<String> paraBreak(String rawText) {
        ArrayList<String> paragraphs = new ArrayList<>();
        String[] tmpArr = rawText.split("\\n+");
        for (String s : tmpArr)
            paragraphs.add(s);

        return paragraphs;
    }

    private static ArrayList<String> lineBreak(String paragraph, Paint paint, float maxWidth) {
        String[] words = paragraph.split("\\s");
        ArrayList<String> lines = new ArrayList<>();
        String s = "";

        for (String word : words) {
            if (paint.measureText(s + " " + word) <= maxWidth)
                s += " " + word;
            else {
                float spaceWidth = paint.measureText(" ");
                int spaceToFill = (int) ((maxWidth - paint.measureText(s)) / spaceWidth);
                lines.add(justifyLine(s, spaceToFill));
                s = word;
            }
        }

        lines.add(s);
        return lines;
    }

    private static String justifyLine(String line, int spaceToFill) {
        String[] data = line.split("\\s");

        String out = "", spaces = " ";

        // a single word has no gaps to spread spaces over
        while (data.length > 1 && spaceToFill >= data.length - 1) {
            spaces += " ";
            spaceToFill -= data.length - 1;
        }

        int i = 0;

        for (String datum : data) {
            // Spaces left after the even share go one each to the leading words: for "a b c" with
            // 5 to fill, spaces grows to three with 1 left over, so only "a" gets a fourth.
            out += (i < spaceToFill) ? datum + " " + spaces : datum + spaces;
            i++;
        }
        return out;
    }
}
