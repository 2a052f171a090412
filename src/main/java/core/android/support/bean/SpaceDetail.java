/*
 * Plain holder of three public strings: desc, image, day.
 */
package core.android.support.bean;

public class SpaceDetail {
    public String desc;

    public String image;
    public String day;
}
