/*
 * Default server addresses, used when the settings hold no saved address.
 */
package com.evdazo.f3.android.corea.manager;

public class ClientConfig {
    //模块服务器默认地址
    public static final String ModuleServer = "http://module.appvendor.example";
    //主服务器默认地址
    public static final String Global_ServerDomain = "http://central.appvendor.example";
}
