/*
 * Gson model of a user's status: nickname, level, download id and email. It provides value
 * equality over all four strings and a membership test based on level.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class UserStatus {
    @SerializedName("download_id")
    private String downloadId;

    @SerializedName("email")
    private String email;

    @SerializedName("level")
    private String level;

    @SerializedName("nickname")
    private String nickname;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStatus)) {
            return false;
        }
        UserStatus data = (UserStatus) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The &= chain
        // is therefore true only when every one of the four fields matches.
        boolean equal = Intrinsics.areEqual(nickname, data.nickname);
        equal &= Intrinsics.areEqual(level, data.level);
        equal &= Intrinsics.areEqual(downloadId, data.downloadId);
        equal &= Intrinsics.areEqual(email, data.email);
        return equal;
    }

    public String getDownloadId() {
        return this.downloadId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLevel() {
        return this.level;
    }

    public String getNickname() {
        return this.nickname;
    }

    public boolean isMember() {
        // Membership means level is exactly "member", compared case-sensitively. A null level or
        // any other value, such as "Member", gives false.
        return this.level != null && level.equals("member");
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
