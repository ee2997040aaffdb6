package com.obvimex.zsyx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import sdk.AppSdkProvider;

/**
 * WeChat delivers its answers here (SDK convention: <package>.wxapi.WXEntryActivity). An approved
 * login hands its code to LoginActivity as EventMessage("wx_code", code); share results only
 * close this page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleWxIntent();
    }

    private void handleWxIntent() {
        // An intent that is not from WeChat reaches neither onReq nor onResp
        if (!AppSdkProvider.getWxApi(this).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessage<>("wx_code", ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
