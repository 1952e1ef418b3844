// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// shows the privacy policy or user agreement web page passed in the intent extras.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY { agreement, privacy }

    public TextView titleView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isPrivacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String url = getIntent().getStringExtra(isPrivacy ? "app_privacy" : "app_terms");
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(0, 0, pad * 2, 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back);
        titleView = new TextView(this);
        titleView.setText(isPrivacy ? "隐私政策" : "用户协议");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.addView(titleView);
        root.addView(bar);

        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
