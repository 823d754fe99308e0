package com.sollera.xinju.xjaq.lovenearby.bean;

/**
 * The chat settings that sign-in saves (CoreManager.saveConfigBean): the chat domain the chat
 * service signs in to, the chat part's backend, and an address.
 */
public class ConfigBean {
    private String address;
    private String XMPPDomain;
    private String apiUrl;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getXMPPDomain() {
        return XMPPDomain;
    }

    public void setXMPPDomain(String XMPPDomain) {
        this.XMPPDomain = XMPPDomain;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
