package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Stand-in for citypickerview's CityPicker (com.lljjcoder.citypickerview.widget, not served here): a dialog with a
 * province wheel and a city wheel over a short built-in list. Confirming hands province and city to the listener.
 * The stand-in has no districts, so the district options do nothing.
 */
public class CityPicker {
    private static final String[][] CITIES = {
            {"江苏省", "南京市", "苏州市", "无锡市", "常州市", "南通市", "扬州市", "徐州市"},
            {"浙江省", "杭州市", "宁波市", "温州市", "绍兴市"},
            {"上海市", "上海市"},
            {"北京市", "北京市"},
            {"安徽省", "合肥市", "芜湖市"},
            {"广东省", "广州市", "深圳市", "珠海市", "东莞市"},
    };
    private final Dialog dialog;
    private final NumberPicker province;
    private final NumberPicker city;
    private OnCityItemClickListener listener;

    private CityPicker(Builder b) {
        dialog = new Dialog(b.context);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        title.setTextSize(b.textSize + 2);
        title.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        province = wheel(b, b.provinceCyclic);
        city = wheel(b, b.cityCyclic);
        String[] names = new String[CITIES.length];
        for (int i = 0; i < CITIES.length; i++) {
            names[i] = CITIES[i][0];
        }
        province.setDisplayedValues(names);
        province.setMaxValue(names.length - 1);
        province.setValue(Math.max(0, Arrays.asList(names).indexOf(b.province)));
        province.setOnValueChangedListener((picker, oldValue, newValue) -> showCities(newValue, null));
        showCities(province.getValue(), b.city);
        Button cancel = button(b, "取消", b.cancelTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = button(b, "确定", b.confirTextColor);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            String[] row = CITIES[province.getValue()];
            // Only two values reach the listener, province and city, while the library also passes
            // the district and its code, so a listener that reads a third or fourth element fails
            // here.
            listener.onSelected(row[0], row[city.getValue() + 1]);
        });
        LinearLayout wheels = new LinearLayout(b.context);
        wheels.addView(province, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(city, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout buttons = new LinearLayout(b.context);
        buttons.addView(cancel);
        buttons.addView(confirm);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(wheels);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private void showCities(int provinceIndex, String preset) {
        String[] row = CITIES[provinceIndex];
        city.setDisplayedValues(null);
        city.setMaxValue(row.length - 2);
        city.setDisplayedValues(Arrays.copyOfRange(row, 1, row.length));
        city.setValue(Math.max(0, Arrays.asList(row).indexOf(preset) - 1));
    }

    private static NumberPicker wheel(Builder b, boolean cyclic) {
        NumberPicker picker = new NumberPicker(b.context);
        picker.setMinValue(0);
        picker.setTextColor(b.textColor);
        picker.setPadding(b.itemPadding, b.itemPadding, b.itemPadding, b.itemPadding);
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }

    private static Button button(Builder b, String text, String color) {
        Button button = new Button(b.context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        return button;
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 14;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private int itemPadding;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        /**
         * The count is ignored, so each wheel shows NumberPicker's own fixed number of rows rather
         * than the number of visible items the library's wheels use.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
