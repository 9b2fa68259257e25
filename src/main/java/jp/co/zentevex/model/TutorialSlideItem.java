package jp.co.zentevex.model;

/**
 * One tutorial page: the drawable it shows (0 for none).
 */
public class TutorialSlideItem {
    private int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
