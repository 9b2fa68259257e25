/*
 * Holds three boolean flags parsed by Gson, with value equality. Two Notices are equal exactly
 * when all three flags match, and hashCode is built from the same three flags.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("is_you")
    private boolean you;
    /**
     * The field zentevex holds the "is_kmd" key.
     */
    @SerializedName("is_kmd")
    private boolean zentevex;
    @SerializedName("is_favorite")
    private boolean favorite;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice other = (Notice) obj;
        if (you != other.you) {
            return false;
        }
        if (zentevex != other.zentevex) {
            return false;
        }
        if (favorite != other.favorite) {
            return false;
        }
        return true;
    }

    /**
     * Folds the flags in field order as 0 or 1 with multiplier 31, so equal Notices share a hash.
     * For example, you=true, zentevex=false, favorite=true gives 1, then 31, then 962.
     */
    @Override
    public int hashCode() {
        int result = you ? 1 : 0;
        result = 31 * result + (zentevex ? 1 : 0);
        result = 31 * result + (favorite ? 1 : 0);
        return result;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isZentevex() {
        return zentevex;
    }

    public boolean isYou() {
        return you;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setZentevex(boolean zentevex) {
        this.zentevex = zentevex;
    }

    public void setYou(boolean you) {
        this.you = you;
    }
}
