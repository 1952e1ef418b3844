/*
 * Concrete title bar binding. The constructor looks up three views by id in the given root. The
 * setters then hand one click listener to both the back view and the right-hand text, and put the
 * title string into the title text view.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.whyt.fansoneszs.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    @NonNull
    private final View mboundIvTitleBack;
    @NonNull
    private final TextView mboundTvTitle;

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.tv_title_right));
        this.mboundIvTitleBack = root.findViewById(R.id.iv_title_back);
        this.mboundTvTitle = root.findViewById(R.id.tv_title);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Both views share the same listener, so the receiver must tell them apart by view id;
        // CameraLiveActivity, for example, reacts only to iv_title_back.
        this.mboundIvTitleBack.setOnClickListener(onClickListener);
        this.tvTitleRight.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitleStr(@Nullable String titleStr) {
        this.mboundTvTitle.setText(titleStr);
    }
}
