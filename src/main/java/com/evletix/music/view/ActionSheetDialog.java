/*
 * Builds a dialog with a title, a column of text items and a cancel row, placed along the bottom
 * of the screen. Calls must come in order: the constructor, then builder(), which inflates the
 * layout and creates the Dialog, then the setters and addSheetItem, then show(). A setter called
 * before builder() finds null views. Each item's index is fixed when it is added, and a tap on it
 * calls its listener with that index before the dialog closes.
 */
package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evletix.music.R;

/**
 * 底部弹出的选项列表：new ActionSheetDialog(context).builder().setTitle(..).addSheetItem(..).show()。
 * 点选项时回调它的监听（which 为选项序号，从 0 开始）并关闭。
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private LinearLayout lLayout_content;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action_sheet, null);
        txt_title = view.findViewById(R.id.tv_sheet_title);
        lLayout_content = view.findViewById(R.id.li_sheet_content);
        // Cancel only dismisses; no listener is told about it.
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Bottom gravity plus full width and wrapped height make the window sit as a sheet along
        // the bottom edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        txt_title.setText(title);
        // The title is made visible only here, so a sheet without setTitle keeps the visibility
        // the layout gives it.
        txt_title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          final OnSheetItemClickListener listener) {
        // The index is the number of rows already added, so the first item gets 0 and the third
        // gets 2. It stays right only while nothing else adds views to lLayout_content or removes
        // them.
        final int which = lLayout_content.getChildCount();
        TextView textView = new TextView(context);
        textView.setText(strItem);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        // A null color falls back to Blue.
        textView.setTextColor(ContextCompat.getColor(context,
                (color == null ? SheetItemColor.Blue : color).getColorRes()));
        // Each row is 48dp tall, e.g. 144 px at density 3.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DipPx.dip2px(context, 48)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the tap then only closes the dialog.
                if (listener != null) {
                    listener.onClick(which);
                }
                dialog.dismiss();
            }
        });
        lLayout_content.addView(textView);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(R.color.view_sheet_blue);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }

        public int getColorRes() {
            return colorRes;
        }
    }
}
