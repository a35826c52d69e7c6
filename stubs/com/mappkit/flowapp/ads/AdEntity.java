package com.mappkit.flowapp.ads;

/**
 * Stand-in for the outside framework's ad slot: which ad union and ad kind show in it.
 */
public class AdEntity {
    public String adAppId;
    public String adPosId;
    public String adUnionID;
    public String adType;
    public String adUnionType;
    public int count;
    public int adNativeType;
}
