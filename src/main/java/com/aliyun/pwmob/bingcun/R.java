package com.aliyun.pwmob.bingcun;

public final class R {
}
