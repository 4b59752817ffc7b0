/*
 * Settings screen that shows the cache size with a clear option, and sends account cancellation
 * and logout through confirmation dialogs to SettingPresenter. After either server call succeeds,
 * the presenter calls logSuccess. That clears stored login data, posts
 * FragmentPersonRefresh.getInstance(false) on EventBus and closes the screen, while failures come
 * back as toasts through showError. updateVersionSuccess shows an update popup whose confirm opens
 * the app market.
 */
package com.dorratec.deeperAIxz.ui.user.setting;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.FragmentPersonRefresh;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.databinding.ActivitySettingBinding;
import com.dorratec.deeperAIxz.ui.user.about.AboutActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.ImageFileCacheUtils;
import com.dorratec.deeperAIxz.util.MarketUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.DeleteCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.UpdateCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能: 个人设置页
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Assigned in getLayout; initEventAndData and every callback read views through it, so it must
     * be set before they run.
     */
    private ActivitySettingBinding ui;

    @Override
    public SettingPresenter getPresenter() {
        // Each call builds a new presenter bound to this activity as its view.
        return new SettingPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivitySettingBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.tvTitle.setText("设置");
        ui.title.imgBack.setOnClickListener(v -> onBackPressed());

        // Fills the size label at start; the clear-cache confirm calls it again so the label then
        // shows the size after clearing.
        loadCache();
        ui.lyClearCache.setOnClickListener(v -> {
            // Clearing runs only when the user confirms this popup; cancel does nothing.
            ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, getString(R.string.clear_the_cache_and_all_caches_will_be_cleared), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ImageFileCacheUtils.clearAllCache(mContext);
                    //重新加载缓存大小
                    loadCache();
                }
                @Override
                public void onCancel() {
                }
            }));
        });

        ui.lyCancelAccount.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, getString(R.string.all_data_will_be_erased_when_you_cancel_your_account), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Account cancellation reports through the same logSuccess as logout, so both
                    // end with the same local clean-up.
                    mPresenter.logoff(mContext);
                }
                @Override
                public void onCancel() {
                }
            }));
        });

        ui.btnLogout.setOnClickListener(v -> {
            // Logout uses the plain-text overload of showDialog rather than a DeleteCenterPopup.
            ActivityUtility.showDialog(mContext, "确认退出登录吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.logout(mContext);
                }
                @Override
                public void onCancel() {
                }
            });
        });

        ui.lyAbout.setOnClickListener(v -> ActivityUtility.switchTo(mContext, AboutActivity.class));

    }

    /**
     * 加载缓存
     */
    private void loadCache() {
        try {
            String cacheSize = ImageFileCacheUtils.getTotalCacheSize(mContext);
            ui.tvCacheSize.setText(cacheSize);
        } catch (Exception e) {
            // Any failure while measuring the cache is rethrown unchecked, so it propagates out of
            // initEventAndData or the confirm handler instead of leaving the label unchanged.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void logSuccess() {
        showError("操作成功");
        // Local login data is cleared only after the server reports success; on failure showError
        // runs and the stored login stays.
        CommonUtils.clearLoginData();
        EventBus.getDefault().post(FragmentPersonRefresh.getInstance(false));
        finish();
    }

    @Override
    public void updateVersionSuccess(UpdateEntity entity) {
        // Outside touches and back presses are disabled below, so the popup closes only through
        // its own buttons.
        XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext, entity, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                MarketUtils.getTools().startMarket(mContext);
            }

            @Override
            public void onCancel() {
            }
        })).show();
    }

}
