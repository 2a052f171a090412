/*
 * Plain holder of four public strings: id, steps, image, name.
 */
package core.android.support.bean;

public class FamilyTreeInitiateNumber {

    public String id;
    public String steps;
    public String image;
    public String name;
}
