/*
 * Request body naming a menu and a favorite type. The fields have no annotations, so Gson uses the
 * field names themselves as the JSON keys.
 */
package jp.co.zentevex.model.post;

public class PostFavoriteMenu {
    private String favorite_type;
    private String menu_id;

    public String getFavorite_type() {
        return this.favorite_type;
    }

    public String getMenu_id() {
        return this.menu_id;
    }

    public void setFavorite_type(String favorite_type) {
        this.favorite_type = favorite_type;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }
}
