package com.mappkit.flowapp.model;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.bean.AdBean;

import java.util.List;

/**
 * Stand-in for the outside framework's app model contract: the config keys and ad slots an app
 * gives the framework.
 */
public interface IAppModel {
    String getUmengAppkey();

    String getUmengPushSecret();

    String getAppId();

    String getConfigWxAppKey();

    String getConfigWxAppSecret();

    String getConfigQQAppKey();

    String getConfigQQAppSecret();

    void setAdList(List<AdBean> adList);

    List<AdBean> getAdList();

    List<Long> getAdPosIds();

    AdEntity getAdEntity(String adPosName);
}
