/*
 * Adds no behavior to AppCompatTextView; it declares only the two-argument constructor that layout
 * inflation calls.
 */
package com.dorraro.statusapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the layouts use.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
