package jp.co.zentevex.model;

import h7.b_2;

import io.realm.f_2;

/**
 * Holds the user's nickname, level, download id and email.
 */
public class UserStatus {
    @b_2("download_id")
    private String downloadId;

    @b_2("email")
    private String email;

    @b_2("level")
    private String level;

    @b_2("nickname")
    private String nickname;

    /**
     * All four comparisons always run, because &= does not short-circuit. The result is true only
     * if every one holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStatus)) {
            return false;
        }
        UserStatus data = (UserStatus) other;
        boolean equal = f_2.t(nickname, data.nickname);
        equal &= f_2.t(level, data.level);
        equal &= f_2.t(downloadId, data.downloadId);
        equal &= f_2.t(email, data.email);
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

    /**
     * A null level gives false. Only the exact, case-sensitive string "member" gives true, so
     * "Member" is false.
     */
    public boolean isMember() {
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
