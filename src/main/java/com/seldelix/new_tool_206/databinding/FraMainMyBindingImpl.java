/*
 * Builds the binding of fra_main_my.xml. The switch and one row go to the parent, four more rows
 * are found by id afterwards, and one listener is attached to five rows.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.whyt.fansoneszs.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    @NonNull
    private final View mboundLlMineAboutUs;
    @NonNull
    private final View mboundLlMineMessage;
    @NonNull
    private final View mboundLlMineYinsi;
    @NonNull
    private final View mboundLlMineTiaokuan;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (Switch) root.findViewById(R.id.st_gxh),
                (LinearLayout) root.findViewById(R.id.ll_yinsi_setting));
        // Found after super returns and used only by setOnClickListener.
        this.mboundLlMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        this.mboundLlMineMessage = root.findViewById(R.id.ll_mine_message);
        this.mboundLlMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        this.mboundLlMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The switch gets no listener here. The five rows share one listener, so it must tell them
        // apart, for example by view id.
        this.mboundLlMineAboutUs.setOnClickListener(onClickListener);
        this.mboundLlMineMessage.setOnClickListener(onClickListener);
        this.mboundLlMineYinsi.setOnClickListener(onClickListener);
        // The public row is wired between the private ones, so a missing row id before it throws
        // and leaves it unwired.
        this.llYinsiSetting.setOnClickListener(onClickListener);
        this.mboundLlMineTiaokuan.setOnClickListener(onClickListener);
    }
}
