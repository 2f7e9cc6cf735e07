/*
 * Abstract microservice for utility helpers; its one hook turns an original URL into a converted
 * URL string.
 */
package com.zenlanex.smart.gzlminiapp.core.api.utils;

import com.calverex.smart.api.service.MicroService;

/**
 * @description：工具类集合
 * 例如URL转换
 */

public abstract class AbsMiniAppUtilService extends MicroService {
    public abstract String convertUrl(String originUrl);
}
