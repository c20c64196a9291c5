/*
 * Builds three Dialog subclasses in code, each laid out by column as a titleless vertical stack of
 * views, with buttons made by button. ConfirmDialog and PickerViewDialog dismiss themselves before
 * they call their listener on 确定, while CameraDialog leaves dismissing to its listener. A listener
 * has to be set with setOnDialogClickListener before a button that calls it is clicked.
 * PickerViewDialog turns a list of Pickers into wheel labels and answers with the Pickers at the
 * wheel's index.
 */
package com.sp.enterprisehousekeeper.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sp.enterprisehousekeeper.entity.Pickers;

import java.util.List;

/**
 * The app's small dialogs: a yes/no question, a two-choice sheet (camera or album, or any two actions) and a wheel
 * of choices.
 */
public class CommonDialog {

    /**
     * The title feature is dropped before setContentView, because Android accepts
     * requestWindowFeature only before content is added.
     */
    private static void column(Dialog dialog, View... views) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(dialog.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The padding is in raw pixels and is not scaled by screen density.
        root.setPadding(32, 32, 32, 32);
        for (View v : views) {
            root.addView(v);
        }
        dialog.setContentView(root);
    }

    private static Button button(Context context, String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    /**
     * A question with 取消 and 确定; 确定 closes it and runs the listener.
     */
    public static class ConfirmDialog extends Dialog {
        private final TextView title;
        private OnDialogClickListener listener;

        public ConfirmDialog(Context context) {
            super(context);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            // A LinearLayout is horizontal by default, so the two buttons sit side by side under
            // the title.
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(button(context, "取消", v -> dismiss()));
            buttons.addView(button(context, "确定", v -> {
                dismiss();
                listener.onConfirm();
            }));
            column(this, title, buttons);
        }

        /**
         * Because column removed the window title, the text goes into the centred TextView
         * instead.
         */
        @Override
        public void setTitle(CharSequence text) {
            title.setText(text);
        }

        public void setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
        }

        public interface OnDialogClickListener {
            void onConfirm();
        }
    }

    /**
     * Two actions and 取消: 拍照 and 从相册选择 unless renamed. The listener closes it.
     */
    public static class CameraDialog extends Dialog {
        private final Button camera;
        private final Button album;
        private OnDialogClickListener listener;

        public CameraDialog(Context context) {
            super(context);
            // Neither action closes the sheet, so the listener calls dismiss() itself if the sheet
            // should close. Only 取消 dismisses it directly.
            camera = button(context, "拍照", v -> listener.isCamera());
            album = button(context, "从相册选择", v -> listener.isAlbum());
            column(this, camera, album, button(context, "取消", v -> dismiss()));
        }

        public void setCameraName(String name) {
            camera.setText(name);
        }

        public void setAlbumName(String name) {
            album.setText(name);
        }

        public void setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
        }

        public interface OnDialogClickListener {
            void isCamera();

            void isAlbum();
        }
    }

    /**
     * A wheel of the given choices; 确定 closes it and hands the chosen one to the listener.
     */
    public static class PickerViewDialog extends Dialog {
        private OnClickListener listener;

        public PickerViewDialog(Context context, List<Pickers> items) {
            super(context);
            NumberPicker wheel = new NumberPicker(context);
            // Each item's getShowConetnt() becomes the label at the same index, so the wheel's
            // value is directly an index into items.
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = items.get(i).getShowConetnt();
            }
            wheel.setDisplayedValues(names);
            wheel.setMinValue(0);
            // For three items the wheel runs from 0 to 2, one value per label.
            wheel.setMaxValue(names.length - 1);
            // With wrapping off, the first and last choices are the ends of the wheel.
            wheel.setWrapSelectorWheel(false);
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(button(context, "取消", v -> dismiss()));
            buttons.addView(button(context, "确定", v -> {
                dismiss();
                listener.onResultListener(items.get(wheel.getValue()));
            }));
            column(this, wheel, buttons);
        }

        public void setOnDialogClickListener(OnClickListener listener) {
            this.listener = listener;
        }

        public interface OnClickListener {
            void onResultListener(Pickers pickers);
        }

        /**
         * The same listener under the name some screens use.
         */
        public interface OnDialogClickListener extends OnClickListener {
            /**
             * A screen implementing this interface writes only onClickConfigs. The default
             * onResultListener below forwards to it, so the same setOnDialogClickListener accepts
             * either interface.
             */
            void onClickConfigs(Pickers pickers);

            @Override
            default void onResultListener(Pickers pickers) {
                onClickConfigs(pickers);
            }
        }
    }
}
