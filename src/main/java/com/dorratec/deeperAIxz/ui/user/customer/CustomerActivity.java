/*
 * Offers two WeChat customer-service entries, a regular one and a VIP one, each behind a
 * confirmation dialog. The login data is read once during setup, so the VIP check uses the user's
 * status from when the screen opened. Confirming creates a WeChat API handle and sends an
 * open-customer-service-chat request with the company ID and the chosen service link.
 */
package com.dorratec.deeperAIxz.ui.user.customer;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.databinding.ActivityCustomerBinding;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

/**
 * 联系客服
 */
public class CustomerActivity extends SimpleActivity {
    private ActivityCustomerBinding ui;
    private UserInfoBean userInfo;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);

        ui.title.tvTitle.setText("联系客服");
        ui.title.imgBack.setOnClickListener(v -> onBackPressed());

        userInfo = CommonUtils.getLoginData();

        ui.lyPtkf.setOnClickListener(v -> gotoWeChatContact(false));
        ui.lyHyzskf.setOnClickListener(v -> {
            // A missing login counts as non-VIP, so both logged-out and ordinary users are sent to
            // the VIP purchase screen instead.
            if(userInfo != null && userInfo.isVip()) {
                gotoWeChatContact(true);
            } else {
                ActivityUtility.switchTo(mContext, VipOpenActivity.class);
            }
        });

    }

    private void gotoWeChatContact(boolean isVip) {
        // The isVip flag chooses both the dialog wording and the service link, so the two stay
        // paired for each entry.
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "即将跳转至微信" + (isVip ? "专属客服" : "客服"), new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                String appId = "WECHAT_APP_ID_PLACEHOLDER";
                String corpId = "WECHAT_CORP_ID_PLACEHOLDER";

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId, false);

                //仅在微信版本支持打开客服会话时发起请求
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    //企业ID
                    req.corpId = corpId;
                    //打开客服的链接
                    if(isVip) {
                        req.url =  "https://work.weixin.qq.com/kfid/VIP_KFID_PLACEHOLDER";
                    } else {
                        req.url =  "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER";
                    }
                    api.sendReq(req);
                }
            }

            @Override
            public void onCancel() {

            }
        }));
    }
}
