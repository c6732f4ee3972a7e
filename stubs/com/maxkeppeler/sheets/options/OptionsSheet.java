/*
 * A small working replacement for the sheets options module's OptionsSheet (not served), on the served
 * sheets core: a bottom sheet listing its options, one row each (icon and title); choosing a row hands
 * its index and Option to the positive listener and dismisses the sheet.
 */
package com.maxkeppeler.sheets.options;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.maxkeppeler.sheets.core.Sheet;
import com.maxkeppeler.sheets.core.utils.DisplayExtKt;
import com.maxkeppeler.sheets.core.views.SheetsContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import link.unlinked.R;

public class OptionsSheet extends Sheet {

    private DisplayMode displayMode = DisplayMode.LIST;
    private final List<Option> options = new ArrayList<>();
    private Function2<? super Integer, ? super Option, ?> listener;

    public final void displayMode(DisplayMode mode) {
        // The mode is only stored, and the options always show as a vertical list here, while the
        // options module also lays them out in grids.
        displayMode = mode;
    }

    /** Called with the chosen row's index and Option. */
    public final void onPositive(Function2<? super Integer, ? super Option, ?> positiveListener) {
        listener = positiveListener;
    }

    /** The options, in row order. */
    public final void with(List<? extends Option> items) {
        options.addAll(items);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The core reads windowContext, which only its own show(context) sets.
        if (windowContext == null) {
            windowContext = context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        Dialog dialog = super.onCreateDialog(state);
        // The core's sheet theme sets sheetsPrimaryColor to itself, so text views fail to resolve
        // their link colour; give it the theme's primary colour.
        dialog.getContext().getTheme().applyStyle(R.style.OptionsSheetColors, true);
        return dialog;
    }

    @Override
    public View onCreateLayoutView() {
        Context context = requireDialog().getContext();
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
        int padding = (int) DisplayExtKt.getDp(16);
        int iconSize = (int) DisplayExtKt.getDp(24);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setBackgroundResource(background.resourceId);
            row.setFocusable(true);
            AppCompatImageView icon = new AppCompatImageView(context);
            icon.setImageResource(option.iconRes);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            SheetsContent title = new SheetsContent(context);
            title.setText(option.titleRes);
            title.setPadding(padding, 0, 0, 0);
            row.addView(title);
            final int index = i;
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.invoke(index, option);
                }
                dismiss();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // A choice is made by tapping its row: no positive / negative buttons.
        displayButtonsView(false);
    }
}
