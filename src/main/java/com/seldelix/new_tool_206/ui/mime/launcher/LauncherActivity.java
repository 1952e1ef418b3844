/*
 * Runs the launch screen. On first launch it shows an agreement and privacy dialog, and once
 * consent is stored it asks the presenter to proceed. The presenter calls back toMain, which
 * prepares CoreManager with the channel name and then shows its content in the container view.
 * Only after that completes does it open MainActivity and finish this screen. Meanwhile the masker
 * view swallows touches whenever CoreManager asks for touches to be blocked.
 */
package com.seldelix.new_tool_206.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_tool_206.common.App;
import com.seldelix.new_tool_206.databinding.ActivityLauncherBinding;
import com.seldelix.new_tool_206.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.whyt.fansoneszs.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because that check may call
        // presenter.proceed at once.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {
        // Returning true consumes the touch so it never reaches the views under the masker.
        // Returning false lets it pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CoreManager.getInstance().shouldBlockTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    // 未同意隐私协议时先弹出协议弹窗
    private void permissionsCheck() {
        // Once the flag is stored, later launches skip the dialog entirely.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }
    }

    /**
     * 权限管理，协议与隐私弹窗
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDK setup runs only after the user agrees. The consent flag is saved
                // after proceed is called, so if proceed throws, the flag stays unsaved and the
                // dialog returns on the next launch.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }


            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both links open the same screen. The type extra picks agreement or privacy, and
                // each link passes its own URL extra.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Studio");
                intent.putExtra("replayAppName", "Fansones助手");
                intent.putExtra("app_terms", App.TERMS_URL);//协议地址
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Studio");
                intent.putExtra("replayAppName", "Fansones助手");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);//隐私权政策地址
                startActivity(intent);
            }

            @Override
            public void onNo() {
                // Declining never stores the flag, so the dialog appears again on the next launch.
                VTBApplication.getInstance().exit();
            }
        });
        // The dialog is not shown while the activity is finishing, since showing one on a
        // finishing activity can fail with a window token error.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {

        CoreManager.getInstance().prepare(this, App.CHANNEL_NAME, new CoreManager.PrepareCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        CoreManager.getInstance().showInContainer(this, binding.container, new CoreManager.ShowCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing here removes the launcher from the back stack, so pressing back in
                // MainActivity does not return to it.
                finish();
            }
        });
    }
}
