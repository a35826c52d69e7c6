/*
 * Tests how the bbdhw AppModel turns ad records into named slots: the advertiser and position that
 * fill each slot, the union ids and types set on them, and the position ids it reports. They also
 * check that an unknown advertiser, a null list or an empty list leaves every slot null.
 */
package com.evtetor.bbdhw.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.bean.AdBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppModelTest {

    /**
     * appKey and adId echo the advertiser and position, so an assertion shows which record filled
     * a slot; LiteTest imports this helper as well.
     */
    public static AdBean ad(int advertiser, int posId) {
        AdBean ad = new AdBean();
        ad.appKey = "key" + advertiser;
        ad.adId = "id" + posId;
        ad.advertiser = advertiser;
        ad.posId = posId;
        return ad;
    }

    @Test
    public void fillsSlotsByAdvertiserAndPosition() {
        AppModel model = new AppModel();
        // Advertiser 1 at 10117 is expected in splash_ad, advertiser 2 at position 0 in
        // article_ad, and advertiser 3 at 10150 in video_full_ad.
        List<AdBean> ads = Arrays.asList(ad(1, 10117), ad(2, 0), ad(3, 10150));
        model.setAdList(ads);

        AdEntity splash = model.getAdEntity("splash_ad");
        assertEquals("key1", splash.adAppId);
        assertEquals("id10117", splash.adPosId);
        assertEquals("tx_gdt", splash.adUnionID);
        assertEquals("union_ad", splash.adType);
        assertEquals("gdt_splash", splash.adUnionType);
        AdEntity article = model.getAdEntity("article_ad");
        assertEquals("bd_union", article.adUnionID);
        assertEquals("native_ad", article.adType);
        AdEntity full = model.getAdEntity("video_full_ad");
        assertEquals("tt", full.adUnionID);
        assertEquals("native_ad", full.adType);
        assertEquals(10005, full.adNativeType);
        // None of these records fills video_ad, so that slot stays null.
        assertNull(model.getAdEntity("video_ad"));

        // The ids are sorted because their order is not part of the check; 10118 is expected even
        // though no record carries it.
        List<Long> ids = new ArrayList<>(model.getAdPosIds());
        Collections.sort(ids);
        assertEquals(Arrays.asList(0L, 10117L, 10118L, 10150L), ids);
        // The model keeps the list it was given rather than a copy.
        assertSame(ads, model.getAdList());
    }

    @Test
    public void leavesSlotsEmptyWithoutAKnownAdvertiser() {
        AppModel model = new AppModel();
        assertNull(model.getAdEntity("splash_ad"));
        // One model takes three inputs in turn: advertiser 4 at a splash position, null, and an
        // empty list.
        for (List<AdBean> ads : Arrays.asList(Collections.singletonList(ad(4, 10117)), null,
                new ArrayList<AdBean>())) {
            model.setAdList(ads);
            for (String slot : new String[] {"splash_ad", "article_ad", "video_ad", "video_full_ad"}) {
                assertNull(model.getAdEntity(slot));
            }
        }
    }
}
