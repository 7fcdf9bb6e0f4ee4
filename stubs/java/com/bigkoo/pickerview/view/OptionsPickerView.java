// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: a dialog at the bottom of the
// screen with up to three linked wheels (the second lists the entries under the first's choice, the third
// those under the second's), cancel and confirm; confirm calls onOptionsSelect with the three positions.
// An item shows its getPickerViewText() when it has one, else its toString(). Only the members this app
// calls, plus setSelectOptions, dismiss and isShowing.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView {
    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;

    private List<?> mOptions1Items;
    private List<? extends List<?>> mOptions2Items;
    private List<? extends List<? extends List<?>>> mOptions3Items;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mOptions = pickerOptions;
        mOption1 = pickerOptions.option1;
        mOption2 = pickerOptions.option2;
        mOption3 = pickerOptions.option3;

        LinearLayout root = new LinearLayout(pickerOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(pickerOptions.context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);
        final TextView cancel = button(pickerOptions.textContentCancel, pickerOptions.textColorCancel);
        final TextView submit = button(pickerOptions.textContentConfirm, pickerOptions.textColorConfirm);
        TextView title = new TextView(pickerOptions.context);
        title.setText(pickerOptions.textContentTitle);
        title.setTextColor(pickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(pickerOptions.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(pickerOptions.bgColorWheel);
        mWheel1 = wheel(wheels);
        mWheel2 = wheel(wheels);
        mWheel3 = wheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOption1 = newVal;
                mOption2 = 0;
                mOption3 = 0;
                fillWheels();
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOption2 = newVal;
                mOption3 = 0;
                fillWheels();
            }
        });
        mWheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOption3 = newVal;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.optionsSelectListener != null) {
                    mOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, v);
                }
                dismiss();
            }
        });

        // Always shows the picker in a Dialog docked at the bottom, unlike the library, which by
        // default adds the picker to the activity's decor view and uses a dialog only when asked
        // to.
        mDialog = new Dialog(pickerOptions.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The wheels' data: options2Items.get(i) are the entries under options1Items.get(i), and
     * options3Items.get(i).get(j) those under options2Items.get(i).get(j). A null level hides its wheel.
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        fillWheels();
    }

    /** Turns the wheels to these positions. */
    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
        fillWheels();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private void fillWheels() {
        List<?> level2 = null;
        List<?> level3 = null;
        mOption1 = fill(mWheel1, mOptions1Items, mOption1, mOptions.cyclic1);
        if (mOptions2Items != null && mOption1 < mOptions2Items.size()) {
            level2 = mOptions2Items.get(mOption1);
        }
        mOption2 = fill(mWheel2, mOptions2Items == null ? null : level2, mOption2, mOptions.cyclic2);
        if (mOptions3Items != null && mOption1 < mOptions3Items.size()) {
            List<? extends List<?>> under1 = mOptions3Items.get(mOption1);
            if (under1 != null && mOption2 < under1.size()) {
                level3 = under1.get(mOption2);
            }
        }
        mOption3 = fill(mWheel3, mOptions3Items == null ? null : level3, mOption3, mOptions.cyclic3);
        if (mOptions2Items == null) {
            mWheel2.setVisibility(View.GONE);
        }
        if (mOptions3Items == null) {
            mWheel3.setVisibility(View.GONE);
        }
    }

    /** Shows items on wheel at the given position (kept within the list); returns the position used. */
    private int fill(NumberPicker wheel, List<?> items, int position, boolean cyclic) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = textOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(cyclic);
        int selected = Math.max(0, Math.min(position, texts.length - 1));
        wheel.setValue(selected);
        wheel.setVisibility(View.VISIBLE);
        return selected;
    }

    private static String textOf(Object item) {
        if (item == null || item instanceof CharSequence) {
            return String.valueOf(item);
        }
        try {
            // Takes the text from any item that has a public no-argument getPickerViewText, found
            // by reflection, unlike the library, which reads that text only from items that
            // implement its IPickerViewData interface.
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The content text size takes effect only from API 29, where NumberPicker.setTextSize
        // exists; below that the wheels keep NumberPicker's own size, unlike the library, which
        // sizes its wheels on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent,
                    mOptions.context.getResources().getDisplayMetrics()));
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(mOptions.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeSubmitCancel);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(15), 0, dp(15), 0);
        return button;
    }

    private int dp(int value) {
        return (int) (value * mOptions.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
