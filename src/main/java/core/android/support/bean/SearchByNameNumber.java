/*
 * Plain holder of four public strings: steps, image, name, status.
 */
package core.android.support.bean;

public class SearchByNameNumber {
    public String steps;
    public String image;
    public String name;
    public String status;
}
