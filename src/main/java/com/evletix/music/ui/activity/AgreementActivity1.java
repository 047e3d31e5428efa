package com.evletix.music.ui.activity;

/**
 * 隐私政策
 */
public class AgreementActivity1 extends AgreementActivity {

    @Override
    protected String xieYiType() {
        return "1";
    }
}
