package com.meldelia.wuhujiang.QiTianBaiDuWuHuJiang.baidu;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
