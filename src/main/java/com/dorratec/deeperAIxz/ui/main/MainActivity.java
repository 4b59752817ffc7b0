/*
 * Hosts the app's main screen: a bottom bar of five tabs, four of which swap fragments in one
 * container, while the answer tab opens a separate activity after a login check. initEventAndData
 * builds the fragment list and tab listeners, shows the first-install popup, schedules a one-time
 * activation request, and sets up WeChat payment, the app-level initUmeng hook, speech recognition
 * and OCR helpers. commitAllowingStateLoss is the single switching path. It hides every tagged
 * fragment, shows or lazily adds the chosen one, and repaints all tab icons and labels. Closing
 * the app takes two back presses within two seconds.
 */
package com.dorratec.deeperAIxz.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.app.AssistantDeeperApp;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.databinding.ActivityMainBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.ui.answer.AnswerActivity;
import com.dorratec.deeperAIxz.ui.main.drawimg.DrawImageFragment;
import com.dorratec.deeperAIxz.ui.main.home.HomeFragment;
import com.dorratec.deeperAIxz.ui.main.person.PersonFragment;
import com.dorratec.deeperAIxz.ui.main.video.DrawVideoFragment;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.AppManager;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.OCRUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.WeChatPayInstance;
import com.dorratec.deeperAIxz.util.huoshan.HAsrUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends SimpleActivity {

    /**
     * Time of the last back press that showed the exit toast. Starting at zero means the first
     * press always falls outside the two-second window.
     */
    private long mStartTime = 0;

    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    private Fragment currentFragment = new Fragment();
    /**
     * Indexes 0 to 3 map to home, image, video and person. The index is also the prefix of each
     * fragment's tag, so index 2 is tagged "2tag". An instance here is added only on the first
     * visit to its tab, and a fragment the manager already holds under that tag is shown instead.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public static final String KEY_FORWARD_TYPE = "KEY_FORWARD_TYPE";

    private ActivityMainBinding ui;

    @Override
    public ViewBinding getLayout() {
        // The binding is kept in a field because initBottomTab and commitAllowingStateLoss reach
        // every tab view through it.
        ui = ActivityMainBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ActivityUtility.hideSysStatusColor(this);
        // initFragment also commits tab 0, so home is the selected tab when the screen first
        // appears.
        initFragment();
        initBottomTab();

        // The flag defaults to false, so the popup appears on every launch until its confirm
        // callback stores true. It cannot be closed with back or an outside touch.
        if (!CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP_OATH", false)) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmCenterPopup(mContext, "", () -> CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true)))
                    .show();
        }
        if (CommonUtils.getBoolean("FIRST_OPEN_ACTIVE_APP", true)) {
            // The flag defaults to true, so the call is scheduled on launches until it is cleared.
            // The delayed task clears the flag and sends the request 15 seconds later with no
            // listener, so its result is not handled here.
            new Handler().postDelayed(() -> {
                CommonUtils.put("FIRST_OPEN_ACTIVE_APP", false);
                HttpUtils.getInstance().get(mContext, HttpApi.SYSTEM_ACTIVE, new HttpParams(), "", null);
            }, 15000);
        }

        //微信注册
        WeChatPayInstance.getInstance().init(this, "YOUR_WECHAT_APP_ID");

        AssistantDeeperApp.initUmeng();

        //语音识别
        HAsrUtils.init(this);
        OCRUtils.initAccessToken(mContext);
    }

    private void initFragment() {
        HomeFragment homeFragment = new HomeFragment();
        DrawImageFragment drawImageFragment = new DrawImageFragment();
        DrawVideoFragment drawVideoFragment = new DrawVideoFragment();
        PersonFragment personFragment = new PersonFragment();
        mFragments.add(homeFragment);
        mFragments.add(drawImageFragment);
        mFragments.add(drawVideoFragment);
        mFragments.add(personFragment);
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        // Tab indexes skip the answer tab, so video is 2 and person is 3 even though the answer
        // tab sits between image and video.
        ui.llMainTabHome.setOnClickListener(view -> commitAllowingStateLoss(0));
        ui.llMainTabImage.setOnClickListener(view -> commitAllowingStateLoss(1));
        // This tab switches no fragment and repaints no tab. It only starts the answer screen, and
        // only when CommonUtils.isLogin reports a logged-in user.
        ui.llMainTabAnswer.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, AnswerActivity.class);
            }
        });
        ui.llMainTabVideo.setOnClickListener(view -> commitAllowingStateLoss(2));
        ui.llMainTabPerson.setOnClickListener(view -> commitAllowingStateLoss(3));
    }

    private int currentIndex = 0;

    /**
     * Position must be 0 to 3. For any other value with no matching tag, mFragments.get throws.
     */
    public void commitAllowingStateLoss(int position) {
        currentIndex = position;
        // Hiding runs in its own earlier transaction, so the chosen fragment is hidden there and
        // shown again by the transaction below.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Looking up by tag first reuses a fragment already in the manager, including one restored
        // after recreation, instead of adding a second copy.
        Fragment f = getSupportFragmentManager().findFragmentByTag(position + "tag");
        if (f != null) {
            ft.show(f);
        } else {
            Fragment fragment = mFragments.get(position);
            ft.add(R.id.fl_fragment_container, fragment, position + "tag");
        }
        // Allowing state loss lets the switch commit even after the activity state has been saved,
        // though that change may then be lost on restore.
        ft.commitAllowingStateLoss();

        // Every tab is repainted on each switch. The chosen tab gets its selected icon and colour
        // and the rest get normal ones; for example, position 1 selects image and leaves home,
        // video and person normal.
        GlideUtils.loadLocalImage(mContext, position == 0 ? R.mipmap.main_tab_home_sel : R.mipmap.main_tab_home_nor, ui.ivMainTabHome);
        ui.tvMainTabHome.setTextColor(ContextCompat.getColor(mContext, position == 0 ? R.color.text_selector : R.color.text_normal));

        GlideUtils.loadLocalImage(mContext, position == 1 ? R.mipmap.main_tab_image_sel : R.mipmap.main_tab_image_nor, ui.ivMainTabImage);
        ui.tvMainTabImage.setTextColor(ContextCompat.getColor(mContext, position == 1 ? R.color.text_selector : R.color.text_normal));

        GlideUtils.loadLocalImage(mContext, position == 2 ? R.mipmap.main_tab_video_sel : R.mipmap.main_tab_video_nor, ui.ivMainTabVideo);
        ui.tvMainTabVideo.setTextColor(ContextCompat.getColor(mContext, position == 2 ? R.color.text_selector : R.color.text_normal));

        GlideUtils.loadLocalImage(mContext, position == 3 ? R.mipmap.main_tab_person_sel : R.mipmap.main_tab_person_nor, ui.ivMainTabPerson);
        ui.tvMainTabPerson.setTextColor(ContextCompat.getColor(mContext, position == 3 ? R.color.text_selector : R.color.text_normal));
    }

    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < mFragments.size(); i++) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(i + "tag");
            if (f != null) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();
        // Example: a press at time T shows the toast and stores T. A second press before T+2000
        // closes all activities through AppManager, while one at T+2500 shows the toast again and
        // restarts the window.
        if ((mNowTime - mStartTime) >= 2000L) {
            ToastUtils.showShort("再按一次退出");
            mStartTime = mNowTime;
        } else {
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deal2SomeActivity(intent);
    }

    private void deal2SomeActivity(Intent intent) {

    }
}
