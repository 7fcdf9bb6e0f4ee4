package com.lannevan.accw.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannevan.accw.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time pickers. The picked value comes back as text through a callback.
 */
public class TimePickerUtil {

    public interface TimeBack {
        void getSelectTime(String time);
    }

    public interface DateBack {
        /**
         * month is 1-based and not padded: March is "3".
         */
        void getSelectTime(String year, String month);
    }

    /**
     * Picks a date, returned as "yyyy-MM-dd". The picker opens on the date that textView shows,
     * or on today when it shows none.
     */
    public static void getDateData(Context context, String title, TextView textView, final TimeBack timeBack) {
        Calendar calendar = startCalendar(textView, "yyyy-MM-dd");
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                timeBack.getSelectTime(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * Picks a date and then a time of day, returned as "yyyy-MM-dd HH:mm:ss" with 00 seconds.
     */
    public static void getDateData2(final Context context, String title, TextView textView, final TimeBack timeBack) {
        final Calendar calendar = startCalendar(textView, "yyyy-MM-dd HH:mm:ss");
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                TimePickerDialog timeDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        timeBack.getSelectTime(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:00",
                                year, month + 1, dayOfMonth, hourOfDay, minute));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timeDialog.show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * Picks a year (the last ten years) and a month, starting on the current month.
     */
    public static void getDateYearToMonth(Context context, String title, final DateBack dateBack) {
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_year_month_picker, null);
        final NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.np_picker_year);
        final NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.np_picker_month);
        yearPicker.setMinValue(thisYear - 9);
        yearPicker.setMaxValue(thisYear);
        yearPicker.setValue(thisYear);
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dateBack.getSelectTime(yearPicker.getValue() + "", monthPicker.getValue() + "");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The moment textView shows in format, or now when its text is not such a moment.
     */
    private static Calendar startCalendar(TextView textView, String format) {
        Calendar calendar = Calendar.getInstance();
        String text = textView.getText().toString().trim();
        try {
            calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            // keeps now
        }
        return calendar;
    }
}
