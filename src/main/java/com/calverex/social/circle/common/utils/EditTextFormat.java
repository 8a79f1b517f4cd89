/*
 * Input helpers for EditText: filters for blanks and length, and a text watcher that re-spaces
 * digits into groups as the user types. The watcher strips spaces and rebuilds the grouped text
 * with format. It writes the result back while guarding against its own change event. Then it
 * moves the cursor to the same count of non-space characters and reports the space-free text.
 */
package com.calverex.social.circle.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 输入框格式：长度、空格过滤，银行卡号/手机号/身份证号分段加空格
 */
public class EditTextFormat {
    /**
     * 默认最大输入长度
     */
    private static final int MAX_LENGTH = 20;

    /**
     * 分段格式化后的回调，参数为去掉空格的内容
     */
    public interface EditTextFormatWatcher {
        void onTextChanged(String text);
    }

    /**
     * 在已有过滤器之后追加一个
     */
    public static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        // The existing filters, such as any from the layout, are copied so they keep working
        // alongside the new one.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    public static InputFilter getLengthFilter() {
        return new InputFilter.LengthFilter(MAX_LENGTH);
    }

    /**
     * 不允许输入空白字符
     */
    public static InputFilter getBlankFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean removed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isWhitespace(c)) {
                        removed = true;
                    } else {
                        kept.append(c);
                    }
                }
                // Returning null keeps the input as typed; otherwise the whitespace-free text
                // replaces it, so pasting "12 34" inserts "1234".
                return removed ? kept.toString() : null;
            }
        };
    }

    /**
     * 银行卡号：每 4 位一个空格
     */
    public static void bankCardNumAddSpace(EditText editText, EditTextFormatWatcher watcher) {
        addSpace(editText, watcher, 4);
    }

    /**
     * 手机号：3 4 4
     */
    public static void phoneNumAddSpace(EditText editText, EditTextFormatWatcher watcher) {
        addSpace(editText, watcher, 3, 4, 4);
    }

    /**
     * 身份证号：6 8 4
     */
    public static void IDCardNumAddSpace(EditText editText, EditTextFormatWatcher watcher) {
        addSpace(editText, watcher, 6, 8, 4);
    }

    /**
     * 按分段长度插入空格，最后一段的长度往后重复
     */
    static String format(String raw, int... groups) {
        StringBuilder sb = new StringBuilder();
        int group = 0;
        int inGroup = 0;
        for (int i = 0; i < raw.length(); i++) {
            // A space goes before a character only when the current group is full, so no trailing
            // space is ever added.
            if (inGroup == groups[group]) {
                sb.append(' ');
                inGroup = 0;
                if (group < groups.length - 1) {
                    group++;
                }
            }
            sb.append(raw.charAt(i));
            inGroup++;
        }
        return sb.toString();
    }

    private static void addSpace(final EditText editText, final EditTextFormatWatcher watcher, final int... groups) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires this method again, and the flag makes that nested call
                // return at once.
                if (formatting) {
                    return;
                }
                String text = s.toString();
                String raw = text.replace(" ", "");
                String formatted = format(raw, groups);
                if (!formatted.equals(text)) {
                    // 光标前的非空格字符数不变
                    int cursor = Math.max(0, Math.min(editText.getSelectionEnd(), text.length()));
                    int before = text.substring(0, cursor).replace(" ", "").length();
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    int pos = 0;
                    for (int n = 0; pos < formatted.length() && n < before; pos++) {
                        if (formatted.charAt(pos) != ' ') {
                            n++;
                        }
                    }
                    // The position is capped at the current length so setSelection never goes past
                    // the text.
                    editText.setSelection(Math.min(pos, editText.length()));
                }
                if (watcher != null) {
                    // This runs on every outer call, even when the text was already formatted.
                    watcher.onTextChanged(raw);
                }
            }
        });
    }
}
