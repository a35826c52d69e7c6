package com.mappkit.flowapp.model.bean;

/**
 * Stand-in for the outside framework's ad record as the server sends it.
 */
public class AdBean {
    public String appKey;
    public String adId;
    public int advertiser;
    public int posId;
}
