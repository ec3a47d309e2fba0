package com.valriren.baidusdklib;

public final class R {

    private R() {
    }

}
