package com.sollera.xinju.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of a letter: an EditText ruled like writing paper, with a line under every
 * line of text, down to the bottom of the field.
 */
public class NoteEditor extends AppCompatEditText {
    private final Paint linePaint = new Paint();

    public NoteEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0x66999999);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        int bottom = Math.max(getHeight(), getLineCount() * lineHeight) + getPaddingBottom();
        for (int y = getPaddingTop() + lineHeight; y < bottom; y += lineHeight) {
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        super.onDraw(canvas);
    }
}
