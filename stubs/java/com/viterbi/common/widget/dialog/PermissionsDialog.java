// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// the first-launch consent dialog for the user agreement and privacy policy.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public final Button agreeButton;
    public final Button disagreeButton;
    public final TextView agreementLink;
    public final TextView privacyLink;
    private final Callback callback;
    private final LinearLayout root;

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
        int pad = dp(activity, 20);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("用户协议与隐私政策");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView text = new TextView(activity);
        text.setText("感谢您的使用！在使用本应用前，请仔细阅读并同意《用户协议》与《隐私政策》。"
                + "我们会按照上述内容保护您的个人信息。点击“同意”即表示您已阅读并同意全部条款。");
        text.setTextColor(Color.DKGRAY);
        text.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(text);

        LinearLayout links = new LinearLayout(activity);
        links.setGravity(Gravity.CENTER);
        agreementLink = link(activity, "《用户协议》");
        privacyLink = link(activity, "《隐私政策》");
        links.addView(agreementLink);
        links.addView(privacyLink);
        root.addView(links);

        LinearLayout buttons = new LinearLayout(activity);
        disagreeButton = new Button(activity);
        disagreeButton.setText("不同意");
        agreeButton = new Button(activity);
        agreeButton.setText("同意");
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(disagreeButton, half);
        buttons.addView(agreeButton, new LinearLayout.LayoutParams(half));
        root.addView(buttons);

        agreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsDialog.this.callback.onXieyi();
            }
        });
        privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsDialog.this.callback.onYinsi();
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PermissionsDialog.this.callback.onYes();
            }
        });
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PermissionsDialog.this.callback.onNo();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(root);
    }

    private static TextView link(Activity activity, String label) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextColor(Color.parseColor("#1E88E5"));
        int pad = dp(activity, 8);
        view.setPadding(pad, pad, pad, pad);
        view.setClickable(true);
        return view;
    }

    private static int dp(Activity activity, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
