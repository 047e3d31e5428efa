package com.evletix.music.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 会员服务协议
 */
public class AgreementActivity3 extends AgreementActivity {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/AgreementActivity3").navigation();
    }

    @Override
    protected String xieYiType() {
        return "3";
    }
}
