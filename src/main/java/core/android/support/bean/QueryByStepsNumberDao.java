/*
 * Plain holder of public strings: name, id, image, mom, dad.
 */
package core.android.support.bean;

public class QueryByStepsNumberDao {
    public String name;
    public String id;
    public String image;
    public String mom;
    public String dad;
}
