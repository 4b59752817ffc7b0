/*
 * Builds the personal-centre screen, made up of a grid of VIP perks, a four-column menu, shortcut
 * tiles to saved works, and a user and VIP header. The header's look depends on the login state
 * and the membership type. Drawing goes through initUserInfoView, which reads the login flag and
 * the userInfo field, then calls setVipView, which calls vipCheckView to pick the membership or
 * PPT tab. userInfo is loaded from stored login data at start, replaced by the presenter's
 * loadUserInfoSuccess after each resume while logged in, and reset by refresh events and logout.
 * Each of these then redraws the header.
 */
package com.dorratec.deeperAIxz.ui.main.person;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.app.AssistantDeeperApp;
import com.dorratec.deeperAIxz.base.BaseFragment;
import com.dorratec.deeperAIxz.bean.FragmentPersonRefresh;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.databinding.FragmentPersonBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.user.customer.CustomerActivity;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.user.record.VipRecordListActivity;
import com.dorratec.deeperAIxz.ui.user.report.ReportActivity;
import com.dorratec.deeperAIxz.ui.user.setting.SettingActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.user.vip.ppt.VipPPTActivity;
import com.dorratec.deeperAIxz.ui.work.ppt.AiPPTListActivity;
import com.dorratec.deeperAIxz.ui.work.write.WriteWorksListActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.LogoutCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View {

    /**
     * View binding created in getLayout; every view access in this class goes through it, and it
     * stays null until getLayout runs.
     */
    private FragmentPersonBinding ui;
    private PersonSettingAdapter mAdapter;
    private VipTeQuanAdapter mVipAdapter;
    /**
     * Current user as last loaded; null forces the logged-out header even when the stored login
     * flag is true.
     */
    private UserInfoBean userInfo;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentPersonBinding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public PersonPresenter getPresenter() {
        // A fresh presenter bound to this fragment as its view; its results come back through
        // loadUserInfoSuccess, logSuccess and showError.
        return new PersonPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // Perk grid with three columns over the static list from LocalVo; VipTeQuanAdapter picks
        // each cell's background by position, so that list must not exceed six entries.
        mVipAdapter = new VipTeQuanAdapter(mContext);
        mVipAdapter.update(LocalVo.getVipTeQuanData());
        ui.recyclerVipTequan.setLayoutManager(new GridLayoutManager(mContext,3));
        ui.recyclerVipTequan.addItemDecoration(new GridSpacingItemDecoration(3,20,false));
        ui.recyclerVipTequan.setAdapter(mVipAdapter);

        // Menu grid with four columns; the click switch below keys on position, so its cases
        // follow the order of LocalVo.getPersonSettingData, and reordering that list changes which
        // tile opens what.
        mAdapter = new PersonSettingAdapter(mContext);
        mAdapter.update(LocalVo.getPersonSettingData());
        ui.recyclerMenu.setLayoutManager(new GridLayoutManager(mContext,4));
        ui.recyclerMenu.setAdapter(mAdapter);
        // Positions 3 and 4 open the web view and 7 shows a confirmation dialog, none of them
        // checking login; 0, 1, 2, 5 and 6 open their screen only after CommonUtils.isLogin
        // passes. Any other position does nothing.
        mAdapter.setOnItemClickListener((v, position) -> {
            switch (position){
                case 0:
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, CustomerActivity.class);
                    }
                    break;
                case 1:
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                    }
                    break;
                case 2:
                    if (CommonUtils.isLogin(mContext)){
                        ActivityUtility.switchTo(mContext, VipRecordListActivity.class);
                    }
                    break;
                case 3:
                    // The web view reads its title and address from these two keys; the address is
                    // the shared protocol base plus a page suffix.
                    Params p3 = new Params("system_webview_load_title","隐私协议");
                    p3.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL+"yszc");
                    ActivityUtility.switchTo(mContext, WebViewActivity.class,p3);
                    break;
                case 4:
                    Params p4 = new Params("system_webview_load_title","用户协议");
                    p4.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL+"yhxy");
                    ActivityUtility.switchTo(mContext, WebViewActivity.class,p4);
                    break;
                case 5:
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, ReportActivity.class);
                    }
                    break;
                case 6:
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, SettingActivity.class);
                    }
                    break;
                case 7:
                    // Confirming calls the presenter's logout, whose success returns through
                    // logSuccess; cancelling leaves everything as it is.
                    ActivityUtility.showDialog(mContext, new LogoutCenterPopup(
                            mContext, new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.logout(mContext);
                        }
                        @Override
                        public void onCancel() {

                        }
                    }));
                    break;
            }
        });

        // Work shortcuts open only for logged-in users; the image and video tiles share
        // DrawImageListActivity and differ only in the param_bean value.
        ui.lyWorkWrite.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) ActivityUtility.switchTo(mContext, WriteWorksListActivity.class);
        });
        ui.lyWorkPpt.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, AiPPTListActivity.class);
            }
        });
        ui.lyWorkImage.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)){
                Params p = new Params("param_bean","image");
                ActivityUtility.switchTo(mContext, DrawImageListActivity.class,p);
            }
        });
        ui.lyWorkVideo.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)){
                Params p = new Params("param_bean","video");
                ActivityUtility.switchTo(mContext, DrawImageListActivity.class,p);
            }
        });

        // The banner follows the tab set by vipCheckView: with the membership panel showing it
        // opens VipOpenActivity, otherwise (PPT tab) VipPPTActivity.
        ui.lyVipTip.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                if (ui.lyVipHy.getVisibility() == View.VISIBLE) {
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                }else{
                    ActivityUtility.switchTo(mContext, VipPPTActivity.class);
                }
            }
        });

        // Both branches redraw the header; only a logged-in start first loads stored login data
        // into userInfo, so a guest start draws the logged-out view.
        boolean isLogin = CommonUtils.getBoolean("system_user_login_is_login",false);
        if (isLogin) {
            userInfo = CommonUtils.getLoginData(mContext);
            initUserInfoView();
        }else {
            initUserInfoView();
        }
    }

    /**
     * The logged-in view needs both the stored flag and a non-null userInfo; for example, a true
     * flag with userInfo null still draws the guest header and the common VIP card.
     */
    public void initUserInfoView() {
        boolean isLogin = CommonUtils.getBoolean("system_user_login_is_login", false);
        if (isLogin & userInfo != null) {
            //初始化用户数据
            GlideUtils.loadUserHeader(mContext, R.mipmap.icon_person_header,ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.VISIBLE);
            ui.tvGoLogin.setVisibility(View.GONE);
            ui.tvUserName.setText(userInfo.getNickname());
            // Removing the listener stops the header from opening the login screen while logged
            // in; the guest branch sets it again.
            ui.lyLogin.setOnClickListener(null);
            setVipView(userInfo.getVipType());
        }else {
            // 显示未登录的界面
            GlideUtils.loadUserHeader(mContext,R.mipmap.icon_person_default_header,ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.GONE);
            ui.tvGoLogin.setVisibility(View.VISIBLE);
            ui.tvVipOutTime.setText("暂未开通");
            ui.lyLogin.setOnClickListener(view -> ActivityUtility.switchTo(mContext, WechatLoginActivity.class));
            // 显示普通的vip界面
            setVipView("common");
        }

        // 判断PPT开关
        boolean isPpt = AssistantDeeperApp.getSettingConfigBean().isPpt_switch();
        // The PPT tab and PPT work tile are hidden with INVISIBLE rather than GONE, so their space
        // stays reserved; the switch is read from the app-wide settings config on every redraw.
        ui.tvPpt.setVisibility(isPpt? View.VISIBLE:View.INVISIBLE);
        ui.lyWorkPpt.setVisibility(isPpt? View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Styles the VIP card for vipType "common", "year", "month" or "perpetual", each with its own
     * images and text colour; any other value matches no case and leaves the card as it was. Each
     * case rebinds both tab listeners with its tier's backgrounds and ends by selecting tab 0.
     */
    private void setVipView(String vipType){
        switch (vipType){
            case "common":
                ui.tvVipOutTime.setText("暂未开通");
                ui.tvVipOutTime.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color1));
                // 会员图标
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_pthy_tip,ui.imgVipGrade);
                // vip背景图
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_pthy_bg,ui.imgVipBg);
                // 开通会员图标
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_pthy,ui.imgVipOpen);
                // show会员特权
                ui.lyVipTequan.setVisibility(View.VISIBLE);

                // 会员的ppt功能部分
                if (userInfo == null) {
                    // Guests reach this case with userInfo null, so the remaining PPT count is
                    // shown only when a user is loaded.
                    ui.tvVipOutTimePpt.setText("暂未开通");
                }else {
                    ui.tvVipOutTimePpt.setText("剩余PPT次数："+userInfo.getPdegree());
                }
                ui.tvVipOutTimePpt.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color1));
                // 开通ppt图标
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_pthy_ppt,ui.imgVipOpenPpt);

                // vip会员PPT点击事件
                ui.tvHycz.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_pthy_bg,0);
                });
                ui.tvPpt.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_pthy_ppt_bg,1);
                });

                // Every redraw resets to the membership tab, so a PPT tab chosen earlier is not
                // kept.
                vipCheckView(R.mipmap.icon_person_vip_pthy_bg,0);
                break;
            // The paid tiers read userInfo without a null check; they are reached only through
            // setVipView(userInfo.getVipType()) in the logged-in branch, where userInfo is
            // non-null.
            case "year":
                ui.tvVipOutTime.setText(userInfo.getVipDate()+"到期");
                ui.tvVipOutTime.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color3));
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_ndhy_tip,ui.imgVipGrade);
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_ndhy_bg,ui.imgVipBg);
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_ndhy,ui.imgVipOpen);
                // vip尊享特权视图
                ui.lyVipTequan.setVisibility(View.GONE);
                // 会员的ppt功能部分
                ui.tvVipOutTimePpt.setText("剩余PPT次数："+userInfo.getPdegree());
                ui.tvVipOutTimePpt.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color3));
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_ndhy_ppt,ui.imgVipOpenPpt);

                // vip会员PPT点击事件
                ui.tvHycz.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_ndhy_bg,0);
                });
                ui.tvPpt.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_ndhy_ppt_bg,1);
                });

                vipCheckView(R.mipmap.icon_person_vip_ndhy_bg,0);
                break;
            case "month":
                ui.tvVipOutTime.setText(userInfo.getVipDate()+"到期");
                ui.tvVipOutTime.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color2));
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_ydhy_tip,ui.imgVipGrade);
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_ydhy_bg,ui.imgVipBg);
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_ydhy,ui.imgVipOpen);
                // vip尊享特权视图
                ui.lyVipTequan.setVisibility(View.GONE);
                // 会员的ppt功能部分
                ui.tvVipOutTimePpt.setText("剩余PPT次数："+userInfo.getPdegree());
                ui.tvVipOutTimePpt.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color2));
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_ydhy_ppt,ui.imgVipOpenPpt);

                // vip会员PPT点击事件
                ui.tvHycz.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_ydhy_bg,0);
                });
                ui.tvPpt.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_ydhy_ppt_bg,1);
                });

                vipCheckView(R.mipmap.icon_person_vip_ydhy_bg,0);
                break;
            case "perpetual":
                ui.tvVipOutTime.setText("已享受全部写作权益");
                ui.tvVipOutTime.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color2));
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_yjhy_tip,ui.imgVipGrade);
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_yjhy_bg,ui.imgVipBg);
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_yjhy,ui.imgVipOpen);
                // vip尊享特权视图
                ui.lyVipTequan.setVisibility(View.GONE);
                // 会员的ppt功能部分
                ui.tvVipOutTimePpt.setText("剩余PPT次数："+userInfo.getPdegree());
                ui.tvVipOutTimePpt.setTextColor(ContextCompat.getColor(mContext,R.color.person_vip_text_color2));
                GlideUtils.loadLocalImage(mContext,R.mipmap.icon_person_vip_open_yjhy_ppt,ui.imgVipOpenPpt);

                // vip会员PPT点击事件
                ui.tvHycz.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_yjhy_bg,0);
                });
                ui.tvPpt.setOnClickListener(view -> {
                    vipCheckView(R.mipmap.icon_person_vip_yjhy_ppt_bg,1);
                });

                vipCheckView(R.mipmap.icon_person_vip_yjhy_bg,0);
                break;
        }
    }

    /**
     * Switches the card between tab 0 (membership panel lyVipHy) and tab 1 (PPT panel lyVipPpt).
     * It loads the given background, shows only the chosen panel and highlights that tab's text.
     * An index other than 0 or 1 hides both panels and dims both tabs.
     */
    private void vipCheckView(int drawable,int index) {
        GlideUtils.loadLocalImage(mContext,drawable,ui.imgVipBg);
        ui.lyVipHy.setVisibility(index == 0? View.VISIBLE:View.GONE);
        ui.lyVipPpt.setVisibility(index == 1? View.VISIBLE:View.GONE);
        ui.tvHycz.setTextColor(ContextCompat.getColor(mContext,index==0? R.color.colorTitle:R.color.text_color5));
        ui.tvPpt.setTextColor(ContextCompat.getColor(mContext,index==1? R.color.colorTitle:R.color.text_color5));

    }

    /**
     * Delivered on the main thread; a login event reloads userInfo from stored login data, any
     * other event clears it, and the header is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        // 处理EventBus传递过来的消息
        if (event.login) {
            userInfo = CommonUtils.getLoginData(mContext);
        } else {
            userInfo = null;
        }
        initUserInfoView();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean userInfo) {
        // A null bean, such as Gson returns for an empty response body, is ignored and the current
        // view is left unchanged.
        if (userInfo != null) {
            this.userInfo = userInfo;
            // 设置当前用户的信息
            CommonUtils.put("system_user_info", new Gson().toJson(userInfo));
            CommonUtils.put("system_user_ji_fen", String.valueOf(this.userInfo.getIntegral()));
            initUserInfoView();
        }
    }

    @Override
    public void logSuccess() {
        showError("操作成功");
        // userInfo is nulled as well as the stored login data, so the redraw shows the guest
        // header whatever the login flag reads.
        CommonUtils.clearLoginData();
        userInfo = null;
        initUserInfoView();
    }

    /**
     * Added to the fragment's lifecycle in onAttach. On every resume with the login flag set, the
     * presenter refetches user info, which arrives in loadUserInfoSuccess; pause does nothing.
     */
    private LifecycleObserver observer = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onFragmentVisible() {
            // 当Fragment状态变为可见时候刷新用户数据
            boolean isLogin = CommonUtils.getBoolean("system_user_login_is_login",false);
            if (isLogin){
                mPresenter.loadUserInfo(mContext);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onFragmentInvisible() {
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(observer);
    }
}
