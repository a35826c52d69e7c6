/*
 * Supplies fixed configuration strings and maps a server-provided ad list onto four named ad
 * slots. The constructor builds the slot-name-to-position-id table. setAdList keeps the list and
 * rebuilds the slot map, which getAdEntity then reads by slot name. Before the first setAdList the
 * slot map is null and every getAdEntity call returns null, whereas getAdPosIds works right after
 * construction.
 */
package com.evtetor.lite.model;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.BaseAppModel;
import com.mappkit.flowapp.model.IAppModel;
import com.mappkit.flowapp.model.bean.AdBean;
import com.mappkit.flowapp.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppModel extends BaseAppModel implements IAppModel {

    /**
     * Holds whatever setAdList last received, returned as is by getAdList; null before the first
     * call.
     */
    private List<AdBean> mAdList;
    private Map<String, AdEntity> mAdEntityMap; // 适配自己广告位的广告变量
    private Map<String, Long> mAdPosMap; // 保存 广告位变量

    /**
     * The table must exist before any other call, since getAdPosIds and parseAdEntityMap
     * dereference it.
     */
    public AppModel() {
        initAdPosMap();
    }

    @Override
    public String getUmengAppkey() {
        return "YOUR_UMENG_APPKEY";
    }

    @Override
    public String getUmengPushSecret() {
        return "YOUR_UMENG_PUSH_SECRET";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getConfigWxAppKey() {
        return "YOUR_WX_APP_KEY";
    }

    @Override
    public String getConfigWxAppSecret() {
        return "YOUR_WX_APP_SECRET";
    }

    @Override
    public String getConfigQQAppKey() {
        return "YOUR_QQ_APP_KEY";
    }

    @Override
    public String getConfigQQAppSecret() {
        return "YOUR_QQ_APP_SECRET";
    }

    /**
     * The slot map is rebuilt on every call, so only entries derived from this list remain.
     */
    @Override
    public void setAdList(List<AdBean> adList) {
        mAdList = adList;
        parseAdEntityMap();
    }

    @Override
    public List<AdBean> getAdList() {
        return mAdList;
    }

    /**
     * Returns the four ids 10139, 0, 10140 and 10151 in HashMap iteration order, not the order in
     * which they were put.
     */
    @Override
    public List<Long> getAdPosIds() {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<String, Long> item : mAdPosMap.entrySet()) {
            ids.add(item.getValue());
        }
        return ids;
    }

    @Override
    public AdEntity getAdEntity(String adPosName) {
        return mAdEntityMap == null ? null : mAdEntityMap.get(adPosName);
    }

    /**
     * All four keys must be present: parseAdEntityMap calls intValue on each lookup, and a missing
     * key gives a NullPointerException.
     */
    protected void initAdPosMap() {
        mAdPosMap = new HashMap<>();
        mAdPosMap.put("splash_ad", 10139L);
        mAdPosMap.put("article_ad", 0L);
        mAdPosMap.put("video_ad", 10140L);
        mAdPosMap.put("video_full_ad", 10151L);
    }

    /**
     * Builds one AdEntity per AdBean, copying its app key and ad id, then picks a union id by
     * item.advertiser and stores the entity under every slot whose id equals item.posId. Unknown
     * advertisers and unmatched posIds add nothing. A later item matching the same slot overwrites
     * the earlier one.
     */
    protected void parseAdEntityMap() {
        mAdEntityMap = new HashMap<>();
        if (ListUtils.notEmpty(mAdList)) {
            for (AdBean item : mAdList) {
                AdEntity adEntity = new AdEntity();
                adEntity.adAppId = item.appKey;
                adEntity.adPosId = item.adId;
                // Example: advertiser 1 with posId 10139 matches splash_ad and is stored with
                // union id tx_gdt, adType union_ad and adUnionType gdt_splash.
                if (item.advertiser == 1) {
                    // 广点通
                    adEntity.adUnionID = "tx_gdt";
                    if (item.posId == mAdPosMap.get("splash_ad").intValue()) {
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "gdt_splash";
                        mAdEntityMap.put("splash_ad", adEntity);
                    }
                    // Since article_ad has id 0, an item whose posId is 0 is filed here.
                    if (item.posId == mAdPosMap.get("article_ad").intValue()) {
                        adEntity.adType = "native_ad";
                        adEntity.count = 10;
                        mAdEntityMap.put("article_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("video_ad").intValue()) {
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "gdt_banner";
                        mAdEntityMap.put("video_ad", adEntity);
                    }
                } else if (item.advertiser == 2) {
                    // 百度联盟
                    adEntity.adUnionID = "bd_union";
                    if (item.posId == mAdPosMap.get("splash_ad").intValue()) {
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "bd_splash";
                        mAdEntityMap.put("splash_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("article_ad").intValue()) {
                        adEntity.adType = "native_ad";
                        mAdEntityMap.put("article_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("video_ad").intValue()) {
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "gdt_banner";
                        mAdEntityMap.put("video_ad", adEntity);
                    }
                } else if (item.advertiser == 3) {
                    // 头条联盟
                    adEntity.adUnionID = "tt";
                    if (item.posId == mAdPosMap.get("splash_ad").intValue()) {
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "tt_splash";
                        mAdEntityMap.put("splash_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("article_ad").intValue()) {
                        adEntity.adType = "native_ad";
                        adEntity.count = 10;
                        mAdEntityMap.put("article_ad", adEntity);
                    }
                    // Example: advertiser 3 with posId 10151 fills video_full_ad as native_ad with
                    // adNativeType 10005; no other advertiser can fill this slot.
                    if (item.posId == mAdPosMap.get("video_full_ad").intValue()) {
                        adEntity.adUnionID = "tt";
                        adEntity.adType = "native_ad";
                        adEntity.adNativeType = 10005;
                        mAdEntityMap.put("video_full_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("video_ad").intValue()) {
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "tt_banner";
                        mAdEntityMap.put("video_ad", adEntity);
                    }
                }
            }
        }
    }
}
