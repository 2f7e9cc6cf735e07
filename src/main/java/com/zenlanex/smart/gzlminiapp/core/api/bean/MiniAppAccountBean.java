/*
 * Mutable holder for a mini-app account: version type, session token, avatar URL, nickname and
 * user id, exposed both as public fields and through accessors.
 */
package com.zenlanex.smart.gzlminiapp.core.api.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 小程序账号信息
 *
 */
public class MiniAppAccountBean {
    
    @NonNull
    public int versionType;
    /**
     * No constructor sets the fields, so a new instance has null strings and a versionType of 0
     * until the setters run; the nullness annotations do not stop that.
     */
    @NonNull
    public String sessionToken;
    @Nullable
    public String avatarUrl;
    @Nullable
    public String nickname;
    @NonNull
    public String userId;

    public @MiniAppVersionType int getVersionType() {
        return versionType;
    }

    public @Nullable String getAvatarUrl() {
        return avatarUrl;
    }

    public @Nullable String getNickname() {
        return nickname;
    }

    public @NonNull String getSessionToken() {
        return sessionToken;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVersionType(@MiniAppVersionType int versionType) {
        this.versionType = versionType;
    }

    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public void setSessionToken(@NonNull String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Marker annotation with no members and SOURCE retention, so it only tags version-type values
     * for source tools and is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MiniAppVersionType {}
}
