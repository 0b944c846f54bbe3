/*
 * Holds a push message's pass-through data as an int type and a URL, both fixed when the object is
 * built.
 */
package com.mivario.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * @desc 推送消息透传数据
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;

    public IntentDataBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
