/*
 * Stand-in for the mini-app container SDK's access control of a mini app version (not in the
 * tree): the domains and APIs it may reach and the routes it may open. A missing list is empty.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.util.ArrayList;
import java.util.List;

public class AuthControl {
    private List<String> legalRequestDomainNameList;
    private List<String> legalUploadFileDomainNameList;
    private List<String> legalDownloadFileDomainNameList;
    private List<String> authApiList;
    private List<String> routerList;

    private static List<String> orEmpty(List<String> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public List<String> getLegalRequestDomainNameList() {
        return orEmpty(legalRequestDomainNameList);
    }

    public void setLegalRequestDomainNameList(List<String> list) {
        this.legalRequestDomainNameList = list;
    }

    public List<String> getLegalUploadFileDomainNameList() {
        return orEmpty(legalUploadFileDomainNameList);
    }

    public void setLegalUploadFileDomainNameList(List<String> list) {
        this.legalUploadFileDomainNameList = list;
    }

    public List<String> getLegalDownloadFileDomainNameList() {
        return orEmpty(legalDownloadFileDomainNameList);
    }

    public void setLegalDownloadFileDomainNameList(List<String> list) {
        this.legalDownloadFileDomainNameList = list;
    }

    public List<String> getAuthApiList() {
        return orEmpty(authApiList);
    }

    public void setAuthApiList(List<String> list) {
        this.authApiList = list;
    }

    public List<String> getRouterList() {
        return orEmpty(routerList);
    }

    public void setRouterList(List<String> list) {
        this.routerList = list;
    }
}
