package com.evletix.music.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 充值服务协议
 */
public class AgreementActivity5 extends AgreementActivity {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/AgreementActivity5").navigation();
    }

    @Override
    protected String xieYiType() {
        return "5";
    }
}
